/*
 * Covers the home menu grid, the banner, system messages, reordering on the Functions tab and the
 * messages tab. Each test starts from a signed-in MainActivity whose system message list already
 * has rows. The drag test expects the new order saved as a comma list under "dragviewListTAG" in
 * PreferencesHelper, and the home grid to show menus in that order.
 */
package com.pelsafen.witelectric;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelsafen.witelectric.menu.ArmInformationMenu;
import com.pelsafen.witelectric.model.AppMenu;
import com.pelsafen.witelectric.ui.activity.ReportAlarmInfoActivity;
import com.pelsafen.witelectric.ui.adapter.MainMenuAdapter;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.widget.CustomBanner;
import com.pelsafen.witelectric.widget.DragGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J07 the home menu grid, J08 the banner, J09 system messages, J10 reordering on the Functions tab, J11 messages. */
public class HomeTest extends AppTestBase {

    /**
     * Waits for at least one system message row, so each test starts after the home screen's
     * server data has arrived.
     */
    private MainActivity startMain() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_sys_info)).getChildCount() > 0);
        return main;
    }

    /**
     * Only eight of the menus appear on home, and clicking each must start its own screen. The
     * regex strips everything up to the last dot. For example, ".ui.activity.AlarmInfoActivity"
     * becomes "AlarmInfoActivity".
     */
    @Test
    public void menuGridShowsTheFirstEightMenusAndEachTapOpensItsScreen() throws Exception {
        MainActivity main = startMain();
        GridView grid = main.findViewById(R.id.gv_menu_home);
        List<String> names = Arrays.asList("在线监测", "报警信息", "电箱管理", "电量统计", "漏保自检", "定时开关", "风险分析", "工单处理");
        List<String> screens = Arrays.asList("OnLineMonitorActivity", "AlarmInfoActivity", "ElectricBoxManageActivity",
                "PowerTotalActivity", "LeakElectricCheckActivity", "OpenOrCloseActivity", "RiskAnalysisActivity", "OrderDetalActivity");
        assertEquals(8, grid.getAdapter().getCount());
        for (int i = 0; i < 8; i++) {
            View item = grid.getChildAt(i);
            assertEquals(names.get(i), ((TextView) item.findViewById(R.id.tv_name_main)).getText().toString());
            grid.performItemClick(item, i, i);
            assertEquals(screens.get(i), shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }

    /**
     * With three menus the adapter shows all three, and with a null list it reports 0 instead of
     * failing.
     */
    @Test
    public void menuAdapterShowsAllMenusWhenThereAreEightOrFewer() {
        List<AppMenu> menus = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AppMenu menu = new AppMenu();
            menu.setMenuComand(new ArmInformationMenu());
            menus.add(menu);
        }
        assertEquals(3, new MainMenuAdapter(RuntimeEnvironment.getApplication(), menus).getCount());
        assertEquals(0, new MainMenuAdapter(RuntimeEnvironment.getApplication(), null).getCount());
    }

    @Test
    public void bannerPagesItsFourPicturesByItself() throws Exception {
        MainActivity main = startMain();
        CustomBanner banner = main.findViewById(R.id.vp_banner);
        assertEquals(0, banner.getCurrentItem());
        // Advancing the main looper by 4000 ms with no touch must move the banner from page 0 to
        // page 1.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertEquals(1, banner.getCurrentItem());
    }

    @Test
    public void systemMessageOpensItsAlarmDetail() throws Exception {
        MainActivity main = startMain();
        RecyclerView messages = main.findViewById(R.id.rv_sys_info);
        // All 12 messages are listed and the no-data text is hidden. The first row's click must
        // pass its pkid "w1" to ReportAlarmInfoActivity.
        assertEquals(12, messages.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.tv_no_data).getVisibility());
        messages.getChildAt(0).findViewById(R.id.ll_item_sys_infos).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("w1", detail.getStringExtra(ReportAlarmInfoActivity.ALARM_ITEM_PKID));

        ReportAlarmInfoActivity report = Robolectric.buildActivity(ReportAlarmInfoActivity.class, detail).setup().get();
        View line = report.findViewById(R.id.line_layout);
        // The detail fields fill in after setup, so the test polls the line row before reading the
        // alarm type.
        waitFor(() -> "线路1".equals(((TextView) line.findViewById(R.id.tv_value)).getText().toString()));
        assertEquals("短路报警", ((TextView) report.findViewById(R.id.alarm_type_layout).findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void draggingAFunctionReordersItAndHomeFollows() throws Exception {
        MainActivity main = startMain();
        ((RadioGroup) main.findViewById(R.id.rg_menu)).check(R.id.rb_function);
        waitFor(() -> true);
        DragGridView grid = main.findViewById(R.id.grid_functions);
        assertEquals(12, grid.getAdapter().getCount());
        // The long press on item 0 starts a drag, and ACTION_UP 5 px inside item 2 drops it there.
        // Item 0 is moved to index 2 and items 1 and 2 shift left, giving "1,2,0,3,…" as the saved
        // list of original positions.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        View target = grid.getChildAt(2);
        long now = SystemClock.uptimeMillis();
        grid.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, target.getLeft() + 5, target.getTop() + 5, 0));
        assertEquals("1,2,0,3,4,5,6,7,8,9,10,11", PreferencesHelper.getData("dragviewListTAG"));
        assertEquals("在线监测", ((AppMenu) grid.getAdapter().getItem(2)).getName());

        ((RadioGroup) main.findViewById(R.id.rg_menu)).check(R.id.rb_home);
        waitFor(() -> true);
        GridView home = main.findViewById(R.id.gv_menu_home);
        // The home grid now opens with the former second menu and has the moved one at index 2.
        assertEquals("报警信息", ((TextView) home.getChildAt(0).findViewById(R.id.tv_name_main)).getText().toString());
        assertEquals("在线监测", ((TextView) home.getChildAt(2).findViewById(R.id.tv_name_main)).getText().toString());
    }

    @Test
    public void messagesTabListsTheWarnings() throws Exception {
        MainActivity main = startMain();
        ((RadioGroup) main.findViewById(R.id.rg_menu)).check(R.id.rb_message);
        RecyclerView warnings = main.findViewById(R.id.rv_warming_info);
        // The messages tab loads its warnings after the tab switch, so the test waits until the
        // adapter holds 12.
        waitFor(() -> warnings.getAdapter().getItemCount() == 12);
    }
}
