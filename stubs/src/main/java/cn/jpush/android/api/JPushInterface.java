package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the JPush push service (its SDK cannot reach its servers from here): init
 * registers this device with a made-up id and, shortly after, delivers the REGISTRATION broadcast
 * to the app's own receiver, as the service does once a device is registered.
 */
public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    static final long REGISTER_DELAY_MS = 1000;

    private static String registrationId;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(final Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        }
        final Context app = context.getApplicationContext();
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
