/*
 * Shows a list of electric-box rows loaded by the presenter and lets the user delete one after a
 * confirmation dialog. The list is requested again on every onResume, and each reply replaces the
 * contents of dataList, which the adapter is given. Confirming a delete stores the row position
 * and sends the row's pkid, and onDeleteElectricBox removes that row on success. The top-right
 * icon opens ElectricBoxInfoActivity.
 */
package com.pelsafen.witelectric.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.ElectricBoxManageBean;
import com.pelsafen.witelectric.model.PersonalBean.DeleteElectricBoxBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.adapter.ElectricBoxManageAdapter;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.ElectricBoxManageContract;
import com.pelsafen.witelectric.ui.fragment.presenter.ElectricBoxCountPresenter;
import com.pelsafen.witelectric.utils.DialogViewUtils;
import com.pelsafen.witelectric.utils.ToastMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：电箱管理
 */
public class ElectricBoxManageActivity extends BaseActivity<ElectricBoxCountPresenter> implements ElectricBoxManageContract.View, View.OnClickListener, ElectricBoxManageAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_alarm)
    RecyclerView rvAlarm;


    private ElectricBoxManageAdapter adapter;
    private UserBean.DataEntity.LoginuserEntity user;
    private List<ElectricBoxManageBean.DataEntity> dataList = new ArrayList<>();
    /**
     * Row awaiting deletion. -1 means none. It is set when the delete is confirmed, read when
     * the response arrives, and dropped when a reload replaces the rows.
     */
    private int deleteItemPosition=-1;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        tvTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("电箱管理");
        // The search icon is reused with the "more" image; tapping it opens
        // ElectricBoxInfoActivity.
        ivSearch.setImageDrawable(getResources().getDrawable(R.drawable.more));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvAlarm.setLayoutManager(manager);
        // The adapter gets this activity as its item listener for the set and delete buttons.
        adapter = new ElectricBoxManageAdapter(this,R.layout.item_electricbox_manage,dataList);
        adapter.setOnItemOperateListener(this);
        rvAlarm.setAdapter(adapter);
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        if (user == null) {
            user = MyApplication.getApplication().getUser_2();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested on each resume, so coming back from ElectricBoxInfoActivity shows
        // fresh rows.
        mPresenter.getBuildingAirCount();
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        DaggerProjectComponent.builder()
                .myApplicationComponent(myApplicationComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electricbox_manage;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
               finish() ;
                break;
            case R.id.iv_search:
                // A plain start with no extras, so ElectricBoxInfoActivity gets no building id.
                startActivity(new Intent(this, ElectricBoxInfoActivity.class));
                break;

        }
    }

    @Override
    public void onGetBuildingAirCount(CommonResponse<ElectricBoxManageBean.DataEntity> response) {
        // The reply replaces the rows, so a position awaiting deletion no longer names its row. An
        // empty list or a null response or null data shows the no-data toast.
        if (response != null&&response.getData()!=null) {
            deleteItemPosition=-1;
            dataList.clear();
            dataList.addAll(response.getData());
            adapter.setNewData(dataList);
            if (dataList.isEmpty()) {
                ToastMgr.show(getResources().getString(R.string.no_data));
            }
        }else {
            ToastMgr.show(getResources().getString(R.string.no_data));
        }
    }



    @Override
    public void onFailure(String message) {
        ToastMgr.show(message);
    }

    /**
     * The remembered row is removed only when success is "1"; when a reload came in between, the
     * list is loaded again instead. Otherwise the server message is shown and the list is
     * unchanged.
     */
    @Override
    public void onDeleteElectricBox(DeleteElectricBoxBean response) {
        if ("1".equals(response.getSuccess())){
            if (deleteItemPosition!=-1){
                dataList.remove(deleteItemPosition);
                adapter.setNewData(dataList);
                ToastMgr.show("删除成功");
            } else {
                mPresenter.getBuildingAirCount();
            }
        }else {
            ToastMgr.show(response.getMessage());
        }
    }

    @Override
    public void onItemSetClickListener(int position) {

    }

    @Override
    public void onItemDeleteClickListener(int position) {
        // The position is stored only when the user confirms; cancelling leaves deleteItemPosition
        // unchanged.
        new DialogViewUtils(this).designDialogStyle01("提示", "确定要删除该项？", new DialogViewUtils.OnClickDialogListener() {
            @Override
            public void OnOnClickDialogListener(int tv_title, AlertDialog dialog) {
                // Stored before the request so onDeleteElectricBox knows which row to drop when
                // the reply comes.
                deleteItemPosition=position;
                // Reads the row from the current dataList, so the position must still be valid for
                // it.
                ElectricBoxManageBean.DataEntity dataEntity = dataList.get(position);
                if (dataEntity!=null){
                    mPresenter.deleteElectricBox(dataEntity.getPkid());
                }
                // The dialog closes right away; the outcome is shown later by onDeleteElectricBox.
                dialog.dismiss();
            }

        });
    }
}
