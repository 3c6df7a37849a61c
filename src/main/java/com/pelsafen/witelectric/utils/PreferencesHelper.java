/*
 * Wraps the private preferences file "witelectric" in static string accessors; init must run
 * before getData or saveData, since both use the field it sets.
 */
package com.pelsafen.witelectric.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved strings; a key never saved reads as "".
 */
public class PreferencesHelper {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("witelectric", Context.MODE_PRIVATE);
    }

    public static String getData(String key) {
        return preferences.getString(key, "");
    }

    public static void saveData(String key, String value) {
        // apply saves in the background, while the new value is visible to the next getData at
        // once.
        preferences.edit().putString(key, value).apply();
    }
}
