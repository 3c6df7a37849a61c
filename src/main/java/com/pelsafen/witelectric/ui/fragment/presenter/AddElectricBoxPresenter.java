/*
 * Sends the add-electric-box screen's four network requests through the PreojectService interface
 * and passes each outcome back to the attached view. Every method follows the same chain: create
 * the service from the injected Retrofit, apply RxSchedulers.applySchedulers, then the view's
 * bindToLife transformer, and subscribe with a BaseObserve that forwards the response to one view
 * callback. Any error goes to the shared onFailure. The requests are independent, so the view
 * chooses when and in what order to issue them.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.model.PersonalBean.SaveCheckBoxBean;
import com.pelsafen.witelectric.model.SaveEBCheckBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.AddElectricBoxContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AddElectricBoxPresenter extends BasePresenter<AddElectricBoxContract.View> implements AddElectricBoxContract.Presenter {
    /**
     * Injected once through the constructor and reused by every request to build the service
     * proxy.
     */
    private Retrofit retrofit;

    /**
     * Dagger builds this presenter through the constructor; the view is attached separately
     * through BasePresenter.
     */
    @Inject
    public AddElectricBoxPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void getAllBuildElectricBoxInfos(String orgid) {
        // mView is dereferenced while the chain is being built, so a view must be attached before
        // any request method is called, or a NullPointerException is thrown here.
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
                        // getMessage can return null, so the view must accept a null message for
                        // throwables that carry none.
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void getSaveEbCheck(String airswitchListJSON) {
        // Same chain as above; the argument is passed to the service unchanged, so any JSON
        // encoding must already be done by the caller.
        retrofit.create(PreojectService.class).getSaveEbCheck(airswitchListJSON)
                .compose(RxSchedulers.<SaveEBCheckBean>applySchedulers())
                .compose(mView.<SaveEBCheckBean>bindToLife())
                .subscribe(new BaseObserve<SaveEBCheckBean>() {
                    @Override
                    public void onNext(SaveEBCheckBean response) {
                        mView.onGetSaveEbCheckResult(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void getSaveAirSwitch(String airswitch) {
        // Returns the same SaveEBCheckBean type as getSaveEbCheck, but the result goes to
        // onGetSaveAirSwitch, so the view can tell the two replies apart by callback.
        retrofit.create(PreojectService.class).getSaveAirSwitch(airswitch)
                .compose(RxSchedulers.<SaveEBCheckBean>applySchedulers())
                .compose(mView.<SaveEBCheckBean>bindToLife())
                .subscribe(new BaseObserve<SaveEBCheckBean>() {
                    @Override
                    public void onNext(SaveEBCheckBean response) {
                        mView.onGetSaveAirSwitch(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void saveElectricBox(String airswitchInfoJSON) {
        // Calls the service's saveAirSwitch endpoint, and the SaveCheckBoxBean it returns is
        // delivered to onSaveElectricBox.
        retrofit.create(PreojectService.class).saveAirSwitch(airswitchInfoJSON)
                .compose(RxSchedulers.<SaveCheckBoxBean>applySchedulers())
                .compose(mView.<SaveCheckBoxBean>bindToLife())
                .subscribe(new BaseObserve<SaveCheckBoxBean>() {
                    @Override
                    public void onNext(SaveCheckBoxBean response) {
                        mView.onSaveElectricBox(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
