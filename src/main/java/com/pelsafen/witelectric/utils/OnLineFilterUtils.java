/*
 * Drives a single "on duty" dropdown: a TextView label paired with a SpinerPopWindow that lists
 * BasicPopuItemBean items. InitOnDutyView must run first, because it creates the popup and stores
 * the label; until then updateOnDuty and getSpOnDuty work with a null popup. updateOnDuty swaps in
 * a new item list and shows the first item's text in the label. A click closes the popup and sets
 * the ban flag on the clicked item only. It then writes that item's text to the label and passes
 * the position to the registered callback. Closing the popup resets the label's right-hand icon to
 * arrow_drop.
 */
package com.pelsafen.witelectric.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.widget.SpinerPopWindow;

import java.util.ArrayList;
import java.util.List;

public class OnLineFilterUtils {
    private Context context;

    public OnLineFilterUtils(Context context) {
        this.context = context;
    }

    /**
     * Index of the most recently clicked item; it stays 0 until the first click.
     */
    private int onDutyPosition = 0;
    private TextView onDutyName;
    private SpinerPopWindow spOnduty;
    private List<SpinerPopWindow.BasicPopuItemBean> onDutyPopList;

    public SpinerPopWindow getSpOnDuty() {
        return spOnduty;
    }

    /**
     * The list is kept by reference, so the ban flags set on a later click change the caller's own
     * item objects.
     */
    public void updateOnDuty(List<SpinerPopWindow.BasicPopuItemBean> onDutyPopList) {
        this.onDutyPopList = onDutyPopList;
        spOnduty.setNewData(onDutyPopList);
        setFirstItem(onDutyPopList, onDutyName);
    }

    public void InitOnDutyView(TextView onDutyName) {

        onDutyPopList = new ArrayList<SpinerPopWindow.BasicPopuItemBean>();
        this.onDutyName = onDutyName;
        // The popup starts with an empty list and the label's current text; updateOnDuty later
        // hands it the real items through setNewData.
        spOnduty = new SpinerPopWindow(context, onDutyPopList, onDutyClickListener, onDutyName.getText() + "");
        spOnduty.setOnDismissListener(dismissListener);

    }

    public interface OnDutySelectLisener {
        void OnDutySelectedCallBack(int position);
    }

    /**
     * May stay null; the click handler checks for null before calling it.
     */
    public OnDutySelectLisener onDutySelectLisener;

    public void setOnDutySelectLisener(OnDutySelectLisener onDutySelectLisener) {
        this.onDutySelectLisener = onDutySelectLisener;
    }
    private AllBuildElectricInfosBean.DataEntity dataEntity;
    /**
     * Runs on every dismissal, whether the popup closes from a click or in any other way.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public void onDismiss() {
            setTextImage(R.drawable.arrow_drop, onDutyName);
        }
    };
    /**
     * 实现下拉popuwindow点击事件
     */
    private AdapterView.OnItemClickListener onDutyClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The click position is stored, the flags and label are updated, and then the same
            // list is passed back to the popup so it redraws with the new ban flags.
            spOnduty.dismiss();
            onDutyPosition = position;
            initClickText(position, onDutyPopList, onDutyName);
            spOnduty.setNewData(onDutyPopList);
            if (onDutySelectLisener != null) {
                onDutySelectLisener.OnDutySelectedCallBack(position);
            }
        }
    };

    /*设置右边图片*/
    public void setTextImage(int imgResId, TextView textView) {
        // setCompoundDrawables draws the drawable with the bounds it already has, so the bounds
        // are set to the drawable's minimum size first. A null textView still loads the drawable
        // but shows nothing.
        Drawable drawable = context.getResources().getDrawable(imgResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (textView != null) {
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 默认第一项
     *
     * @param myList
     * @param tvContent
     */
    private void setFirstItem(List<SpinerPopWindow.BasicPopuItemBean> myList, TextView tvContent) {
        // For example, a list of three items puts item 0's text in the label; a null or empty list
        // puts "无".
        if (myList != null && myList.size() > 0) {
            tvContent.setText(myList.get(0).getItemStr());
        } else {
            tvContent.setText("无");
        }
    }

    /**
     * 设置初始选择
     *
     * @param dataList
     */
    private List<SpinerPopWindow.BasicPopuItemBean> initClickItem(List<String> dataList) {
        // Each string becomes an item with its ban flag false, kept in input order; a null or
        // empty input gives an empty list.
        List<SpinerPopWindow.BasicPopuItemBean> list = new ArrayList<SpinerPopWindow.BasicPopuItemBean>();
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
     * 设置点击选择
     */
    private void initClickText(int position, List<SpinerPopWindow.BasicPopuItemBean> dataList, TextView tvContent) {
        // position must be within 0..size-1, or get throws IndexOutOfBoundsException. For example,
        // with 3 items and position 1, items 0 and 2 get false and item 1 gets true.
        for (int t = 0; t < dataList.size(); t++) {
            if (t != position) {
                dataList.get(t).setBan(false);
            }
        }
        dataList.get(position).setBan(true);
        tvContent.setText(dataList.get(position).getItemStr());
    }
}
