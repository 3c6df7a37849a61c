/*
 * Shows read-only details of one electric box received as a Serializable
 * ElectricBoxInfoBean.DataEntity under ELECTRIC_BOX_DETAIL. bindView fills each labelled row from
 * the bean, then builds the duty roster list below them. The back button finishes the activity.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.ElectricBoxInfoBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;

import java.util.List;

public class ElectricBoxDetailActivity extends BaseActivity implements View.OnClickListener{
    public final static String ELECTRIC_BOX_DETAIL="electricboxdetail";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_search)
    ImageView ivRigthView;

    @BindView(R.id.building_name)
    RelativeLayout buildingNameLayout;

    @BindView(R.id.id_building)
    RelativeLayout builddingLayout;

    @BindView(R.id.id_floor)
    RelativeLayout floorLayout;

    @BindView(R.id.id_position)
    RelativeLayout positionLayout;

    @BindView(R.id.id_onduty_name)
    RelativeLayout onDutyLayout;

    @BindView(R.id.ll_onduty_list)
    LinearLayout onDutyContent;
    private ElectricBoxInfoBean.DataEntity electricBoxInfoBean;
    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {

    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        initView();
        initListener();

    }
    private void initListener() {
        ivBack.setOnClickListener(this);
    }

    private void initView() {
        ivRigthView.setVisibility(View.INVISIBLE);
        tvTitle.setText(getResources().getString(R.string.electric_onduty_detail));
        // The extra must be present, because the getters below are called on it with no null
        // check.
        electricBoxInfoBean= (ElectricBoxInfoBean.DataEntity) getIntent().getSerializableExtra(ELECTRIC_BOX_DETAIL);
        // Each row is a RelativeLayout holding tv_key and tv_value children; since every row
        // reuses those ids, each lookup is scoped to its own row rather than to the activity.
        TextView tvElectricBox=(TextView) buildingNameLayout.findViewById(R.id.tv_key);
        tvElectricBox.setText("电箱名称");
        TextView tvValueBox=(TextView) buildingNameLayout.findViewById(R.id.tv_value);
        tvValueBox.setText(electricBoxInfoBean.getAirswitchname());

        TextView tvBuilding=(TextView) builddingLayout.findViewById(R.id.tv_key);
        tvBuilding.setText("建筑");
        TextView tvBuildingValue=(TextView) builddingLayout.findViewById(R.id.tv_value);
        tvBuildingValue.setText(electricBoxInfoBean.getBuildingname());

        TextView tvFilor=(TextView) floorLayout.findViewById(R.id.tv_key);
        tvFilor.setText("楼层");
        TextView tvFilorValue=(TextView) floorLayout.findViewById(R.id.tv_value);
        tvFilorValue.setText(electricBoxInfoBean.getFloorname());

        TextView tvPosition=(TextView) positionLayout.findViewById(R.id.tv_key);
        tvPosition.setText("安装位置");
        TextView tvPositionValue=(TextView) positionLayout.findViewById(R.id.tv_value);
        tvPositionValue.setText(electricBoxInfoBean.getPosition());

        TextView tvOnDuty=(TextView) onDutyLayout.findViewById(R.id.tv_key);
        tvOnDuty.setText("值班表名称");
        TextView tvOnDtutyLValue=(TextView) onDutyLayout.findViewById(R.id.tv_value);
        tvOnDtutyLValue.setText(electricBoxInfoBean.getOndeallistname());



        initOndutyList(electricBoxInfoBean.getOndealList(),onDutyContent);

    }




    private void initOndutyList(List<ElectricBoxInfoBean.DataEntity.OndealListEntity> ondealList,LinearLayout onDutyContent) {
        // A null or empty list returns before removeAllViews, so whatever the layout already
        // placed in onDutyContent stays.
        if (ondealList == null || ondealList.size() < 1){
            return;
        }
        onDutyContent.removeAllViews();
        for (int i = 0; i < ondealList.size(); i++) {
            // A fresh item view is inflated with no parent for each entry, and is added to the
            // list only at the end of the loop.
            View onDutyItemLayout = LayoutInflater.from(this).inflate(R.layout.onduty_item_layout, null);
            ElectricBoxInfoBean.DataEntity.OndealListEntity ondealListEntity = ondealList.get(i);
            // Null entries are skipped after inflating; if the first entry is null, no added row
            // hides its divider.
            if (ondealListEntity == null){
                continue;
            }
            // Only index 0 hides its divider, so dividers appear between rows and not above the
            // first.
            if (i == 0){
                onDutyItemLayout.findViewById(R.id.id_divider_view).setVisibility(View.INVISIBLE);
            }
            TextView timeView=(TextView)onDutyItemLayout.findViewById(R.id.id_time);
            // Start and end are joined with a dash, e.g. "08:00" and "12:00" show as
            // "08:00-12:00".
            timeView.setText(ondealListEntity.getStarttime()+"-"+ondealListEntity.getEndtime());
            TextView itemBranch=(TextView)onDutyItemLayout.findViewById(R.id.id_branch);
            itemBranch.setText(ondealListEntity.getDeptname());
            TextView itemName=(TextView)onDutyItemLayout.findViewById(R.id.id_name);
            itemName.setText(ondealListEntity.getOndealmanname());
            onDutyContent.addView(onDutyItemLayout);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electricbox_detail;
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so it is the only id handled.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }
}
