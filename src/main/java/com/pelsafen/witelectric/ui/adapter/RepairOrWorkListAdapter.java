/*
 * Binds repair or work-order entries to rows of a BaseQuickAdapter list. For each row, convert
 * writes a one-based row number, the line name, the time string and the airswitch name. It then
 * fills tv_position according to the type string set by setItemType: the item's position for "0",
 * a status label for "1,2", and for any other type tv_position is left as it was. initItemType,
 * called from convert, sets the fault label text and picks its background from the item's fault
 * code. setItemType only stores the value, so rows already on screen keep their old text until
 * they are bound again.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.RepairListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RepairOrWorkListAdapter extends BaseQuickAdapter<RepairListBean.DataEntity,BaseViewHolder> {
    private Context mContext;
    private List<RepairListBean.DataEntity>dataList;
    /**
     * Compared with equals against the exact literals "0" and "1,2", so "1" or "2" alone matches
     * neither branch and tv_position is not written.
     */
    private String type = "0";
    public void setItemType(String itemType) {
        type = itemType;
    }

    /**
     * context is kept only for loading drawables in initItemType. data may be null, as annotated,
     * and is handed to BaseQuickAdapter, which supplies the items that convert receives.
     */
    public RepairOrWorkListAdapter(Context context, int layoutResId, @Nullable List<RepairListBean.DataEntity>data) {
        super(layoutResId, data);
        this.mContext = context;
        dataList = data;
    }

    /**
     * Called by BaseQuickAdapter for each bound row. The number is the adapter position plus one,
     * so the first row reads 1. Concatenating with "" turns each value into text, so a null line
     * name is shown as the word null.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(BaseViewHolder helper, RepairListBean.DataEntity item) {
        ((TextView)helper.getView(R.id.iv_item_number)).setText(""+(helper.getAdapterPosition()+1));
        // Only touches tv_faultname, so running it before the other fields does not change them.
        initItemType(helper,item);
        ((TextView)helper.getView(R.id.tv_line_value)).setText(""+item.getLinename());
        ((TextView)helper.getView(R.id.tv_date)).setText(""+item.getHappentimeString());
        ((TextView)helper.getView(R.id.tv_power_box_value)).setText(""+item.getAirswitchname());
        if ("0".equals(type)) {
            ((TextView)helper.getView(R.id.tv_position)).setText(""+item.getPosition());
        }else if ("1,2".equals(type)) {
             // equals is called on the literals, so a null status matches none of them and the
             // label stays cleared.
             String status = item.getStatus();
            // Only statuses "0", "1" and "2" get a label. Any other status clears it.
            ((TextView)helper.getView(R.id.tv_position)).setText("");
            if ("0".equals(status)){
                ((TextView)helper.getView(R.id.tv_position)).setText("状态: 未处理");
            }else if ("1".equals(status)) {
                ((TextView)helper.getView(R.id.tv_position)).setText("状态: 已复核");
            }else if ("2".equals(status)) {
                ((TextView)helper.getView(R.id.tv_position)).setText("状态: 已关闭");
            }
        }
    }
    /**
     * Called once per bind from convert. The annotation is there because View.setBackground needs
     * API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initItemType(BaseViewHolder helper, RepairListBean.DataEntity item) {
        String alarmType = item.getFaultname();
        // A recycled row starts without the previous item's fault colour.
        helper.getView(R.id.tv_faultname).setBackground(null);
        // A null or empty name clears the text and has no background. Otherwise every occurrence
        // of 报警 is removed from the label.
        if (TextUtils.isEmpty(alarmType)) {
            helper.setText(R.id.tv_faultname,"");
        }else {
            // A name made only of 报警 ends up as an empty label, yet a background is still chosen
            // from the code below.
            helper.setText(R.id.tv_faultname,alarmType.replace("报警",""));
            // equals is called on each literal, so a null code matches no branch and the
            // background stays null.
            String codeFault = item.getCodeFault();
            // Codes not listed have no background. Several codes share a drawable: "0"
            // and "5" use image__guoya_bg, "4" and "8" use image__guoliu_bg, "1" and "16" use
            // image_duanlu_bg, "6" and "17" use image__qianya_bg, "7" and "18" use
            // image_guowen_bg, and "3" and "19" use image_guozai_bg.
            if ("0".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__guoya_bg));
            }else if ("1".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_duanlu_bg));
            }else if ("2".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_loudian_bg));
            }else if ("3".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_guozai_bg));
            }else if ("4".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__guoliu_bg));
            }else if ("5".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__guoya_bg));
            }else if ("6".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__qianya_bg));
            }else if ("7".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_guowen_bg));
            }else if ("8".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__guoliu_bg));
            }else if ("11".equals(codeFault)){
                // 11 is the only code that uses image_dahuo_bg, as 2 is the only one that uses
                // image_loudian_bg.
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_dahuo_bg));
            }else if ("16".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_duanlu_bg));
            }else if ("17".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__qianya_bg));
            }else if ("18".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_guowen_bg));
            }else if ("19".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_guozai_bg));
            }
        }
    }


}
