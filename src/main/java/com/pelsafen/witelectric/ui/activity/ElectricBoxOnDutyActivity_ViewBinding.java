/*
 * ButterKnife binding that finds the activity's six annotated views by id and assigns them to its
 * fields. `unbind` later sets those fields to null. The one-argument constructor searches the
 * whole window. The two-argument one searches only under the given view. A binding can be unbound
 * once, and a second call throws.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class ElectricBoxOnDutyActivity_ViewBinding implements Unbinder {
  private ElectricBoxOnDutyActivity target;

  @UiThread
  public ElectricBoxOnDutyActivity_ViewBinding(ElectricBoxOnDutyActivity target) {
    // The decor view is the root of the window, so views with these ids anywhere in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricBoxOnDutyActivity_ViewBinding(ElectricBoxOnDutyActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type. The binding therefore needs the layout to hold all six views.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRigthView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivRigthView'", ImageView.class);
    target.onDutyLayout = Utils.findRequiredViewAsType(source, R.id.onduty_layout, "field 'onDutyLayout'", LinearLayout.class);
    target.llOnDutyList = Utils.findRequiredViewAsType(source, R.id.ll_onduty_list, "field 'llOnDutyList'", LinearLayout.class);
    target.spFilter = Utils.findRequiredViewAsType(source, R.id.sp_value, "field 'spFilter'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricBoxOnDutyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated `unbind` hits the check
    // above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRigthView = null;
    target.onDutyLayout = null;
    target.llOnDutyList = null;
    target.spFilter = null;
  }
}
