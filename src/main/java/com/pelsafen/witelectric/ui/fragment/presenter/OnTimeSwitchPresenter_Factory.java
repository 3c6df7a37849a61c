/*
 * Gives Dagger OnTimeSwitchPresenter instances. get pulls a Retrofit from the provider, builds a
 * new presenter with it, then runs the members injector over that presenter before handing it
 * back. create simply wraps the injector and provider in a new factory. No presenter is reused
 * between calls.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnTimeSwitchPresenter_Factory implements Factory<OnTimeSwitchPresenter> {
  private final MembersInjector<OnTimeSwitchPresenter> onTimeSwitchPresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public OnTimeSwitchPresenter_Factory(
      MembersInjector<OnTimeSwitchPresenter> onTimeSwitchPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // Java skips assert statements unless assertions are enabled, so a null argument usually
    // passes here unnoticed.
    assert onTimeSwitchPresenterMembersInjector != null;
    this.onTimeSwitchPresenterMembersInjector = onTimeSwitchPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnTimeSwitchPresenter get() {
    return MembersInjectors.injectMembers(
        onTimeSwitchPresenterMembersInjector, new OnTimeSwitchPresenter(retrofitProvider.get()));
  }

  public static Factory<OnTimeSwitchPresenter> create(
      MembersInjector<OnTimeSwitchPresenter> onTimeSwitchPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new OnTimeSwitchPresenter_Factory(onTimeSwitchPresenterMembersInjector, retrofitProvider);
  }
}
