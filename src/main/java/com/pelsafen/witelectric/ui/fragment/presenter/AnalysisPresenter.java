/*
 * Fetches risk analysis data for a fault code through PreojectService and passes the
 * RiskAnalisyBean to the attached view, or the error message to onFailure. It uses the same
 * scheduler and bindToLife chain as the other fragment presenters.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.RiskAnalisyBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.RiskAnalysisContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AnalysisPresenter extends BasePresenter<RiskAnalysisContract.View> implements RiskAnalysisContract.Presenter {
    private Retrofit retrofit;

    @Inject
    public AnalysisPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void getAnalysisListInfos(String codeFault) {
        // The fault code goes to getAnalysisListInfo unchanged. The view must be attached first,
        // since mView is used while the chain is built.
        retrofit.create(PreojectService.class).getAnalysisListInfo(codeFault)
                .compose(RxSchedulers.<RiskAnalisyBean>applySchedulers())
                .compose(mView.<RiskAnalisyBean>bindToLife())
                .subscribe(new BaseObserve<RiskAnalisyBean>() {
                    @Override
                    public void onNext(RiskAnalisyBean response) {
                        mView.onGetAnalysisListInfos(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
