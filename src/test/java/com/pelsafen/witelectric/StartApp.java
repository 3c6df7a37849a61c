/*
 * Starts the app from the launcher activity the manifest declares and follows it through up to
 * three further screens, clicking the enter button where a screen shows one. start and open work
 * together: open builds each activity, points current at its decor view and saves it as a numbered
 * PNG, and findEnter searches that view. The next screen is taken from the started-activity
 * records of the application, then of the current activity. Native graphics mode and the fixed
 * 360x640dp qualifier make each saved image real rendered pixels at one window size.
 */
package com.pelsafen.witelectric;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, against the stand-in server: the launcher activity from the
 * manifest, then each screen it leads to; every screen reached is printed and saved as a PNG under
 * target/screens/. Run with the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends AppTestBase {

    /**
     * Numbers the saved images in the order the screens are opened; it is incremented before use,
     * so the first file is 01-….
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // Resolves the launcher activity declared in the manifest, so the run starts where a
        // home-screen tap would.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(intent);
        // Three passes, so at most four screens are saved: the launcher plus three screens reached
        // from it.
        for (int i = 0; i < 3; i++) {
            // Waits until the screen has either started another activity by itself or shows an
            // enter button to press.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                    || findEnter() != null);
            View enter = findEnter();
            if (enter != null) {
                enter.performClick();
            }
            // peek only looks at the record, while get removes the intent, so each started
            // activity is opened once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(screen).getNextStartedActivity();
            }
            // A run ends when nothing was started or the intent names no component, since
            // activityClass needs a class name.
            if (next == null || next.getComponent() == null) {
                break;
            }
            screen = open(next);
        }
    }

    /**
     * Decor view of the last opened screen; it stays null until the first open, so findEnter
     * returns null then.
     */
    private View current;

    private View findEnter() {
        return current == null ? null : current.findViewById(R.id.btn_enter);
    }

    private Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        waitFor(() -> true);
        Thread.sleep(500);
        waitFor(() -> true);
        current = activity.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the second screen opened, if it is MainActivity, is saved as
        // 02-MainActivity.png.
        File png = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(current.getWidth(), current.getHeight(), Bitmap.Config.ARGB_8888);
        current.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREEN " + activity.getClass().getName() + " -> " + png);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked because the class is looked up only by the component's name
        // string.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
