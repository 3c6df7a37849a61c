/*
 * Drives the timer screens through their UI against the server's data. The tests cover four
 * screens: the timer list (OpenOrCloseActivity) with selection and deletion, the line search
 * (SwitchSearchActivity) that hands the chosen lines to SwitchSetActivity, that form's
 * step-by-step checks and its save, and the leakage self-test screen (LeakElectricCheckActivity)
 * that runs a test now, schedules it monthly and cancels it. Picker dialogs are answered through
 * pick, which finds the wheels in the latest AlertDialog, sets them in order and presses OK. Each
 * test signs in first, and a screen is rebuilt where the test must read back what the server now
 * holds.
 */
package com.pelsafen.witelectric;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelsafen.witelectric.model.OnTimeSwitchBean;
import com.pelsafen.witelectric.ui.activity.LeakElectricCheckActivity;
import com.pelsafen.witelectric.ui.activity.OpenOrCloseActivity;
import com.pelsafen.witelectric.ui.activity.SwitchSearchActivity;
import com.pelsafen.witelectric.ui.activity.SwitchSetActivity;
import com.pelsafen.witelectric.widget.DatePickerViewOperation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27 timed switches, J28 picking their lines, J29 setting a timer, J30 the leakage self-test. */
public class TimersTest extends AppTestBase {

