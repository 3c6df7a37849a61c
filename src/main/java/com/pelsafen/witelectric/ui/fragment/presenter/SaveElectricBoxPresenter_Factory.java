/*
 * Creates SaveElectricBoxPresenter objects for Dagger. Every get() makes a new presenter from the
 * Retrofit the provider returns, then runs the members injector on that presenter before returning
 * it.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SaveElectricBoxPresenter_Factory implements Factory<SaveElectricBoxPresenter> {
  private final MembersInjector<SaveElectricBoxPresenter> saveElectricBoxPresenterMembersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public SaveElectricBoxPresenter_Factory(
      MembersInjector<SaveElectricBoxPresenter> saveElectricBoxPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These checks apply only when assertions are enabled. Without them, a null injector or
    // provider is stored and fails later, in get().
    assert saveElectricBoxPresenterMembersInjector != null;
    this.saveElectricBoxPresenterMembersInjector = saveElectricBoxPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaveElectricBoxPresenter get() {
    // The provider is read inside get(), so the Retrofit is looked up each time a presenter is
    // created, not when the factory is built.
    return MembersInjectors.injectMembers(
        saveElectricBoxPresenterMembersInjector, new SaveElectricBoxPresenter(retrofitProvider.get()));
  }

  /**
   * Gives Dagger a static way to get the factory, with the same arguments as the constructor.
   */
  public static Factory<SaveElectricBoxPresenter> create(
      MembersInjector<SaveElectricBoxPresenter> saveElectricBoxPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new SaveElectricBoxPresenter_Factory(
        saveElectricBoxPresenterMembersInjector, retrofitProvider);
  }
}
