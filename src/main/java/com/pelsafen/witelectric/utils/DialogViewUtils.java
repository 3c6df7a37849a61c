/*
 * Builds and shows three styles of AlertDialog from inflated layouts: an alarm popup filled from a
 * JSON message, an update notice, and a confirm dialog with two buttons. Each method creates its
 * own dialog and stores the listener it is given in the static mOnClickListener. Each also hands
 * the dialog to the listener from its main button, so the caller decides when to dismiss it. The
 * alarm popup checks the message's type code against alarmType, which is rebuilt on each call, and
 * setAlarmTypeImage picks the icon from the same code.
 */
package com.pelsafen.witelectric.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.AlarmMessageBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：自定义弹出页面
 */
public class DialogViewUtils {

    Context mContext;
    /**
     * Because this field is static, the latest listener passed to any instance replaces the
     * others. The click handlers call the parameter they captured, not this field.
     */
    public static OnClickDialogListener mOnClickListener;
    LayoutInflater layoutInflater;
    /**
     * Maps an alarm type code to its display name; it is filled by initAlarmTypeMap. Codes 9 and
     * 10 have no entry.
     */
    Map<Integer,String> alarmType=new HashMap<>();
    public interface OnClickDialogListener {
     void OnOnClickDialogListener(int id, AlertDialog d);
    }

    public DialogViewUtils(Context context) {
        mContext=context;
        layoutInflater= LayoutInflater.from(mContext);
    }

    /**
     * Cleared and refilled on each DialogAlarm call. The keys here decide which codes get their
     * details shown, and they must line up with the cases in setAlarmTypeImage.
     */
    private void initAlarmTypeMap() {
        alarmType.clear();
        alarmType.put(0,"未知");

    alarmType.put(1,"短路报警");

    alarmType.put(2,"漏电报警");

    alarmType.put(3,"过载报警");

    alarmType.put(4,"过流报警");

    alarmType.put(5,"过压报警");

    alarmType.put(6,"欠压报警");

    alarmType.put(7,"过温报警");

    alarmType.put(8,"浪涌报警");

        alarmType.put(11,"打火报警");

    alarmType.put(12,"漏电预警");

    alarmType.put(13,"电流预警");

    alarmType.put(14,"过压预警");

    alarmType.put(15,"欠压预警");

    alarmType.put(16,"通讯报警");

    alarmType.put(17,"缺相报警");

    alarmType.put(18,"三相负载不均衡报警");

    alarmType.put(19,"三相相序报警");
    }


