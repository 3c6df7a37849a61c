/*
 * Requests the external storage read and write permissions together when write is not yet granted;
 * the answer arrives in the activity's permission callback with request code 1.
 */
package com.pelsafen.witelectric.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public class PermisionUtils {

    private static final String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static void verifyStoragePermissions(Activity activity) {
        // Only the second entry, write, is checked, so once write is granted nothing is requested.
        if (ActivityCompat.checkSelfPermission(activity, PERMISSIONS_STORAGE[1]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 1);
        }
    }
}
