/*
 * Backs a list or grid of alarm statistics in which each cell shows an icon chosen by the entry's
 * code, the entry's count and its name. getView inflates risk_analys_item only when there is no
 * view to recycle. It keeps the three child views in a ViewHolder stored as the view's tag, so
 * recycled cells skip the lookups. initItemView then writes the texts and passes the code to
 * initIv, which sets the icon. The constructor keeps the caller's list itself, so getCount and
 * getItem reflect later changes to it once the adapter is notified.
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
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.RiskAnalisyBean;

import java.util.ArrayList;
import java.util.List;

public class RiskAnalysisAdapter extends BaseAdapter {
    Context context;
    List<RiskAnalisyBean.DataEntity> lineList;
    /**
     * Public and created empty in the constructor. The field has no initializer, so the null check
     * always passes and the list is never null after construction.
     */
    public  List<RiskAnalisyBean.DataEntity> selectedList;
    private int lastPosition = -1;
    boolean isFirstInit = true;
    private boolean multiChoose;

    /**
     * lineList must not be null, because getCount calls size on it.
     */
    public RiskAnalysisAdapter(Context context, List<RiskAnalisyBean.DataEntity> lineList) {
        this.context = context;
        this.lineList = lineList;
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return lineList.size();
    }

    @Override
    public Object getItem(int i) {
        return lineList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an entry's id changes when the list is reordered.
        return i;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View view;
        final ViewHolder viewHolder;
        // With no view to recycle, a new one is inflated against the parent without being
        // attached. Otherwise the holder stored in the recycled view's tag is reused.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.risk_analys_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.ivAlarmType = (ImageView) view.findViewById(R.id.iv_alarm_type);
            viewHolder.alarmNumber = (TextView) view.findViewById(R.id.alarm_number);
            viewHolder.alarmType = (TextView) view.findViewById(R.id.tv_alarm_type);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // position must be within lineList, or get throws.
        final RiskAnalisyBean.DataEntity dataEntity = lineList.get(position);
        initItemView(viewHolder,dataEntity,position);
        return view;
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initItemView( ViewHolder viewHolder, final  RiskAnalisyBean.DataEntity dataEntity, int position) {
        // Concatenating with "" gives text whatever type getCount returns.
        viewHolder.alarmNumber.setText(""+dataEntity.getCount());
        viewHolder.alarmType.setText(dataEntity.getName());
        // The code is turned into an int so that initIv can switch on it.
        initIv(viewHolder,Integer.valueOf(dataEntity.getCode()));
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initIv(ViewHolder viewHolder, int code)  {
        viewHolder.ivAlarmType.setBackground(null);
        // Codes 0, 9 and 10, and any code not listed, set no background, so the cell shows no
        // icon, not the one a recycled cell had. Some codes share an icon: 1, 13, 14 and 15 use
        // statistics_duanlu, and 2 and 12 use statistics_loudian.
        switch (code) {
            case 0:
                break;
            case 1:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_duanlu));
                break;
            case 2:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_loudian));
                break;
            case 3:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_guozai));
                break;
            case 4:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_guoliu));
                break;
            case 5:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_guoya));
                break;
            case 6:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_qianya));
                break;
            case 7:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_guowen));
                break;
            case 8:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_langyong));
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_dahuo));
                break;
            case 12:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_loudian));
                break;
            case 13:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_duanlu));
                break;
            case 14:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_duanlu));
                break;
            case 15:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_duanlu));
                break;
            case 16:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.alarm_communication_icon_normal));
                break;
            case 17:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.statistics_quexiang));
                break;
            case 18:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.alarm_unbalanced_icon_normal));
                break;
            case 19:
                viewHolder.ivAlarmType.setBackground(context.getResources().getDrawable(R.drawable.alarm_threephase_icon_normal));
                break;
        }
    }

    /**
     * Caches a cell's views so findViewById runs once per inflated cell.
     */
    private class ViewHolder {
        ImageView ivAlarmType;
        TextView alarmNumber;
        TextView alarmType;

    }

    public void setGridViewSelectListener(GridViewSelectListener gridViewSelectListener) {
        this.gridViewSelectListener = gridViewSelectListener;
    }

    public GridViewSelectListener gridViewSelectListener;

    /**
     * 自定义监听选择的接口
     */
    public interface GridViewSelectListener {
        /**
         * Called with the list of chosen entries.
         */
        void moreItemSelect(List<RiskAnalisyBean.DataEntity> selectedList);
    }
}
