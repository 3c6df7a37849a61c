/*
 * Creates ReportAlarmPresenter objects for Dagger. Each get() takes a Retrofit from the provider,
 * constructs a presenter with it, and applies the members injector before returning the presenter.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReportAlarmPresenter_Factory implements Factory<ReportAlarmPresenter> {
  private final MembersInjector<ReportAlarmPresenter> reportAlarmPresenterMembersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public ReportAlarmPresenter_Factory(
      MembersInjector<ReportAlarmPresenter> reportAlarmPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    // Active only with assertions enabled. Otherwise a null provider is stored and fails on the
    // first get().
    assert reportAlarmPresenterMembersInjector != null;
    this.reportAlarmPresenterMembersInjector = reportAlarmPresenterMembersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportAlarmPresenter get() {
    // injectMembers returns the instance it was given, so the caller receives the presenter after
    // member injection.
    return MembersInjectors.injectMembers(
        reportAlarmPresenterMembersInjector, new ReportAlarmPresenter(retrofitProvider.get()));
  }

  /**
   * Wraps the constructor so Dagger can get this factory from the same two arguments.
   */
  public static Factory<ReportAlarmPresenter> create(
      MembersInjector<ReportAlarmPresenter> reportAlarmPresenterMembersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new ReportAlarmPresenter_Factory(reportAlarmPresenterMembersInjector, retrofitProvider);
  }
}
