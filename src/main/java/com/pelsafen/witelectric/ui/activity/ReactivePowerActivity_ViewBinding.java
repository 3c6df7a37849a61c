/*
 * Puts the reactive power screen's views into its activity fields and clears them on unbind. The
 * views are back, search and title, plus texts for the building, floor and appliance names. Each
 * lookup is required and typed, so a missing or mistyped view throws during construction.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class ReactivePowerActivity_ViewBinding implements Unbinder {
  private ReactivePowerActivity target;

  @UiThread
  public ReactivePowerActivity_ViewBinding(ReactivePowerActivity target) {
    // This overload searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReactivePowerActivity_ViewBinding(ReactivePowerActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Note the ids tv_build_name and tv_floor_name, which differ from the tv_building and
    // tv_floorName used by other screens.
    target.tvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tvBuildName'", TextView.class);
    target.tvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tvFloorName'", TextView.class);
    target.tvElectricName = Utils.findRequiredViewAsType(source, R.id.tv_electric_name, "field 'tvElectricName'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReactivePowerActivity target = this.target;
    // Only the first unbind passes; a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBuildName = null;
    target.tvFloorName = null;
    target.tvElectricName = null;
    target.ivSearch = null;
    target.tvTitle = null;
  }
}
