/*
 * Binds warning result entries to list rows: a running number, line name, fault time, box name and
 * a fault label whose background depends on the fault code. The type string picks an extra field
 * per row: "0" puts the position into the box-name view, "1,2" writes a status text into
 * tv_position. initItemType handles the label and its colour for every mode.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.WarmingInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 预警信息列表适配器
 */
public class AlarmInfoListAdapter extends BaseQuickAdapter<WarmingInfoBean.DataEntity.ResultEntity,BaseViewHolder> {

    /**
     * Compared as a whole string: "0" and "1,2" have branches, and any other value shows neither
     * extra field.
     */
    private String type = "0";
    private Context mContext;
    private List<WarmingInfoBean.DataEntity.ResultEntity> mInfos;

    public AlarmInfoListAdapter(Context context, int layoutResId, @Nullable List<WarmingInfoBean.DataEntity.ResultEntity> data) {
        super(layoutResId, data);
        this.mContext = context;
        this.mInfos = data;
    }

    public void setItemType(String itemType) {
        this.type = itemType;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(BaseViewHolder holder, WarmingInfoBean.DataEntity.ResultEntity item) {
        // Views are looked up through the holder on each bind rather than kept in fields.
        TextView number = holder.getView(R.id.iv_item_number);
        TextView lineNumber = holder.getView(R.id.tv_line_value);
        TextView alarmTime = holder.getView(R.id.tv_date);
        TextView powerNumber = holder.getView(R.id.tv_power_box_value);

        // Concatenating with "" makes a String, so setText does not treat the number as a resource
        // id; the third row shows "3".
        number.setText(""+(holder.getAdapterPosition()+1));
        initItemType(holder,item);
        lineNumber.setText(item.getLinename());
        alarmTime.setText(item.getFaulttime());
        // toString is called only on a non-null name.
        if (item.getAirswitchname()!=null){
            powerNumber.setText(item.getAirswitchname().toString());
        }
        // In mode "0" a non-null position replaces the box name just set, in the same view.
        if ("0".equals(type)){
            if (item.getPosition()!=null){
                powerNumber.setText("状态： "+item.getPosition().toString());
            }
        }else if ("1,2".equals(type)){
            // Status "0" is unhandled, "1" reviewed and "2" closed. Any other value clears
            // tv_position.
            String status = item.getStatus();
            ((TextView)holder.getView(R.id.tv_position)).setText("");
            if ("0".equals(status)){
                ((TextView)holder.getView(R.id.tv_position)).setText("状态: 未处理");
            }else if ("1".equals(status)){
                ((TextView)holder.getView(R.id.tv_position)).setText("状态: 已复核");
            }else if ("2".equals(status)){
                ((TextView)holder.getView(R.id.tv_position)).setText("状态: 已关闭");
            }
        }

    }

    /**
     * RequiresApi marks the API level needed by View.setBackground.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initItemType(BaseViewHolder holder, WarmingInfoBean.DataEntity.ResultEntity item) {
        // A null or empty name clears the label.
        String alarmType = item.getFaultname();
        // A recycled row starts without the previous item's fault colour.
        holder.getView(R.id.tv_faultname).setBackground(null);
        if (TextUtils.isEmpty(alarmType)){
            holder.setText(R.id.tv_faultname,"");
        }else {
            // String.replace removes every occurrence of the word, not just a trailing one.
            holder.setText(R.id.tv_faultname,alarmType.replace("报警",""));
            //条目背景颜色设置
            String codeFault = item.getCodeFault();
            // Several codes share one drawable, for example "0" and "5", or "1" and "16". A code
            // with no branch has no background.
            if ("0".equals(codeFault)){
                // Codes are matched as exact strings, so "05" matches no branch; a null code fails
                // every equals and leaves the background cleared.
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__guoya_bg));
            }else if ("1".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_duanlu_bg));
            }else if ("2".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_loudian_bg));
            }else if ("3".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_guozai_bg));
            }else if ("4".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__guoliu_bg));
            }else if ("5".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__guoya_bg));
            }else if ("6".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__qianya_bg));
            }else if ("7".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_guowen_bg));
            }else if ("8".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__guoliu_bg));
            }else if ("11".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_dahuo_bg));
            }else if ("16".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_duanlu_bg));
            }else if ("17".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__qianya_bg));
            }else if ("18".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_guowen_bg));
            }else if ("19".equals(codeFault)){
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_guozai_bg));
            }


        }
    }
}
