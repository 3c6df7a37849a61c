/*
 * Screen for reactive power that lets the user pick a building, a floor and an electric box from
 * three drop-down lists. bindView runs initView, which loads the user, sets the header and calls
 * getFilterData, and then runs initListener. getFilterData parses JSON cached in preferences.
 * initSpinner then builds a BuildsElectricInfoFilterUtils linked to the three name views, and
 * onClick later shows its popups. Without cached data, filterUtils and the popups stay null and
 * taps on the names do nothing.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.utils.BuildsElectricInfoFilterUtils;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.widget.SpinerPopWindow;
import com.google.gson.Gson;

public class ReactivePowerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_build_name)
    TextView tvBuildName;
    @BindView(R.id.tv_floor_name)
    TextView tvFloorName;
    @BindView(R.id.tv_electric_name)
    TextView tvElectricName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set only by initSpinner; onClick checks it and each popup for null before using them.
     */
    private BuildsElectricInfoFilterUtils filterUtils;
    private SpinerPopWindow spBuild;
    private SpinerPopWindow spFloor;
    private SpinerPopWindow spElectric;
    /**
     * Fetched from the application in initView, but only while it is still null.
     */
    private UserBean.DataEntity.LoginuserEntity user;
    @Override
    protected void bindView(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        tvBuildName.setOnClickListener(this);
        tvFloorName.setOnClickListener(this);
        tvElectricName.setOnClickListener(this);
    }

    private void initView() {
        if (user == null){
            user = MyApplication.getApplication().getUser_2();
        }
        tvTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        // The later call wins, so the search icon ends up GONE and takes no space.
        ivSearch.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("无功功率");
        getFilterData();
    }

    private void getFilterData() {
        //获取字符
        String data = PreferencesHelper.getData("buildsElectricBoxInfos");
        //解析
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            // Gson maps the whole cached JSON onto DataEntity; malformed text would throw
            // JsonSyntaxException here.
            AllBuildElectricInfosBean.DataEntity dataEntity = gson.fromJson(data, AllBuildElectricInfosBean.DataEntity.class);
            initSpinner(dataEntity);
        }
    }

    private void initSpinner(AllBuildElectricInfosBean.DataEntity dataEntity) {
        if (dataEntity != null) {
            filterUtils = new BuildsElectricInfoFilterUtils(this, dataEntity);
            filterUtils.setConnectTextViews(tvBuildName, tvFloorName, tvElectricName);
            spBuild = filterUtils.getSpBuild();
            spFloor = filterUtils.getSpFloor();
            spElectric = filterUtils.getSpElectric();
        }
    }

    /**
     * Nothing is injected: the plain BaseActivity is used and no presenter is needed.
     */
    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reactive_power;
    }

    @Override
    public void onClick(View v) {
        // Each name view opens its own popup; the three cases differ only in which popup and view
        // they use.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_build_name:
                if (filterUtils != null && spBuild != null) {
                    // The popup is sized to the tapped view's width so that it lines up under it,
                    // and the arrow_up image marks the list as open.
                    spBuild.setWidth(tvBuildName.getWidth());
                    spBuild.showAsDropDown(tvBuildName);
                    filterUtils.setTextImage(R.drawable.arrow_up, tvBuildName);
                }
                break;
            case R.id.tv_electric_name:
                if (filterUtils != null && spElectric != null) {
                    spElectric.setWidth(tvElectricName.getWidth());
                    spElectric.showAsDropDown(tvElectricName);
                    filterUtils.setTextImage(R.drawable.arrow_up, tvElectricName);
                }
                break;
            case R.id.tv_floor_name:
                if (filterUtils != null && spFloor != null) {
                    spFloor.setWidth(tvFloorName.getWidth());
                    spFloor.showAsDropDown(tvFloorName);
                    filterUtils.setTextImage(R.drawable.arrow_up, tvFloorName);
                }
                break;
        }
    }
}
