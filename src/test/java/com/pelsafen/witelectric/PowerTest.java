/*
 * Checks the power statistics screens against the test server. The totals screen shows this month
 * next to the same month last year and last month, each with an arrow drawable. Its expandable
 * list has boxes as groups and lines as children, and those rows start PowerChartActivity with the
 * box or line id. Chart checks read ChartView's private xValue and value fields by reflection and
 * compare them with what the server returns for the same box, line and date, so no curve data is
 * written into the tests. The reactive power test relies on a box tree that
 * ElectricBoxInfoActivity caches in preferences.
 */
package com.pelsafen.witelectric;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelsafen.witelectric.model.PersonalBean.HoursLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.LineHoursLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.MonthLuvesBean;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.ui.activity.PowerChartActivity;
import com.pelsafen.witelectric.ui.activity.PowerTotalActivity;
import com.pelsafen.witelectric.ui.activity.PowerUnusualActivity;
import com.pelsafen.witelectric.ui.activity.ReactivePowerActivity;
import com.pelsafen.witelectric.ui.activity.RiskAnalysisActivity;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.widget.ChartView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31 power statistics, J32 the chart, J33 anomalies, J34 reactive power, J35 risk analysis. */
public class PowerTest extends AppTestBase {

    /**
     * Reads a TextView's text by id under any root view.
     */
    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Index 2 of getCompoundDrawables is the right-hand drawable; the shadow reports the resource
     * it was created from, which tells the arrow colours apart.
     */
    private static int arrow(TextView view) {
        Drawable right = view.getCompoundDrawables()[2];
        return shadowOf(right).getCreatedFromResId();
    }

