/*
 * Sends the login request through a Retrofit-created LoginApiService and passes the result to the
 * attached view. The chain applies shared schedulers, ties the subscription to the view's
 * lifecycle, and shows the loading indicator on subscribe. Each UserBean is forwarded to
 * loginSuccess and any error to showFaild. A view must be attached before login is called, because
 * mView is dereferenced while the chain is built.
 */
package com.pelsafen.witelectric.ui.login;

import android.util.Log;

import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.net.LoginApiService;
import com.pelsafen.witelectric.net.RxSchedulers;
import com.pelsafen.witelectric.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 描述：登录p层
 * <p>
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    Retrofit retrofit;

    @Inject
    public LoginPresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void login(String userName, String passWord, String appType) {
        // A service proxy is created on every call rather than being cached in a field.
        retrofit.create(LoginApiService.class).login(userName, passWord, appType)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription starts, before any network result, so the
                        // view's loading indicator is up while the request is in flight.
                        mView.showLoading();
                    }
                })
                .subscribe(new Observer<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserBean user) {
                        // Every response, whatever its success flag, goes to loginSuccess; the
                        // view decides there whether the flag means success.
                        mView.loginSuccess(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to showFaild rather than onFailure, so the view shows its
                        // fixed failure text instead of the exception message.
                        mView.showFaild();
                        e.printStackTrace();
                        Log.e("LoginError", "exception::" + e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
