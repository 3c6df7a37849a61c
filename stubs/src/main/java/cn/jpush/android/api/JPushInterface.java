/*
 * On the first init it registers a random 18-character hex id and, a second later, broadcasts it
 * to the app's own package. setDebugMode ignores its argument, whereas JPush turns on SDK logging.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the JPush push service (its SDK cannot reach its servers from here): the first
 * init of an installation registers this device with a made-up id, kept in the stand-in's own
 * preferences, and shortly after delivers the REGISTRATION broadcast to the app's own receiver,
 * as the service does once a device is registered. Later starts keep that id and send nothing.
 */
public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    static final long REGISTER_DELAY_MS = 1000;
    private static final String PREFERENCES = "jpush_stand_in";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(final Context context) {
        final Context app = context.getApplicationContext();
        SharedPreferences preferences = app.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (preferences.contains(EXTRA_REGISTRATION_ID)) {
            return;
        }
        final String registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        preferences.edit().putString(EXTRA_REGISTRATION_ID, registrationId).apply();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                app.sendBroadcast(new Intent(ACTION_REGISTRATION_ID)
                        .setPackage(app.getPackageName())
                        .putExtra(EXTRA_REGISTRATION_ID, registrationId));
            }
        }, REGISTER_DELAY_MS);
    }
}
