/*
 * Turns one data entity into cascading building, floor and electric-box dropdowns for the add-box
 * screen, plus a separate on-duty dropdown. The constructor flattens the entity's building, floor
 * and airswitch lists into nested name lists: buildInfos, then floorInfos indexed by building,
 * then electricBoxInfos indexed by building and then floor. It also seeds each popup list from
 * index 0 of every level. setConnectTextViews must follow construction to create the popups and
 * bind them to TextViews. Clicks then refill the lower levels from the stored positions and report
 * them through SpinnerSelectListener, and getPositionBean turns those positions back into source
 * entities by repeating the same id matching.
 */
package com.pelsafen.witelectric.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.widget.SpinerPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 工具类：
 * <p>
 * 功能：新增电箱界面多个下拉框（楼栋、楼层、电箱）的封装，另含值班表下拉框
 */
public class AddElectricBoxFilterUtils {

    /**
     * Bound by setConnectTextViews. tvElectricName may be null when the screen has no box
     * dropdown, and spElectric is then never created.
     */
    private TextView tvBuildName, tvFloorName, tvElectricName;
    /**
     * Set only by InitOnDutyView and null until then, which is why onDismiss checks it.
     */
    private TextView onDutyName;
    /**
     * Shared by every popup. Whichever one closes, all bound TextViews get the drop arrow back, so
     * no field needs to track which popup was open.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {//弹窗消失监听

        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public void onDismiss() {
            setTextImage(R.drawable.arrow_drop, tvBuildName);
            setTextImage(R.drawable.arrow_drop, tvFloorName);
            if (tvElectricName != null) {
                setTextImage(R.drawable.arrow_drop, tvElectricName);
            }
            if (onDutyName != null) {
                setTextImage(R.drawable.arrow_drop, onDutyName);
            }
        }
    };

    /**
     * Each popup is created only when its TextView is passed to setConnectTextViews or
     * InitOnDutyView, so any of them may be null before that.
     */
    private SpinerPopWindow spBuild;//楼栋选择
    private SpinerPopWindow spFloor;//楼层选择
    private SpinerPopWindow spElectric;//电箱选择
    private SpinerPopWindow spOnduty;//值守表选择

    /**
     * Item lists handed to the popups. The click handlers clear and refill floorPopList and
     * electricPopList in place and then pass them back through setNewData. Within each list, the
     * ban flag marks the selected row.
     */
    private List<SpinerPopWindow.BasicPopuItemBean> buildPopList;
    private List<SpinerPopWindow.BasicPopuItemBean> floorPopList;
    private List<SpinerPopWindow.BasicPopuItemBean> electricPopList;
    private List<SpinerPopWindow.BasicPopuItemBean> onDutyPopList;
    private Context context;
    /**
     * Last clicked indexes. buildPosition and floorPosition carry across clicks so that a floor or
     * box click can find its building. They start at 0, matching the first items shown.
     */
    private int buildPosition;//楼栋的position
    private int floorPosition;//楼层的position
    private int electricPosition;//电箱的position
    private int onDutyPosition;
    /**
     * floorInfos.get(b) lists the floor names of building b, and electricBoxInfos.get(b).get(f)
     * lists the box names on floor f of building b.
     */
    private List<String> buildInfos;
    private List<List<String>> floorInfos;
    private List<List<List<String>>> electricBoxInfos;
    private AllBuildElectricInfosBean.DataEntity dataEntity;
    /**
     * Working copies from the entity. buildingList is replaced by a filtered list of named
     * buildings, and later by only the building picked in setBuildId, which keeps it aligned with
     * buildInfos.
     */
    private List<AllBuildElectricInfosBean.DataEntity.BuildingListEntity> buildingList;
    private List<AllBuildElectricInfosBean.DataEntity.FloorListEntity> floorList;
    private List<AllBuildElectricInfosBean.DataEntity.AirswitchListEntity> airswitchList;

    public SpinerPopWindow getSpBuild() {
        return spBuild;
    }

    public SpinerPopWindow getSpFloor() {
        return spFloor;
    }

    public SpinerPopWindow getSpElectric() {
        return spElectric;
    }

