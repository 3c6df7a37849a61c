/*
 * Gives RequestRepaireInfoActivity its presenter. The injector holds a presenter provider, and
 * injectMembers passes it to the base activity's injector, which sets the inherited mPresenter
 * field that bindView then uses for its request.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.RequestRepairePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestRepaireInfoActivity_MembersInjector implements MembersInjector<RequestRepaireInfoActivity> {
  private final Provider<RequestRepairePresenter> mPresenterProvider;

  public RequestRepaireInfoActivity_MembersInjector(Provider<RequestRepairePresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RequestRepaireInfoActivity> create(Provider<RequestRepairePresenter> mPresenterProvider) {
      return new RequestRepaireInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RequestRepaireInfoActivity instance) {
    if (instance == null) {
      // A null target is rejected before the provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is stored on the mPresenter field declared on BaseActivity, not on this
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
