/*
 * Gives ModifyElectricBoxActivity its presenter: the Provider passed in at construction is stored,
 * and each injectMembers call hands it to BaseActivity_MembersInjector to fill mPresenter.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.SaveElectricBoxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyElectricBoxActivity_MembersInjector
    implements MembersInjector<ModifyElectricBoxActivity> {
  private final Provider<SaveElectricBoxPresenter> mPresenterProvider;

  public ModifyElectricBoxActivity_MembersInjector(
      Provider<SaveElectricBoxPresenter> mPresenterProvider) {
    // assert only checks when the JVM runs with assertions enabled; otherwise a null provider is
    // stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyElectricBoxActivity> create(
      Provider<SaveElectricBoxPresenter> mPresenterProvider) {
    return new ModifyElectricBoxActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyElectricBoxActivity instance) {
    // A null instance fails at once with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
