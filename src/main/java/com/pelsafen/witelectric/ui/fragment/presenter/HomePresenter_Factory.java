/*
 * Lets Dagger obtain HomePresenter objects. Each get call constructs one with Retrofit from the
 * provider, applies the members injector and returns it, so no instance is reused.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These asserts are skipped unless assertions are enabled in the JVM.
    assert homePresenterMembersInjector != null;
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomePresenter get() {
    // Construction happens before member injection, so the presenter's Retrofit is already set
    // when injected fields are filled.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(retrofitProvider.get()));
  }

  /**
   * Static constructor wrapper; builds no presenter itself.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, retrofitProvider);
  }
}
