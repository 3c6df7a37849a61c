/*
 * Shows power curves for a box, or for one of its lines when a line id comes with the intent. Each
 * chart's picker writes a date into a TextView. Watchers on the day and month TextViews turn every
 * new date into a presenter request, and the matching onGet callback redraws that chart through
 * showCurve. The watchers are attached before the initial dates are set, so opening the screen
 * already sends one day request and one month request. tvY has no watcher, so the year chart never
 * leaves the sample data.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.PersonalBean.HoursLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.LineHoursLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.LineMonthLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.MonthLuvesBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.PowerLineContract;
import com.pelsafen.witelectric.ui.fragment.presenter.PowerLinePresenter;
import com.pelsafen.witelectric.utils.DatePikerHelper;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.pelsafen.witelectric.widget.ChartView;
import com.pelsafen.witelectric.widget.DatePickerViewOperation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows day, month and year power charts, each with a date picker. The charts start with random
 * sample data from intTestData; the day and month charts then show the server's curves.
 */
public class PowerChartActivity extends BaseActivity<PowerLinePresenter> implements PowerLineContract.View,View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_yearMonthDay)
    LinearLayout nyrLaoyt;
    @BindView(R.id.tv_nyr)
    TextView tvNyr;
    @BindView(R.id.ll_yearMonth)
    LinearLayout yearMonth;
    @BindView(R.id.tv_ym)
    TextView tvYearMonth;
    @BindView(R.id.ll_year)
    LinearLayout yearLayout;
    @BindView(R.id.tv_y)
    TextView tvY;
    /**
     * Intent extra keys: the box id comes under AIRSWITCH_ID and, for a single line, the line id
     * under LINEPK_ID.
     */
    public static final String AIRSWITCH_ID = "airswitchId";
    public static final String LINEPK_ID = "linpkId";


    @Override
    protected void bindView(Bundle savedInstanceState) {
        tvTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("总路电量（度）");
        ivSearch.setImageDrawable(getResources().getDrawable(R.drawable.more));
        ivBack.setOnClickListener(this);
        nyrLaoyt.setOnClickListener(this);
        yearMonth.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        // Logs both extras; a missing one prints as null.
        Log.e(AIRSWITCH_ID,getIntent().getStringExtra(AIRSWITCH_ID)+"LinpkId"+getIntent().getStringExtra(LINEPK_ID));
        // Sample data is drawn first so the charts have content before any response; a later
        // server curve replaces the day or month chart.
        intTestData();
        // A picked day or month asks for its curve; the screen opens on today and this month.
        tvNyr.addTextChangedListener(curveRequest(true));
        tvYearMonth.addTextChangedListener(curveRequest(false));
        // Setting the text fires the watchers added above, which sends the first requests; if
        // these lines ran before addTextChangedListener, the screen would open with no request.
        tvNyr.setText(DatePikerHelper.getDateStrByType(DatePickerViewOperation.Y_M_D, new Date()));
        tvYearMonth.setText(DatePikerHelper.getDateStrByType(DatePickerViewOperation.Y_M, new Date()));
    }

    /** Asks for the box's curve, or the line's when a line id came, of the day or month shown. */
    private TextWatcher curveRequest(final boolean day) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable time) {
                // Extras are read on every change rather than cached.
                String airswitchId = getIntent().getStringExtra(AIRSWITCH_ID);
                String linpkId = getIntent().getStringExtra(LINEPK_ID);
                // Example: a month change with a line id present falls past the first three
                // branches and calls getLineMonthPowerLuvesData with the box id, the line id and
                // the shown text as the time.
                if (linpkId == null && day) {
                    mPresenter.getHoursPowerLuvesData(airswitchId, time.toString());
                } else if (linpkId == null) {
                    mPresenter.getMonthPowerLuvesData(airswitchId, time.toString());
                } else if (day) {
                    mPresenter.getLineHoursPowerLuvesData(airswitchId, linpkId, time.toString());
                } else {
                    mPresenter.getLineMonthPowerLuvesData(airswitchId, linpkId, time.toString());
                }
            }
        };
    }

    /** Draws a curve from the server: values and labels pair by index, six y ticks as intTestData has them. */
    private void showCurve(int chartId, List<Integer> values, List<String> times) {
        // Values are keyed by label, so a repeated label keeps only its last value while still
        // appearing twice in times. values must hold at least as many entries as times.
        Map<String, Integer> value = new HashMap<>();
        int max = 0;
        for (int i = 0; i < times.size(); i++) {
            value.put(times.get(i), values.get(i));
            max = Math.max(max, values.get(i));
        }
        // The fifth of the six ticks reaches the largest value, as 240 does in intTestData.
        int step = Math.max(1, (max + 3) / 4);
        List<Integer> yValue = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            yValue.add(i * step);
        }
        ((ChartView) findViewById(chartId)).setValue(value, times, yValue);
    }

    //软件终端测试所用(用总线的日历电量曲线做案例)
    private void intTestData(){
        //线路某天的功耗数据
        List<String> xHourValue = new ArrayList<>();
        List<Integer> yHourValue = new ArrayList<>();
        Map<String, Integer> hourValue = new HashMap<>();
        // Each label gets a random whole number from 60 to 240: Math.random() * 181 + 60 stays
        // below 241, and the cast truncates.
        for (int i = 0;i<24;i++){
            xHourValue.add((i + 1) + "h");
            hourValue.put((i + 1) + "h",(int) (Math.random() * 181 + 60));
        }
        // Fixed ticks 0 to 300 in steps of 60 cover the 240 ceiling of the random values.
        for (int i = 0; i < 6; i++) {
            yHourValue.add(i * 60);
        }

        //线路某月的功耗数据
        List<String> xMonthValue = new ArrayList<>();
        List<Integer> yMonthValue = new ArrayList<>();
        Map<String, Integer> monthValue = new HashMap<>();
        for (int i = 0;i<30;i++){
            xMonthValue.add((i + 1) + "日");
            monthValue.put((i + 1) + "日",(int) (Math.random() * 181 + 60));
        }
        for (int i = 0; i < 6; i++) {
            yMonthValue.add(i * 60);
        }

        //线路年的功耗数据
        List<String> xValue = new ArrayList<>();
        List<Integer> yValue = new ArrayList<>();
        Map<String, Integer> value = new HashMap<>();
        for (int i = 0;i<12;i++){
            xValue.add((i + 1) + "月");
            value.put((i + 1) + "月",(int) (Math.random() * 181 + 60));
        }
        for (int i = 0; i < 6; i++) {
            yValue.add(i * 60);
        }

        // showCurve later looks up the same day and month ids to replace these sample curves.
        ChartView hourChatView = (ChartView) findViewById(R.id.day_chartView);
        ChartView monthChatView = (ChartView) findViewById(R.id.month_chartView);
        ChartView yearChatView = (ChartView) findViewById(R.id.year_chartView);


        hourChatView.setValue(hourValue,xHourValue,yHourValue);
        monthChatView.setValue(monthValue,xMonthValue,yMonthValue);
        yearChatView.setValue(value,xValue,yValue);


    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        DaggerProjectComponent.builder().myApplicationComponent(myApplicationComponent).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_chart;
    }

    @Override
    public void onFailure(String message) {
        ToastMgr.show(message);
    }

    @Override
    public void onGetHoursPowerLuvesData(HoursLuvesBean response) {
        // Only a success of 1 draws the curve; any other value shows the server message through
        // onFailure.
        if ("1".equals(response.getSuccess())) {
            showCurve(R.id.day_chartView, response.getData().getDataArr(), response.getData().getTimeArr());
        } else {
            onFailure(response.getMessage());
        }
    }

    @Override
    public void onGetMonthPowerLuvesData(MonthLuvesBean response) {
        if ("1".equals(response.getSuccess())) {
            showCurve(R.id.month_chartView, response.getData().getDataArr(), response.getData().getTimeArr());
        } else {
            onFailure(response.getMessage());
        }
    }

    @Override
    public void onGetLineHoursPowerLuvesData(LineHoursLuvesBean response) {
        if ("1".equals(response.getSuccess())) {
            // Line responses draw on the same day chart as box responses; which of the two is
            // requested depends on whether LINEPK_ID was given.
            showCurve(R.id.day_chartView, response.getData().getDataArr(), response.getData().getTimeArr());
        } else {
            onFailure(response.getMessage());
        }
    }

    @Override
    public void onGetLineMonthPowerLuvesData(LineMonthLuvesBean response) {
        if ("1".equals(response.getSuccess())) {
            showCurve(R.id.month_chartView, response.getData().getDataArr(), response.getData().getTimeArr());
        } else {
            onFailure(response.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_yearMonthDay:
                // The picker gets the TextView to fill and the current year. tvNyr and tvYearMonth
                // are the views the watchers listen on, so text set there sends a request.
                DatePickerViewOperation.showDatePickerByType
                        (
                                this,
                                tvNyr,
                                Calendar.getInstance().get
                                        (
                                                Calendar.YEAR),"年月日")
                        .show();
                break;
            case R.id.ll_yearMonth:
                DatePickerViewOperation.showDatePickerByType
                        (
                                this,
                                tvYearMonth,
                                Calendar.getInstance().get
                                        (
                                                Calendar.YEAR),"年月")
                        .show();
                break;
            case R.id.ll_year:
                // The year picker fills tvY, which has no watcher, so choosing a year sends no
                // request.
                DatePickerViewOperation.showDatePickerByType
                        (
                                this,
                                tvY,
                                Calendar.getInstance().get
                                        (
                                                Calendar.YEAR),"年")
                        .show();
                break;
            default:
                break;
        }
    }
}
