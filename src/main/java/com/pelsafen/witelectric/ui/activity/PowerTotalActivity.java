/*
 * Shows an organisation's electricity statistics. bindView sets up the header, wires the back and
 * search icons, attaches an expandable list adapter and then asks the presenter for the totals. A
 * successful reply reaching onGetOrgPowerTotal goes to updata. updata passes the whole data to the
 * adapter and fills the year total, the current month and two comparison fields, and setTextImage
 * marks each comparison with a red or green arrow. The adapter has to exist before a reply
 * arrives, because updata writes into it.
 */
package com.pelsafen.witelectric.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.OrgPowerTotalBaen;
import com.pelsafen.witelectric.ui.adapter.ExpandListViewAdatper;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.OrgPowerContract;
import com.pelsafen.witelectric.ui.fragment.presenter.OrgPowerPresenter;
import com.pelsafen.witelectric.utils.ToastMgr;

/**
 * 电量统计
 */
public class PowerTotalActivity extends BaseActivity<OrgPowerPresenter> implements OrgPowerContract.View, View.OnClickListener {

    @BindView(R.id.rl_build_powerlist)
    ExpandableListView groupListView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_year_total)
    TextView tvYealTotal;
    @BindView(R.id.tv_powertotal_nowMonth)
    TextView tvNowMonthPower;
    @BindView(R.id.tv_power_tongbi_value)
    TextView tvTongbiValue;//同比
    @BindView(R.id.tv_power_huabi_value)
    TextView tvHuanbiValue;//环比

    /**
     * Created once in bindView; updata replaces its content through setNewData on every successful
     * reply.
     */
    private ExpandListViewAdatper expandableListAdapter;

    @Override
    protected void bindView(Bundle savedInstanceState) {

        tvTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);

        tvTitle.setText("电量统计");
        // The search slot shows a different icon here, and onClick makes it open
        // PowerUnusualActivity rather than a search.
        ivSearch.setImageDrawable(getResources().getDrawable(R.drawable.abnormal));

        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        expandableListAdapter = new ExpandListViewAdatper(this);
        groupListView.setAdapter(expandableListAdapter);

        // Passing null removes the default expand indicator and the dividers between rows.
        groupListView.setGroupIndicator(null);
        groupListView.setDivider(null);
        // The request is sent last, after the adapter is attached, because the reply is rendered
        // into that adapter.
        mPresenter.getOrgPowerTotal();
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        DaggerProjectComponent.builder().myApplicationComponent(myApplicationComponent).build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_total;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                Intent intent = new Intent(this, PowerUnusualActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        ToastMgr.show(message);
    }

    @Override
    public void onGetOrgPowerTotal(OrgPowerTotalBaen response) {
        // A null reply is ignored. The string "1" in success marks success, and success with null
        // data changes nothing. Any other value shows the server's message.
        if (response != null)
            if ("1".equals(response.getSuccess())) {
                OrgPowerTotalBaen.DataEntity data = response.getData();
                if (data != null) {
                    updata(data);
                }
            } else {
                ToastMgr.show(response.getMessage());
            }
    }

    private void updata(OrgPowerTotalBaen.DataEntity data) {

        OrgPowerTotalBaen.DataEntity.EleStatisticsListMapEntity titleData = data.getEleStatisticsListMap();

        expandableListAdapter.setNewData(data);

        // Each character is followed by a space, so "2500.65" is shown as "2 5 0 0 . 6 5 " with a
        // trailing space.
        String yeartotal = String.valueOf(titleData.getYearElectricity());
        if (!TextUtils.isEmpty(yeartotal)) {
            String newYearTotal = "";
            String[] split = yeartotal.split("");//"2500.65"
            for (int i = 0; i < split.length; i++) {
                newYearTotal = newYearTotal + split[i] + " ";
            }
            tvYealTotal.setText(newYearTotal);
        } else {
            tvYealTotal.setText("0.00");
        }

        tvNowMonthPower.setText(titleData.getMonthElectricity() + "");

        //和去年同期进行比较
        if (titleData.getMonthElectricity() - titleData.getLastyearmonthElectricity() > 0) {
            tvTongbiValue.setText(titleData.getLastyearmonthElectricity() + "");
            setTextImage(R.drawable.arrow_red, tvTongbiValue);
        } else {
            setTextImage(R.drawable.arrow_green, tvTongbiValue);
        }
        tvTongbiValue.setText(titleData.getLastyearmonthElectricity() + "");

        //和上月进行比较
        if (titleData.getMonthElectricity() - titleData.getLastmonthElectricity() > 0) {
            tvHuanbiValue.setText(titleData.getLastmonthElectricity() + "");
            setTextImage(R.drawable.arrow_red, tvHuanbiValue);
        } else {
            setTextImage(R.drawable.arrow_green, tvHuanbiValue);
        }
        tvHuanbiValue.setText(titleData.getLastmonthElectricity() + "");
    }

    /**
     * 设置右侧图片
     *
     * @param resId
     */
    public void setTextImage(int resId, TextView textView) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size. The arrow then replaces any right-side drawable already on the
        // view.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        if (textView != null) {
            textView.setCompoundDrawables(null, null, drawable, null);
        }

    }
}
