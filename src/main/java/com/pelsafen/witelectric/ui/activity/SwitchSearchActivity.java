/*
 * Shows the available lines in a multi-select grid, loaded through the presenter, and passes the
 * chosen lines on to SwitchSetActivity. bindView wires the views, builds OnLineSwitchAdapter over
 * lineList in multi-select mode and starts the line request. When that request succeeds,
 * onGetOnTimeLineList refills lineList. The adapter reports selections through moreItemSelect,
 * which copies them into itemSelectedList, and the set button reads that list. The select-all
 * button flips isSelectAll, its own label and the adapter's select-all state together.
 */
package com.pelsafen.witelectric.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.DeleteTimeTaskBean;
import com.pelsafen.witelectric.model.OnTimeSwitchBean;
import com.pelsafen.witelectric.ui.adapter.OnLineSwitchAdapter;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.OnTimeSwitchContract;
import com.pelsafen.witelectric.ui.fragment.presenter.OnTimeSwitchPresenter;
import com.pelsafen.witelectric.utils.TagUtils;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.pelsafen.witelectric.widget.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SwitchSearchActivity extends BaseActivity<OnTimeSwitchPresenter> implements OnTimeSwitchContract.View, View.OnClickListener,OnLineSwitchAdapter.GridViewSelectListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView searchView;
    @BindView(R.id.gv_line)
    MyGridView myGridView;
    @BindView(R.id.tv_choice_all)
    TextView tvChoiceAll;
    @BindView(R.id.tv_set)
    TextView tvSetting;

    private OnLineSwitchAdapter onLineItemAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter and this field keep the same instance.
     */
    private List<OnTimeSwitchBean.DataEntity> lineList=new ArrayList<>();
    /**
     * Copy of the adapter's latest selection, updated only in moreItemSelect; the set button sends
     * it as the intent extra.
     */
    private List<OnTimeSwitchBean.DataEntity> itemSelectedList=new ArrayList<>();
    /**
     * Records which select-all state the button last applied; false at start means nothing has
     * been bulk-selected yet.
     */
    private boolean isSelectAll=false;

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
        tvTitle.setText("搜索");
        searchView.setVisibility(View.GONE);
        tvChoiceAll.setOnClickListener(this);
        tvSetting.setOnClickListener(this);
        onLineItemAdapter = new OnLineSwitchAdapter(this, lineList);
        onLineItemAdapter.setGridViewSelectListener(this);
        // Multi-select mode, with this activity registered above as the listener that receives the
        // selected lists.
        onLineItemAdapter.setIsMulti(true);
        myGridView.setAdapter(onLineItemAdapter);
        // Asks the parent not to intercept touch events, so gestures inside the grid stay with the
        // grid.
        myGridView.getParent().requestDisallowInterceptTouchEvent(true);

        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("gridView", "position" + position);
                // Toggling the tapped item is left to the adapter, which then reports the new
                // selection to moreItemSelect.
                onLineItemAdapter.changeState(position);
            }
        });

        // Starts loading the line list that onGetOnTimeLineList consumes.
        mPresenter.onTimeLineList();

    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        DaggerProjectComponent.builder().myApplicationComponent(myApplicationComponent).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_search;
    }

    @Override
    public void onFailure(String message) {
        ToastMgr.show(message);
    }

    /**
     * Required by OnTimeSwitchContract.View; this screen uses only the line list callback.
     */
    @Override
    public void onGetLineOnTimeSwitch(OnTimeSwitchBean response) {

    }

    @Override
    public void onDeleteLineNumber(DeleteTimeTaskBean response) {

    }

    @Override
    public void onGetOnTimeLineList(OnTimeSwitchBean response) {
        // Only a success value of "1" with a non-empty list replaces the grid contents. A failed
        // or empty response keeps the lines already shown and shows no toast; only a null response
        // shows the no-data message.
        if(response!=null) {
            String success = response.getSuccess();
            if ("1".equals(success)) {
                List<OnTimeSwitchBean.DataEntity> data = response.getData();
                TagUtils.e("switchOpenOrClose::", (data != null ? data.size() : 0) + "");
                if (data != null && data.size() > 0) {
                    lineList.clear();
                    lineList.addAll(data);
                    onLineItemAdapter.setNewData(lineList);
                }
            }
        }else{
            ToastMgr.show(getResources().getString(R.string.no_line_data));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_choice_all:
                // Each branch applies the opposite state and then flips the flag. For example,
                // starting from false, the label changes to the deselect text, the adapter selects
                // all and isSelectAll becomes true.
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
            case R.id.tv_set:
                // Opens the settings screen only when at least one line is selected. The list goes
                // in as a Serializable extra, so its entries must be serializable too.
                if(itemSelectedList.size()>0) {
                    Intent i = new Intent(SwitchSearchActivity.this, SwitchSetActivity.class);
                    i.putExtra(SwitchSetActivity.LINE_SET_ITEMS, (Serializable) itemSelectedList);
                    startActivity(i);
                }else{
                    ToastMgr.show("请先选择线路");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void moreItemSelect(List<OnTimeSwitchBean.DataEntity> selectedList) {
        // Cleared and refilled rather than reassigned, so the field keeps the same list instance.
        itemSelectedList.clear();
        itemSelectedList.addAll(selectedList);
        if (selectedList != null && selectedList.size() ==1 ) {
            OnTimeSwitchBean.DataEntity dataBean = selectedList.get(0);
        }
    }
}
