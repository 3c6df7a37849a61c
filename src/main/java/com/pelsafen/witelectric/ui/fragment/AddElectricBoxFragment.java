/*
 * Runs the form that adds an electric box: each row layout becomes a labelled edit field, building
 * and floor are picked from dropdowns built by AddElectricBoxFilterUtils, and the device number
 * and the box's point on the floor plan come back from ScanningActivity and ChoicePositionActivity
 * through onActivityResult. The chosen ids and point are kept in buildingid, floorid and
 * floatClick; the dropdown callbacks and the result handler write them and the save paths read
 * them. Saving checks the form, then sends a JSON object to the presenter when a network is up, or
 * stores the box through PreferencesHelper when it is not. Presenter replies return through the
 * contract callbacks, and a successful building fetch is cached so the next bindView can skip the
 * request.
 */
package com.pelsafen.witelectric.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerMainComment;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.model.PersonalBean.SaveCheckBoxBean;
import com.pelsafen.witelectric.model.SaveEBCheckBean;
import com.pelsafen.witelectric.model.electricbox.ElectricBoxBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.activity.AddElectricBoxActivity;
import com.pelsafen.witelectric.ui.activity.ChoicePositionActivity;
import com.pelsafen.witelectric.ui.activity.ScanningActivity;
import com.pelsafen.witelectric.ui.base.BaseFragment;
import com.pelsafen.witelectric.ui.fragment.contract.AddElectricBoxContract;
import com.pelsafen.witelectric.ui.fragment.presenter.AddElectricBoxPresenter;
import com.pelsafen.witelectric.utils.AddElectricBoxFilterUtils;
import com.pelsafen.witelectric.utils.NetUtil;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.utils.TagUtils;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.pelsafen.witelectric.widget.SpinerPopWindow;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONException;

/**
 * 添加电箱
 */
