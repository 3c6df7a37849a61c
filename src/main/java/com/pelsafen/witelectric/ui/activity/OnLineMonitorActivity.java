/*
 * Runs a live monitoring screen for the circuit lines of electric boxes. It loads the user's
 * boxes, lists the lines of the chosen box in a grid, shows live readings for a single selected
 * line and sends open or close commands for one or many lines. The presenter drives the data:
 * bindView asks for the boxes, onGetElectricBoxInfos fills the box popup and loads the first box's
 * lines, and dealLineResult refreshes the grid. Grid selections return through moreItemSelect,
 * which either starts a two-second polling loop on the handler for one line or shows the bulk
 * open/close bar. A successful switch command or an incoming broadcast reloads the lines of the
 * box held in airswitchid, and onPause stops polling and reports that box with "false".
 */
package com.pelsafen.witelectric.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.LoginElectricBoxBean;
import com.pelsafen.witelectric.model.OnLineFilterLineBean;
import com.pelsafen.witelectric.model.OnLineRealTimeBean;
import com.pelsafen.witelectric.model.PersonalBean.ElectricInfoBean;
import com.pelsafen.witelectric.model.SwitchBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.adapter.NewOnLineItemAdapter;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.OnLineMonitorContract;
import com.pelsafen.witelectric.ui.fragment.presenter.OnLineMonitorPresenter;
import com.pelsafen.witelectric.utils.BuildsElectricInfoFilterUtils;
import com.pelsafen.witelectric.utils.OnLineFilterUtils;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.utils.TagUtils;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.pelsafen.witelectric.widget.MyGridView;
import com.pelsafen.witelectric.widget.SpinerPopWindow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * on line monitor activity
 */

