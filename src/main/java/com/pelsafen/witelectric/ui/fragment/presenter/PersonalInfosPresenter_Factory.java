/*
 * Builds PersonalInfosPresenter instances for Dagger. Each get takes a Retrofit from the provider
 * and constructs a new presenter. The members injector then fills any injected members, and the
 * presenter is returned. create is the static factory method that pairs the injector with the
 * Retrofit provider.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonalInfosPresenter_Factory implements Factory<PersonalInfosPresenter> {
  private final MembersInjector<PersonalInfosPresenter> personalInfosPresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public PersonalInfosPresenter_Factory(
      MembersInjector<PersonalInfosPresenter> personalInfosPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These are plain Java asserts, evaluated only when assertions are switched on, so a null
    // argument is otherwise kept.
    assert personalInfosPresenterMembersInjector != null;
    this.personalInfosPresenterMembersInjector = personalInfosPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalInfosPresenter get() {
    return MembersInjectors.injectMembers(
        personalInfosPresenterMembersInjector,
        new PersonalInfosPresenter(retrofitProvider.get()));
  }

  public static Factory<PersonalInfosPresenter> create(
      MembersInjector<PersonalInfosPresenter> personalInfosPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new PersonalInfosPresenter_Factory(personalInfosPresenterMembersInjector, retrofitProvider);
  }
}
