/*
 * Requests system messages filtered by organization, building, fault code, time range and message
 * type, and reports them to a HomeContract view. The service observable passes through the
 * RxSchedulers and bindToLife transformers before subscription, then the observer sends either the
 * response or the error text back to that view.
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

public class FunctionPresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * Injected through the constructor; each request creates a PreojectService from it.
     */
    private Retrofit retrofit;

    @Inject
    public FunctionPresenter(Retrofit retrofit) {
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
                        // Only the message string reaches the view, and Throwable.getMessage can
                        // return null.
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
