/*
 * Produces LeakElectricBoxPresenter objects for Dagger. get builds a new presenter with the
 * provider's Retrofit, runs the stored members injector on it and returns it, so each call yields
 * a separate instance.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LeakElectricBoxPresenter_Factory implements Factory<LeakElectricBoxPresenter> {
  private final MembersInjector<LeakElectricBoxPresenter> leakElectricBoxPresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public LeakElectricBoxPresenter_Factory(
      MembersInjector<LeakElectricBoxPresenter> leakElectricBoxPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These asserts check nulls only when assertions are enabled; otherwise nulls pass silently.
    assert leakElectricBoxPresenterMembersInjector != null;
    this.leakElectricBoxPresenterMembersInjector = leakElectricBoxPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeakElectricBoxPresenter get() {
    // The Retrofit is fetched from the provider on each call, then member injection runs on the
    // constructed object.
    return MembersInjectors.injectMembers(
        leakElectricBoxPresenterMembersInjector, new LeakElectricBoxPresenter(retrofitProvider.get()));
  }

  /**
   * Returns a factory holding the two dependencies; no presenter exists yet.
   */
  public static Factory<LeakElectricBoxPresenter> create(
      MembersInjector<LeakElectricBoxPresenter> leakElectricBoxPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new LeakElectricBoxPresenter_Factory(leakElectricBoxPresenterMembersInjector, retrofitProvider);
  }
}
