/*
 * Lists repair or work entries of a type chosen through newInstance and kept in the arguments.
 * bindView reads that type, builds the adapter with it and takes the user from the application.
 * For type "0", it asks the presenter at once for list status "0" in the user's organisation, and
 * onSupportVisible repeats that request each time the fragment is shown. Other types send no
 * request from here. Results arrive in onGetRepaireOrWorkList, which redraws the rows, and
 * failures arrive in onFailure, which toasts any non-empty message.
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
import com.pelsafen.witelectric.model.RepairListBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.adapter.RepairOrWorkListAdapter;
import com.pelsafen.witelectric.ui.base.BaseFragment;
import com.pelsafen.witelectric.ui.fragment.contract.RepareOrWorkListContract;
import com.pelsafen.witelectric.ui.fragment.presenter.RepairOrWorkListPresenter;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RepareOrWorkListFragment extends BaseFragment<RepairOrWorkListPresenter> implements RepareOrWorkListContract.View, BaseQuickAdapter.OnItemClickListener {
    private static final String WORK_STATUS = "alarmInfoStatus";
    private Unbinder unbinder;
    /**
     * Set in bindView from the arguments and compared with equals here and in onSupportVisible, so
     * newInstance needs a non-null type.
     */
    private String type;
    private UserBean.DataEntity.LoginuserEntity user;
    @BindView(R.id.rv_alarm)
    RecyclerView rvAlarm;
    private RepairOrWorkListAdapter adapter;

    public static RepareOrWorkListFragment newInstance(String type) {
        Bundle argu = new Bundle();
        RepareOrWorkListFragment fragment = new RepareOrWorkListFragment();
        argu.putString(WORK_STATUS, type);
        fragment.setArguments(argu);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_alarm_info_child;
    }

    @Override
    public void initInjector(MyApplicationComponent appComponent) {
        DaggerMainComment.builder().myApplicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getArguments().getString(WORK_STATUS);
        // Only "0" sends a request; "100" and every other value leave the list as it is.
        if (type.equals("0")) {
            mPresenter.requireRepareOrWorkList("0",user.getOrgid(),"","","","","","","");
        } else if (type.equals("100")) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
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
        // Must be read before initView, which passes it to the adapter.
        type = getArguments().getString(WORK_STATUS);
        initView();
        // The user is loaded before the request below reads its organisation id.
        if (user == null) {
            user = MyApplication.getApplication().getUser_2();
        }
        // For type "0", the list loads here and again in onSupportVisible; "4" and other values
        // request nothing.
        if (type.equals("0")) {
            mPresenter.requireRepareOrWorkList("0",user.getOrgid(),"","","","","","","");
        } else if (type.equals("4")) {

        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvAlarm.setLayoutManager(manager);
        adapter = new RepairOrWorkListAdapter(getActivity(), R.layout.item_request_repaire, new ArrayList<>());
        rvAlarm.setAdapter(adapter);
        // Uses the type read from the arguments, so bindView must set type before this runs.
        adapter.setItemType(type);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toasts "位置：" followed by the index, e.g. "位置：2" for the third row.
        ToastMgr.show("位置：" + position);
    }

    @Override
    public void onGetRepaireOrWorkList(CommonResponse<RepairListBean.DataEntity> response) {
        if (response != null && response.getData() != null) {
            List<RepairListBean.DataEntity> data = response.getData();
            // Every response forces the item type to "0", replacing the type set in initView.
            adapter.setItemType("0");
            adapter.setNewData(data);

        } else {
            // A null response or a null list keeps the old rows and shows this toast; an empty
            // list instead clears the rows with no toast.
            ToastMgr.show("暂无数据");
        }
    }

    @Override
    public void onFailure(String message) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(message)){
            ToastMgr.show(message);
        }
    }
}
