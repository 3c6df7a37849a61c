/*
 * Exercises OnLineMonitorActivity against the test server: the box picker, the line grid, the
 * detail panel for one line, multi-select switching, the "more" popup, and reloading on a push.
 * open() signs in, builds the screen and waits for the first box's three lines, storing the
 * activity and grid in fields that the helpers read. states() reads each line's current status
 * straight from the grid adapter, so the assertions see reloaded data. Tests change line states on
 * the server through server().lineOpenOrClose and then check that the screen follows.
 */
package com.pelsafen.witelectric;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelsafen.witelectric.model.OnLineFilterLineBean;
import com.pelsafen.witelectric.receiver.MyReceiver;
import com.pelsafen.witelectric.ui.activity.LineConfigActivity;
import com.pelsafen.witelectric.ui.activity.LineElectricActivity;
import com.pelsafen.witelectric.ui.activity.OnLineMonitorActivity;
import com.pelsafen.witelectric.ui.activity.OperationLogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J22 the online monitor, J23 real-time values, J24 and J25 switching lines, J26 the "more" popup, J04 a push reloads it. */
public class MonitorTest extends AppTestBase {

    /**
     * Filled by open(), or directly by the push test. The helpers below read these fields, so they
     * must be set first.
     */
    private OnLineMonitorActivity monitor;
    private GridView grid;

    private void open() throws Exception {
        signIn();
        monitor = Robolectric.buildActivity(OnLineMonitorActivity.class).setup().get();
        grid = monitor.findViewById(R.id.gv_line);
        // Three children means the first box's lines have loaded; the later checks index into
        // them.
        waitFor(() -> grid.getChildCount() == 3);
    }

