/*
 * Binds the views of the SwitchSetActivity layout into its fields and clears them again. The
 * one-argument constructor hands the window's decor view to the two-argument one, which looks up
 * each id under that root and assigns it to the field of the same purpose. unbind then nulls every
 * field it set and forgets the activity, and a second unbind throws.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.widget.MyGridView;

public class SwitchSetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SwitchSetActivity target;

  @UiThread
  public SwitchSetActivity_ViewBinding(SwitchSetActivity target) {
    // The decor view is searched, so this must run after the activity's layout is in the window,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchSetActivity_ViewBinding(SwitchSetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted field name appears in that error so the missing binding can be found.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'searchView'", ImageView.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.gv_line, "field 'myGridView'", MyGridView.class);
    target.rlOnTimeType = Utils.findRequiredViewAsType(source, R.id.rl_ontime_type, "field 'rlOnTimeType'", RelativeLayout.class);
    target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tvTimeType'", TextView.class);
    target.rlOpenCloseType = Utils.findRequiredViewAsType(source, R.id.rl_opelClose_type, "field 'rlOpenCloseType'", RelativeLayout.class);
    target.tvSwitchType = Utils.findRequiredViewAsType(source, R.id.tv_switch_type, "field 'tvSwitchType'", TextView.class);
    target.rlTimeContent = Utils.findRequiredViewAsType(source, R.id.rl_time_content, "field 'rlTimeContent'", RelativeLayout.class);
    target.tvTimeVaule = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeVaule'", TextView.class);
    target.rlrecyContent = Utils.findRequiredViewAsType(source, R.id.rl_recy_content, "field 'rlrecyContent'", RelativeLayout.class);
    target.tvRecyDate = Utils.findRequiredViewAsType(source, R.id.tv_recy_date, "field 'tvRecyDate'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchSetActivity target = this.target;
    // Unbinding twice is refused rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be released even while the activity object is
    // still referenced.
    target.ivBack = null;
    target.tvTitle = null;
    target.searchView = null;
    target.myGridView = null;
    target.rlOnTimeType = null;
    target.tvTimeType = null;
    target.rlOpenCloseType = null;
    target.tvSwitchType = null;
    target.rlTimeContent = null;
    target.tvTimeVaule = null;
    target.rlrecyContent = null;
    target.tvRecyDate = null;
    target.tvSave = null;
    target.tvCancle = null;
  }
}
