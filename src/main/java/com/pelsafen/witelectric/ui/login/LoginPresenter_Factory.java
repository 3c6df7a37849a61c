/*
 * Creates a new LoginPresenter on every get() call for Dagger. Each call passes a Retrofit from
 * the provider to the constructor and then applies the members injector. Callers obtain the
 * factory through create.
 */
package com.pelsafen.witelectric.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginPresenter get() {
    // Member injection is applied to the constructed presenter, so constructor code cannot rely on
    // injected members.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(retrofitProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, retrofitProvider);
  }
}
