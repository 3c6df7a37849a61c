/*
 * Looks up the views of the box-editing screen, stores each in its field on the activity, and sets
 * those fields back to null on unbind. Create it only after the activity's layout is in place.
 * Every lookup is required: a missing id, or a view of another type, fails with an exception that
 * names the field. A binding can be unbound once only.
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

public class ModifyElectricBoxActivity_ViewBinding implements Unbinder {
  private ModifyElectricBoxActivity target;

  @UiThread
  public ModifyElectricBoxActivity_ViewBinding(ModifyElectricBoxActivity target) {
    // With no root given, the search covers the window's whole decor view, so it finds anything
    // the activity placed with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyElectricBoxActivity_ViewBinding(ModifyElectricBoxActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvElectricNumber = Utils.findRequiredViewAsType(source, R.id.tv_electric_number, "field 'tvElectricNumber'", TextView.class);
    // The three edit fields use ids with a tv_ prefix, but the layout must hold EditText views
    // there or the lookup fails.
    target.edtElectricName = Utils.findRequiredViewAsType(source, R.id.tv_electric_name, "field 'edtElectricName'", EditText.class);
    target.edtElectricPosition = Utils.findRequiredViewAsType(source, R.id.tv_electric_position, "field 'edtElectricPosition'", EditText.class);
    target.edtElectricPsw = Utils.findRequiredViewAsType(source, R.id.tv_electric_psw, "field 'edtElectricPsw'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyElectricBoxActivity target = this.target;
    // The held activity marks a live binding, so a second unbind ends here with an exception
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSearch = null;
    target.ivBack = null;
    target.tvElectricNumber = null;
    target.edtElectricName = null;
    target.edtElectricPosition = null;
    target.edtElectricPsw = null;
    target.btnSave = null;
  }
}