    public SpinerPopWindow getSpOnDuty() {
        return spOnduty;
    }

    /**
     * 初始化数据
     *
     * @param dataEntity 楼栋，楼层，电箱数据
     */
    public AddElectricBoxFilterUtils(Context context, AllBuildElectricInfosBean.DataEntity dataEntity) {
        // Order matters here: initFilterData fills the name lists that initSpinnerData reads. No
        // popup is created yet; setConnectTextViews does that.
        this.dataEntity = dataEntity;
        this.context = context;
        initFilterData(dataEntity);
        initSpinnerData();
    }

    /**
     * Each list gets the names at index 0 of its level: all buildings, the floors of the first
     * building, and the boxes on that building's first floor. Only the first item of each list
     * gets ban true, marking it selected to match the default text that setFirstItem shows. The
     * nested checks leave a list empty when a level is missing; for example, a first building with
     * no floors gives both an empty floor list and an empty box list.
     */
    private void initSpinnerData() {
        buildPopList = new ArrayList<>();
        floorPopList = new ArrayList<>();
        electricPopList = new ArrayList<>();
        //初始化楼栋
        buildInfos = getBuildInfos();
        // These getters return the same fields, so the assignments keep the lists built by
        // initFilterData.
        floorInfos = getFloorInfos();
        electricBoxInfos = getElectricBoxInfos();
        if (buildInfos.size() > 0) {
            for (int i = 0; i < buildInfos.size(); i++) {
                SpinerPopWindow.BasicPopuItemBean basicPopuItemBean = new SpinerPopWindow.BasicPopuItemBean();
                if (i == 0) {
                    basicPopuItemBean.setBan(true);
                } else {
                    basicPopuItemBean.setBan(false);
                }
                basicPopuItemBean.setItemStr(buildInfos.get(i));
                buildPopList.add(basicPopuItemBean);
            }
        }
        //初始化楼层
        if (floorInfos.size() > 0 && floorInfos.get(0) != null && floorInfos.get(0).size() > 0) {
            List<String> floorList = floorInfos.get(0);
            for (int i = 0; i < floorList.size(); i++) {
                SpinerPopWindow.BasicPopuItemBean basicPopuItemBean = new SpinerPopWindow.BasicPopuItemBean();
                if (i == 0) {
                    basicPopuItemBean.setBan(true);
                } else {
                    basicPopuItemBean.setBan(false);
                }
                basicPopuItemBean.setItemStr(floorList.get(i));
                floorPopList.add(basicPopuItemBean);
            }
        }
        //初始化电箱
        if (electricBoxInfos.size() > 0 && electricBoxInfos.get(0) != null && electricBoxInfos.get(0).size() > 0 &&
                electricBoxInfos.get(0).get(0) != null && electricBoxInfos.get(0).get(0).size() > 0) {
            List<String> electricList = electricBoxInfos.get(0).get(0);
            for (int i = 0; i < electricList.size(); i++) {
                SpinerPopWindow.BasicPopuItemBean basicPopuItemBean = new SpinerPopWindow.BasicPopuItemBean();
                if (i == 0) {
                    basicPopuItemBean.setBan(true);
                } else {
                    basicPopuItemBean.setBan(false);
                }
                basicPopuItemBean.setItemStr(electricList.get(i));
                electricPopList.add(basicPopuItemBean);
            }
        }
    }

    /**
     * 更新值班列表数据
     */
    public void updateOnDuty(List<SpinerPopWindow.BasicPopuItemBean> onDutyPopList) {
        // Replaces the on-duty list as a whole and shows its first name, or 无 when it is empty.
        // spOnduty is only created by InitOnDutyView, so that call has to come first.
        this.onDutyPopList = onDutyPopList;
        spOnduty.setNewData(this.onDutyPopList);
        setFirstItem(onDutyPopList, onDutyName);
    }

    /**
     * 初始化值班字段显示
     *
     * @param onDutyName 值班表显示名称
     */
    public void InitOnDutyView(TextView onDutyName) {
        // The popup starts with an empty list; its rows arrive later through updateOnDuty.
        onDutyPopList = new ArrayList<>();
        this.onDutyName = onDutyName;
        spOnduty = new SpinerPopWindow(context, onDutyPopList, onDutyClickListener, onDutyName.getText() + "");
        spOnduty.setOnDismissListener(dismissListener);
    }


