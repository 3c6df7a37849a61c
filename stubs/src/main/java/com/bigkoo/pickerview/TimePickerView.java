/*
 * Shows one wheel for each field enabled in type, each starting at the current time. On OK those
 * fields are set on a new Calendar with seconds zeroed. The month wheel shows 1 to 12 and
 * subtracts 1, so a shown 3 becomes Calendar month 2.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView 3.x's time picker (no registry here serves it): a dialog with
 * one wheel for each field the type asks for (year, month, day, hour, minute, second), handing
 * the chosen Date to the listener on OK.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private AlertDialog dialog;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(builder.context);
            if (FIELDS[i] == Calendar.YEAR) {
                wheel.setMinValue(builder.startYear);
                wheel.setMaxValue(Math.max(builder.endYear, builder.startYear));
            } else {
                wheel.setMinValue(now.getActualMinimum(FIELDS[i]) + shown(FIELDS[i]));
                // The day wheel always goes up to 31, so 31 with February rolls over into March,
                // whereas the library offers only the month's real days.
                wheel.setMaxValue(FIELDS[i] == Calendar.DAY_OF_MONTH ? 31 : now.getActualMaximum(FIELDS[i]) + shown(FIELDS[i]));
            }
            wheel.setValue(now.get(FIELDS[i]) + shown(FIELDS[i]));
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        dialog = new AlertDialog.Builder(builder.context)
                .setView(row)
                .setCancelable(builder.outSideCancelable)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        builder.listener.onTimeSelect(getDate(), null);
                    }
                })
                .show();
    }

    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                calendar.set(FIELDS[i], wheels[i].getValue() - shown(FIELDS[i]));
            }
        }
        return calendar.getTime();
    }

    /** What a wheel adds to the calendar's value: months are counted from 0 but shown from 1. */
    private static int shown(int field) {
        return field == Calendar.MONTH ? 1 : 0;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private int startYear = 1900;
        private int endYear = 2100;
        private String cancelText = "取消";
        private String submitText = "确定";
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /**
         * This and the later styling setters ignore their arguments, whereas the library applies
         * them.
         */
        public Builder isDialog(boolean isDialog) {
            return this;
        }

        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            return this;
        }

        public Builder gravity(int gravity) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
