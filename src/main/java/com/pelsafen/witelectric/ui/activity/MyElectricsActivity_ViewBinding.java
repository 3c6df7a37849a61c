/*
 * Finds the title bar views and the expandable list of the appliances screen, writes them into the
 * activity's fields, and nulls them on unbind. Both steps run on the UI thread, and unbind works
 * only once.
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

public class MyElectricsActivity_ViewBinding implements Unbinder {
  private MyElectricsActivity target;

  @UiThread
  public MyElectricsActivity_ViewBinding(MyElectricsActivity target) {
    // Searches the window's decor view, so the activity must have set its layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyElectricsActivity_ViewBinding(MyElectricsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The list lives under rl_myelectrics; the layout must hold an ExpandableListView there or
    // binding fails.
    target.myelectricList = Utils.findRequiredViewAsType(source, R.id.rl_myelectrics, "field 'myelectricList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyElectricsActivity target = this.target;
    // Clearing target first turns any repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.myelectricList = null;
  }
}
