/*
 * Shows the repair-request list screen: a tab bar over a pager holding two
 * RepareOrWorkListFragment pages, a back button, a filter entry in the header and a floating
 * button for creating a request. bindView first configures the views and pager, then registers
 * this activity as the click listener for those three controls. onClick routes by view id to
 * SelectFilterActivity or RequestRepaireInfoActivity, or closes the screen.
 */
package com.pelsafen.witelectric.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.ui.adapter.AlarmFragmentAdapter;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.base.BaseFragment;
import com.pelsafen.witelectric.ui.fragment.RepareOrWorkListFragment;
import com.pelsafen.witelectric.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求报修页面
 */
public class RequireBaoXiuActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.tl_alarm)
  TabLayout tlAlarm;
  @BindView(R.id.vp_alarm)
  ViewPager vpAlarm;
  @BindView(R.id.LL_head_right)
  FrameLayout flRigthLayout;
  @BindView(R.id.tv_rigth_view)
  TextView tvRigthView;
  @BindView(R.id.iv_floating)
  ImageView ivFloating;

  @Override
  protected void bindView(Bundle savedInstanceState) {
    initView();
    initListener();
  }

  private void initListener() {
    ivBack.setOnClickListener(this);
    flRigthLayout.setOnClickListener(this);
    ivFloating.setOnClickListener(this);
  }

  private void initView() {
    tvTitle.setText(getResources().getString(R.string.require_check));
    tvRigthView.setText(getResources().getString(R.string.filter));
    ivBack.setVisibility(View.VISIBLE);
    tvTitle.setVisibility(View.VISIBLE);
    ivSearch.setVisibility(View.GONE);
    tvRigthView.setVisibility(View.VISIBLE);
    // Linking the tab bar to the pager lets the tab titles come from the adapter set below.
    tlAlarm.setupWithViewPager(vpAlarm);
    List<BaseFragment> fragments = new ArrayList<>();
    // The two pages differ only in their string argument, "0" for the first tab and "100" for the
    // second; tab order follows the order of this list.
    fragments.add(RepareOrWorkListFragment.newInstance("0"));
    fragments.add(RepareOrWorkListFragment.newInstance("100"));
    // Titles from the repair_tab array are paired with the fragments by position, so the array
    // needs one entry per page.
    String[] tabs = getResources().getStringArray(R.array.repair_tab);
    vpAlarm.setAdapter(new AlarmFragmentAdapter(getSupportFragmentManager(), fragments, ListUtil.toList(tabs)));

  }


  @Override
  protected void initInject(MyApplicationComponent myApplicationComponent) {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_require_bao_xiu;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.LL_head_right:
        // Opens the filter screen without passing data or waiting for a result.
        Intent intent=new Intent(this, SelectFilterActivity.class);
        startActivity(intent);
        break;
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_floating:
        Intent creatRepareIntent=new Intent(this, RequestRepaireInfoActivity.class);
        startActivity(creatRepareIntent);
        break;
    }
  }
}
