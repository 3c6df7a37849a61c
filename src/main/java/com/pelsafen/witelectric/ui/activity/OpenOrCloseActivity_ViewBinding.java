/*
 * Binds the open/close screen's views into its activity and releases them on unbind. This covers
 * the title bar, a MyGridView under gv_line, a header block with box, position, building and floor
 * texts, and a bottom bar with set, choose-all and delete texts. Every lookup is required, so a
 * layout missing any of these ids or giving one another type fails at construction. Unbind clears
 * the same fields and may run only once.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.widget.MyGridView;

public class OpenOrCloseActivity_ViewBinding implements Unbinder {
  private OpenOrCloseActivity target;

  @UiThread
  public OpenOrCloseActivity_ViewBinding(OpenOrCloseActivity target) {
    // The lookup root is the window's decor view, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenOrCloseActivity_ViewBinding(OpenOrCloseActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The layout must declare the project's MyGridView type for gv_line; a plain GridView there
    // fails the type check.
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.gv_line, "field 'myGridView'", MyGridView.class);
    // itemContentLayout is the LinearLayout holding the header texts bound just below it.
    target.itemContentLayout = Utils.findRequiredViewAsType(source, R.id.item_content_layout, "field 'itemContentLayout'", LinearLayout.class);
    target.tvElectricBox = Utils.findRequiredViewAsType(source, R.id.tv_electric_box, "field 'tvElectricBox'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    target.tvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floorName, "field 'tvFloorName'", TextView.class);
    target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
    target.tvChoiceAll = Utils.findRequiredViewAsType(source, R.id.tv_choice_all, "field 'tvChoiceAll'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // The bottom bar is bound as a RelativeLayout under rl_layout_buttom.
    target.rlLayoutButtom = Utils.findRequiredViewAsType(source, R.id.rl_layout_buttom, "field 'rlLayoutButtom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenOrCloseActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.myGridView = null;
    target.itemContentLayout = null;
    target.tvElectricBox = null;
    target.tvPosition = null;
    target.tvBuilding = null;
    target.tvFloorName = null;
    target.tvSet = null;
    target.tvChoiceAll = null;
    target.tvDelete = null;
    target.rlLayoutButtom = null;
  }
}
