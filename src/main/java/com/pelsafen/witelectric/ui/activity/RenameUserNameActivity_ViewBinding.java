/*
 * Binds the rename screen's back arrow, edit box, title and save text into its activity, and nulls
 * them on unbind. The save control is a TextView under tv_save, not a Button.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class RenameUserNameActivity_ViewBinding implements Unbinder {
  private RenameUserNameActivity target;

  @UiThread
  public RenameUserNameActivity_ViewBinding(RenameUserNameActivity target) {
    // The lookup root is the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenameUserNameActivity_ViewBinding(RenameUserNameActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // edit_view must be an EditText, or construction throws with the field's name.
    target.editView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editView'", EditText.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenameUserNameActivity target = this.target;
    // The first unbind clears target, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.editView = null;
    target.titleView = null;
    target.saveBtn = null;
  }
}
