/*
 * Sends a list of timing settings, already serialised to a JSON string, to
 * PreojectService.saveSwitchSet and hands the SwitchSetSaveBean reply to the view. The request
 * goes through RxSchedulers.applySchedulers() and the view's bindToLife() transformer, and any
 * error reaches the view only as its message through onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.SwitchSetSaveBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.SwitchSetSaveContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SwitchSetSavePresenter extends BasePresenter<SwitchSetSaveContract.View> implements SwitchSetSaveContract.Presenter {

    private Retrofit retrofit;

    @Inject
    public SwitchSetSavePresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void saveSwitchSet(String timingListJSON) {
        // timingListJSON is forwarded as it is. The caller builds it, and this method does no
        // parsing or checking.
        retrofit.create(PreojectService.class).saveSwitchSet(timingListJSON)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserve<SwitchSetSaveBean>() {
                    @Override
                    public void onNext(SwitchSetSaveBean s) {
                        // The reply bean is passed on whole, and the view reads the save result
                        // from it.
                        mView.onSaveSwitchSet(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach the view only as a message, which may be null.
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
