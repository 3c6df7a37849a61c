package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class ElectricBoxInfoActivity_ViewBinding implements Unbinder {
  private ElectricBoxInfoActivity target;

  @UiThread
  public ElectricBoxInfoActivity_ViewBinding(ElectricBoxInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricBoxInfoActivity_ViewBinding(ElectricBoxInfoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tvBuildName'", TextView.class);
    target.tvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tvFloorName'", TextView.class);
    target.tvElectricName = Utils.findRequiredViewAsType(source, R.id.tv_electric_name, "field 'tvElectricName'", TextView.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.rlElectricBox = Utils.findRequiredViewAsType(source, R.id.rl_electric_box, "field 'rlElectricBox'", RecyclerView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.onDutyValue = Utils.findRequiredViewAsType(source, R.id.tv_ondutyvalue, "field 'onDutyValue'", TextView.class);
    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    target.tvOnDutyName = Utils.findRequiredViewAsType(source, R.id.tv_onduty_name, "field 'tvOnDutyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricBoxInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.tvBuildName = null;
    target.tvFloorName = null;
    target.tvElectricName = null;
    target.ivSelectAll = null;
    target.rlElectricBox = null;
    target.btnSave = null;
    target.tvTitle = null;
    target.onDutyValue = null;
    target.tvChoice = null;
    target.tvOnDutyName = null;
  }
}
