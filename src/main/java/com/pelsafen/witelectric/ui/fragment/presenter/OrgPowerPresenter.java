/*
 * Fetches an organisation power total. getOrgPowerTotal calls the service's no-argument
 * getOnLineMonitorLineInfoP, whose reply is typed as OrgPowerTotalBaen, and runs it through the
 * scheduler and view transformers. It then passes the bean to onGetOrgPowerTotal, or the error
 * message to onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.OrgPowerTotalBaen;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.OrgPowerContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class OrgPowerPresenter extends BasePresenter<OrgPowerContract.View> implements OrgPowerContract.Presenter {
  private Retrofit retrofit;

  @Inject
  public OrgPowerPresenter(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  /**
   * No organisation id or other argument is sent from here, so the endpoint alone determines which
   * totals come back.
   */
  @Override
  public void getOrgPowerTotal() {
    retrofit.create(PreojectService.class).getOnLineMonitorLineInfoP()
        .compose(RxSchedulers.<OrgPowerTotalBaen>applySchedulers())
        .compose(mView.<OrgPowerTotalBaen>bindToLife())
        .subscribe(new BaseObserve<OrgPowerTotalBaen>() {
          @Override
          public void onNext(OrgPowerTotalBaen response) {
            mView.onGetOrgPowerTotal(response);
          }

          @Override
          public void onError(Throwable e) {
            mView.onFailure(e.getMessage());
          }
        });
  }
}
