/*
 * Lets the user set up a timed on/off task for the lines passed in from SwitchSearchActivity and
 * submits it through the presenter. bindView reads the lines from the LINE_SET_ITEMS extra, shows
 * them in a grid, and registers a static picker listener that switches between single and
 * recurring mode. Each option row opens a picker that writes the choice into a text view. On save,
 * initJsonData checks those texts and builds one JSON object per line, and the presenter sends the
 * result. onSaveSwitchSet closes the screen on success or shows the server message.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.OnTimeSwitchBean;
import com.pelsafen.witelectric.model.SwitchSetSaveBean;
import com.pelsafen.witelectric.ui.adapter.SwitchOnLineItemAdapter;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.SwitchSetSaveContract;
import com.pelsafen.witelectric.ui.fragment.presenter.SwitchSetSavePresenter;
import com.pelsafen.witelectric.utils.TagUtils;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.pelsafen.witelectric.widget.DatePickerViewOperation;
import com.pelsafen.witelectric.widget.MyGridView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SwitchSetActivity extends BaseActivity<SwitchSetSavePresenter> implements SwitchSetSaveContract.View, View.OnClickListener {
    /**
     * Intent extra key; its value must be a Serializable List of OnTimeSwitchBean.DataEntity.
     */
    public static final String LINE_SET_ITEMS = "linesetitems";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView searchView;
    @BindView(R.id.gv_line)
    MyGridView myGridView;
    @BindView(R.id.rl_ontime_type)
    RelativeLayout rlOnTimeType;
    @BindView(R.id.rl_opelClose_type)
    RelativeLayout rlOpenCloseType;
    @BindView(R.id.rl_time_content)
    RelativeLayout rlTimeContent;

    @BindView(R.id.rl_recy_content)
    RelativeLayout rlrecyContent;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_time_type)
    TextView tvTimeType;
    @BindView(R.id.tv_switch_type)
    TextView tvSwitchType;
    @BindView(R.id.tv_time_value)
    TextView tvTimeVaule;
    @BindView(R.id.tv_recy_date)
    TextView tvRecyDate;
    private SwitchOnLineItemAdapter onLineItemAdapter;
    private boolean showAllLine;
    private boolean lineOpen=false;
    /**
     * Lines being configured; filled once from the intent and shared with the grid adapter.
     */
    private List<OnTimeSwitchBean.DataEntity> lineList=new ArrayList<>();

    /**
     * Timing mode labels. Index 0 selects single mode and index 1 recurring mode, both in the
     * picker listener and, through isSingleSelect, in initJsonData.
     */
    private String[] timeTypeArr={"单次","循环"};
    /**
     * Operation labels; initJsonData maps index 0 to operatetype "1" and index 1 to "0".
     */
    private String[] switchTypeArr={"开","关"};
    /**
     * Day labels shown in the picker. getWeekPosition turns the chosen label back into its index,
     * which must line up with recyStrArr.
     */
    private String[] recyArr={"星期一","星期二","星期三","星期四","星期五","星期六","星期日"};
    /**
     * JSON keys for the days, in the same order as recyArr; for example, the label at index 2 maps
     * to the key "wed".
     */
    private String[] recyStrArr={"mon","tue","wed","thu","fri","sat","sun"};

    /**
     * True in single mode. It starts true to match the hidden repeat row, and only the picker
     * listener changes it.
     */
    private boolean isSingleSelect = true ;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        ivBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );
        tvTitle.setText("定时设置");
        searchView.setVisibility(View.GONE);
        rlrecyContent.setVisibility(View.GONE);//默认为单次

        // Unchecked cast of the extra; a missing extra gives null, which leaves the grid empty.
        List<OnTimeSwitchBean.DataEntity> itemSelectedList = (List<OnTimeSwitchBean.DataEntity>) getIntent().getSerializableExtra(LINE_SET_ITEMS);
        if(itemSelectedList!=null && itemSelectedList.size()>0) {
            lineList.addAll(itemSelectedList);
        }
        onLineItemAdapter = new SwitchOnLineItemAdapter(this, lineList);
        myGridView.setAdapter(onLineItemAdapter);
        // Asks the parent not to intercept touch events, so gestures inside the grid stay with the
        // grid.
        myGridView.getParent().requestDisallowInterceptTouchEvent(true);

        rlOnTimeType.setOnClickListener(this);
        rlOpenCloseType.setOnClickListener(this);
        rlTimeContent.setOnClickListener(this);
        rlrecyContent.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvCancle.setOnClickListener(this);

        // Assigned to a static field, so it replaces any listener set earlier, and onDestroy
        // clears it. Strings that are not timeTypeArr entries are ignored, so picks from the
        // other lists leave the mode unchanged.
        DatePickerViewOperation.onItemSelectedListener=new DatePickerViewOperation.OnItemSelectedListener() {
            @Override
            public void itemSelected(String viewStr) {
               if(timeTypeArr[0].equals(viewStr)){
                   isSingleSelect=true;
                   rlrecyContent.setVisibility(View.GONE);
               }else if(timeTypeArr[1].equals(viewStr)){
                   isSingleSelect=false;
                   rlrecyContent.setVisibility(View.VISIBLE);
               }
            }
        };
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        DaggerProjectComponent.builder().myApplicationComponent(myApplicationComponent).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_set;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static listener so it no longer refers to this activity once the activity is
        // destroyed.
        DatePickerViewOperation.onItemSelectedListener = null;
    }

    @Override
    public void onFailure(String message) {
        ToastMgr.show(message);
    }

    @Override
    public void onSaveSwitchSet(SwitchSetSaveBean response) {
        // Only a success value of "1" closes the screen; otherwise the screen stays open with the
        // entered values so the user can save again.
        if("1".equals(response.getSuccess())){
            ToastMgr.show("保存设置成功");
            finish();
        }else{
            ToastMgr.show(response.getMessage());
            TagUtils.e("successfail"+response.getMessage());
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_ontime_type:
                DatePickerViewOperation.showOptionsView2(SwitchSetActivity.this, Arrays.asList(timeTypeArr), tvTimeType).show();
                break;
            case R.id.rl_opelClose_type:
                DatePickerViewOperation.showOptionsView2(SwitchSetActivity.this, Arrays.asList(switchTypeArr), tvSwitchType).show();
                break;
            case R.id.rl_recy_content:
                DatePickerViewOperation.showOptionsView2(SwitchSetActivity.this, Arrays.asList(recyArr), tvRecyDate).show();
                break;
            case R.id.rl_time_content:
                // A timing mode must be chosen first, because it decides the picker format: full
                // date and time in single mode, hours and minutes only in recurring mode.
                if(TextUtils.isEmpty(tvTimeType.getText().toString())){
                    ToastMgr.show("请先选择定时类型");
                }else{
                    if(isSingleSelect) {
                        DatePickerViewOperation.showDatePickerByType(SwitchSetActivity.this, tvTimeVaule, Calendar.getInstance().get(Calendar.YEAR), "年月日时分").show();
                    }else{
                        DatePickerViewOperation.showDatePickerByType(SwitchSetActivity.this, tvTimeVaule, Calendar.getInstance().get(Calendar.YEAR),"时分").show();
                    }
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_save:
                String timingListJSON = initJsonData();
                // an empty result means validation failed and a toast was already shown
                if (!TextUtils.isEmpty(timingListJSON)) {
                    mPresenter.saveSwitchSet(timingListJSON);
                }
            default:
                break;
        }

    }

    /**
     * Returns the JSON text to save, or "" after a toast for the first empty field, checked in
     * this order: timing mode, operation, time, then repeat day (recurring mode only). For valid
     * input, single mode gives timingtype "0" with singledate set, and recurring mode gives "1"
     * with timing set. The result is a JSON array with one object per entry of lineList, each also
     * carrying all seven day keys.
     */
    private String initJsonData() {

        String timingListJSON="";
        String timeType = tvTimeType.getText().toString();
        String switchType = tvSwitchType.getText().toString();
        String timeValue = tvTimeVaule.getText().toString();
        String recycDate = tvRecyDate.getText().toString();

        if(TextUtils.isEmpty(timeType)){
            ToastMgr.show("定时类型不能为空");
        }else if(TextUtils.isEmpty(switchType)){
            ToastMgr.show("操作类型不能为空");
        }else if(TextUtils.isEmpty(timeValue)){
            ToastMgr.show("时间类型不能为空");
        }else if(!isSingleSelect && TextUtils.isEmpty(recycDate)){
            ToastMgr.show("重复日期不能为空");
        }else{
            // pkid and moduleDataid are sent empty in every object.
            String pkid="";
            String moduleDataid="";

            //以上选项通过
            String timingtype="";
            String singledate="";//若timingtype为1时(即周期) 为空
            String timing="";
            // Exactly one of singledate and timing is filled, both from the same time text; the
            // other stays "".
            if(isSingleSelect){
                timingtype="0";
                singledate=timeValue;
            }else{
                timingtype="1";
                timing=timeValue;
            }

            String operatetype="";
            // Validation above already rules out an empty switchType; a value matching neither
            // label leaves operatetype as "".
            if(!TextUtils.isEmpty(switchType)){
                if(switchType.equals(switchTypeArr[0])){
                    operatetype="1";
                }else if(switchType.equals(switchTypeArr[1])){
                    operatetype="0";
                }
            }

            // Maps each index to its day key. HashMap key order is unspecified, but weekMap is
            // keyed by name, so order does not matter.
            Map<Integer,String> listMap=new HashMap<>();

            for(int i=0;i<recyStrArr.length;i++){
                listMap.put(i,recyStrArr[i]);
            }

          Set<Integer> integers = listMap.keySet();
            Map<String,String> weekMap=new HashMap<>();
            // In recurring mode, the day whose index equals getWeekPosition(recycDate) gets "1"
            // and the other six get "". For example, choosing recyArr[4] marks "fri". Text
            // matching no label gives -1, which matches nothing, so all seven stay "".
            if(!isSingleSelect) {
                for (Integer postionKey : integers) {
                    String temp = listMap.get(postionKey);
                    if (postionKey == getWeekPosition(recycDate)) {
                        temp = listMap.get(postionKey);
                        weekMap.put(temp, "1");
                    } else {
                        weekMap.put(temp, "");
                    }
                }
            }else{
                // In single mode all seven day keys are still present, with "", so every object
                // has the same fields.
                for (Integer postionKey : integers) {
                    String temp = listMap.get(postionKey);
                    weekMap.put(temp, "");
                }
            }

            //新建一个json数组
            JsonArray jsonArray=new JsonArray();
            // With an empty lineList the result is "[]". That string is not empty, so onClick
            // still sends it.
            if(lineList.size()>0){
                for(int i=0;i<lineList.size();i++){
                    String airswitchid = lineList.get(i).getAirswitchid();
                    String linepkid = lineList.get(i).getLinepkid();
                    String lineno = lineList.get(i).getLineno();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("pkid", pkid);
                    jsonObject.addProperty("moduleDataid", moduleDataid);
                    jsonObject.addProperty("airswitchid", airswitchid);
                    jsonObject.addProperty("linepkid", linepkid);
                    jsonObject.addProperty("lineno", lineno);
                    jsonObject.addProperty("timingtype", timingtype);
                    jsonObject.addProperty("operatetype", operatetype);
                    jsonObject.addProperty("singledate", singledate);
                    jsonObject.addProperty("timing", timing);
                    // The same day flags are added to every line's object.
                    Set<String> strings = weekMap.keySet();
                    for (String weekStr:strings) {
                        jsonObject.addProperty(weekStr,weekMap.get(weekStr));
                    }
                    jsonArray.add(jsonObject);
                }
            }
            Gson gson=new Gson();
            timingListJSON = gson.toJson(jsonArray);
            TagUtils.e("switchsetActivity--",timingListJSON+"listSize"+weekMap.size());
        }
        return timingListJSON;
    }

    /**
     * Returns the index of weekStr in recyArr, or -1 when it is absent. The loop does not stop at
     * a match, so it returns the last matching index.
     */
    private int getWeekPosition(String weekStr) {
        int position=-1;
        for(int i=0;i<recyArr.length;i++) {
            if(recyArr[i].equals(weekStr)){
                position=i;
            }
        }
        return position;
    }
}
