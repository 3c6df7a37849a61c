/*
 * Fetches the picture data for one floor by id and delivers it to a LoadFloorPicContract view
 * through onetFloorPic, or the error text through onFailure. The request passes through the
 * RxSchedulers and view bindToLife transformers before it is subscribed.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.LoadFloorPicBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.LoadFloorPicContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class LoadFloorPicPresenter extends BasePresenter<LoadFloorPicContract.View> implements LoadFloorPicContract.Presenter {
    private Retrofit retrofit;

    @Inject
    public LoadFloorPicPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void getFloorPic(String floorId) {
        retrofit.create(PreojectService.class)
                .getFloorPic(floorId)
                .compose(RxSchedulers.<LoadFloorPicBean>applySchedulers())
                .compose(mView.<LoadFloorPicBean>bindToLife())
                .subscribe(new BaseObserve<LoadFloorPicBean>() {

                    @Override
                    public void onNext(LoadFloorPicBean response) {
                        mView.onetFloorPic(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can return null, and the view receives it unchanged.
                        mView.onFailure(e.getMessage());
                    }
                });

    }

}
