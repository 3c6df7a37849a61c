/*
 * Binds HomeFragment's header, menu grid, banner, info list, cursor row, filter icon and
 * empty-state text by id, and nulls them on unbind. Each lookup throws IllegalStateException,
 * naming the field, when the id is absent or the view has another type, so the layout must hold
 * every one of these views.
 */
package com.pelsafen.witelectric.ui.fragment;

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
import com.pelsafen.witelectric.widget.CustomBanner;
import com.pelsafen.witelectric.widget.CustomGridView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The view with id gv_menu_home must be a CustomGridView or a subclass of it.
    target.customGridView = Utils.findRequiredViewAsType(source, R.id.gv_menu_home, "field 'customGridView'", CustomGridView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view with id vp_banner must be a CustomBanner.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", CustomBanner.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_sys_info, "field 'rvInfos'", RecyclerView.class);
    target.llCursor = Utils.findRequiredViewAsType(source, R.id.ll_cursor, "field 'llCursor'", LinearLayout.class);
    target.homeFilterView = Utils.findRequiredViewAsType(source, R.id.iv_home_filter, "field 'homeFilterView'", ImageView.class);
    // Bound as required, so the no-data text view must exist in the layout even when data is
    // present.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customGridView = null;
    target.ivBack = null;
    target.ivSearch = null;
    target.tvTitle = null;
    target.vpBanner = null;
    target.rvInfos = null;
    target.llCursor = null;
    target.homeFilterView = null;
    target.tvNoData = null;
  }
}
