/*
 * Shows switch line entries in a grid with a selection flag per row, allowing one or many
 * selections. mImage_bs keeps one Boolean per lineList position. setNewData, setIsMulti or
 * setIsSelectAll must fill it before drawing, because getView reads the flag for every position it
 * binds. changeState and setIsSelectAll update the flags, then pass getSelectedList's result to
 * the GridViewSelectListener and refresh the grid. Rows show the line name, power in watts,
 * backgrounds for the current status and an alarm marker.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.OnTimeSwitchBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class OnLineSwitchAdapter extends BaseAdapter {

    /**
     * One flag per lineList entry; drawing a position the vector does not cover makes elementAt
     * throw ArrayIndexOutOfBoundsException.
     */
    private Vector<Boolean> mImage_bs = new Vector<Boolean>(); // 标记是否选中
    private boolean multiChoose;//是单选还是多选

    Context context;
    boolean isFirstInit = true;
    List<OnTimeSwitchBean.DataEntity> lineList;

    /**
     * A single instance that getSelectedList empties and refills each time; a caller that keeps
     * the result must copy it.
     */
    public List<OnTimeSwitchBean.DataEntity> selectedList;

    public OnLineSwitchAdapter(Context context, List<OnTimeSwitchBean.DataEntity> data) {
        super();

        this.context = context;
        this.lineList = data;
        // The check always passes, since the field starts null, so a fresh list is created here.
        if(selectedList == null){
            selectedList = new ArrayList<>();
        }
    }


    /**
     * Resizes the flags to dataList's count, all unselected, and forgets the last single-choice
     * position. lineList itself stays the same object, so its size must match. A null argument
     * throws at size().
     */
    public void setNewData(List<OnTimeSwitchBean.DataEntity> dataList) {
        mImage_bs.clear();
        lastPosition = -1;
        if (dataList.size()>0){
            int dataCount = dataList.size();
            for (int i = 0; i < dataCount; i++) {
                mImage_bs.add(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setIsSelectAll(boolean isSelectAll) {
        // An empty lineList returns early: no flags change and the listener hears nothing.
        if (lineList.size()<=0){
            return;
        }
        mImage_bs.clear();
        int dataCount = lineList.size();
        for (int i = 0; i < dataCount; i++) {
            if(isSelectAll){
                mImage_bs.add(true);
            }else{
                mImage_bs.add(false);
            }
        }
        if(gridViewSelectListener != null){
            gridViewSelectListener.moreItemSelect(getSelectedList());
        }
        notifyDataSetChanged();
    }

    public void setIsMulti(boolean isMulti) {
        multiChoose = isMulti;
        // Any mode change clears all selections; the listener is not informed.
        mImage_bs.clear();
        if (lineList.size()>0){
            int dataCount = lineList.size();
            for (int i = 0; i < dataCount; i++) {
                mImage_bs.add(false);
            }
        }

        notifyDataSetChanged();
    }

    public List<OnTimeSwitchBean.DataEntity> getSelectedList(){
        selectedList.clear();
        if (mImage_bs.size()>0){
            // Builds the result from the flags in position order: flags [true, false, true] yield
            // entries 0 and 2.
            for (int i = 0; i < mImage_bs.size(); i++) {
                if(mImage_bs.elementAt(i)){
                    OnTimeSwitchBean.DataEntity dataEntity = lineList.get(i);
                    selectedList.add(dataEntity);
                }
            }
        }
        return selectedList;
    }

    @Override
    public int getCount() {
        return lineList.size();
    }

    @Override
    public Object getItem(int position) {
        return lineList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The annotation reflects View.setBackground, which needs API 16.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View itemView = convertView;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.line_item, parent, false);
            holder = new ViewHolder();
            holder.ivError = (ImageView) itemView.findViewById(R.id.iv_error);
            holder.lineName = (TextView) itemView.findViewById(R.id.tv_line_name);
            holder.lineValue = (TextView) itemView.findViewById(R.id.tv_line_value);
            holder.contentLayout = (LinearLayout)itemView.findViewById(R.id.ll_content_layout);
            holder.itemlayout = (FrameLayout)itemView.findViewById(R.id.item_layout);
            itemView.setTag(holder);
        }else{
            holder = (ViewHolder)itemView.getTag();
        }
        OnTimeSwitchBean.DataEntity dataEntity = lineList.get(position);
        initItemView(holder,dataEntity, itemView,position);
        return itemView;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initItemView(ViewHolder holder, OnTimeSwitchBean.DataEntity dataEntity, View itemView,int position) {
        // Chooses the selected or unselected frame background; a missing flag for this position
        // makes elementAt throw.
        if (mImage_bs.elementAt(position)) {
            holder.itemlayout.setBackground(context.getResources().getDrawable(R.drawable.layout_item_selected_bg));
        } else {
            holder.itemlayout.setBackground(context.getResources().getDrawable(R.drawable.layout_item_unselected_bg));
        }

        String currentstatus = dataEntity.getCurrentstatus();
        // "0" picks the idle backgrounds and any other non-empty status the working ones; an empty
        // status changes neither, so a reused row keeps what it had.
        if (!TextUtils.isEmpty(currentstatus)) {
            if ("0".equals(currentstatus)) {
                holder.contentLayout.setBackground(context.getResources().getDrawable(R.drawable.layout_item_unwork_out_bg));
                holder.lineName.setBackground(context.getResources().getDrawable(R.drawable.layout_item_unwork_in_bg));
            } else {
                holder.contentLayout.setBackground(context.getResources().getDrawable(R.drawable.layout_item_onworksafe_out_bg));
                holder.lineName.setBackground(context.getResources().getDrawable(R.drawable.layout_item_onworksafe_in_bg));
            }
        }

        //alarm报警状态 0非报警
        if (!TextUtils.isEmpty(dataEntity.getAlarm()) && !"0".equals(dataEntity.getAlarm())) {
            // The icon shows for any non-empty alarm except "0", for example "2", and is hidden
            // otherwise.
            holder.ivError.setVisibility(View.VISIBLE);
        } else {
            holder.ivError.setVisibility(View.GONE);
        }

        // Without a name, a reused row keeps its previous text.
        if (!TextUtils.isEmpty(dataEntity.getLinename())) {
            holder.lineName.setText(dataEntity.getLinename());
        }

        // "45" is shown as "45W"; a null or empty power is shown as "0W".
        if (TextUtils.isEmpty(dataEntity.getPower())) {
            holder.lineValue.setText("0W");
        } else {
            holder.lineValue.setText(dataEntity.getPower().toString()
                    + "W");
        }
    }

    /**
     * Set by single-choice taps, -1 when nothing was tapped since the last setNewData.
     */
    private int lastPosition = -1; // 上次选中的position

    public void changeState(int position) {
        if (multiChoose) {
            mImage_bs.setElementAt(!mImage_bs.elementAt(position), position);
        } else {
            // Single choice: tapping 1 and then 4 clears flag 1 and sets flag 4; tapping 4 again
            // unsets it, leaving no selection while lastPosition remains 4.
            if (lastPosition != -1 && lastPosition != position)
                mImage_bs.setElementAt(false, lastPosition);
            mImage_bs.setElementAt(!mImage_bs.elementAt(position), position);
            lastPosition = position;
        }
        // The listener is called with the refreshed shared list before notifyDataSetChanged
        // redraws the rows.
        if(gridViewSelectListener != null){
            gridViewSelectListener.moreItemSelect(getSelectedList());
        }
        notifyDataSetChanged();
    }

    private class ViewHolder {
        ImageView ivError;
        TextView lineName;
        TextView lineValue;
        LinearLayout contentLayout;
        FrameLayout itemlayout;
    }

    //定义接口规范，声明未实现的接口方法
    public interface GridViewSelectListener {
        void moreItemSelect(List<OnTimeSwitchBean.DataEntity> dataEntityList);
    }
    //代理类调用接口中的未实现的方法
    public GridViewSelectListener gridViewSelectListener;
    //setter方法传递实现类
    public void setGridViewSelectListener(GridViewSelectListener gridViewSelectListener) {
        this.gridViewSelectListener = gridViewSelectListener;
    }
}
