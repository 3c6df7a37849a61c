/*
 * Injects a HomePresenter into HomeFragment by delegating to
 * BaseFragment_MembersInjector.injectMPresenter, since mPresenter is declared on BaseFragment. A
 * null fragment is rejected first, because that static helper does no null check of its own.
 */
package com.pelsafen.witelectric.ui.fragment;

import com.pelsafen.witelectric.ui.base.BaseFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
