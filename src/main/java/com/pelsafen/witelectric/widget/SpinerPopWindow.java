/*
 * A PopupWindow whose content is a plain ListView over BasicPopuItemBean rows. The inner adapter
 * reads the items field on every call, so setNewData only swaps the list and notifies. Taps go
 * straight to the caller's OnItemClickListener with the row position, and each row's ban flag sets
 * its selected state and colour.
 */
package com.pelsafen.witelectric.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsafen.witelectric.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of choices under a filter label; a tapped row's position goes to the listener,
 * and the row marked "ban" is shown as the current choice.
 */
public class SpinerPopWindow extends PopupWindow {

    private final Context context;
    /**
     * Never null after construction or setNewData, which both turn null into an empty list; the
     * caller's list is kept as it is, not copied.
     */
    private List<BasicPopuItemBean> items;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // Counts the field as it is now, so a list swapped in by setNewData is what the
            // ListView sees after the notify.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled through convertView; the spiner_item layout must have a TextView
            // as its root, because the view is cast straight to one.
            TextView row = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(context).inflate(R.layout.spiner_item, parent, false));
            BasicPopuItemBean item = items.get(position);
            row.setText(item.getItemStr());
            // Selected state and colour are both set on every bind, so a recycled row never keeps
            // the previous item's highlight.
            row.setSelected(item.isBan());
            // The current choice is drawn in login_btn_bg, every other row in text_dark.
            row.setTextColor(ContextCompat.getColor(context, item.isBan() ? R.color.login_btn_bg : R.color.text_dark));
            return row;
        }
    };

    /**
     * The popup is complete after construction but not yet on screen; the caller shows it with one
     * of the PopupWindow show methods.
     */
    public SpinerPopWindow(Context context, List<BasicPopuItemBean> items,
                           AdapterView.OnItemClickListener clickListener, String title) {
        super(context);
        this.context = context;
        this.items = items == null ? new ArrayList<BasicPopuItemBean>() : items;
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        // The listener receives the ListView, the row view and the position; the popup does not
        // close itself on a tap.
        listView.setOnItemClickListener(clickListener);
        setContentView(listView);
        // Both sizes wrap the list, so the popup is as wide as its widest row.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        // Focusable lets the back key dismiss the popup and keeps key events from the window
        // behind; with outside touch on and a background set, a tap outside closes it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setNewData(List<BasicPopuItemBean> items) {
        // A null list becomes empty, so getCount never meets null; notifying the shared adapter
        // refreshes the list even while the popup is open.
        this.items = items == null ? new ArrayList<BasicPopuItemBean>() : items;
        adapter.notifyDataSetChanged();
    }

    /** One row: its text, whether it is the current choice, and the box it stands for. */
    public static class BasicPopuItemBean {
        private String itemStr;
        /**
         * Marks the current choice, which the adapter shows selected and coloured.
         */
        private boolean ban;
        private String airswitchId;

        public String getItemStr() {
            return itemStr;
        }

        public void setItemStr(String itemStr) {
            this.itemStr = itemStr;
        }

        public boolean isBan() {
            return ban;
        }

        public void setBan(boolean ban) {
            this.ban = ban;
        }

        public void setAirswitchId(String airswitchId) {
            this.airswitchId = airswitchId;
        }
    }
}
