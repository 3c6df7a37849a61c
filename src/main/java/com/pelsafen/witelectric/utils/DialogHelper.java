/*
 * Builds a Dialog from the dialog_loading layout that ignores taps outside it, without showing it;
 * the caller shows and dismisses it.
 */
package com.pelsafen.witelectric.utils;

import android.app.Activity;
import android.app.Dialog;

import com.pelsafen.witelectric.R;

public class DialogHelper {

    /** A spinner with a line of text, waiting for an answer. */
    public static Dialog getLoadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
