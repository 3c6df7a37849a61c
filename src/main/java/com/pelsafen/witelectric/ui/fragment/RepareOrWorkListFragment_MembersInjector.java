/*
 * Sets the presenter of a RepareOrWorkListFragment. The provider passed to the constructor or to
 * create is stored, and injectMembers forwards it with the fragment to the base fragment's
 * presenter injector. Passing a null fragment throws NullPointerException. The null check on the
 * provider is an assert, so it runs only when Java assertions are enabled.
 */
package com.pelsafen.witelectric.ui.fragment;

import com.pelsafen.witelectric.ui.base.BaseFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.RepairOrWorkListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepareOrWorkListFragment_MembersInjector implements MembersInjector<RepareOrWorkListFragment> {
  private final Provider<RepairOrWorkListPresenter> mPresenterProvider;

  public RepareOrWorkListFragment_MembersInjector(Provider<RepairOrWorkListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepareOrWorkListFragment> create(
      Provider<RepairOrWorkListPresenter> mPresenterProvider) {
    return new RepareOrWorkListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepareOrWorkListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