    /**
     * 传入楼栋、楼层TextView，若没有电箱则传空
     *
     * @param tvbuildName   楼栋TextView
     * @param tvfloorName   楼层TextView
     * @param tvelectricName 电箱TextView
     */
    public void setConnectTextViews(TextView tvbuildName, TextView tvfloorName, TextView tvelectricName) {
        // Must be called after the constructor, since it wraps the lists filled there; a null
        // TextView skips creating that popup. buildClickListener uses spFloor and tvFloorName
        // directly, so a floor TextView is needed whenever a build TextView is passed. Each bound
        // TextView shows its list's first name, or 无 when the list is empty.
        this.tvBuildName = tvbuildName;
        this.tvFloorName = tvfloorName;
        this.tvElectricName = tvelectricName;
        if (tvbuildName != null) {
            spBuild = new SpinerPopWindow(context, buildPopList, buildClickListener, tvbuildName.getText() + "");
            spBuild.setOnDismissListener(dismissListener);
            setFirstItem(buildPopList, tvbuildName);
        }
        if (tvfloorName != null) {
            spFloor = new SpinerPopWindow(context, floorPopList, floorClickListener, tvfloorName.getText() + "");
            spFloor.setOnDismissListener(dismissListener);
            setFirstItem(floorPopList, tvfloorName);
        }
        if (tvelectricName != null) {
            spElectric = new SpinerPopWindow(context, electricPopList, electricClickListener, tvelectricName.getText() + "");
            spElectric.setOnDismissListener(dismissListener);
            setFirstItem(electricPopList, tvelectricName);
        }
    }


    /**
     * 改变指定TextView 上icon的 图标 为 下或者上
     *
     * @param textView 需要改变的TextView
     */
    public void setTextImage(int resId, TextView textView) {
        // Bounds are set to the drawable's minimum size because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws nothing without bounds. The icon goes on
        // the right side.
        Drawable img = context.getResources().getDrawable(resId);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        if (textView != null) {
            textView.setCompoundDrawables(null, null, img, null);
        }
    }


    /**
     * 设置下拉的item中第0项为默认选中项
     *
     * @param tvContent 需要设置的title
     */
    private void setFirstItem(List<SpinerPopWindow.BasicPopuItemBean> myList, TextView tvContent) {
        // tvContent itself must be non-null; only the list may be null or empty.
        if (myList != null && myList.size() > 0)
            tvContent.setText(myList.get(0).getItemStr());
        else
            tvContent.setText("无");
    }