    /**
     * Depth-first walk that records wheels in layout order, so in a row of wheels the leftmost is
     * index 0. A NumberPicker's own inner views are not searched.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** Sets the open picker dialog's wheels to these values and confirms it. */
    static void pick(int... values) throws Exception {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        // The pickers hand their result to the screen only when the positive button is pressed, so
        // setting the wheels alone changes nothing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The toast is asserted straight after the click, so this helper only suits checks the form
     * makes before any request is sent.
     */
    private static void save(View screen, String toast) {
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a fresh list screen, so its rows are reloaded from the server, and waits until it has
     * at least one row.
     */
    private static GridView timers() throws Exception {
        OpenOrCloseActivity list = Robolectric.buildActivity(OpenOrCloseActivity.class).setup().get();
        GridView grid = list.findViewById(R.id.gv_line);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        return grid;
    }

    @Test
    public void timerListShowsSingleAndWeeklyTimersAndDeletesTheSelected() throws Exception {
        signIn();
        OpenOrCloseActivity screen = Robolectric.buildActivity(OpenOrCloseActivity.class).setup().get();
        GridView grid = screen.findViewById(R.id.gv_line);
        // The server holds two timers: a single timer and a weekly one.
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals("单次", text(grid.getChildAt(0), R.id.tv_time_type));
        assertEquals("2026-12-20 08:00", text(grid.getChildAt(0), R.id.tv_recycle_time_buttom));
        assertEquals("循环", text(grid.getChildAt(1), R.id.tv_time_type));
        assertEquals("18:30", text(grid.getChildAt(1), R.id.tv_recycle_time_buttom));
        assertTrue(text(grid.getChildAt(1), R.id.tv_recycle_time_top).contains("一"));

        // With nothing selected, delete only shows a toast and sends nothing.
        screen.findViewById(R.id.tv_delete).performClick();
        assertEquals("请先选择线路", ShadowToast.getTextOfLatestToast());
        // Selecting the single timer at position 0 and deleting it leaves the weekly timer as the
        // only row; the next lines check that it still shows its repeat-day line.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        screen.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.tv_recycle_time_top).getVisibility());
        assertTrue(text(grid.getChildAt(0), R.id.tv_recycle_time_top).contains("一"));
        // Select-all followed by delete removes everything; the rebuilt screen confirms that the
        // server's list is now empty.
        screen.findViewById(R.id.tv_choice_all).performClick();
        screen.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        OpenOrCloseActivity again = Robolectric.buildActivity(OpenOrCloseActivity.class).setup().get();
        waitFor(() -> true);
        assertEquals(0, ((GridView) again.findViewById(R.id.gv_line)).getAdapter().getCount());
    }

    @Test
    public void linesArePickedThenAWeeklyTimerIsCheckedAndSaved() throws Exception {
        signIn();
        SwitchSearchActivity search = Robolectric.buildActivity(SwitchSearchActivity.class).setup().get();
        GridView lines = search.findViewById(R.id.gv_line);
        // Two of the five lines are selected; pressing set passes exactly those two to
        // SwitchSetActivity as a serializable list extra.
        waitFor(() -> lines.getChildCount() == 5);
        search.findViewById(R.id.tv_set).performClick();
        assertEquals("请先选择线路", ShadowToast.getTextOfLatestToast());
        lines.performItemClick(lines.getChildAt(1), 1, 1);
        lines.performItemClick(lines.getChildAt(2), 2, 2);
        search.findViewById(R.id.tv_set).performClick();
        Intent set = shadowOf(search).getNextStartedActivity();
        assertEquals(2, ((List<?>) set.getSerializableExtra(SwitchSetActivity.LINE_SET_ITEMS)).size());

        ActivityController<SwitchSetActivity> controller = Robolectric.buildActivity(SwitchSetActivity.class, set).setup();
        SwitchSetActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        assertEquals(2, ((GridView) screen.findViewById(R.id.gv_line)).getAdapter().getCount());
        // The save checks run in a fixed order: timer type, operation type, time, then repeat
        // days. Each missing field has its own toast, and the time row will not open before a
        // timer type is chosen.
        save(root, "定时类型不能为空");
        screen.findViewById(R.id.rl_time_content).performClick();
        assertEquals("请先选择定时类型", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.rl_ontime_type).performClick();
        pick(1);
        assertEquals("循环", text(root, R.id.tv_time_type));
        save(root, "操作类型不能为空");
        screen.findViewById(R.id.rl_opelClose_type).performClick();
        pick(1);
        save(root, "时间类型不能为空");
        screen.findViewById(R.id.rl_time_content).performClick();
        // The time picker has an hour wheel and a minute wheel, so 7 and 45 show as 07:45.
        pick(7, 45);
        assertEquals("07:45", text(root, R.id.tv_time_value));
        save(root, "重复日期不能为空");
        screen.findViewById(R.id.rl_recy_content).performClick();
        // The fifth repeat entry is chosen; the saved timer later reads back with fri set to 1.
        pick(4);
        screen.findViewById(R.id.tv_save).performClick();
        // A successful save finishes the activity, so the wait ends once the server has accepted
        // the timer.
        waitFor(screen::isFinishing);
        assertEquals("保存设置成功", ShadowToast.getTextOfLatestToast());
        // Destroying the form must clear DatePickerViewOperation's static listener; the test
        // checks that it does.
        controller.pause().stop().destroy();
        assertNull(DatePickerViewOperation.onItemSelectedListener);

        GridView grid = timers();
        // The new timer is read back from a freshly loaded list as the fourth item.
        assertEquals(4, grid.getAdapter().getCount());
        OnTimeSwitchBean.DataEntity saved = (OnTimeSwitchBean.DataEntity) grid.getAdapter().getItem(3);
        assertEquals("1", saved.getTimingtype());
        assertEquals("0", saved.getOperatetype());
        assertEquals("1", saved.getFri());
        assertEquals("循环", text(grid.getChildAt(3), R.id.tv_time_type));
    }

    @Test
    public void selfTestRunsNowAndIsScheduledAndCancelledMonthly() throws Exception {
        signIn();
        LeakElectricCheckActivity screen = Robolectric.buildActivity(LeakElectricCheckActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rl_view);
        // The screen lists five electric boxes; the assertions read each box's last self-test
        // time.
        waitFor(() -> rows.getChildCount() == 5);
        assertEquals("上次自检时间:2026-11-15 10:00", text(rows.getChildAt(1), R.id.tv_last_check_time));

        // Running a self-test with no box selected only shows a toast.
        screen.findViewById(R.id.LL_self_check).performClick();
        assertEquals("电箱未选中", ShadowToast.getTextOfLatestToast());
        rows.getChildAt(1).performClick();
        screen.findViewById(R.id.LL_self_check).performClick();
        // Only the selected box, at row 1, gets a new test time; row 2 keeps its old time.
        waitFor(() -> !text(rows.getChildAt(1), R.id.tv_last_check_time).endsWith("2026-11-15 10:00"));
        assertEquals("上次自检时间:2026-11-15 10:00", text(rows.getChildAt(2), R.id.tv_last_check_time));

        // The reloaded rows are unticked, and so is the selection.
        screen.findViewById(R.id.LL_auto_check).performClick();
        assertEquals("电箱未选中", ShadowToast.getTextOfLatestToast());
        rows.getChildAt(1).performClick();
        screen.findViewById(R.id.LL_auto_check).performClick();
        // Scheduling checks for a date first and then for a time, each with its own toast.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_auto_date).performClick();
        pick(19);
        screen.findViewById(R.id.LL_auto_check).performClick();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_auto_time).performClick();
        pick(9, 30);
        screen.findViewById(R.id.LL_auto_check).performClick();
        // The day picked at index 19 is displayed as day 20 together with the 09:30 time.
        waitFor(() -> text(rows.getChildAt(1), R.id.tv_autocheck_time).contains("20日"));
        assertTrue(text(rows.getChildAt(1), R.id.tv_autocheck_time).contains("09:30"));

        // The row is selected again, because a reload clears the selection, before the monthly
        // schedule is cancelled.
        rows.getChildAt(1).performClick();
        screen.findViewById(R.id.LL_cancle_check).performClick();
        waitFor(() -> !text(rows.getChildAt(1), R.id.tv_autocheck_time).contains("20日"));
    }
}
