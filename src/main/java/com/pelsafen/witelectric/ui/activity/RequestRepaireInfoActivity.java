/*
 * Shows a repair-request form for an alarm: labelled rows, three spinners filled from the server,
 * a description box, and save and submit buttons. bindView sets up the views and listeners, takes
 * the logged-in user from the application if none is set, and asks the injected presenter for form
 * options for that user's organisation. The presenter answers through onGetAddRepairInfo or
 * onFailure. Each spinner's adapter wraps a list field owned by this activity, so the result
 * handler refills those lists in place and notifies the adapter rather than building new adapters.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.RequestRepairInfoBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.RequestRepaireContract;
import com.pelsafen.witelectric.ui.fragment.presenter.RequestRepairePresenter;
import com.pelsafen.witelectric.utils.ToastMgr;

import java.util.ArrayList;
import java.util.List;

public class RequestRepaireInfoActivity extends BaseActivity<RequestRepairePresenter> implements RequestRepaireContract.View, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView backView;
    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.iv_search)
    ImageView ivSearchView;
    /**
     * Each row view holds a tv_key label child. The building and alarm-type rows also hold an
     * sp_value spinner.
     */
    @BindView(R.id.xz_layout)
    View xzLayout;
    @BindView(R.id.build_layout)
    View builddingLayout;
    @BindView(R.id.dx_number_layout)
    View dxNumberLayout;
    @BindView(R.id.dx_name_layout)
    View dxNameLayout;
    @BindView(R.id.buildding_number_layout)
    View builddingNumberLayout;
    @BindView(R.id.pos_layout)
    View positionLayout;
    @BindView(R.id.happentime_layout)
    View happenTimeLayout;
    @BindView(R.id.request_time_layout)
    View requestLayout;
    @BindView(R.id.alarmtype_layout)
    View alarmTypeLayout;
    @BindView(R.id.linelayout)
    View lineLayout;
    @BindView(R.id.alarm_from_layout)
    View alarmFronLayout;
    @BindView(R.id.repaire_person_layout)
    View repairePersonLayout;
    @BindView(R.id.sp_describ)
    Spinner describeValue;
    @BindView(R.id.ed_describe)
    EditText edDescribe;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Not bound directly, because the building row and the alarm-type row both use the sp_value
     * id. It is found inside its own row in initView.
     */
    private Spinner buildSpinner;
    /**
     * Each adapter keeps a reference to its list, so the list must be changed in place and never
     * replaced, or the spinner stops reflecting it.
     */
    private ArrayAdapter<String> describAdapter;
    private List<String> describList;
    private List<String> builddingList;
    private ArrayAdapter<String> buildAdapter;
    private android.widget.Spinner alarmTypeSpinner;
    private List<String> eventList;
    private ArrayAdapter<String> eventAdapter;
    /**
     * Logged-in user whose orgid scopes the options request. It is filled in bindView.
     */
    private UserBean.DataEntity.LoginuserEntity user;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        initView();
        initListener();
        // The field starts null, so on first setup the user comes from the application.
        if (user == null) {
            user = MyApplication.getApplication().getUser_2();
        }
        // The request is keyed by the organisation id. The answer arrives through
        // onGetAddRepairInfo or onFailure.
        mPresenter.getAddRepairInfo(user.getOrgid());
    }

    private void initListener() {
        tvSubmit.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    private void initView() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Scoping the lookup to the row picks this row's sp_value spinner rather than the first
        // one on the screen.
        buildSpinner = (android.widget.Spinner) builddingLayout.findViewById(R.id.sp_value);

        alarmTypeSpinner = (android.widget.Spinner) alarmTypeLayout.findViewById(R.id.sp_value);

        // The lists start empty, so the spinners show nothing until the server result arrives.
        describList = new ArrayList<String>();
        describAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, describList);
        describAdapter.setDropDownViewResource(R.layout.spiner_item);
        initSpinner(describList, describAdapter, describeValue);

        builddingList = new ArrayList<String>();
        buildAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, builddingList);
        buildAdapter.setDropDownViewResource(R.layout.spiner_item);
        initSpinner(builddingList, buildAdapter, buildSpinner);

        eventList = new ArrayList<>();
        eventAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, eventList);

        eventAdapter.setDropDownViewResource(R.layout.spiner_item);
        initSpinner(eventList, eventAdapter, alarmTypeSpinner);


        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.require_recover));
        ivSearchView.setVisibility(View.INVISIBLE);


        ((TextView) xzLayout.findViewById(R.id.tv_key)).setText("行政区：");
        ((TextView) builddingLayout.findViewById(R.id.tv_key)).setText("建筑：");
        ((TextView) dxNumberLayout.findViewById(R.id.tv_key)).setText("电箱设备号：");
        ((TextView) dxNameLayout.findViewById(R.id.tv_key)).setText("电箱名称：");
        ((TextView) builddingNumberLayout.findViewById(R.id.tv_key)).setText("楼层：");
        ((TextView) positionLayout.findViewById(R.id.tv_key)).setText("安装位置：");
        ((TextView) happenTimeLayout.findViewById(R.id.tv_key)).setText("发生时间：");
        ((TextView) requestLayout.findViewById(R.id.tv_key)).setText("申请时间：");
        ((TextView) alarmTypeLayout.findViewById(R.id.tv_key)).setText("警报类型：");

        ((TextView) lineLayout.findViewById(R.id.tv_key)).setText("线路：");
        ((TextView) alarmFronLayout.findViewById(R.id.tv_key)).setText("警报来源：");
        ((TextView) repairePersonLayout.findViewById(R.id.tv_key)).setText("报修人：");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field. They are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject(MyApplicationComponent applicationComponent) {
        // Builds a component on the application component and injects this activity, which sets
        // mPresenter.
        DaggerProjectComponent.builder().myApplicationComponent(applicationComponent).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every bound id, including sp_value inside both the building and
        // alarm-type rows.
        return R.layout.activity_request_repaire;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onGetAddRepairInfo(RequestRepairInfoBean response) {
        // 填充 数据
        if (response == null || response.getData() == null) {
            // Covers both a null response and a response without a data block.
            ToastMgr.show("暂无数据");
        } else {
            RequestRepairInfoBean.DataEntity data = response.getData();
            // Three server lists feed the three spinners: shortcut contents go to the description
            // spinner, building names to the building spinner, and event names to the alarm-type
            // spinner.
            List<RequestRepairInfoBean.DataEntity.ShortcutContentListEntity> shortcutContentList = data.getShortcutContentList();
            List<RequestRepairInfoBean.DataEntity.BuildingListEntity> buildingList = data.getBuildingList();
            // This local has the same name as the field, which is why the field is written as
            // this.eventList below.
            List<RequestRepairInfoBean.DataEntity.EventListEntity> eventList = data.getEventList();
            data.getFolderName();
            // A null or empty server list leaves that spinner's earlier entries in place. For
            // example, an empty building list after an earlier load of two buildings still shows
            // those two.
            if (shortcutContentList != null && shortcutContentList.size() > 0) {
                // Clearing and then adding keeps the same list object the adapter wraps.
                // notifyDataSetChanged then redraws the spinner from it.
                describList.clear();
                for (int i = 0; i < shortcutContentList.size(); i++) {
                    describList.add(shortcutContentList.get(i).getShortcutcontent());
                }
                describAdapter.notifyDataSetChanged();
            }

            if (buildingList != null && buildingList.size() > 0) {
                builddingList.clear();
                for (int i = 0; i < buildingList.size(); i++) {
                    builddingList.add(buildingList.get(i).getBuildingname());
                }
                buildAdapter.notifyDataSetChanged();
            }

            if (eventList != null && eventList.size() > 0) {
                this.eventList.clear();
                for (int i = 0; i < eventList.size(); i++) {
                    this.eventList.add(eventList.get(i).getName());
                }
                eventAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastMgr.show(msg);
    }

    private void initSpinner(final List<String> buidList, final ArrayAdapter<String> adapter, final Spinner spinner) {

        // After this the spinner shows whatever its list holds, including later in-place changes
        // once the adapter is notified.
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                              @Override
                                              public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                              }

                                              @Override
                                              public void onNothingSelected(AdapterView<?> adapterView) {

                                              }
                                          }
        );
    }
}
