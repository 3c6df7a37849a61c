/*
 * Binds timed-switch entries to grid cells and tracks which cells are selected in a vector of
 * flags that is indexed like the row list. Selection changes through changeState, setIsSelectAll
 * or setIsMulti. Each rewrites the flags, and changeState and setIsSelectAll then report the
 * selected entries to the listener through getSelectedList; all three redraw. getView reuses a
 * cached ViewHolder, and initItemView paints the selection, status, alarm, power, timing and
 * on/off text for one entry. The flags must be sized by setNewData or setIsMulti before any row is
 * drawn, because drawing reads one flag per position.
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

public class OnTimeSwitchAdapter extends BaseAdapter {
    //GridView 选中Listener,记录选中item 和 选中的多个item
    public interface GridViewSelectListener {
        /**
         * Receives the list built by getSelectedList, which is the adapter's own selectedList
         * object, emptied and refilled on every later selection change.
         */
        void moreItemSelect(List<OnTimeSwitchBean.DataEntity> selectedItems);
    }

    //保存选中了哪些item
    private Vector<Boolean> mImage_bs = new Vector<>();
    //是否多选的标志
    private boolean multiChoose;
    //记录上一个选中的item位置
    private int lastPosition = -1;
    //选中路线的Listener
    public GridViewSelectListener gridViewSelectListener;
    /**
     * Refilled in place by getSelectedList, so a reference kept by a caller changes with each
     * selection.
     */
    public List<OnTimeSwitchBean.DataEntity>selectedList;
     Context context;
     List<OnTimeSwitchBean.DataEntity> lineList;
    boolean isFirstInit = true;

    /**
     * Only the list reference is stored here, and no selection flags are created yet.
     */
    public OnTimeSwitchAdapter(Context context, List<OnTimeSwitchBean.DataEntity> dataList) {
        this.context = context;
        this.lineList = dataList;
        if(selectedList==null){
            selectedList = new ArrayList<>();
        }
    }

    /**
     * Only the flags and lastPosition are reset here. Rows are still drawn from lineList, so the
     * flags line up only when dataList has as many entries as lineList.
     */
    public void setNewData(List<OnTimeSwitchBean.DataEntity> dataList) {
        mImage_bs.clear();
        // -1 means there is no earlier single choice, so the next changeState has nothing to
        // clear.
        lastPosition = -1;
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                mImage_bs.add(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets every flag to isSelectAll and reports the result. With an empty list nothing is
     * changed, reported or redrawn.
     */
    public void setIsSelectAll(boolean isSelectAll) {
        if (lineList.size() > 0) {
            mImage_bs.clear();
            for (int i = 0; i < lineList.size(); i++) {
                if (isSelectAll) {
                    mImage_bs.add(true);
                } else {
                    mImage_bs.add(false);
                }
            }
            if (gridViewSelectListener != null) {
                gridViewSelectListener.moreItemSelect(getSelectedList());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Switching between single and multiple choice drops every current selection, but the listener
     * is not told.
     */
    public void setIsMulti(boolean isMulti) {
        multiChoose = isMulti;
        mImage_bs.clear();
        if (lineList.size() > 0) {
            for (int i = 0; i < lineList.size(); i++) {
                mImage_bs.add(false);
            }
        }

        notifyDataSetChanged();
    }
    /**
     * Walks the flags and copies the entry at each true index. For example, flags [false, true,
     * true] yield lineList entries 1 and 2, in that order.
     */
    public List<OnTimeSwitchBean.DataEntity> getSelectedList(){
        selectedList.clear();
        if (mImage_bs.size() > 0) {
            for (int i = 0; i < mImage_bs.size(); i++) {
                if (mImage_bs.elementAt(i)) {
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
        // The position doubles as the row id, so ids are only stable while the list order is
        // unchanged.
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        // A fresh view gets its child lookups cached in a ViewHolder stored as the tag. A recycled
        // view reuses that holder, so every field below must be set on each bind.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.online_switch_item, parent, false);
            holder = new ViewHolder();
            holder.ivError = (ImageView) view.findViewById(R.id.iv_error);
            holder.lineName = (TextView) view.findViewById(R.id.tv_line_name);
            holder.lineValue = (TextView) view.findViewById(R.id.tv_line_value);
            holder.contentLayout = (LinearLayout) view.findViewById(R.id.ll_content_layout);
            holder.itemlayout = (FrameLayout) view.findViewById(R.id.item_layout);
            holder.tvTimeType = (TextView) view.findViewById(R.id.tv_time_type);
            holder.tvTimeOperate = (TextView) view.findViewById(R.id.tv_time_operate);
            holder.tvRecycleTimeTop = (TextView) view.findViewById(R.id.tv_recycle_time_top);
            holder.tvRecyclTimeButtom = (TextView) view.findViewById(R.id.tv_recycle_time_buttom);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        OnTimeSwitchBean.DataEntity dataEntity = lineList.get(position);
        initItemView(holder, dataEntity, view, position);
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initItemView(ViewHolder holder, OnTimeSwitchBean.DataEntity dataEntity, View view, final int position) {
        // Reads the flag for this position, which throws if the flags were never sized to the
        // list.
        if (mImage_bs.elementAt(position)) {
            holder.itemlayout.setBackground(context.getResources().getDrawable(R.drawable.layout_item_selected_bg));
        } else {
            holder.itemlayout.setBackground(context.getResources().getDrawable(R.drawable.layout_item_unselected_bg));
        }
        String currentstatus = dataEntity.getCurrentstatus();
        // An empty status changes neither background, so the view keeps whatever it showed before.
        // "0" selects the idle pair of backgrounds, and any other value selects the on-work pair.
        if (!TextUtils.isEmpty(currentstatus)) {
            if ("0".equals(currentstatus)) {
                holder.contentLayout.setBackground(context.getResources().getDrawable(R.drawable.layout_item_unwork_out_bg));
                holder.lineName.setBackground(context.getResources().getDrawable(R.drawable.layout_item_unwork_in_bg));
            } else {
                holder.contentLayout.setBackground(context.getResources().getDrawable(R.drawable.layout_item_onworksafe_out_bg));
                holder.lineName.setBackground(context.getResources().getDrawable(R.drawable.layout_item_onworksafe_in_bg));
            }
        }
        // The error icon shows for any non-empty alarm value other than "0", and is hidden
        // otherwise.
        if (!TextUtils.isEmpty(dataEntity.getAlarm())) {
            if (!"0".equals(dataEntity.getAlarm())) {
                holder.ivError.setVisibility(View.VISIBLE);
            } else {
                holder.ivError.setVisibility(View.GONE);
            }
        } else {
            holder.ivError.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataEntity.getLinename())) {
            holder.lineName.setText(dataEntity.getLinename());
        }
        // The power text gets a W suffix, for example "120" becomes "120W". An empty or null power
        // shows "0W".
        if (TextUtils.isEmpty(dataEntity.getPower())) {
            holder.lineValue.setText("0W");
        } else {
            holder.lineValue.setText(dataEntity.getPower().toString() + "W");
        }
        // Timing type "0" (single, as SwitchSetActivity sends it) puts the single date in the bottom
        // line and hides the top line. Type "1" (weekly) puts the time at the bottom and the marked
        // weekdays on top.
        if ("0".equals(dataEntity.getTimingtype())) {
            holder.tvTimeType.setText("单次");
            // A null single date leaves the bottom text as it was on this view.
            if (dataEntity.getSingledate() != null) {
                holder.tvRecyclTimeButtom.setText(dataEntity.getSingledate().toString());
            }
            holder.tvRecycleTimeTop.setVisibility(View.GONE);
        } else if ("1".equals(dataEntity.getTimingtype())) {
            holder.tvTimeType.setText("循环");
            holder.tvRecyclTimeButtom.setText(dataEntity.getTiming());
            holder.tvRecycleTimeTop.setVisibility(View.VISIBLE);
            // Weekday characters are collected in Monday-to-Sunday order for each day flagged "1".
            List<String> setDateList = new ArrayList<>();
            if ("1".equals(dataEntity.getMon())) {
                setDateList.add("一");
            }
            if ("1".equals(dataEntity.getTue())) {
                setDateList.add("二");
            }
            if ("1".equals(dataEntity.getWed())) {
                setDateList.add("三");
            }
            if ("1".equals(dataEntity.getThu())) {
                setDateList.add("四");
            }
            if ("1".equals(dataEntity.getFri())) {
                setDateList.add("五");
            }
            if ("1".equals(dataEntity.getSat())) {
                setDateList.add("六");
            }
            if ("1".equals(dataEntity.getSun())) {
                setDateList.add("日");
            }
            // Each day is followed by a space, so Monday and Wednesday give "一 三 ". With no days
            // flagged, the old text is cleared.
            if (setDateList.size() > 0) {
                String recyDate = "";
                for (int i = 0; i < setDateList.size(); i++) {
                    recyDate = recyDate + setDateList.get(i) + " ";
                }
                holder.tvRecycleTimeTop.setText(recyDate);
            } else {
                holder.tvRecycleTimeTop.setText("");
            }
        }
        // Operate type "0" shows the off label and "1" the on label. Any other value leaves the
        // previous text.
        if ("0".equals(dataEntity.getOperatetype())) {
            holder.tvTimeOperate.setText("关");
        } else if ("1".equals(dataEntity.getOperatetype())) {
            holder.tvTimeOperate.setText("开");
        }
    }

    /**
     * Toggles the flag at position, then reports the new selection and redraws. In multiple-choice
     * mode only this flag flips, so tapping item 2 twice selects it and then deselects it.
     */
    public void changeState(int position) {
        if (multiChoose) {
            mImage_bs.setElementAt(!mImage_bs.elementAt(position), position);
        } else {
            // The previous choice is cleared before toggling, unless it is this item, so tapping
            // the chosen item again deselects it. Tapping item 3 after item 1 leaves only item 3
            // selected.
            if (lastPosition != -1 && lastPosition != position)
                mImage_bs.setElementAt(false, lastPosition);
            mImage_bs.setElementAt(!mImage_bs.elementAt(position), position);
            lastPosition = position;
        }
        if (gridViewSelectListener != null) {
            gridViewSelectListener.moreItemSelect(getSelectedList());
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the child views of one cell so they are looked up only when the cell is inflated.
     */
    private class ViewHolder {
        ImageView ivError;
        TextView lineName;
        TextView lineValue;
        LinearLayout contentLayout;
        FrameLayout itemlayout;
        TextView tvTimeType;
        TextView tvTimeOperate;
        TextView tvRecycleTimeTop;
        TextView tvRecyclTimeButtom;
    }

    public void setGridViewSelectListener(GridViewSelectListener gridViewSelectListener) {
        this.gridViewSelectListener = gridViewSelectListener;
    }

}
