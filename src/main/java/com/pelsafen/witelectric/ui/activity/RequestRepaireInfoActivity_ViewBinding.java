/*
 * Looks up the views of the repair-request screen and stores them in RequestRepaireInfoActivity's
 * fields, then clears those fields again on unbind. The one-argument constructor takes the
 * window's decor view as the search root and hands off to the two-argument constructor, which
 * resolves every field. The stored target is the only state the constructor and unbind share, so
 * unbind must come after construction and can succeed only once.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class RequestRepaireInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings were already
   * cleared.
   */
  private RequestRepaireInfoActivity target;

  @UiThread
  public RequestRepaireInfoActivity_ViewBinding(RequestRepaireInfoActivity target) {
    // Searching from the decor view covers the whole window content, so every id below must exist
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestRepaireInfoActivity_ViewBinding(RequestRepaireInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or, for the typed lookups, if the view
    // is not of the given class; the quoted text names the field in that error.
    target.backView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.ivSearchView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearchView'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.describeValue = Utils.findRequiredViewAsType(source, R.id.sp_describ, "field 'describeValue'", Spinner.class);
    target.edDescribe = Utils.findRequiredViewAsType(source, R.id.ed_describe, "field 'edDescribe'", EditText.class);
    // From here on the fields receive plain View references, so these rows can be any view type in
    // the layout.
    target.xzLayout = Utils.findRequiredView(source, R.id.xz_layout, "field 'xzLayout'");
    target.builddingLayout = Utils.findRequiredView(source, R.id.build_layout, "field 'builddingLayout'");
    target.dxNumberLayout = Utils.findRequiredView(source, R.id.dx_number_layout, "field 'dxNumberLayout'");
    target.dxNameLayout = Utils.findRequiredView(source, R.id.dx_name_layout, "field 'dxNameLayout'");
    target.builddingNumberLayout = Utils.findRequiredView(source, R.id.buildding_number_layout, "field 'builddingNumberLayout'");
    target.positionLayout = Utils.findRequiredView(source, R.id.pos_layout, "field 'positionLayout'");
    target.happenTimeLayout = Utils.findRequiredView(source, R.id.happentime_layout, "field 'happenTimeLayout'");
    target.requestLayout = Utils.findRequiredView(source, R.id.request_time_layout, "field 'requestLayout'");
    target.alarmTypeLayout = Utils.findRequiredView(source, R.id.alarmtype_layout, "field 'alarmTypeLayout'");
    target.lineLayout = Utils.findRequiredView(source, R.id.linelayout, "field 'lineLayout'");
    target.alarmFronLayout = Utils.findRequiredView(source, R.id.alarm_from_layout, "field 'alarmFronLayout'");
    target.repairePersonLayout = Utils.findRequiredView(source, R.id.repaire_person_layout, "field 'repairePersonLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestRepaireInfoActivity target = this.target;
    // A second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binder keeps no reference to the
    // activity afterwards.
    this.target = null;

    // Nulling the fields lets the views be released along with the activity's window.
    target.backView = null;
    target.titleView = null;
    target.ivSearchView = null;
    target.tvSubmit = null;
    target.tvSave = null;
    target.describeValue = null;
    target.edDescribe = null;
    target.xzLayout = null;
    target.builddingLayout = null;
    target.dxNumberLayout = null;
    target.dxNameLayout = null;
    target.builddingNumberLayout = null;
    target.positionLayout = null;
    target.happenTimeLayout = null;
    target.requestLayout = null;
    target.alarmTypeLayout = null;
    target.lineLayout = null;
    target.alarmFronLayout = null;
    target.repairePersonLayout = null;
  }
}
