/*
 * Resolves the filter screen's views into SelectFilterActivity's fields and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view, while the
 * two-argument form accepts any root view. unbind can succeed only once, because it drops the
 * target reference that both steps share.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class SelectFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbinding; unbind uses a null value to detect a second call.
   */
  private SelectFilterActivity target;

  @UiThread
  public SelectFilterActivity_ViewBinding(SelectFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFilterActivity_ViewBinding(SelectFilterActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, and the error message carries the
    // quoted field name.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rigthLayout = Utils.findRequiredViewAsType(source, R.id.LL_head_right, "field 'rigthLayout'", FrameLayout.class);
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.LL_circle, "field 'llCircle'", LinearLayout.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    // The two included filter rows are bound as plain views; SelectFilterActivity later searches
    // inside each one for its key label and spinner.
    target.buildLayout = Utils.findRequiredView(source, R.id.id_build, "field 'buildLayout'");
    target.alarmType = Utils.findRequiredView(source, R.id.alarm_type, "field 'alarmType'");
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_select_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFilterActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the window's views.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.rigthLayout = null;
    target.llCircle = null;
    target.ivCircle = null;
    target.buildLayout = null;
    target.alarmType = null;
    target.startTime = null;
    target.endTime = null;
    target.btnSure = null;
  }
}
