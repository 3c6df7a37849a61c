/*
 * Supplies DragGridView's row views, filling item_main_menu rows with the icon and name of the
 * AppMenu at each position.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.AppMenu;
import com.pelsafen.witelectric.widget.DragGridView;

import java.util.List;

/**
 * 拖拽适配器
 */

public class MenuDragAdapter extends DragGridView.DragAdapter {

    private LayoutInflater mLayoutInflater;
    private Context context;
    private List<AppMenu> displayMenus;

    public MenuDragAdapter(Context context) {
        super();
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        // displayMenus holds whatever list the inherited datas refers to when the constructor
        // runs; if datas is later assigned another list, this field keeps the old one.
        displayMenus = datas;
    }

    @Override
    protected View getItemView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, so the view passed in is never reused.
        view = mLayoutInflater.inflate(R.layout.item_main_menu, parent, false);
        ImageView itemIcon = (ImageView) view.findViewById(R.id.iv_icon_main);
        TextView itemView  = (TextView) view.findViewById(R.id.tv_name_main);
        if (displayMenus!=null){
            AppMenu appMenu = displayMenus.get(position);
            int drawableId = appMenu.getDrawableId();
            itemIcon.setImageResource(drawableId);
            itemView.setText(appMenu.getName());
        }
        return view;
    }
}
