/*
 * Shows a paged list of alarm records in a RecyclerView, fetching pages through the presenter and
 * adding them to the list in the presenter's callback. The page counter pno ties the steps
 * together: each time the fragment becomes visible it goes back to 1 and page 1 is requested, each
 * non-empty result moves it forward, and each load-more request asks for the page it points to.
 * The infos list is the same list the adapter displays, so clearing or appending to it and then
 * calling setNewData keeps the screen in step. A failed request marks load-more as failed and
 * shows the message.
 */
package com.pelsafen.witelectric.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.pelsafen.witelectric.ui.adapter.AlarmInfoListAdapter;
import com.pelsafen.witelectric.ui.base.BaseFragment;
import com.pelsafen.witelectric.ui.fragment.contract.AlarmInfoContract;
import com.pelsafen.witelectric.ui.fragment.presenter.AlarmInfoPresenter;
import com.pelsafen.witelectric.utils.ListUtil;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlarmInfoFragment extends BaseFragment<AlarmInfoPresenter> implements AlarmInfoContract.View, BaseQuickAdapter
        .OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bundle key under which newInstance stores the type string and bindView reads it back.
     */
    private static final String WORK_STATUS = "alarmInfoStatus";

    @BindView(R.id.rv_alarm)
    RecyclerView rvAlarm;

    private AlarmInfoListAdapter adapter;
    private String type;
    private Unbinder unbinder;
    /**
     * Next page to request, counting from 1. It is reset to 1 when the fragment becomes visible
     * and only moves forward after a non-empty page arrives. For example, after pages 1 and 2 have
     * loaded, pno is 3, so the next load-more asks for page 3.
     */
    private int pno = 1;
    private int pageSize = 10;
    private UserBean.DataEntity.LoginuserEntity user;

    /**
     * Every loaded row from all pages, in order, shared by reference with the adapter.
     */
    private List<WarmingInfoBean.DataEntity.ResultEntity> infos = new ArrayList<>();

    /**
     * The type goes into the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    public static AlarmInfoFragment newInstance(String type) {
        Bundle args = new Bundle();
        AlarmInfoFragment fragment = new AlarmInfoFragment();
        args.putString(WORK_STATUS, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_alarm_info_child;
    }

    @Override
    public void initInjector(MyApplicationComponent appComponent) {
        // Builds the Dagger component on top of the application component and injects this
        // fragment, which sets mPresenter through the members injector.
        DaggerMainComment.builder()
                .myApplicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Going back to page 1 makes a return to this fragment reload from the top instead of
        // appending to old rows.
        pno = 1;
        getArguments().getString(WORK_STATUS);
        // The first three arguments are sent empty; the page number and page size are sent as
        // strings.
        mPresenter.getAlarmInfoListP("", "" , "", String.valueOf(pno), String.valueOf(pageSize));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder returned here must be released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The type must be read before initView, because initView hands it to the adapter.
        type = getArguments().getString(WORK_STATUS);
        initView();
        // The user is fetched only once and kept across later calls to bindView.
        if (user == null) {
            user = MyApplication.getApplication().getUser_2();
        }
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvAlarm.setLayoutManager(manager);
        // The adapter gets infos itself, the same list that onGetAlarmInfosDoneP clears and fills.
        adapter = new AlarmInfoListAdapter(getActivity(), R.layout.item_alarm_info, infos);
        rvAlarm.setAdapter(adapter);
        adapter.setItemType(type);
        adapter.setOnItemClickListener(this);
        // With this listener set, the adapter calls onLoadMoreRequested when the list is scrolled
        // to its end.
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onGetAlarmInfosDone(CommonResponse<WarmingInfoBean.DataEntity> response) {

    }

    @Override
    public void onGetAlarmInfosDoneP(WarmingInfoBean response) {
        // A null response changes neither the list nor the load-more state.
        if (response != null) {
            WarmingInfoBean.DataEntity data = response.getData();
            List<WarmingInfoBean.DataEntity.ResultEntity> result = data.getResult();
            if (!ListUtil.isEmpty(result)) {
                // The list is cleared only when page 1 arrives, so a reload replaces the old rows
                // and later pages are appended.
                if (pno == 1) {
                    infos.clear();
                }
                // For example, when page 1 returns 10 rows, pno becomes 2, which is the page the
                // next load-more asks for.
                pno++;
                infos.addAll(result);
                adapter.setNewData(infos);
            } else {
                // An empty first page empties the list and ends loading without a toast. An empty
                // later page also tells the user there is no more data.
                if (pno != 1) {
                    ToastMgr.show(getString(R.string.no_more_data));
                } else {
                    infos.clear();
                    adapter.setNewData(infos);
                }
                // Stops further load-more requests; the true argument hides the end-of-list
                // footer.
                adapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void onFailure(String message) {
        // A failed page can be asked for again.
        adapter.loadMoreFail();
        // An empty or null message gives no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastMgr.show(message);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // pno already points one past the last page loaded, so this asks for the next page.
        mPresenter.getAlarmInfoListP("", "" , "", String.valueOf(pno), String.valueOf(pageSize));
    }
}
