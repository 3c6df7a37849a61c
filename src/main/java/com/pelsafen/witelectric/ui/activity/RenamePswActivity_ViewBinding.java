/*
 * ButterKnife binding for RenamePswActivity. The constructor finds each bound view by id under the
 * given root and stores it in the activity's field, and unbind clears those fields again.
 * findRequiredViewAsType throws if a view is missing or of the wrong type.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class RenamePswActivity_ViewBinding implements Unbinder {
  private RenamePswActivity target;

  @UiThread
  public RenamePswActivity_ViewBinding(RenamePswActivity target) {
    // Without an explicit root, the window's decor view is searched, since it holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenamePswActivity_ViewBinding(RenamePswActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error thrown for a missing or mistyped view.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearchView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearchView'", ImageView.class);
    target.edtOldPsw = Utils.findRequiredViewAsType(source, R.id.et_old_psw, "field 'edtOldPsw'", EditText.class);
    target.edtNewPsw = Utils.findRequiredViewAsType(source, R.id.edt_new_psw, "field 'edtNewPsw'", EditText.class);
    target.edtConfim = Utils.findRequiredViewAsType(source, R.id.tdt_confirm_psw, "field 'edtConfim'", EditText.class);
    target.btnSavePsw = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSavePsw'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenamePswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearchView = null;
    target.edtOldPsw = null;
    target.edtNewPsw = null;
    target.edtConfim = null;
    target.btnSavePsw = null;
  }
}
