/*
 * Binds each electric-box entry to a list row that shows its device number, name and install
 * position, and wires the row's two buttons. The settings button opens ModifyElectricBoxActivity
 * with the tapped entry and then reports the row position to the registered listener. The delete
 * button only reports the position, so any removal is left to that listener.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.ElectricBoxManageBean;
import com.pelsafen.witelectric.ui.activity.ModifyElectricBoxActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ElectricBoxManageAdapter extends BaseQuickAdapter<ElectricBoxManageBean.DataEntity, BaseViewHolder> {
    private Context mContext;
    private List<ElectricBoxManageBean.DataEntity> mInfos;
    private OnItemClickListener onItemClickListener;//监听事件
    private String type = "0";

    public ElectricBoxManageAdapter(Context context, int layoutResId, @Nullable List<ElectricBoxManageBean.DataEntity> data) {
        super(layoutResId, data);
        this.mContext = context;
        this.mInfos = data;
    }

    /**
     * 设置item的类型
     *
     * @param itemType item类型
     */
    public void setItemType(String itemType) {
        this.type = itemType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ElectricBoxManageBean.DataEntity item) {
        // A null entry leaves the recycled row's texts and click listeners as they were from its
        // previous binding.
        if (item != null) {
            ((TextView) helper.getView(R.id.tv_number)).setText("电箱设备号: " + item.getAirswitchid());
            ((TextView) helper.getView(R.id.tv_name)).setText("电箱名称: " + item.getAirswitchname());
            ((TextView) helper.getView(R.id.tv_position)).setText("安装位置: " + item.getPosition());

            helper.getView(R.id.ff_setting).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent modifyIntent = new Intent(mContext, ModifyElectricBoxActivity.class);
                    // The entity goes into the intent under the key "modifyelectricbox", so its
                    // type has to be Serializable or Parcelable for this putExtra call to compile.
                    modifyIntent.putExtra("modifyelectricbox", item);
                    mContext.startActivity(modifyIntent);
                    if (onItemClickListener != null) {
                        // The position is read from the holder at click time, not at bind time, so
                        // it reflects where the row sits in the adapter when tapped.
                        onItemClickListener.onItemSetClickListener(helper.getPosition());
                    }
                }
            });

            helper.getView(R.id.ff_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // With no listener registered, a delete tap has no effect.
                        onItemClickListener.onItemDeleteClickListener(helper.getPosition());
                    }
                }
            });
        }
    }

    //item设置与删除的回调
    public interface OnItemClickListener {
        void onItemSetClickListener(int position);

        void onItemDeleteClickListener(int position);
    }

    //设置item操作的监听
    public void setOnItemOperateListener(OnItemClickListener onItemClickListener) {
        // Only one listener is kept: a later call replaces the earlier one, and passing null turns
        // off both callbacks.
        this.onItemClickListener = onItemClickListener;
    }
}
