/*
 * Keeps an application context set once by init and shows short toasts with it; before init, or
 * for a null or empty message, show does nothing.
 */
package com.pelsafen.witelectric.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows a short message with the application context, from any screen.
 */
public class ToastMgr {

    private static Context context;

    public static void init(Context ctx) {
        // Keeping the application context rather than the one passed in stops the static field
        // from holding an activity.
        context = ctx.getApplicationContext();
    }

    public static void show(String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
