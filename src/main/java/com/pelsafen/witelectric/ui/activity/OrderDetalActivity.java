/*
 * Work-order handling screen: a tab bar over a pager of four order list fragments, each created
 * with a different status code. The header has a back button and a filter button. bindView builds
 * the views first and then attaches the listeners. initInject is empty, so nothing is injected
 * into this activity.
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
import com.pelsafen.witelectric.ui.adapter.OrderDetailFragmentAdapter;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.base.BaseFragment;
import com.pelsafen.witelectric.ui.fragment.OrderDealListFragment;
import com.pelsafen.witelectric.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单处理首页
 */
public class OrderDetalActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 头布局
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_rigth_view)
    TextView filterText;
    @BindView(R.id.LL_head_right)
    FrameLayout llHeadRigth;

    /**
     * tablayout和viewpager
     */
    @BindView(R.id.tl_alarm)
    TabLayout tlAlarm;
    @BindView(R.id.vp_alarm)
    ViewPager vpAlarm;

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {

    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    private void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the search icon's space in the header, unlike GONE.
        ivSearch.setVisibility(View.INVISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        filterText.setVisibility(View.VISIBLE);
        tvTitle.setText("工单处理");
        filterText.setText("筛选");
        tlAlarm.setupWithViewPager(vpAlarm);
        //初始化viewPager数据
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(OrderDealListFragment.newInstance("1"));
        fragments.add(OrderDealListFragment.newInstance("2"));
        fragments.add(OrderDealListFragment.newInstance("3"));
        fragments.add(OrderDealListFragment.newInstance("9"));
        String[] tabs = getResources().getStringArray(R.array.work_order_deal_tab);

        OrderDetailFragmentAdapter adapter = new OrderDetailFragmentAdapter(getSupportFragmentManager(), fragments, ListUtil.toList(tabs));
        vpAlarm.setAdapter(adapter);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        // Clicks are taken on the whole right header frame, not only its text, which is why
        // onClick switches on LL_head_right.
        llHeadRigth.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detal;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.LL_head_right:
                //筛选
                Intent filterIntent = new Intent(this, SelectFilterActivity.class);
                startActivity(filterIntent);
                break;

            case R.id.iv_back:
                finish();
                break;

        }

    }
}
