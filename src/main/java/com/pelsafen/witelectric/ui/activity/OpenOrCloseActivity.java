/*
 * Lists lines that have timed switching in a multi-select grid. It lets the user select all,
 * delete the selected lines, or open the setting screen for them. bindView wires the adapter and
 * the click handlers, then asks the presenter for the list, and onGetLineOnTimeSwitch fills
 * lineList for the adapter to show. The adapter reports each change of selection through
 * moreItemSelect, which copies it into itemSelectedList. Delete and set both read that copy, and
 * onDeleteLineNumber drops the deleted entries from lineList once the server confirms.
 */
package com.pelsafen.witelectric.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.DeleteTimeTaskBean;
import com.pelsafen.witelectric.model.OnTimeSwitchBean;
import com.pelsafen.witelectric.ui.adapter.OnTimeSwitchAdapter;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.OnTimeSwitchContract;
import com.pelsafen.witelectric.ui.fragment.presenter.OnTimeSwitchPresenter;
import com.pelsafen.witelectric.utils.TagUtils;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.pelsafen.witelectric.widget.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 开关的开闭
 */

public class OpenOrCloseActivity extends BaseActivity<OnTimeSwitchPresenter> implements OnTimeSwitchContract.View, View.OnClickListener, OnTimeSwitchAdapter.GridViewSelectListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.gv_line)
    MyGridView myGridView;
    @BindView(R.id.item_content_layout)
    LinearLayout itemContentLayout;
    @BindView(R.id.tv_electric_box)
    TextView tvElectricBox;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_floorName)
    TextView tvFloorName;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.tv_choice_all)
    TextView tvChoiceAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_layout_buttom)
    RelativeLayout rlLayoutButtom;
    /**
     * Backing list given to the adapter at construction and again through setNewData; it is
     * refilled in place, so the adapter and this activity keep sharing one list object.
     */
    private List<OnTimeSwitchBean.DataEntity> lineList = new ArrayList<OnTimeSwitchBean.DataEntity>();
    private OnTimeSwitchAdapter onLineItemAdapter;
    /**
     * Copy of the adapter's current selection, replaced on each moreItemSelect call; delete and
     * set act only on what it holds.
     */
    private List<OnTimeSwitchBean.DataEntity> itemSelectedList = new ArrayList<>();
    /**
     * Tracks which label tvChoiceAll shows: false while it reads 全选, true while it reads 全不选.
     */
    private boolean isSelectAll = false;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        tvTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("定时开关");
        ivSearch.setImageDrawable(getResources().getDrawable(R.drawable.home_adding));
        rlLayoutButtom.setVisibility(View.VISIBLE);
        onLineItemAdapter = new OnTimeSwitchAdapter(this, lineList);
        onLineItemAdapter.setGridViewSelectListener(this);
        onLineItemAdapter.setIsMulti(true);
        myGridView.setAdapter(onLineItemAdapter);
        // Asks the grid's parent not to intercept touch events, so touches inside the grid reach
        // the grid.
        myGridView.getParent().requestDisallowInterceptTouchEvent(true);
        tvChoiceAll.setText("全选");
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @RequiresApi(api = 16)
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("gridView", "position" + position);
                // Selection state lives in the adapter; this handler only forwards the tapped
                // position.
                onLineItemAdapter.changeState(position);
            }
        });

        //事件监听
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvChoiceAll.setOnClickListener(this);
        tvSet.setOnClickListener(this);
        tvDelete.setOnClickListener(this);

        //请求接口加载数据
        mPresenter.getLineOnTimeSwitch();
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        DaggerProjectComponent.builder().myApplicationComponent(myApplicationComponent).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_close;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_search:
                //跳转到开关搜索页面
                Intent intent = new Intent(this, SwitchSearchActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_choice_all:
                //选择全部的按钮
                if (isSelectAll) {
                    tvChoiceAll.setText("全选");
                    onLineItemAdapter.setIsSelectAll(false);
                    isSelectAll = isSelectAll ? false : true;
                } else {
                    tvChoiceAll.setText("全不选");
                    onLineItemAdapter.setIsSelectAll(true);
                    isSelectAll = isSelectAll ? false : true;
                }
                break;

            case R.id.tv_delete:
                // Builds three comma-joined id strings whose positions line up entry by entry.
                // With two selected items each string is id1,id2 with no trailing comma, because
                // the last item skips the separator.
                if (itemSelectedList != null && itemSelectedList.size() > 0) {
                    String airswitchid = "";
                    String timingpkid = "";
                    String moduleDataid = "";
                    for (int i = 0; i < itemSelectedList.size(); i++) {
                        OnTimeSwitchBean.DataEntity dataEntity = itemSelectedList.get(i);
                        if (i == itemSelectedList.size() - 1) {
                            airswitchid = airswitchid + dataEntity.getAirswitchid();
                            timingpkid = timingpkid + dataEntity.getTimingpkid();
                            moduleDataid = moduleDataid + dataEntity.getModuleDataid();
                        } else {
                            airswitchid = airswitchid + dataEntity.getAirswitchid() + ",";
                            timingpkid = timingpkid + dataEntity.getTimingpkid() + ",";
                            moduleDataid = moduleDataid + dataEntity.getModuleDataid() + ",";
                        }
                    }
                    // Local rows are removed only after onDeleteLineNumber reports success.
                    mPresenter.deleteLineNumber(airswitchid, timingpkid, moduleDataid);
                } else {
                    ToastMgr.show("请先选择线路");
                }
                break;

            case R.id.tv_set:
                // Same guard as delete: with nothing selected the user gets a toast instead of
                // navigation.
                if (itemSelectedList.size() < 1) {
                    ToastMgr.show("请先选择线路");
                } else {
                    //跳转到设置界面,需要传入所选择的列表
                    Intent intentSet = new Intent(this, SwitchSetActivity.class);
                    // ArrayList itself is Serializable, but its elements must be too for the extra
                    // to be written; the receiving screen reads it under the key linesetitems.
                    intentSet.putExtra("linesetitems", (Serializable) itemSelectedList);
                    startActivity(intentSet);
                }
                break;

        }

    }

    /**
     * Fills the detail panel that is shown when exactly one line is selected.
     */
    private void initSelectedItem(OnTimeSwitchBean.DataEntity dataEntity) {
        tvElectricBox.setText("电箱：" + dataEntity.getAirswitchname());
        tvPosition.setText("安装位置：" + dataEntity.getPosition());
    }

    @Override
    public void moreItemSelect(List<OnTimeSwitchBean.DataEntity> selectedList) {
        // Clearing and refilling keeps the same list object, so nothing that holds
        // itemSelectedList goes stale.
        itemSelectedList.clear();
        itemSelectedList.addAll(selectedList);
        // The detail panel appears only for a single selection; zero or several selections hide
        // it.
        if (selectedList != null && selectedList.size() == 1) {
            itemContentLayout.setVisibility(View.VISIBLE);
            OnTimeSwitchBean.DataEntity dataEntity = selectedList.get(0);
            initSelectedItem(dataEntity);
        } else {
            itemContentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String message) {
        ToastMgr.show(message);
    }

    @Override
    public void onGetOnTimeLineList(OnTimeSwitchBean response) {

    }

    @Override
    public void onGetLineOnTimeSwitch(OnTimeSwitchBean response) {
        // A null response shows the no-data message. A success other than 1, or an empty data
        // list, changes nothing and leaves the previous rows on screen.
        if (response != null) {
            String success = response.getSuccess();
            if ("1".equals(success)) {
                List<OnTimeSwitchBean.DataEntity> data = response.getData();
                TagUtils.e("switchOpenOrClose::", "" + (data == null ? 0 : data.size()));
                if (data != null && data.size() > 0) {
                    lineList.clear();
                    lineList.addAll(data);
                    // lineList itself is handed back to the adapter after being refilled.
                    onLineItemAdapter.setNewData(lineList);
                }
            }
        }else {
            ToastMgr.show(getResources().getString(R.string.no_line_data));
        }
    }

    @Override
    public void onDeleteLineNumber(DeleteTimeTaskBean response) {
        String success = response.getSuccess();
        if ("1".equals(success)) {
            ToastMgr.show("删除成功");
            // contains and remove match by equals, so each selected entry drops out of lineList
            // only if an equal entry is still there. Afterwards the selection copy is emptied and
            // the detail panel hidden.
            if (itemSelectedList.size() > 0) {
                for (int i = 0; i < itemSelectedList.size(); i++) {
                    if (lineList.contains(itemSelectedList.get(i))) {
                        lineList.remove(itemSelectedList.get(i));
                    }
                }
                itemSelectedList.clear();

                //重新装载数据
                onLineItemAdapter.setNewData(lineList);
                //删除完毕，控制所选择项为隐藏
                itemContentLayout.setVisibility(View.GONE);
            }
        } else {
            // On failure the list and the selection stay as they were.
            ToastMgr.show(response.getMessage());
        }
    }
}
