/*
 * Builds MainActivityPresenter objects for Dagger. Every get call creates a presenter with the
 * Retrofit from the provider, then lets the members injector fill its fields and returns it.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public MainActivityPresenter_Factory(
      MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // The asserts only run when the JVM has assertions enabled.
    assert mainActivityPresenterMembersInjector != null;
    this.mainActivityPresenterMembersInjector = mainActivityPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // The Retrofit is resolved from the provider each time, before the presenter is constructed
    // and injected.
    return MembersInjectors.injectMembers(
        mainActivityPresenterMembersInjector, new MainActivityPresenter(retrofitProvider.get()));
  }

  /**
   * Creates only the factory wrapper around the injector and the Retrofit provider.
   */
  public static Factory<MainActivityPresenter> create(
      MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityPresenter_Factory(mainActivityPresenterMembersInjector, retrofitProvider);
  }
}
