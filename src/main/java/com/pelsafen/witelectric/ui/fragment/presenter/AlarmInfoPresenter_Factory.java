/*
 * Builds AlarmInfoPresenter instances for Dagger. Each get() builds a new presenter from the
 * provided Retrofit, then applies members injection to it.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlarmInfoPresenter_Factory implements Factory<AlarmInfoPresenter> {
  private final MembersInjector<AlarmInfoPresenter> alarmInfoPresenterMembersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public AlarmInfoPresenter_Factory(
      MembersInjector<AlarmInfoPresenter> alarmInfoPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled at runtime; without them, null inputs are kept
    // silently.
    assert alarmInfoPresenterMembersInjector != null;
    this.alarmInfoPresenterMembersInjector = alarmInfoPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlarmInfoPresenter get() {
    // The provider is queried on each call, and the injected object that comes back from
    // injectMembers is returned.
    return MembersInjectors.injectMembers(
        alarmInfoPresenterMembersInjector, new AlarmInfoPresenter(retrofitProvider.get()));
  }

  /**
   * Convenience method that forwards both arguments to the constructor.
   */
  public static Factory<AlarmInfoPresenter> create(
      MembersInjector<AlarmInfoPresenter> alarmInfoPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new AlarmInfoPresenter_Factory(alarmInfoPresenterMembersInjector, retrofitProvider);
  }
}
