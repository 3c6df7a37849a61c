/*
 * Drives the login screen. bindView fills in the saved credentials, and a button click checks the
 * input and the network before passing the name and MD5-hashed password to the presenter. The
 * presenter then calls back into loginSuccess, onFailure or showFaild, and each of these closes
 * the loading dialog if it is showing. Only a success flag of "1" stores the user in the
 * application, saves the typed credentials, and replaces this screen with MainActivity.
 */
package com.pelsafen.witelectric.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsafen.witelectric.MainActivity;
import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerLoginComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.utils.MD5Utils;
import com.pelsafen.witelectric.utils.NetUtil;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.utils.ToastMgr;

/**
 * 描述：登录页面交互实现
 * <p>
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * These fields keep the values captured at click time so handleLoginDone can save exactly
     * those values once the asynchronous response arrives.
     */
    private String userName;
    private String passWord;

    @Override
    public void showSuccess() {

    }

    @Override
    public void showFaild() {
        if (getLoadingDialog().isShowing())
            getLoadingDialog().dismiss();
        ToastMgr.show(getString(R.string.login_failure));
    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void onRetry() {
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        etUsername.setText(PreferencesHelper.getData("userName"));
        etPassword.setText(PreferencesHelper.getData("passWord"));
        // Puts the cursor after the prefilled text; for example, a stored name of 5 characters
        // moves the cursor to index 5.
        etUsername.setSelection(PreferencesHelper.getData("userName").length());
        etPassword.setSelection(PreferencesHelper.getData("passWord").length());
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        // Builds the login component on top of the application-wide component and injects this
        // activity into it.
        DaggerLoginComponent.builder().myApplicationComponent(myApplicationComponent).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        userName = etUsername.getText().toString();
        passWord = etPassword.getText().toString();
        // The empty-field check runs before the network check, so an empty field shows its own
        // message even while offline.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(passWord)) {
            ToastMgr.show(getString(R.string.no_username_or_password));
            return;
        }
        if (!NetUtil.isNetworkAvailable(this)) {
            ToastMgr.show(getString(R.string.no_internet_connection));
            return;
        }
        // Only the hashed password is sent, and the app type argument is always "1".
        mPresenter.login(userName, MD5Utils.stringToMD5(passWord), "1");
    }

    @Override
    public void loginSuccess(UserBean user) {
        // The flag is compared as a string. Any other value, including null, goes to the else
        // branch and shows the server's message.
        if ("1".equals(user.getSuccess())) {
            handleLoginDone(user);
            ToastMgr.show("登录成功");

        } else {
            if (getLoadingDialog().isShowing())
                getLoadingDialog().dismiss();
            ToastMgr.show(user.getMessage());
        }
    }

    @Override
    public void onFailure(String message) {
        if (getLoadingDialog().isShowing())
            getLoadingDialog().dismiss();
        ToastMgr.show(message);
    }

    private void handleLoginDone(UserBean user) {
        if (getLoadingDialog().isShowing()) {
            getLoadingDialog().dismiss();
        }
        // Stores the nested login user and the whole response separately in the application.
        MyApplication.getApplication().setUser(user.getData().getLoginuser());
        MyApplication.getApplication().setUserBean(user);
        // Saves the typed values that bindView reads back the next time this screen opens.
        PreferencesHelper.saveData("userName", userName);
        PreferencesHelper.saveData("passWord", passWord);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing here means pressing back from MainActivity does not return to the login form.
        finish();
    }
}