    @Test
    public void statisticsShowTotalsArrowsBoxesLinesAndOpenCharts() throws Exception {
        signIn();
        PowerTotalActivity screen = Robolectric.buildActivity(PowerTotalActivity.class).setup().get();
        waitFor(() -> !text(screen.getWindow().getDecorView(), R.id.tv_powertotal_nowMonth).isEmpty());
        // With 600 this month, the 500 from last year gets arrow_red and the 750 from last month
        // gets arrow_green. The colour follows whether this month is above or below the figure it
        // is compared with.
        assertEquals("600", text(screen.getWindow().getDecorView(), R.id.tv_powertotal_nowMonth));
        TextView sameMonthLastYear = screen.findViewById(R.id.tv_power_tongbi_value);
        TextView lastMonth = screen.findViewById(R.id.tv_power_huabi_value);
        assertEquals("500", sameMonthLastYear.getText().toString());
        assertEquals(R.drawable.arrow_red, arrow(sameMonthLastYear));
        assertEquals("750", lastMonth.getText().toString());
        assertEquals(R.drawable.arrow_green, arrow(lastMonth));

        ExpandableListView boxes = screen.findViewById(R.id.rl_build_powerlist);
        assertEquals(2, boxes.getExpandableListAdapter().getGroupCount());
        assertEquals(3, boxes.getExpandableListAdapter().getChildrenCount(0));
        // Group and child views are built straight from the adapter, so their rows can be clicked
        // without expanding or laying out the list.
        android.view.View box = boxes.getExpandableListAdapter().getGroupView(0, true, null, boxes);
        box.findViewById(R.id.ll_line_curve).performClick();
        Intent chart = shadowOf(screen).getNextStartedActivity();
        assertEquals(PowerChartActivity.class.getName(), chart.getComponent().getClassName());
        // The box row passes its id under "airswitchId".
        assertEquals("187ED53169E8", chart.getStringExtra("airswitchId"));
        android.view.View line = boxes.getExpandableListAdapter().getChildView(0, 1, false, null, boxes);
        line.findViewById(R.id.ll_line_curve_layout).performClick();
        Intent lineChart = shadowOf(screen).getNextStartedActivity();
        // Child 1 of box 0 passes its line id, "l2", under "linpkId".
        assertEquals("l2", lineChart.getStringExtra("linpkId"));
        // The line's chart draws that line's own day, not its box's.
        PreojectService server = server();
        // Today's date in the yyyy-MM-dd form that the server queries take.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
        List<Integer> boxDay = server.getEbHoursLine("187ED53169E8", today).blockingFirst().getData().getDataArr();
        LineHoursLuvesBean.DataEntity ownDay = server.getEbLineHoursLine("187ED53169E8", "l2", today).blockingFirst().getData();
        // In the test data the box's day differs from l2's day, so a match below cannot come from
        // the box curve.
        assertNotEquals(boxDay, ownDay.getDataArr());
        // The chart screen is started with the very intent that the line row produced.
        PowerChartActivity chartScreen = Robolectric.buildActivity(PowerChartActivity.class, lineChart).setup().get();
        waitFor(() -> shows(chartScreen, R.id.day_chartView, ownDay.getTimeArr(), ownDay.getDataArr()));

        screen.findViewById(R.id.iv_search).performClick();
        assertEquals(PowerUnusualActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Whether the chart shows these labels with these values, paired by index. */
    private static boolean shows(PowerChartActivity screen, int id, List<String> times, List<Integer> values) throws Exception {
        ChartView chart = screen.findViewById(id);
        Field labels = ChartView.class.getDeclaredField("xValue");
        Field points = ChartView.class.getDeclaredField("value");
        labels.setAccessible(true);
        points.setAccessible(true);
        // Every label must map to its paired value in the chart's map; a missing label gives null
        // and fails the equals. For example, times [t0, t1] with values [3, 5] pass only if the
        // map holds t0→3 and t1→5.
        Map<?, ?> shown = (Map<?, ?>) points.get(chart);
        for (int i = 0; i < times.size(); i++) {
            if (!values.get(i).equals(shown.get(times.get(i)))) {
                return false;
            }
        }
        // Checked last, because the value lookup alone would accept extra or reordered labels.
        return times.equals(labels.get(chart));
    }

    @Test
    public void chartShowsTheBoxsDayAndMonthCurvesOfThePickedDates() throws Exception {
        signIn();
        PowerTotalActivity total = Robolectric.buildActivity(PowerTotalActivity.class).setup().get();
        ExpandableListView boxes = total.findViewById(R.id.rl_build_powerlist);
        // Before the load finishes the adapter can be null, so both it and the two groups are
        // awaited before a row is taken.
        waitFor(() -> boxes.getExpandableListAdapter() != null && boxes.getExpandableListAdapter().getGroupCount() == 2);
        boxes.getExpandableListAdapter().getGroupView(0, true, null, boxes).findViewById(R.id.ll_line_curve).performClick();
        PowerChartActivity screen = Robolectric.buildActivity(PowerChartActivity.class, shadowOf(total).getNextStartedActivity()).setup().get();

        PreojectService server = server();
        Calendar date = Calendar.getInstance();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        HoursLuvesBean.DataEntity today = server.getEbHoursLine("187ED53169E8", day.format(date.getTime())).blockingFirst().getData();
        MonthLuvesBean.DataEntity thisMonth = server.getEbMonthLine("187ED53169E8", month.format(date.getTime())).blockingFirst().getData();
        waitFor(() -> shows(screen, R.id.day_chartView, today.getTimeArr(), today.getDataArr())
                && shows(screen, R.id.month_chartView, thisMonth.getTimeArr(), thisMonth.getDataArr()));

        // One month back and day 10 gives a date that exists in every month and differs from today
        // in both its day and its month query.
        date.add(Calendar.MONTH, -1);
        date.set(Calendar.DAY_OF_MONTH, 10);
        HoursLuvesBean.DataEntity otherDay = server.getEbHoursLine("187ED53169E8", day.format(date.getTime())).blockingFirst().getData();
        MonthLuvesBean.DataEntity lastMonth = server.getEbMonthLine("187ED53169E8", month.format(date.getTime())).blockingFirst().getData();
        // Guards the test itself: if both days returned the same curve, the redrawn chart could
        // not be told apart.
        assertNotEquals(today.getDataArr(), otherDay.getDataArr());
        screen.findViewById(R.id.ll_yearMonthDay).performClick();
        // Calendar months are 0-based, hence the +1 when passing the month to the picker.
        TimersTest.pick(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, 10);
        screen.findViewById(R.id.ll_yearMonth).performClick();
        TimersTest.pick(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1);
        // tv_nyr shows the picked day in the same yyyy-MM-dd form.
        assertEquals(day.format(date.getTime()), text(screen.getWindow().getDecorView(), R.id.tv_nyr));
        waitFor(() -> shows(screen, R.id.day_chartView, otherDay.getTimeArr(), otherDay.getDataArr())
                && shows(screen, R.id.month_chartView, lastMonth.getTimeArr(), lastMonth.getDataArr()));
    }

    @Test
    public void reactivePowerPickersWorkFromTheCachedBoxTree() throws Exception {
        signIn();
        ReactivePowerActivity before = Robolectric.buildActivity(ReactivePowerActivity.class).setup().get();
        before.findViewById(R.id.tv_build_name).performClick();
        // No popup has been shown in this test yet, so a null here means tapping the building name
        // opened nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // Building ElectricBoxInfoActivity fills the "buildsElectricBoxInfos" preference, which
        // the pickers read.
        Robolectric.buildActivity(com.pelsafen.witelectric.ui.activity.ElectricBoxInfoActivity.class).setup();
        waitFor(() -> !PreferencesHelper.getData("buildsElectricBoxInfos").isEmpty());
        // A fresh screen is built after the cache is filled.
        ReactivePowerActivity screen = Robolectric.buildActivity(ReactivePowerActivity.class).setup().get();
        screen.findViewById(R.id.tv_floor_name).performClick();
        ListView floors = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, floors.getAdapter().getCount());
        // Position 1 picks the second floor, whose name then shows in tv_floor_name.
        floors.performItemClick(null, 1, 1);
        assertEquals("2层", text(screen.getWindow().getDecorView(), R.id.tv_floor_name));
    }

    @Test
    public void riskAnalysisShowsATilePerAlarmTypeWithItsCount() throws Exception {
        signIn();
        RiskAnalysisActivity screen = Robolectric.buildActivity(RiskAnalysisActivity.class).setup().get();
        GridView tiles = screen.findViewById(R.id.gv_line);
        // Eleven tiles, one per alarm type; tile 1 is checked for its title, count and icon.
        waitFor(() -> tiles.getChildCount() == 11);
        android.view.View leakage = tiles.getChildAt(1);
        assertEquals("漏电报警", text(leakage, R.id.tv_alarm_type));
        assertEquals("2", text(leakage, R.id.alarm_number));
        assertEquals(R.drawable.statistics_loudian,
                shadowOf(leakage.findViewById(R.id.iv_alarm_type).getBackground()).getCreatedFromResId());
    }
}
