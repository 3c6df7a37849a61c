/*
 * Binds the head-picture screen's title, back arrow, right-hand text under tv_rigth and save
 * Button into its activity, and nulls them on unbind. Each lookup is required and typed, so a
 * layout without these views throws at construction.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class UserHeadSettingActivity_ViewBinding implements Unbinder {
  private UserHeadSettingActivity target;

  @UiThread
  public UserHeadSettingActivity_ViewBinding(UserHeadSettingActivity target) {
    // The search root is the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHeadSettingActivity_ViewBinding(UserHeadSettingActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rigthView = Utils.findRequiredViewAsType(source, R.id.tv_rigth, "field 'rigthView'", TextView.class);
    // pictureSave must be a Button, unlike the TextView save controls of other screens.
    target.pictureSave = Utils.findRequiredViewAsType(source, R.id.picture_save, "field 'pictureSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHeadSettingActivity target = this.target;
    // A second unbind is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rigthView = null;
    target.pictureSave = null;
  }
}
