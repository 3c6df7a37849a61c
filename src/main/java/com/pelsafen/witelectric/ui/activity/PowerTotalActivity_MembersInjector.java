/*
 * Dagger members injector for PowerTotalActivity: it keeps a provider of OrgPowerPresenter and, in
 * injectMembers, hands it to BaseActivity's injector, which fills the activity's mPresenter field.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.OrgPowerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerTotalActivity_MembersInjector implements MembersInjector<PowerTotalActivity> {
  private final Provider<OrgPowerPresenter> mPresenterProvider;

  public PowerTotalActivity_MembersInjector(Provider<OrgPowerPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored as it
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PowerTotalActivity> create(Provider<OrgPowerPresenter> mPresenterProvider) {
    return new PowerTotalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PowerTotalActivity instance) {
    // A null activity is rejected before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
