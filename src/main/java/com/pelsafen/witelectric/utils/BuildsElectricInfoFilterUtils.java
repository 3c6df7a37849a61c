/*
 * Turns one response of buildings, floors and air switches into cascading popup pickers shown
 * through TextViews. The constructor groups names by building id into three nested lists (per
 * building, per floor, per switch), then wraps the first building's floors and its first floor's
 * switches as popup items. setConnectTextViews or setConnectTwoTextViews must run next to create
 * the popups. A building click refills the floor and switch item lists in place, a floor click
 * refills the switch list, and the chosen positions are kept in fields and reported through
 * SpinnerSelectListener. getPositionBean maps those positions back to entities, and a separate
 * on-duty popup is driven by InitOnDutyView and updateOnDuty.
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
import com.pelsafen.witelectric.widget.SpinerPopWindow.BasicPopuItemBean;

import java.util.ArrayList;
import java.util.List;

public class BuildsElectricInfoFilterUtils {

    //过滤器列表数据
    private List<String> buildInfos = new ArrayList<>();//楼栋信息字符串
    /**
     * Indexed like buildingList: entry i holds the names of building i's named floors; stays empty
     * when floorList is null or empty.
     */
    private List<List<String>> floorInfos = new ArrayList<>();//楼层信息字符串二维数组: list<String> 楼栋下面: list<String> 楼层下面
    /**
     * Entry i holds one list per floor of building i, each with that floor's air switch names;
     * stays empty when airswitchList is null or empty.
     */
    private List<List<List<String>>> electricBoxInfos = new ArrayList<>();//电箱信息信息字符串三维数组: list<String> 楼栋下面: list<String> 楼层下面
    /**
     * After initFilterData this holds only non-null entries with a non-empty building name, and
     * after setBuildId only the matched building, so its positions match the building popup.
     */
    private List<AllBuildElectricInfosBean.DataEntity.BuildingListEntity> buildingList;
    private List<AllBuildElectricInfosBean.DataEntity.FloorListEntity> floorList;
    private List<AllBuildElectricInfosBean.DataEntity.AirswitchListEntity> airswitchList;

    /**
     * These list objects are handed to the popups when they are created, and the click listeners
     * clear and refill them rather than assigning new lists.
     */
    private List<BasicPopuItemBean> buildPopList;
    private List<BasicPopuItemBean> floorPopList;
    private List<BasicPopuItemBean> electricPopList;
    private List<BasicPopuItemBean> onDutyPopList;//值班巡检
    private AllBuildElectricInfosBean.DataEntity dataEntity;
    //过滤view
    private Context context;
    private SpinerPopWindow spBuild;
    private SpinerPopWindow spFloor;
    private SpinerPopWindow spElectric;
    private SpinerPopWindow spOnduty;//值班巡检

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

    //过滤点击保存电箱，楼栋，楼层信息值
    private int buildPosition;
    /**
     * floorPosition is reset to 0 on each building click; electricPosition is set only by an
     * electric box click.
     */
    private int floorPosition;
    private int electricPosition;
    private int onDutyPosition;//值班巡检专用
    /**
     * Null until setConnectTextViews or setConnectTwoTextViews; tvElectricName stays null with the
     * two-view form, which the listeners check for.
     */
    private TextView tvBuildName;
    private TextView tvFloorName;
    private TextView tvElectricName;
    private TextView onDutyName;

    /**
     * datas may be null; then every info list stays empty, buildingList, floorList and
     * airswitchList stay null, and connected views show 无.
     */
    public BuildsElectricInfoFilterUtils(Context context, AllBuildElectricInfosBean.DataEntity datas) {
        this.dataEntity = datas;
        this.context = context;
        initFilterData(dataEntity);
        initSpinnerData();
    }

    /**
     * 初始化过滤器数据信息
     */
    private void initSpinnerData() {
        // Builds items for the first building only: all building names, that building's floors,
        // and the switches of its first floor. In each list the first item gets setBan(true), the
        // same mark initClickText and setBuildId give the picked item.
        buildPopList=new ArrayList<>();
        floorPopList=new ArrayList<>();
        electricPopList=new ArrayList<>();

        buildInfos = getBuildInfos();
        floorInfos = getFloorInfos();
        electricBoxInfos = getElectricBoxInfos();

        if(buildInfos.size()>0){
            for (int i = 0; i < buildInfos.size(); i++) {
                BasicPopuItemBean basicPopuItemBean=new BasicPopuItemBean();
                if(i==0){
                    basicPopuItemBean.setBan(true);
                }else {
                    basicPopuItemBean.setBan(false);
                }
                basicPopuItemBean.setItemStr(buildInfos.get(i));
                buildPopList.add(basicPopuItemBean);
            }
        }

        // floorInfos.get(0) belongs to the first building, the one marked above.
        if(floorInfos.size()>0){
            List<String> floorList1 = floorInfos.get(0);
            if(floorList1!=null&&floorList1.size()>0){
                for (int i = 0; i < floorList1.size(); i++) {
                    BasicPopuItemBean basicPopuItemBean=new BasicPopuItemBean();
                    if(i==0){
                        basicPopuItemBean.setBan(true);
                    }else {
                        basicPopuItemBean.setBan(false);
                    }
                    basicPopuItemBean.setItemStr(floorList1.get(i));
                    floorPopList.add(basicPopuItemBean);
                }
            }
        }

        if(electricBoxInfos.size()>0){
            // Uses the first floor of the first building, to go with the floor marked above.
            List<List<String>> electricList1 = electricBoxInfos.get(0);
            if(electricList1!=null&&electricList1.size()>0){
                List<String> electricList2 = electricList1.get(0);
                if(electricList2!=null&&electricList2.size()>0){
                    for (int i = 0; i < electricList2.size(); i++) {
                        BasicPopuItemBean basicPopuItemBean=new BasicPopuItemBean();
                        if (i==0) {
                            basicPopuItemBean.setBan(true);
                        } else {
                            basicPopuItemBean.setBan(false);
                        }
                        basicPopuItemBean.setItemStr(electricList2.get(i));
                        electricPopList.add(basicPopuItemBean);
                    }
                }
            }
        }
    }


    /**
     * 更新值班巡检界面的下拉数据
     */
    public void updateOnDuty(List<BasicPopuItemBean> newLists){
        // spOnduty is created by InitOnDutyView, which must run first. The field is reassigned, so
        // onDutyClickListener marks items in newLists from then on; the view shows the first item,
        // or 无 when newLists is null or empty.
        this.onDutyPopList = newLists;
        spOnduty.setNewData(newLists);
        setFirstItem(newLists,onDutyName);
    }

    /**
     * 值班巡检界面的下拉
     * @param onDutyName
     */
    public void InitOnDutyView(TextView onDutyName){
        // Starts with an empty list; items arrive through updateOnDuty. The view's current text is
        // passed to the popup as a string.
        onDutyPopList=new ArrayList<>();
        this.onDutyName = onDutyName;
        spOnduty =
                new SpinerPopWindow(context,onDutyPopList,onDutyClickListener,onDutyName.getText()+"");
        spOnduty.setOnDismissListener(dismissListener);
    }
    /**
     * 连接控制器
     *
     * @param tvbuildName
     * @param tvfloorName
     * @param tvelectricName
     */
    public void setConnectTextViews(TextView tvbuildName, TextView tvfloorName, TextView tvelectricName) {
        // Each popup gets its item list, click listener, the shared dismiss listener and the
        // view's current text, and each view then shows its list's first item, or 无 when the list
        // is empty. Must run before any click, setBuildId or getSp* call that needs the popups.
        this.tvBuildName = tvbuildName;
        this.tvFloorName = tvfloorName;
        this.tvElectricName = tvelectricName;
        spBuild =
                new SpinerPopWindow(context, buildPopList, buildClickListener,tvbuildName.getText()+"");
        spBuild.setOnDismissListener(dismissListener);
        setFirstItem(buildPopList, tvbuildName);

        spFloor =
                new SpinerPopWindow(context, floorPopList, floorClickListener,tvfloorName.getText()+"");
        spFloor.setOnDismissListener(dismissListener);
        setFirstItem(floorPopList, tvfloorName);

        spElectric =
                new SpinerPopWindow(context, electricPopList, electricClickListener,tvelectricName.getText()+"");
        spElectric.setOnDismissListener(dismissListener);
        setFirstItem(electricPopList, tvelectricName);

    }

    /**
     * 两个textview的联动
     *
     * @param tvbuildName buildname
     * @param tvfloorName floorname
     */
    public void setConnectTwoTextViews(TextView tvbuildName, TextView tvfloorName) {
        // spElectric and tvElectricName are left as they are, null unless set earlier; the
        // building listener skips both when null.
        this.tvBuildName = tvbuildName;
        this.tvFloorName = tvfloorName;

        spBuild =
                new SpinerPopWindow(context, buildPopList, buildClickListener, tvbuildName.getText() + "");
        spBuild.setOnDismissListener(dismissListener);
        setFirstItem(buildPopList, tvbuildName);

        spFloor =
                new SpinerPopWindow(context, floorPopList, floorClickListener, tvfloorName.getText() + "");
        spFloor.setOnDismissListener(dismissListener);
        setFirstItem(floorPopList, tvfloorName);
    }

    //设置textview右侧的图标
    public void setTextImage(int resID, TextView textView) {
        // setCompoundDrawables uses the drawable's existing bounds, so they are set first to its
        // minimum size; the icon goes on the right. The drawable is loaded even when textView is
        // null.
        Drawable drawable = context.getResources().getDrawable(resID);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (textView != null) {
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    //设置textview的第一个值
    private void setFirstItem(List<BasicPopuItemBean> myList, TextView tvContent) {
        // tvContent must be non-null; a null or empty list shows 无.
        if (myList != null && myList.size() > 0) {
            tvContent.setText(myList.get(0).getItemStr());
        } else {
            tvContent.setText("无");
        }
    }

    //将数据封装成bean类
    private List<BasicPopuItemBean> initClickItem(List<String> dataList) {
        // No item is marked here, unlike initSpinnerData which marks the first; null or empty
        // input gives an empty list.
        List<BasicPopuItemBean> list = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                BasicPopuItemBean dataBean = new BasicPopuItemBean();
                dataBean.setItemStr(dataList.get(i));
                dataBean.setBan(false);
                list.add(dataBean);
            }
        }
        return list;
    }

    //初始化textview
    private void initClickText(int position, List<BasicPopuItemBean> dataList, TextView tvContent) {
        // Leaves exactly one item marked. position must be a valid index of dataList. Example:
        // position 2 of four items clears the marks on 0, 1 and 3, sets it on 2, and shows item
        // 2's text.
        for (int t = 0; t < dataList.size(); t++) {
            if (t != position) {
                dataList.get(t).setBan(false);
            }
        }
        dataList.get(position).setBan(true);
        tvContent.setText(dataList.get(position).getItemStr());
    }

    /**
     * 初始化过滤器监听事件们
     */
    public SpinnerSelectListener spinnerSelectListener;
    /**
     * Callbacks fire after the click listeners have updated the stored positions and the views;
     * positions index buildingList, the shown floor list and the shown switch list.
     */
    public interface SpinnerSelectListener {
        void buildSelectedCallBack(int buildPosition);

        void floorSelectedCallBack(int buildPosition, int floorPosition);

        void electricBoxSelectedCallBack(int buildPosition, int floorPosition, int electricPosition);
    }

    public void setSpinnerSelectListener(SpinnerSelectListener spinnerSelectListener) {
        this.spinnerSelectListener = spinnerSelectListener;
    }

    /**
     * 值班巡检popupwindow点击事件的接口
     */
    public OnDutySelectLisener onDutySelectLisener;
    public interface OnDutySelectLisener{
        /**
         * popuWindow选中反馈
         */
        void OnDutySelectedCallBack(int position);
    }
    public void setOnDutySelectLisener(OnDutySelectLisener onDutySelectLisener) {
        this.onDutySelectLisener = onDutySelectLisener;
    }

    /**
     * 楼栋选择点击监听
     */
    private AdapterView.OnItemClickListener buildClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Dismisses first, then updates state. position indexes buildPopList, buildInfos and
            // buildingList alike. Example: with floorInfos [[f1, f3], [f2]], clicking position 1
            // fills floorPopList with f2 and the switch list from building 1's first floor.
            spBuild.dismiss();
            buildPosition = position;
            // The building's first floor is shown, so it is the floor picked.
            floorPosition = 0;
            initClickText(position, buildPopList, tvBuildName);//设置textview

            // Cleared in place because these are the list objects given to the popups.
            floorPopList.clear();
            electricPopList.clear();
            // floorInfos has one entry per building, or none when there are no floors.
            if (floorInfos.size() > position) {
                floorPopList.addAll(initClickItem(floorInfos.get(position)));//添加楼层选择
            }
            // Switches come from the building's first floor, to go with floorPosition 0.
            if(electricBoxInfos.size()>buildPosition&&electricBoxInfos.size()>0){//添加电箱选择
                List<List<String>> twiceElectricInfos = electricBoxInfos.get(buildPosition);
                if(twiceElectricInfos.size()>0){
                    List<String> onceElectricInfos = twiceElectricInfos.get(0);
                    if(onceElectricInfos.size()>0){
                        List<BasicPopuItemBean> basicPopuItemBeans = initClickItem(onceElectricInfos);
                        electricPopList.addAll(basicPopuItemBeans);
                    }
                }
            }
            // spFloor must exist; spElectric and tvElectricName may be null with the two-view
            // setup.
            spFloor.setNewData(floorPopList);
            if (spElectric != null) {
                spElectric.setNewData(electricPopList);
            }
            setFirstItem(floorPopList, tvFloorName);
            if (tvElectricName != null) {
                setFirstItem(electricPopList, tvElectricName);
            }

            if (spinnerSelectListener != null) {
                spinnerSelectListener.buildSelectedCallBack(buildPosition);
            }
        }
    };

    /**
     * 楼层选择点击监听
     */
    private AdapterView.OnItemClickListener floorClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // position indexes floorPopList. The switch list is
            // electricBoxInfos[buildPosition][position], so buildPosition must still be the
            // building whose floors are showing.
            spFloor.dismiss();
            floorPosition = position;//保存点击那一层下标
            initClickText(position, floorPopList, tvFloorName);

            electricPopList.clear();
            if(electricBoxInfos.size()>buildPosition&&electricBoxInfos.size()>0){//添加电箱选择
                List<List<String>> twiceElectricInfos = electricBoxInfos.get(buildPosition);
                // A floor with no entry leaves the switch list empty, which the view shows as 无.
                if(twiceElectricInfos.size()>position){
                    List<String> onceElectricInfos = twiceElectricInfos.get(position);
                    if(onceElectricInfos.size()>0){
                        List<BasicPopuItemBean> basicPopuItemBeans = initClickItem(onceElectricInfos);
                        electricPopList.addAll(basicPopuItemBeans);
                    }
                }
            }
            if (tvElectricName != null) {
                setFirstItem(electricPopList, tvElectricName);
            }

            if (spinnerSelectListener != null) {
                spinnerSelectListener.floorSelectedCallBack(buildPosition, floorPosition);
            }
        }
    };

    /**
     * 电箱选择点击监听
     */
    private AdapterView.OnItemClickListener electricClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // setNewData gets the same list after initClickText moves the mark; the callback
            // reports all three stored positions.
            spElectric.dismiss();
            electricPosition = position;
            initClickText(position, electricPopList, tvElectricName);
            spElectric.setNewData(electricPopList);
            if (spinnerSelectListener != null) {
                spinnerSelectListener.electricBoxSelectedCallBack(buildPosition, floorPosition, electricPosition);
            }
        }
    };

    /**
     * 值班巡检popupwindow点击事件
     */
    private AdapterView.OnItemClickListener onDutyClickListener  = new AdapterView.OnItemClickListener (){
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // position indexes the current onDutyPopList, which updateOnDuty may have replaced.
            spOnduty.dismiss();
            onDutyPosition = position;
            initClickText(position, onDutyPopList, onDutyName);
            spOnduty.setNewData(onDutyPopList);
            if (onDutySelectLisener != null) {
                onDutySelectLisener.OnDutySelectedCallBack(position);//回调选中下标
            }
        }
    };

    /**
     * 过滤界面PopupWindow消失监听
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public void onDismiss() {
            // Shared by every popup, so closing any of them resets the arrow on all connected
            // views. setTextImage ignores null views, and the last two checks skip views never
            // connected.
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
     * 根据楼栋id 重新获取楼栋、楼层、电箱信息
     * @param buildId 楼栋id
     */
    public void setBuildId(String buildId) {
        // Narrows the building popup and buildingList to the building whose id equals buildId, so
        // floorInfos is rebuilt for it alone, and it is then picked as if clicked. spBuild must
        // already exist, so call this after setConnectTextViews or setConnectTwoTextViews. Each
        // building entity with a name must have a non-null id.
        if (buildingList != null && buildingList.size() > 0) {
            // When no id matches, buildInfos, buildPopList and buildingList end empty, setNewData
            // is not called and no click fires. Duplicate ids each add an item and an entity.
            List<AllBuildElectricInfosBean.DataEntity.BuildingListEntity> matched = new ArrayList<>();
            buildInfos.clear();
            buildPopList.clear();
            for (int i = 0; i < buildingList.size(); i++) {
                AllBuildElectricInfosBean.DataEntity.BuildingListEntity buildingListEntity = buildingList.get(i);
                if (buildingListEntity != null && !TextUtils.isEmpty(buildingListEntity.getBuildingname())) {
                    // Each item takes its text from buildInfos.get(0), the first matched name.
                    if (buildingListEntity.getBuildingid().equals(buildId)) {
                        buildInfos.add(buildingListEntity.getBuildingname());
                        BasicPopuItemBean basicPopuItemBean=new BasicPopuItemBean();
                        basicPopuItemBean.setItemStr(buildInfos.get(0));
                        basicPopuItemBean.setBan(true);//选中第一项
                        buildPopList.add(basicPopuItemBean);
                        spBuild.setNewData(buildPopList); //  更新过滤器内数据
                        matched.add(buildingListEntity);
                    }
                }
            }
            buildingList = matched;
            // Rebuilds floorInfos and electricBoxInfos for the narrowed buildingList, but only
            // when floorList has entries; the click at position 0 then refills the floor and
            // switch popups from them.
            initFloorInfos();//重新初始化楼层信息
            if (buildPopList.size() > 0) {
                // The listener never reads adapterView or view, so nulls are passed.
                buildClickListener.onItemClick(null, null, 0, 0);
            }
        }
    }

    /**
     * 初始化楼栋 楼层 电箱信息
     *
     * @param dataEntity
     */
    private void initFilterData(AllBuildElectricInfosBean.DataEntity dataEntity) {
        // buildInfos stays empty when buildingList is null or empty, and then initFloorInfos is
        // not run.
        if (dataEntity != null) {
            buildInfos = new ArrayList<String>();
            floorInfos = new ArrayList<List<String>>();
            electricBoxInfos = new ArrayList<List<List<String>>>();
            buildingList = dataEntity.getBuildingList();
            floorList = dataEntity.getFloorList();
            airswitchList = dataEntity.getAirswitchList();

            // buildInfos and buildingList alike skip null entries and entries with an empty
            // building name, so popup positions index both.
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
     * 初始化楼层信息
     */
    private void initFloorInfos() {
        // Runs only when floorList has entries; otherwise floorInfos and electricBoxInfos keep
        // their contents. Each named floor needs a non-null building id. Example: buildings with
        // ids 1 and 2 and floors f1 (1), f2 (2), f3 (1) give [[f1, f3], [f2]].
        if (floorList != null && floorList.size() > 0) {
            floorInfos.clear();
            // floorInfos gets one list per buildingList entry, in buildingList order. Floors with
            // an empty name are left out.
            for (int i = 0; i < buildingList.size(); i++) {
                String buildingid = buildingList.get(i).getBuildingid();
                List<String> flooritemList = new ArrayList<>();
                for (int j = 0; j < floorList.size(); j++) {
                    AllBuildElectricInfosBean.DataEntity.FloorListEntity floorListEntity = floorList.get(j);
                    if (floorListEntity != null && !TextUtils.isEmpty(floorListEntity.getFloorname())) {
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
        // Runs only when airswitchList has entries. Unlike initFloorInfos, floors are matched by
        // building id without checking their name, so every floorList entry must be non-null with
        // a non-null building id, and every air switch entry non-null. Example: with the floors
        // above and one switch s1 on building 1, floor f3, the result is [[[], [s1]], [[]]].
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
                        if (airBuildingid != null && airFloorId != null) {
                            // electricBoxInfos[i] holds one list per floor of buildingList entry
                            // i, in floorList order, as getPositionBean counts them; each lists
                            // the air switch names whose building id and floor id both match.
                            if (airBuildingid.equals(buildingList.get(i).getBuildingid()) && airFloorId.equals(floorList.get(j).getFloorid())) {
                                electricTempList.add(airswitchEntity.getAirswitchname());
                            }
                        }
                    }
                    floorTempList.add(electricTempList);
                }
                electricBoxInfos.add(floorTempList);
            }
        }
    }

    /**
     * 传楼栋楼层电箱下标值，返回楼栋楼层电箱对象
     *
     * @param buildPosition    楼栋下标
     * @param floorPosition    楼层下标
     * @param electricPosition 电箱下标
     * @return 楼栋楼层电箱信息对象
     */
    public BuildFoorElcetricBean getPositionBean(int buildPosition, int floorPosition, int electricPosition) {
        //先通过楼栋下标拿到楼栋bean
        String buildingid = buildingList.get(buildPosition).getBuildingid();

        //遍历 获得符合楼栋的楼层列表
        List<AllBuildElectricInfosBean.DataEntity.FloorListEntity> newFloorList = new ArrayList<>();
        // buildPosition must be a valid index of buildingList, since it is read before any size
        // check. The building's floors are collected in floorList order, including floors with
        // empty names that floorInfos leaves out; floorPosition indexes this list.
        for (int i = 0; i < floorList.size(); i++) {
            if (floorList.get(i).getBuildingid().equals(buildingid)) {
                newFloorList.add(floorList.get(i));
            }
        }
        //遍历 获得符合 楼层的电箱
        List<AllBuildElectricInfosBean.DataEntity.AirswitchListEntity> newAirswitchList = new ArrayList<>();
        // With no floors the floor id is empty, which no switch matches because switches with
        // empty ids are skipped.
        String floorid = newFloorList.size() > 0 ? newFloorList.get(floorPosition).getFloorid() : "";
        for (int i = 0; i < airswitchList.size(); i++) {
            AllBuildElectricInfosBean.DataEntity.AirswitchListEntity airswitchListEntity = airswitchList.get(i);

            String buildingid1 = airswitchListEntity.getBuildingid();
            String floorid1 = airswitchListEntity.getFloorid();
            if (!TextUtils.isEmpty(buildingid1)
                    && !TextUtils.isEmpty(floorid1)
                    && buildingid1.equals(buildingid)
                    && floorid1.equals(floorid)) {
                newAirswitchList.add(airswitchListEntity);
            }
        }

        // Example: with the data above, positions (0, 1, 0) give building 1, floor f3 and switch
        // s1. A negative electricPosition or no matching switch gives a null switch; positions
        // past the list ends make get throw.
        return new BuildFoorElcetricBean(
                buildingList.size() > 0 ? buildingList.get(buildPosition) : null,
                newFloorList.size() > 0 ? newFloorList.get(floorPosition) : null,
                electricPosition >= 0 && newAirswitchList.size() > 0 ? newAirswitchList.get(electricPosition) : null);
    }

    /**
     * 返回楼栋 楼层 电箱的信息结构体
     */
    public class BuildFoorElcetricBean {
        /**
         * Inner, non-static class, so instances need an outer instance, as getPositionBean uses;
         * any of the three entities may be null.
         */
        AllBuildElectricInfosBean.DataEntity.BuildingListEntity buildingListEntity;
        AllBuildElectricInfosBean.DataEntity.FloorListEntity floorListEntity;
        AllBuildElectricInfosBean.DataEntity.AirswitchListEntity airswitchListEntity;

        public BuildFoorElcetricBean(AllBuildElectricInfosBean.DataEntity.BuildingListEntity buildingListEntity, AllBuildElectricInfosBean.DataEntity.FloorListEntity floorListEntity, AllBuildElectricInfosBean.DataEntity.AirswitchListEntity airswitchListEntity) {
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
     * The getters return the lists themselves, which setBuildId, initFloorInfos and
     * initEletricxBoxInfos clear and refill in place.
     */
    public List<String> getBuildInfos() {
        return buildInfos;
    }

    public List<List<String>> getFloorInfos() {
        return floorInfos;
    }

    public List<List<List<String>>> getElectricBoxInfos() {
        return electricBoxInfos;
    }
}
