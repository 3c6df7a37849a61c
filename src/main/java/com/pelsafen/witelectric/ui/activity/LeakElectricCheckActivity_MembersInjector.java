/*
 * Supplies the activity's presenter by keeping a Provider and, in injectMembers, passing the
 * activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.LeakElectricBoxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeakElectricCheckActivity_MembersInjector implements MembersInjector<LeakElectricCheckActivity> {
  private final Provider<LeakElectricBoxPresenter> mPresenterProvider;

  public LeakElectricCheckActivity_MembersInjector(
      Provider<LeakElectricBoxPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeakElectricCheckActivity> create(
      Provider<LeakElectricBoxPresenter> mPresenterProvider) {
    return new LeakElectricCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeakElectricCheckActivity instance) {
    // A null activity fails with an explicit message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
