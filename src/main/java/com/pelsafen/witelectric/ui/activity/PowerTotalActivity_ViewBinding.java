/*
 * Binds the views of the power total screen and nulls them on unbind. The bound views are an
 * expandable list of buildings, the title bar, and four texts: the year total, this month's power,
 * and the tongbi and huanbi values. Every id must be present with the stated type, or construction
 * throws with the field's name. Unbind runs once only.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class PowerTotalActivity_ViewBinding implements Unbinder {
  private PowerTotalActivity target;

  @UiThread
  public PowerTotalActivity_ViewBinding(PowerTotalActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerTotalActivity_ViewBinding(PowerTotalActivity target, View source) {
    this.target = target;

    // groupListView must be an ExpandableListView under rl_build_powerlist.
    target.groupListView = Utils.findRequiredViewAsType(source, R.id.rl_build_powerlist, "field 'groupListView'", ExpandableListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvYealTotal = Utils.findRequiredViewAsType(source, R.id.tv_year_total, "field 'tvYealTotal'", TextView.class);
    target.tvNowMonthPower = Utils.findRequiredViewAsType(source, R.id.tv_powertotal_nowMonth, "field 'tvNowMonthPower'", TextView.class);
    // Each value field is tied to its own id. tvTongbiValue reads tv_power_tongbi_value, and
    // tvHuanbiValue reads tv_power_huabi_value, so a renamed id breaks binding.
    target.tvTongbiValue = Utils.findRequiredViewAsType(source, R.id.tv_power_tongbi_value, "field 'tvTongbiValue'", TextView.class);
    target.tvHuanbiValue = Utils.findRequiredViewAsType(source, R.id.tv_power_huabi_value, "field 'tvHuanbiValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerTotalActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupListView = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.ivBack = null;
    target.tvYealTotal = null;
    target.tvNowMonthPower = null;
    target.tvTongbiValue = null;
    target.tvHuanbiValue = null;
  }
}