public class OnLineMonitorActivity extends BaseActivity<OnLineMonitorPresenter> implements OnLineMonitorContract.View, View.OnClickListener, NewOnLineItemAdapter.GridViewSelectListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;       //return
    @BindView(R.id.tv_title)
    TextView tvTitle;       //header title text view

    @BindView(R.id.iv_search)
    ImageView ivSearch;     //head search view

    @BindView(R.id.LL_head_right)
    FrameLayout llHeadRigth;

    //---------------------------RL item controls-----------------------------------------
    @BindView(R.id.buildding_number)
    RelativeLayout builddingNumber;
    @BindView(R.id.position)
    RelativeLayout positionLayout;
    @BindView(R.id.lou_dianliu)
    RelativeLayout louDianLiuLayout;
    @BindView(R.id.status)
    RelativeLayout statusLayout;
    @BindView(R.id.gonglv)
    RelativeLayout gonglvLayout;
    @BindView(R.id.dianya)
    RelativeLayout dianyaLayout;
    @BindView(R.id.dianliu)
    RelativeLayout dianliuLayout;

    //----------------------------buttom-------------------------------------------
    @BindView(R.id.id_buttom_layout)
    RelativeLayout buttomLayout;

    @BindView(R.id.select_btn)
    ImageButton selectAll;              //单选 or 全选
    @BindView(R.id.btn_switch)
    Button btnSwitch;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.btn_close)
    Button btnClose;

    //-----------------选择条件 楼栋-楼层-电器箱-电量------------------------
    @BindView(R.id.tv_build_name)
    TextView tvBuildName;

    @BindView(R.id.tv_floor_name)
    TextView tvFloorName;

    @BindView(R.id.tv_electric_name)
    TextView tvElectricName;

    @BindView(R.id.tv_electric_value)
    TextView tvElectricValue;

    /**
     * Detail panel for a single line; it is visible only while exactly one line is selected, and
     * the polling loop fills it.
     */
    @BindView(R.id.LL_item_content)
    LinearLayout llItemContent;

    @BindView(R.id.iv_switch)
    ImageView ivSwitch;             //switch button view

    @BindView(R.id.tv_Line_select_title)
    TextView tvSelectedTitle;          //selected line

    @BindView(R.id.tv_no_line_data)
    TextView tvNoLineData;          //没有回路数据时显示的view

    @BindView(R.id.gv_line)
    MyGridView gvLine;              //显示数据的view

    /**
     * The same list instance is handed to the adapter, so every reload clears and refills it in
     * place rather than replacing it.
     */
    private List<OnLineFilterLineBean.DataEntity> lineList = new ArrayList<>();

    /**
     * Holds the action the next tap on select_btn will apply, not the current state: true means
     * the next tap selects all lines and lights the icon.
     */
    private boolean isSelectAll;        //选择条件 是否全选

    private BuildsElectricInfoFilterUtils filterUtils;
    private PopupWindow myPopupWindow;

    private SpinerPopWindow spBuild;
    private SpinerPopWindow spFloor;
    private SpinerPopWindow spElectric;
    private SpinerPopWindow spElectricPersonal;

    /**
     * Filled only by moreItemSelect and cleared by dealLineResult; the single-switch button and
     * openOrClose read their targets from it.
     */
    private List<OnLineFilterLineBean.DataEntity> itemSelectedList = new ArrayList<>(); //选择窗口回调，数据保存

    private static final String UN_SELECT_ALL = "1";
    /**
     * When the stored preference under SELECT_KEY equals this value, the screen opens with the
     * select-all icon lit and isSelectAll false.
     */
    private static final String SELECT_ALL = "0";
    private static final String SELECT_KEY = "2";

    private UserBean.DataEntity.LoginuserEntity user;

    /**
     * Box list from the last box response; positions in the box popup index straight into it, so
     * both must keep the same order.
     */
    private List<ElectricInfoBean.DataEntity.AirswitchListEntity> airswitchList;

    /**
     * Registered in initView and unregistered in onDestroy; the two calls must stay paired.
     */
    private JpushMessageReceiver jpushMessageReceiver;

    /**
     * Flipped once in initView, so after setup it holds the mode the next tap on iv_switch will
     * apply: true means that tap turns multi-select on.
     */
    private boolean showAllLine = false;    //是否显示所有回路，默认为false

    private OnLineFilterUtils onLineFilterUtils;

    /**
     * Box whose lines the grid shows. It is reloaded after a switch command and on a broadcast,
     * and reported with "false" in onPause.
     */
    private String airswitchid;

    /**
     * Milliseconds before the first poll and between later polls of the single selected line.
     */
    private long TIME_DIFFERENCE = 2000;

    /**
     * Gate checked by updateRun on each tick; setting it false ends the loop at the next tick even
     * if a post is still queued.
     */
    private boolean run = false;

    private int isfirstLoad = 0;

    /**
     * Built on the main thread during activity construction, so updateRun posts run on the UI
     * thread and may touch views.
     */
    private Handler handler = new Handler();


    private NewOnLineItemAdapter onLineItemAdapter;

    /**
     * Copied from the selected line when polling starts, so later changes to itemSelectedList do
     * not move the poll to another line.
     */
    private String singleAirswitchId;
    private String singleLineNo;

    private String buildingid;
    private String floorid;
    private List<AllBuildElectricInfosBean.DataEntity.AirswitchListEntity> testList = new ArrayList<AllBuildElectricInfosBean.DataEntity.AirswitchListEntity>();

    private int time = 0;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void bindView(Bundle savedInstanceState) {
        // The user is fetched from the application only once, on the first bind.
        if (null == user) {
            user = MyApplication.getApplication().getUser_2();
        }
        // Views are bound and listeners set before initData starts the first request, so callbacks
        // always find the adapter and views ready.
        initView();
        initPopupWindow();
        initData();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initView() {

        // Starts with the bulk open/close bar hidden; moreItemSelect shows it once zero or several
        // lines are selected.
        tvTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        buttomLayout.setVisibility(View.GONE);

        tvTitle.setText("在线监控");
        ivSearch.setImageDrawable(getResources().getDrawable(R.drawable.more));

        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        selectAll.setOnClickListener(this);         //单选 or 全选
        btnSwitch.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);          //switch button view

        btnOpen.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        tvBuildName.setOnClickListener(this);
        tvFloorName.setOnClickListener(this);
        tvElectricName.setOnClickListener(this);
        tvElectricValue.setOnClickListener(this);

        onLineItemAdapter = new NewOnLineItemAdapter(this, lineList);
        // The grid starts in single-select mode, which matches showAllLine being false before it
        // is flipped below.
        onLineItemAdapter.setIsMulti(false);
        gvLine.setAdapter(onLineItemAdapter);
        onLineItemAdapter.setGridViewSelectListener(this);
        // Asks the grid's parent not to intercept touch events, so touches inside the grid stay
        // with the grid.
        gvLine.getParent().requestDisallowInterceptTouchEvent(true);

        gvLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("gridView", "position" + position);
                // The adapter toggles the tapped cell; selection changes reach this activity
                // through moreItemSelect.
                onLineItemAdapter.changeState(position);
            }
        });

        // Restores the select-all icon from preferences. A stored "0" lights the icon and means
        // the next tap clears the selection; any other value means the next tap selects all.
        if (SELECT_ALL.equals(PreferencesHelper.getData(SELECT_KEY))) {
            selectAll.setBackground(getResources().getDrawable(R.drawable.log_selected));
            isSelectAll = false;
        } else {
            selectAll.setBackground(getResources().getDrawable(R.drawable.log_default));
            isSelectAll = true;
        }

        // Sets the icon for the current mode, then flips the flag so it holds the mode the next
        // tap will apply.
        if (showAllLine) {
            ivSwitch.setBackground(getResources().getDrawable(R.drawable.switch_on));
            showAllLine = showAllLine ? false : true;

        } else {
            ivSwitch.setBackground(getResources().getDrawable(R.drawable.switch_off));
            showAllLine = showAllLine ? false : true;

        }

        // Any broadcast with this action reloads the current box's lines through
        // JpushMessageReceiver.
        jpushMessageReceiver = new JpushMessageReceiver();
        IntentFilter jpushFilter = new IntentFilter("com.pelsafen.witelectric.jpushmessage");
        registerReceiver(jpushMessageReceiver, jpushFilter);

    }

    private void initFilterConditions() {

        // Only the box list is requested here; the first line list follows from
        // onGetElectricBoxInfos.
        mPresenter.getElectricBoxInfos();

    }

    /**
     * Builds the box popup over tvElectricValue from items already built in the same order as
     * airswitchList. Picking an entry loads that box's lines and reports the box with "true". The
     * first box's lines are then loaded straight away.
     */
    private void initPersionalSpinner(List<SpinerPopWindow.BasicPopuItemBean> onDutyPopList) {


        onLineFilterUtils = new OnLineFilterUtils(this);
        onLineFilterUtils.InitOnDutyView(tvElectricValue);
        onLineFilterUtils.updateOnDuty(onDutyPopList);
        spElectricPersonal = onLineFilterUtils.getSpOnDuty();

        onLineFilterUtils.setOnDutySelectLisener(new OnLineFilterUtils.OnDutySelectLisener() {
            @Override
            public void OnDutySelectedCallBack(int dutyPosition) {
                // dutyPosition is used as an index into airswitchList, so the popup items must
                // match that list one to one.
                ElectricInfoBean.DataEntity.AirswitchListEntity airswitchListEntity = airswitchList.get(dutyPosition);
                if (null != airswitchListEntity) {
                    airswitchid = airswitchListEntity.getAirswitchid();
                    // The chosen id is kept in airswitchid, so later broadcasts, switch results
                    // and onPause all act on this box.
                    mPresenter.getOnLineMonitorLineInfoP(airswitchid);

                    mPresenter.loginElectricBoxStatus(airswitchid, "true");
                }
            }
        });

        // The caller has already set airswitchid to this same first box, so the initial grid and
        // the stored id agree.
        this.mPresenter.getOnLineMonitorLineInfoP(airswitchList.get(0).getAirswitchid());
    }

    private void initSpinner(AllBuildElectricInfosBean.DataEntity dataEntity) {


        if (dataEntity != null) {
            filterUtils = new BuildsElectricInfoFilterUtils(this, dataEntity);
            filterUtils.setConnectTextViews(tvBuildName, tvFloorName, tvElectricName);
            spBuild = filterUtils.getSpBuild();
            spFloor = filterUtils.getSpFloor();
            spElectric = filterUtils.getSpElectric();

            filterUtils.setSpinnerSelectListener(new BuildsElectricInfoFilterUtils.SpinnerSelectListener() {
                @Override
                public void buildSelectedCallBack(int buildPosition) {
                }

                @Override
                public void floorSelectedCallBack(int buildPosition, int floorPosition) {
                }

                @Override
                public void electricBoxSelectedCallBack(int buildPosition, int floorPosition, int electricBoxPosition) {

                    // Resolves the three popup indices to entities and stores their ids before
                    // reloading by building, floor and box.
                    BuildsElectricInfoFilterUtils.BuildFoorElcetricBean positionBean = filterUtils.getPositionBean(buildPosition, floorPosition, electricBoxPosition);
                    buildingid = positionBean.getBuildingListEntity().getBuildingid();
                    floorid = positionBean.getFloorListEntity().getFloorid();
                    airswitchid = positionBean.getAirswitchListEntity().getAirswitchid();

                    mPresenter.getOnLineMonitorLineInfo(buildingid, floorid, airswitchid);

                    isfirstLoad = 0;
                }
            });

            isfirstLoad = 0;

            // Defaults to the first building, floor and box. Any null entity at index 0 leaves the
            // id that was already held.
            BuildsElectricInfoFilterUtils.BuildFoorElcetricBean positionBean = filterUtils.getPositionBean(0, 0, 0);


            AllBuildElectricInfosBean.DataEntity.BuildingListEntity buildingListEntity = positionBean.getBuildingListEntity();
            AllBuildElectricInfosBean.DataEntity.FloorListEntity floorListEntity = positionBean.getFloorListEntity();
            AllBuildElectricInfosBean.DataEntity.AirswitchListEntity airswitchListEntity = positionBean.getAirswitchListEntity();


            if (buildingListEntity != null) {
                buildingid = positionBean.getBuildingListEntity().getBuildingid();
            }

            if (floorListEntity != null) {
                floorid = positionBean.getFloorListEntity().getFloorid();
            }

            if (airswitchListEntity != null) {
                airswitchid = positionBean.getAirswitchListEntity().getAirswitchid();
            }


            this.mPresenter.getOnLineMonitorLineInfo(buildingid, floorid, airswitchid);
        }

    }

    private void initData() {

        initFilterConditions();
    }


    /**
     * init select view data
     */
    private void initSelectedItem(OnLineFilterLineBean.DataEntity dataEntity, boolean isUpdate) {

        // Fills all seven rows, including the box name and the install position, which
        // updateLineData never refreshes; those two keep the values from the selection.
        setItemData(builddingNumber, "电压:", dataEntity.getVoltage() + "V");
        setItemData(positionLayout, "电流:", dataEntity.getSCurrent() + "A");
        setItemData(louDianLiuLayout, "漏电流:", dataEntity.getLdCurrent() + "mA");
        setItemData(statusLayout, "电箱:", dataEntity.getAirswitchname());
        setItemData(dianyaLayout, "功率:", dataEntity.getPower() + "W");
        setItemData(dianliuLayout, "安装位置:", dataEntity.getPosition());
        setItemData(gonglvLayout, "温度:", dataEntity.getTemp() + "℃");

        // On a first selection the status is read as is ("1" means open). On an update the test
        // flips to "0", because dealOperatSuccess passes the entity stored at selection time,
        // before the list reload.
        String tagStr = isUpdate ? "0" : "1";

        // The button label offers the opposite action: close while the line is open, open while it
        // is closed.
        if (tagStr.equals(dataEntity.getCurrentstatus())) {      //开启
            tvSelectedTitle.setText("状态：开启");
            btnSwitch.setText("关？");
        } else {
            // A closed line with an empty line name gets a shorter status text than a named one.
            if (TextUtils.isEmpty(dataEntity.getLinename())) {
                tvSelectedTitle.setText("已关闭");
            } else {
                tvSelectedTitle.setText("状态： 关闭");
            }
            btnSwitch.setText("开？");
        }

    }

    /**
     * Each row is a layout holding tv_key and tv_value children, and the label and value are
     * written into them.
     */
    private void setItemData(View view, String key, String value) {

        ((TextView) view.findViewById(R.id.tv_key)).setText(key);
        ((TextView) view.findViewById(R.id.tv_value)).setText(value);
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {

        // Builds the project component on top of the application component and injects this
        // activity.
        DaggerProjectComponent.builder().myApplicationComponent(myApplicationComponent).build().inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Drops every pending updateRun post, so no poll runs while the screen is paused.
        handler.removeCallbacksAndMessages(null);

        // Reports the current box with "false", the counterpart of the "true" calls made when a
        // box is chosen.
        this.mPresenter.loginElectricBoxStatus(airswitchid, "false");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_line_monitor;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // The menu popup is created in initPopupWindow during bindView, so it exists
                // before any click can reach here.
                myPopupWindow.showAsDropDown(ivSearch);
                break;
            // These three ids sit in the popup's content view; each one opens its screen and
            // closes the popup.
            case R.id.LL_line_config:
                startActivity(new Intent(OnLineMonitorActivity.this, LineConfigActivity.class));
                myPopupWindow.dismiss();
                break;
            case R.id.LL_line_electric:
                startActivity(new Intent(OnLineMonitorActivity.this, LineElectricActivity.class));
                myPopupWindow.dismiss();
                break;
            case R.id.LL_operation_log:
                startActivity(new Intent(OnLineMonitorActivity.this, OperationLogActivity.class));
                myPopupWindow.dismiss();
                break;
            case R.id.select_btn:
                // Hands the new state to the adapter and flips the flag, so the next tap does the
                // reverse.
                if (isSelectAll) {
                    selectAll.setBackground(getResources().getDrawable(R.drawable.log_selected));
                    onLineItemAdapter.setIsSelectAll(true);
                    isSelectAll = isSelectAll ? false : true;
                } else {
                    selectAll.setBackground(getResources().getDrawable(R.drawable.log_default));
                    onLineItemAdapter.setIsSelectAll(false);
                    isSelectAll = isSelectAll ? false : true;
                }
                break;
            case R.id.iv_switch:

                // Switches the grid between single and multi select. The detail panel is hidden
                // and polling is stopped because the previous single selection no longer applies.
                if (showAllLine) {
                    ivSwitch.setBackground(getResources().getDrawable(R.drawable.switch_on));
                    onLineItemAdapter.setIsMulti(true);
                    showAllLine = showAllLine ? false : true;
                } else {
                    ivSwitch.setBackground(getResources().getDrawable(R.drawable.switch_off));
                    onLineItemAdapter.setIsMulti(false);
                    showAllLine = showAllLine ? false : true;
                }
                llItemContent.setVisibility(View.GONE);
                run = false;

                break;
            case R.id.btn_open:
                openOrClose(true);
                break;
            case R.id.btn_close:
                openOrClose(false);
                break;
            case R.id.btn_switch:       //single open or close

                // Single switch acts on the first selected line only.
                OnLineFilterLineBean.DataEntity dataEntity = itemSelectedList.get(0);
                if (null != dataEntity) {
                    String currentstatus = dataEntity.getCurrentstatus();

                    // "0" becomes "1" and "1" becomes "0"; any other status is sent unchanged.
                    if ("0".equals(currentstatus)) {
                        currentstatus = "1";
                    } else if ("1".equals(currentstatus)) {
                        currentstatus = "0";
                    }

                    // Argument order matches openOrClose: operate, box id, line pkid, line number.
                    mPresenter.lineOpenOrClose(currentstatus, dataEntity.getAirswitchid(),
                            dataEntity.getLinepkid(), dataEntity.getLineno());
                }

                break;
            case R.id.tv_build_name:
                // Each dropdown click is ignored while its popup is still null.
                if (spBuild != null) {
                    spBuild.setWidth(tvBuildName.getWidth());
                    spBuild.showAsDropDown(tvBuildName);
                    filterUtils.setTextImage(R.drawable.arrow_up, tvBuildName);
                }
                break;
            case R.id.tv_electric_value:

                if (spElectricPersonal != null) {
                    spElectricPersonal.setWidth(tvElectricValue.getWidth());
                    spElectricPersonal.showAsDropDown(tvElectricValue);
                    onLineFilterUtils.setTextImage(R.drawable.arrow_up, tvElectricValue);
                }

                break;
            case R.id.tv_floor_name:
                if (spFloor != null) {
                    spFloor.setWidth(tvFloorName.getWidth());
                    spFloor.showAsDropDown(tvFloorName);
                    filterUtils.setTextImage(R.drawable.arrow_up, tvFloorName);
                }

                break;
        }
    }

    /**
     * Sends one command for all selected lines as comma-joined strings; operate "1" opens and "0"
     * closes. Nothing is sent when the selection is empty.
     */
    private void openOrClose(boolean isOpen) {

        if (itemSelectedList.size() > 0) {

            // Only the first selected line's box id is used, and it is repeated once for each line
            // so all three strings keep the same count.
            String airswitchid = itemSelectedList.get(0).getAirswitchid();

            String linepkid = "";
            String lineno = "";
            String airswitchIdParm = "";
            String operate;

            if (isOpen) {
                operate = "1";
            } else {
                operate = "0";
            }

            for (int i = 0; i < itemSelectedList.size(); i++) {

                OnLineFilterLineBean.DataEntity dataEntity = itemSelectedList.get(i);

                // The last element gets no trailing comma. Example: pkids 11 and 12, line numbers
                // 3 and 5, box A7 give "11,12", "3,5" and "A7,A7".
                if (i == itemSelectedList.size() - 1) {
                    linepkid += dataEntity.getLinepkid();
                    lineno += dataEntity.getLineno();
                    airswitchIdParm += airswitchid;
                } else {
                    linepkid += dataEntity.getLinepkid() + ",";
                    lineno += dataEntity.getLineno() + ",";
                    airswitchIdParm += airswitchid + ",";
                }

            }

            // The result arrives in onLineOpenOrClose, which reloads the grid.
            mPresenter.lineOpenOrClose(operate, airswitchIdParm, linepkid, lineno);
        }
    }

    /**
     * init popupeWindow
     */
    private void initPopupWindow() {

        // Inflated without a parent, so the popup's size is set below to wrap its content.
        View contentView = LayoutInflater.from(this).inflate(R.layout.line_menu, null, false);
        myPopupWindow = new PopupWindow(contentView);
        myPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        myPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        contentView.findViewById(R.id.LL_line_config).setOnClickListener(this);
        contentView.findViewById(R.id.LL_line_electric).setOnClickListener(this);
        contentView.findViewById(R.id.LL_operation_log).setOnClickListener(this);

        // Touches outside the popup are passed to it, letting it close when the user taps
        // elsewhere.
        myPopupWindow.setOutsideTouchable(true);
        myPopupWindow.setTouchable(true);
    }


    @Override
    public void onGetAllBuildElectricBoxInfos(AllBuildElectricInfosBean response) {

        // Only a success code of "1" with non-null data is handled; anything else is ignored
        // without a message.
        if (null != response && "1".equals(response.getSuccess())) {

            if (null != response.getData()) {
                AllBuildElectricInfosBean.DataEntity data = response.getData();
                // The JSON is written only while nothing is stored under this key, so the first
                // response stays and later ones do not overwrite it.
                if (TextUtils.isEmpty(PreferencesHelper.getData("buildsElectricBoxInfos"))) {

                    String retsutStr = new Gson().toJson(data);
                    PreferencesHelper.saveData("buildsElectricBoxInfos", retsutStr);
                }
            }
        }

    }


    @Override
    public void onGetOnLineMonitorLineInfo(CommonResponse<OnLineFilterLineBean.DataEntity> response) {


    }

    /**
     * 处理电箱回路列表的返回结果
     */
    private void dealLineResult(CommonResponse<OnLineFilterLineBean.DataEntity> response) {

        // Must run before the selection is cleared below: it refreshes the detail panel from the
        // line selected before the reload, and would do nothing once itemSelectedList is empty.
        dealOperatSuccess();

        if (null != response && null != response.getData()) {
            List<OnLineFilterLineBean.DataEntity> data = response.getData();

            // Both branches replace the grid contents; they differ only in showing the empty-list
            // label when the box has no lines.
            if (data.size() > 0) {

                lineList.clear();
                lineList.addAll(data);
                onLineItemAdapter.setNewData(lineList);

                tvNoLineData.setVisibility(View.GONE);
            } else {
                lineList.clear();
                lineList.addAll(data);
                onLineItemAdapter.setNewData(lineList);

                tvNoLineData.setVisibility(View.VISIBLE);
            }

            // The reloaded grid has nothing selected, so the selection, the detail panel, the
            // open/close bar and select-all start over with it. The single line's refresh reads
            // singleAirswitchId and singleLineNo, not the selection.
            itemSelectedList.clear();
            llItemContent.setVisibility(View.GONE);
            buttomLayout.setVisibility(View.GONE);
            selectAll.setBackground(getResources().getDrawable(R.drawable.log_default));
            isSelectAll = true;


        } else {           //没有回路的情况下进行相应的处理

            ToastMgr.show(getResources().getString(R.string.no_line_data));
        }
    }

    @Override
    public void onGetOnLineMonitorLineInfoP(CommonResponse<OnLineFilterLineBean.DataEntity> response) {

        dealLineResult(response);
    }

    @Override
    public void onLineOpenOrClose(SwitchBean response) {

        // On success the grid for the box in airswitchid is reloaded; any other code shows the
        // server message.
        if ("1".equals(response.getSuccess())) {

            this.mPresenter.getOnLineMonitorLineInfoP(airswitchid);
        } else {

            ToastMgr.show(response.getMessage());
        }

    }

    /**
     * Refreshes the detail panel only when exactly one line is selected; with none or several
     * there is no panel to update.
     */
    private void dealOperatSuccess() {
        if (null != itemSelectedList && itemSelectedList.size() > 0) {
            if (itemSelectedList.size() == 1) {
                //update single item data
                initSelectedItem(itemSelectedList.get(0), true);
            }
        }
    }

    @Override
    public void onFailure(String message) {

        ToastMgr.show(message);
    }

    @Override
    public void onLoginElectricBoxStatus(LoginElectricBoxBean response) {

        // Both outcomes only log the server message; the screen does not react to this result.
        if ("1".equals(response.getSuccess())) {
            TagUtils.e(response.getMessage());
        } else {
            TagUtils.e(response.getMessage());
        }

    }


    @Override
    public void onGetElectricBoxInfos(ElectricInfoBean response) {

        if (null != response && "1".equals(response.getSuccess())) {
            if (null != response.getData()) {
                // Unlike the building cache, this entry is overwritten on every successful
                // response.
                String retsutStr = new Gson().toJson(response.getData());
                PreferencesHelper.saveData("ElectricBoxInfos", retsutStr);

                ElectricInfoBean.DataEntity data = response.getData();

                if (null != data) {
                    if (null != data.getAirswitchList()) {
                        airswitchList = data.getAirswitchList();

                        if (airswitchList.size() > 0) {

                            List<SpinerPopWindow.BasicPopuItemBean> basicDataList = new ArrayList<>();

                            // The first box becomes current and is reported with "true" before its
                            // popup and line list are built.
                            airswitchid = airswitchList.get(0).getAirswitchid();

                            mPresenter.loginElectricBoxStatus(airswitchid, "true");

                            for (int i = 0; i < airswitchList.size(); i++) {

                                SpinerPopWindow.BasicPopuItemBean basicPopuItemBean = new SpinerPopWindow.BasicPopuItemBean();
                                // Only the first popup item is built with setBan(true); all others
                                // get false.
                                if (i == 0) {
                                    basicPopuItemBean.setBan(true);
                                } else {
                                    basicPopuItemBean.setBan(false);
                                }

                                basicPopuItemBean.setAirswitchId(airswitchList.get(i).getAirswitchid());

                                basicPopuItemBean.setItemStr(airswitchList.get(i).getAirswitchname());

                                basicDataList.add(basicPopuItemBean);

                            }

                            // Runs only when at least one box exists, so airswitchList.get(0)
                            // inside it has an element.
                            initPersionalSpinner(basicDataList);

                        }
                    }


                }

            }
        }
    }


    @Override
    public void onGetRealTimeLineData(OnLineRealTimeBean response) {

        updateLineData(response);


    }

    private void updateLineData(OnLineRealTimeBean response) {

        // Only a success code of "1" with data updates the panel; other responses are ignored
        // without a message.
        if ("1".equals(response.getSuccess())) {

            OnLineRealTimeBean.DataEntity data = response.getData();

            if (null != data) {

                // Refreshes the five live readings; the box name and position rows stay as
                // initSelectedItem set them.
                setItemData(builddingNumber, "电压:", data.getVoltage() + "V");
                setItemData(positionLayout, "电流:", data.getSCurrent() + "A");
                setItemData(louDianLiuLayout, "漏电流:", data.getLdCurrent() + "mA");
                setItemData(dianyaLayout, "功率:", data.getPower() + "W");
                setItemData(gonglvLayout, "温度:", data.getTemp() + "℃");
            }
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void moreItemSelect(List<OnLineFilterLineBean.DataEntity> selectedList) {

        // Stores a copy of the adapter's latest selection, which later switch commands read.
        itemSelectedList.clear();
        itemSelectedList.addAll(selectedList);

        // Clears any queued poll first, so at most one updateRun chain is ever pending; without
        // this, each new selection would add another self-reposting loop.
        handler.removeCallbacksAndMessages(null);


        // Exactly one line shows the detail panel and starts polling. Zero or several lines show
        // the bulk bar and stop polling.
        if (null != selectedList && selectedList.size() == 1) {
            llItemContent.setVisibility(View.VISIBLE);
            buttomLayout.setVisibility(View.GONE);

            run = true;
            time = 0;

            OnLineFilterLineBean.DataEntity dataEntity = selectedList.get(0);

            singleAirswitchId = dataEntity.getAirswitchid();
            singleLineNo = dataEntity.getLineno();

            // The first poll runs TIME_DIFFERENCE ms after selection; the panel is filled right
            // away from the grid entry.
            handler.postDelayed(updateRun, TIME_DIFFERENCE);

            initSelectedItem(dataEntity, false);

            TagUtils.e("电箱：" + singleAirswitchId + "线路：：" + singleLineNo);

        } else {
            buttomLayout.setVisibility(View.VISIBLE);
            llItemContent.setVisibility(View.GONE);

            run = false;
        }

        // Keeps the select-all icon in step with taps on the grid. For example, with 4 lines and
        // all 4 chosen the icon lights and the next tap on it clears the selection.
        if (null != selectedList) {
            if (selectedList.size() == lineList.size()) {
                selectAll.setBackground(getResources().getDrawable(R.drawable.log_selected));
                isSelectAll = false;
            } else {
                selectAll.setBackground(getResources().getDrawable(R.drawable.log_default));
                isSelectAll = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(jpushMessageReceiver);
    }

    /**
     * Reloads the grid of the box held in airswitchid whenever the registered broadcast arrives;
     * the intent's contents are not read.
     */
    public class JpushMessageReceiver extends BroadcastReceiver {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.getOnLineMonitorLineInfoP(airswitchid);
        }
    }


    // polls the real-time data of the single selected line while run is set
    private Runnable updateRun = new Runnable() {
        public void run() {
            // A tick that finds run cleared stops here and does not repost, which ends the loop.
            if (!run)
                return;

            mPresenter.getRealTimeLineData(singleAirswitchId, singleLineNo);

            // Reposts itself, so polling continues every TIME_DIFFERENCE ms until run is cleared
            // or the handler is cleared.
            handler.postDelayed(this, TIME_DIFFERENCE);
        }

    };


}
