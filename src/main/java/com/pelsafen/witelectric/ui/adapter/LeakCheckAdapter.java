/*
 * Binds leak-check entries to rows that show the line name and power, box name, install position,
 * last self-check time, a self-check result, the scheduled check day and time, a status-coloured
 * background and an alarm icon. The result text comes from the single response set through
 * setNewResultData, so it is the same for every row. That response has to be set before any row
 * binds. Each bind also resets the row's select icon to unselected.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.LeakElectricBoxBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LeakCheckAdapter extends BaseQuickAdapter<LeakElectricBoxBean.DataEntity, BaseViewHolder> {
    private Context mContext;
    private List<LeakElectricBoxBean.DataEntity> mInfos;

    /**
     * These view fields are reassigned on every bind, so after scrolling they point at whichever
     * row was bound last rather than at a fixed row.
     */
    ImageView ivError;
    TextView tvElectricBox;
    /**
     * 安装位置
     */
    TextView tvPosition;
    TextView tvLastCheckTime;
    TextView tvResultCheck;
    TextView tvAutoCheckTime;
    /**
     * 线路名称
     */
    TextView tvLineName;
    /**
     * 线路值
     */
    TextView tvLineValue;

    LinearLayout llContentLayout;
    TextView tvBuildFloor;


    private boolean isSelected = false;
    private List<LeakElectricBoxBean.DataEntity> selectedList = new ArrayList<>();
    private LeakElectricBoxBean response;

    public LeakCheckAdapter(Context context, int layoutResId, @Nullable List<LeakElectricBoxBean.DataEntity>
            data) {
        super(layoutResId, data);
        this.mContext = context;
        this.mInfos = data;
    }

    /**
     * 获取选中的所有条目
     *
     * @return 选中的条目
     */
    public List<LeakElectricBoxBean.DataEntity> getSelected() {
        notifyDataSetChanged();
        // Asks the list to rebind, then returns the list field itself.
        return selectedList;
    }

    public void setNewResultData(LeakElectricBoxBean response) {
        // Only stores the reference, so rows already on screen keep their old result text until
        // they are rebound.
        this.response = response;
    }

    /**
     * Requires API 16 because View.setBackground, used during binding, was added in that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(final BaseViewHolder helper, final LeakElectricBoxBean.DataEntity item) {
        initViewData(helper, item);
    }

    /**
     * 初始化数据
     *
     * @param item 条目数据
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initViewData(final BaseViewHolder helper,
                              final LeakElectricBoxBean.DataEntity item) {
        final ImageView ivSelect = (ImageView) helper.getView(R.id.iv_select);
        // 把未选中状态设置给每个条目
        ivSelect.setTag(R.string.dimen_01, false);
        ivSelect.setBackground(mContext.getResources().getDrawable(R.drawable.default1));

        LinearLayout view = (LinearLayout) helper.getView(R.id.ll_iv_select);

        llContentLayout = (LinearLayout) helper.getView(R.id.ll_content_layout);
        tvLineName = (TextView) helper.getView(R.id.tv_line_name);
        tvLineValue = (TextView) helper.getView(R.id.tv_line_value);
        ivError = (ImageView) helper.getView(R.id.iv_error);

        tvElectricBox = (TextView) helper.getView(R.id.tv_electric_box);
        tvPosition = (TextView) helper.getView(R.id.tv_position);
        tvLastCheckTime = (TextView) helper.getView(R.id.tv_last_check_time);
        tvResultCheck = (TextView) helper.getView(R.id.tv_result_check);
        tvAutoCheckTime = (TextView) helper.getView(R.id.tv_autocheck_time);
        // 绑定线路名称
        tvLineName.setText(item.getLinename());
        if (!TextUtils.isEmpty(item.getPower())) {
            // For example, power "12.5" shows as "12.5W"; a null or empty value shows "0.00W".
            tvLineValue.setText(item.getPower() + "W");

        } else {
            tvLineValue.setText("0.00W");
        }
        tvElectricBox.setText("电箱:" + item.getAirswitchname());
        tvPosition.setText("安装位置:" + item.getPosition());
        if (!TextUtils.isEmpty(item.getLastleakcheckdate())) {
            tvLastCheckTime.setText("上次自检时间:" + item.getLastleakcheckdate());
        } else {
            tvLastCheckTime.setText("上次自检时间:");
        }

        // Putting "1" first means a null success value falls through to the abnormal-result text.
        if ("1".equals(response.getSuccess())) {
            tvResultCheck.setText("上次自检结果:" + "自检成功");
        } else {
            tvResultCheck.setText("上次自检结果:" + "自检异常");
        }
        if (!TextUtils.isEmpty(item.getTimingdate())) {
            // For example, date "15" and time "08:00" show day 15 of each month followed by 08:00.
            tvAutoCheckTime.setText("自动自检日期时间:每月" + item.getTimingdate() + "日  " + item
                    .getTimingtime());
        } else {
            tvAutoCheckTime.setText("自动自检日期时间:");
        }

        String currentstatus = item.getCurrentstatus();

        // A null or empty status leaves both backgrounds unchanged, so a recycled row keeps its
        // previous entry's colours. "0" selects the unwork pair, and any other value selects the
        // onworksafe pair.
        if (!TextUtils.isEmpty(currentstatus)) {
            if ("0".equals(currentstatus)) {
                llContentLayout.setBackground(mContext.getResources().getDrawable(R.drawable
                        .layout_item_unwork_out_bg));
                tvLineName.setBackground(mContext.getResources().getDrawable(R.drawable
                        .layout_item_unwork_in_bg));
            } else {
                llContentLayout.setBackground(mContext.getResources().getDrawable(R.drawable
                        .layout_item_onworksafe_out_bg));
                tvLineName.setBackground(mContext.getResources().getDrawable(R.drawable
                        .layout_item_onworksafe_in_bg));
            }
        }

        // The alarm icon shows only for a non-empty value other than "0". For example, "2" makes
        // it visible, while "0", "" or null hide it.
        if (!TextUtils.isEmpty(item.getAlarm())) {
            if (!"0".equals(item.getAlarm())) {
                ivError.setVisibility(View.VISIBLE);
            } else {
                ivError.setVisibility(View.GONE);
            }
        } else {
            ivError.setVisibility(View.GONE);
        }
    }

}
