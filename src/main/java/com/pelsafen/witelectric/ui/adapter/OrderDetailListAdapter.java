/*
 * Fills each repair-order row through BaseQuickAdapter's convert. The row shows its number, line,
 * box and position, a fault label with a colour picked by fault code, a date, and action buttons.
 * The order type in type, together with the logged-in user's role and username read once at
 * construction, decides which buttons show, what they say and where the date goes. The three
 * action buttons of every row share this adapter's onClick, which only shows a toast. setItemType
 * must be called before rows are bound, because convert reads type on each bind.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.model.RepairListBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 故障工单详情适配器
 */
public class OrderDetailListAdapter extends BaseQuickAdapter<RepairListBean.DataEntity, BaseViewHolder>implements View.OnClickListener {
    /**
     * Compared against the ORDER_* constants in initRigthStatusView and initDate.
     */
    private String type="1";// 工单类型

    private final String ORDER_ONE = "1";
    private final String ORDER_TWO = "2";
    private final String ORDER_THREE = "3";
    private final String ORDER_NINE = "9";
    private Context mContext;
    private List<RepairListBean.DataEntity> mInfos;
    /**
     * Read once in the constructor. initRigthStatusView calls methods on it for every row, so a
     * logged-in user must exist before the adapter is created.
     */
    private UserBean.DataEntity.LoginuserEntity user;
    /**
     * The role value that gives a user the two-button layout and review rights.
     */
    private final String ROLE_ROOT = "leader";


    public OrderDetailListAdapter(Context context, int layoutResId, @Nullable List<RepairListBean.DataEntity> data) {
        super(layoutResId, data);
        this.mContext = context;
        this.mInfos = data;
        if(user == null){
            user = MyApplication.getApplication().getUser_2();
        }
    }

