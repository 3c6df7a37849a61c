/*
 * Binds AlarmInfoFragment.rvAlarm to the RecyclerView with id rv_alarm and nulls it on unbind; a
 * missing or mistyped view throws IllegalStateException when binding.
 */
package com.pelsafen.witelectric.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class AlarmInfoFragment_ViewBinding implements Unbinder {
  private AlarmInfoFragment target;

  @UiThread
  public AlarmInfoFragment_ViewBinding(AlarmInfoFragment target, View source) {
    this.target = target;

    target.rvAlarm = Utils.findRequiredViewAsType(source, R.id.rv_alarm, "field 'rvAlarm'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmInfoFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlarm = null;
  }
}
