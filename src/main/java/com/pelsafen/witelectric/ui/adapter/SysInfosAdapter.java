/*
 * Shows system message entries in a BaseQuickAdapter list and reports taps on a row to a
 * ClickListener. For each row, convert looks up the row's views in initView and stores them in
 * adapter fields, then attaches a click handler that passes that row's item. initItemType then
 * sets the fault label text and background through the holder, and initType fills the other fields
 * through the stored views. initView rewrites those shared fields at the start of every convert,
 * so initType must run after it in the same call to write into the right row.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.SysInfosBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SysInfosAdapter extends BaseQuickAdapter<SysInfosBean.DataEntity,BaseViewHolder>{
    private Context mContext;
    /**
     * These view fields hold only the row bound most recently and are reassigned on every convert.
     */
    private TextView lineValue;
    private View reportView;
    private View powerView;
    private TextView faultName;
    private TextView dateView;
    private RelativeLayout itemTitleLayout;
    private RelativeLayout itemContentLayout;
    private ImageView titleLeftCircle;
    /**
     * May be null. The click handler checks it when a tap happens, so a listener set after binding
     * still receives taps.
     */
    private ClickListener listener;
    public void setCustomClickListener(ClickListener listener) {
        this.listener = listener;
    }


    /**
     * No data list is passed here, so items are supplied later through BaseQuickAdapter's data
     * methods.
     */
    public SysInfosAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(final BaseViewHolder helper, final SysInfosBean.DataEntity item) {
        LinearLayout itemSysLayout = helper.getView(R.id.ll_item_sys_infos);
        initView(itemSysLayout);
        // A new handler is set on each bind, so a recycled row reports its current item, which the
        // final parameter captures.
        itemSysLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onClick(item);
                }
            }
        });
        initItemType(helper,item);
        initType(item);
    }

    private void initView(LinearLayout itemSysLayout) {
        itemTitleLayout = (RelativeLayout) itemSysLayout.findViewById(R.id.RL_title);
        // Title views are looked up inside RL_title and content views inside RL_content, so these
        // ids must sit under those containers in the row layout.
        titleLeftCircle = (ImageView) itemTitleLayout.findViewById(R.id.id_left_qiu);
        lineValue = (TextView) itemTitleLayout.findViewById(R.id.tv_line_value);
        itemContentLayout = (RelativeLayout) itemSysLayout.findViewById(R.id.RL_content);
        reportView = itemContentLayout.findViewById(R.id.LL_report_info);
        powerView = itemContentLayout.findViewById(R.id.Ll_power_info);
        faultName = (TextView) itemContentLayout.findViewById(R.id.tv_faultname);
        dateView = (TextView) itemContentLayout.findViewById(R.id.tv_date);
    }

    private void initType(SysInfosBean.DataEntity item) {
                if (item !=null){
                    reportView.setVisibility(View.VISIBLE);
                    powerView.setVisibility(View.GONE);
                    // The airswitch name and position are looked up under reportView on every call
                    // instead of being cached.
                    lineValue.setText(item.getLinename());
                    faultName.setVisibility(View.VISIBLE);
                    faultName.setText(item.getFaultname());
                    dateView.setText(item.getMessagetime());
                    ((TextView)reportView.findViewById(R.id.tv_power_box_value)).setText(item.getAirswitchname());
                    ((TextView)reportView.findViewById(R.id.tv_position)).setText(item.getPosition());
                }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initItemType(BaseViewHolder helper, SysInfosBean.DataEntity item) {
        String alarmType = item.getFaultname();
        // A recycled row starts without the previous item's fault colour.
        helper.getView(R.id.tv_faultname).setBackground(null);
        // A null or empty name clears the text and has no background.
        if (TextUtils.isEmpty(alarmType)) {
            helper.setText(R.id.tv_faultname,"");
        }else {
            helper.setText(R.id.tv_faultname,alarmType);
            // equals is called on each literal, so a null code matches no branch and the
            // background stays null.
            String codeFault = item.getCodeFault();
            // Same code-to-drawable mapping as RepairOrWorkListAdapter, plus "15" with
            // image__qianya_bg. Codes not listed have no background.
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
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_dahuo_bg));
            }else if ("15".equals(codeFault)){
                helper.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__qianya_bg));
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

    /**
     * Receives the item bound to the tapped row and is registered through setCustomClickListener.
     */
    public interface ClickListener {
        void onClick(SysInfosBean.DataEntity data);
    }
}
