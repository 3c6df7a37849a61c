/*
 * List adapter for ElectricBoxBean rows, each with a selection mark and an edit button. Selection
 * is kept as adapter positions in selectList: convert redraws each row's mark from that list and
 * stores its state in a view tag, and a click on the mark flips the tag, adds or removes the
 * position and passes the list to the listener. setUpdateData swaps in new data and empties the
 * selection, since old positions would point at other rows. The edit button opens
 * ElectricBoxEditActivity with the bound item.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.electricbox.ElectricBoxBean;
import com.pelsafen.witelectric.ui.activity.ElectricBoxEditActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddElectricBoxAdapter extends BaseQuickAdapter<ElectricBoxBean,BaseViewHolder> {

    private String type = "0";
    private Context mContext;
    /**
     * These three fields are reassigned on every bind, so they hold the views of the last row
     * bound, not of any particular item.
     */
    private TextView electricName;
    private TextView eleBoxNumber;
    private TextView status;

    /**
     * Positions, not items; a position stays in the list until its row is clicked again or
     * setUpdateData clears it.
     */
    private List<Integer> selectList = new ArrayList<>();
    private List<ElectricBoxBean> mInfos;
    /**
     * May be null; every call to it is guarded.
     */
    public OnItemSelectedListener onItemSelectedListener;

    public AddElectricBoxAdapter(Context context, int layoutResId, @Nullable List<ElectricBoxBean> data) {
        super(layoutResId, data);
        this.mContext = context;
        this.mInfos = data;
    }

    public void setItemType(String itemType) {
        this.type = itemType;
    }

    /**
     * Replaces the list shown, also kept in mInfos, and drops all selections. The listener hears
     * the now empty list before the redraw.
     */
    public void setUpdateData(List<ElectricBoxBean> lists) {
        this.mInfos = lists;
        // mData is the list BaseQuickAdapter draws from, so this is what changes the rows shown.
        this.mData = lists;
        this.selectList.clear();
        if (onItemSelectedListener!=null){
            // The listener receives selectList itself, not a copy, so a reference it keeps sees
            // later clicks.
            onItemSelectedListener.selectedUpdateList(selectList);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ElectricBoxBean item) {
        final ImageView selectStatus = holder.getView(R.id.im_status);
        // The position is boxed to an Integer here; the click handler reads it back as the key
        // into selectList.
        selectStatus.setTag(holder.getPosition());
        electricName = holder.getView(R.id.id_electric_name);
        eleBoxNumber = holder.getView(R.id.tv_electric_number);
        status = holder.getView(R.id.tv_status);
        ImageView view = holder.getView(R.id.im_edit);
        final FrameLayout selectLayout = holder.getView(R.id.select_layout);
        // The tag holds this row's selected state as a Boolean. Each time the row is bound it is
        // set from selectList, and the mark's picture with it.
        boolean selected = selectList.contains(holder.getPosition());
        selectLayout.setTag(selected);
        selectStatus.setBackground(mContext.getResources().getDrawable(selected ? R.drawable.selected : R.drawable.default1));
        FrameLayout editLayout = holder.getView(R.id.edit_layout);
        electricName.setText(item.getElectricBoxName());
        eleBoxNumber.setText(item.getElectricBoxNumber());
        status.setText("("+item.getItemStatus()+")");
        // A new listener is set on each bind, replacing the one from the row's previous item, so
        // it captures this row's views and tags.
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // Unboxes the Boolean set during binding; the tag is flipped on each click so
                // repeated taps toggle.
                boolean isSelected = (boolean) selectLayout.getTag();
                if (isSelected){
                    selectStatus.setBackground(mContext.getResources().getDrawable(R.drawable.default1));
                    selectLayout.setTag(!isSelected);
                    // 判断是否存在当前position列表中
                    if (AddElectricBoxAdapter.this.selectList.contains((Integer) selectStatus.getTag())){
                        AddElectricBoxAdapter.this.selectList.remove((Integer) selectStatus.getTag());
                    }
                    if (onItemSelectedListener!=null){
                        onItemSelectedListener.selectedUpdateList(selectList);
                    }
                }else {
                    selectStatus.setBackground(mContext.getResources().getDrawable(R.drawable.selected));
                    selectLayout.setTag(!isSelected);
                    // 判断是否存在当前position列表中
                    if (!AddElectricBoxAdapter.this.selectList.contains((Integer) selectStatus.getTag())){
                        AddElectricBoxAdapter.this.selectList.add((Integer) selectStatus.getTag());
                    }
                    if (onItemSelectedListener!=null){
                        onItemSelectedListener.selectedUpdateList(selectList);
                    }
                }

            }
        });
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is passed as an extra, so ElectricBoxBean must be Serializable or
                // Parcelable for putExtra to accept it.
                Intent editIntent = new Intent(mContext, ElectricBoxEditActivity.class);
                editIntent.putExtra("data_tag",item);
                mContext.startActivity(editIntent);
            }
        });
    }

    /**
     * Called after every toggle and on setUpdateData with the current list of selected positions.
     */
    public  interface OnItemSelectedListener {
         void  selectedUpdateList(List<Integer> selectedList);

    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
