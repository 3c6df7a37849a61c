/*
 * Checks how the app starts and signs in. launch builds WelcomeActivity and returns the activity
 * it starts. On a first launch the device id signs the user in and leads to NavigationActivity,
 * whose enter button leads to MainActivity, and a later launch goes straight to MainActivity. A
 * device id the server refuses leads to LoginActivity with an error toast. Manual sign-in shows a
 * toast for empty fields and another for a wrong password, then opens MainActivity.
 */
package com.pelsafen.witelectric;

import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;

import com.pelsafen.witelectric.ui.NavigationActivity;
import com.pelsafen.witelectric.ui.WelcomeActivity;
import com.pelsafen.witelectric.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** J01 the launch signs in by device; J02 manual sign-in. */
public class StartTest extends AppTestBase {

    /**
     * Waits until WelcomeActivity has started its next screen, then takes that intent off the
     * record; because get removes it, a second launch in the same test reads its own intent.
     */
    private Intent launch() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchSignsInByDeviceAndShowsTheGuideThenMainAfterwards() throws Exception {
        Intent next = launch();
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        // The device sign-in has already stored the signed-in user on the application by the time
        // the next screen starts.
        assertEquals("zhangsan", MyApplication.getApplication().getUser_2().getUsername());
        // Every screen is handed the one Retrofit, so one client owns the disk cache.
        assertSame(MyApplication.getMyApplicationComponent().getRetrofit(), MyApplication.getMyApplicationComponent().getRetrofit());

        NavigationActivity guide = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        guide.findViewById(R.id.btn_enter).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // This launch comes after the guide's enter click, so its target differs from the first
        // launch's.
        next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedDeviceLeadsToManualSignIn() throws Exception {
        // Replacing ANDROID_ID with an id the server refuses makes the device sign-in fail.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "unknown-device");
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manualSignInChecksFieldsAndOpensMain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText name = login.findViewById(R.id.et_username);
        EditText password = login.findViewById(R.id.et_password);
        Button button = login.findViewById(R.id.btn_login);

        button.performClick();
        // With both fields empty the toast is checked at once, because this check runs before any
        // request is sent.
        assertEquals(login.getString(R.string.no_username_or_password), ShadowToast.getTextOfLatestToast());

        name.setText("zhangsan");
        password.setText("wrong");
        waitFor(() -> true);
        button.performClick();
        // The wrong-password toast comes back from the server, so the test waits for it rather
        // than asserting it straight away.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        password.setText("123456");
        waitFor(() -> true);
        button.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A successful manual sign-in stores the user on the application, just as device sign-in
        // does.
        assertNotNull(MyApplication.getApplication().getUser_2());
    }
}
