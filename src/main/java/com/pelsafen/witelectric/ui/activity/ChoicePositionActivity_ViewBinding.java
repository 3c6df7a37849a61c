package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class ChoicePositionActivity_ViewBinding implements Unbinder {
  private ChoicePositionActivity target;

  @UiThread
  public ChoicePositionActivity_ViewBinding(ChoicePositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoicePositionActivity_ViewBinding(ChoicePositionActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'searchView'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_choice_position, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicePositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.searchView = null;
    target.imageView = null;
  }
}
