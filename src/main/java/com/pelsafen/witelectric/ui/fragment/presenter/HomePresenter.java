/*
 * Fetches system messages for a HomeContract view, filtered by organization, building, fault code,
 * start and end time and message type. The Retrofit service call is composed with the RxSchedulers
 * and view bindToLife transformers, and the subscribing observer forwards the CommonResponse to
 * onGetSysInfosDone or the error text to onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.SysInfosBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.HomeContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * Set once in the constructor; a new PreojectService is created from it on every request.
     */
    private Retrofit retrofit;

    @Inject
    public HomePresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void getSystemMessage(String orgid, String buildingid, String codeFault, String startTime, String endTime, String messageType) {
        retrofit.create(PreojectService.class)
                .getSysInfos(orgid, buildingid, codeFault, startTime, endTime, messageType)
                .compose(RxSchedulers.<CommonResponse<SysInfosBean.DataEntity>>applySchedulers())
                .compose(mView.<CommonResponse<SysInfosBean.DataEntity>>bindToLife())
                .subscribe(new BaseObserve<CommonResponse<SysInfosBean.DataEntity>>() {

                    @Override
                    public void onNext(CommonResponse<SysInfosBean.DataEntity> response) {
                        mView.onGetSysInfosDone(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may be null, and that null is passed to the view as is.
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
