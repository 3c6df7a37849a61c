/*
 * Drives the box-related screens under Robolectric by chaining activities by hand. Each test
 * clicks a control and reads the intent that the shadow recorded. It then builds the target
 * activity from that intent and passes the target's result code and intent back with
 * receiveResult. Native graphics mode makes bitmaps hold real pixels, which the generated QR
 * picture and the decoded floor plan both need. After a tab switch, waitFor is called with a
 * condition that is already true before any view of that tab is read.
 */
package com.pelsafen.witelectric;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelsafen.witelectric.ui.activity.ChoicePositionActivity;
import com.pelsafen.witelectric.ui.activity.ElectricBoxDetailActivity;
import com.pelsafen.witelectric.ui.activity.ElectricBoxInfoActivity;
import com.pelsafen.witelectric.ui.activity.ElectricBoxManageActivity;
import com.pelsafen.witelectric.ui.activity.ElectricBoxOnDutyActivity;
import com.pelsafen.witelectric.ui.activity.ModifyElectricBoxActivity;
import com.pelsafen.witelectric.ui.activity.MyElectricsActivity;
import com.pelsafen.witelectric.ui.activity.ScanningActivity;
import com.google.gson.Gson;
import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.ui.fragment.AddElectricBoxFragment;
import com.pelsafen.witelectric.utils.AddElectricBoxFilterUtils;
import com.pelsafen.witelectric.utils.BuildsElectricInfoFilterUtils;
import com.pelsafen.witelectric.widget.SpinerPopWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J16 scanning, J17 the floor-plan position, J19 modifying, J20 duty rosters, J21 my appliances. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoxScreensTest extends AppTestBase {

    /**
     * Signs in, runs MainActivity through its full lifecycle and selects the add-box tab by
     * checking its radio button. Callers then read the add-box fields and start requests from the
     * returned activity.
     */
    private static MainActivity addTab() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_menu)).check(R.id.rb_add_box);
        waitFor(() -> true);
        return main;
    }

    /**
     * Encodes the text as a 200×200 QR matrix and paints it into an ARGB bitmap one pixel at a
     * time, black where a module is set and white elsewhere. The scanning screen therefore
     * receives a photo that really contains the code.
     */
    private static Bitmap qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return picture;
    }

    /**
     * Clicking btn_saoyisao on the add tab starts ScanningActivity for a result. That screen asks
     * the camera for a photo, and the photo's bitmap returns in the "data" extra. A blank picture
     * must produce the not-found hint. A picture holding a QR code must finish with
     * RESULT_CODE_SCAN, and MainActivity must copy the decoded text into the box-number field.
     */
    @Test
    public void scanningFillsTheBoxNumberFromThePicturesCode() throws Exception {
        MainActivity main = addTab();
        main.findViewById(R.id.btn_saoyisao).performClick();
        // The intent is kept because the final receiveResult on main must be given the same intent
        // main started, so the result matches that request.
        Intent scanIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        ScanningActivity scan = Robolectric.buildActivity(ScanningActivity.class, scanIntent).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A phone refuses ACTION_IMAGE_CAPTURE to an app that declares CAMERA without holding it.
        assertFalse(Arrays.asList(scan.getPackageManager().getPackageInfo(scan.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.CAMERA));

        // A freshly created 200×200 bitmap has no dark modules, so no code can be found in it.
        shadowOf(scan).receiveResult(camera.intent, ScanningActivity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        assertEquals(scan.getString(R.string.no_code_found), ((TextView) scan.findViewById(R.id.tv_scan_hint)).getText().toString());

        // Each getNextStartedActivityForResult consumes one recorded request, so the second
        // capture request is read again after the new click.
        scan.findViewById(R.id.btn_saoyisao).performClick();
        camera = shadowOf(scan).getNextStartedActivityForResult();
        shadowOf(scan).receiveResult(camera.intent, ScanningActivity.RESULT_OK, new Intent().putExtra("data", qrCode("187ED5319999")));
        assertEquals(AddElectricBoxFragment.RESULT_CODE_SCAN.intValue(), shadowOf(scan).getResultCode());

        // The result is carried back by hand because these activities are built separately and
        // nothing delivers one's result to the other.
        shadowOf(main).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("187ED5319999", ((EditText) main.findViewById(R.id.electric_box_number).findViewById(R.id.tv_rigth_value)).getText().toString());
    }

    /**
     * Builds a two-pointer event. Pointer 0 sits at (40,30), the same place as the surrounding
     * down and up events, and pointer 1 sits at (200,200). Pointer 1 gets id 1, and pointer 0
     * keeps the default id of 0.
     */
    private static MotionEvent twoFingers(long time, int action) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 40;
        at[0].y = 30;
        at[1].x = 200;
        at[1].y = 200;
        // The event time is 20 ms after the down time. Meta state, button state, device, edge
        // flags, source and flags are all 0, and the x and y precision are 1.
        return MotionEvent.obtain(time, time + 20, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Tapping the location value opens ChoicePositionActivity with floor id "f1", and the plan
     * image is then loaded into iv_choice_position. A pinch must leave the screen open. A plain
     * tap must finish it with RESULT_CODE_POSItION and a float pair under "clickPoint", which main
     * shows as two truncated ints.
     */
    @Test
    public void floorPlanComesFromTheServerAndATapGivesThePoint() throws Exception {
        MainActivity main = addTab();
        main.findViewById(R.id.electric_box_location).findViewById(R.id.tv_rigth_value).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ChoicePositionActivity.class.getName(), pick.getComponent().getClassName());

        ChoicePositionActivity choice = Robolectric.buildActivity(ChoicePositionActivity.class, pick.putExtra("choicePositionId", "f1")).setup().get();
        ImageView plan = choice.findViewById(R.id.iv_choice_position);
        // Touches are sent only once the drawable is wider than 100 px, so they land on a decoded
        // image rather than on an empty view.
        waitFor(() -> plan.getDrawable() != null && plan.getDrawable().getIntrinsicWidth() > 100);
        long now = SystemClock.uptimeMillis();
        // A pinch whose first finger stays still is no tap.
        plan.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 30, 0));
        // The pointer index goes into the action's index bits: 1 << ACTION_POINTER_INDEX_SHIFT
        // marks pointer index 1 as the finger going down and, in the next event, going up.
        plan.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)));
        plan.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)));
        // The up event comes 50 ms later at the down point. The second finger between them must
        // still stop this sequence from counting as a tap, as the following assert checks.
        plan.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40, 30, 0));
        assertFalse(choice.isFinishing());
        // The same down and up with no second pointer in between is the tap that finishes the
        // screen.
        plan.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 30, 0));
        plan.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40, 30, 0));
        assertEquals(AddElectricBoxFragment.RESULT_CODE_POSItION.intValue(), shadowOf(choice).getResultCode());

        shadowOf(main).receiveResult(pick, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        // The cast truncates toward zero. For example, a point of (123.7, 45.2) must read "123 ,
        // 45".
        float[] point = shadowOf(choice).getResultIntent().getFloatArrayExtra("clickPoint");
        assertEquals((int) point[0] + " , " + (int) point[1],
                ((TextView) main.findViewById(R.id.electric_box_location).findViewById(R.id.tv_rigth_value)).getText().toString());
    }

    /**
     * The manage list loads two boxes, and the first row's settings button opens
     * ModifyElectricBoxActivity already filled with name "69E8". Save checks name, position and
     * password in that order and toasts for the first empty one. Once all three are filled, it
     * saves, toasts success and finishes. A new manage screen must then show the new name on the
     * first row.
     */
    @Test
    public void modifyChecksItsFieldsAndSavesTheBox() throws Exception {
        signIn();
        ElectricBoxManageActivity manage = Robolectric.buildActivity(ElectricBoxManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.rv_alarm);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.ff_setting).performClick();
        ModifyElectricBoxActivity modify = Robolectric.buildActivity(ModifyElectricBoxActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        EditText name = modify.findViewById(R.id.tv_electric_name);
        EditText position = modify.findViewById(R.id.tv_electric_position);
        EditText password = modify.findViewById(R.id.tv_electric_psw);
        assertEquals("69E8", name.getText().toString());

        // Each round fixes the field that failed before and leaves the next one empty, so the
        // three checks are seen one at a time. The password toast appears without the test
        // clearing that field, so the screen opens with an empty password.
        name.setText("");
        modify.findViewById(R.id.btn_save).performClick();
        assertEquals("电箱名称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("配电室总箱");
        position.setText("");
        modify.findViewById(R.id.btn_save).performClick();
        assertEquals("电箱位置不能为空", ShadowToast.getTextOfLatestToast());
        position.setText("配电室");
        modify.findViewById(R.id.btn_save).performClick();
        assertEquals("电箱密码不能为空", ShadowToast.getTextOfLatestToast());
        password.setText("6666");
        modify.findViewById(R.id.btn_save).performClick();
        waitFor(modify::isFinishing);
        assertEquals("电箱修改成功", ShadowToast.getTextOfLatestToast());

        // A new activity instance is built so the row shows the saved box after a new load, not
        // the old screen's rows.
        ElectricBoxManageActivity again = Robolectric.buildActivity(ElectricBoxManageActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.rv_alarm);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("电箱名称: 配电室总箱", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Chooses an entry in a SpinerPopWindow by clicking its list at the given position, with a
     * null view and an id equal to the position.
     */
    private static void pick(SpinerPopWindow popup, int position) {
        ((ListView) popup.getContentView()).performItemClick(null, position, position);
    }

    /**
     * Gson reads the unquoted names and values because fromJson parses leniently. The floors and
     * boxes of buildings A and B are interleaved in their lists, and building X has an empty name.
     * The filters must therefore match entries by building and floor ids, not by list position.
     */
    @Test
    public void buildingAndFloorPickersShowThatBuildingsFloorsAndBoxes() {
        AllBuildElectricInfosBean.DataEntity data = new Gson().fromJson("{buildingList:[{buildingid:A,buildingname:A楼},"
                + "{buildingid:X,buildingname:''},{buildingid:B,buildingname:B楼}],floorList:[{floorid:A1,floorname:A1,buildingid:A},"
                + "{floorid:B1,floorname:B1,buildingid:B},{floorid:A2,floorname:A2,buildingid:A}],airswitchList:["
                + "{airswitchid:a1,airswitchname:箱A1,buildingid:A,floorid:A1},{airswitchid:b1,airswitchname:箱B1,buildingid:B,floorid:B1},"
                + "{airswitchid:a2,airswitchname:箱A2,buildingid:A,floorid:A2}]}", AllBuildElectricInfosBean.DataEntity.class);
        TextView building = new TextView(RuntimeEnvironment.getApplication());
        TextView floor = new TextView(RuntimeEnvironment.getApplication());
        TextView box = new TextView(RuntimeEnvironment.getApplication());
        BuildsElectricInfoFilterUtils filter = new BuildsElectricInfoFilterUtils(RuntimeEnvironment.getApplication(), data);
        filter.setConnectTextViews(building, floor, box);
        int[] boxPicked = new int[3];
        filter.setSpinnerSelectListener(new BuildsElectricInfoFilterUtils.SpinnerSelectListener() {
            public void buildSelectedCallBack(int buildPosition) {
            }

            public void floorSelectedCallBack(int buildPosition, int floorPosition) {
            }

            public void electricBoxSelectedCallBack(int buildPosition, int floorPosition, int electricPosition) {
                boxPicked[0] = buildPosition;
                boxPicked[1] = floorPosition;
                boxPicked[2] = electricPosition;
            }
        });
        // Before any building is chosen, the floor picker holds building A's floors in list order,
        // A1 then A2. Position 1 is therefore A2, and the box text becomes its only box, "箱A2".
        pick(filter.getSpFloor(), 1);
        assertEquals("箱A2", box.getText().toString());
        // Position 1 in the building picker is B, not X, so the building with an empty name is
        // left out. Choosing B also resets the floor and box texts to B's first entries.
        pick(filter.getSpBuild(), 1);
        assertEquals("B楼 B1 箱B1", building.getText() + " " + floor.getText() + " " + box.getText());
        pick(filter.getSpElectric(), 0);
        // The callback gets positions within the filtered lists: building 1, floor 0 within B and
        // box 0 within B1.
        assertEquals("[1, 0, 0]", Arrays.toString(boxPicked));
        // getPositionBean maps the same position triple back to the entry, here box "b1".
        assertEquals("b1", filter.getPositionBean(1, 0, 0).getAirswitchListEntity().getAirswitchid());

        // AddElectricBoxFilterUtils covers only building and floor, so no box view is linked and
        // the box index passed to getPositionBean is -1. It reuses the same two TextViews.
        AddElectricBoxFilterUtils add = new AddElectricBoxFilterUtils(RuntimeEnvironment.getApplication(), data);
        add.setConnectTextViews(building, floor, null);
        pick(add.getSpFloor(), 1);
        pick(add.getSpBuild(), 1);
        assertEquals("B楼 B1", building.getText() + " " + floor.getText());
        assertEquals("B1", add.getPositionBean(1, 0, -1).getFloorListEntity().getFloorid());
    }

    /**
     * The search icon opens ElectricBoxInfoActivity, which lists one box under the day roster.
     * Choosing a roster with nothing selected must toast a tip. After a box is selected, tv_choice
     * opens ElectricBoxOnDutyActivity for a result, and the roster chosen there replaces
     * tv_ondutyvalue. Picking a roster in the tv_onduty_name popup must refill the list with that
     * roster's two boxes. Tapping a row must open a detail screen listing one roster.
     */
    @Test
    public void rostersFilterPickSaveAndShowTheDetail() throws Exception {
        signIn();
        ElectricBoxManageActivity manage = Robolectric.buildActivity(ElectricBoxManageActivity.class).setup().get();
        manage.findViewById(R.id.iv_search).performClick();
        Intent open = shadowOf(manage).getNextStartedActivity();
        assertEquals(ElectricBoxInfoActivity.class.getName(), open.getComponent().getClassName());

        ElectricBoxInfoActivity info = Robolectric.buildActivity(ElectricBoxInfoActivity.class, open).setup().get();
        RecyclerView boxes = info.findViewById(R.id.rl_electric_box);
        waitFor(() -> boxes.getChildCount() == 1);
        assertEquals("白班值班表", ((TextView) info.findViewById(R.id.tv_ondutyvalue)).getText().toString());
        assertEquals("电箱名称：69E8", ((TextView) boxes.getChildAt(0).findViewById(R.id.tv_electric_box_name)).getText().toString());
        // This entry names no building, so the building selector offers every building.
        info.findViewById(R.id.tv_build_name).performClick();
        assertEquals(1, ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getAdapter().getCount());
        // The building popup is closed before the later roster popup is opened and read through
        // getLatestPopupWindow.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        info.findViewById(R.id.tv_choice).performClick();
        assertEquals(info.getString(R.string.no_selected_tip), ShadowToast.getTextOfLatestToast());
        boxes.getChildAt(0).findViewById(R.id.ff_select_status).performClick();
        // The adapter is notified so the tapped row rebinds. waitFor then polls until the row's
        // status icon background was created from R.drawable.selected.
        boxes.getAdapter().notifyDataSetChanged();
        waitFor(() -> R.drawable.selected == shadowOf(boxes.getChildAt(0).findViewById(R.id.iv_select_status).getBackground()).getCreatedFromResId());
        info.findViewById(R.id.tv_choice).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        ElectricBoxOnDutyActivity onDuty = Robolectric.buildActivity(ElectricBoxOnDutyActivity.class, pick.intent).setup().get();
        Spinner rosters = onDuty.findViewById(R.id.sp_value);
        waitFor(() -> rosters.getAdapter() != null && rosters.getAdapter().getCount() == 2);
        // The spinner holds two rosters once loaded, and position 1 is the night roster. The back
        // button then finishes the screen with that choice as its result.
        rosters.setSelection(1);
        waitFor(() -> true);
        onDuty.findViewById(R.id.iv_back).performClick();
        shadowOf(info).receiveResult(pick.intent, shadowOf(onDuty).getResultCode(), shadowOf(onDuty).getResultIntent());
        assertEquals("夜班值班表", ((TextView) info.findViewById(R.id.tv_ondutyvalue)).getText().toString());

        // After a roster is set on a selected box, save must end with the no_electricbox_data
        // toast, which waitFor polls for.
        info.findViewById(R.id.btn_save).performClick();
        waitFor(() -> info.getString(R.string.no_electricbox_data).equals(ShadowToast.getTextOfLatestToast()));

        info.findViewById(R.id.tv_onduty_name).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        waitFor(() -> boxes.getChildCount() == 2);
        assertEquals("值班表名称：夜班值班表", ((TextView) boxes.getChildAt(0).findViewById(R.id.tv_onduty_name)).getText().toString());

        // Tapping the first row's content starts ElectricBoxDetailActivity, whose ll_onduty_list
        // must hold exactly one child view.
        boxes.getChildAt(0).findViewById(R.id.rl_item_content).performClick();
        Intent detail = shadowOf(info).getNextStartedActivity();
        ElectricBoxDetailActivity screen = Robolectric.buildActivity(ElectricBoxDetailActivity.class, detail).setup().get();
        assertNotNull(screen.findViewById(R.id.ll_onduty_list));
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.ll_onduty_list)).getChildCount());
    }

    /**
     * This test has no sign-in, and the list is complete right after setup with nothing awaited.
     * It shows one group of three lines. getChildView with a null convertView builds a new row for
     * the second line, which must show "线路1" and "2000W".
     */
    @Test
    public void myAppliancesShowsBoxesAndTheirLines() {
        MyElectricsActivity screen = Robolectric.buildActivity(MyElectricsActivity.class).setup().get();
        ExpandableListView list = screen.findViewById(R.id.rl_myelectrics);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(0);
        assertEquals(3, list.getExpandableListAdapter().getChildrenCount(0));
        View line = list.getExpandableListAdapter().getChildView(0, 1, false, null, list);
        assertEquals("线路1", ((TextView) line.findViewById(R.id.tv_line_name)).getText().toString());
        assertEquals("2000W", ((TextView) line.findViewById(R.id.tv_power)).getText().toString());
    }
}
