/*
 * Exercises the add-box form on MainActivity, the offline queue used when no network is active,
 * editing and uploading queued boxes, and deleting from the manage list. Form rows are filled
 * through their shared value field. Manage screens are rebuilt fresh so their rows show the
 * current server data. Counts such as three boxes after one add rest on the manage list starting
 * with two, as the delete test confirms.
 */
package com.pelsafen.witelectric;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.ui.activity.AddElectricBoxActivity;
import com.pelsafen.witelectric.ui.activity.ElectricBoxEditActivity;
import com.pelsafen.witelectric.ui.activity.ElectricBoxManageActivity;
import com.pelsafen.witelectric.ui.adapter.ElectricBoxManageAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13 adding a box, J14 the offline list, J15 editing an offline box, J18 the manage list. */
public class BoxesTest extends AppTestBase {

    /**
     * Every form row is an included layout whose EditText has the id tv_rigth_value, so the row id
     * alone chooses the field.
     */
    private static void fill(View screen, int row, String value) {
        ((EditText) screen.findViewById(row).findViewById(R.id.tv_rigth_value)).setText(value);
    }

    /**
     * Returns the decor view rather than the activity, so form fields and the bottom rg_menu can
     * both be found from one root.
     */
    private static View addTab() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_menu)).check(R.id.rb_add_box);
        waitFor(() -> true);
        return main.getWindow().getDecorView();
    }

    /**
     * Reads only attached children, so rows not laid out yet are missing from the result.
     */
    private static List<String> rows(RecyclerView list, int text) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(text)).getText().toString());
        }
        return rows;
    }

    /**
     * Builds a new manage activity on each call and waits for at least one row, so the list shows
     * the server's boxes after earlier steps.
     */
    private static RecyclerView manageList() throws Exception {
        ElectricBoxManageActivity manage = Robolectric.buildActivity(ElectricBoxManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.rv_alarm);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Save checks the number first, rejecting an empty one and one containing a comma. It then
     * checks name, position and password, each with its own toast. After a valid save it toasts
     * success and switches rg_menu back to the home tab. The new box must then appear last in the
     * manage list and be stored under building "b1" and floor "f1".
     */
    @Test
    public void addTabChecksEachFieldThenSavesTheBoxAndGoesHome() throws Exception {
        View screen = addTab();
        // Each step sets only the number. The third step gives a valid number, so the next failing
        // check is the empty name.
        String[][] steps = {{"", "设备号为空"}, {"A,1", "设备号不能含逗号"}, {"BOX01", "电箱名称为空"}};
        for (String[] step : steps) {
            fill(screen, R.id.electric_box_number, step[0]);
            screen.findViewById(R.id.btn_save).performClick();
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
        }
        fill(screen, R.id.electric_box_name, "新电箱");
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("电箱位置为空", ShadowToast.getTextOfLatestToast());
        fill(screen, R.id.position, "仓库");
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("电箱密码为空", ShadowToast.getTextOfLatestToast());
        fill(screen, R.id.electric_box_psw, "8888");
        TextView building = screen.findViewById(R.id.buildding_name).findViewById(R.id.tv_single_sp);
        // Save waits until the building row shows its first building, so the building and floor it
        // uses have been loaded.
        waitFor(() -> "1号楼".equals(building.getText().toString()));
        screen.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "添加电箱成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> ((RadioGroup) screen.findViewById(R.id.rg_menu)).getCheckedRadioButtonId() == R.id.rb_home);

        assertEquals(3, rows(manageList(), R.id.tv_number).size());
        assertEquals("电箱设备号: BOX01", rows(manageList(), R.id.tv_number).get(2));
        // The box is saved on the building and floor shown, the first ones.
        boolean onFirstFloor = false;
        // The server's full list for org "org1" is scanned because the manage rows do not show
        // building or floor.
        for (AllBuildElectricInfosBean.DataEntity.AirswitchListEntity box : server().getAllBuildElectricBoxInfos("org1").blockingFirst().getData().getAirswitchList()) {
            onFirstFloor |= "BOX01".equals(box.getAirswitchid()) && "b1".equals(box.getBuildingid()) && "f1".equals(box.getFloorid());
        }
        assertTrue(onFirstFloor);
    }

    /**
     * With no active network, each valid save must toast "保存成功" and queue the box offline.
     * AddElectricBoxActivity lists the three queued boxes, deletes one and opens one for editing.
     * With the network back, upload must mark the box whose number already exists and accept the
     * other. A second upload must add it to the manage list.
     */
    @Test
    public void withoutNetworkBoxesWaitOfflineAndUploadShowsWhyOneIsRefused() throws Exception {
        View screen = addTab();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo is the offline state. It lasts until the Wi-Fi info is set
        // further down.
        shadowOf(network).setActiveNetworkInfo(null);
        String[][] boxes = {{"OFF01", "离线箱1"}, {"187ED53169E8", "离线箱2"}, {"OFF03", "离线箱3"}};
        for (String[] box : boxes) {
            fill(screen, R.id.electric_box_number, box[0]);
            fill(screen, R.id.electric_box_name, box[1]);
            fill(screen, R.id.position, "走廊");
            fill(screen, R.id.electric_box_psw, "8888");
            screen.findViewById(R.id.btn_save).performClick();
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        }

        ActivityController<AddElectricBoxActivity> controller = Robolectric.buildActivity(AddElectricBoxActivity.class).setup();
        AddElectricBoxActivity offline = controller.get();
        RecyclerView list = offline.findViewById(R.id.rl_electric_layout);
        assertEquals(3, list.getChildCount());

        // Selecting the third row and pressing delete removes it. The adapter count is checked
        // because child views can lag behind it.
        list.getChildAt(2).findViewById(R.id.select_layout).performClick();
        offline.findViewById(R.id.tv_delete).performClick();
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.select_layout).performClick();
        list.getChildAt(0).findViewById(R.id.edit_layout).performClick();
        Intent edit = shadowOf(offline).getNextStartedActivity();
        ElectricBoxEditActivity editor = Robolectric.buildActivity(ElectricBoxEditActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.edt_electric_name)).setText("仓库电箱");
        editor.findViewById(R.id.btn_save).performClick();
        // The full stop and restart cycle brings the list back to the front, which must show the
        // renamed box. It also clears every selection, as the default1 icons and the hidden delete
        // bar confirm.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> true);
        assertEquals("仓库电箱", rows(list, R.id.id_electric_name).get(0));
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(R.drawable.default1,
                    shadowOf(list.getChildAt(i).findViewById(R.id.im_status).getBackground()).getCreatedFromResId());
        }
        assertEquals(View.GONE, offline.findViewById(R.id.LL_delete_layout).getVisibility());

        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        list.getChildAt(0).findViewById(R.id.select_layout).performClick();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.LL_delete_layout).getVisibility());
        // Both remaining rows are selected. Row 1 holds the number "187ED53169E8", and its status
        // must report that the number already exists, while row 0 is reported usable.
        list.getChildAt(1).findViewById(R.id.select_layout).performClick();
        offline.findViewById(R.id.LL_head_right).performClick();
        waitFor(() -> rows(list, R.id.tv_status).contains("(编号已存在)"));
        assertEquals("(编号和名称均可用)", rows(list, R.id.tv_status).get(0));

        // Row 0 is tapped again before the second upload. Afterwards the manage list must show it
        // as its third box with the edited name.
        list.getChildAt(0).findViewById(R.id.select_layout).performClick();
        offline.findViewById(R.id.LL_head_right).performClick();
        waitFor(() -> manageList().getChildCount() == 3);
        assertEquals("电箱名称: 仓库电箱", rows(manageList(), R.id.tv_name).get(2));
    }

    /**
     * ff_delete opens a confirmation dialog, and its confirm_tv runs the deletion. The shown list
     * and a new manage screen must both drop to one row.
     */
    @Test
    public void manageListDeletesABoxAfterConfirming() throws Exception {
        signIn();
        ActivityController<ElectricBoxManageActivity> controller = Robolectric.buildActivity(ElectricBoxManageActivity.class).setup();
        ElectricBoxManageActivity manage = controller.get();
        RecyclerView list = manage.findViewById(R.id.rv_alarm);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.ff_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(R.id.confirm_tv).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, rows(manageList(), R.id.tv_number).size());

        // The last box removed elsewhere: coming back shows none, and says so.
        server().deleteUserElectricBox(((ElectricBoxManageAdapter) list.getAdapter()).getData().get(0).getPkid()).blockingFirst();
        // The pause and resume must reload the list from the server, which no longer has any box,
        // leaving an empty adapter and the no_data toast.
        controller.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(manage.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
    }
}
