/*
 * Runs the online monitoring screen's network requests. Each public method creates a
 * PreojectService proxy from the injected Retrofit and sends one request. The request passes
 * through the shared scheduler transformer and then the view's bindToLife transformer, and the
 * decoded reply goes to a view callback matching that method. Every method reports failure the
 * same way, passing only the exception message to mView.onFailure. The presenter keeps no state
 * besides Retrofit, so calls are independent. The view must be attached first, because mView is
 * dereferenced while each chain is built.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.LoginElectricBoxBean;
import com.pelsafen.witelectric.model.OnLineFilterLineBean;
import com.pelsafen.witelectric.model.OnLineRealTimeBean;
import com.pelsafen.witelectric.model.PersonalBean.ElectricInfoBean;
import com.pelsafen.witelectric.model.SwitchBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.OnLineMonitorContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class OnLineMonitorPresenter extends BasePresenter<OnLineMonitorContract.View> implements OnLineMonitorContract.Presenter {

  /**
   * Set once in the constructor and used to create a new service proxy on every request.
   */
  private Retrofit retrofit;

  @Inject
  public OnLineMonitorPresenter(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  /**
   * Fetches the building and electric box listing for one organisation id. orgid is forwarded
   * unchanged, with no null or empty check here.
   */
  @Override
  public void getAllBuildElectricBoxInfos(String orgid) {
    retrofit.create(PreojectService.class).getAllBuildElectricBoxInfos(orgid)
        .compose(RxSchedulers.<AllBuildElectricInfosBean>applySchedulers())
        .compose(mView.<AllBuildElectricInfosBean>bindToLife())
        .subscribe(new BaseObserve<AllBuildElectricInfosBean>() {
          @Override
          public void onNext(AllBuildElectricInfosBean response) {
            mView.onGetAllBuildElectricBoxInfos(response);
          }

          @Override
          public void onError(Throwable e) {
            // getMessage returns null for exceptions built without a message, so onFailure can
            // receive null.
            mView.onFailure(e.getMessage());
          }
        });
  }

  /**
   * Queries line data filtered by building, floor and air switch, passing the three ids in that
   * order. The reply arrives wrapped in CommonResponse at onGetOnLineMonitorLineInfo.
   */
  @Override
  public void getOnLineMonitorLineInfo(String buildingid, String floorid, String airswitchid) {
    retrofit.create(PreojectService.class)
        .getOnLineMonitorLineInfo(buildingid, floorid, airswitchid)
        .compose(RxSchedulers.<CommonResponse<OnLineFilterLineBean.DataEntity>>applySchedulers())
        .compose(mView.<CommonResponse<OnLineFilterLineBean.DataEntity>>bindToLife())
        .subscribe(new BaseObserve<CommonResponse<OnLineFilterLineBean.DataEntity>>() {
          @Override
          public void onNext(CommonResponse<OnLineFilterLineBean.DataEntity> response) {
            mView.onGetOnLineMonitorLineInfo(response);
          }

          @Override
          public void onError(Throwable e) {
            mView.onFailure(e.getMessage());
          }
        });
  }

  /**
   * Sends a switching command for one line of an air switch. operate is forwarded as given, so the
   * caller chooses its value, and the reply goes to onLineOpenOrClose without any local state
   * change.
   */
  @Override
  public void lineOpenOrClose(String operate, String airswitchid, String linepkid, String lineno) {
    retrofit.create(PreojectService.class)
        .lineOpenOrClose(operate, airswitchid, linepkid, lineno)
        .compose(RxSchedulers.<SwitchBean>applySchedulers())
        .compose(mView.<SwitchBean>bindToLife())
        .subscribe(new BaseObserve<SwitchBean>() {
          @Override
          public void onNext(SwitchBean response) {
            mView.onLineOpenOrClose(response);
          }

          @Override
          public void onError(Throwable e) {
            mView.onFailure(e.getMessage());
          }
        });
  }

  /**
   * Sends a login status for one air switch through the service's loginElectricStatus endpoint,
   * and returns the reply through onLoginElectricBoxStatus.
   */
  @Override
  public void loginElectricBoxStatus(String airswitchid, String loginStatus) {
    retrofit.create(PreojectService.class).loginElectricStatus(airswitchid, loginStatus)
        .compose(RxSchedulers.<LoginElectricBoxBean>applySchedulers())
        .compose(mView.<LoginElectricBoxBean>bindToLife())
        .subscribe(new BaseObserve<LoginElectricBoxBean>() {
          @Override
          public void onNext(LoginElectricBoxBean response) {
            mView.onLoginElectricBoxStatus(response);
          }

          @Override
          public void onError(Throwable e) {
            mView.onFailure(e.getMessage());
          }
        });
  }

  /**
   * Has the same result type and wrapping as getOnLineMonitorLineInfo, but is keyed by the air
   * switch id alone. Its reply goes to the separate callback onGetOnLineMonitorLineInfoP, so the
   * view can tell the two answers apart.
   */
  @Override
  public void getOnLineMonitorLineInfoP(String airswitchid) {
    retrofit.create(PreojectService.class).getOnLineMonitorLineInfoP(airswitchid)
        .compose(RxSchedulers.<CommonResponse<OnLineFilterLineBean.DataEntity>>applySchedulers())
        .compose(mView.<CommonResponse<OnLineFilterLineBean.DataEntity>>bindToLife())
        .subscribe(new BaseObserve<CommonResponse<OnLineFilterLineBean.DataEntity>>() {
          @Override
          public void onNext(CommonResponse<OnLineFilterLineBean.DataEntity> response) {
            mView.onGetOnLineMonitorLineInfoP(response);
          }

          @Override
          public void onError(Throwable e) {
            mView.onFailure(e.getMessage());
          }
        });
  }

  /**
   * Takes no arguments, so the getAllElectricBoxInfos endpoint alone decides what comes back. The
   * resulting ElectricInfoBean goes to onGetElectricBoxInfos.
   */
  @Override
  public void getElectricBoxInfos() {
    retrofit.create(PreojectService.class).getAllElectricBoxInfos()
        .compose(RxSchedulers.<ElectricInfoBean>applySchedulers())
        .compose(mView.<ElectricInfoBean>bindToLife())
        .subscribe(new BaseObserve<ElectricInfoBean>() {
          @Override
          public void onNext(ElectricInfoBean response) {
            mView.onGetElectricBoxInfos(response);
          }

          @Override
          public void onError(Throwable e) {
            mView.onFailure(e.getMessage());
          }
        });
  }

  /**
   * Requests real-time data for line lineno of the given air switch once. This method does not
   * poll, so any refresh must come from calling it again.
   */
  @Override
  public void getRealTimeLineData(String airswitchid, String lineno) {
    retrofit.create(PreojectService.class).getRealTimeLineData(airswitchid, lineno)
        .compose(RxSchedulers.<OnLineRealTimeBean>applySchedulers())
        .compose(mView.<OnLineRealTimeBean>bindToLife())
        .subscribe(new BaseObserve<OnLineRealTimeBean>() {
          @Override
          public void onNext(OnLineRealTimeBean response) {
            mView.onGetRealTimeLineData(response);
          }

          @Override
          public void onError(Throwable e) {
            mView.onFailure(e.getMessage());
          }
        });
  }
}
