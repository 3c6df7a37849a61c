/*
 * Binds warning entries to a BaseQuickAdapter list. For each row, convert only hides tv_tip and
 * writes none of the item's fields.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.WarmingInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WarmingInfoAdapter extends BaseQuickAdapter<WarmingInfoBean.DataEntity,BaseViewHolder>{

    private List<WarmingInfoBean.DataEntity>mInfos;
    private Context mContext;

    /**
     * data may be null, as annotated. It is handed to BaseQuickAdapter and also kept in mInfos.
     */
    public WarmingInfoAdapter(Context context, int layoutResId, @Nullable List<WarmingInfoBean.DataEntity>data) {
        super(layoutResId, data);
        this.mContext = context;
        mInfos = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, WarmingInfoBean.DataEntity item) {
        TextView viewById = (TextView) helper.getView(R.id.tv_tip);
        // INVISIBLE keeps the tip's space in the layout, unlike GONE.
        viewById.setVisibility(View.INVISIBLE);
    }

}
