/*
 * Pairs a login presenter, which takes a username, password and app type, with view callbacks that
 * receive either the parsed user or a failure message.
 */
package com.pelsafen.witelectric.ui.login;

import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

/**
 * 描述：登录契约
 * <p>
 */
public interface LoginContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void login(String userName, String passWord, String appType);
    }

    interface View extends BaseContract.BaseView {

        void loginSuccess(UserBean user);

        void onFailure(String message);

    }
}
