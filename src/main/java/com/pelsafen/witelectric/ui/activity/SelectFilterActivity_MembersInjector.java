/*
 * Injects the SelectInfoPresenter into SelectFilterActivity for Dagger: create wraps the presenter
 * provider, and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector, which does the field assignment.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.SelectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFilterActivity_MembersInjector implements MembersInjector<SelectFilterActivity> {
  /**
   * Held for every injection; the provider decides whether each call yields a new presenter.
   */
  private final Provider<SelectInfoPresenter> mPresenterProvider;

  public SelectFilterActivity_MembersInjector(Provider<SelectInfoPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectFilterActivity> create(
      Provider<SelectInfoPresenter> mPresenterProvider) {
    return new SelectFilterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectFilterActivity instance) {
    // Rejects a null activity with an explicit message before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
