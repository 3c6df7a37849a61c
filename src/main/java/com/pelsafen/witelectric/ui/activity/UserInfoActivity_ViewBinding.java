/*
 * Binds the user info screen's title bar, its three tappable rows for head picture, user name and
 * password, and the head image into the activity, and clears them on unbind. Every id must exist
 * with the stated type, or construction throws with the field's name. Unbind works once only.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // This overload searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The three rows are RelativeLayouts; listeners for them are attached outside this binding.
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.username_layout, "field 'userNameLayout'", RelativeLayout.class);
    target.updatePswLayout = Utils.findRequiredViewAsType(source, R.id.update_psw_layout, "field 'updatePswLayout'", RelativeLayout.class);
    target.headViewIcon = Utils.findRequiredViewAsType(source, R.id.icon_head_view, "field 'headViewIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // The first unbind nulls target, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ivBack = null;
    target.ivSearch = null;
    target.headLayout = null;
    target.userNameLayout = null;
    target.updatePswLayout = null;
    target.headViewIcon = null;
  }
}
