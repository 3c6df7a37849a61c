/*
 * Builds AnalysisPresenter instances for Dagger. get() creates a new presenter with a Retrofit
 * from the provider and runs member injection on it before returning it.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AnalysisPresenter_Factory implements Factory<AnalysisPresenter> {
  private final MembersInjector<AnalysisPresenter> analysisPresenterMembersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public AnalysisPresenter_Factory(
      MembersInjector<AnalysisPresenter> analysisPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // Active only when assertions are enabled, so a null argument is otherwise accepted.
    assert analysisPresenterMembersInjector != null;
    this.analysisPresenterMembersInjector = analysisPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalysisPresenter get() {
    // A new presenter on every call: nothing is cached, and injection runs after construction.
    return MembersInjectors.injectMembers(
        analysisPresenterMembersInjector, new AnalysisPresenter(retrofitProvider.get()));
  }

  /**
   * Static helper equal to calling the constructor.
   */
  public static Factory<AnalysisPresenter> create(
      MembersInjector<AnalysisPresenter> analysisPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new AnalysisPresenter_Factory(analysisPresenterMembersInjector, retrofitProvider);
  }
}
