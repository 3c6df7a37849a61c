/*
 * Shows the duty rosters of the logged-in user's organization and lets the user pick one roster to
 * see its time slots. After the views are bound, the screen asks the presenter for the rosters of
 * the user's organization id. `onGetOnDutyFilter` stores the rosters in `data` and puts their
 * names into the spinner. Each spinner choice then rebuilds the slot rows and remembers the chosen
 * roster. Pressing back returns that roster to the caller as a result extra. The spinner position
 * works as an index into `data` because `filterList` is built from `data` in the same order.
 */
package com.pelsafen.witelectric.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.OndutyFilterBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.OnDutyFilterContract;
import com.pelsafen.witelectric.ui.fragment.presenter.OndutyFilterPresenter;
import com.pelsafen.witelectric.utils.ToastMgr;

import java.util.ArrayList;
import java.util.List;

public class ElectricBoxOnDutyActivity extends BaseActivity<OndutyFilterPresenter> implements OnDutyFilterContract.View, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivRigthView;
    @BindView(R.id.onduty_layout)
    LinearLayout onDutyLayout;
    @BindView(R.id.ll_onduty_list)
    LinearLayout llOnDutyList;
    @BindView(R.id.sp_value)
    Spinner spFilter;

    /**
     * Backs the spinner adapter, so it must be changed in place and not replaced, or the adapter
     * would keep showing the old list.
     */
    private List<String> filterList = new ArrayList<>();
    /**
     * Stays null until a non-empty response arrives, and the spinner listener uses this to ignore
     * selections made before then.
     */
    private List<OndutyFilterBean.DataEntity> data;

    private UserBean.DataEntity.LoginuserEntity user;
    private ArrayAdapter<String> filterAdapter;
    /**
     * Key under which the selected roster is put into the result intent.
     */
    private String onDutyName = "onDuty_name";
    /**
     * Holds the last roster chosen in the spinner and stays null if none was chosen, so the result
     * extra can be null.
     */
    private OndutyFilterBean.DataEntity tableSelected = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Result code 1 is set on every back press, whether or not a roster was chosen.
                Intent resultIntent = new Intent();
                resultIntent.putExtra(onDutyName, tableSelected);
                setResult(1, resultIntent);
                finish();
                break;
        }
    }

    @Override
    protected void bindView(Bundle savedBundle) {
        initView();
        initListener();
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        spFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (data != null) {
                    // Spinner position p maps to `data.get(p)` because `initDutyList` added the
                    // names in `data` order.
                    OndutyFilterBean.DataEntity dataEntity = data.get(position);
                    initOndutyList(dataEntity.getTimeList(), llOnDutyList);
                    tableSelected = dataEntity;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initView() {
        // The user is fetched only once and then reused.
        if (user == null){
            user = MyApplication.getApplication().getUser_2();
        }
        ((TextView) onDutyLayout.findViewById(R.id.tv_key)).setText(getResources().getString(R.string.on_duty_list) + ":");
        ivRigthView.setVisibility(View.INVISIBLE);
        tvTitle.setText(getResources().getString(R.string.electric_onduty_biao));
        // The adapter must exist before the request below, because the response handler calls
        // `notifyDataSetChanged` on it.
        filterAdapter = new ArrayAdapter<String>(this, R.layout.item_spinner_layout, filterList);
        filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFilter.setAdapter(filterAdapter);

        mPresenter.getOnDutyFilter(user.getOrgid());
    }

    /**
     * 给值班信息列表填充数据
     */
    private void initOndutyList(List<OndutyFilterBean.DataEntity.TimeListEntity> ondealList, LinearLayout onDutyContent) {
        // The previous selection's rows go first, so a null or empty slot list leaves none.
        onDutyContent.removeAllViews();
        if (ondealList == null || ondealList.size() < 1) {
            return;
        }
        for (int i = 0; i < ondealList.size(); i++) {
            View onDutyItemLayout = LayoutInflater.from(this).inflate(R.layout.onduty_item_layout, null);
            OndutyFilterBean.DataEntity.TimeListEntity ondealListEntity = ondealList.get(i);
            // Null slot entries add no row, but they still take up an index. If entry 0 is null,
            // the first row drawn keeps its divider.
            if (ondealListEntity != null) {
                // Only the topmost row hides its divider, so no separator line appears above the
                // list.
                if (i == 0) {
                    onDutyItemLayout.findViewById(R.id.id_divider_view).setVisibility(View.INVISIBLE);
                }
                ((TextView) onDutyItemLayout.findViewById(R.id.id_time)).setText(ondealListEntity.getStarttime() + "-" + ondealListEntity.getEndtime());
                ((TextView) onDutyItemLayout.findViewById(R.id.id_branch)).setText(ondealListEntity.getDeptname());
                ((TextView) onDutyItemLayout.findViewById(R.id.id_name)).setText(ondealListEntity.getOndealmanname());
                onDutyContent.addView(onDutyItemLayout);
            }

        }
    }

    @Override
    protected void initInject(MyApplicationComponent appComponent) {
        DaggerProjectComponent.builder()
                .myApplicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electricbox_filter;
    }

    @Override
    public void onGetOnDutyFilter(CommonResponse<OndutyFilterBean.DataEntity> filterEntityCommonResponse) {
        // A null response, a null list or an empty list only shows the no-data toast and keeps any
        // earlier roster state.
        if (filterEntityCommonResponse == null || filterEntityCommonResponse.getData() == null || filterEntityCommonResponse.getData().size() < 1) {
            ToastMgr.show(getString(R.string.no_data));
            return;
        }
        data = filterEntityCommonResponse.getData();
        initDutyList(data);
    }

    private void initDutyList(List<OndutyFilterBean.DataEntity> data) {
        // Clears any slot rows already shown. New rows are drawn only when the spinner reports a
        // selection.
        llOnDutyList.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            // Names are appended to the existing list, not replacing it.
            filterList.add(data.get(i).getOndeallistname());
        }
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String msg) {
        // Failures are only shown as a toast, and the spinner and rows stay as they were.
        ToastMgr.show(msg);
    }
}
