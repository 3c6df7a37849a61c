/*
 * Drives the electric box info screen: it loads a building's electric boxes, the on-duty list, and
 * the boxes for a chosen duty entry, and it saves a box assignment for a duty. Each method creates
 * the PreojectService from the injected Retrofit, composes RxSchedulers.applySchedulers and then
 * mView.bindToLife, and subscribes a BaseObserve that forwards the response to one view callback.
 * Errors from every request go to the single onFailure, so the view cannot tell which call failed.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.ElectricBoxInfoBean;
import com.pelsafen.witelectric.model.ElectricBoxSetBean;
import com.pelsafen.witelectric.model.OnDutyBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.ElectricBoxInfoContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Four independent requests share the view; none waits for another, so the view decides the order
 * in which they are issued.
 */
public class ElectricBoxInfoPresenter extends BasePresenter<ElectricBoxInfoContract.View> implements ElectricBoxInfoContract.Presenter {
    /**
     * The only state here; it is set once by the constructor, and each request creates a fresh
     * service proxy from it.
     */
    private Retrofit retrofit;

    @Inject
    public ElectricBoxInfoPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void getAllBuildElectricBoxInfos(String orgid) {
        // Same request and response type as in AddElectricBoxPresenter, but delivered to this
        // screen's view. A view must be attached before calling, since mView is dereferenced here.
        retrofit.create(PreojectService.class).getAllBuildElectricBoxInfos(orgid)
                .compose(RxSchedulers.<AllBuildElectricInfosBean>applySchedulers())
                .compose(mView.<AllBuildElectricInfosBean>bindToLife())
                .subscribe(new BaseObserve<AllBuildElectricInfosBean>() {
                    @Override
                    public void onNext(AllBuildElectricInfosBean response) {
                        mView.onGetAllBuildElectricBoxInfos(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void getOnDutyList(String orgid) {
        // Loads the duty list for an organisation. The key of a duty entry is what the caller
        // later passes as ondeallistpkid to the next two methods.
        retrofit.create(PreojectService.class).getOnDutyList(orgid)
                .compose(RxSchedulers.<CommonResponse<OnDutyBean.DataEntity>>applySchedulers())
                .compose(mView.<CommonResponse<OnDutyBean.DataEntity>>bindToLife())
                .subscribe(new BaseObserve<CommonResponse<OnDutyBean.DataEntity>>() {
                    @Override
                    public void onNext(CommonResponse<OnDutyBean.DataEntity> response) {
                        mView.onGetOnDutyList(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void getElectricBoxListByOnDuty(String buildingid, String floorid, String ondeallistpkid) {
        // The three identifiers go to getElectricBoxListByOnDuty in the order building, floor,
        // duty entry.
        retrofit.create(PreojectService.class).getElectricBoxListByOnDuty(buildingid, floorid, ondeallistpkid)
                .compose(RxSchedulers.<CommonResponse<ElectricBoxInfoBean.DataEntity>>applySchedulers())
                .compose(mView.<CommonResponse<ElectricBoxInfoBean.DataEntity>>bindToLife())
                .subscribe(new BaseObserve<CommonResponse<ElectricBoxInfoBean.DataEntity>>() {
                    @Override
                    public void onNext(CommonResponse<ElectricBoxInfoBean.DataEntity> response) {
                        // The callback is onElectricListByDuti, which is not named after the
                        // request method, so search for this name when tracing the result.
                        mView.onElectricListByDuti(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void saveElectricBoxSet(String ondeallistpkid, String airswitchids) {
        // Sends the duty entry key and the chosen box ids as they are, so any joining of several
        // ids must be done by the caller. The ElectricBoxSetBean reply goes to
        // onSaveElectricBoxSet.
        retrofit.create(PreojectService.class).saveElectricBoxSet(ondeallistpkid, airswitchids)
                .compose(RxSchedulers.<ElectricBoxSetBean>applySchedulers())
                .compose(mView.<ElectricBoxSetBean>bindToLife())
                .subscribe(new BaseObserve<ElectricBoxSetBean>() {
                    @Override
                    public void onNext(ElectricBoxSetBean response) {
                        mView.onSaveElectricBoxSet(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
