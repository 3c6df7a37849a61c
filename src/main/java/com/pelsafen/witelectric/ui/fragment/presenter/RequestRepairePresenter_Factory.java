/*
 * Creates RequestRepairePresenter objects for Dagger. get() builds a new presenter from a
 * provider-supplied Retrofit and runs the members injector on that presenter before returning it.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequestRepairePresenter_Factory implements Factory<RequestRepairePresenter> {
  private final MembersInjector<RequestRepairePresenter> requestRepairePresenterMembersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public RequestRepairePresenter_Factory(
      MembersInjector<RequestRepairePresenter> requestRepairePresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // When assertions are disabled, these checks do nothing and null arguments are stored as they
    // are.
    assert requestRepairePresenterMembersInjector != null;
    this.requestRepairePresenterMembersInjector = requestRepairePresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestRepairePresenter get() {
    // The presenter is constructed first and then member-injected, so members set by the injector
    // are not available inside the constructor.
    return MembersInjectors.injectMembers(
        requestRepairePresenterMembersInjector, new RequestRepairePresenter(retrofitProvider.get()));
  }

  /**
   * Static factory method that returns a new factory over the given injector and provider.
   */
  public static Factory<RequestRepairePresenter> create(
      MembersInjector<RequestRepairePresenter> requestRepairePresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new RequestRepairePresenter_Factory(
        requestRepairePresenterMembersInjector, retrofitProvider);
  }
}
