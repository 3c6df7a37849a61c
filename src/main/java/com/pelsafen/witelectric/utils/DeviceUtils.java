/*
 * Reads the ANDROID_ID secure setting through the content resolver and returns it as this device's
 * identity string.
 */
package com.pelsafen.witelectric.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    /** This device's stable id, with which it signs in. */
    public static String getUniqueId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
