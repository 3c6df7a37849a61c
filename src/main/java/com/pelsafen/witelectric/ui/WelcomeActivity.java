/*
 * Splash screen that signs the device in automatically. bindView starts a login with the device ID
 * and the stored JPush registration ID, then registers a receiver for the registration broadcast
 * that MyReceiver sends. When that broadcast arrives, the receiver logs in again and sets
 * isFromRevicer, so loginSuccess moves on from only one of the two successes. A success stores the
 * user and, after 1.5 s, opens NavigationActivity on the first launch or MainActivity afterwards.
 * A refusal opens LoginActivity.
 */
package com.pelsafen.witelectric.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.pelsafen.witelectric.MainActivity;
import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.login.LoginActivity;
import com.pelsafen.witelectric.ui.login.LoginContract;
import com.pelsafen.witelectric.ui.login.LoginPresenter;
import com.pelsafen.witelectric.utils.DeviceUtils;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.utils.TagUtils;
import com.pelsafen.witelectric.utils.ToastMgr;

public class WelcomeActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * The SharedPreferences file that holds the first-launch flag under FIRST_LOGIN.
     */
    private static final String FIRST_FLAG = "first_flag";
    private static final String FIRST_LOGIN = "first_login";
    private JpushRegisterReceiver jpushRegisterReceiver;
    private String registerId = "YOUR_JPUSH_REGISTRATION_ID";
    /**
     * Set by the receiver when it starts a second login, and cleared by loginSuccess when it skips
     * a success.
     */
    private boolean isFromRevicer = false;
    @Override
    protected void bindView(Bundle savedInstanceState) {
        String mac = DeviceUtils.getUniqueId(WelcomeActivity.this);
        // This is the ID that MyReceiver last saved. The receiver registered below logs in again
        // when a new registration broadcast arrives.
        String jpushRegisterId = PreferencesHelper.getData("jpush_register_id");
        mPresenter.login(mac, jpushRegisterId, "1");
        TagUtils.e("macAddress---:", mac + "：：--"+ jpushRegisterId);
        // The receiver is registered after the first login has started, so a registration
        // broadcast sent before this point is not seen here.
        initJpushRegisterIdReveiver();
    }

    private void initJpushRegisterIdReveiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.pelsafen.electric.jpush.registerid");
        jpushRegisterReceiver = new JpushRegisterReceiver();
        registerReceiver(jpushRegisterReceiver,intentFilter);
    }

    private void shipToNavigationOrFrame() {
        SharedPreferences welcome_flag = getSharedPreferences(FIRST_FLAG, Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install counts as the first launch.
        boolean first_flag = welcome_flag.getBoolean(FIRST_LOGIN, true);
        final Intent intent = new Intent();
        if (first_flag) { // 第一次登陆
            intent.setClass(WelcomeActivity.this, NavigationActivity.class);
            SharedPreferences.Editor editor = welcome_flag.edit();
            // The flag is cleared before navigating, so later launches take the MainActivity
            // branch. apply writes it to disk in the background.
            editor.putBoolean(FIRST_LOGIN, false);
            editor.apply();
        } else {
            intent.setClass(WelcomeActivity.this, MainActivity.class);
        }

        //延迟 1.5s 跳转到下一个界面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //startActivity启动新的Activity
                startActivity(intent);
                // Finishing after startActivity keeps the splash screen off the back stack.
                WelcomeActivity.this.finish();
            }
        }, 1500);

    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        DaggerProjectComponent.builder()
                .myApplicationComponent(myApplicationComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void loginSuccess(UserBean userBean) {
        // Success is signalled by the string "1". Any other value dismisses the dialog, shows the
        // server message and leads to the manual sign-in.
        if("1".equals(userBean.getSuccess())){
            // After the receiver has fired, one success is skipped: the first login's, still
            // pending, so the receiver's own login leads on; or, when the first already led on,
            // the receiver's own.
            if (!isFromRevicer){
                handleLoginDone(userBean);
            } else {
                isFromRevicer = false;
            }
        }else {
            if (getLoadingDialog().isShowing()) {
                getLoadingDialog().dismiss();
            }
            ToastMgr.show(userBean.getMessage());
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    private void handleLoginDone(UserBean userBean) {
        if (getLoadingDialog().isShowing()) {
            getLoadingDialog().dismiss();
        }
        // The user is stored in the application before navigation, so the next screen can read it.
        MyApplication.getApplication().setUser(userBean.getData().getLoginuser());
        MyApplication.getApplication().setUserBean(userBean);
        shipToNavigationOrFrame();
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if bindView never ran, in which case nothing was registered. Unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        if (jpushRegisterReceiver != null)
            unregisterReceiver(jpushRegisterReceiver);
    }

    /**
     * An inner, non-static receiver, so it can reach this activity's mPresenter and isFromRevicer.
     */
    public class JpushRegisterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String registid = intent.getStringExtra("jpush_register_id");
            // Returns when the broadcast ID differs from the stored one. MyReceiver saves the ID
            // before sending it, so its broadcasts match and pass this check. An empty ID also
            // passes but starts no login.
            if (!TextUtils.isEmpty(registid)
                    && !registid.equals(PreferencesHelper.getData("jpush_register_id"))) {
                return;
            }
            if (!TextUtils.isEmpty(registid)){
                // Set with the new login only, so it skips one successful login.
                isFromRevicer =true;
                // This value already equals the stored ID, given the check above.
                PreferencesHelper.saveData("jpush_register_id", registid);
                mPresenter.login(DeviceUtils.getUniqueId(WelcomeActivity.this), registid, "1");
            }
        }
    }
}
