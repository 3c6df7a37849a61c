/*
 * Loads the data needed to fill in a new repair request for one organisation, by orgid, and hands
 * the RequestRepairInfoBean to the view. The call uses RxSchedulers.applySchedulers() and the
 * view's bindToLife() transformer, and any error reaches the view only as a message through
 * onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.RequestRepairInfoBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.RequestRepaireContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class RequestRepairePresenter extends BasePresenter<RequestRepaireContract.View> implements RequestRepaireContract.Presenter {
    private Retrofit retrofit;

    @Inject
    public RequestRepairePresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }


    @Override
    public void getAddRepairInfo(String orgid) {
        // orgid goes to getAddRepairInfo as it is. mView must already be attached, because the
        // chain calls bindToLife() on it straight away.
        retrofit.create(PreojectService.class).getAddRepairInfo(orgid)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserve<RequestRepairInfoBean>() {
                    @Override
                    public void onNext(RequestRepairInfoBean requestRepairInfoBean) {
                        // The bean is passed on unchanged, and the view fills its form from it.
                        mView.onGetAddRepairInfo(requestRepairInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message may be null for a throwable created without one.
                        mView.onFailure(e.getMessage());
                    }
                });

    }

}
