/*
 * Shows the electric boxes of one building floor under a chosen on-duty list, and lets the user
 * tick boxes and assign them to another on-duty list. Startup loads building and floor data, from
 * the preference cache or from the presenter. It then builds the building, floor and on-duty
 * drop-downs through BuildsElectricInfoFilterUtils and requests the on-duty lists. That reply
 * shows the first list and loads the boxes for the first building and floor positions. Picking a
 * floor or an on-duty entry stores its position in fields and reloads the boxes. The target list
 * comes back from ElectricBoxOnDutyActivity, and a successful save reloads the current filter.
 */
package com.pelsafen.witelectric.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.ElectricBoxInfoBean;
import com.pelsafen.witelectric.model.ElectricBoxSetBean;
import com.pelsafen.witelectric.model.OnDutyBean;
import com.pelsafen.witelectric.model.OndutyFilterBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.adapter.ElectricBoxInfoAdapter;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.ElectricBoxInfoContract;
import com.pelsafen.witelectric.ui.fragment.presenter.ElectricBoxInfoPresenter;
import com.pelsafen.witelectric.utils.BuildsElectricInfoFilterUtils;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.pelsafen.witelectric.widget.SpinerPopWindow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：电箱信息
 */
public class ElectricBoxInfoActivity extends BaseActivity<ElectricBoxInfoPresenter> implements ElectricBoxInfoContract.View, View.OnClickListener {
    /**
     * Extra key under which a caller may pass a building id; initUI reads it into buildId.
     */
    public static final String ELEBOXINFO_PARAMETER_ONE = "";
    /**
     * Sent with startActivityForResult; onActivityResult accepts a reply only when it carries this
     * request code together with result_code.
     */
    public static final int request_code = 0;
    public static final int result_code = 1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_build_name)
    TextView tvBuildName;
    @BindView(R.id.tv_floor_name)
    TextView tvFloorName;
    @BindView(R.id.tv_electric_name)
    TextView tvElectricName;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.rl_electric_box)
    RecyclerView rlElectricBox;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ondutyvalue)
    TextView onDutyValue;
    @BindView(R.id.tv_choice)
    TextView tvChoice;
    @BindView(R.id.tv_onduty_name)
    TextView tvOnDutyName;
    private ElectricBoxInfoAdapter adapter;
    private SpinerPopWindow spBuild;
    private SpinerPopWindow spFloor;
    private SpinerPopWindow spOnDuty;
    private BuildsElectricInfoFilterUtils filterUtils;
    /**
     * Index into data of the on-duty list currently shown; it starts at 0, matching the default
     * that onGetOnDutyList displays.
     */
    private int onDutyPosition = 0;
    /**
     * Drop-down items rebuilt from data on each non-empty on-duty reply.
     */
    private List<SpinerPopWindow.BasicPopuItemBean> onDutyList = new ArrayList<>();
    /**
     * The adapter is built on this same list, so it is cleared and refilled in place and then
     * notifyDataSetChanged is called.
     */
    private List<ElectricBoxInfoBean.DataEntity> electricBeanList = new ArrayList<>();
    private boolean isSelected = false;
    /**
     * Extra key under which ElectricBoxOnDutyActivity returns the chosen
     * OndutyFilterBean.DataEntity.
     */
    private String resultKey="onDuty_name";
    /**
     * On-duty lists from the last onGetOnDutyList reply; drop-down positions and onDutyPosition
     * index into it.
     */
    private List<OnDutyBean.DataEntity> data;
    /**
     * Building and floor positions last reported by the floor callback; reloads after an on-duty
     * change or a save reuse them.
     */
    private int onBuildPosition;
    private int onFloorPosition;
    /**
     * Null when the intent has no such extra, and then initSpinner does not narrow the buildings.
     */
    private String buildId;
    /**
     * State of the select-all icon, which is pushed to the adapter on each toggle.
     */
    private boolean isSelectedAll = false;

    private UserBean.DataEntity.LoginuserEntity user;
    /**
     * Key of the target on-duty list picked in ElectricBoxOnDutyActivity; until it is set, save
     * sends nothing.
     */
    private String ondeallistpkid= null;
    /**
     * Full target entry, kept so that save can compare its key with the list currently shown.
     */
    private OndutyFilterBean.DataEntity resultOnDutyData;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The search icon is made invisible in initUI, so this case does nothing.
            case R.id.iv_search:
                break;
            case R.id.tv_build_name:
                // Each drop-down takes the width of its anchor text view before opening, and the
                // anchor's arrow turns up while it is open.
                spBuild.setWidth(tvBuildName.getWidth());
                spBuild.showAsDropDown(tvBuildName);
                filterUtils.setTextImage(R.drawable.arrow_up, tvBuildName);
                break;
            case R.id.tv_floor_name:
                spFloor.setWidth(tvFloorName.getWidth());
                spFloor.showAsDropDown(tvFloorName);
                filterUtils.setTextImage(R.drawable.arrow_up, tvFloorName);
                break;
            case R.id.tv_onduty_name:
                spOnDuty.setWidth(tvOnDutyName.getWidth());
                spOnDuty.showAsDropDown(tvOnDutyName);
                filterUtils.setTextImage(R.drawable.arrow_up, tvOnDutyName);
                break;
            case R.id.iv_select_all:
                // Each tap flips isSelectedAll, swaps the icon to match the new value and passes
                // that value to the adapter.
                if (isSelectedAll) {
                    ivSelectAll.setBackground(getResources().getDrawable(R.drawable.default1));
                    isSelectedAll = !isSelectedAll;
                    adapter.setIsSelectedAll(isSelectedAll);
                } else {
                    ivSelectAll.setBackground(getResources().getDrawable(R.drawable.selected));
                    isSelectedAll = isSelectedAll ? false : true;
                    adapter.setIsSelectedAll(isSelectedAll);
                }
                break;
            case R.id.tv_choice:
                // Picking a target list needs at least one ticked box; the choice comes back
                // through onActivityResult.
                List<ElectricBoxInfoBean.DataEntity> listSize = adapter.getSelectedList();
                if (listSize.size()>0){
                    Log.e("listSize",listSize.get(0).getAirswitchid());
                    Intent intent = new Intent(this, ElectricBoxOnDutyActivity.class);
                    startActivityForResult(intent,request_code);
                }else {
                    ToastMgr.show(getResources().getString(R.string.no_selected_tip));
                }
                break;
            case R.id.btn_save:
                List<ElectricBoxInfoBean.DataEntity> selectedList = adapter.getSelectedList();
                if (selectedList!=null&&selectedList.size()>0){
                    // Saving is refused when the target list has the same key as the on-duty list
                    // whose boxes are shown, since it would assign the boxes to the list they are
                    // listed under.
                    if (resultOnDutyData!=null&&data.get(onDutyPosition).getOndeallistpkid().equals(resultOnDutyData.getOndeallistpkid())){
                        ToastMgr.show("设置重复");
                        return;
                    }
                    // With no target picked yet, nothing is sent and no message is shown.
                    if (!TextUtils.isEmpty(ondeallistpkid)){
                        String boxId="";
                        // Ids are joined with commas and no trailing comma; for ticked ids 11, 12
                        // and 13 the loop builds "11,12,13", and one box gives its id alone.
                        if (selectedList.size()==1){
                            boxId=selectedList.get(0).getAirswitchid();
                        }else {
                            for (int i = 0; i <selectedList.size() ; i++) {
                                if (i==selectedList.size()-1){
                                    boxId+=selectedList.get(i).getAirswitchid();
                                }else {
                                    boxId+=selectedList.get(i).getAirswitchid()+",";
                                }
                            }
                        }
                        // The reply arrives in onSaveElectricBoxSet.
                        mPresenter.saveElectricBoxSet(ondeallistpkid,boxId);
                    }
                }else {
                    ToastMgr.show(getResources().getString(R.string.no_selected_tip));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == request_code && resultCode == result_code) {
            // Stores the target entry, shows its name and keeps its key for the save button.
            resultOnDutyData = (OndutyFilterBean.DataEntity) data.getSerializableExtra(resultKey);
            onDutyValue.setText(resultOnDutyData.getOndeallistname());
            ondeallistpkid = resultOnDutyData.getOndeallistpkid();
            Log.e("listSize",resultOnDutyData.getOndeallistpkid());
        }
    }
    /**
     * initUI must run first, because it resolves user, whose org id the duty request uses.
     * onGetOnDutyList relies on filterUtils, so the duty list is asked for once initSpinner has
     * created it.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        initUI();
        initData();
    }

    private void initData() {
        initFilterConditions();
    }

    private void initUI() {
        // The user is taken from the application only when not already set; its org id feeds the
        // building and on-duty requests.
        if (user == null) {
            user = MyApplication.getApplication().getUser_2();
        }
        ivBack.setOnClickListener(this);
        // The search icon and the electric-box filter are hidden, so this screen filters by
        // building, floor and on-duty list only.
        ivSearch.setVisibility(View.INVISIBLE);
        tvElectricName.setVisibility(View.GONE);
        tvChoice.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivSelectAll.setOnClickListener(this);
        tvTitle.setText(getResources().getString(R.string.electric_box_info));
        buildId = getIntent().getStringExtra(ELEBOXINFO_PARAMETER_ONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlElectricBox.setLayoutManager(manager);
        // The adapter is built on electricBeanList itself, so later replies only need to refill
        // that list.
        adapter = new ElectricBoxInfoAdapter(this, R.layout.item_electricbox_info_layout, electricBeanList);
        rlElectricBox.setAdapter(adapter);
        tvBuildName.setOnClickListener(this);
        tvFloorName.setOnClickListener(this);
        tvOnDutyName.setOnClickListener(this);
    }


    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        // Builds the Dagger component and injects this activity, which supplies mPresenter.
        DaggerProjectComponent.builder()
                .myApplicationComponent(myApplicationComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electricbox_info;
    }

    @Override
    public void onGetOnDutyList(CommonResponse<OnDutyBean.DataEntity> response) {
        // A null response, null data or an empty list leaves the drop-down and the box list as
        // they were.
        if (response != null) {
            data = response.getData();
            if (data != null && data.size() > 0) {
                onDutyList.clear();
                for (int i = 0; i < data.size(); i++) {
                    OnDutyBean.DataEntity dataEntity = data.get(i);
                    SpinerPopWindow.BasicPopuItemBean basicPopuItemBean = new SpinerPopWindow.BasicPopuItemBean();
                    basicPopuItemBean.setItemStr(dataEntity.getOndeallistname());
                    // Only the first item, the one displayed by default below, gets setBan(true).
                    if (i == 0) {
                        basicPopuItemBean.setBan(true);
                    } else {
                        basicPopuItemBean.setBan(false);
                    }
                    onDutyList.add(basicPopuItemBean);
                }
                filterUtils.updateOnDuty(onDutyList);
                onDutyValue.setText(data.get(0).getOndeallistname());
                // First box load after startup, for positions 0 of building, floor and on-duty
                // list.
                initElectricList(0, 0, 0);
            }
        }
    }

    /**
     * The parameters shadow the fields of the same name, so callers pass the fields explicitly.
     * The filter helper turns the positions into building and floor entities, with -1 for the box
     * position. The presenter is then asked for that floor's boxes under the key at
     * onDutyPosition, or null when no on-duty lists are loaded.
     */
    private void initElectricList(int onBuildPosition, int onFloorPosition, int onDutyPosition) {
        BuildsElectricInfoFilterUtils.BuildFoorElcetricBean positionBean = filterUtils.getPositionBean(onBuildPosition, onFloorPosition, -1);
        AllBuildElectricInfosBean.DataEntity.BuildingListEntity buildingListEntity = positionBean.getBuildingListEntity();
        AllBuildElectricInfosBean.DataEntity.FloorListEntity floorListEntity = positionBean.getFloorListEntity();
        mPresenter.getElectricBoxListByOnDuty(buildingListEntity.getBuildingid(), floorListEntity.getFloorid(), data != null && data.size() > 0 ? data.get(onDutyPosition).getOndeallistpkid() : null);
    }

    @Override
    public void onElectricListByDuti(CommonResponse<ElectricBoxInfoBean.DataEntity> response) {
        // An empty reply clears the rows and shows a toast; a null response or null data keeps the
        // old rows.
        if (response != null && response.getData() != null) {
            electricBeanList.clear();
            if (response.getData().size()>0){
                electricBeanList.addAll(response.getData());
            }else {
                ToastMgr.show(getResources().getString(R.string.no_electricbox_data));
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastMgr.show(getResources().getString(R.string.no_data));
        }
    }

    @Override
    public void onSaveElectricBoxSet(ElectricBoxSetBean response) {
        // On success the same building, floor and on-duty filter is loaded again so the list shows
        // the new assignment; any other result shows nothing.
        if ("1".equals(response.getSuccess())){
           initElectricList(onBuildPosition,onFloorPosition,onDutyPosition);
        }
    }

    @Override
    public void onFailure(String message) {
        ToastMgr.show(message);
    }

    /**
     * Reads the cached building/floor JSON. When the cache is empty, it is fetched first.
     */
    private void initFilterConditions() {
        // The local name shadows the data field, which holds the on-duty lists.
        String data = PreferencesHelper.getData("buildsElectricBoxInfos");
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            AllBuildElectricInfosBean.DataEntity dataEntity = gson.fromJson(data, AllBuildElectricInfosBean.DataEntity.class);
            initSpinner(dataEntity);
        } else {
            // The reply is handled in onGetAllBuildElectricBoxInfos.
            mPresenter.getAllBuildElectricBoxInfos(user.getOrgid());
        }

    }

    @Override
    public void onGetAllBuildElectricBoxInfos(AllBuildElectricInfosBean response) {
        // The data is cached under the key initFilterConditions reads, so later starts skip this
        // request; any other reply leaves the drop-downs unbuilt.
        if (response != null && "1".equals(response.getSuccess()) && response.getData() != null) {
            PreferencesHelper.saveData("buildsElectricBoxInfos", new Gson().toJson(response.getData()));
            initSpinner(response.getData());
        }
    }

    private void initSpinner(AllBuildElectricInfosBean.DataEntity dataEntity) {
        if (dataEntity != null) {
            // A new helper is made on each call and wired to the three text views, and the
            // drop-downs are then taken from it.
            filterUtils = new BuildsElectricInfoFilterUtils(this, dataEntity);
            filterUtils.setConnectTextViews(tvBuildName, tvFloorName, tvElectricName);
            spBuild = filterUtils.getSpBuild();
            spFloor = filterUtils.getSpFloor();
            filterUtils.InitOnDutyView(tvOnDutyName);
            spOnDuty = filterUtils.getSpOnDuty();
            // Only an entry that names a building narrows the buildings to it.
            if (buildId != null) {
                filterUtils.setBuildId(buildId);
            }
            // Only the floor callback reloads boxes; the building and box callbacks are empty.
            filterUtils.setSpinnerSelectListener(new BuildsElectricInfoFilterUtils.SpinnerSelectListener() {
                @Override
                public void buildSelectedCallBack(int position) {

                }

                @Override
                public void floorSelectedCallBack(int onBuildPosition, int onFloorPosition) {
                    // The positions are stored before the reload so that later on-duty changes and
                    // saves reuse them.
                    ElectricBoxInfoActivity.this.onBuildPosition = onBuildPosition;
                    ElectricBoxInfoActivity.this.onFloorPosition = onFloorPosition;
                    initElectricList(ElectricBoxInfoActivity.this.onBuildPosition, ElectricBoxInfoActivity.this.onFloorPosition, ElectricBoxInfoActivity.this.onDutyPosition);

                }

                @Override
                public void electricBoxSelectedCallBack(int onBuildPosition, int onFloorPosition, int onElectricPosition) {

                }
            });

            filterUtils.setOnDutySelectLisener(new BuildsElectricInfoFilterUtils.OnDutySelectLisener() {
                @Override
                public void OnDutySelectedCallBack(int position) {
                    // The position indexes data, the list the drop-down items were built from.
                    ElectricBoxInfoActivity.this.onDutyPosition = position;
                    String ondeallistname = data.get(position).getOndeallistname();
                    onDutyValue.setText(ondeallistname);
                    initElectricList(ElectricBoxInfoActivity.this.onBuildPosition, ElectricBoxInfoActivity.this.onFloorPosition, ElectricBoxInfoActivity.this.onDutyPosition);
                }
            });

            // Uses the org id of the user that initUI resolved.
            mPresenter.getOnDutyList(user.getOrgid());
        }
    }
}
