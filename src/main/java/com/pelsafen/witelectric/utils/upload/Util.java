/*
 * Returns the absolute path of the shared external storage root from Environment.
 */
package com.pelsafen.witelectric.utils.upload;

import android.os.Environment;

public class Util {

    /** The root under which the app keeps its files. */
    public static String savePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
