/*
 * Looks up each view of AddElectricBoxFragment by id in the inflated source view and stores it in
 * the fragment's field; unbind nulls those fields again. ButterKnife.bind in BaseFragment creates
 * this binding, and onDestroyView calls unbind.
 */
package com.pelsafen.witelectric.ui.fragment;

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

public class AddElectricBoxFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks the binding as already cleared.
   */
  private AddElectricBoxFragment target;

  @UiThread
  public AddElectricBoxFragment_ViewBinding(AddElectricBoxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type; the quoted text only names the field in that message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Bound as a FrameLayout, so the view with id LL_head_right must be a FrameLayout or a
    // subclass of it.
    target.llHeadRigth = Utils.findRequiredViewAsType(source, R.id.LL_head_right, "field 'llHeadRigth'", FrameLayout.class);
    // These rows are bound as plain LinearLayout containers, so any child views inside them are
    // not bound here.
    target.builddingName = Utils.findRequiredViewAsType(source, R.id.buildding_name, "field 'builddingName'", LinearLayout.class);
    target.builddingNumber = Utils.findRequiredViewAsType(source, R.id.buildding_number, "field 'builddingNumber'", LinearLayout.class);
    target.electricBoxNumber = Utils.findRequiredViewAsType(source, R.id.electric_box_number, "field 'electricBoxNumber'", LinearLayout.class);
    target.electricBoxName = Utils.findRequiredViewAsType(source, R.id.electric_box_name, "field 'electricBoxName'", LinearLayout.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", LinearLayout.class);
    // Buttons are only bound, with no click listeners set here, so their handlers must be attached
    // by the fragment.
    target.btnSaoYiSao = Utils.findRequiredViewAsType(source, R.id.btn_saoyisao, "field 'btnSaoYiSao'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnCancle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    target.electricBoxLocation = Utils.findRequiredViewAsType(source, R.id.electric_box_location, "field 'electricBoxLocation'", LinearLayout.class);
    target.electricBoxPsw = Utils.findRequiredViewAsType(source, R.id.electric_box_psw, "field 'electricBoxPsw'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddElectricBoxFragment target = this.target;
    // Checked before clearing, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.llHeadRigth = null;
    target.builddingName = null;
    target.builddingNumber = null;
    target.electricBoxNumber = null;
    target.electricBoxName = null;
    target.position = null;
    target.btnSaoYiSao = null;
    target.btnSave = null;
    target.btnCancle = null;
    target.electricBoxLocation = null;
    target.electricBoxPsw = null;
  }
}
