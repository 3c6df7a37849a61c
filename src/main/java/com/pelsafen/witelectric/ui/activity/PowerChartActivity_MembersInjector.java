/*
 * Injects the PowerLinePresenter into a PowerChartActivity. The injector keeps the presenter
 * provider, and on each injection passes it to the BaseActivity injector, which fills the
 * presenter field the activity inherits.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.PowerLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerChartActivity_MembersInjector implements MembersInjector<PowerChartActivity> {
  private final Provider<PowerLinePresenter> mPresenterProvider;

  public PowerChartActivity_MembersInjector(Provider<PowerLinePresenter> mPresenterProvider) {
    // The assert guards against a null provider only when assertions are enabled; otherwise a null
    // is stored as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PowerChartActivity> create(Provider<PowerLinePresenter> mPresenterProvider) {
    return new PowerChartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PowerChartActivity instance) {
    // A null activity fails at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity has no injected fields of its own, so all the work is done through the base
    // class's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
