/*
 * Shows the rows returned by the presenter's getLineLeak call in a tickable list, and sends
 * self-check, scheduled auto-check and cancel requests for the ticked rows through the injected
 * presenter. bindView builds the list and asks for rows. onGetLineLeakList refills dataList, which
 * the adapter shares, and clears the ticked positions. Taps toggle positions in selectedItemList,
 * and each click turns those positions into entries with getSelectedList before their ids are
 * joined into comma-separated strings. Successful check replies reload the list, so the selection
 * starts empty again, while the box-info reply caches its data and builds a switch picker whose
 * choice is kept in airswitchid.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.LeakElectricBoxBean;
import com.pelsafen.witelectric.model.PersonalBean.AutoCheckBean;
import com.pelsafen.witelectric.model.PersonalBean.ElectricInfoBean;
import com.pelsafen.witelectric.model.SelfCheckBean;
import com.pelsafen.witelectric.ui.adapter.LeakCheckAdapter;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.LeakElectricBoxContract;
import com.pelsafen.witelectric.ui.fragment.presenter.LeakElectricBoxPresenter;
import com.pelsafen.witelectric.utils.OnLineFilterUtils;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.pelsafen.witelectric.widget.DatePickerViewOperation;
import com.pelsafen.witelectric.widget.SpinerPopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LeakElectricCheckActivity extends BaseActivity<LeakElectricBoxPresenter> implements LeakElectricBoxContract.View, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_nodat)
    TextView tvNodata;
    @BindView(R.id.rl_view)
    RecyclerView rvLeackView;
    @BindView(R.id.iv_auto_switch)
    ImageView ivAutoSwitch;
    @BindView(R.id.tv_auto_date)
    TextView tvAutoDate;
    @BindView(R.id.tv_auto_time)
    TextView tvAutoTime;
    @BindView(R.id.LL_auto_check)
    LinearLayout llAutoCheck;
    /**
     * Built in initView over dataList itself, so clearing or filling dataList changes what the
     * adapter holds even before setNewData is called.
     */
    private LeakCheckAdapter leakCheckAdapter;
    @BindView(R.id.id_control_layout)
    LinearLayout idControlLayout;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_check_control)
    ImageView ivCheckControl;
    @BindView(R.id.LL_self_check)
    LinearLayout selfCheckLatout;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    /**
     * Rows from the last successful reply; ticked positions index into this list, and
     * getSelectedList reads it by those positions.
     */
    private List<LeakElectricBoxBean.DataEntity> dataList = new ArrayList<>();
    private List<LeakElectricBoxBean.DataEntity> selectedList = new ArrayList<>();
    /**
     * Ticked row positions in the order they were ticked, with no duplicates; onGetLineLeakList
     * empties it whenever a successful reply arrives.
     */
    private List<Integer> selectedItemList = new ArrayList<>();
    private boolean isSelected = false;
    /**
     * Day-of-month choices "1" to "31" for the date picker, filled by initData.
     */
    private List<String> dateList = new ArrayList<>();
    @BindView(R.id.LL_cancle_check)
    LinearLayout cancleCheckLayout;
    private SpinerPopWindow spElectricPersonal;
    private OnLineFilterUtils onLineFilterUtils;
    private TextView tvEbView;
    private List<ElectricInfoBean.DataEntity.AirswitchListEntity> airswitchList;
    /**
     * Written only by the switch picker callback; the onClick branches declare their own local
     * airswitchid and do not read this field.
     */
    private String airswitchid;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // initView ends by asking the presenter for rows, so mPresenter must already be set when
        // bindView runs.
        initView();
        initListener();
        initData();
    }

    private void initData() {
        // Clearing first keeps the list at exactly 31 entries if this runs again.
        dateList.clear();
        for (int i = 1; i <= 31; i++) {
            dateList.add(i + "");
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        selfCheckLatout.setOnClickListener(this);
        llAutoCheck.setOnClickListener(this);
        tvAutoDate.setOnClickListener(this);
        tvAutoTime.setOnClickListener(this);
        cancleCheckLayout.setOnClickListener(this);
    }

    private void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("漏保自检");
        // Tag dimen_02 starts as the sentinel "default"; the auto-check branch of onClick refuses
        // to send while either view still holds it, and takes the date and time from this tag
        // rather than from the text.
        tvAutoDate.setTag(R.string.dimen_01, "LeakElectricCheckActivity");
        tvAutoDate.setTag(R.string.dimen_02, "default");
        tvAutoTime.setTag(R.string.dimen_01, "LeakElectricCheckActivity");
        tvAutoTime.setTag(R.string.dimen_02, "default");
        filterLayout.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        leakCheckAdapter = new LeakCheckAdapter(this, R.layout.leakself_check_tiem, dataList);
        leakCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageView ivSelect = (ImageView) view.findViewById(R.id.iv_select);
                // The ticked state comes from the icon's boolean tag, so the adapter must set that
                // tag on every bound row; a missing tag fails the unboxing cast.
                boolean ivViewTag = (boolean) ivSelect.getTag(R.string.dimen_01);
                LeakElectricBoxBean.DataEntity entity = dataList.get(position);
                if (ivViewTag) {
                    if (selectedItemList.contains(position)) {
                        // Integer.valueOf makes this remove(Object), dropping the value rather
                        // than an index: with [3, 0] stored and a tap on row 0, remove(0) would
                        // drop the 3 instead.
                        selectedItemList.remove(Integer.valueOf(position));
                    }
                    // The drawable and the tag are flipped together so the next tap reads the
                    // state just shown.
                    ivSelect.setBackground(getResources().getDrawable(R.drawable.default1));
                    ivSelect.setTag(R.string.dimen_01, false);
                } else {
                    if (!selectedItemList.contains(position)) {
                        selectedItemList.add(position);
                    }
                    ivSelect.setBackground(getResources().getDrawable(R.drawable.selected));
                    ivSelect.setTag(R.string.dimen_01, true);
                }
            }
        });
        rvLeackView.setLayoutManager(manager);
        rvLeackView.setAdapter(leakCheckAdapter);
        rvLeackView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        mPresenter.getLineLeak();
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        DaggerProjectComponent.builder().myApplicationComponent(myApplicationComponent).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leakelectric_check;
    }


    @Override
    public void onClick(View v) {
        // Resolved on every click, including back, so each branch sees the ticked rows in tick
        // order.
        List<LeakElectricBoxBean.DataEntity> list = getSelectedList();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.LL_self_check:
                if (list != null && list.size() > 0) {
                    String airswitchid = "";
                    String lineno = "";
                    // One row needs no separator; for several, the loop puts a comma after every
                    // entry but the last, e.g. rows with switch ids A and B ticked in that order
                    // give "A,B", and the line numbers are joined the same way so both strings
                    // line up by index.
                    if (list.size() == 1) {
                        airswitchid = list.get(0).getAirswitchid();
                        lineno = list.get(0).getLineno();
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == list.size() - 1) {
                                airswitchid = airswitchid + list.get(i).getAirswitchid();
                                lineno = lineno + list.get(i).getLineno();
                            } else {
                                airswitchid = airswitchid + list.get(i).getAirswitchid() + ",";
                                lineno = lineno + list.get(i).getLineno() + ",";
                            }
                        }
                    }
                    mPresenter.selefCheck(airswitchid, lineno);
                } else {
                    ToastMgr.show("电箱未选中");
                }
                break;
            case R.id.tv_auto_date:
                DatePickerViewOperation.showOptionsView(this, dateList, tvAutoDate).show();
                break;
            case R.id.tv_auto_time:
                // Opens the time picker with the "时分" type string and the current year.
                DatePickerViewOperation.showDatePickerByType(this, tvAutoTime, Calendar.getInstance().get(Calendar.YEAR), "时分").show();
                break;
            case R.id.LL_auto_check:
                if (list != null && list.size() > 0) {
                    String airswitchid = "";
                    String lineno = "";
                    String linepkid = "";
                    // Same joining as self-check, but with linepkid and the self-inspect id; the
                    // local named lineno carries getSelfinspectPkid here.
                    if (list.size() == 1) {
                        airswitchid = list.get(0).getAirswitchid();
                        linepkid = list.get(0).getLinepkid();
                        lineno = list.get(0).getSelfinspectPkid();
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == list.size() - 1) {
                                airswitchid = airswitchid + list.get(i).getAirswitchid();
                                linepkid = linepkid + list.get(i).getLinepkid();
                                lineno = lineno + list.get(i).getSelfinspectPkid();
                            } else {
                                airswitchid = airswitchid + list.get(i).getAirswitchid() + ",";
                                linepkid = linepkid + list.get(i).getLinepkid() + ",";
                                lineno = lineno + list.get(i).getSelfinspectPkid() + ",";
                            }
                        }
                    }
                    // String.valueOf turns a null tag into "null", so only the "default" sentinel
                    // is caught by the checks below.
                    String date = String.valueOf(tvAutoDate.getTag(R.string.dimen_02));
                    String time = String.valueOf(tvAutoTime.getTag(R.string.dimen_02));
                    if ("default".equals(date)) {
                        ToastMgr.show("请选择日期");
                        return;
                    }
                    if ("default".equals(time)) {
                        ToastMgr.show("请选择时间");
                        return;
                    }
                    // The ternary only changes a null self-inspect id from a single selected row
                    // into ""; with several rows a null is already joined as the text "null". The
                    // "true" argument goes with the picked day and time.
                    mPresenter.autoCheck(TextUtils.isEmpty(lineno) ? "" : lineno, airswitchid, linepkid, "true", date, time);
                } else {
                    ToastMgr.show("电箱未选中");
                }
                break;
            case R.id.LL_cancle_check:
                if (list != null && list.size() > 0) {
                    String airswitchid = "";
                    String lineno = "";
                    String linepkid = "";
                    String timingdate = "";
                    String timingtime = "";
                    // Cancelling sends each row's stored timing date and time, so the pickers are
                    // not read and no sentinel check is needed.
                    if (list.size() == 1) {
                        airswitchid = list.get(0).getAirswitchid();
                        linepkid = list.get(0).getLinepkid();
                        lineno = list.get(0).getSelfinspectPkid();
                        timingdate = list.get(0).getTimingdate();
                        timingtime = list.get(0).getTimingtime();

                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == list.size() - 1) {
                                airswitchid = airswitchid + list.get(i).getAirswitchid();
                                linepkid = linepkid + list.get(i).getLinepkid();
                                lineno = lineno + list.get(i).getSelfinspectPkid();
                                timingdate = timingdate + list.get(i).getTimingdate();
                                timingtime = timingtime + list.get(i).getTimingtime();
                            } else {
                                airswitchid = airswitchid + list.get(i).getAirswitchid() + ",";
                                linepkid = linepkid + list.get(i).getLinepkid() + ",";
                                lineno = lineno + list.get(i).getSelfinspectPkid() + ",";
                                timingdate = timingdate + list.get(i).getTimingdate() + ",";
                                timingtime = timingtime + list.get(i).getTimingtime() + ",";
                            }
                        }
                    }
                    // Same presenter call as auto-check, but with "false" and the joined stored
                    // schedules in place of the picked ones.
                    mPresenter.autoCheck(TextUtils.isEmpty(lineno) ? "" : lineno, airswitchid, linepkid, "false", timingdate, timingtime);
                } else {
                    ToastMgr.show("电箱未选中");
                }
                break;
        }
    }

    @Override
    public void onGetLineLeakList(LeakElectricBoxBean response) {
        // A null reply is ignored, and a reply whose success is not "1" only reaches the adapter,
        // leaving dataList and the ticked positions as they were.
        if (response != null) {
            if ("1".equals(response.getSuccess())) {
                // The reloaded rows are drawn unticked, so the ticked positions go with the old rows.
                selectedItemList.clear();
                List<LeakElectricBoxBean.DataEntity> list = response.getData();
                if (list != null && list.size() > 0) {
                    // dataList is refilled in place because the adapter holds this same list; the
                    // whole reply is also handed over with setNewResultData.
                    dataList.clear();
                    dataList.addAll(list);
                    idControlLayout.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);
                    leakCheckAdapter.setNewData(dataList);
                    leakCheckAdapter.setNewResultData(response);
                } else {
                    // With no rows the check controls are hidden and the no-data text is shown
                    // instead.
                    dataList.clear();
                    idControlLayout.setVisibility(View.GONE);
                    leakCheckAdapter.setNewData(dataList);
                    tvNodata.setVisibility(View.VISIBLE);
                }
            } else {
                leakCheckAdapter.setNewResultData(response);
            }
        }
    }

    /**
     * Maps stored positions to the current dataList entries in tick order. A reload clears them,
     * so each stays below dataList.size().
     */
    private List<LeakElectricBoxBean.DataEntity> getSelectedList() {
        List<LeakElectricBoxBean.DataEntity> list = new ArrayList<>();
        if (selectedItemList != null && selectedItemList.size() > 0) {
            for (int i = 0; i < selectedItemList.size(); i++) {
                LeakElectricBoxBean.DataEntity dataEntity = dataList.get(selectedItemList.get(i));
                list.add(dataEntity);
            }
        }
        return list;
    }

    @Override
    public void onFailure(String message) {
        ToastMgr.show(message);
    }

    @Override
    public void onGetElectricBoxInfos(ElectricInfoBean response) {
        // Only a successful reply with data is used: the data is stored as JSON under
        // "ElectricBoxInfos" before the picker items are built from it.
        if (response != null && "1".equals(response.getSuccess())) {
            if (response.getData() != null) {
                String retsutStr = new Gson().toJson(response.getData());
                PreferencesHelper.saveData("ElectricBoxInfos", retsutStr);
                ElectricInfoBean.DataEntity data = response.getData();
                dealEbInfos(data);
            }
        }
    }

    @Override
    public void onSelfCheck(SelfCheckBean response) {
        // A successful request fetches the list again, and that reply clears the ticked positions;
        // other replies show nothing.
        if ("1".equals(response.getSuccess())) {
            ToastMgr.show(response.getMessage());
            mPresenter.getLineLeak();
        }
    }

    @Override
    public void onAutoCheck(AutoCheckBean response) {
        // Same reload on success as onSelfCheck.
        if ("1".equals(response.getSuccess())) {
            ToastMgr.show(response.getMessage());
            mPresenter.getLineLeak();
        }
    }

    private void dealEbInfos(ElectricInfoBean.DataEntity data) {
        if (data != null && data.getAirswitchList() != null) {
            airswitchList = data.getAirswitchList();
            if (airswitchList.size() > 0) {
                List<SpinerPopWindow.BasicPopuItemBean> basicDataList = new ArrayList<>();
                for (int i = 0; i < airswitchList.size(); i++) {
                    SpinerPopWindow.BasicPopuItemBean basicPopuItemBean = new SpinerPopWindow.BasicPopuItemBean();
                    // Only the first item is flagged with setBan(true). Items keep airswitchList
                    // order, so a picker position indexes airswitchList directly.
                    if (i == 0) {
                        basicPopuItemBean.setBan(true);
                    } else {
                        basicPopuItemBean.setBan(false);
                    }
                    basicPopuItemBean.setAirswitchId(airswitchList.get(i).getAirswitchid());
                    basicPopuItemBean.setItemStr(airswitchList.get(i).getAirswitchname());
                    basicDataList.add(basicPopuItemBean);
                }
                initPersionalSpinner(basicDataList);
            }
        }
    }

    private void initPersionalSpinner(List<SpinerPopWindow.BasicPopuItemBean> onDutyPopList) {
        // A new helper is created on every call, so each box-info reply replaces the picker and
        // its listener.
        onLineFilterUtils = new OnLineFilterUtils(this);
        onLineFilterUtils.InitOnDutyView(tvEbView);
        onLineFilterUtils.updateOnDuty(onDutyPopList);
        spElectricPersonal = onLineFilterUtils.getSpOnDuty();
        onLineFilterUtils.setOnDutySelectLisener(new OnLineFilterUtils.OnDutySelectLisener() {
            @Override
            public void OnDutySelectedCallBack(int dutyPosition) {
                // dutyPosition indexes airswitchList, which dealEbInfos turned into items in the
                // same order; a null entry leaves the field unchanged.
                ElectricInfoBean.DataEntity.AirswitchListEntity airswitchListEntity = airswitchList.get(dutyPosition);
                if (airswitchListEntity != null) {
                    airswitchid = airswitchListEntity.getAirswitchid();
                }
            }
        });
    }
}
