/*
 * Handles leak-line data, electric box information, self checks and timed auto checks for a
 * LeakElectricBoxContract view. Each method creates a PreojectService from the injected Retrofit
 * and passes its observable through the RxSchedulers and bindToLife transformers. It then routes
 * onNext to a view callback for that request, while every error goes to the shared onFailure. No
 * state is kept between calls, so requests can be issued in any order, but a view must be attached
 * first because mView is used while each chain is built.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.LeakElectricBoxBean;
import com.pelsafen.witelectric.model.PersonalBean.AutoCheckBean;
import com.pelsafen.witelectric.model.PersonalBean.ElectricInfoBean;
import com.pelsafen.witelectric.model.SelfCheckBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.LeakElectricBoxContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class LeakElectricBoxPresenter extends BasePresenter<LeakElectricBoxContract.View> implements LeakElectricBoxContract.Presenter {
    /**
     * The only field; it is assigned once by the injected constructor.
     */
    private Retrofit retrofit;

    @Inject
    public LeakElectricBoxPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void getLineLeak() {
        retrofit.create(PreojectService.class)
                .getLineLeak()
                .compose(RxSchedulers.<LeakElectricBoxBean>applySchedulers())
                .compose(mView.<LeakElectricBoxBean>bindToLife())
                .subscribe(new BaseObserve<LeakElectricBoxBean>() {

                    @Override
                    public void onNext(LeakElectricBoxBean response) {
                        mView.onGetLineLeakList(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void getElectricBoxInfos() {
        retrofit.create(PreojectService.class)
                .getAllElectricBoxInfos()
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

    @Override
    public void selefCheck(String airSwitchId, String lineNo) {
        retrofit.create(PreojectService.class)
                .selfCheck(airSwitchId, lineNo)
                .compose(RxSchedulers.<SelfCheckBean>applySchedulers())
                .compose(mView.<SelfCheckBean>bindToLife())
                .subscribe(new BaseObserve<SelfCheckBean>() {

                    @Override
                    public void onNext(SelfCheckBean response) {
                        mView.onSelfCheck(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void autoCheck(String pkid, String airSwitchId, String linePkid, String selfStatus, String timingdate, String timingtime) {
        retrofit.create(PreojectService.class)
                .autoCheck(pkid, airSwitchId, linePkid, selfStatus, timingdate, timingtime)
                .compose(RxSchedulers.<AutoCheckBean>applySchedulers())
                .compose(mView.<AutoCheckBean>bindToLife())
                .subscribe(new BaseObserve<AutoCheckBean>() {

                    @Override
                    public void onNext(AutoCheckBean response) {
                        mView.onAutoCheck(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other methods, only the message text reaches the view, and it
                        // may be null.
                        mView.onFailure(e.getMessage());
                    }
                });

    }
}
