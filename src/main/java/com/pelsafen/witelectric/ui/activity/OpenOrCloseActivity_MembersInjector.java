/*
 * Dagger members injector that sets OpenOrCloseActivity's presenter from a provider, delegating to
 * BaseActivity's injector, which handles the mPresenter field.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.OnTimeSwitchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenOrCloseActivity_MembersInjector implements MembersInjector<OpenOrCloseActivity> {

  private final Provider<OnTimeSwitchPresenter> mPresenterProvider;

  public OpenOrCloseActivity_MembersInjector(Provider<OnTimeSwitchPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenOrCloseActivity> create(
      Provider<OnTimeSwitchPresenter> mPresenterProvider) {
    return new OpenOrCloseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenOrCloseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider for a presenter; whether that is a new instance depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
