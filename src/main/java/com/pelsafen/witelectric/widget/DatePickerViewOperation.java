/*
 * Builds modal pickers with the PickerView library. Time pickers cover the years 2000 to endYear,
 * and options pickers show one column. Each picker writes the chosen value as text into a given
 * Button or TextView. No method here calls show(), so the caller must show the returned picker.
 * The string constants are dateType keys; DatePikerHelper turns a key into the picker's column
 * flags and the date text.
 */
package com.pelsafen.witelectric.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.utils.DatePikerHelper;
import com.pelsafen.witelectric.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatePickerViewOperation {
    /**
     * Each constant spells out its fields in Chinese, from year up to second, in the same order as
     * its name.
     */
    public static final String Y = "年";
    public static final String Y_M = "年月";
    public static final String Y_M_D = "年月日";
    public static final String Y_M_D_H = "年月日时";
    public static final String Y_M_D_H_M = "年月日时分";
    public static final String Y_M_D_H_M_S = "年月日时分秒";
    public static final String H_M = "时分";

    /**
     * 显示日期选择器
     */
    public static TimePickerView showDatePicker(Context context, final View view, int endYear) {

        // The listener captures view; Button is tested first, though both branches set the same
        // DateUtil.date2yyyyMMdd text. The six flags below map to year through second, so only
        // year, month and day columns appear. Outside taps do not dismiss the picker.
        TimePickerView tpm = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (view instanceof Button) {
                    ((Button) view).setText(DateUtil.date2yyyyMMdd(date));
                } else if (view instanceof TextView) {

                    ((TextView) view).setText(DateUtil.date2yyyyMMdd(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setRange(2000, endYear)
                .isDialog(true)
                .setCancelColor(context.getResources().getColor(R.color.login_btn_bg))
                .setSubmitColor(context.getResources().getColor(R.color.login_btn_bg))
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.ok))
                .setOutSideCancelable(false)
                .gravity(Gravity.CENTER)
                .setDividerColor(Color.WHITE)
                .isCenterLabel(false)
                .setLineSpacingMultiplier(2.0f)
                .build();

        return tpm;

    }    /**
     * 按类型显示日期选择器
     */
    public static TimePickerView showDatePickerByType(Context context, final View view, int endYear,final String dateType) {

        // If the view's dimen_01 tag reads "LeakElectricCheckActivity", the text gets the "时间："
        // prefix. The bare date string is also stored under dimen_02, so it can be read back
        // without the prefix. Appending "" turns a null tag into "null", so an untagged view falls
        // through to the plain branch.
        TimePickerView tpm = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (view instanceof Button) {
                    ((Button) view).setText(DatePikerHelper.getDateStrByType(dateType,date));
                } else if (view instanceof TextView) {
                    if ("LeakElectricCheckActivity".equals(view.getTag(R.string.dimen_01)+"")){
                        ((TextView) view).setText("时间："+DatePikerHelper.getDateStrByType(dateType,date));
                        ((TextView) view).setTag(R.string.dimen_02,DatePikerHelper.getDateStrByType(dateType,date));
                    }else {

                        ((TextView) view).setText(DatePikerHelper.getDateStrByType(dateType,date));
                    }
                }
            }
        })
                .setType(DatePikerHelper.getDateType(dateType))
                .setRange(2000, endYear)
                .isDialog(true)
                .setCancelColor(context.getResources().getColor(R.color.login_btn_bg))
                .setSubmitColor(context.getResources().getColor(R.color.login_btn_bg))
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.ok))
                .setOutSideCancelable(false)
                .gravity(Gravity.CENTER)
                .setDividerColor(Color.WHITE)
                .isCenterLabel(false)
                .setLineSpacingMultiplier(2.0f)
                .build();

        return tpm;

    }

    /**
     * 显示日期选择器
     */
    public static TimePickerView showDatePicker1(Context context, final View view, int endYear) {
        // Builds the same picker as showDatePicker, setting for setting.
        TimePickerView tpm = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (view instanceof Button) {
                    ((Button) view).setText(DateUtil.date2yyyyMMdd(date));
                } else if (view instanceof TextView) {
                    ((TextView) view).setText(DateUtil.date2yyyyMMdd(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setRange(2000, endYear)
                .isDialog(true)
                .setCancelColor(context.getResources().getColor(R.color.login_btn_bg))
                .setSubmitColor(context.getResources().getColor(R.color.login_btn_bg))
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.ok))
                .setOutSideCancelable(false)
                .gravity(Gravity.CENTER)
                .setDividerColor(Color.WHITE)
                .isCenterLabel(false)
                .setLineSpacingMultiplier(2.0f)
                .build();

        return tpm;

    }

    public static OptionsPickerView showOptionsView(Context context, List<String> infos, final View view) {

        List<String> checkResultList = null;

        // Only a null infos gets the default pair "合格" and "不合格"; a non-null list, even an empty
        // one, is used as given.
        if (infos == null) {
            if (checkResultList == null)
                checkResultList = new ArrayList<>();
            checkResultList.clear();
            checkResultList.add("合格");
            checkResultList.add("不合格");
            infos = checkResultList;
        }
        // infos is reassigned above, so the anonymous listener needs this final copy to capture
        // it.
        final List<String> finalInfos = infos;

        OptionsPickerView opv = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (view instanceof Button) {
                    ((Button) view).setText(finalInfos.get(options1));
                } else if (view instanceof TextView) {
                    // For a view tagged "LeakElectricCheckActivity", the value is wrapped as
                    // "日期：每月…日", and the bare value is kept under dimen_02.
                    if ("LeakElectricCheckActivity".equals(view.getTag(R.string.dimen_01)+"")){
                        ((TextView) view).setText("日期：每月"+finalInfos.get(options1)+"日");
                        ((TextView) view).setTag(R.string.dimen_02,finalInfos.get(options1));
                    }else {
                        ((TextView) view).setText(finalInfos.get(options1));
                    }
                }
            }
        }).setSubmitColor(context.getResources().getColor(R.color.login_btn_bg))
                .setCancelColor(context.getResources().getColor(R.color.login_btn_bg))
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.ok))
                .isDialog(true)
                .isCenterLabel(false)
                .setDecorView(null)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setCyclic(false, false, false)
                .setDividerColor(Color.WHITE)
                .build();
        // A single list gives one column, and setSelectOptions(0) starts the wheel on the first
        // entry.
        opv.setPicker(finalInfos);
        opv.setSelectOptions(0);
        return opv;

    }
    /**
     * Works like showOptionsView without the tag branch. After writing the text, it passes that
     * text to the shared static listener.
     */
    public static OptionsPickerView showOptionsView2(Context context, List<String> infos, final View view) {

        List<String> checkResultList = null;

        if (infos == null) {
            if (checkResultList == null)
                checkResultList = new ArrayList<>();
            checkResultList.clear();
            checkResultList.add("合格");
            checkResultList.add("不合格");
            infos = checkResultList;
        }
        final List<String> finalInfos = infos;

        OptionsPickerView opv = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (view instanceof Button) {
                    ((Button) view).setText(finalInfos.get(options1));
                } else if (view instanceof TextView) {
                    ((TextView) view).setText(finalInfos.get(options1));
                }
                // The static field is read when the user selects, not when the picker is built.
                // The listener set last before the tap gets the text just written, for example
                // "合格".
                if (onItemSelectedListener!=null){
                    onItemSelectedListener.itemSelected(((TextView) view).getText().toString());
                }
            }
        }).setSubmitColor(context.getResources().getColor(R.color.login_btn_bg))
                .setCancelColor(context.getResources().getColor(R.color.login_btn_bg))
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.ok))
                .isDialog(true)
                .isCenterLabel(false)
                .setDecorView(null)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setCyclic(false, false, false)
                .setDividerColor(Color.WHITE)
                .build();
        opv.setPicker(finalInfos);
        opv.setSelectOptions(0);
        return opv;

    }

    /**
     * This static field keeps whatever listener was set last, for all pickers, until it is
     * replaced, or cleared by the screen that set it when that screen is destroyed.
     */
    public static OnItemSelectedListener onItemSelectedListener;

    /**
     * This is an instance method but writes the static field. Calling it on any instance replaces
     * the listener for every picker made by showOptionsView2.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        DatePickerViewOperation.onItemSelectedListener = listener;
    }

    /**
     * Receives the selected text as it appears in the view.
     */
    public interface OnItemSelectedListener {
        void itemSelected(String item);
    }
}
