/*
 * Hands Dagger new MessagePresenter instances. get constructs one with the Retrofit from the
 * provider and returns it after the members injector has run on it.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // The null checks take effect only when JVM assertions are on.
    assert messagePresenterMembersInjector != null;
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagePresenter get() {
    // Member injection runs after construction, on the same object that is returned.
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector, new MessagePresenter(retrofitProvider.get()));
  }

  /**
   * Static factory method that stores both dependencies and builds no presenter.
   */
  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new MessagePresenter_Factory(messagePresenterMembersInjector, retrofitProvider);
  }
}
