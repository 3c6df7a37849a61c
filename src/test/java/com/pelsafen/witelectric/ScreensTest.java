/*
 * Opens every activity declared in the manifest on a 360x640 dp screen and walks its view tree. It
 * fails when a shown view with a click listener has zero width or height. Each activity gets one
 * intent carrying every extra the screens read, plus an offline box saved in preferences, so
 * screens that expect data can build. MainActivity also has each of its other tabs checked. Any
 * runtime exception while building or walking is rethrown with the activity's name.
 */
package com.pelsafen.witelectric;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.pelsafen.witelectric.model.ElectricBoxInfoBean;
import com.pelsafen.witelectric.model.ElectricBoxManageBean;
import com.pelsafen.witelectric.model.electricbox.ElectricBoxBean;
import com.pelsafen.witelectric.ui.activity.ElectricBoxDetailActivity;
import com.pelsafen.witelectric.ui.activity.ModifyElectricBoxActivity;
import com.pelsafen.witelectric.utils.PreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Every activity in the manifest and every main tab opens on a phone, each view it listens to big enough to tap. */
@Config(qualifiers = "w360dp-h640dp")
public class ScreensTest extends AppTestBase {

    /** Fails when a shown view that has a click listener is 0 wide or 0 high. */
    static void assertTappable(String screen, View view) {
        // Views that are not shown are skipped, and views without listeners are not checked, but
        // the walk still goes through their children.
        if (view.isShown() && view.hasOnClickListeners()) {
            // Views without an id are named by toString, because getResourceEntryName needs a real
            // id.
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            assertTrue(screen + " " + name + " " + view.getWidth() + "x" + view.getHeight(),
                    view.getWidth() > 0 && view.getHeight() > 0);
        }
        // The walk reaches every descendant, but isShown is false under a hidden parent, so those
        // views are never asserted.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertTappable(screen, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyActivityOpens() throws Exception {
        signIn();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        Gson gson = new Gson();
        // The "offlineSaveElectricBox" value "A1" names a key, and under that key the same box is
        // stored as JSON, matching the "data_tag" extra.
        PreferencesHelper.saveData("offlineSaveElectricBox", "A1");
        PreferencesHelper.saveData("A1", gson.toJson(new ElectricBoxBean("A1", "箱1", "", "", "", "", "", "", 0, 0)));
        for (ActivityInfo info : activities) {
            // One intent serves every screen; each screen reads only the extras it needs.
            Intent intent = new Intent().setComponent(new ComponentName(info.packageName, info.name))
                    .putExtra("data_tag", new ElectricBoxBean("A1", "箱1", "", "", "", "", "", "", 0, 0))
                    .putExtra(ElectricBoxDetailActivity.ELECTRIC_BOX_DETAIL,
                            gson.fromJson("{\"airswitchname\":\"69E8\",\"ondealList\":[]}", ElectricBoxInfoBean.DataEntity.class))
                    .putExtra(ModifyElectricBoxActivity.MODIFY_AC,
                            gson.fromJson("{\"airswitchid\":\"187ED53169E8\",\"airswitchname\":\"69E8\"}", ElectricBoxManageBean.DataEntity.class));
            // Unchecked cast: every manifest activity entry names an Activity subclass.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            try {
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                waitFor(() -> true);
                assertNotNull(info.name, activity.getWindow().getDecorView());
                assertTappable(info.name, activity.getWindow().getDecorView());
                if (activity instanceof MainActivity) {
                    // rb_home is left out because the main screen opens on Home, which was already
                    // walked above.
                    for (int id : new int[]{R.id.rb_message, R.id.rb_add_box, R.id.rb_function, R.id.rb_user}) {
                        ((RadioGroup) activity.findViewById(R.id.rg_menu)).check(id);
                        waitFor(() -> true);
                        assertTappable(info.name + " tab " + id, activity.getWindow().getDecorView());
                    }
                }
            } catch (RuntimeException e) {
                // Wrapping the exception keeps the failing activity's name in the report.
                throw new AssertionError(info.name, e);
            }
        }
    }
}
