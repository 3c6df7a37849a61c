/*
 * Lists orders of one status, which is fixed at creation through newInstance and kept in the
 * fragment's arguments. bindView takes the user from the application and sets up an empty adapter.
 * Each time the fragment becomes visible, it reads the status back, tells the adapter which item
 * type to draw, and asks the presenter for that status's list in the user's organisation, with the
 * other filters left empty. The answer arrives in onGetRepaireOrWorkList or onFailure, and both
 * close the loading dialog if it is showing.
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
import com.pelsafen.witelectric.ui.adapter.OrderDetailListAdapter;
import com.pelsafen.witelectric.ui.base.BaseFragment;
import com.pelsafen.witelectric.ui.fragment.contract.RepareOrWorkListContract;
import com.pelsafen.witelectric.ui.fragment.presenter.RepairOrWorkListPresenter;

import java.util.ArrayList;

public class OrderDealListFragment extends BaseFragment<RepairOrWorkListPresenter> implements RepareOrWorkListContract.View {
    /**
     * Argument key under which newInstance stores the status string.
     */
    private static final String WORK_STATUS = "orderDealListStatus";

    @BindView(R.id.rv_alarm)
    RecyclerView rvAlarm;
    private Unbinder unbinder;
    private UserBean.DataEntity.LoginuserEntity user;
    private OrderDetailListAdapter adapter;
    private String status;

    public static OrderDealListFragment newInstance(String type) {
        Bundle argu = new Bundle();
        OrderDealListFragment fragment = new OrderDealListFragment();
        argu.putString(WORK_STATUS, type);
        fragment.setArguments(argu);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_detail_child;
    }

    @Override
    public void initInjector(MyApplicationComponent appComponent) {
        DaggerMainComment.builder().myApplicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
         // Read again on every visibility, so status always matches the value given to
         // newInstance.
         status = getArguments().getString(WORK_STATUS);
        // The item type is set before the request so that rows in the answer are drawn for this
        // status.
        adapter.setItemType(status);
        // Depends on bindView having run first, since user and adapter are only set there.
        mPresenter.requireRepareOrWorkList(status,user.getOrgid(),"","","","","","","");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView field from this root view; onDestroyView releases it through the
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
    public void bindView(View view, Bundle savedInstanceState) {
        if (user == null) {
            user = MyApplication.getApplication().getUser_2();
        }
        initView();

    }

    /**
     * 初始化View
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvAlarm.setLayoutManager(manager);
        adapter = new OrderDetailListAdapter(getActivity(), R.layout.item_todetail_info, new ArrayList<>());
        rvAlarm.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onGetRepaireOrWorkList(CommonResponse<RepairListBean.DataEntity> response) {
        // The dialog is closed whether or not data came back.
        if (mLoadingDialog!=null&&mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
        // A list, empty or not, replaces the rows. A null response leaves the previous rows on
        // screen.
        if (response != null && response.getData() != null) {
            adapter.setNewData(response.getData());

        }
    }

    @Override
    public void onFailure(String message) {
        if (!TextUtils.isEmpty(message)) {
        }
        // A failure only closes the dialog and shows nothing to the user.
        if (mLoadingDialog!=null&&mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
    }
}
