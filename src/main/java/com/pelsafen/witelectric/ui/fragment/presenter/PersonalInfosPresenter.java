/*
 * Sends a password change. updatePassWord forwards the old and new password, in that order, to the
 * service's renamePassWord call and applies the shared scheduler transformer and the view's
 * bindToLife transformer. The UpdatePassWordBean reply goes to onUpdatePassWordResult. Failures
 * surface only as the exception message through onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.model.PersonnalInfoBean;
import com.pelsafen.witelectric.net.BaseObserve;
import com.pelsafen.witelectric.net.PreojectService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.PersonalInfosContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class PersonalInfosPresenter extends BasePresenter<PersonalInfosContract.View> implements PersonalInfosContract.Presenter {
  private Retrofit retrofit;

  @Inject
  public PersonalInfosPresenter(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  /**
   * Nothing is checked here: empty, null or identical passwords are sent as given, so any
   * validation must happen in the view before this call.
   */
  @Override
  public void updatePassWord(String oldPassword, String newPassword) {
    retrofit.create(PreojectService.class).renamePassWord(oldPassword, newPassword)
        .compose(RxSchedulers.<PersonnalInfoBean.UpdatePassWordBean>applySchedulers())
        .compose(mView.<PersonnalInfoBean.UpdatePassWordBean>bindToLife())
        .subscribe(new BaseObserve<PersonnalInfoBean.UpdatePassWordBean>() {
          @Override
          public void onNext(PersonnalInfoBean.UpdatePassWordBean response) {
            mView.onUpdatePassWordResult(response);
          }

          @Override
          public void onError(Throwable e) {
            mView.onFailure(e.getMessage());
          }
        });
  }
}
