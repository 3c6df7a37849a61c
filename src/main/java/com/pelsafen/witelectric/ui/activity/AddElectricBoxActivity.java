/*
 * Keeps the list of electric boxes saved offline in preferences, and lets the user delete selected
 * boxes or upload them to the server. Storage is a comma-separated key list under
 * "offlineSaveElectricBox", and each key holds one box as JSON. getData and updateListData rebuild
 * dataList and split from that storage, so list position i and split[i] always refer to the same
 * box. Selected positions come from the adapter listener into updateListnew and drive both
 * deletion and upload. Upload is a chain: a check request, then on success a save request, then on
 * success a reload of all building box info, which is cached in preferences.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.model.PersonalBean.SaveCheckBoxBean;
import com.pelsafen.witelectric.model.SaveEBCheckBean;
import com.pelsafen.witelectric.model.electricbox.ElectricBoxBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.adapter.AddElectricBoxAdapter;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.AddElectricBoxContract;
import com.pelsafen.witelectric.ui.fragment.presenter.AddElectricBoxPresenter;
import com.pelsafen.witelectric.utils.NetUtil;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.utils.TagUtils;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddElectricBoxActivity extends BaseActivity<AddElectricBoxPresenter> implements AddElectricBoxContract.View,View.OnClickListener {

    /**
     * Boxes shown by the adapter, which receives this same list object; it is cleared and refilled
     * in place, and its order follows split.
     */
    private List<ElectricBoxBean> dataList = new ArrayList<>();

    @BindView(R.id.LL_delete_layout)
    LinearLayout llDeleteLayout;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.LL_head_right)
    FrameLayout llTitleRigth;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_electric_layout)
    RecyclerView rlElectricBox;

    private UserBean.DataEntity.LoginuserEntity user;

    private AddElectricBoxAdapter adapter;

    /**
     * Preference keys of the stored boxes in stored order. split[i] is the key of dataList.get(i),
     * which deletion relies on when it blanks keys by position.
     */
    private String[]split;

    /**
     * Adapter positions currently selected, replaced as a whole by each selection callback. They
     * are used as indexes into both dataList and split.
     */
    List<Integer> updateListnew = new ArrayList<>();
    /**
     * Check-result codes. The text for checkResultArr[i] is checkResultDetalArr[i], so both arrays
     * must keep the same order and length (ten entries each).
     */
    private String[] checkResultArr = {"0,0","1,1","0,1",    "1,0",        "-1,0",    "-1,1",    "0,-1",    "1,-1",      "-1,-1",      "-1"};

    private String[] checkResultDetalArr;

    @Override
    protected void bindView(Bundle savedInstanceState) {

        // Built here rather than as a field initializer because string resources need the
        // activity's resources. For example, code "1,0" sits at index 3 and is shown as status_04.
        checkResultDetalArr = new String[]{getResources().getString(R.string.status_01),

                getResources().getString(R.string.status_02),

                getResources().getString(R.string.status_03),

                getResources().getString(R.string.status_04),

                getResources().getString(R.string.status_05),

                getResources().getString(R.string.status_06),

                getResources().getString(R.string.status_07),

                getResources().getString(R.string.status_08),

                getResources().getString(R.string.status_09),

                getResources().getString(R.string.status_10)};

        if(user==null){
            user=MyApplication.getApplication().getUser_2();
        }

        // Loads the stored boxes before initView, so the adapter is created with them already in
        // dataList.
        getData();
        initView();
    }

    /** Back from editing an offline box, the list shows its changes. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from preferences because a box may have been edited while this activity was
        // stopped; the adapter then gets the refilled list.
        getData();
        adapter.setUpdateData(dataList);
    }

    /**
     * Reads the key list, then parses each key's JSON into a bean. An empty or missing key list
     * leaves dataList empty.
     */
    private void getData() {

        String saveList = PreferencesHelper.getData("offlineSaveElectricBox");
        Gson gson=new Gson();

        // Clearing first keeps a reload from appending duplicates.
        dataList.clear();

        if(!TextUtils.isEmpty(saveList)){
            // Example: "k1,k2" gives split ["k1","k2"] and two beans in that order.
            split = saveList.split(",");
            for (int i = 0; i <split.length ; i++) {

                PreferencesHelper.getData(split[i]);

                ElectricBoxBean savedElectricBean = gson.fromJson(PreferencesHelper.getData(split[i]), ElectricBoxBean.class);
                dataList.add(savedElectricBean);
            }
        }
        // The delete bar is hidden after every reload.
        llDeleteLayout.setVisibility(View.GONE);
    }


    private void initView() {

        ivBack.setOnClickListener(this);
        llTitleRigth.setOnClickListener(this);

        tvTitle.setText(getResources().getString(R.string.addElectricBox));
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageDrawable(getResources().getDrawable(R.drawable.box_upload));

        LinearLayoutManager manager=new LinearLayoutManager(this);
        rlElectricBox.setLayoutManager(manager);

        adapter = new AddElectricBoxAdapter(this, R.layout.add_item_electricbox, dataList);
        rlElectricBox.setAdapter(adapter);

        // Shows the delete bar only while at least one row is selected.
        adapter.setOnItemSelectedListener(new AddElectricBoxAdapter.OnItemSelectedListener() {
            @Override
            public void selectedUpdateList(List<Integer> updateList) {

                updateListnew=updateList;

                if(updateList.size()>0){
                    llDeleteLayout.setVisibility(View.VISIBLE);
                }else{
                    llDeleteLayout.setVisibility(View.GONE);
                }

            }
        });


        /**
         *
         * 删除电箱
         *
         * */
        tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(updateListnew.size()>=1){

                    if(split!=null && split.length>0){
                        // Arrays.asList gives a fixed-size list backed by split, so set works here
                        // and also writes through to split.
                        List<String> saveItemList = Arrays.asList(split);

                        for(int i=0;i<updateListnew.size();i++){
                            // Blanks the selected key in place rather than removing it, so later
                            // selected positions still point at the right entries. For example,
                            // split ["a","b","c"] with selection [1] becomes ["a","","c"]. The
                            // bean stored under that key is also overwritten with "".
                            saveItemList.set(updateListnew.get(i),"");

                            PreferencesHelper.saveData(split[updateListnew.get(i)],"");

                        }

                        Log.e("listSize",saveItemList.size()+"hou");

                        updateListData(saveItemList);
                    }

                }

            }
        });
    }

    /**
     *
     * 删除电箱后刷新UI
     *
     * */

    private void updateListData(List<String> saveItemList) {

        // Drops the blanked keys and keeps the order: ["a","","c"] gives ["a","c"].
        List<String> newSaveDaList = new ArrayList<>();
        for(int i=0;i<saveItemList.size();i++){
            if(!TextUtils.isEmpty(saveItemList.get(i))){
                newSaveDaList.add(saveItemList.get(i));
            }
        }


        if(newSaveDaList.size()>0){
            String saveItemsStr="";

            // Joins the remaining keys with commas and no trailing comma. ["a","c"] is stored as
            // "a,c", and a single key "a" as "a".
            if(newSaveDaList.size()==1){
                saveItemsStr=saveItemsStr+newSaveDaList.get(0);
                PreferencesHelper.saveData("offlineSaveElectricBox",saveItemsStr);
            }else{
                for(int j=0;j<newSaveDaList.size();j++){

                    if(j==newSaveDaList.size()-1){
                        saveItemsStr+=newSaveDaList.get(j);
                    }else{
                        saveItemsStr+=newSaveDaList.get(j)+",";
                    }

                }

                PreferencesHelper.saveData("offlineSaveElectricBox",saveItemsStr);
            }

            //重新添加离线保存的电箱列表

            String saveList = PreferencesHelper.getData("offlineSaveElectricBox");
            Gson gson=new Gson();
            // Reloads from the string just saved, so dataList and split match the new storage.
            dataList.clear();

            if(!TextUtils.isEmpty(saveList)){
                // keep the stored keys aligned with the refreshed list positions
                split = saveList.split(",");
                for (int i = 0; i <split.length ; i++) {

                    PreferencesHelper.getData(split[i]);

                    ElectricBoxBean savedElectricBean = gson.fromJson(PreferencesHelper.getData(split[i]), ElectricBoxBean.class);
                    dataList.add(savedElectricBean);
                }
            }


            llDeleteLayout.setVisibility(View.GONE);
        }else{
            // With no keys left, the stored key list is emptied too, so a later getData finds
            // nothing.
            dataList.clear();
            PreferencesHelper.saveData("offlineSaveElectricBox","");
        }

        // The adapter is refreshed in both branches.
        adapter.setUpdateData(dataList);
    }


    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {

        DaggerProjectComponent.builder()
                .myApplicationComponent(myApplicationComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addelebox;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.LL_head_right:

                // Upload needs a selection. Without a network, nothing is sent and only a log line
                // is written.
                if(updateListnew.size()>0){
                    if(NetUtil.isNetworkAvailable(this)){
                        dealUpElectricBoxs();
                    }else{
                       Log.e("AddElectric","无网络");
                    }
                }else{
                    ToastMgr.show("请先选择电箱");
                }


                break;


            case R.id.iv_back:
                finish();
                break;
        }



    }

    //上传电箱
    private void dealUpElectricBoxs() {

        // First request of the upload chain: for each selected box, its number, its name and the
        // user's orgid, with an empty pkid.
        JsonArray jsonArray=new JsonArray();

        for (int i = 0; i <updateListnew.size() ; i++) {

            int itemPosition=updateListnew.get(i);

            // Positions index dataList, so the selection must come from the list currently shown.
            ElectricBoxBean addEleBoxBean = dataList.get(itemPosition);

            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("airswitchid",addEleBoxBean.getElectricBoxNumber());
            jsonObject.addProperty("airswitchname",addEleBoxBean.getElectricBoxName());
            jsonObject.addProperty("pkid","");
            jsonObject.addProperty("orgid",user.getOrgid());

            jsonArray.add(jsonObject);

        }

        String jsonStr = new Gson().toJson(jsonArray);

        // The reply arrives in onGetSaveEbCheckResult.
        mPresenter.getSaveEbCheck(jsonStr);


    }

    @Override
    public void onGetAllBuildElectricBoxInfos(AllBuildElectricInfosBean response) {
        //获取所有电箱信息返回

        if(response!=null && "1".equals(response.getSuccess())){
            // Caches the data part of the reply as JSON under "buildsElectricBoxInfos". A null
            // reply or any other success value leaves the cache as it was.
            if(response.getData()!=null){
                AllBuildElectricInfosBean.DataEntity data = response.getData();
                String retsutStr = new Gson().toJson(data);
                PreferencesHelper.saveData("buildsElectricBoxInfos",retsutStr);


            }
        }

    }

    @Override
    public void onGetSaveEbCheckResult(SaveEBCheckBean response) {
        //请求上传电箱返回

        if("1".equals(response.getSuccess())){

            // On a "1" reply, sends the full record of each selected box as the second request,
            // including building, floor, position and x/y. Its reply goes to onGetSaveAirSwitch.
            JsonArray saveData = new JsonArray();

            for (int i = 0; i <updateListnew.size() ; i++) {

                int itemPosition=updateListnew.get(i);

                ElectricBoxBean addEleBoxBean = dataList.get(itemPosition);

                JsonObject jsonElements = new JsonObject();
                jsonElements.addProperty("pkid","");
                jsonElements.addProperty("orgid",user.getOrgid());
                jsonElements.addProperty("buildingid",addEleBoxBean.getBuildingid());
                jsonElements.addProperty("floorid",addEleBoxBean.getFloorid());
                jsonElements.addProperty("airswitchid",addEleBoxBean.getElectricBoxNumber());
                jsonElements.addProperty("airswitchname",addEleBoxBean.getElectricBoxName());
                jsonElements.addProperty("position",addEleBoxBean.getPosition());
                jsonElements.addProperty("x",Integer.valueOf(addEleBoxBean.getPointX()));
                jsonElements.addProperty("y",Integer.valueOf(addEleBoxBean.getPointY()));
                jsonElements.addProperty("datasource","");

                saveData.add(jsonElements);
            }

            Gson gson=new Gson();
            String jsonStr = gson.toJson(saveData);
            mPresenter.getSaveAirSwitch(jsonStr);

        }else{

            // Otherwise, each returned entry that has a check result marks the matching boxes with
            // the status text for that result, and the list is then redrawn.
            List<SaveEBCheckBean.DataEntity> checkDataList = response.getData();

            if(checkDataList.size()>0){
                for (int i = 0; i <checkDataList.size() ; i++) {

                    SaveEBCheckBean.DataEntity dataEntity = checkDataList.get(i);

                    String airswitchid = dataEntity.getAirswitchid();
                    String checkResult = dataEntity.getCheckResult();

                    if(!TextUtils.isEmpty(checkResult)){
                        // The refused box's row shows why.
                        for (ElectricBoxBean box : dataList) {
                            // Matches by box number, so every listed box with that number gets the
                            // status.
                            if (box.getElectricBoxNumber().equals(airswitchid)) {
                                box.setItemStatus(dealCheckResult(checkResult));
                            }
                        }
                    }
                }
                adapter.setUpdateData(dataList);
            }

            TagUtils.e(response.getMessage());
        }
    }

    /**
     * Linear search over checkResultArr. Returns the text at the matching index, or "" when the
     * code is unknown; for example, "-1" matches index 9 and gives status_10.
     */
    private String dealCheckResult(String checkResult) {

        String tipStr="";

        for (int i = 0; i <checkResultArr.length ; i++) {
            if(checkResult.equals(checkResultArr[i])){

                tipStr=checkResultDetalArr[i];
            }
        }

        return tipStr;
    }

    @Override
    public void onGetSaveAirSwitch(SaveEBCheckBean response) {
        //保存电箱返回

        if(response!=null ){
            // After a successful save, fetches all box info for the user's orgid. The reply lands
            // in onGetAllBuildElectricBoxInfos.
            if("1".equals(response.getSuccess())){

                //重新获取所有电箱信息
                mPresenter.getAllBuildElectricBoxInfos(user.getOrgid());


            }else{
                TagUtils.e(response.getMessage());
            }
        }
    }

    /**
     * A failure of any request is only logged.
     */
    @Override
    public void onFailure(String message) {
        //请求返回的错误

        Log.e("AddElectric",message);
    }

    /**
     * Required by the contract; nothing is done with this reply here.
     */
    @Override
    public void onSaveElectricBox(SaveCheckBoxBean response) {
    }
}
