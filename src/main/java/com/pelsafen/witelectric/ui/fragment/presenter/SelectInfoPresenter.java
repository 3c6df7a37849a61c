/*
 * Fetches the selectable options for one organisation, by orgid, from
 * PreojectService.getSelectInfoList and hands the SelectInfoBean to the view. The request uses
 * RxSchedulers.applySchedulers() and the view's bindToLife() transformer, and a failure reaches
 * the view as its message through onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.SelectInfoBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.SelectInfoContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SelectInfoPresenter extends BasePresenter<SelectInfoContract.View> implements SelectInfoContract.Presenter {

    private Retrofit retrofit;

    @Inject
    public SelectInfoPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }


    @Override
    public void getSelectInfoList(String orgid) {
        // mView is read while the chain is built, so the view must be attached before this method
        // is called.
        retrofit.create(PreojectService.class).getSelectInfoList(orgid)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserve<SelectInfoBean>() {
                    @Override
                    public void onNext(SelectInfoBean selectInfoBean) {
                        // The list bean arrives unchanged. Any filtering or ordering is left to
                        // the view.
                        mView.onGetSelectInfoList(selectInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can return null, and onFailure gets that value as it is.
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
