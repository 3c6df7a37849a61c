package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class AddElectricBoxActivity_ViewBinding implements Unbinder {
  private AddElectricBoxActivity target;

  @UiThread
  public AddElectricBoxActivity_ViewBinding(AddElectricBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddElectricBoxActivity_ViewBinding(AddElectricBoxActivity target, View source) {
    this.target = target;

    target.llDeleteLayout = Utils.findRequiredViewAsType(source, R.id.LL_delete_layout, "field 'llDeleteLayout'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitleRigth = Utils.findRequiredViewAsType(source, R.id.LL_head_right, "field 'llTitleRigth'", FrameLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlElectricBox = Utils.findRequiredViewAsType(source, R.id.rl_electric_layout, "field 'rlElectricBox'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddElectricBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDeleteLayout = null;
    target.tvDelete = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llTitleRigth = null;
    target.ivSearch = null;
    target.rlElectricBox = null;
  }
}
