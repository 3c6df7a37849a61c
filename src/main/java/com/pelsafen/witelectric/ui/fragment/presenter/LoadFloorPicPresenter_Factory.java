/*
 * Gives Dagger new LoadFloorPicPresenter instances. On each get it constructs one with the
 * Retrofit from the stored provider and runs the stored members injector on it before returning
 * it.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoadFloorPicPresenter_Factory implements Factory<LoadFloorPicPresenter> {
  private final MembersInjector<LoadFloorPicPresenter> loadFloorPicPresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public LoadFloorPicPresenter_Factory(
      MembersInjector<LoadFloorPicPresenter> loadFloorPicPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These checks run only with JVM assertions enabled, so null arguments can otherwise reach the
    // fields.
    assert loadFloorPicPresenterMembersInjector != null;
    this.loadFloorPicPresenterMembersInjector = loadFloorPicPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoadFloorPicPresenter get() {
    // injectMembers returns the same presenter it was given, after filling any injected fields.
    return MembersInjectors.injectMembers(
        loadFloorPicPresenterMembersInjector, new LoadFloorPicPresenter(retrofitProvider.get()));
  }

  /**
   * Static helper that just constructs the factory with both dependencies.
   */
  public static Factory<LoadFloorPicPresenter> create(
      MembersInjector<LoadFloorPicPresenter> loadFloorPicPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new LoadFloorPicPresenter_Factory(loadFloorPicPresenterMembersInjector, retrofitProvider);
  }
}
