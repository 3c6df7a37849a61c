/*
 * Loads a filtered list of repair or work orders. The one method passes nine string filters to
 * PreojectService.requireRepareOrWorkList and hands the wrapped response to the view. The request
 * runs through RxSchedulers.applySchedulers() and the view's bindToLife() transformer. A failure
 * reaches the view only as a message, through onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.RepairListBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.RepareOrWorkListContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class RepairOrWorkListPresenter extends BasePresenter<RepareOrWorkListContract.View> implements RepareOrWorkListContract.Presenter {
    private Retrofit retrofit;

    @Inject
    public RepairOrWorkListPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void requireRepareOrWorkList(String status, String orgid, String buildingid, String codeFault, String starttime, String endtime,
                                        String myself, String reviewStarttime, String reviewEndtime) {
        // The arguments are passed by position, in the same order as the parameters. All nine are
        // Strings, so swapping two still compiles but sends the wrong filter values.
        retrofit.create(PreojectService.class).requireRepareOrWorkList(status,orgid,buildingid,codeFault,starttime,endtime,myself,reviewStarttime,reviewEndtime)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserve<CommonResponse<RepairListBean.DataEntity>>() {
                    @Override
                    public void onNext(CommonResponse<RepairListBean.DataEntity> dataEntityCommonResponse) {
                        // The whole CommonResponse wrapper is passed on, not just the DataEntity,
                        // so the view has to unwrap the payload.
                        mView.onGetRepaireOrWorkList(dataEntityCommonResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() may be null, and onFailure receives it as it is.
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
