/*
 * Covers JPush registration and the three push actions that MyReceiver handles. The registration
 * tests watch the "jpush_register_id" preference and count REGISTRATION broadcasts. The push tests
 * call MyReceiver.onReceive directly, with intents from push() that carry a title, an alert text
 * and a JSON extra. A received notification is re-broadcast with its extra as "content", an opened
 * one starts TestActivity showing the title and alert, and a custom message raises an alert dialog
 * over the current screen.
 */
package com.pelsafen.witelectric;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.pelsafen.witelectric.receiver.MyReceiver;
import com.pelsafen.witelectric.ui.WelcomeActivity;
import com.pelsafen.witelectric.ui.activity.TestActivity;
import com.pelsafen.witelectric.utils.PreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J03 push registration, J04 push notifications and custom messages. */
public class PushTest extends AppTestBase {

    @Test
    public void registrationIsStoredAndTheWelcomeScreenSignsInWithIt() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The id lands in preferences asynchronously after the welcome screen starts.
        waitFor(() -> !PreferencesHelper.getData("jpush_register_id").isEmpty());
        String id = PreferencesHelper.getData("jpush_register_id");
        // Polls sign-in until the server's user record carries the same registration id.
        waitFor(() -> id.equals(signIn().getData().getLoginuser().getJpushRegistrationID()));
    }

    @Test
    public void aRegisteredDeviceIsNotRegisteredAgainAndTheNextStartLeadsOn() throws Exception {
        // Waits until an id is stored before counting, so the baseline already includes the first
        // registration.
        waitFor(() -> !PreferencesHelper.getData("jpush_register_id").isEmpty());
        int registrations = registrations();
        // Re-running the application's onCreate with an id already stored stands for the next
        // start.
        MyApplication.getApplication().onCreate();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The welcome screen leads on by starting another activity; peek leaves that intent in
        // place.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Two more seconds give any delayed registration a chance to happen before the counts are
        // compared.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(registrations, registrations());
    }

    /**
     * Counts the broadcasts with the REGISTRATION action sent through the application so far.
     */
    private static int registrations() {
        int count = 0;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            count += "cn.jpush.android.intent.REGISTRATION".equals(sent.getAction()) ? 1 : 0;
        }
        return count;
    }

    /**
     * setPackage limits the intent to this app; all three push tests reuse these extras.
     */
    private static Intent push(String action) {
        return new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "漏电报警")
                .putExtra("cn.jpush.android.ALERT", "1号楼 69E8 线路1 漏电")
                .putExtra("cn.jpush.android.EXTRA", "{\"typeNumber\":\"2\"}");
    }

    @Test
    public void notificationIsPassedOnAndOpeningItShowsIt() throws Exception {
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), push("cn.jpush.android.intent.NOTIFICATION_RECEIVED"));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The receiver's re-broadcast must be the last broadcast sent.
        Intent passedOn = sent.get(sent.size() - 1);
        assertEquals("com.pelsafen.witelectric.jpushmessage", passedOn.getAction());
        assertEquals("{\"typeNumber\":\"2\"}", passedOn.getStringExtra("content"));

        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), push("cn.jpush.android.intent.NOTIFICATION_OPENED"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), opened.getComponent().getClassName());
        TestActivity screen = Robolectric.buildActivity(TestActivity.class, opened).setup().get();
        assertEquals("漏电报警", ((TextView) screen.findViewById(R.id.tv_notification_title)).getText().toString());
        assertEquals("1号楼 69E8 线路1 漏电", ((TextView) screen.findViewById(R.id.tv_notification_content)).getText().toString());
    }

    @Test
    public void customMessageShowsTheAlarmOverTheCurrentScreen() throws Exception {
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent message = push("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE",
                "{\"channel\":\"1\",\"datetime\":\"2026-12-15 10:00:00\",\"info\":\"漏电报警\",\"mac\":\"187ED53169E8\",\"node\":\"线路1\",\"typeNumber\":\"2\"}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), message);
        // The dialog is taken from Robolectric's record of the latest alert dialog, not from an
        // activity.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("漏电报警", ((TextView) dialog.findViewById(R.id.tv_alarm)).getText().toString());
        assertEquals("电箱编号：187ED53169E8", ((TextView) dialog.findViewById(R.id.tv_electricbox)).getText().toString());
        // Tapping the bottom button must dismiss the dialog.
        dialog.findViewById(R.id.btn_buttom).performClick();
        assertFalse(dialog.isShowing());
    }
}
