/*
 * Fetches power readings for four kinds of chart: hourly and monthly figures for one air switch,
 * and hourly and monthly figures for a single line on that switch. Each method builds a
 * PreojectService from the injected Retrofit, runs the call through RxSchedulers.applySchedulers()
 * and the view's bindToLife() transformer, and hands the decoded bean to its own view callback.
 * All four requests report errors through the same onFailure method, so that callback alone does
 * not say which request failed.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.PersonalBean.HoursLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.LineHoursLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.LineMonthLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.MonthLuvesBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.PowerLineContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class PowerLinePresenter extends BasePresenter<PowerLineContract.View> implements PowerLineContract.Presenter {

    /**
     * Set once by the injecting constructor, and read by every request method to build its
     * service.
     */
    private Retrofit retrofit;

    /**
     * Dagger supplies the Retrofit here through PowerLinePresenter_Factory, which takes it from
     * its provider.
     */
    @Inject
    public PowerLinePresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void getHoursPowerLuvesData(String airswitchid, String monitortime) {
        // mView must already be attached, because it is read while the chain is built, before any
        // request is sent. Both transformers are applied before subscribe, so the callbacks below
        // run under whatever scheduling and lifecycle rules those transformers set.
        retrofit.create(PreojectService.class).getEbHoursLine(airswitchid,monitortime)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserve<HoursLuvesBean>() {
                    @Override
                    public void onNext(HoursLuvesBean hoursLuvesBean) {
                        // The bean is passed on unchanged, and the view checks its contents.
                        mView.onGetHoursPowerLuvesData(hoursLuvesBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() returns null for a throwable created without a message, so
                        // onFailure can receive null.
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void getMonthPowerLuvesData(String airswitchid, String monitortime) {
        // Built the same way as the hourly chain, with a different endpoint and with
        // MonthLuvesBean as the result type.
        retrofit.create(PreojectService.class).getEbMonthLine(airswitchid,monitortime)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserve<MonthLuvesBean>() {
                    @Override
                    public void onNext(MonthLuvesBean monthLuvesBean) {
                        mView.onGetMonthPowerLuvesData(monthLuvesBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void getLineHoursPowerLuvesData(String airswitchid, String linepkid, String monitortime) {
        // linepkid sits between the switch id and the time and limits the hourly data to one line
        // of the switch.
        retrofit.create(PreojectService.class).getEbLineHoursLine(airswitchid,linepkid,monitortime)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserve<LineHoursLuvesBean>() {
                    @Override
                    public void onNext(LineHoursLuvesBean lineHoursLuvesBean) {
                        mView.onGetLineHoursPowerLuvesData(lineHoursLuvesBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void getLineMonthPowerLuvesData(String airswitchid, String linepkid, String monitortime) {
        // The monthly per-line request follows the same pattern. The service receives airswitchid,
        // linepkid and monitortime in that order.
        retrofit.create(PreojectService.class).getEbLineMonthLine(airswitchid,linepkid,monitortime)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserve<LineMonthLuvesBean>() {
                    @Override
                    public void onNext(LineMonthLuvesBean lineMonthLuvesBean) {
                        // Per-line monthly data has its own callback, so the view can keep it
                        // apart from the switch-wide monthly result.
                        mView.onGetLineMonthPowerLuvesData(lineMonthLuvesBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares onFailure with the other three requests.
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
