/*
 * Injects AddElectricBoxFragment for Dagger. It holds a provider of AddElectricBoxPresenter, and
 * on injectMembers it passes that provider to BaseFragment_MembersInjector.injectMPresenter for
 * the given fragment. Instances come from create, and a null provider is rejected by an assert
 * when assertions are enabled.
 */
package com.pelsafen.witelectric.ui.fragment;

import com.pelsafen.witelectric.ui.base.BaseFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.AddElectricBoxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddElectricBoxFragment_MembersInjector
    implements MembersInjector<AddElectricBoxFragment> {
  private final Provider<AddElectricBoxPresenter> mPresenterProvider;

  public AddElectricBoxFragment_MembersInjector(
      Provider<AddElectricBoxPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddElectricBoxFragment> create(
      Provider<AddElectricBoxPresenter> mPresenterProvider) {
    return new AddElectricBoxFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddElectricBoxFragment instance) {
    if (instance == null) {
      // A null fragment is refused with a NullPointerException before any injection happens.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
