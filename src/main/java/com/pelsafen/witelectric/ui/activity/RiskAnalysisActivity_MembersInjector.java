/*
 * Injects the AnalysisPresenter into RiskAnalysisActivity for Dagger: create wraps the presenter
 * provider, and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector, which does the field assignment.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.AnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskAnalysisActivity_MembersInjector implements MembersInjector<RiskAnalysisActivity> {
  private final Provider<AnalysisPresenter> mPresenterProvider;

  public RiskAnalysisActivity_MembersInjector(Provider<AnalysisPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RiskAnalysisActivity> create(
      Provider<AnalysisPresenter> mPresenterProvider) {
    return new RiskAnalysisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RiskAnalysisActivity instance) {
    // A null activity fails here with an explicit message, before anything reaches the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
