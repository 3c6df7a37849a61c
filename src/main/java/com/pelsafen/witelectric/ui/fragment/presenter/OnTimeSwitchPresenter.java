/*
 * Handles the timed switch screen's requests. For each call it creates a PreojectService proxy
 * from the injected Retrofit and runs the request through the shared scheduler transformer and the
 * view's bindToLife transformer. The single reply goes to the view callback matching the method.
 * Two of the three methods yield an OnTimeSwitchBean from different endpoints, so the view must
 * tell results apart by callback, not by type. Errors reach the view only as their message.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.DeleteTimeTaskBean;
import com.pelsafen.witelectric.model.OnTimeSwitchBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.OnTimeSwitchContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class OnTimeSwitchPresenter extends BasePresenter<OnTimeSwitchContract.View> implements OnTimeSwitchContract.Presenter {
  private Retrofit retrofit;

  @Inject
  public OnTimeSwitchPresenter(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  /**
   * Sends no filter arguments and delivers the endpoint's OnTimeSwitchBean to
   * onGetLineOnTimeSwitch.
   */
  @Override
  public void getLineOnTimeSwitch() {
    retrofit.create(PreojectService.class).getLineOnTimeSwitch()
        .compose(RxSchedulers.<OnTimeSwitchBean>applySchedulers())
        .compose(mView.<OnTimeSwitchBean>bindToLife())
        .subscribe(new BaseObserve<OnTimeSwitchBean>() {
          @Override
          public void onNext(OnTimeSwitchBean response) {
            mView.onGetLineOnTimeSwitch(response);
          }

          @Override
          public void onError(Throwable e) {
            mView.onFailure(e.getMessage());
          }
        });
  }

  /**
   * Deletes a timed task through deleteOnTimeSwitch, passing the switch id, the timing record key
   * and the module data id in that order. The presenter holds no list, so the view must update its
   * own data after onDeleteLineNumber.
   */
  @Override
  public void deleteLineNumber(String airswitchid, String timingpkid, String moduleDataid) {
    retrofit.create(PreojectService.class).deleteOnTimeSwitch(airswitchid, timingpkid, moduleDataid)
        .compose(RxSchedulers.<DeleteTimeTaskBean>applySchedulers())
        .compose(mView.<DeleteTimeTaskBean>bindToLife())
        .subscribe(new BaseObserve<DeleteTimeTaskBean>() {
          @Override
          public void onNext(DeleteTimeTaskBean response) {
            mView.onDeleteLineNumber(response);
          }

          @Override
          public void onError(Throwable e) {
            mView.onFailure(e.getMessage());
          }
        });
  }

  /**
   * Has the same result type as getLineOnTimeSwitch but a different endpoint, with the reply
   * delivered to onGetOnTimeLineList.
   */
  @Override
  public void onTimeLineList() {
    retrofit.create(PreojectService.class).getOnTimeLineList()
        .compose(RxSchedulers.<OnTimeSwitchBean>applySchedulers())
        .compose(mView.<OnTimeSwitchBean>bindToLife())
        .subscribe(new BaseObserve<OnTimeSwitchBean>() {
          @Override
          public void onNext(OnTimeSwitchBean response) {
            mView.onGetOnTimeLineList(response);
          }

          @Override
          public void onError(Throwable e) {
            mView.onFailure(e.getMessage());
          }
        });
  }
}
