/*
 * Shows the logged-in user's warning messages in a scrolling list. bindView takes the user from
 * the application and sets up an empty adapter. Each time the fragment becomes visible, it resets
 * pno to 1 and asks the presenter for the warnings of the user's organisation, leaving the other
 * filters as empty strings. The presenter answers through onGetWarmingInfosDone or onFailure,
 * which share infos and pno: a non-empty page is appended, the first page replaces the old rows,
 * and pno advances, while an empty page ends load-more on the adapter.
 */
package com.pelsafen.witelectric.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerMainComment;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.WarmingInfoBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.adapter.WarmingInfoAdapter;
import com.pelsafen.witelectric.ui.base.BaseFragment;
import com.pelsafen.witelectric.ui.fragment.contract.MessageContract;
import com.pelsafen.witelectric.ui.fragment.presenter.MessagePresenter;
import com.pelsafen.witelectric.utils.ListUtil;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String WORK_STATUS = "workStatus";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_warming_info)
    RecyclerView rvWarmingView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    Unbinder unbinder;
    WarmingInfoAdapter  adapter;
    private UserBean.DataEntity.LoginuserEntity user;
    private int type;
    /**
     * Starts at 1, is reset to 1 on each visibility, and grows by one after each non-empty
     * response, so two non-empty answers leave it at 3. Here it is only tested for being 1 or not.
     */
    private int pno = 1;
    private int pageSize = 20;
    /**
     * The one list handed to the adapter through setNewData. It is cleared only when a first page
     * arrives or when the first page is empty.
     */
    private List<WarmingInfoBean.DataEntity> infos = new ArrayList<>();

    public static MessageFragment newInstance() {
        Bundle argu = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(argu);
        return fragment;
    }

    @Override
    public void onGetWarmingInfosDone(CommonResponse<WarmingInfoBean.DataEntity> response) {
        List<WarmingInfoBean.DataEntity> tasks = response.getData();
        if (!ListUtil.isEmpty(tasks)) {
            // pno is 1 right after onSupportVisible, so a fresh load replaces the previous visit's
            // rows instead of adding to them.
            if (pno == 1) {
                infos.clear();
            }
            pno++;
            infos.addAll(tasks);
            // The same infos list is passed every time, so the adapter shows every row gathered
            // since the last reset.
            adapter.setNewData(infos);
            tvNoData.setVisibility(View.GONE);
        } else {
            // An empty response shows the no-data text even when earlier pages are on screen; an
            // empty first page also empties the list. The toast appears only after at least one
            // page has loaded.
            tvNoData.setVisibility(View.VISIBLE);
            if (pno != 1) {
                ToastMgr.show(getString(R.string.no_message_data));
            } else {
                infos.clear();
                adapter.setNewData(infos);
            }
            // Tells the adapter that no more pages follow; only an empty response reaches this
            // call.
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onFailure(String message) {
        // A failed page can be asked for again.
        adapter.loadMoreFail();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public void initInjector(MyApplicationComponent appComponent) {
        DaggerMainComment.builder().myApplicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // user is filled in bindView, so the request is skipped when the application held no user.
        if(user!=null){
            // The reset must come before the request so that the answer is treated as a first page
            // and replaces the rows.
            pno=1;
            mPresenter.getWarmingListInfos(user.getOrgid(),"","","","","");
        }
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        if (user == null) {
            user = MyApplication.getApplication().getUser_2();
        }
        ivBack.setVisibility(View.INVISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("消息");
        ivSearch.setVisibility(View.INVISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvWarmingView.setLayoutManager(manager);
        adapter=new WarmingInfoAdapter(getActivity(),R.layout.item_news_layout,new ArrayList<>());
        rvWarmingView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from this root view; onDestroyView releases them through the
        // same unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toasts the tapped row's index, e.g. "0" for the first row.
        ToastMgr.show(position+"");
    }

    @Override
    public void onLoadMoreRequested() {
    }
}
