/*
 * Sends one air switch's settings, already serialised to a JSON string, to
 * PreojectService.saveAirSwitch and hands the SaveCheckBoxBean reply to the view. The request runs
 * through RxSchedulers.applySchedulers() and the view's bindToLife() transformer, and any error
 * reaches the view as its message through onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.PersonalBean.SaveCheckBoxBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.SaveElectricBoxContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SaveElectricBoxPresenter extends BasePresenter<SaveElectricBoxContract.View> implements SaveElectricBoxContract.Presenter {

    private Retrofit retrofit;

    @Inject
    public SaveElectricBoxPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void saveElectricBox(String airswitchInfoJSON) {
        // The caller must serialise the switch details before this call. The string is forwarded
        // unchanged, with no parsing or checking here.
        retrofit.create(PreojectService.class).saveAirSwitch(airswitchInfoJSON)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserve<SaveCheckBoxBean>() {
                    @Override
                    public void onNext(SaveCheckBoxBean saveCheckBoxBean) {
                        // The reply bean is passed on whole, and the view decides from its
                        // contents whether the save worked.
                        mView.onSaveElectricBox(saveCheckBoxBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and decoding errors both end here as a message string, which may
                        // be null.
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
