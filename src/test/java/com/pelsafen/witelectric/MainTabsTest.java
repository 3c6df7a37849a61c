/*
 * Drives MainActivity's bottom radio group through all five tabs and checks that each choice
 * leaves exactly one fragment visible in the container. It then checks that an
 * "addElectricBox_success" broadcast, sent while another tab is up, brings Home back and re-checks
 * its radio button. The helper scans the support fragment manager on every call, so it tracks
 * fragments that are hidden and shown, not only those that are added.
 */
package com.pelsafen.witelectric;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.pelsafen.witelectric.ui.fragment.AddElectricBoxFragment;
import com.pelsafen.witelectric.ui.fragment.FunctionFragment;
import com.pelsafen.witelectric.ui.fragment.HomeFragment;
import com.pelsafen.witelectric.ui.fragment.MessageFragment;
import com.pelsafen.witelectric.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** J06 the five main tabs, and the added-box broadcast bringing Home back. */
public class MainTabsTest extends AppTestBase {

    /**
     * Returns the class of the single unhidden fragment in fl_container, or null if there is none.
     * Hidden tabs may stay alive in the manager, but a second visible fragment fails the test at
     * once.
     */
    private static Class<?> shown(MainActivity main) {
        Class<?> visible = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_container && !fragment.isHidden()) {
                assertEquals("one tab at a time", null, visible);
                visible = fragment.getClass();
            }
        }
        return visible;
    }

    @Test
    public void eachTabShowsItsScreenAndAnAddedBoxBringsHomeBack() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.rg_menu);
        assertEquals(HomeFragment.class, shown(main));

        // Parallel arrays: checking ids[i] must show screens[i]. Home comes last, so the loop ends
        // where it began.
        int[] ids = {R.id.rb_message, R.id.rb_add_box, R.id.rb_function, R.id.rb_user, R.id.rb_home};
        Class<?>[] screens = {MessageFragment.class, AddElectricBoxFragment.class, FunctionFragment.class,
                MineFragment.class, HomeFragment.class};
        for (int i = 0; i < ids.length; i++) {
            tabs.check(ids[i]);
            waitFor(() -> true);
            assertEquals(screens[i], shown(main));
        }

        // Leaving the user tab checked makes the later return to Home something the test can
        // observe.
        tabs.check(R.id.rb_user);
        main.sendBroadcast(new Intent("addElectricBox_success"));
        // The switch happens asynchronously, so the test polls until Home is shown before it reads
        // the checked id.
        waitFor(() -> shown(main) == HomeFragment.class);
        assertEquals(R.id.rb_home, tabs.getCheckedRadioButtonId());
    }
}
