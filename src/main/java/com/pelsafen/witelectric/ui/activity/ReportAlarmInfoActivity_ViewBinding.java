/*
 * Connects ReportAlarmInfoActivity's annotated view fields to the views in its inflated layout and
 * later releases them. The constructors look up each id under a root view, check its type and
 * assign it to the target's package-private field. unbind clears the same fields, so the activity
 * no longer holds its views. ButterKnife.bind in the activity relies on the two-argument
 * constructor's lookups completing, and the activity's view fields stay usable only until unbind.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class ReportAlarmInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind clears it so that a second call can be detected.
   */
  private ReportAlarmInfoActivity target;

  @UiThread
  public ReportAlarmInfoActivity_ViewBinding(ReportAlarmInfoActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportAlarmInfoActivity_ViewBinding(ReportAlarmInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name is used only in that error message.
    target.backView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.ivSearchView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearchView'", ImageView.class);
    target.tvReportCheck = Utils.findRequiredViewAsType(source, R.id.tv_report_check, "field 'tvReportCheck'", TextView.class);
    target.tvIngnore = Utils.findRequiredViewAsType(source, R.id.tv_ingnore, "field 'tvIngnore'", TextView.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", RelativeLayout.class);
    target.powerBoxNameLayout = Utils.findRequiredViewAsType(source, R.id.powerboxname_layout, "field 'powerBoxNameLayout'", RelativeLayout.class);
    target.positionLayout = Utils.findRequiredViewAsType(source, R.id.position_layout, "field 'positionLayout'", RelativeLayout.class);
    target.happenTimeLayout = Utils.findRequiredViewAsType(source, R.id.happen_time_layout, "field 'happenTimeLayout'", RelativeLayout.class);
    target.xingzhengLayput = Utils.findRequiredViewAsType(source, R.id.xingzheng_layout, "field 'xingzhengLayput'", RelativeLayout.class);
    target.builddingLayout = Utils.findRequiredViewAsType(source, R.id.buildding_layout, "field 'builddingLayout'", RelativeLayout.class);
    target.powerboxNumberLayout = Utils.findRequiredViewAsType(source, R.id.powerbox_number_layout, "field 'powerboxNumberLayout'", RelativeLayout.class);
    target.builddingItemLayout = Utils.findRequiredViewAsType(source, R.id.buildding_item_layout, "field 'builddingItemLayout'", RelativeLayout.class);
    target.alarmTypeLayout = Utils.findRequiredViewAsType(source, R.id.alarm_type_layout, "field 'alarmTypeLayout'", RelativeLayout.class);
    target.describeValue = Utils.findRequiredViewAsType(source, R.id.sp_describ_value, "field 'describeValue'", Spinner.class);
    target.edDescribe = Utils.findRequiredViewAsType(source, R.id.ed_describe, "field 'edDescribe'", EditText.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportAlarmInfoActivity target = this.target;
    // A second unbind fails with an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so code that touches them after unbind
    // throws NullPointerException.
    target.backView = null;
    target.titleView = null;
    target.ivSearchView = null;
    target.tvReportCheck = null;
    target.tvIngnore = null;
    target.lineLayout = null;
    target.powerBoxNameLayout = null;
    target.positionLayout = null;
    target.happenTimeLayout = null;
    target.xingzhengLayput = null;
    target.builddingLayout = null;
    target.powerboxNumberLayout = null;
    target.builddingItemLayout = null;
    target.alarmTypeLayout = null;
    target.describeValue = null;
    target.edDescribe = null;
  }
}
