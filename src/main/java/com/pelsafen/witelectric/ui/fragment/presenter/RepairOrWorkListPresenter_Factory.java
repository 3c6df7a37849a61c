/*
 * Creates RepairOrWorkListPresenter objects for Dagger. A Retrofit from the provider goes into a
 * new presenter, and the members injector then runs on that presenter before it is returned.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepairOrWorkListPresenter_Factory implements Factory<RepairOrWorkListPresenter> {
  private final MembersInjector<RepairOrWorkListPresenter>
      repairOrWorkListPresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public RepairOrWorkListPresenter_Factory(
      MembersInjector<RepairOrWorkListPresenter> repairOrWorkListPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These are Java asserts, so they check for null only when assertions are enabled at run time.
    assert repairOrWorkListPresenterMembersInjector != null;
    this.repairOrWorkListPresenterMembersInjector = repairOrWorkListPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepairOrWorkListPresenter get() {
    // The provider is read on every call. If it hands out different Retrofit objects, each
    // presenter gets its own.
    return MembersInjectors.injectMembers(
        repairOrWorkListPresenterMembersInjector,
        new RepairOrWorkListPresenter(retrofitProvider.get()));
  }

  /**
   * Static entry point that returns the same factory the public constructor would build from these
   * two arguments.
   */
  public static Factory<RepairOrWorkListPresenter> create(
      MembersInjector<RepairOrWorkListPresenter> repairOrWorkListPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new RepairOrWorkListPresenter_Factory(
        repairOrWorkListPresenterMembersInjector, retrofitProvider);
  }
}
