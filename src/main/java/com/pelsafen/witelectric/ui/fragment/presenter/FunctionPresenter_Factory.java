/*
 * Supplies FunctionPresenter instances to Dagger. Each get call builds a fresh presenter from the
 * provider's Retrofit and runs the stored members injector on it before returning.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FunctionPresenter_Factory implements Factory<FunctionPresenter> {
  private final MembersInjector<FunctionPresenter> functionPresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public FunctionPresenter_Factory(
      MembersInjector<FunctionPresenter> functionPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // Checked only when JVM assertions are enabled, so a null may still be stored.
    assert functionPresenterMembersInjector != null;
    this.functionPresenterMembersInjector = functionPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FunctionPresenter get() {
    // MembersInjectors.injectMembers applies field injection to the already-constructed presenter
    // and returns that same object.
    return MembersInjectors.injectMembers(
        functionPresenterMembersInjector, new FunctionPresenter(retrofitProvider.get()));
  }

  /**
   * Creates only the factory; presenters are built later through get.
   */
  public static Factory<FunctionPresenter> create(
      MembersInjector<FunctionPresenter> functionPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new FunctionPresenter_Factory(functionPresenterMembersInjector, retrofitProvider);
  }
}
