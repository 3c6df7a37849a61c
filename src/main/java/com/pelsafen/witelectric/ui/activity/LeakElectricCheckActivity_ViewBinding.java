/*
 * Connects the activity's annotated view fields to views in its layout and releases them again.
 * The constructor looks up each id under the source view, requiring it to exist and to have the
 * declared type, and assigns it to the matching field. unbind nulls those same fields and drops
 * the target, so a second unbind throws. Fields without a binding, such as the adapter and the
 * lists, are left alone.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class LeakElectricCheckActivity_ViewBinding implements Unbinder {
  private LeakElectricCheckActivity target;

  @UiThread
  public LeakElectricCheckActivity_ViewBinding(LeakElectricCheckActivity target) {
    // With no source view given, lookup starts at the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeakElectricCheckActivity_ViewBinding(LeakElectricCheckActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is absent or the view
    // has another type, and the fields after the failing one are not bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodat, "field 'tvNodata'", TextView.class);
    target.rvLeackView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rvLeackView'", RecyclerView.class);
    target.ivAutoSwitch = Utils.findRequiredViewAsType(source, R.id.iv_auto_switch, "field 'ivAutoSwitch'", ImageView.class);
    target.tvAutoDate = Utils.findRequiredViewAsType(source, R.id.tv_auto_date, "field 'tvAutoDate'", TextView.class);
    target.tvAutoTime = Utils.findRequiredViewAsType(source, R.id.tv_auto_time, "field 'tvAutoTime'", TextView.class);
    target.llAutoCheck = Utils.findRequiredViewAsType(source, R.id.LL_auto_check, "field 'llAutoCheck'", LinearLayout.class);
    target.idControlLayout = Utils.findRequiredViewAsType(source, R.id.id_control_layout, "field 'idControlLayout'", LinearLayout.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    target.ivCheckControl = Utils.findRequiredViewAsType(source, R.id.iv_check_control, "field 'ivCheckControl'", ImageView.class);
    target.selfCheckLatout = Utils.findRequiredViewAsType(source, R.id.LL_self_check, "field 'selfCheckLatout'", LinearLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    target.cancleCheckLayout = Utils.findRequiredViewAsType(source, R.id.LL_cancle_check, "field 'cancleCheckLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeakElectricCheckActivity target = this.target;
    // target also serves as the bound flag: clearing it here makes any later unbind throw instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same fifteen fields set in the constructor are released, so the activity stops holding
    // those views after unbind.
    target.tvTitle = null;
    target.ivSearch = null;
    target.ivBack = null;
    target.tvNodata = null;
    target.rvLeackView = null;
    target.ivAutoSwitch = null;
    target.tvAutoDate = null;
    target.tvAutoTime = null;
    target.llAutoCheck = null;
    target.idControlLayout = null;
    target.ivSwitch = null;
    target.ivCheckControl = null;
    target.selfCheckLatout = null;
    target.filterLayout = null;
    target.cancleCheckLayout = null;
  }
}
