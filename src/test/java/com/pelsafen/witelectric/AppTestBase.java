/*
 * JUnit base for the Robolectric tests: before each test it starts a StandInServer on
 * StandInServer.PORT and sets ANDROID_ID to DEVICE_ID, which DeviceUtils reads, and after each it
 * stops the server. Tests reach the server through MyApplication's Retrofit, either with server()
 * or with signIn, which also installs the user when the server agrees. waitFor lets asynchronous
 * replies arrive before a test reads the screen.
 */
package com.pelsafen.witelectric;

import android.provider.Settings;

import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.net.LoginApiService;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.standin.StandInServer;
import com.pelsafen.witelectric.utils.MD5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.fail;

/** Runs each test against a fresh stand-in server, on a device the seed registers; the screen is tall enough for whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public abstract class AppTestBase {

    /**
     * Must match a device the server seeds, because signIn() sends it as the user name with an
     * empty registration id.
     */
    static final String DEVICE_ID = "device-0001";
    private StandInServer server;

    @Before
    public void startServerOnThisDevice() throws Exception {
        server = new StandInServer(StandInServer.PORT).start();
        // Set before any screen is built, so every getUniqueId call during the test returns
        // DEVICE_ID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, letting the app's requests come back. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 200 rounds of 25 ms looper time plus 25 ms of real sleep, about 10 s in all before
        // failing; the sleep gives the network threads time to answer.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            // Checked only after the looper has idled, so even a condition already true runs the
            // looper once.
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("condition not reached");
    }

    /** The app's own API to the server, as its presenters call it. */
    static PreojectService server() {
        // Creates PreojectService on the app's Retrofit, so requests use the same base URL and
        // converters as the app.
        return MyApplication.getMyApplicationComponent().getRetrofit().create(PreojectService.class);
    }

    /** Whether the server takes this name and password, as the login screen posts them. */
    static boolean signInWith(String name, String password) {
        // The password is hashed here into lower-case MD5 hex, so callers pass plain text; true
        // only when success is "1".
        return "1".equals(signIn(name, MD5Utils.stringToMD5(password)).getSuccess());
    }

    /** Signs this device in through the app's own API, as the welcome screen does. */
    static UserBean signIn() {
        // The device id goes as the user name, with an empty registration id.
        return signIn(DEVICE_ID, "");
    }

    /** Signs in through the app's own API and, when the server agrees, makes it the app's user. */
    static UserBean signIn(String username, String registrationID) {
        // blockingFirst waits on the calling thread for the first reply, so this returns only
        // after the server has answered, and throws if the request fails.
        UserBean user = MyApplication.getMyApplicationComponent().getRetrofit()
                .create(LoginApiService.class).login(username, registrationID, "1").blockingFirst();
        if ("1".equals(user.getSuccess())) {
            // Both the login user and the whole reply are stored on the application; a failed
            // sign-in leaves the earlier user in place.
            MyApplication.getApplication().setUser(user.getData().getLoginuser());
            MyApplication.getApplication().setUserBean(user);
        }
        return user;
    }
}
