/*
 * Dagger members injector that fills the activity's presenter from a provider. It passes the work
 * to the base activity's injector, which sets the inherited `mPresenter` field.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.OndutyFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectricBoxOnDutyActivity_MembersInjector
    implements MembersInjector<ElectricBoxOnDutyActivity> {
  private final Provider<OndutyFilterPresenter> mPresenterProvider;

  public ElectricBoxOnDutyActivity_MembersInjector(
      Provider<OndutyFilterPresenter> mPresenterProvider) {
    // This check runs only when JVM assertions are enabled. Otherwise a null provider is stored as
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElectricBoxOnDutyActivity> create(
      Provider<OndutyFilterPresenter> mPresenterProvider) {
    return new ElectricBoxOnDutyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectricBoxOnDutyActivity instance) {
    // Rejects a null activity before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
