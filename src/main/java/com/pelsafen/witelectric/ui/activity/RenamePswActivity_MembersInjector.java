/*
 * Dagger members injector for RenamePswActivity: it holds a provider of PersonalInfosPresenter
 * and, in injectMembers, passes it to BaseActivity's injector, which sets the activity's
 * mPresenter.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.PersonalInfosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenamePswActivity_MembersInjector implements MembersInjector<RenamePswActivity> {
  private final Provider<PersonalInfosPresenter> mPresenterProvider;

  public RenamePswActivity_MembersInjector(Provider<PersonalInfosPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RenamePswActivity> create(Provider<PersonalInfosPresenter> mPresenterProvider) {
    return new RenamePswActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenamePswActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
