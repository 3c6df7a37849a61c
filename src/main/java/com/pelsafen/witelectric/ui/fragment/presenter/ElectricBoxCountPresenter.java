/*
 * Serves the electric box management view, which is typed by ElectricBoxManageContract: it loads
 * per-building air switch counts and deletes a user's electric box. Both calls go through
 * PreojectService with the scheduler and bindToLife transformers, and their results go to separate
 * view callbacks, with errors going to onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.ElectricBoxManageBean;
import com.pelsafen.witelectric.model.PersonalBean.DeleteElectricBoxBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.ElectricBoxManageContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ElectricBoxCountPresenter extends BasePresenter<ElectricBoxManageContract.View> implements ElectricBoxManageContract.Presenter {
    private Retrofit retrofit;

    @Inject
    public ElectricBoxCountPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void getBuildingAirCount() {
        // Takes no arguments, so any user or organisation scoping is up to the service side. The
        // result arrives as a CommonResponse wrapping ElectricBoxManageBean.DataEntity.
        retrofit.create(PreojectService.class).getBuildingAirCount()
                .compose(RxSchedulers.<CommonResponse<ElectricBoxManageBean.DataEntity>>applySchedulers())
                .compose(mView.<CommonResponse<ElectricBoxManageBean.DataEntity>>bindToLife())
                .subscribe(new BaseObserve<CommonResponse<ElectricBoxManageBean.DataEntity>>() {
                    @Override
                    public void onNext(CommonResponse<ElectricBoxManageBean.DataEntity> response) {
                        mView.onGetBuildingAirCount(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void deleteElectricBox(String airswitchpkid) {
        // Calls deleteUserElectricBox with the box's key as given. The DeleteElectricBoxBean
        // result goes to onDeleteElectricBox, and the view must check it, because this method does
        // not refresh the counts itself.
        retrofit.create(PreojectService.class).deleteUserElectricBox(airswitchpkid)
                .compose(RxSchedulers.<DeleteElectricBoxBean>applySchedulers())
                .compose(mView.<DeleteElectricBoxBean>bindToLife())
                .subscribe(new BaseObserve<DeleteElectricBoxBean>() {
                    @Override
                    public void onNext(DeleteElectricBoxBean response) {
                        mView.onDeleteElectricBox(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure(e.getMessage());
                    }
                });
    }
}
