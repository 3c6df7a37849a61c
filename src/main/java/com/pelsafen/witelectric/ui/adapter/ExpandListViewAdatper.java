/*
 * Feeds an ExpandableListView with power statistics: each group is an electric box, and its
 * children are the entries of that box's line list. setNewData copies the box list out of the
 * received data and refreshes the list. getGroupView and getChildView then reuse the recycled view
 * or inflate a new one, and fill it through initPartentData or initChildViewData. Both fillers lay
 * out the same five labelled figures, choose a red or green arrow by comparing this month's value
 * with last year's same month and with last month, and open PowerChartActivity from a curve
 * button.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.OrgPowerTotalBaen;
import com.pelsafen.witelectric.ui.activity.PowerChartActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpandListViewAdatper extends BaseExpandableListAdapter {
    /*本月电量*/
    private final String NOW_MONTH_POWER = "本月电量";
    /*本日电量*/
    private final String NOW_DAY_POWER = "本日电量";
    /*年度电量*/
    private final String NOW_YEAR_POWER = "年度电量";
    /*同比电量*/
    private final String TONG_BI_POWER = "同比电量";
    /*环比电量*/
    private final String HUAN_BI_POWER = "环比电量";
    /* 上下文对象 */
    Context mContext;
    //父条目数据
    private List<OrgPowerTotalBaen.DataEntity.EleStatisticsListEntity> partentDataList;
    /**
     * Holds whatever was last passed to setNewData, including null.
     */
    private OrgPowerTotalBaen.DataEntity dataBean;

    public ExpandListViewAdatper(Context mContext) {
        // The group list is created once and afterwards only cleared and refilled, so counts and
        // lookups always read this same instance.
        partentDataList = new ArrayList<>();
        this.mContext = mContext;
    }

    public void setNewData(OrgPowerTotalBaen.DataEntity dataBean) {
        this.dataBean = dataBean;
        // A null argument keeps the previous groups in place, but the list is still told to
        // refresh.
        if (dataBean != null) {
            partentDataList.clear();
            List<OrgPowerTotalBaen.DataEntity.EleStatisticsListEntity> eleStatisticsList = dataBean.getEleStatisticsList();
            // Copying into the adapter's own list means later changes to the source list do not
            // show until setNewData runs again.
            partentDataList.addAll(eleStatisticsList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return partentDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's line list, so a box with an empty line list
        // has nothing to expand.
        return partentDataList.get(groupPosition).getLineEleStatisticsList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return partentDataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return partentDataList.get(groupPosition).getLineEleStatisticsList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, and group ids are plain positions.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    //当页面上的父条目需要显示时会回调此方法  groupPosition 组元素的索引值 ，isExpanded 当前组元素展开或折叠的状态，true为展开状态，反之为折叠 convertView 旧的視圖view的复用
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is and fully rebound below, so every label, arrow
        // and click listener from its previous group is overwritten.
        View view = null;
        if (convertView != null) {
            view = convertView;
        } else {
            // Inflating with a null parent means the layout params declared on the XML root are
            // not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.power_total_partent_item, null);
        }
        initPartentData(view, groupPosition);
        return view;

    }

    private void initPartentData(View view,int groupPosition) {
        // Declared final so the curve button's listener can read this group's box id when it is
        // tapped.
        final OrgPowerTotalBaen.DataEntity.EleStatisticsListEntity partentData = partentDataList.get(groupPosition);

        View nowMonthPoewrlayout = view.findViewById(R.id.LL_nowMonth_layout);
        TextView nowMonthtop = (TextView) nowMonthPoewrlayout.findViewById(R.id.tv_top);
        TextView nowMonthButtom = (TextView) nowMonthPoewrlayout.findViewById(R.id.tv_buttom);
        // The month block uses sizes 14 and 10, while the other four blocks use 10 and 8;
        // setTextSize(int) treats these as scaled pixels.
        initItemStyle(nowMonthtop, 14, R.color.home_system_message);
        initItemStyle(nowMonthButtom, 10, R.color.home_system_message);
        nowMonthtop.setText(NOW_MONTH_POWER);
        // Concatenating with "" turns the numeric value into its string form.
        nowMonthButtom.setText(""+partentData.getMonthElectricity());

        View nowDatPowerlayout = view.findViewById(R.id.LL_nowDay_layout);
        TextView nowDayPowertop = (TextView) nowDatPowerlayout.findViewById(R.id.tv_top);
        TextView nowDayPowerButtom = (TextView) nowDatPowerlayout.findViewById(R.id.tv_buttom);
        initItemStyle(nowDayPowertop, 10, R.color.home_system_message);
        initItemStyle(nowDayPowerButtom, 8, R.color.home_system_message);
        nowDayPowertop.setText(NOW_DAY_POWER);
        nowDayPowerButtom.setText(""+partentData.getTodayElectricity());

        View yearPowerlayout = view.findViewById(R.id.LL_yearPower_layout);
        TextView yearPowertop = (TextView) yearPowerlayout.findViewById(R.id.tv_top);
        TextView yearPowerButtom = (TextView) yearPowerlayout.findViewById(R.id.tv_buttom);
        initItemStyle(yearPowertop, 10, R.color.home_system_message);
        initItemStyle(yearPowerButtom, 8, R.color.home_system_message);
        yearPowertop.setText(NOW_YEAR_POWER);
        yearPowerButtom.setText(""+partentData.getYearElectricity());

        View tongbiLayout = view.findViewById(R.id.LL_tongbi_layout);
        TextView tongbitop = (TextView) tongbiLayout.findViewById(R.id.tv_top);
        TextView tongbiButtom = (TextView) tongbiLayout.findViewById(R.id.tv_buttom);
        initItemStyle(tongbitop, 10, R.color.home_system_message);
        initItemStyle(tongbiButtom, 8, R.color.home_system_message);
        tongbitop.setText(TONG_BI_POWER);
        tongbiButtom.setText(""+partentData.getLastyearmonthElectricity());
        // A positive difference gets arrow_red, and zero or negative gets arrow_green. For
        // example, month 120 against last year's month 100 gives 20, so red; 100 against 100 gives
        // 0, so green. The text shows last year's figure, not the difference.
        if (partentData.getMonthElectricity() - partentData.getLastyearmonthElectricity() > 0) {
            setTextImage(R.drawable.arrow_red, tongbiButtom);
        } else {
            setTextImage(R.drawable.arrow_green, tongbiButtom);
        }
        View huanbiLaoyt = view.findViewById(R.id.LL_huanbi_layout);
        TextView huanbitop = (TextView) huanbiLaoyt.findViewById(R.id.tv_top);
        TextView huanbiButtom = (TextView) huanbiLaoyt.findViewById(R.id.tv_buttom);
        initItemStyle(huanbitop, 10, R.color.home_system_message);
        initItemStyle(huanbiButtom, 8, R.color.home_system_message);
        huanbitop.setText(HUAN_BI_POWER);
        huanbiButtom.setText(""+partentData.getLastmonthElectricity());
        // The same rule applies against last month: month 80 against last month 95 gives -15, so
        // arrow_green.
        if (partentData.getMonthElectricity() - partentData.getLastmonthElectricity() > 0) {
            setTextImage(R.drawable.arrow_red, huanbiButtom);
        } else {
            setTextImage(R.drawable.arrow_green, huanbiButtom);
        }

        TextView ebInof = (TextView) view.findViewById(R.id.tv_electricbox_info);
        LinearLayout rigthIvLayout = (LinearLayout) view.findViewById(R.id.ll_line_curve);
        rigthIvLayout.requestDisallowInterceptTouchEvent(true);

        rigthIvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentPower = new Intent(mContext, PowerChartActivity.class);
                // Group taps send only the box id under "airswitchId", while child taps also send
                // the line id under "linpkId".
                intentPower.putExtra("airswitchId",partentData.getAirswitchid());
                mContext.startActivity(intentPower);
            }
        });
        ebInof.setText("电箱：" + partentData.getAirswitchname() + "    " + "安装位置：" + partentData.getPosition());
    }

    public void initItemStyle(TextView view, int textsize, int fontcolor) {
        // The argument is a color resource id, which is resolved here to a color value before use.
        int fontColor = mContext.getResources().getColor(fontcolor);
        view.setTextSize(textsize);
        view.setTextColor(fontColor);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView != null) {
            view = convertView;
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.power_total_child_item, null);
        }
        initChildViewData(view, groupPosition, childPosition);
        return view;
    }

    private void initChildViewData(View view, int groupPosition, int childPosition) {
        // The child reads from the same group entity the group view uses, so childPosition must be
        // below getChildrenCount for that group.
        List<OrgPowerTotalBaen.DataEntity.EleStatisticsListEntity.LineEleStatisticsListEntity> fenlulist = partentDataList.get(groupPosition).getLineEleStatisticsList();
        final OrgPowerTotalBaen.DataEntity.EleStatisticsListEntity.LineEleStatisticsListEntity childData = fenlulist.get(childPosition);
        View nowMonthPoewrlayout = view.findViewById(R.id.LL_line_nowMonth_layout);
        TextView nowMonthtop = (TextView) nowMonthPoewrlayout.findViewById(R.id.tv_top);
        TextView nowMonthButtom = (TextView) nowMonthPoewrlayout.findViewById(R.id.tv_buttom);
        // The child's month block uses sizes 12 and 10, and its other blocks match the group's 10
        // and 8.
        initItemStyle(nowMonthtop, 12, R.color.home_system_message);
        initItemStyle(nowMonthButtom, 10, R.color.home_system_message);
        nowMonthtop.setText(NOW_MONTH_POWER);
        nowMonthButtom.setText(""+childData.getMonthElectricity());

        View nowDatPowerlayout = view.findViewById(R.id.LL_line_nowDay_layout);
        TextView nowDayPowertop = (TextView) nowDatPowerlayout.findViewById(R.id.tv_top);
        TextView nowDayPowerButtom = (TextView) nowDatPowerlayout.findViewById(R.id.tv_buttom);
        initItemStyle(nowDayPowertop, 10, R.color.home_system_message);
        initItemStyle(nowDayPowerButtom, 8, R.color.home_system_message);
        nowDayPowertop.setText(NOW_DAY_POWER);
        nowDayPowerButtom.setText(""+childData.getTodayElectricity());

        View yearPowerlayout = view.findViewById(R.id.LL_line_year_layout);
        TextView yearPowertop = (TextView) yearPowerlayout.findViewById(R.id.tv_top);
        TextView yearPowerButtom = (TextView) yearPowerlayout.findViewById(R.id.tv_buttom);
        initItemStyle(yearPowertop, 10, R.color.home_system_message);
        initItemStyle(yearPowerButtom, 8, R.color.home_system_message);
        yearPowertop.setText(NOW_YEAR_POWER);
        yearPowerButtom.setText(""+childData.getYearElectricity());

        View tongbiLayout = view.findViewById(R.id.LL_line_tongbi_layout);
        TextView tongbitop = (TextView) tongbiLayout.findViewById(R.id.tv_top);
        TextView tongbiButtom = (TextView) tongbiLayout.findViewById(R.id.tv_buttom);
        initItemStyle(tongbitop, 10, R.color.home_system_message);
        initItemStyle(tongbiButtom, 8, R.color.home_system_message);
        tongbitop.setText(TONG_BI_POWER);
        tongbiButtom.setText(""+childData.getLastyearmonthElectricity());
        if (childData.getMonthElectricity() - childData.getLastyearmonthElectricity() > 0) {
            setTextImage(R.drawable.arrow_red, tongbiButtom);
        } else {
            setTextImage(R.drawable.arrow_green, tongbiButtom);
        }

        View huanbiLaoyt = view.findViewById(R.id.LL_line_huanbi_layout);
        TextView huanbitop = (TextView) huanbiLaoyt.findViewById(R.id.tv_top);
        TextView huanbiButtom = (TextView) huanbiLaoyt.findViewById(R.id.tv_buttom);
        initItemStyle(huanbitop, 10, R.color.home_system_message);
        initItemStyle(huanbiButtom, 8, R.color.home_system_message);
        huanbitop.setText(HUAN_BI_POWER);
        huanbiButtom.setText(""+childData.getLastmonthElectricity());
        if (childData.getMonthElectricity() - childData.getLastmonthElectricity() > 0) {
            setTextImage(R.drawable.arrow_red, huanbiButtom);
        } else {
            setTextImage(R.drawable.arrow_green, huanbiButtom);
        }

        TextView lineName = (TextView) view.findViewById(R.id.line_name);
        initItemStyle(lineName, 12, R.color.home_system_message);
        lineName.setText(childData.getLinename());
        LinearLayout rigthIvLayout = (LinearLayout) view.findViewById(R.id.ll_line_curve_layout);
        rigthIvLayout.requestDisallowInterceptTouchEvent(true);
        rigthIvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentPower = new Intent(mContext, PowerChartActivity.class);
                intentPower.putExtra("airswitchId", childData.getAirswitchid());
                // PowerChartActivity receives both the box id and the line id, so it can tell a
                // line chart apart from a whole-box chart.
                intentPower.putExtra("linpkId", childData.getLinepkid());
                mContext.startActivity(intentPower);
            }
        });
    }

    /**
     * @param resId      根据id值来设置右边的图片
     * @param textButtom 要显示图片的文本
     */
    public void setTextImage(int resId, TextView textButtom) {
        // setBounds is required because setCompoundDrawables draws with the drawable's existing
        // bounds. Without it, the bounds stay empty and no arrow appears.
        Drawable drawable = mContext.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        // A null TextView skips only the placement; the drawable has already been loaded.
        if (textButtom != null) {
            // Only the right-hand slot gets the arrow, and the left, top and bottom drawables are
            // cleared.
            textButtom.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive the list's child click handling.
        return true;
    }
}
