/*
 * Shows the details of one alarm, chosen by an id passed in the launch intent, as labelled rows,
 * with a description picker, a text box and two action buttons. bindView reads the id and sets up
 * the labels, listeners and picker through initView. Only when the id is non-empty does it ask the
 * injected presenter for the detail. The presenter answers through onGetReportInfoDetailResult,
 * which fills the value side of each row, or through onFailure. Each row is a RelativeLayout
 * holding a tv_key and a tv_value child, so labels and values are looked up inside the row rather
 * than across the whole screen.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.AlarmInfoDetailBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.ReportAlarmContract;
import com.pelsafen.witelectric.ui.fragment.presenter.ReportAlarmPresenter;
import com.pelsafen.witelectric.utils.ToastMgr;

import java.util.ArrayList;
import java.util.List;

public class ReportAlarmInfoActivity extends BaseActivity<ReportAlarmPresenter> implements ReportAlarmContract.View, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView backView;
    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.iv_search)
    ImageView ivSearchView;
    @BindView(R.id.tv_report_check)
    TextView tvReportCheck;
    @BindView(R.id.tv_ingnore)
    TextView tvIngnore;
    @BindView(R.id.line_layout)
    RelativeLayout lineLayout;
    @BindView(R.id.powerboxname_layout)
    RelativeLayout powerBoxNameLayout;
    @BindView(R.id.position_layout)
    RelativeLayout positionLayout;
    @BindView(R.id.happen_time_layout)
    RelativeLayout happenTimeLayout;
    @BindView(R.id.xingzheng_layout)
    RelativeLayout xingzhengLayput;
    @BindView(R.id.buildding_layout)
    RelativeLayout builddingLayout;
    @BindView(R.id.powerbox_number_layout)
    RelativeLayout powerboxNumberLayout;
    @BindView(R.id.buildding_item_layout)
    RelativeLayout builddingItemLayout;
    @BindView(R.id.alarm_type_layout)
    RelativeLayout alarmTypeLayout;
    @BindView(R.id.sp_describ_value)
    Spinner describeValue;
    @BindView(R.id.ed_describe)
    EditText edDescribe;

    /**
     * Intent extra key for the alarm id. A missing or empty extra skips the detail request, so the
     * rows show their labels only.
     */
    public static final String ALARM_ITEM_PKID = "pkid";
    private String pkid;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        pkid = getIntent().getStringExtra(ALARM_ITEM_PKID);
        // initView dereferences the bound view fields, so the views must already be bound by the
        // time bindView runs.
        initView();

        if (!TextUtils.isEmpty(pkid)) {
            mPresenter.getReportInfoDetail(pkid);
            ToastMgr.show(pkid);
        }
    }


    /**
     * 初始化界面
     */
    private void initView() {

        // The back arrow only closes this screen.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both action buttons share the activity's onClick, which tells them apart by view id.
        tvReportCheck.setOnClickListener(this);
        tvIngnore.setOnClickListener(this);
        //1.构造数据源
        List<String> buidList = new ArrayList<>();
        // The three picker entries are fixed here and are not fetched from the server.
        buidList.add("电压不稳引起欠压");
        buidList.add("电压不稳引");
        buidList.add("其他");
        //2.构造适配器
        ArrayAdapter<String> buildAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, buidList);
        //3.设置适配器下拉样式
        buildAdapter.setDropDownViewResource(R.layout.spiner_item);

        // simple_spinner_item draws the closed spinner and spiner_item draws each row of the open
        // drop-down.
        initSpinner(buidList, buildAdapter, describeValue);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.warming_message));
        // INVISIBLE rather than GONE, so the icon keeps its space in the layout.
        ivSearchView.setVisibility(View.INVISIBLE);

        ((TextView) lineLayout.findViewById(R.id.tv_key)).setText("线路：");
        ((TextView) powerBoxNameLayout.findViewById(R.id.tv_key)).setText("电箱名称：");
        ((TextView) positionLayout.findViewById(R.id.tv_key)).setText("安装位置：");
        ((TextView) happenTimeLayout.findViewById(R.id.tv_key)).setText("发生时间：");
        ((TextView) xingzhengLayput.findViewById(R.id.tv_key)).setText("行政区：");
        ((TextView) builddingLayout.findViewById(R.id.tv_key)).setText("建筑：");
        ((TextView) powerboxNumberLayout.findViewById(R.id.tv_key)).setText("电箱设备号：");
        ((TextView) builddingItemLayout.findViewById(R.id.tv_key)).setText("楼层：");
        ((TextView) alarmTypeLayout.findViewById(R.id.tv_key)).setText("警报类型：");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs ButterKnife over every @BindView field after the base onCreate. Until this call
        // those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject(MyApplicationComponent applicationComponent) {
        // Builds a component on top of the application component and injects this activity, which
        // sets the inherited mPresenter.
        DaggerProjectComponent.builder().myApplicationComponent(applicationComponent).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id named in the @BindView fields, or binding fails.
        return R.layout.activity_reportalarm;
    }

    @Override
    public void onClick(View v) {
        // Only the two action buttons register this listener. Any other id matches no case and
        // does nothing.
        switch (v.getId()) {
            case R.id.tv_report_check:
                ToastMgr.show("报警复核");
                break;
            case R.id.tv_ingnore:
                ToastMgr.show("忽略");
                break;
        }
    }


    @Override
    public void onFailure(String msg) {
        ToastMgr.show("error::" + msg);
    }

    @Override
    public void onGetReportInfoDetailResult(AlarmInfoDetailBean result) {

        // A null data block gets a no-data toast. A null detail inside it leaves the rows
        // unchanged, so they show their labels only.
        AlarmInfoDetailBean.DataEntity data = result.getData();
        if (data == null) {
            ToastMgr.show("暂无数据");

        } else {
            AlarmInfoDetailBean.DataEntity.WarningDetalEntity warningDetal = data.getWarningDetal();
            // Each getter's text goes into the tv_value child of its matching row, next to the
            // label set in initView.
            if (warningDetal != null) {
                ((TextView) lineLayout.findViewById(R.id.tv_value)).setText(warningDetal.getLinename());
                ((TextView) powerBoxNameLayout.findViewById(R.id.tv_value)).setText(warningDetal.getAirswitchname());
                ((TextView) positionLayout.findViewById(R.id.tv_value)).setText(warningDetal.getPosition());
                ((TextView) happenTimeLayout.findViewById(R.id.tv_value)).setText(warningDetal.getFaulttime());
                ((TextView) xingzhengLayput.findViewById(R.id.tv_value)).setText(warningDetal.getRegionname());
                ((TextView) builddingLayout.findViewById(R.id.tv_value)).setText(warningDetal.getBuildingname());
                ((TextView) powerboxNumberLayout.findViewById(R.id.tv_value)).setText(warningDetal.getAirswitchid());
                ((TextView) builddingItemLayout.findViewById(R.id.tv_value)).setText(warningDetal.getFloorname());
                ((TextView) alarmTypeLayout.findViewById(R.id.tv_value)).setText(warningDetal.getFaultname());
            }

        }
    }

    private void initSpinner(final List<String> buidList, ArrayAdapter<String> adapter, final Spinner spinner) {

        // The spinner shows the entries of the list the adapter was built with.
        spinner.setAdapter(adapter);
        //添加事件Spinner事件监听
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

}
