/*
 * Requests warning list entries filtered by organization, building, fault code, time range and
 * status. It passes the CommonResponse to a MessageContract view through onGetWarmingInfosDone, or
 * the error text through onFailure. The service observable is composed with the RxSchedulers and
 * view bindToLife transformers before subscription.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.WarmingInfoBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.MessageContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {
    private Retrofit retrofit;

    @Inject
    public MessagePresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void getWarmingListInfos(String orgid, String buildingid, String codeFault, String startTime, String endTime, String status) {
        retrofit.create(PreojectService.class)
                .getWarmingListInfos(orgid, buildingid, codeFault, startTime, endTime, status)
                .compose(RxSchedulers.<CommonResponse<WarmingInfoBean.DataEntity>>applySchedulers())
                .compose(mView.<CommonResponse<WarmingInfoBean.DataEntity>>bindToLife())
                .subscribe(new BaseObserve<CommonResponse<WarmingInfoBean.DataEntity>>() {

                    @Override
                    public void onNext(CommonResponse<WarmingInfoBean.DataEntity> response) {
                        mView.onGetWarmingInfosDone(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage may return null, which the view then receives.
                        mView.onFailure(e.getMessage());
                    }
                });

    }

}