    /**
     * 初始化下拉框的子数据点击
     *
     * @param dataList 子数据
     */
    private List<SpinerPopWindow.BasicPopuItemBean> initClickItem(List<String> dataList) {
        // Unlike initSpinnerData, every item here starts with ban false. A null or empty source
        // yields an empty list, never null.
        List<SpinerPopWindow.BasicPopuItemBean> list = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                SpinerPopWindow.BasicPopuItemBean dataBean = new SpinerPopWindow.BasicPopuItemBean();
                dataBean.setItemStr(dataList.get(i));
                dataBean.setBan(false);
                list.add(dataBean);
            }
        }
        return list;
    }

    /**
     * 点击时更改本次显示的text
     * 点击时更改对应下拉栏的选中状态背景
     *
     * @param position    下标
     * @param dataList    下拉栏中的数据源
     * @param tvContent   点击后需要显示的dropdownTextView
     */
    private void initClickText(int position, List<SpinerPopWindow.BasicPopuItemBean> dataList, TextView tvContent) {
        // Clears ban on every other row and sets it on the clicked one, so exactly one row is
        // flagged. position must lie within dataList.
        for (int t = 0; t < dataList.size(); t++) {
            if (t != position) {
                (dataList.get(t)).setBan(false);
            }
        }
        dataList.get(position).setBan(true);
        tvContent.setText(dataList.get(position).getItemStr());
    }

    /**
     * 点击对应的楼栋，更新floorInfos,electricBoxInfos的数据
     */
    private AdapterView.OnItemClickListener buildClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            spBuild.dismiss();
            // Example: clicking building 2 fills the floors from floorInfos.get(2) and the boxes
            // from electricBoxInfos.get(2).get(0), the first floor's boxes, which matches the
            // reset floorPosition of 0.
            buildPosition = position;
            // The building's first floor is shown, so it is the floor picked.
            floorPosition = 0;
            initClickText(position, buildPopList, tvBuildName);
            // Both lists are cleared and refilled in place. They are the same objects the popups
            // were built with, and they are pushed again through setNewData below.
            floorPopList.clear();
            electricPopList.clear();
            // floorInfos has one entry per buildingList element, or none when there are no floors.
            if (floorInfos.size() > position) {
                floorPopList.addAll(initClickItem(floorInfos.get(position)));
            }
            if (electricBoxInfos.size() > buildPosition) {
                List<List<String>> lists = electricBoxInfos.get(buildPosition);
                if (lists.size() > 0) {
                    List<String> strings = lists.get(0);
                    if (strings.size() > 0) {
                        List<SpinerPopWindow.BasicPopuItemBean> basicPopuItemBeans = initClickItem(strings);
                        electricPopList.addAll(basicPopuItemBeans);
                    }
                }
            }
            spFloor.setNewData(floorPopList);
            if (spElectric != null) {
                spElectric.setNewData(electricPopList);
            }
            // Shows the new first floor and first box, or 无 when the building has none.
            setFirstItem(floorPopList, tvFloorName);
            if (tvElectricName != null) {
                setFirstItem(electricPopList, tvElectricName);
            }
            // The callback gets only the building index, since floorPosition was already reset to
            // 0.
            if (spinnerSelectListener != null) {
                spinnerSelectListener.buildSelectedCallBack(buildPosition);
            }
        }
    };

    /**
     * 点击对应的楼层，更新电箱数据
     */
    private AdapterView.OnItemClickListener floorClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // The stored buildPosition is combined with the clicked floor to read
            // electricBoxInfos.get(buildPosition).get(position). A missing building or floor entry
            // leaves the box list empty.
            spFloor.dismiss();
            floorPosition = position;
            initClickText(position, floorPopList, tvFloorName);
            electricPopList.clear();
            if (electricBoxInfos.size() > buildPosition) {
                List<List<String>> lists = electricBoxInfos.get(buildPosition);
                if (lists.size() > position) {
                    List<String> strings = lists.get(position);
                    if (strings.size() > 0) {
                        List<SpinerPopWindow.BasicPopuItemBean> basicPopuItemBeans = initClickItem(strings);
                        electricPopList.addAll(basicPopuItemBeans);
                    }
                }
            }

            // Shows the first box of the chosen floor, or 无 when that floor has none.
            if (tvElectricName != null) {
                setFirstItem(electricPopList, tvElectricName);
            }
            if (spinnerSelectListener != null) {
                spinnerSelectListener.floorSelectedCallBack(buildPosition, floorPosition);
            }
        }
    };

    /**
     * 点击对应的电箱，更新界面
     */
    private AdapterView.OnItemClickListener electricClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // Only the selection flag and the text change here. The box list itself is unchanged
            // and is handed back so the popup redraws its selected row.
            spElectric.dismiss();
            electricPosition = position;
            initClickText(position, electricPopList, tvElectricName);
            spElectric.setNewData(electricPopList);
            if (spinnerSelectListener != null) {
                // Passes the stored building and floor positions together with the clicked box
                // index.
                spinnerSelectListener.electricBoxSelectedCallBack(buildPosition, floorPosition, electricPosition);
            }
        }
    };


    /**
     * 点击值班表,更新界面
     */
    private AdapterView.OnItemClickListener onDutyClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Same pattern as the box click, applied to onDutyPopList. The listener receives the
            // raw index into that list.
            spOnduty.dismiss();
            onDutyPosition = position;
            initClickText(position, onDutyPopList, onDutyName);
            spOnduty.setNewData(onDutyPopList);
            if (onDutySelectLisener!=null){
                onDutySelectLisener.OnDutySelectedCallBack(position);
            }
        }
    };


    /**
     * 通过buildId改变初始化数据
     *
     * @param buildId 建筑物Id
     */
    public void setBuildId(String buildId) {
        // buildInfos, buildPopList and buildingList are narrowed to the building with buildId, so
        // initFloorInfos builds its floors and boxes, and it is then picked as if clicked.
        // spBuild must already exist, so setConnectTextViews has to be called with a build
        // TextView first. Entries without a name are never matched.
        if (buildingList != null && buildingList.size() > 0) {
            List<AllBuildElectricInfosBean.DataEntity.BuildingListEntity> matched = new ArrayList<>();
            buildInfos.clear();
            buildPopList.clear();
            for (int i = 0; i < buildingList.size(); i++) {
                AllBuildElectricInfosBean.DataEntity.BuildingListEntity buildingListEntity = buildingList.get(i);
                if (buildingListEntity != null && !TextUtils.isEmpty(buildingListEntity.getBuildingname())) {
                    if (buildingListEntity.getBuildingid().equals(buildId)) {
                        buildInfos.add(buildingListEntity.getBuildingname());
                        SpinerPopWindow.BasicPopuItemBean basicPopuItemBean = new SpinerPopWindow.BasicPopuItemBean();
                        basicPopuItemBean.setItemStr(buildInfos.get(0));
                        basicPopuItemBean.setBan(true);
                        buildPopList.add(basicPopuItemBean);
                        spBuild.setNewData(buildPopList);
                        matched.add(buildingListEntity);
                    }
                }
            }
            // After the swap, index 0 at every level refers to the chosen building. With no match,
            // buildingList and buildPopList end up empty and the click below is skipped.
            buildingList = matched;
            initFloorInfos();
            if (buildPopList.size() > 0) {
                // The listener never reads its adapterView, view or id arguments, so passing null
                // and 0 is enough.
                buildClickListener.onItemClick(null, null, 0, 0);
            }
        }
    }

    /**
     * @param dataEntity 初始化顶部筛选框数据
     */
    private void initFilterData(AllBuildElectricInfosBean.DataEntity dataEntity) {
        if (dataEntity != null) {
            buildInfos = new ArrayList<>();
            floorInfos = new ArrayList<>();
            electricBoxInfos = new ArrayList<>();
            // The floor and airswitch lists are kept unfiltered; the methods that read them skip
            // entries through checks of their own.
            buildingList = dataEntity.getBuildingList();
            floorList = dataEntity.getFloorList();
            airswitchList = dataEntity.getAirswitchList();

            // Buildings that are null or have an empty name are left out of buildInfos and
            // buildingList alike, so popup positions index both. Floors and boxes are only built
            // when at least one building exists.
            if (buildingList != null && buildingList.size() > 0) {
                List<AllBuildElectricInfosBean.DataEntity.BuildingListEntity> named = new ArrayList<>();
                for (int i = 0; i < buildingList.size(); i++) {
                    AllBuildElectricInfosBean.DataEntity.BuildingListEntity buildingListEntity = buildingList.get(i);
                    if (buildingListEntity != null && !TextUtils.isEmpty(buildingListEntity.getBuildingname())) {
                        buildInfos.add(buildingListEntity.getBuildingname());
                        named.add(buildingListEntity);
                    }
                }
                buildingList = named;
                initFloorInfos();
            }
        }
    }

    /**
     * 按楼栋整理楼层信息
     */
    private void initFloorInfos() {
        // floorInfos gets one list per buildingList entry, in buildingList order, the named
        // buildings that buildInfos lists. Floors without a name are left out. If
        // floorList is null or empty, nothing is rebuilt and the box lists stay as they were.
        if (floorList != null && floorList.size() > 0) {
            floorInfos.clear();
            // Example: buildings [A, B] and floors [A1, B1, A2] give floorInfos [[A1, A2], [B1]].
            for (int i = 0; i < buildingList.size(); i++) {
                String buildingid = buildingList.get(i).getBuildingid();
                List<String> flooritemList = new ArrayList<>();
                for (int j = 0; j < floorList.size(); j++) {
                    AllBuildElectricInfosBean.DataEntity.FloorListEntity floorListEntity = floorList.get(j);
                    if (floorListEntity != null && !TextUtils.isEmpty(floorListEntity.getFloorname())) {
                        // The floor's building id is compared with equals, so it must be non-null
                        // for any named floor.
                        if (floorListEntity.getBuildingid().equals(buildingid)) {
                            flooritemList.add(floorListEntity.getFloorname());
                        }
                    }
                }
                floorInfos.add(flooritemList);
            }
            initEletricxBoxInfos();
        }
    }

    /**
     * 初始化电箱信息
     */
    private void initEletricxBoxInfos() {
        // Boxes are rebuilt only when the airswitch list is non-empty. Otherwise the earlier
        // electricBoxInfos remains.
        if (airswitchList != null && airswitchList.size() > 0) {
            electricBoxInfos.clear();
            for (int i = 0; i < buildingList.size(); i++) {
                List<List<String>> floorTempList = new ArrayList<>();
                for (int j = 0; j < floorList.size(); j++) {
                    if (!floorList.get(j).getBuildingid().equals(buildingList.get(i).getBuildingid())) {
                        continue;
                    }
                    List<String> electricTempList = new ArrayList<>();
                    for (int k = 0; k < airswitchList.size(); k++) {

                        AllBuildElectricInfosBean.DataEntity.AirswitchListEntity airswitchEntity = airswitchList.get(k);
                        String airBuildingid = airswitchEntity.getBuildingid();
                        String airFloorId = airswitchEntity.getFloorid();
                        // Airswitches lacking a building id or floor id are never listed. A floor
                        // with no matching box still gets an empty list, so the floor indexes stay
                        // aligned.
                        if (airBuildingid != null && airFloorId != null) {
                            if (airBuildingid.equals(buildingList.get(i).getBuildingid()) &&
                                    airFloorId.equals(floorList.get(j).getFloorid())) {
                                electricTempList.add(airswitchEntity.getAirswitchname());
                            }
                        }
                    }
                    floorTempList.add(electricTempList);
                }
                // The result is indexed [building][floor], the floor index running over that
                // building's own floors in floorList order, as in getPositionBean. Example:
                // floorList [A1, B1, A2] gives building A the lists for A1 and A2. Each inner list
                // holds the names of the airswitches whose building id and floor id both match.
                electricBoxInfos.add(floorTempList);
            }
        }
    }

    /**
     * 点击对应的信息，获取对应实体类
     *
     * @param buildPosition    楼栋position
     * @param floorPosition    楼层position
     * @param electricPosition 电箱position
     */
    public BuildFoorElcetricBean getPositionBean(int buildPosition, int floorPosition, int electricPosition) {
        // Repeats the per-building floor list of initEletricxBoxInfos, all floors with this
        // building id in floorList order, and takes floorPosition from it. It then collects the
        // airswitches whose building and floor ids both match and takes electricPosition. Example:
        // for building A with floors [A1, A2], positions (0, 1, 0) return A, A2 and the first
        // airswitch on A2.
        String buildingid = buildingList.get(buildPosition).getBuildingid();
        List<AllBuildElectricInfosBean.DataEntity.FloorListEntity> newFloorList = new ArrayList<>();
        for (int i = 0; i < floorList.size(); i++) {
            if (floorList.get(i).getBuildingid().equals(buildingid)) {
                newFloorList.add(floorList.get(i));
            }
        }


        List<AllBuildElectricInfosBean.DataEntity.AirswitchListEntity> newAirswitchList = new ArrayList<>();
        // When the building has no floors, the bean's floor is null.
        String floorid = newFloorList.size() > 0 ? newFloorList.get(floorPosition).getFloorid() : "";
        for (int i = 0; i < airswitchList.size(); i++) {
            AllBuildElectricInfosBean.DataEntity.AirswitchListEntity airswitchListEntity = airswitchList.get(i);
            String buildingid1 = airswitchListEntity.getBuildingid();
            String floorid1 = airswitchListEntity.getFloorid();
            if (!TextUtils.isEmpty(buildingid1) && !TextUtils.isEmpty(floorid1)) {
                if (buildingid1.equals(buildingid) && floorid1.equals(floorid)) {
                    newAirswitchList.add(airswitchListEntity);
                }
            }
        }

        // Positions are not range-checked. An empty floor list or airswitch list, or a negative
        // electricPosition, yields null for that slot.
        return new BuildFoorElcetricBean(buildingList.size() > 0 ? buildingList.get(buildPosition) : null,
                newFloorList.size() > 0 ? newFloorList.get(floorPosition) : null,
                electricPosition >= 0 && newAirswitchList.size() > 0 ? newAirswitchList.get(electricPosition) : null);
    }

    /**
     * 获取楼栋数据集合
     */
    public List<String> getBuildInfos() {
        // These return the live fields, not copies, so callers see later refills such as those
        // from setBuildId.
        return buildInfos;
    }

    /**
     * 获取楼层数据集合
     */
    public List<List<String>> getFloorInfos() {
        return floorInfos;
    }

    /**
     * 获取电箱数据集合
     */
    public List<List<List<String>>> getElectricBoxInfos() {
        return electricBoxInfos;
    }


    /**
     * 楼栋、楼层、电箱对应的实体类
     */
    public class BuildFoorElcetricBean {
        /**
         * Holds the entities that getPositionBean resolves, and any of them may be null. Because
         * it is a non-static inner class, creating one needs an instance of the outer class.
         */
        AllBuildElectricInfosBean.DataEntity.BuildingListEntity buildingListEntity;
        AllBuildElectricInfosBean.DataEntity.FloorListEntity floorListEntity;
        AllBuildElectricInfosBean.DataEntity.AirswitchListEntity airswitchListEntity;

        public BuildFoorElcetricBean(AllBuildElectricInfosBean.DataEntity.BuildingListEntity buildingListEntity,
                                     AllBuildElectricInfosBean.DataEntity.FloorListEntity floorListEntity,
                                     AllBuildElectricInfosBean.DataEntity.AirswitchListEntity airswitchListEntity) {
            this.buildingListEntity = buildingListEntity;
            this.floorListEntity = floorListEntity;
            this.airswitchListEntity = airswitchListEntity;
        }

        public AllBuildElectricInfosBean.DataEntity.BuildingListEntity getBuildingListEntity() {
            return buildingListEntity;
        }

        public void setBuildingListEntity(AllBuildElectricInfosBean.DataEntity.BuildingListEntity buildingListEntity) {
            this.buildingListEntity = buildingListEntity;
        }

        public AllBuildElectricInfosBean.DataEntity.FloorListEntity getFloorListEntity() {
            return floorListEntity;
        }

        public void setFloorListEntity(AllBuildElectricInfosBean.DataEntity.FloorListEntity floorListEntity) {
            this.floorListEntity = floorListEntity;
        }

        public AllBuildElectricInfosBean.DataEntity.AirswitchListEntity getAirswitchListEntity() {
            return airswitchListEntity;
        }

        public void setAirswitchListEntity(AllBuildElectricInfosBean.DataEntity.AirswitchListEntity airswitchListEntity) {
            this.airswitchListEntity = airswitchListEntity;
        }
    }

    /**
     * Optional; every click handler checks it for null before calling it.
     */
    public SpinnerSelectListener spinnerSelectListener;

    public void setSpinnerSelectListener(SpinnerSelectListener spinnerSelectListener) {
        this.spinnerSelectListener = spinnerSelectListener;
    }

    /**
     * buildSelectedCallBack fires both on a real building click and from the simulated click in
     * setBuildId.
     */
    public interface SpinnerSelectListener {
        void buildSelectedCallBack(int buildPosition);

        void floorSelectedCallBack(int buildPosition, int floorPosition);

        void electricBoxSelectedCallBack(int buildPosition, int floorPosition, int electricPosition);
    }


    /**
     * 值班表选择
     */
    public OnDutySelectLisener onDutySelectLisener;

    /**
     * Optional; the on-duty click checks it for null before calling it.
     */
    public void setOnDutySelectLisener(OnDutySelectLisener onDutySelectLisener) {
        this.onDutySelectLisener = onDutySelectLisener;
    }

    /**
     * Receives the clicked index into the list last given to updateOnDuty.
     */
    public interface OnDutySelectLisener {
        void OnDutySelectedCallBack(int position);
    }
}
