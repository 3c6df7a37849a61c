/*
 * Injects SwitchSearchActivity's presenter. It holds a provider of OnTimeSwitchPresenter and, in
 * injectMembers, passes it to BaseActivity_MembersInjector, which fills the mPresenter field that
 * bindView uses to request the line list. The static create builds the same injector as the
 * constructor.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.OnTimeSwitchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchSearchActivity_MembersInjector implements MembersInjector<SwitchSearchActivity> {
  private final Provider<OnTimeSwitchPresenter> mPresenterProvider;

  public SwitchSearchActivity_MembersInjector(Provider<OnTimeSwitchPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SwitchSearchActivity> create(
      Provider<OnTimeSwitchPresenter> mPresenterProvider) {
    return new SwitchSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SwitchSearchActivity instance) {
    // A null target fails at once with NullPointerException, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
