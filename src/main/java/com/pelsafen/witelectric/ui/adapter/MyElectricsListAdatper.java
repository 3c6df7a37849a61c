/*
 * Fills a two-level list. Each group row shows a box's name, position, appliance count and line
 * count. Its child rows show the box's lines with their name, appliance count and formatted power.
 * setNewData copies the boxes into the adapter's own list and refreshes the view. Every other
 * method reads that list by position, so group and child ids are just the positions.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.MyElectricsListBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Two-level list of the user's appliances: each group is a box with its appliance and line
 * counts, and its children are the box's lines with their appliances and power.
 */
public class MyElectricsListAdatper extends BaseExpandableListAdapter {

    private final Context mContext;
    /**
     * Owned by the adapter; callers replace its contents only through setNewData.
     */
    private final List<MyElectricsListBean.DataEntity> boxes = new ArrayList<>();

    public MyElectricsListAdatper(Context context) {
        this.mContext = context;
    }

    /**
     * A null argument clears the list, and the list then shows no groups.
     */
    public void setNewData(List<MyElectricsListBean.DataEntity> data) {
        boxes.clear();
        if (data != null) {
            boxes.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return boxes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<MyElectricsListBean.DataEntity.LineEleCountListEntity> lines = boxes.get(groupPosition).getLineEleCountList();
        // A box with no line list counts as having no children, so getChild and getChildView are
        // never called for it.
        return lines == null ? 0 : lines.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return boxes.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes the line list is present; getChildrenCount returns zero otherwise, so the list
        // does not ask.
        return boxes.get(groupPosition).getLineEleCountList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change whenever setNewData reorders or replaces the boxes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not used, so no old text needs
        // clearing.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_electrics_group, parent, false);
        MyElectricsListBean.DataEntity box = boxes.get(groupPosition);
        ((TextView) view.findViewById(R.id.tv_electric_box)).setText(box.getAirswitchname());
        ((TextView) view.findViewById(R.id.tv_position)).setText(box.getPosition());
        ((TextView) view.findViewById(R.id.tv_elec_count)).setText(mContext.getString(R.string.elec_count, box.getElecCount()));
        ((TextView) view.findViewById(R.id.tv_line_count)).setText(mContext.getString(R.string.line_count, box.getLineCount()));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows use their own layout, but it repeats the tv_elec_count id from the group row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_electrics_line, parent, false);
        MyElectricsListBean.DataEntity.LineEleCountListEntity line =
                boxes.get(groupPosition).getLineEleCountList().get(childPosition);
        ((TextView) view.findViewById(R.id.tv_line_name)).setText(line.getLinename());
        ((TextView) view.findViewById(R.id.tv_elec_count)).setText(mContext.getString(R.string.elec_count, line.getCount()));
        ((TextView) view.findViewById(R.id.tv_power)).setText(line.getPower() == null ? "--" : new DecimalFormat("0.##").format(line.getPower()) + "W");
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means tapping a line row raises no child click.
        return false;
    }
}