public class AddElectricBoxFragment extends BaseFragment<AddElectricBoxPresenter> implements AdapterView.OnItemClickListener, AddElectricBoxContract.View, View.OnClickListener {
    private static final String BUILDDING_POSITION = "安装位置";
    private static final String ELECTRIC_BOX_LOCATION="电箱坐标";
    /**
     * Codes come in pairs: a scan request (0) is accepted only with result 1, and a position
     * request (2) only with result 3.
     */
    public static final Integer REQUEST_CODE_SCAN = 0;
    public static final Integer RESULT_CODE_SCAN = 1;
    public static final Integer REQUEST_CODE_POSItION = 2;
    public static final Integer RESULT_CODE_POSItION = 3;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.LL_head_right)
    FrameLayout llHeadRigth;
    /**
     * Each row layout holds a tv_left_key label, a tv_rigth_value edit field and a spinner layout,
     * and initItem sets these up.
     */
    @BindView(R.id.buildding_name)
    LinearLayout builddingName;
    @BindView(R.id.buildding_number)
    LinearLayout builddingNumber;
    @BindView(R.id.electric_box_number)
    LinearLayout electricBoxNumber;
    @BindView(R.id.electric_box_name)
    LinearLayout electricBoxName;
    @BindView(R.id.position)
    LinearLayout position;
    @BindView(R.id.btn_saoyisao)
    Button btnSaoYiSao;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_cancle)
    Button btnCancle;
    @BindView(R.id.electric_box_location)
    LinearLayout electricBoxLocation;
    @BindView(R.id.electric_box_psw)
    LinearLayout electricBoxPsw;

    private static final String ELECTRIC_BOX_NAME = "电箱名称";
    private static final String ELECTRIC_BOX_NUMBER = "电箱设备号";
    private static final String ELECTRIC_BOX_PSW = "电箱密码";
    /**
     * The tv_single_sp text views of the building and floor rows. initUI finds them, and
     * initSpinner hands them to the filter so they show the selection.
     */
    private TextView tvBuildName;
    private TextView tvBuildFloor;
    /**
     * The tv_rigth_value EditTexts of the rows, found in initUI. The save path reads some of them
     * again through findViewById on the row, which returns the same view.
     */
    private EditText edtElectricBoxName;
    private EditText edtElectricBoxNumber;
    private EditText edtPosition;
    private EditText edtEBLocation;
    private EditText pswEditView;
    private SpinerPopWindow spBuild;
    private SpinerPopWindow spFloor;
    /**
     * The ids start empty and are set by initSpinner and by the dropdown callbacks. Saves send
     * them as they are, and an empty floorid stops the location picker from opening.
     */
    private String floorid = "";
    private String buildingid = "";
    private String buildName;
    private String floorName;
    /**
     * Loaded in initUI the first time. The save and fetch paths read orgid from it, so it must be
     * set before they run.
     */
    private UserBean.DataEntity.LoginuserEntity user;
    private AddElectricBoxFilterUtils filterUtils;
    /**
     * The point picked on the floor plan, as [x, y]. It stays 0, 0 until ChoicePositionActivity
     * returns, so a save with no point picked sends x=0, y=0.
     */
    private float[] floatClick = new float[2];

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static AddElectricBoxFragment newInstance() {
        Bundle argu = new Bundle();
        AddElectricBoxFragment fragment = new AddElectricBoxFragment();
        fragment.setArguments(argu);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header's right button opens AddElectricBoxActivity.
            case R.id.LL_head_right:
                Intent intent = new Intent(getContext(), AddElectricBoxActivity.class);
                startActivity(intent);
                break;

            case R.id.btn_cancle://取消
                // Cancel clears the number, name, position and location text only. The password,
                // floatClick and the building and floor ids are kept.
                edtElectricBoxNumber.setText("");
                edtElectricBoxName.setText("");
                edtPosition.setText("");
                edtEBLocation.setText("");
                break;
            case R.id.btn_saoyisao://扫一扫
                Intent scanIntent = new Intent(getContext(), ScanningActivity.class);
                // The scanned content comes back in onActivityResult and fills the device number.
                startActivityForResult(scanIntent, REQUEST_CODE_SCAN);
                break;
            case R.id.btn_save://保存
                // The name, location, position and password are read through the row views, which
                // are the same EditTexts held in the edt fields.
                String airswitchNumber = edtElectricBoxNumber.getText().toString();
                String airswitchName = ((TextView) electricBoxName.findViewById(R.id.tv_rigth_value)).getText().toString();
                String airswitchLocation = ((TextView) electricBoxLocation.findViewById(R.id.tv_rigth_value)).getText().toString();
                String airswitchPosition = ((TextView) position.findViewById(R.id.tv_rigth_value)).getText().toString();
                String EBpsw = ((TextView) electricBoxPsw.findViewById(R.id.tv_rigth_value)).getText().toString();
                // orgid is read before any check, so user must already have been set by initUI.
                String orgid = user.getOrgid();
                // Checks run in order: number, comma, name, position, password. The first one that
                // fails shows a toast and returns without saving. The location is never checked.
                if (TextUtils.isEmpty(airswitchNumber)) {
                    ToastMgr.show("设备号为空");
                    return;
                }
                // The offline index joins device numbers with commas. A number such as "A,B" would
                // later split into two entries, "A" and "B".
                if (airswitchNumber.contains(",")){
                    ToastMgr.show("设备号不能含逗号");
                    return;
                }

                if (TextUtils.isEmpty(airswitchName)) {
                    ToastMgr.show("电箱名称为空");
                    return;
                }
                if (TextUtils.isEmpty(airswitchPosition)) {
                    ToastMgr.show("电箱位置为空");
                    return;
                }
                if (TextUtils.isEmpty(EBpsw)) {
                    ToastMgr.show("电箱密码为空");
                    return;
                }

                // Without a network the box is kept on the device, to be uploaded from the offline
                // list.
                if (NetUtil.isNetworkAvailable(getContext())) {
                    JsonObject jsonObject = new JsonObject();
                    // An empty pkid goes with every save from this form, with the org, the picked
                    // building and floor and the point picked on its plan.
                    jsonObject.addProperty("pkid", "");
                    jsonObject.addProperty("orgid", orgid);
                    jsonObject.addProperty("buildingid", buildingid);
                    jsonObject.addProperty("floorid", floorid);
                    // The float point is cast to int, which truncates it; for example 120.9
                    // becomes 120.
                    jsonObject.addProperty("x", (int) floatClick[0]);
                    jsonObject.addProperty("y", (int) floatClick[1]);
                    jsonObject.addProperty("airswitchid", airswitchNumber);
                    jsonObject.addProperty("airswitchname",airswitchName);
                    jsonObject.addProperty("position",airswitchPosition);
                    jsonObject.addProperty("password",EBpsw);
                    Gson gson = new Gson();
                    // Gson turns the JsonObject into its JSON text, and the presenter's reply
                    // arrives in onSaveElectricBox.
                    String airswitchJSON = gson.toJson(jsonObject);
                    mPresenter.saveElectricBox(airswitchJSON);
                } else {
                    // The offline record takes no password. It also gets buildName and floorName,
                    // along with the ids and the point.
                    OffLineSave(airswitchNumber, airswitchName, airswitchLocation, airswitchPosition);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Each offline box is stored as JSON under its own device number, and the key
     * "offlineSaveElectricBox" holds the comma-joined list of those numbers. A new box is refused
     * when its number or its name matches a stored one. For example, with the list "A1,B2", adding
     * number "B2" shows 数据重复 and writes nothing, while a new number "C3" with a new name makes the
     * list "A1,B2,C3".
     */
    private void OffLineSave(String airswitchNumber, String airswitchName, String airswitchLocation, String airswitchPosition) {
        Gson gson=new Gson();
        String saveList=PreferencesHelper.getData("offlineSaveElectricBox");
        ElectricBoxBean electricBoxBean=new ElectricBoxBean(airswitchNumber,airswitchName,buildName,floorName,airswitchPosition
                , airswitchLocation, buildingid, floorid, (int)floatClick[0],(int)floatClick[1]);
        // With no index yet there is nothing to compare against, so the first box is written
        // straight away and the index becomes its bare number.
        if (TextUtils.isEmpty(saveList)){
            PreferencesHelper.saveData(airswitchNumber,gson.toJson(electricBoxBean));
            PreferencesHelper.saveData("offlineSaveElectricBox",airswitchNumber);
            ToastMgr.show("保存成功");
        }else {
            String[] split = saveList.split(",");
            boolean bnumber=false;
            boolean bname=false;
            if (split.length>0) {
                for (int i = 0; i < split.length; i++) {
                    // Each stored number is compared exactly, so "a1" and "A1" count as different
                    // numbers.
                    if (split[i].equals(airswitchNumber))
                        bnumber=true;
                }
                for (int i = 0; i < split.length; i++) {
                    PreferencesHelper.getData(split[i]);
                    ElectricBoxBean savedElectricBean = gson.fromJson(PreferencesHelper.getData(split[i]),ElectricBoxBean.class);
                    String electricBoxName=savedElectricBean.getElectricBoxName();
                    // Stored boxes with an empty name never count as a name clash.
                    if (TextUtils.isEmpty(electricBoxName))
                        continue;
                    if (electricBoxName.equals(airswitchName)){
                        bname=true;
                    }
                }
                if (bnumber||bname){
                    ToastMgr.show("数据重复");
                }else {
                    // The box JSON is written before its number is added to the index, with a
                    // comma in front of the new number.
                    PreferencesHelper.saveData(airswitchNumber,gson.toJson(electricBoxBean));
                    PreferencesHelper.saveData("offlineSaveElectricBox", saveList + "," + airswitchNumber);
                    ToastMgr.show("保存成功");
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_CODE_SCAN) {//扫一扫返回
            if (data != null) {
                // The scanned text lands in the device number field, replacing anything typed
                // there.
                String content = data.getStringExtra("coded_content");
                edtElectricBoxNumber.setText(content);
            }
        }
        if (requestCode==REQUEST_CODE_POSItION && resultCode ==RESULT_CODE_POSItION){
            if (data != null) {
                // The returned array replaces floatClick and is shown truncated; for example
                // 120.6, 45.2 is displayed as "120 , 45".
                floatClick = data.getFloatArrayExtra("clickPoint");
                edtEBLocation.setText((int)floatClick[0]+" , "+(int)floatClick[1]);
            }
        }
    }


    @Override
    public void onGetAllBuildElectricBoxInfos(AllBuildElectricInfosBean response) {
        // Only a reply with success "1" and non-null data rebuilds the dropdowns. That data is
        // then cached under "buildsElectricBoxInfos", which bindView reads next time instead of
        // fetching.
        if (response != null&&"1".equals(response.getSuccess()) && response.getData() != null) {
            AllBuildElectricInfosBean.DataEntity data = response.getData();
            initSpinner(data);
            String retsutStr = new Gson().toJson(data);
            PreferencesHelper.saveData("buildsElectricBoxInfos", retsutStr);
        }

    }

    @Override
    public void onGetSaveEbCheckResult(SaveEBCheckBean response) {
        // On success this builds the box again from the form and sends it with getSaveAirSwitch.
        // Any other result only shows the server's message.
        if ("1".equals(response.getSuccess())){
            String airswitchName = ((TextView) electricBoxName.findViewById(R.id.tv_rigth_value)).getText().toString();
            String eleBoxPosition = ((TextView) position.findViewById(R.id.tv_rigth_value)).getText().toString();
           // x and y become -1 when no point array is held, and otherwise are the truncated picked
           // point.
           int pointX=-1;
           int pointY=-1;
            if (floatClick!=null){
                pointX=(int)floatClick[0];
                pointY=(int)floatClick[1];
            }
            JsonObject jsonElements = new JsonObject();
            jsonElements.addProperty("pkid", "");
            jsonElements.addProperty("orgid", user.getOrgid());
            jsonElements.addProperty("buildingid", buildingid);
            jsonElements.addProperty("floorid", floorid);
            jsonElements.addProperty("airswitchid", edtElectricBoxNumber.getText().toString());
            jsonElements.addProperty("airswitchname", airswitchName);
            jsonElements.addProperty("position", eleBoxPosition);
            jsonElements.addProperty("x",pointX);
            jsonElements.addProperty("y",pointY);
            // This payload has an empty datasource and no password.
            jsonElements.addProperty("datasource", "");

            // The box goes inside a one-element JSON array, unlike the single object that
            // saveElectricBox sends.
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(jsonElements);
            Gson gson = new Gson();
            String jsonStr = gson.toJson(jsonArray);
            mPresenter.getSaveAirSwitch(jsonStr);

        }else{
            ToastMgr.show(response.getMessage());
        }

    }

    @Override
    public void onGetSaveAirSwitch(SaveEBCheckBean response) {
        // A null reply is ignored. A successful one fetches the building data again, and that
        // result rebuilds the dropdowns and refreshes the cache.
        if (response!=null){
            if ("1".equals(response.getSuccess())){
                mPresenter.getAllBuildElectricBoxInfos(user.getOrgid());
                ToastMgr.show("添加电箱成功");
            }else{
                ToastMgr.show(response.getMessage());
            }
        }
    }

    @Override
    public void onFailure(String message) {
        ToastMgr.show(message);
    }

    @Override
    public void onSaveElectricBox(SaveCheckBoxBean response) {
        // A null reply is ignored without a message.
        if (response!=null){
            if ("1".equals(response.getSuccess())){
                ToastMgr.show("添加电箱成功");
                // A successful add clears all five fields, including the password. The building
                // and floor ids and floatClick keep their values for the next box.
                edtElectricBoxNumber.setText("");
                edtElectricBoxName.setText("");
                edtPosition.setText("");
                edtEBLocation.setText("");
                pswEditView.setText("");
                // Other components listening for the "addElectricBox_success" action learn that a
                // box was added.
                Intent addEbIntent=new Intent("addElectricBox_success");
                getActivity().sendBroadcast(addEbIntent);

            }else{
                ToastMgr.show(response.getMessage());
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_addelectric_box;
    }

    @Override
    public void initInjector(MyApplicationComponent appComponent) {
        // Builds the fragment's Dagger component from the application component and injects this
        // fragment, which fills mPresenter.
        DaggerMainComment.builder()
                .myApplicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, @Nullable Bundle savedInstanceState) throws JSONException {
        // initUI has to run first: it sets user and the building text views, which the fetch and
        // initSpinner both use.
        initUI();
        String data = PreferencesHelper.getData("buildsElectricBoxInfos");
        // Cached building data is used if present. Otherwise a fetch is made, and its result
        // arrives in onGetAllBuildElectricBoxInfos.
        if (!TextUtils.isEmpty(data)) {
            AllBuildElectricInfosBean.DataEntity dataEntity = new Gson().fromJson(data, AllBuildElectricInfosBean.DataEntity.class);
            initSpinner(dataEntity);
        } else {
            mPresenter.getAllBuildElectricBoxInfos(user.getOrgid());
        }
    }

    /**
     * Builds the filter over the data and links it to the building and floor text views. It then
     * takes the first building and floor as the starting ids and listens for later picks.
     */
    private void initSpinner(AllBuildElectricInfosBean.DataEntity dataEntity) {
        if (dataEntity != null && dataEntity.getBuildingList() != null) {
            filterUtils = new AddElectricBoxFilterUtils(getContext(), dataEntity);
            filterUtils.setConnectTextViews(tvBuildName, tvBuildFloor, null);
            spBuild = filterUtils.getSpBuild();
            spFloor = filterUtils.getSpFloor();
            // The starting ids are set only when the floor list has entries; otherwise buildingid
            // and floorid keep their earlier values, which are empty at first.
            if (dataEntity.getFloorList() != null && dataEntity.getFloorList().size() > 0) {
                // Asks for the first building (index 0) and its first floor (index 0).
                AddElectricBoxFilterUtils.BuildFoorElcetricBean positionBean = filterUtils.getPositionBean(0, 0, -1);
                AllBuildElectricInfosBean.DataEntity.BuildingListEntity buildingListEntity = positionBean.getBuildingListEntity();
                AllBuildElectricInfosBean.DataEntity.FloorListEntity floorListEntity = positionBean.getFloorListEntity();
                if (filterUtils.getBuildInfos() != null && filterUtils.getBuildInfos().size() > 0) {
                    buildingid = buildingListEntity.getBuildingid();
                } else {
                    buildingid = "";
                }
                if (filterUtils.getFloorInfos() != null && filterUtils.getFloorInfos().size() > 0) {
                    floorid = floorListEntity.getFloorid();
                } else {
                    floorid = "";
                }


                TagUtils.e(buildingid + "::" + floorid);
            }
            filterUtils.setSpinnerSelectListener(new AddElectricBoxFilterUtils.SpinnerSelectListener() {
                @Override
                public void buildSelectedCallBack(int buildPosition) {
                    // Picking a building resets the floor to index 0 within that building, so both
                    // ids change together.
                    AddElectricBoxFilterUtils.BuildFoorElcetricBean positionBean = filterUtils.getPositionBean(buildPosition, 0, -1);

                    buildingid = positionBean.getBuildingListEntity().getBuildingid();
                    floorid = positionBean.getFloorListEntity().getFloorid();

                    TagUtils.e(buildingid + ";;" + floorid);
                }

                @Override
                public void floorSelectedCallBack(int buildPosition, int floorPosition) {
                    AddElectricBoxFilterUtils.BuildFoorElcetricBean positionBean = filterUtils.getPositionBean(buildPosition, floorPosition, -1);

                    buildingid = positionBean.getBuildingListEntity().getBuildingid();
                    floorid = positionBean.getFloorListEntity().getFloorid();

                    TagUtils.e(buildingid + ";;" + floorid);
                }

                @Override
                public void electricBoxSelectedCallBack(int buildPosition, int floorPosition, int electricBoxPosition) {

                }
            });
        } else {

            // With no building data the spinners stay null, so the tap handlers below return early
            // and the rows show "无".
            tvBuildName.setText("无");
            tvBuildFloor.setText("无");
        }
    }

    private void initUI() {
        // The user is fetched only once, from the application object.
        if (user == null) {
            user = MyApplication.getApplication().getUser_2();
        }
        ivBack.setVisibility(View.INVISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);
        tvTitle.setText(getResources().getString(R.string.add_electricbox_title));
        ivSearch.setImageDrawable(getResources().getDrawable(R.drawable.box_list));
        llHeadRigth.setOnClickListener(this);
        btnSaoYiSao.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnCancle.setOnClickListener(this);
        // Every row is set up as a plain edit field (isSpinner false), labelled with its constant.
        initItem(electricBoxNumber, ELECTRIC_BOX_NUMBER, false);
        initItem(electricBoxName, ELECTRIC_BOX_NAME, false);
        initItem(position, BUILDDING_POSITION, false);
        initItem(electricBoxLocation, ELECTRIC_BOX_LOCATION, false);
        initItem(electricBoxPsw, ELECTRIC_BOX_PSW, false);



        edtElectricBoxNumber = (EditText) electricBoxNumber.findViewById(R.id.tv_rigth_value);
        edtElectricBoxName = (EditText) electricBoxName.findViewById(R.id.tv_rigth_value);
        edtPosition = (EditText)position.findViewById(R.id.tv_rigth_value);
        edtEBLocation = (EditText) electricBoxLocation.findViewById(R.id.tv_rigth_value);
        pswEditView = (EditText) electricBoxPsw.findViewById(R.id.tv_rigth_value);
        // The password row masks what is typed.
        pswEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The location cannot be typed into; a tap opens the plan picker instead, and the chosen
        // point fills this field.
        edtEBLocation.setFocusable(false);
        edtEBLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty floorid, or "-1", blocks the picker and asks for a floor first;
                // otherwise the floor id goes to the picker.
                if (TextUtils.isEmpty(floorid) || "-1".equals(floorid)){
                    ToastMgr.show("请先选择楼层");
                }else{
                    Intent scanIntent = new Intent(getContext(), ChoicePositionActivity.class);
                    scanIntent.putExtra("choicePositionId",floorid);
                    // The picked point returns through onActivityResult as "clickPoint".
                    startActivityForResult(scanIntent, REQUEST_CODE_POSItION);
                }
            }
        });


        tvBuildName = (TextView) builddingName.findViewById(R.id.tv_single_sp);
        tvBuildFloor = (TextView) builddingNumber.findViewById(R.id.tv_single_sp);
        // Opens the building dropdown at the same width as its text view and turns the arrow up.
        tvBuildName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without building data there is no dropdown to open.
                if (spBuild == null) return;
                spBuild.setWidth(tvBuildName.getWidth());
                spBuild.showAsDropDown(tvBuildName);
                filterUtils.setTextImage(R.drawable.arrow_up, tvBuildName);
            }
        });
        tvBuildFloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without floor data there is no dropdown to open.
                if (spFloor == null) return;
                spFloor.setWidth(tvBuildFloor.getWidth());
                spFloor.showAsDropDown(tvBuildFloor);
                filterUtils.setTextImage(R.drawable.arrow_up, tvBuildFloor);
            }
        });
    }

    /**
     * Sets the row label to the key followed by ": " (for example ELECTRIC_BOX_NAME + ": "). It
     * shows the edit field and hides the spinner layout, or the reverse when isSpinner is true.
     */
    private void initItem(View view, String key, boolean isSpinner) {
        TextView tvKey = (TextView) view.findViewById(R.id.tv_left_key);
        EditText editView = (EditText) view.findViewById(R.id.tv_rigth_value);
        Spinner spinner = (Spinner) view.findViewById(R.id.id_spiner);
        LinearLayout layoutSpinner = (LinearLayout) view.findViewById(R.id.Ll_spinner_layout);

        tvKey.setText(key + ": ");
        if (isSpinner) {
            editView.setVisibility(View.GONE);
            layoutSpinner.setVisibility(View.VISIBLE);
        } else {
            editView.setVisibility(View.VISIBLE);
            layoutSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }
}
