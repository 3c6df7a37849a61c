package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class AlarmInfoActivity_ViewBinding implements Unbinder {
  private AlarmInfoActivity target;

  @UiThread
  public AlarmInfoActivity_ViewBinding(AlarmInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmInfoActivity_ViewBinding(AlarmInfoActivity target, View source) {
    this.target = target;

    target.tlAlarm = Utils.findRequiredViewAsType(source, R.id.tl_alarm, "field 'tlAlarm'", TabLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.vpAlarm = Utils.findRequiredViewAsType(source, R.id.vp_alarm, "field 'vpAlarm'", ViewPager.class);
    target.headRigthLayout = Utils.findRequiredViewAsType(source, R.id.LL_head_right, "field 'headRigthLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlAlarm = null;
    target.ivBack = null;
    target.ivSearch = null;
    target.vpAlarm = null;
    target.headRigthLayout = null;
    target.tvTitle = null;
  }
}
