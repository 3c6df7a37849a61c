/*
 * Wraps android.util.Log at error, info and debug levels, using "tag_default" when no tag is
 * given. Every method checks isDebug first. It is set to true and nothing in this class changes
 * it, so every call logs.
 */
package com.pelsafen.witelectric.utils;

import android.util.Log;

public class TagUtils {
    private final static String TAG_DEFAULT = "tag_default";
    private static boolean isDebug=true;
    public static void e(String contentStr) {
        if (isDebug){
            Log.e(TAG_DEFAULT, contentStr);
        }
    }
    public static void i(String contentStr) {
        if (isDebug){
            Log.i(TAG_DEFAULT, contentStr);
        }
    }
    public static void d(String contentStr) {
        if (isDebug){
            Log.d(TAG_DEFAULT, contentStr);
        }
    }
    public static void e(String tag, String contentStr) {
        if (isDebug){
            Log.e(tag, contentStr);
        }
    }

    public static void i(String tag, String contentStr) {
        if (isDebug){
            Log.i(tag, contentStr);
        }
    }
    public static void d(String tag, String contentStr) {
        if (isDebug){
            Log.d(tag, contentStr);
        }
    }
}
