/*
 * Binds PowerChartActivity's nine view fields to the views of its layout and clears them again on
 * unbind. The constructor must run after the layout is set, because each required lookup fails
 * when an id is missing or the view has another type. unbind sets every field to null and may run
 * only once per binding.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class PowerChartActivity_ViewBinding implements Unbinder {
  private PowerChartActivity target;

  @UiThread
  public PowerChartActivity_ViewBinding(PowerChartActivity target) {
    // With no explicit root, lookups search the window's decor view, which holds the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerChartActivity_ViewBinding(PowerChartActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.nyrLaoyt = Utils.findRequiredViewAsType(source, R.id.ll_yearMonthDay, "field 'nyrLaoyt'", LinearLayout.class);
    target.tvNyr = Utils.findRequiredViewAsType(source, R.id.tv_nyr, "field 'tvNyr'", TextView.class);
    target.yearMonth = Utils.findRequiredViewAsType(source, R.id.ll_yearMonth, "field 'yearMonth'", LinearLayout.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_ym, "field 'tvYearMonth'", TextView.class);
    target.yearLayout = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'yearLayout'", LinearLayout.class);
    target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.tvTitle = null;
    target.ivSearch = null;
    target.ivBack = null;
    target.nyrLaoyt = null;
    target.tvNyr = null;
    target.yearMonth = null;
    target.tvYearMonth = null;
    target.yearLayout = null;
    target.tvY = null;
  }
}
