/*
 * Injects SwitchSetActivity's presenter. It keeps a provider of SwitchSetSavePresenter and, in
 * injectMembers, passes it to BaseActivity_MembersInjector, which fills the mPresenter field used
 * by the save button. The static create builds the same injector as the constructor.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.SwitchSetSavePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchSetActivity_MembersInjector implements MembersInjector<SwitchSetActivity> {
  private final Provider<SwitchSetSavePresenter> mPresenterProvider;

  public SwitchSetActivity_MembersInjector(Provider<SwitchSetSavePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SwitchSetActivity> create(
      Provider<SwitchSetSavePresenter> mPresenterProvider) {
    return new SwitchSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SwitchSetActivity instance) {
    // A null target fails at once with NullPointerException, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
