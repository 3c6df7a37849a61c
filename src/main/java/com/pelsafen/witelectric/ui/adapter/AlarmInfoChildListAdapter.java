/*
 * Adapter over WarmingInfoBean items that keeps the context and list but fills no views, since
 * convert is empty.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.pelsafen.witelectric.model.WarmingInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlarmInfoChildListAdapter extends BaseQuickAdapter<WarmingInfoBean,BaseViewHolder> {


    private Context mContext;
    private List<WarmingInfoBean> mInfos;
    
    public AlarmInfoChildListAdapter(Context context, int layoutResId, @Nullable List<WarmingInfoBean> data) {
        super(layoutResId, data);
        this.mContext = context;
        this.mInfos = data;
    }

    /**
     * Binds nothing, so each row shows its layout as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, WarmingInfoBean item) {
        
    }
}
