/*
 * Injects a MinePresenter into MineFragment by delegating to
 * BaseFragment_MembersInjector.injectMPresenter, since mPresenter is declared on BaseFragment. A
 * null fragment is rejected first, because that static helper does no null check of its own.
 */
package com.pelsafen.witelectric.ui.fragment;

import com.pelsafen.witelectric.ui.base.BaseFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
