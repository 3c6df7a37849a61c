/*
 * Creates a new SwitchSetSavePresenter on every get() call for Dagger. Each call takes a fresh
 * Retrofit from the provider, builds the presenter with it, and then runs the members injector on
 * that instance. Callers obtain the factory through create.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SwitchSetSavePresenter_Factory
    implements Factory<SwitchSetSavePresenter> {
  private final MembersInjector<SwitchSetSavePresenter> switchSetSavePresenterMembersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public SwitchSetSavePresenter_Factory(
      MembersInjector<SwitchSetSavePresenter> switchSetSavePresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These checks only run when assertions are enabled; otherwise a null collaborator is stored
    // and fails later, on the first get().
    assert switchSetSavePresenterMembersInjector != null;
    this.switchSetSavePresenterMembersInjector = switchSetSavePresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SwitchSetSavePresenter get() {
    // The constructor runs before member injection, so injected fields are not yet set while the
    // constructor executes.
    return MembersInjectors.injectMembers(
        switchSetSavePresenterMembersInjector, new SwitchSetSavePresenter(retrofitProvider.get()));
  }

  public static Factory<SwitchSetSavePresenter> create(
      MembersInjector<SwitchSetSavePresenter> switchSetSavePresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new SwitchSetSavePresenter_Factory(
        switchSetSavePresenterMembersInjector, retrofitProvider);
  }
}
