/*
 * Builds ElectricBoxCountPresenter instances for Dagger. Each get() pulls a Retrofit, constructs a
 * new presenter, and runs the members injector on it.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ElectricBoxCountPresenter_Factory implements Factory<ElectricBoxCountPresenter> {
  private final MembersInjector<ElectricBoxCountPresenter> electricBoxCountPresenterMembersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public ElectricBoxCountPresenter_Factory(
      MembersInjector<ElectricBoxCountPresenter> electricBoxCountPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These assertions only fire with assertions enabled; otherwise a null is stored and fails
    // later, on first use.
    assert electricBoxCountPresenterMembersInjector != null;
    this.electricBoxCountPresenterMembersInjector = electricBoxCountPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElectricBoxCountPresenter get() {
    // Construction comes before member injection, and the result of injectMembers is returned.
    return MembersInjectors.injectMembers(
        electricBoxCountPresenterMembersInjector, new ElectricBoxCountPresenter(retrofitProvider.get()));
  }

  /**
   * Forwards to the constructor, so its assertions apply here too.
   */
  public static Factory<ElectricBoxCountPresenter> create(
      MembersInjector<ElectricBoxCountPresenter> electricBoxCountPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new ElectricBoxCountPresenter_Factory(electricBoxCountPresenterMembersInjector, retrofitProvider);
  }
}
