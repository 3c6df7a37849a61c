/*
 * Loads alarm lists for the alarm info screen through PreojectService and hands each result to the
 * attached view. It has two variants: one filtered by organisation, building, fault code, time
 * range and message type that returns a CommonResponse wrapper, and a paged one without
 * organisation or building. Both apply the scheduler and bindToLife transformers and send errors
 * to onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.WarmingInfoBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.AlarmInfoContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AlarmInfoPresenter extends BasePresenter<AlarmInfoContract.View> implements AlarmInfoContract.Presenter {
    private Retrofit retrofit;

    @Inject
    public AlarmInfoPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void getAlarmInfoList(String orgid, String buildingid, String codeFault, String starttime, String endtime, String messageType) {
        // All six filter strings are passed to getWarmingListInfos in the same order, so the
        // caller must keep that order. mView must already be attached, because bindToLife is
        // called on it here.
        retrofit.create(PreojectService.class).getWarmingListInfos(orgid, buildingid, codeFault, starttime, endtime, messageType)
                .compose(RxSchedulers.<CommonResponse<WarmingInfoBean.DataEntity>>applySchedulers())
                .compose(mView.<CommonResponse<WarmingInfoBean.DataEntity>>bindToLife())
                .subscribe(new BaseObserve<CommonResponse<WarmingInfoBean.DataEntity>>() {
                    @Override
                    public void onNext(CommonResponse<WarmingInfoBean.DataEntity> response) {
                        mView.onGetAlarmInfosDone(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets the throwable's message only, which is null when the
                        // throwable carries none.
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void getAlarmInfoListP(String codeFault, String starttime, String endtime, String pageNo, String pageSize) {
        // Paging values go through as strings, so the caller formats pageNo and pageSize. The
        // response is a plain WarmingInfoBean rather than a CommonResponse and arrives at
        // onGetAlarmInfosDoneP.
        retrofit.create(PreojectService.class).getWarmingListInfosP(codeFault, starttime, endtime, pageNo, pageSize)
                .compose(RxSchedulers.<WarmingInfoBean>applySchedulers())
                .compose(mView.<WarmingInfoBean>bindToLife())
                .subscribe(new BaseObserve<WarmingInfoBean>() {
                    @Override
                    public void onNext(WarmingInfoBean response) {
                        mView.onGetAlarmInfosDoneP(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
