/*
 * Dagger members injector for FunctionFragment. It keeps a provider of FunctionPresenter, and
 * injectMembers passes the instance and that provider to the base fragment's injector, which sets
 * mPresenter.
 */
package com.pelsafen.witelectric.ui.fragment;

import com.pelsafen.witelectric.ui.base.BaseFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.FunctionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunctionFragment_MembersInjector
    implements MembersInjector<FunctionFragment> {
  private final Provider<FunctionPresenter> mPresenterProvider;

  public FunctionFragment_MembersInjector(Provider<FunctionPresenter> mPresenterProvider) {
    // The provider must be non-null; this assert is only checked when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FunctionFragment> create(
      Provider<FunctionPresenter> mPresenterProvider) {
    return new FunctionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FunctionFragment instance) {
    // Injecting into a null fragment throws a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is the only member injected, and it is set through the BaseFragment injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