    /**
     * setBackground, reached through setAlarmTypeImage, needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void DialogAlarm(String title,String content,OnClickDialogListener mOnClickListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final AlertDialog alertDialog = builder.create();
        final View alarmView=layoutInflater.inflate(R.layout.alarm_message_layout,null);
        this.mOnClickListener = mOnClickListener;
       initAlarmTypeMap();
        Gson gson=new Gson();
        // content must be JSON for AlarmMessageBean. Malformed JSON throws JsonSyntaxException,
        // and null or empty content gives a null bean, so the next line throws.
        AlarmMessageBean alarmMessageBean=gson.fromJson(content,AlarmMessageBean.class);
        String typeNumber= alarmMessageBean.getTypeNumber();
        // Integer.valueOf throws NumberFormatException for a code that is null or not numeric. For
        // example, "3" is a key, so the icon, info, time, box number and line name are filled in.
        // "10" is not a key, so the layout keeps its default texts and the dialog still shows.
        if (alarmType.keySet().contains(Integer.valueOf(typeNumber))){
            String s = alarmType.get(Integer.valueOf(typeNumber));
            ImageView imageAlarm=alarmView.findViewById(R.id.iv_alarm_type);
            setAlarmTypeImage(imageAlarm,alarmMessageBean.getTypeNumber());



            TextView tvAlarm=alarmView.findViewById(R.id.tv_alarm);
            tvAlarm.setText(alarmMessageBean.getInfo());
            TextView tvTime=alarmView.findViewById(R.id.alarm_time);
            tvTime.setText("时间："+alarmMessageBean.getDatetime());
            TextView tvEb=alarmView.findViewById(R.id.tv_electricbox);
            tvEb.setText("电箱编号："+alarmMessageBean.getMac());
            TextView tvLineName=alarmView.findViewById(R.id.tv_line_name);
            tvLineName.setText("线路名称:"+alarmMessageBean.getNode());

        }

        // The listener is called with id 0 and no null check; dismissing the dialog is left to it.
        alarmView.findViewById(R.id.btn_buttom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mOnClickListener.OnOnClickDialogListener(0, alertDialog);
            }
        });

        // Zero spacing on all four sides lets the custom layout fill the dialog. The dialog is
        // cancelable, so Back closes it without calling the listener.
        alertDialog.setView(alarmView, 0, 0, 0, 0);
        alertDialog.setCancelable(true);
        alertDialog.show();

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setAlarmTypeImage(ImageView imageAlarm, String s) {
        switch (s){
            case "0":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_unknown_icon_normal));
                break;
            case "1":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_shortcircuit_icon_normal));
                break;

                case "2":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_leakage_icon_normal));
                break;

                case "3":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_overload_icon_normal));
                break;

                case "4":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_overcurrent_icon_normal));
                break;

                case "5":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_overpressure_icon_normal));
                break;

                case "6":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_undervoltage_icon_normal));
                break;

                case "7":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_overtemperature_icon_normal));
                break;

                case "8":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_surge_icon_normal));
                break;

                case "11":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_fire_icon_normal));
                break;

                case "12":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_fire_icon_normal));
                break;

                case "13":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_fire_icon_normal));
                break;

                case "14":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_fire_icon_normal));
                break;

                case "15":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_fire_icon_normal));
                break;

                case "16":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_communication_icon_normal));
                break;

                case "17":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_missingphase_icon_normal));
                break;

                case "18":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_unbalanced_icon_normal));
                break;

                case "19":
                imageAlarm.setBackground(mContext.getResources().getDrawable(R.drawable.popup_threephase_icon_normal));
                break;
        }
    }

    /**
     * title goes into the header. content is added to id_update_content as a single TextView
     * prefixed with "1.", so each call shows exactly one item.
     */
    public void updateDpkDialog(String title, String content,OnClickDialogListener mOnClickListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final AlertDialog alertDialog = builder.create();
        final View alarmView=layoutInflater.inflate(R.layout.update_apptip_layout,null);
        this.mOnClickListener = mOnClickListener;
        LinearLayout linearLayout=alarmView.findViewById(R.id.id_update_content);
        TextView tvTitle=alarmView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView updateTv=new TextView(mContext);
        // The size 12 is in scaled pixels, the default unit of setTextSize.
        updateTv.setTextColor(mContext.getResources().getColor(R.color.update_color));
        updateTv.setTextSize(12);
        updateTv.setText("1."+content);
        updateTv.getLayoutParams();

        linearLayout.addView(updateTv);
        // The listener is called with id 0 and no null check. It must close the dialog itself,
        // because Back and outside touches are disabled below.
        alarmView.findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mOnClickListener.OnOnClickDialogListener(0, alertDialog);
            }
        });

        alertDialog.setView(alarmView, 0, 0, 0, 0);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Cancel only dismisses the dialog. Confirm passes R.id.title_tv as the id, plus the dialog,
     * to the listener when it is not null, and does not dismiss.
     */
    public void designDialogStyle01(String title, String content,OnClickDialogListener mOnClickListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        this.mOnClickListener = mOnClickListener;
        final AlertDialog alertDialog = builder.create();
        final View alarmView=layoutInflater.inflate(R.layout.dialog_style_one,null);
        TextView tvTitle=alarmView.findViewById(R.id.title_tv);
        TextView tvContent=alarmView.findViewById(R.id.content_tv);
        TextView tvCancle=alarmView.findViewById(R.id.cancel_tv);
        TextView tvConfirm=alarmView.findViewById(R.id.confirm_tv);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {

                    mOnClickListener.OnOnClickDialogListener(R.id.title_tv, alertDialog);
                }

            }
        });

        alertDialog.setView(alarmView, 0, 0, 0, 0);
        // With cancel disabled, only the two buttons or the listener can end this dialog.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
