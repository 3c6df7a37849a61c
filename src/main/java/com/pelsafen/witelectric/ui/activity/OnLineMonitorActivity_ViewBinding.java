/*
 * Binds the views of OnLineMonitorActivity's layout into its fields and releases them again. The
 * one-argument constructor looks the views up from the window's decor view. The two-argument
 * constructor resolves each id with Utils.findRequiredViewAsType, which fails when a view is
 * absent or of another type. unbind clears every field set here and the stored target, so it can
 * succeed only once per binding.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.widget.MyGridView;

public class OnLineMonitorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which also marks this binding as
   * used up.
   */
  private OnLineMonitorActivity target;

  @UiThread
  public OnLineMonitorActivity_ViewBinding(OnLineMonitorActivity target) {
    // The decor view is the root of the whole window, so lookups reach every view the activity has
    // inflated; the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineMonitorActivity_ViewBinding(OnLineMonitorActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that goes into the exception message when the id is
    // missing or the view has another class, for example a layout whose tv_title is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHeadRigth = Utils.findRequiredViewAsType(source, R.id.LL_head_right, "field 'llHeadRigth'", FrameLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_btn, "field 'selectAll'", ImageButton.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Button.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", Button.class);
    target.builddingNumber = Utils.findRequiredViewAsType(source, R.id.buildding_number, "field 'builddingNumber'", RelativeLayout.class);
    target.positionLayout = Utils.findRequiredViewAsType(source, R.id.position, "field 'positionLayout'", RelativeLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusLayout'", RelativeLayout.class);
    target.dianyaLayout = Utils.findRequiredViewAsType(source, R.id.dianya, "field 'dianyaLayout'", RelativeLayout.class);
    target.dianliuLayout = Utils.findRequiredViewAsType(source, R.id.dianliu, "field 'dianliuLayout'", RelativeLayout.class);
    target.gonglvLayout = Utils.findRequiredViewAsType(source, R.id.gonglv, "field 'gonglvLayout'", RelativeLayout.class);
    target.louDianLiuLayout = Utils.findRequiredViewAsType(source, R.id.lou_dianliu, "field 'louDianLiuLayout'", RelativeLayout.class);
    target.tvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tvBuildName'", TextView.class);
    target.tvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tvFloorName'", TextView.class);
    target.tvElectricName = Utils.findRequiredViewAsType(source, R.id.tv_electric_name, "field 'tvElectricName'", TextView.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    // The view with id gv_line must be an instance of MyGridView, or the cast check throws.
    target.gvLine = Utils.findRequiredViewAsType(source, R.id.gv_line, "field 'gvLine'", MyGridView.class);
    target.llItemContent = Utils.findRequiredViewAsType(source, R.id.LL_item_content, "field 'llItemContent'", LinearLayout.class);
    target.tvSelectedTitle = Utils.findRequiredViewAsType(source, R.id.tv_Line_select_title, "field 'tvSelectedTitle'", TextView.class);
    target.buttomLayout = Utils.findRequiredViewAsType(source, R.id.id_buttom_layout, "field 'buttomLayout'", RelativeLayout.class);
    target.tvElectricValue = Utils.findRequiredViewAsType(source, R.id.tv_electric_value, "field 'tvElectricValue'", TextView.class);
    target.tvNoLineData = Utils.findRequiredViewAsType(source, R.id.tv_no_line_data, "field 'tvNoLineData'", TextView.class);
  }

  /**
   * CallSuper makes any subclass that overrides unbind call this version, so these fields are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnLineMonitorActivity target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before resetting the fields, so it no longer
    // holds the activity once unbind has run.
    this.target = null;

    // Setting each view field to null lets the views be garbage collected with the window, and any
    // later use of them in the activity raises NullPointerException instead of reaching a detached
    // layout.
    target.tvTitle = null;
    target.llHeadRigth = null;
    target.ivSearch = null;
    target.ivBack = null;
    target.selectAll = null;
    target.btnSwitch = null;
    target.btnClose = null;
    target.btnOpen = null;
    target.builddingNumber = null;
    target.positionLayout = null;
    target.statusLayout = null;
    target.dianyaLayout = null;
    target.dianliuLayout = null;
    target.gonglvLayout = null;
    target.louDianLiuLayout = null;
    target.tvBuildName = null;
    target.tvFloorName = null;
    target.tvElectricName = null;
    target.ivSwitch = null;
    target.gvLine = null;
    target.llItemContent = null;
    target.tvSelectedTitle = null;
    target.buttomLayout = null;
    target.tvElectricValue = null;
    target.tvNoLineData = null;
  }
}
