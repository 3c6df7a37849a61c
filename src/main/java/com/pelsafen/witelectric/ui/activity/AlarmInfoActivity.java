/*
 * Shows alarm information as two swipeable tabs, each an AlarmInfoFragment created with a
 * different argument ("0" and "1,2") and titled from the alarm_tab string array. The header's
 * "more" icon opens a drop-down popup whose rows start RequireBaoXiuActivity or
 * SelectFilterActivity, or just close the popup. The popup is built once in bindView and reused by
 * every click, so initPopuWindow has to run before any header or popup click is handled.
 */
package com.pelsafen.witelectric.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.ui.adapter.AlarmFragmentAdapter;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.base.BaseFragment;
import com.pelsafen.witelectric.ui.fragment.AlarmInfoFragment;
import com.pelsafen.witelectric.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警信息Activity
 */

public class AlarmInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tl_alarm)
    TabLayout tlAlarm;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.vp_alarm)
    ViewPager vpAlarm;

    @BindView(R.id.LL_head_right)
    FrameLayout headRigthLayout;


    @BindView(R.id.tv_title)
    TextView tvTitle;

    private PopupWindow alarmPopuWindow;

    @Override
    protected void bindView(Bundle savedInstanceState) {

        tvTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);

        tvTitle.setText("报警信息");
        ivSearch.setImageDrawable(getResources().getDrawable(R.drawable.more));

        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        tlAlarm.setupWithViewPager(vpAlarm);

        List<BaseFragment> fragments = new ArrayList<BaseFragment>();
        fragments.add(AlarmInfoFragment.newInstance("0"));
        fragments.add(AlarmInfoFragment.newInstance("1,2"));

        String[] tabs = getResources().getStringArray(R.array.alarm_tab);

        AlarmFragmentAdapter adapter = new AlarmFragmentAdapter(getSupportFragmentManager(), fragments, ListUtil.toList(tabs));
        vpAlarm.setAdapter(adapter);

        initPopuWindow();

    }

    private void initPopuWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.alarm_info_filter, null, false);
        // PopupWindow(View) starts with zero width and height, so the explicit WRAP_CONTENT sizes
        // below are what let it appear.
        alarmPopuWindow = new PopupWindow(contentView);
        alarmPopuWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        alarmPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The three popup rows route to this activity's onClick and are handled there alongside
        // the header buttons.
        contentView.findViewById(R.id.LL_alarm_filter).setOnClickListener(this);
        contentView.findViewById(R.id.LL_alarm_info).setOnClickListener(this);
        contentView.findViewById(R.id.LL_require_recover).setOnClickListener(this);
        // Set as touchable and outside-touchable so its rows take taps and touches outside reach
        // the window.
        alarmPopuWindow.setOutsideTouchable(true);
        alarmPopuWindow.setTouchable(true);
    }

    /**
     * Nothing is injected for this activity.
     */
    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_info;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            //上传报障历史纪录
            case R.id.LL_require_recover:
                Intent requireBx = new Intent(this,RequireBaoXiuActivity.class);
                startActivity(requireBx);
                // Each popup action closes the popup after starting its screen, so the popup is
                // not left open over the returning activity.
                alarmPopuWindow.dismiss();
                break;

            //按条件筛选
            case R.id.LL_alarm_filter:
                Intent intent = new Intent(this, SelectFilterActivity.class);
                startActivity(intent);
                alarmPopuWindow.dismiss();
                break;

            //报警信息
            case R.id.LL_alarm_info:

                // This row only closes the popup, since this screen already shows the alarm
                // information.
                alarmPopuWindow.dismiss();

                break;

            case R.id.iv_back:

                finish();

                break;

            case R.id.iv_search:

                // Opens the popup anchored just below the header's right-hand area.
                alarmPopuWindow.showAsDropDown(headRigthLayout);

                break;

        }


    }
}
