/*
 * A GridView whose long-press listener marks one item as picked up and dims it; the next ACTION_UP
 * seen by onTouchEvent ends the drag and asks the adapter to move the item to the cell under the
 * finger. The adapter must therefore be a DragAdapter: it reorders its copy of the menus, saves
 * the order through PreferencesHelper and then tells its GridViewDataNotifyListener.
 */
package com.pelsafen.witelectric.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.pelsafen.witelectric.model.AppMenu;
import com.pelsafen.witelectric.utils.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu grid whose items can be reordered: a long press picks an item up, and where the
 * finger lifts it is put down. The new order is saved as the menus' positions, comma-separated,
 * under "dragviewListTAG".
 */
public class DragGridView extends GridView {

    /**
     * The position picked up by the long press, or INVALID_POSITION when no drag is under way.
     */
    private int dragPosition = AdapterView.INVALID_POSITION;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                dragPosition = position;
                view.setAlpha(0.5f);
                // Returning true consumes the long press, so the item's click does not fire as
                // well.
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition != AdapterView.INVALID_POSITION && ev.getAction() == MotionEvent.ACTION_UP) {
            // pointToPosition gives INVALID_POSITION when the finger lifts over no item, and move
            // then keeps the order as it was.
            int dropPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
            int from = dragPosition;
            // Cleared before move runs, so the grid leaves drag mode whatever move does.
            dragPosition = AdapterView.INVALID_POSITION;
            ((DragAdapter) getAdapter()).move(from, dropPosition);
            // Consuming the ACTION_UP keeps GridView from treating the lift as a tap on the drop
            // cell.
            return true;
        }
        // Every other event, including the moves during a drag, goes to GridView unchanged.
        return super.onTouchEvent(ev);
    }

    /**
     * Holds the menus and leaves only the cell view to subclasses; item ids are plain positions,
     * so they change whenever items move.
     */
    public abstract static class DragAdapter extends BaseAdapter {

        public interface GridViewDataNotifyListener {
            void dataNotifyListener();
        }

        protected List<AppMenu> datas = new ArrayList<>();
        private GridViewDataNotifyListener listener;

        public void setDatas(List<AppMenu> menus) {
            datas.clear();
            // The given menus are copied into datas, so later moves never touch the caller's list.
            datas.addAll(menus);
            notifyDataSetChanged();
        }

        public void setGridViewDataNotifyListener(GridViewDataNotifyListener listener) {
            this.listener = listener;
        }

        /** Moves the item at from to to, saves the new order and tells the listener. */
        void move(int from, int to) {
            // Dropping outside every cell, or on the cell it came from, changes and saves nothing,
            // but the grid is still refreshed and the listener still told.
            if (to != AdapterView.INVALID_POSITION && to != from) {
                // Remove then insert shifts the items between: for A,B,C,D, moving 0 to 2 gives
                // B,C,A,D and moving 3 to 1 gives A,D,B,C.
                datas.add(to, datas.remove(from));
                StringBuilder order = new StringBuilder();
                for (AppMenu menu : datas) {
                    // Each menu's getPostion value is written in the new order, joined with commas
                    // and no trailing comma, such as "2,0,1".
                    order.append(order.length() == 0 ? "" : ",").append(menu.getPostion());
                }
                PreferencesHelper.saveData("dragviewListTAG", order.toString());
            }
            notifyDataSetChanged();
            // The listener is optional; without one only the grid redraws.
            if (listener != null) {
                listener.dataNotifyListener();
            }
        }

        /**
         * Subclasses build each cell here, and getView only forwards to it.
         */
        protected abstract View getItemView(int position, View view, ViewGroup parent);

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getItemView(position, convertView, parent);
        }
    }
}
