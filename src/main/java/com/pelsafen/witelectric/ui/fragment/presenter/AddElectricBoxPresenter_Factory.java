/*
 * Builds AddElectricBoxPresenter instances for Dagger. Each get() call takes a Retrofit from the
 * provider, constructs a fresh presenter, and runs the members injector on it before returning it,
 * so no presenter is cached here.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddElectricBoxPresenter_Factory implements Factory<AddElectricBoxPresenter> {
  private final MembersInjector<AddElectricBoxPresenter> addElectricBoxPresenterMembersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public AddElectricBoxPresenter_Factory(
      MembersInjector<AddElectricBoxPresenter> addElectricBoxPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert addElectricBoxPresenterMembersInjector != null;
    this.addElectricBoxPresenterMembersInjector = addElectricBoxPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddElectricBoxPresenter get() {
    // The constructor runs first, then member injection fills any injected fields on the new
    // object, and the injected instance is what get returns.
    return MembersInjectors.injectMembers(
        addElectricBoxPresenterMembersInjector, new AddElectricBoxPresenter(retrofitProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor and adds nothing to it.
   */
  public static Factory<AddElectricBoxPresenter> create(
      MembersInjector<AddElectricBoxPresenter> addElectricBoxPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new AddElectricBoxPresenter_Factory(
        addElectricBoxPresenterMembersInjector, retrofitProvider);
  }
}
