package com.pelsafen.witelectric;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31 power statistics, J32 the chart, J33 anomalies, J34 reactive power, J35 risk analysis. */
public class PowerTest extends AppTestBase {

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int arrow(TextView view) {
        Drawable right = view.getCompoundDrawables()[2];
        return shadowOf(right).getCreatedFromResId();
    }

    @Test
    public void statisticsShowTotalsArrowsBoxesLinesAndOpenCharts() throws Exception {
        signIn();
        PowerTotalActivity screen = Robolectric.buildActivity(PowerTotalActivity.class).setup().get();
        waitFor(() -> !text(screen.getWindow().getDecorView(), R.id.tv_powertotal_nowMonth).isEmpty());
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
        android.view.View box = boxes.getExpandableListAdapter().getGroupView(0, true, null, boxes);
        box.findViewById(R.id.ll_line_curve).performClick();
        Intent chart = shadowOf(screen).getNextStartedActivity();
        assertEquals(PowerChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("187ED53169E8", chart.getStringExtra("airswitchId"));
        android.view.View line = boxes.getExpandableListAdapter().getChildView(0, 1, false, null, boxes);
        line.findViewById(R.id.ll_line_curve_layout).performClick();
        assertEquals("l2", shadowOf(screen).getNextStartedActivity().getStringExtra("linpkId"));

        screen.findViewById(R.id.iv_search).performClick();
        assertEquals(PowerUnusualActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chartDrawsItsThreeChartsAndItsPickersSetTheirLabels() throws Exception {
        PowerChartActivity screen = Robolectric.buildActivity(PowerChartActivity.class).setup().get();
        for (int id : new int[]{R.id.day_chartView, R.id.month_chartView, R.id.year_chartView}) {
            ChartView chart = screen.findViewById(id);
            Bitmap drawn = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
            chart.draw(new Canvas(drawn));
            int line = ContextCompat.getColor(screen, R.color.login_btn_bg);
            int linePixels = 0;
            for (int x = 0; x < drawn.getWidth(); x++) {
                for (int y = 0; y < drawn.getHeight(); y++) {
                    linePixels += drawn.getPixel(x, y) == line ? 1 : 0;
                }
            }
            assertTrue(linePixels > drawn.getWidth() / 2);
        }

        int[] layouts = {R.id.ll_yearMonthDay, R.id.ll_yearMonth, R.id.ll_year};
        int[] labels = {R.id.tv_nyr, R.id.tv_ym, R.id.tv_y};
        String[] formats = {"yyyy-MM-dd", "yyyy-MM", "yyyy"};
        for (int i = 0; i < layouts.length; i++) {
            screen.findViewById(layouts[i]).performClick();
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> true);
            assertEquals(new SimpleDateFormat(formats[i], Locale.CHINA).format(new Date()),
                    text(screen.getWindow().getDecorView(), labels[i]));
        }
    }

    @Test
    public void reactivePowerPickersWorkFromTheCachedBoxTree() throws Exception {
        signIn();
        ReactivePowerActivity before = Robolectric.buildActivity(ReactivePowerActivity.class).setup().get();
        before.findViewById(R.id.tv_build_name).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        Robolectric.buildActivity(com.pelsafen.witelectric.ui.activity.ElectricBoxInfoActivity.class).setup();
        waitFor(() -> !PreferencesHelper.getData("buildsElectricBoxInfos").isEmpty());
        ReactivePowerActivity screen = Robolectric.buildActivity(ReactivePowerActivity.class).setup().get();
        screen.findViewById(R.id.tv_floor_name).performClick();
        ListView floors = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, floors.getAdapter().getCount());
        floors.performItemClick(null, 1, 1);
        assertEquals("2层", text(screen.getWindow().getDecorView(), R.id.tv_floor_name));
    }

    @Test
    public void riskAnalysisShowsATilePerAlarmTypeWithItsCount() throws Exception {
        signIn();
        RiskAnalysisActivity screen = Robolectric.buildActivity(RiskAnalysisActivity.class).setup().get();
        GridView tiles = screen.findViewById(R.id.gv_line);
        waitFor(() -> tiles.getChildCount() == 11);
        android.view.View leakage = tiles.getChildAt(1);
        assertEquals("漏电报警", text(leakage, R.id.tv_alarm_type));
        assertEquals("2", text(leakage, R.id.alarm_number));
        assertEquals(R.drawable.statistics_loudian,
                shadowOf(leakage.findViewById(R.id.iv_alarm_type).getBackground()).getCreatedFromResId());
    }
}
