/*
 * Robolectric tests that sign in through AppTestBase, build the alarm, repair, work-order and
 * contact screens, and check what they show or start against the server's seeded data. Lists are
 * read once waitFor has let the requests return; pager pages are reached through their
 * FragmentPagerAdapter item, and popups and started activities through Robolectric shadows.
 * Expected counts and texts, such as 12 alarms per tab or 17 fault types, are what the server
 * returns for the signed-in user.
 */
package com.pelsafen.witelectric;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelsafen.witelectric.menu.ContractAddressMenu;
import com.pelsafen.witelectric.menu.WorkOrderInquireMenu;
import com.pelsafen.witelectric.ui.activity.AlarmInfoActivity;
import com.pelsafen.witelectric.ui.activity.ContractAddressActivity;
import com.pelsafen.witelectric.ui.activity.OrderDetalActivity;
import com.pelsafen.witelectric.ui.activity.RequestRepaireInfoActivity;
import com.pelsafen.witelectric.ui.activity.RequireBaoXiuActivity;
import com.pelsafen.witelectric.ui.activity.SelectFilterActivity;
import com.pelsafen.witelectric.ui.activity.WorkOrderInquireActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J36 the alarm list, J37 its popup, J38 the filter, J39 repairs, J40 work orders, J41 inquiry and contacts. */
public class AlarmsTest extends AppTestBase {

    /**
     * Switches the pager to a page and returns that fragment's rv_alarm list; getView must not be
     * null, so getItem has to hand back the fragment the pager attached.
     */
    private static RecyclerView page(ViewPager pager, int index) throws Exception {
        pager.setCurrentItem(index);
        // A condition that is already true makes waitFor idle the main looper exactly once, for 25
        // ms, letting the page switch attach its fragment.
        waitFor(() -> true);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return fragment.getView().findViewById(R.id.rv_alarm);
    }

