/*
 * Supplies OnLineMonitorPresenter objects to Dagger. Each get call takes a Retrofit from the
 * provider and constructs a new presenter with it. It then lets the members injector fill injected
 * members before returning the presenter. Nothing is cached, so every get yields a separate
 * presenter.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnLineMonitorPresenter_Factory implements Factory<OnLineMonitorPresenter> {
  private final MembersInjector<OnLineMonitorPresenter> onLineMonitorPresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public OnLineMonitorPresenter_Factory(
      MembersInjector<OnLineMonitorPresenter> onLineMonitorPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These asserts are skipped unless assertions are enabled. In a normal run a null dependency
    // is accepted here and surfaces only when get uses it.
    assert onLineMonitorPresenterMembersInjector != null;
    this.onLineMonitorPresenterMembersInjector = onLineMonitorPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnLineMonitorPresenter get() {
    return MembersInjectors.injectMembers(
        onLineMonitorPresenterMembersInjector, new OnLineMonitorPresenter(retrofitProvider.get()));
  }

  public static Factory<OnLineMonitorPresenter> create(
      MembersInjector<OnLineMonitorPresenter> onLineMonitorPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new OnLineMonitorPresenter_Factory(onLineMonitorPresenterMembersInjector, retrofitProvider);
  }
}
