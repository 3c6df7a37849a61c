/*
 * List adapter for electric box rows with a selection mark and a content area. The selected state
 * lives in each item's own flag: initView draws the mark from it and stores both the flag and the
 * item in keyed view tags. The adapter itself is the click listener for both areas and reads those
 * tags to find the row's item, flipping the flag for the mark or opening ElectricBoxDetailActivity
 * for the content. setIsSelectedAll sets every flag at once, and getSelectedList collects the
 * flagged items.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.ElectricBoxInfoBean;
import com.pelsafen.witelectric.ui.activity.ElectricBoxDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 电箱列表适配器
 */
public class ElectricBoxInfoAdapter extends BaseQuickAdapter<ElectricBoxInfoBean.DataEntity,BaseViewHolder> implements
        View.OnClickListener{

    private String type = "0";
    /**
     * setIsSelectedAll copies this flag to every item. The checkmark drawn in every bind follows
     * the item's own selected flag, which getSelectedList reads too.
     */
    private boolean isSelectedAll = false;
    private Context mContext;
    private List<ElectricBoxInfoBean.DataEntity> mInfos;

    /**
     * Reused across calls: it is cleared and refilled each time, so a list kept from an earlier
     * call changes on the next one.
     */
    private List<ElectricBoxInfoBean.DataEntity> elecSelectedList = new ArrayList<>();

    public ElectricBoxInfoAdapter(Context context, int layoutResId, @Nullable List<ElectricBoxInfoBean.DataEntity> data) {
        super(layoutResId, data);
        this.mContext = context;
        this.mInfos = data;
    }

    public void setItemType(String itemType) {
        this.type = itemType;
    }

    /**
     * 设置列表选中全部
     * @param isSelected
     */
    public void setIsSelectedAll(boolean isSelected){
        this.isSelectedAll = isSelected;
        // Changes the items themselves, so the mark follows on the redraw; with no data only the
        // redraw happens.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setIsSelected(isSelectedAll);
        }
        notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(final BaseViewHolder holder, ElectricBoxInfoBean.DataEntity item) {
        initView(holder,item);
        // One listener serves every row, so initView's tags are what tell onClick which item was
        // tapped.
        initListener(holder);
    }

    private void initListener(final BaseViewHolder holder) {
        holder.getView(R.id.ff_select_status).setOnClickListener(this);
        holder.getView(R.id.rl_item_content).setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initView( final BaseViewHolder holder, ElectricBoxInfoBean.DataEntity item) {
        ImageView itemStatus = holder.getView(R.id.iv_select_status);
        if (item.getIsSelected()){
            itemStatus.setBackground(mContext.getResources().getDrawable(R.drawable.selected));
            // Keyed tags let one view carry both the flag and the item; Android requires each key
            // to be an id resource.
            holder.getView(R.id.ff_select_status).setTag(R.id.electricinfostatustag,true);
        }else {
            itemStatus.setBackground(mContext.getResources().getDrawable(R.drawable.default1));
            holder.getView(R.id.ff_select_status).setTag(R.id.electricinfostatustag,false);
        }
        ((TextView)holder.getView(R.id.tv_electric_box_name)).setText("电箱名称："+item.getAirswitchname());
        ((TextView)holder.getView(R.id.tv_onduty_name)).setText("值班表名称："+item.getOndeallistname());

        // Both clickable areas carry the item, so onClick needs no position lookup.
        holder.getView(R.id.ff_select_status).setTag(R.id.electricinfotag,item);
        holder.getView(R.id.rl_item_content).setTag(R.id.electricinfotag,item);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // Read before the switch because both branches use the row's item.
        ElectricBoxInfoBean.DataEntity tagBean = (ElectricBoxInfoBean.DataEntity) v.getTag(R.id.electricinfotag);
        switch (v.getId()){
            case R.id.ff_select_status:
                // Unboxes the flag stored during binding; it is flipped below so repeated taps
                // toggle.
                boolean isSelected = (boolean)v.getTag(R.id.electricinfostatustag);
                if (isSelected){
                    // v is the ff_select_status container, so findViewById searches its children
                    // for the mark.
                    v.findViewById(R.id.iv_select_status).setBackground(mContext.getResources().getDrawable(R.drawable.default1));
                    v.setTag(R.id.electricinfostatustag,!isSelected);
                    // Updating the bean keeps the next bind and getSelectedList in step with what
                    // the row shows.
                    tagBean.setIsSelected(false);
                }else {
                    v.findViewById(R.id.iv_select_status).setBackground(mContext.getResources().getDrawable(R.drawable.selected));
                    v.setTag(R.id.electricinfostatustag,!isSelected);
                    tagBean.setIsSelected(true);
                }
                break;
            case R.id.rl_item_content:
                Intent intentDetail = new Intent(mContext, ElectricBoxDetailActivity.class);
                // The bean travels as an extra, so DataEntity must be Serializable or Parcelable
                // for putExtra to accept it.
                intentDetail.putExtra("electricboxdetail",tagBean);
                mContext.startActivity(intentDetail);
                break;
            default:break;
        }
    }

    /**
     * 获得选中的列表
     * @return
     */
    public List<ElectricBoxInfoBean.DataEntity> getSelectedList() {
        // Cleared first so repeated calls do not add the same items twice.
        elecSelectedList.clear();
        getData();
        // Items are collected in list order, so the result follows the order shown.
        for (int i = 0; i < getData().size(); i++) {
            ElectricBoxInfoBean.DataEntity dataEntity = getData().get(i);
            if (dataEntity.getIsSelected())elecSelectedList.add(dataEntity);
        }
        return elecSelectedList;
    }
}
