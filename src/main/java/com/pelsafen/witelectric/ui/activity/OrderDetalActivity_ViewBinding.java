/*
 * Binds the title bar, a right-hand header slot, and a tab strip paired with a pager into the
 * order detail activity, and sets them back to null on unbind. The tab and pager ids are tl_alarm
 * and vp_alarm, the same ids other tabbed screens use, so their layouts share these ids.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class OrderDetalActivity_ViewBinding implements Unbinder {
  private OrderDetalActivity target;

  @UiThread
  public OrderDetalActivity_ViewBinding(OrderDetalActivity target) {
    // Without an explicit root the decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetalActivity_ViewBinding(OrderDetalActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // filterText is the text under tv_rigth_view, and llHeadRigth is the FrameLayout under
    // LL_head_right that holds the right side of the header.
    target.filterText = Utils.findRequiredViewAsType(source, R.id.tv_rigth_view, "field 'filterText'", TextView.class);
    target.llHeadRigth = Utils.findRequiredViewAsType(source, R.id.LL_head_right, "field 'llHeadRigth'", FrameLayout.class);
    target.tlAlarm = Utils.findRequiredViewAsType(source, R.id.tl_alarm, "field 'tlAlarm'", TabLayout.class);
    target.vpAlarm = Utils.findRequiredViewAsType(source, R.id.vp_alarm, "field 'vpAlarm'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetalActivity target = this.target;
    // Only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.filterText = null;
    target.llHeadRigth = null;
    target.tlAlarm = null;
    target.vpAlarm = null;
  }
}
