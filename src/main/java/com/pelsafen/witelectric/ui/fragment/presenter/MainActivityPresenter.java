/*
 * Serves a MainActivityContract view with two independent requests. A version check sends its
 * UpdateBean to onVersionCheck, and a fetch of all electric box information sends its
 * ElectricInfoBean to onGetElectricBoxInfos. Both create a PreojectService from the injected
 * Retrofit, apply the RxSchedulers and bindToLife transformers, and report any error message
 * through onFailure. A view must be attached before either call, since mView is used while
 * building each chain.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.PersonalBean.ElectricInfoBean;
import com.pelsafen.witelectric.model.UpdateBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.MainActivityContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MainActivityPresenter extends BasePresenter<MainActivityContract.View> implements MainActivityContract.Presenter {
    private Retrofit retrofit;

    @Inject
    public MainActivityPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void getVersionCheck() {
        retrofit.create(PreojectService.class)
                .getVersionCheck()
                .compose(RxSchedulers.<UpdateBean>applySchedulers())
                .compose(mView.<UpdateBean>bindToLife())
                .subscribe(new BaseObserve<UpdateBean>() {

                    @Override
                    public void onNext(UpdateBean response) {
                        mView.onVersionCheck(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message may be null for exceptions created without one.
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
                        // Failures from both requests end up in the same onFailure callback, so
                        // the view cannot tell which request failed from this call alone.
                        mView.onFailure(e.getMessage());
                    }
                });

    }
}
