/*
 * Dagger members injector for AlarmInfoFragment. It holds a provider of AlarmInfoPresenter, and
 * injectMembers hands the instance and that provider to the base fragment's injector, which sets
 * mPresenter.
 */
package com.pelsafen.witelectric.ui.fragment;

import com.pelsafen.witelectric.ui.base.BaseFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.AlarmInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmInfoFragment_MembersInjector implements MembersInjector<AlarmInfoFragment> {
  private final Provider<AlarmInfoPresenter> mPresenterProvider;

  public AlarmInfoFragment_MembersInjector(Provider<AlarmInfoPresenter> mPresenterProvider) {
    // The provider must not be null; this assert only runs when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmInfoFragment> create(
      Provider<AlarmInfoPresenter> mPresenterProvider) {
    return new AlarmInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmInfoFragment instance) {
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The only field set is mPresenter, and it is set through the BaseFragment injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
