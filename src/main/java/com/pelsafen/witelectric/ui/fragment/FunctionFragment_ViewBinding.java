/*
 * Binds FunctionFragment's header views, its search field and its DragGridView by id, and nulls
 * them all on unbind. A missing id or a view of the wrong type throws IllegalStateException when
 * binding, naming the field.
 */
package com.pelsafen.witelectric.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.widget.DragGridView;

public class FunctionFragment_ViewBinding implements Unbinder {
  private FunctionFragment target;

  @UiThread
  public FunctionFragment_ViewBinding(FunctionFragment target, View source) {
    this.target = target;

    // The view with id grid_functions must be a DragGridView or a subclass of it.
    target.dragGridView = Utils.findRequiredViewAsType(source, R.id.grid_functions, "field 'dragGridView'", DragGridView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The type is the support-library SearchView, so the layout must use that class rather than
    // the framework SearchView.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dragGridView = null;
    target.ivBack = null;
    target.ivSearch = null;
    target.tvTitle = null;
    target.searchView = null;
  }
}