    //  设置工单类型
    public void setItemType(String type) {
        // Only stores the type. Rows already on screen keep their old layout until they are bound
        // again.
        this.type = type;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(BaseViewHolder holder, RepairListBean.DataEntity item) {
        Log.e("nihaodage","leixing"+type);
        ((TextView) holder.getView(R.id.iv_item_number)).setText("" + (holder.getAdapterPosition() + 1));
        ((TextView) holder.getView(R.id.tv_line_value)).setText("" + item.getLinename());
        ((TextView) holder.getView(R.id.tv_power_box_value)).setText("" + item.getAirswitchname());
        ((TextView) holder.getView(R.id.tv_position)).setText("" + item.getPosition());
        // Each bind attaches listeners first and then sets the fault label, the date and the
        // action buttons.
        initListener(holder);
        initItemType(holder, item);
        initDate(holder,item);
        initRigthStatusView(holder,item);
    }

    // 工单状态右侧根据具体状态显示View
    private void initRigthStatusView(BaseViewHolder holder, RepairListBean.DataEntity item) {
        String roleRoot = user.getRoleRoot();
        String username = user.getUsername();
        // A type other than 1, 2, 3 or 9 changes no visibility, so a recycled row keeps its
        // previous buttons.
        switch (type) {
            case ORDER_ONE:
                // For type 1, a leader gets the two-button layout (accept and dispatch) and anyone
                // else gets one accept button.
                if (ROLE_ROOT.equals(roleRoot)) {
                    holder.getView(R.id.tv_single_operate).setVisibility(View.GONE);
                    holder.getView(R.id.LL_double).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.tv_double_operate1)).setText("接单");
                    ((TextView) holder.getView(R.id.tv_double_operate2)).setText("派单");
                } else {
                    holder.getView(R.id.tv_single_operate).setVisibility(View.VISIBLE);
                    holder.getView(R.id.LL_double).setVisibility(View.GONE);
                    ((TextView) holder.getView(R.id.tv_single_operate)).setText("接单");
                }
                break;
            case ORDER_TWO:
                holder.getView(R.id.tv_single_operate).setVisibility(View.VISIBLE);
                holder.getView(R.id.LL_double).setVisibility(View.GONE);
                // The process label appears only when the current username equals the order's
                // executor id. A null executor id is not equal, so the row shows details.
                if (username.equals(item.getExecutemanid())) {
                    ((TextView) holder.getView(R.id.tv_single_operate)).setText("处理");
                } else {
                    ((TextView) holder.getView(R.id.tv_single_operate)).setText("详情");
                }
                break;
            case ORDER_THREE:
                holder.getView(R.id.tv_single_operate).setVisibility(View.VISIBLE);
                holder.getView(R.id.LL_double).setVisibility(View.GONE);
                // Review is offered only when both conditions hold: the user is a leader and is
                // also the order's executor.
                if (ROLE_ROOT.equals(roleRoot) && username.equals(item.getExecutemanid())) {
                    ((TextView) holder.getView(R.id.tv_single_operate)).setText("审核");
                } else {
                    ((TextView) holder.getView(R.id.tv_single_operate)).setText("详情");
                }
                break;
            // Type 9 always shows the details label, whatever the role.
            case ORDER_NINE:
                holder.getView(R.id.tv_single_operate).setVisibility(View.VISIBLE);
                holder.getView(R.id.LL_double).setVisibility(View.GONE);

                ((TextView) holder.getView(R.id.tv_single_operate)).setText("详情");
                break;
        }
    }

    private void initListener(BaseViewHolder holder) {
        // All three buttons share this adapter as their listener, so a click reaches onClick with
        // only the view and not the row.
        holder.getView(R.id.tv_single_operate).setOnClickListener(this);
        holder.getView(R.id.tv_double_operate1).setOnClickListener(this);
        holder.getView(R.id.tv_double_operate2).setOnClickListener(this);
    }

    private void initDate(BaseViewHolder holder, RepairListBean.DataEntity item) {
        TextView buttomDate = (TextView) holder.getView(R.id.tv_buttom_date);
        TextView rigthDate = (TextView) holder.getView(R.id.tv_rigth_date);
        // Type 1 shows the time in the bottom date view. Every other type, including unknown ones,
        // shows it in the right date view.
        switch (type) {
            case ORDER_ONE:
                buttomDate.setVisibility(View.VISIBLE);
                buttomDate.setText(item.getHappentimeString());
                rigthDate.setVisibility(View.GONE);
                break;
            default:
                buttomDate.setVisibility(View.GONE);
                rigthDate.setText(item.getHappentimeString());
                rigthDate.setVisibility(View.VISIBLE);
                break;
        }
    }

    //报警类型设置
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initItemType(BaseViewHolder holder, RepairListBean.DataEntity item) {
        // A null fault name shows as empty, and the word "报警" is removed from the label. Several
        // codes share one background, and an unlisted code has none.
        String alarmType = item.getFaultname() == null ? "" : String.valueOf(item.getFaultname());
        // A recycled row starts without the previous item's fault colour.
        holder.getView(R.id.tv_faultname).setBackground(null);
        if (TextUtils.isEmpty(alarmType)) {
            holder.setText(R.id.tv_faultname,"");
        }else {
            // For example, a fault name "过压报警" is shown as "过压". Codes "0" and "5" use the same
            // background, and so do "1" and "16".
            holder.setText(R.id.tv_faultname, alarmType.replace("报警", ""));
            String codeFault = item.getCodeFault();
            if ("0".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__guoya_bg));
            } else if ("1".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_duanlu_bg));
            } else if ("2".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_loudian_bg));
            } else if ("3".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_guozai_bg));
            } else if ("4".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__guoliu_bg));
            } else if ("5".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__guoya_bg));
            } else if ("6".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__qianya_bg));
            } else if ("7".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_guowen_bg));
            } else if ("8".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__guoliu_bg));
            } else if ("11".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_dahuo_bg));
            } else if ("16".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_duanlu_bg));
            } else if ("17".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image__qianya_bg));
            } else if ("18".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_guowen_bg));
            } else if ("19".equals(codeFault)) {
                holder.getView(R.id.tv_faultname).setBackground(mContext.getResources().getDrawable(R.drawable.image_guozai_bg));
            }
        }

    }

    /**
     * Dispatches on the view id only, so the same toast appears whichever row was tapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_single_operate:
                ToastMgr.show("single");
                break;
            case R.id.tv_double_operate1:
                ToastMgr.show("接单");
                break;
            case R.id.tv_double_operate2:
                ToastMgr.show("派单");
                break;
        }

    }
}
