/*
 * Dagger members injector for ElectricBoxInfoActivity: it holds a provider of
 * ElectricBoxInfoPresenter and hands it to BaseActivity_MembersInjector.injectMPresenter to fill
 * the activity's presenter.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.ElectricBoxInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectricBoxInfoActivity_MembersInjector implements MembersInjector<ElectricBoxInfoActivity> {
  private final Provider<ElectricBoxInfoPresenter> mPresenterProvider;

  public ElectricBoxInfoActivity_MembersInjector(Provider<ElectricBoxInfoPresenter> mPresenterProvider) {
    // The assert only checks when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElectricBoxInfoActivity> create(Provider<ElectricBoxInfoPresenter> mPresenterProvider) {
    return new ElectricBoxInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectricBoxInfoActivity instance) {
    // A null instance throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
