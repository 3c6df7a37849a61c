/*
 * Creates OndutyFilterPresenter objects for Dagger. On each get it reads a Retrofit from the
 * provider and constructs the presenter. The members injector then completes the presenter's
 * injection before it is returned. create is the static way to build this factory from the two
 * dependencies.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OndutyFilterPresenter_Factory implements Factory<OndutyFilterPresenter> {
  private final MembersInjector<OndutyFilterPresenter> ondutyFilterPresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public OndutyFilterPresenter_Factory(
      MembersInjector<OndutyFilterPresenter> ondutyFilterPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // The null checks are asserts, which run only when assertions are enabled at runtime.
    assert ondutyFilterPresenterMembersInjector != null;
    this.ondutyFilterPresenterMembersInjector = ondutyFilterPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OndutyFilterPresenter get() {
    return MembersInjectors.injectMembers(
        ondutyFilterPresenterMembersInjector, new OndutyFilterPresenter(retrofitProvider.get()));
  }

  public static Factory<OndutyFilterPresenter> create(
      MembersInjector<OndutyFilterPresenter> ondutyFilterPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new OndutyFilterPresenter_Factory(ondutyFilterPresenterMembersInjector, retrofitProvider);
  }
}
