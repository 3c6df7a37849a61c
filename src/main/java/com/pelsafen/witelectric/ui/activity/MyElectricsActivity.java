/*
 * Shows the user's appliances as an expandable list grouped by electric box. bindView sets up the
 * header and the adapter, then getTestData parses a fixed JSON string with Gson and hands its data
 * list to the adapter. Each data entry carries a box's position, name and counts, with a
 * lineEleCountList of per-line entries beneath it. Only the back button reacts to clicks, and it
 * finishes the activity.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.MyElectricsListBean;
import com.pelsafen.witelectric.ui.adapter.MyElectricsListAdatper;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.google.gson.Gson;

import java.util.List;

public class MyElectricsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_myelectrics)
    ExpandableListView myelectricList;
    /**
     * Created in bindView and must exist before getTestData runs, since that method passes the
     * parsed list straight to it.
     */
    private MyElectricsListAdatper expandableListAdapter;

    @Override
    protected void bindView(Bundle savedInstanceState) {

        tvTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("我的电器");
        // Sets the search icon's image, but the view was set to GONE just above, so it is not
        // shown.
        ivSearch.setImageDrawable(getResources().getDrawable(R.drawable.more));
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        expandableListAdapter = new MyElectricsListAdatper(MyElectricsActivity.this);
        myelectricList.setAdapter(expandableListAdapter);
        // A null indicator and a null divider remove the list's default expand arrow and separator
        // lines.
        myelectricList.setGroupIndicator(null);
        myelectricList.setDivider(null);
        getTestData();
    }

    private void getTestData() {
        // In this literal, elecCount 2 equals the sum of the line counts (0 + 2 + 0), and
        // lineCount 3 equals the number of lineEleCountList entries. Lines without appliances
        // carry null for sleeppower and power.
        String _Str = "{\n" +
                "    \"message\": \"电箱连接电器数量\",\n" +
                "    \"data\": [\n" +
                "        {\n" +
                "            \"position\": \"办公室\",\n" +
                "            \"lineEleCountList\": [\n" +
                "                {\n" +
                "                    \"linename\": \"总线\",\n" +
                "                    \"count\": 0,\n" +
                "                    \"lineno\": \"1\",\n" +
                "                    \"sleeppower\": null,\n" +
                "                    \"power\": null,\n" +
                "                    \"airswitchid\": \"187ED53169E8\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"linename\": \"线路1\",\n" +
                "                    \"count\": 2,\n" +
                "                    \"lineno\": \"2\",\n" +
                "                    \"sleeppower\": 0,\n" +
                "                    \"power\": 2000,\n" +
                "                    \"airswitchid\": \"187ED53169E8\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"linename\": \"线路2\",\n" +
                "                    \"count\": 0,\n" +
                "                    \"lineno\": \"3\",\n" +
                "                    \"sleeppower\": null,\n" +
                "                    \"power\": null,\n" +
                "                    \"airswitchid\": \"187ED53169E8\"\n" +
                "                }\n" +
                "            ],\n" +
                "            \"elecCount\": 2,\n" +
                "            \"lineCount\": 3,\n" +
                "            \"airswitchid\": \"187ED53169E8\",\n" +
                "            \"airswitchname\": \"69E8\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"success\": \"1\"\n" +
                "}";
        Gson gson = new Gson();
        // Gson throws JsonSyntaxException on malformed text; this literal yields a data array of
        // one entry, which the adapter receives as its whole list.
        MyElectricsListBean myElectricsBean = gson.fromJson(_Str, MyElectricsListBean.class);
        List<MyElectricsListBean.DataEntity> data = myElectricsBean.getData();
        expandableListAdapter.setNewData(data);
    }

    /**
     * Left empty because this screen has no presenter to inject, which matches its raw
     * BaseActivity type.
     */
    @Override
    protected void initInject(MyApplicationComponent applicationComponent) {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_electrics;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
        }
    }
}
