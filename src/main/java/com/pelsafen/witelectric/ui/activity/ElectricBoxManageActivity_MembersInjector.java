/*
 * Dagger members injector for ElectricBoxManageActivity: it holds a provider of
 * ElectricBoxCountPresenter and passes it to BaseActivity_MembersInjector.injectMPresenter to fill
 * the activity's presenter.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.ElectricBoxCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectricBoxManageActivity_MembersInjector implements MembersInjector<ElectricBoxManageActivity> {
  private final Provider<ElectricBoxCountPresenter> mPresenterProvider;

  public ElectricBoxManageActivity_MembersInjector(Provider<ElectricBoxCountPresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElectricBoxManageActivity> create(Provider<ElectricBoxCountPresenter> mPresenterProvider) {
    return new ElectricBoxManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectricBoxManageActivity instance) {
    // A null instance throws NullPointerException, so injection never proceeds on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
