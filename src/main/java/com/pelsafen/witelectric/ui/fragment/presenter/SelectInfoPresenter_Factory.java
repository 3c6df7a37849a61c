/*
 * Creates SelectInfoPresenter objects for Dagger. Each get() makes a new presenter from a
 * provider-supplied Retrofit and applies the members injector to it before returning it.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SelectInfoPresenter_Factory implements Factory<SelectInfoPresenter> {
  private final MembersInjector<SelectInfoPresenter> selectInfoPresenterMembersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public SelectInfoPresenter_Factory(
      MembersInjector<SelectInfoPresenter> selectInfoPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These null checks run only when assertions are enabled at run time.
    assert selectInfoPresenterMembersInjector != null;
    this.selectInfoPresenterMembersInjector = selectInfoPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelectInfoPresenter get() {
    // Nothing is cached, so two get() calls return two separate presenters.
    return MembersInjectors.injectMembers(
        selectInfoPresenterMembersInjector, new SelectInfoPresenter(retrofitProvider.get()));
  }

  /**
   * Static entry point that builds this factory from the injector and the Retrofit provider.
   */
  public static Factory<SelectInfoPresenter> create(
      MembersInjector<SelectInfoPresenter> selectInfoPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new SelectInfoPresenter_Factory(selectInfoPresenterMembersInjector, retrofitProvider);
  }
}
