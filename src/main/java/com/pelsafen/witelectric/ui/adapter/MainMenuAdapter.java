/*
 * Backs a menu grid or list, showing each entry's name and icon in an item_main_menu row. The
 * constructor copies at most menuNumber entries into a list of its own, and getCount reports that
 * list's size. getView binds one entry per position and reuses recycled rows through a ViewHolder
 * kept in the view's tag.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.AppMenu;
import com.pelsafen.witelectric.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

//适配器模式
public class MainMenuAdapter extends BaseAdapter {

    /**
     * Cap on how many entries are shown: with ten entries passed in, initList keeps indices 0 to
     * 7.
     */
    private final int menuNumber = 8;
    private List<AppMenu> mInfos;
    private Context mContext;
    private final LayoutInflater mInflater;

    public MainMenuAdapter(Context context, List<AppMenu> infos) {
        mContext = context;
        // The caller's list is not held, so later changes to it do not reach this adapter, which
        // shows only the copy made here.
        mInfos = initList(infos);
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Copies the first menuNumber entries, or all of them when there are fewer. Null input gives an
     * empty list, so getCount then returns 0.
     */
    private List<AppMenu> initList(List<AppMenu> infos) {
        List<AppMenu> newInfoList = new ArrayList<>();
        if (infos != null) {
            for (int i = 0; i < Math.min(menuNumber, infos.size()); i++) {
                newInfoList.add(infos.get(i));
            }
        }
        return newInfoList;
    }

    @Override
    public int getCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The holder stored as the tag lets recycled rows skip the findViewById lookups.
            convertView = mInflater.inflate(R.layout.item_main_menu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (!ListUtil.isEmpty(mInfos)) {
            AppMenu appMenu = mInfos.get(position);
            holder.tvName.setText(appMenu.getName());
            // A zero or negative id skips the icon, so a recycled row keeps the icon it showed
            // before.
            if (appMenu.getDrawableId() > 0) {
                holder.ivIcon.setImageResource(appMenu.getDrawableId());
            }
        }
        return convertView;
    }

    static class ViewHolder {
        private ImageView ivIcon;
        private TextView tvName;

        public ViewHolder(View convertView) {
            ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon_main);
            tvName = (TextView) convertView.findViewById(R.id.tv_name_main);
        }
    }
}
