/*
 * Binds the risk analysis screen's title bar and the MyGridView under gv_line into the activity,
 * and clears them on unbind. Every lookup is required and checked for type, and unbind may run
 * only once.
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
import com.pelsafen.witelectric.widget.MyGridView;

public class RiskAnalysisActivity_ViewBinding implements Unbinder {
  private RiskAnalysisActivity target;

  @UiThread
  public RiskAnalysisActivity_ViewBinding(RiskAnalysisActivity target) {
    // The search starts from the window's decor view, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskAnalysisActivity_ViewBinding(RiskAnalysisActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // gv_line must be declared as the project's MyGridView, or the type check fails.
    target.gvLine = Utils.findRequiredViewAsType(source, R.id.gv_line, "field 'gvLine'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskAnalysisActivity target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.gvLine = null;
  }
}
