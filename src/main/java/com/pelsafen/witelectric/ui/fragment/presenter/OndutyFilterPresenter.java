/*
 * Requests on-duty filter data for one organisation id. getOnDutyFilter creates a PreojectService
 * proxy, passes orgid through unchanged, and applies the scheduler transformer followed by the
 * view's bindToLife transformer. The CommonResponse-wrapped data goes to onGetOnDutyFilter. The
 * view must be attached before the call, because mView is used while building the chain.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.OndutyFilterBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.OnDutyFilterContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class OndutyFilterPresenter extends BasePresenter<OnDutyFilterContract.View> implements OnDutyFilterContract.Presenter {
  private Retrofit retrofit;

  @Inject
  public OndutyFilterPresenter(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public void getOnDutyFilter(String orgid) {
    retrofit.create(PreojectService.class).getOnDutyFilter(orgid)
        .compose(RxSchedulers.<CommonResponse<OndutyFilterBean.DataEntity>>applySchedulers())
        .compose(mView.<CommonResponse<OndutyFilterBean.DataEntity>>bindToLife())
        .subscribe(new BaseObserve<CommonResponse<OndutyFilterBean.DataEntity>>() {
          @Override
          public void onNext(CommonResponse<OndutyFilterBean.DataEntity> response) {
            mView.onGetOnDutyFilter(response);
          }

          // Only the message is passed on, and it is null for exceptions created without one.
          @Override
          public void onError(Throwable e) {
            mView.onFailure(e.getMessage());
          }
        });
  }
}
