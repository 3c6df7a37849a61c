/*
 * Lists circuit entries, each row showing a line name and a power value followed by W, and keeps a
 * selection list that callers replace through updateSelectedList. getView inflates line_item for
 * new rows and reuses the ViewHolder held in the tag of recycled ones, and initItemView then
 * writes the two texts. updateSelectedList refills selectedList from the given list and only then
 * tells the registered listener. The listener therefore sees the list after the change.
 * setOnItemStatus stores a status string and redraws the rows.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.OnTimeSwitchBean;

import java.util.ArrayList;
import java.util.List;

public class SwitchOnLineItemAdapter extends BaseAdapter {
    Context context;
    List<OnTimeSwitchBean.DataEntity> lineList;
    public  List<OnTimeSwitchBean.DataEntity> selectedList;

    /**
     * Returns the live list, not a copy, so a caller's reference sees later updates.
     */
    public  List<OnTimeSwitchBean.DataEntity> getSelectedList() {
        return selectedList;
    }
    public void updateSelectedList(List<OnTimeSwitchBean.DataEntity> list) {
        // Copying first lets callers pass selectedList itself, which clear would otherwise empty
        // before addAll. A null list throws from addAll before selectedList is touched.
        List<OnTimeSwitchBean.DataEntity> copy = new ArrayList<>();
        copy.addAll(list);
        selectedList.clear();
        selectedList.addAll(copy);
        if (gridViewSelectListener != null) {
            gridViewSelectListener.moreItemSelect(selectedList);
        }
    }

    /**
     * The status strings run from "0" to "3", and "0" is the default held in onlineItemStatus.
     */
    public static final String ONLINE_ITEM_STATUS_ONE = "0";
    public static final String ONLINE_ITEM_STATUS_TWO = "1";
    public static final String ONLINE_ITEM_STATUS_THREE = "2";
    public static final String ONLINE_ITEM_STATUS_FOUR = "3";
    private String onlineItemStatus = "0";
    private boolean isOpen = false;

      /**
       * notifyDataSetChanged makes the list bind every visible row again.
       */
      public void setOnItemStatus(String orientation) {
        onlineItemStatus = orientation;
        notifyDataSetChanged();
    }

    public SwitchOnLineItemAdapter(Context context, List<OnTimeSwitchBean.DataEntity> lineList) {
        this.context = context;
        this.lineList = lineList;
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        // Both branches give the list size, so an empty list gives zero rows.
        return lineList.size()==0 ? 0:lineList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the BaseAdapter default, so all rows share one view type.
        return super.getItemViewType(position);
    }

    @Override
    public Object getItem(int i) {
        return lineList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View view;
        final ViewHolder viewHolder;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.line_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.ivError = (ImageView) view.findViewById(R.id.iv_error);
            viewHolder.lineName = (TextView) view.findViewById(R.id.tv_line_name);
            viewHolder.lineValue = (TextView) view.findViewById(R.id.tv_line_value);
            viewHolder.contentLayout = (LinearLayout) view.findViewById(R.id.ll_content_layout);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        final OnTimeSwitchBean.DataEntity dataEntity = lineList.get(position);
        initItemView(viewHolder,dataEntity,view,position);
        return view;
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initItemView( ViewHolder viewHolder, OnTimeSwitchBean.DataEntity dataEntity, View view, int position) {
        // Reads the holder again from the view's tag; it is the same object that getView passes
        // in. toString throws if the name or power is null.
        ViewHolder holderView = (ViewHolder) view.getTag();
            holderView.lineName.setText(dataEntity.getLinename().toString());//回路名称
            // For example, a power of 120 is shown as 120W.
            holderView.lineValue.setText(dataEntity.getPower().toString()+"W");//回路功率
    }

    private class ViewHolder {
        ImageView ivError;
        TextView lineName;
        TextView lineValue;
        LinearLayout contentLayout;
    }

    public void setGridViewSelectListener(GridViewSelectListener gridViewSelectListener) {
        this.gridViewSelectListener = gridViewSelectListener;
    }

    public GridViewSelectListener gridViewSelectListener;

    /**
     * 自定义监听选择的接口
     */
    public interface GridViewSelectListener {
        void moreItemSelect(List<OnTimeSwitchBean.DataEntity> selectedList);
    }
}
