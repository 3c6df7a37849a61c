/*
 * Produces OrgPowerPresenter objects for Dagger. get obtains a Retrofit from the provider,
 * constructs the presenter with it, then applies the members injector before returning the same
 * instance. Each get builds a fresh presenter, since nothing is cached.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrgPowerPresenter_Factory implements Factory<OrgPowerPresenter> {
  private final MembersInjector<OrgPowerPresenter> orgPowerPresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public OrgPowerPresenter_Factory(
      MembersInjector<OrgPowerPresenter> orgPowerPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // With assertions disabled these checks do nothing, so a null dependency would be stored
    // silently.
    assert orgPowerPresenterMembersInjector != null;
    this.orgPowerPresenterMembersInjector = orgPowerPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrgPowerPresenter get() {
    return MembersInjectors.injectMembers(
        orgPowerPresenterMembersInjector, new OrgPowerPresenter(retrofitProvider.get()));
  }

  public static Factory<OrgPowerPresenter> create(
      MembersInjector<OrgPowerPresenter> orgPowerPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new OrgPowerPresenter_Factory(orgPowerPresenterMembersInjector, retrofitProvider);
  }
}