    /**
     * Returns the statuses in adapter order; the tests compare its string form, such as "[1, 0,
     * 1]" after line two is switched off.
     */
    private List<String> states() {
        List<String> states = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            states.add(((OnLineFilterLineBean.DataEntity) grid.getAdapter().getItem(i)).getCurrentstatus());
        }
        return states;
    }

    /**
     * Reads the value text inside the detail-panel row with the given id.
     */
    private String row(int id) {
        return ((TextView) monitor.findViewById(id).findViewById(R.id.tv_value)).getText().toString();
    }

    @Test
    public void listsTheFirstBoxesLinesAndAnotherBoxCanBeChosen() throws Exception {
        open();
        assertEquals("69E8", ((TextView) monitor.findViewById(R.id.tv_electric_value)).getText().toString());
        assertEquals("线路1", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_line_name)).getText().toString());
        assertEquals("950W", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_line_value)).getText().toString());

        monitor.findViewById(R.id.tv_electric_value).performClick();
        // The box picker is the latest popup window, and its content is a ListView; clicking
        // position 1 picks the second box.
        ListView boxes = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        boxes.performItemClick(null, 1, 1);
        // The second box has two lines, so the grid shrinking to two children marks the reload.
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals("照明", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_line_name)).getText().toString());
        assertEquals("0W", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_line_value)).getText().toString());
    }

    @Test
    public void aSelectedLineShowsItsValuesRefreshedEveryTwoSecondsAndSwitchesOff() throws Exception {
        open();
        // The first tap on a line opens its detail panel, the second closes it, and the third
        // reopens it so the refresh can be watched.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(View.VISIBLE, monitor.findViewById(R.id.LL_item_content).getVisibility());
        assertEquals("950W", row(R.id.dianya));
        assertEquals("状态：开启", ((TextView) monitor.findViewById(R.id.tv_Line_select_title)).getText().toString());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(View.GONE, monitor.findViewById(R.id.LL_item_content).getVisibility());
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        // Sets l2 to 0 on the server, behind the screen's back, so only the periodic refresh can
        // bring the 0W value in.
        server().lineOpenOrClose("0", "187ED53169E8", "l2", "2").blockingFirst();
        // Advancing the main looper by two seconds lets the refresh timer fire.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        waitFor(() -> "0W".equals(row(R.id.dianya)));

        // Turns l2 back on at the server, so the switch button below has an open line to turn off;
        // afterwards only the second status reads 0.
        server().lineOpenOrClose("1", "187ED53169E8", "l2", "2").blockingFirst();
        monitor.findViewById(R.id.btn_switch).performClick();
        waitFor(() -> "0".equals(states().get(1)));
        assertEquals("[1, 0, 1]", states().toString());
    }

    @Test
    public void multiModeSwitchesSeveralOrAllLinesTogether() throws Exception {
        open();
        // iv_switch enters multi mode, where taps on lines select them and the bottom bar appears.
        monitor.findViewById(R.id.iv_switch).performClick();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(View.VISIBLE, monitor.findViewById(R.id.id_buttom_layout).getVisibility());
        monitor.findViewById(R.id.btn_close).performClick();
        waitFor(() -> "[0, 1, 0]".equals(states().toString()));
        // The reloaded grid shows nothing selected, and so does the rest of the screen.
        assertEquals(View.GONE, monitor.findViewById(R.id.id_buttom_layout).getVisibility());

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        // select_btn extends the two hand-picked lines to all three, so opening them gives "[1, 1,
        // 1]".
        monitor.findViewById(R.id.select_btn).performClick();
        monitor.findViewById(R.id.btn_open).performClick();
        waitFor(() -> "[1, 1, 1]".equals(states().toString()));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        monitor.findViewById(R.id.select_btn).performClick();
        monitor.findViewById(R.id.btn_close).performClick();
        // As above, a partial pick plus select_btn closes all three, giving "[0, 0, 0]".
        waitFor(() -> "[0, 0, 0]".equals(states().toString()));

        // Every line picked by hand shows select-all on, so its tap clears them.
        for (int i = 0; i < 3; i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
        }
        monitor.findViewById(R.id.select_btn).performClick();
        // The log_default background shows that the select-all button is now off.
        assertEquals(R.drawable.log_default, shadowOf(monitor.findViewById(R.id.select_btn).getBackground()).getCreatedFromResId());
    }

    @Test
    public void morePopupOpensTheLineScreens() throws Exception {
        open();
        // iv_search opens the "more" popup; each of its rows starts one line screen.
        monitor.findViewById(R.id.iv_search).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] rows = {R.id.LL_line_config, R.id.LL_line_electric, R.id.LL_operation_log};
        Class<?>[] screens = {LineConfigActivity.class, LineElectricActivity.class, OperationLogActivity.class};
        for (int i = 0; i < rows.length; i++) {
            menu.findViewById(rows[i]).performClick();
            // Popping the next intent after each click keeps the started intents in step with
            // rows[i].
            Intent next = shadowOf(monitor).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // LineElectricActivity is built on its own to check its title text.
        TextView title = Robolectric.buildActivity(LineElectricActivity.class).setup().get().findViewById(R.id.tv_title);
        assertEquals("线路电量", title.getText().toString());
    }

    @Test
    public void aPushNotificationReloadsTheLinesUntilTheScreenCloses() throws Exception {
        signIn();
        // The controller is kept so the screen's lifecycle can later be driven through to destroy.
        ActivityController<OnLineMonitorActivity> controller = Robolectric.buildActivity(OnLineMonitorActivity.class).setup();
        monitor = controller.get();
        grid = monitor.findViewById(R.id.gv_line);
        waitFor(() -> grid.getChildCount() == 3);
        // Switching l1 off at the server leaves the screen stale until something reloads it.
        server().lineOpenOrClose("0", "187ED53169E8", "l1", "1").blockingFirst();
        Intent notification = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{}");
        // The receiver is called directly with a notification action; its extra is an empty JSON
        // object.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), notification);
        waitFor(() -> "0".equals(states().get(0)));

        // After destroy, a second push must not disturb the closed screen; the test passes if
        // nothing throws.
        controller.pause().stop().destroy();
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), notification);
        waitFor(() -> true);
    }
}
