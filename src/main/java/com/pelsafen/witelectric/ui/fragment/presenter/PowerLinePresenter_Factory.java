/*
 * Creates PowerLinePresenter objects for Dagger. Each get() takes a Retrofit from the provider,
 * builds a new presenter with it, then runs the members injector on that presenter before
 * returning it.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PowerLinePresenter_Factory implements Factory<PowerLinePresenter> {
  private final MembersInjector<PowerLinePresenter> powerLinePresenterMembersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public PowerLinePresenter_Factory(
      MembersInjector<PowerLinePresenter> powerLinePresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null is stored and
    // fails later, inside get().
    assert powerLinePresenterMembersInjector != null;
    this.powerLinePresenterMembersInjector = powerLinePresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PowerLinePresenter get() {
    // Every call builds a new presenter, and nothing is cached here.
    return MembersInjectors.injectMembers(
        powerLinePresenterMembersInjector, new PowerLinePresenter(retrofitProvider.get()));
  }

  public static Factory<PowerLinePresenter> create(
      MembersInjector<PowerLinePresenter> powerLinePresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new PowerLinePresenter_Factory(powerLinePresenterMembersInjector, retrofitProvider);
  }
}
