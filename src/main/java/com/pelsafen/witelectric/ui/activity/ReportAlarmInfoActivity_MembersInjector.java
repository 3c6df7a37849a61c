/*
 * Gives ReportAlarmInfoActivity its presenter. It is built around a presenter provider, and
 * injectMembers passes that provider to the base activity's injector, which sets the inherited
 * mPresenter field.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.ReportAlarmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportAlarmInfoActivity_MembersInjector implements MembersInjector<ReportAlarmInfoActivity> {
  private final Provider<ReportAlarmPresenter> mPresenterProvider;

  public ReportAlarmInfoActivity_MembersInjector(Provider<ReportAlarmPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportAlarmInfoActivity> create(Provider<ReportAlarmPresenter> mPresenterProvider) {
      return new ReportAlarmInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportAlarmInfoActivity instance) {
    if (instance == null) {
      // A null target is rejected before the provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value from the provider ends up in the field declared on BaseActivity, not on this
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
