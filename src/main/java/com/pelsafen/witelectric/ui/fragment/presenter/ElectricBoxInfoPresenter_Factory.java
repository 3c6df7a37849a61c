/*
 * Builds a new ElectricBoxInfoPresenter on every get call for Dagger. It constructs the presenter
 * with a Retrofit taken from the stored provider, then passes it through the stored members
 * injector before returning it.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ElectricBoxInfoPresenter_Factory implements Factory<ElectricBoxInfoPresenter> {
  private final MembersInjector<ElectricBoxInfoPresenter> electricBoxInfoPresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ElectricBoxInfoPresenter_Factory(
      MembersInjector<ElectricBoxInfoPresenter> electricBoxInfoPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These asserts only check when the JVM runs with assertions enabled; otherwise a null
    // argument is stored and only fails later inside get.
    assert electricBoxInfoPresenterMembersInjector != null;
    this.electricBoxInfoPresenterMembersInjector = electricBoxInfoPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElectricBoxInfoPresenter get() {
    // The constructor runs first, so the presenter already holds its Retrofit when injectMembers
    // fills any injected fields and returns the same instance.
    return MembersInjectors.injectMembers(
        electricBoxInfoPresenterMembersInjector, new ElectricBoxInfoPresenter(retrofitProvider.get()));
  }

  /**
   * Static entry point that only wraps the two arguments; no presenter is built until get is
   * called.
   */
  public static Factory<ElectricBoxInfoPresenter> create(
      MembersInjector<ElectricBoxInfoPresenter> electricBoxInfoPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new ElectricBoxInfoPresenter_Factory(
        electricBoxInfoPresenterMembersInjector, retrofitProvider);
  }
}
