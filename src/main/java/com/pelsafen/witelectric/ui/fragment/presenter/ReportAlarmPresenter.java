/*
 * Fetches the detail of one alarm record by its pkid and hands the AlarmInfoDetailBean to the
 * view. The request goes through RxSchedulers.applySchedulers() and the view's bindToLife()
 * transformer, and any error reaches the view as its message through onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.AlarmInfoDetailBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.ReportAlarmContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ReportAlarmPresenter extends BasePresenter<ReportAlarmContract.View> implements ReportAlarmContract.Presenter {

    /**
     * This field has package access instead of private, so other classes in this package can read
     * or replace it.
     */
    Retrofit retrofit;

    @Inject
    public ReportAlarmPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void getReportInfoDetail(String pkid) {
        // pkid is forwarded to getWarningInfoDetail unchanged, and this class does no checking on
        // it.
        retrofit.create(PreojectService.class).getWarningInfoDetail(pkid)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserve<AlarmInfoDetailBean>() {
                    @Override
                    public void onNext(AlarmInfoDetailBean reportAlarmBean) {
                        // The callback name says report, but it receives the alarm detail bean as
                        // decoded, with nothing changed.
                        mView.onGetReportInfoDetailResult(reportAlarmBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
