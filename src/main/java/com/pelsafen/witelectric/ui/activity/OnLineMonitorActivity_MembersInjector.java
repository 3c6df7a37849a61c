/*
 * Gives OnLineMonitorActivity its presenter: the stored Provider is passed on each injectMembers
 * call to BaseActivity_MembersInjector, which fills mPresenter.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.OnLineMonitorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineMonitorActivity_MembersInjector
    implements MembersInjector<OnLineMonitorActivity> {
  private final Provider<OnLineMonitorPresenter> mPresenterProvider;

  public OnLineMonitorActivity_MembersInjector(
      Provider<OnLineMonitorPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is kept as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnLineMonitorActivity> create(
      Provider<OnLineMonitorPresenter> mPresenterProvider) {
    return new OnLineMonitorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnLineMonitorActivity instance) {
    // Rejects a null activity with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