    /**
     * One entry per child now laid out, not per adapter item; a hidden view reads as "-", so rows
     * with a button missing can still be compared.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            texts.add(view.isShown() ? ((TextView) view).getText().toString() : "-");
        }
        return texts;
    }

    @Test
    public void alarmTabsLoadPagesToTheEnd() throws Exception {
        signIn();
        AlarmInfoActivity screen = Robolectric.buildActivity(AlarmInfoActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tl_alarm);
        assertEquals("未处理", tabs.getTabAt(0).getText().toString());
        assertEquals("已处理", tabs.getTabAt(1).getText().toString());
        ViewPager pager = screen.findViewById(R.id.vp_alarm);
        for (int tab = 0; tab < 2; tab++) {
            // Reset for each tab, so the toast checked below must come from this tab's list.
            ShadowToast.reset();
            RecyclerView list = page(pager, tab);
            waitFor(() -> {
                // Each pass scrolls to the last loaded item to make the list ask for its next
                // page, until the no_more_data toast shows the server has nothing more; the count
                // is then the whole list.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return screen.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast());
            });
            // Every page of both tabs together comes to 12 items for this user.
            assertEquals(12, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void morePopupOpensTheFilterAndTheRepairList() throws Exception {
        signIn();
        AlarmInfoActivity screen = Robolectric.buildActivity(AlarmInfoActivity.class).setup().get();
        screen.findViewById(R.id.iv_search).performClick();
        // Clicking iv_search opens the popup menu, whose entries are found in the latest
        // PopupWindow's content view.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.LL_alarm_filter).performClick();
        // getNextStartedActivity takes the intent off the queue, so the next check sees only the
        // one the repair entry starts.
        assertEquals(SelectFilterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.LL_require_recover).performClick();
        assertEquals(RequireBaoXiuActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterFillsItsSpinnersAndDates() throws Exception {
        signIn();
        SelectFilterActivity screen = Robolectric.buildActivity(SelectFilterActivity.class).setup().get();
        Spinner buildings = screen.findViewById(R.id.id_build).findViewById(R.id.sp_select_value);
        Spinner faults = screen.findViewById(R.id.alarm_type).findViewById(R.id.sp_select_value);
        // The fault spinner is filled from a request, so the test waits for its adapter before
        // reading both spinners.
        waitFor(() -> faults.getAdapter() != null);
        assertEquals("1号楼", buildings.getAdapter().getItem(0));
        assertEquals(17, faults.getAdapter().getCount());
        for (int id : new int[]{R.id.start_time, R.id.end_time}) {
            screen.findViewById(id).performClick();
            // TimersTest.pick sets a day in the date picker the click opened; the field then shows
            // it at day precision, as yyyy-MM-dd.
            TimersTest.pick(2025, 5, 20);
            assertEquals("2025-05-20", ((TextView) screen.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void repairListShowsItsOrdersAndTheNewRepairFormFillsItsSpinners() throws Exception {
        signIn();
        RequireBaoXiuActivity screen = Robolectric.buildActivity(RequireBaoXiuActivity.class).setup().get();
        RecyclerView pending = page(screen.findViewById(R.id.vp_alarm), 0);
        // The pending page holds two repair orders for this user.
        waitFor(() -> pending.getAdapter().getItemCount() == 2);
        screen.findViewById(R.id.iv_floating).performClick();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(RequestRepaireInfoActivity.class.getName(), form.getComponent().getClassName());

        // Building the form from the intent the list screen started lets any extras it carries
        // reach the form.
        RequestRepaireInfoActivity repair = Robolectric.buildActivity(RequestRepaireInfoActivity.class, form).setup().get();
        Spinner events = repair.findViewById(R.id.alarmtype_layout).findViewById(R.id.sp_value);
        // The event spinner fills from a request; once its 17 entries are in, the description and
        // building spinners are read as well.
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getCount() == 17);
        assertEquals("线路老化", ((Spinner) repair.findViewById(R.id.sp_describ)).getAdapter().getItem(0));
        assertEquals("1号楼", ((Spinner) repair.findViewById(R.id.build_layout).findViewById(R.id.sp_value)).getAdapter().getItem(0));
    }

    /**
     * For each of the four order tabs, builds one "single/double" string per row from the
     * tv_single_operate and tv_double_operate2 buttons, "-" standing for a hidden one.
     */
    private static List<List<String>> workOrders() throws Exception {
        OrderDetalActivity screen = Robolectric.buildActivity(OrderDetalActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.vp_alarm);
        assertEquals(4, ((TabLayout) screen.findViewById(R.id.tl_alarm)).getTabCount());
        List<List<String>> buttons = new ArrayList<>();
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView list = page(pager, tab);
            // Waits until the page has laid out at least one row before reading its buttons.
            waitFor(() -> list.getChildCount() > 0);
            List<String> row = texts(list, R.id.tv_single_operate);
            List<String> doubles = texts(list, R.id.tv_double_operate2);
            for (int i = 0; i < row.size(); i++) {
                row.set(i, row.get(i) + "/" + doubles.get(i));
            }
            buttons.add(row);
        }
        return buttons;
    }

    @Test
    public void workOrderButtonsFollowTheUsersRole() throws Exception {
        signIn();
        // Each inner list is one tab and each entry one row; the device user gets only
        // single-button actions.
        assertEquals("[[接单/-, 接单/-], [处理/-, 详情/-], [详情/-, 详情/-], [详情/-]]", workOrders().toString());
        // lisi's password is sent as its MD5, as signInWith would send it; success "1" also makes
        // lisi the app's user, so the second workOrders call shows lisi's buttons, with 派单 as the
        // second one.
        assertEquals("1", signIn("lisi", com.pelsafen.witelectric.utils.MD5Utils.stringToMD5("654321")).getSuccess());
        assertEquals("[[-/派单, -/派单], [详情/-, 处理/-], [审核/-, 详情/-], [详情/-]]", workOrders().toString());
    }

    @Test
    public void inquiryAndContactsMenusOpenTheirScreens() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // execute is called without an activity, and the intent it starts shows up on main's
        // shadow.
        new WorkOrderInquireMenu().execute();
        assertEquals(WorkOrderInquireActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        new ContractAddressMenu().execute();
        Intent contacts = shadowOf(main).getNextStartedActivity();
        assertEquals(ContractAddressActivity.class.getName(), contacts.getComponent().getClassName());
        ContractAddressActivity screen = Robolectric.buildActivity(ContractAddressActivity.class, contacts).setup().get();
        assertEquals("通讯录", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        screen.findViewById(R.id.iv_back).performClick();
        // iv_back's click finishes the contacts screen, which isFinishing then reports.
        assertEquals(true, screen.isFinishing());
    }
}
