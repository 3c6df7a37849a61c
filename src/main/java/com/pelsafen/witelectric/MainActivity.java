/*
 * Hosts the five bottom-tab fragments and switches between them from a RadioGroup. It keeps the
 * index of the tab on screen in prePositon, so each switch knows which fragment to hide. On
 * creation it asks for storage permission, registers a receiver that jumps back to the first tab,
 * creates the download manager and asks the presenter for a version check and for electric box
 * info. The presenter answers through onVersionCheck and onGetElectricBoxInfos. A newer version
 * leads to a permission check and then a confirm dialog before the APK download, and appFilepath
 * carries the path across the asynchronous permission request.
 */
package com.pelsafen.witelectric;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.PersonalBean.ElectricInfoBean;
import com.pelsafen.witelectric.model.UpdateBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.module.downLoad.AppDownloadManager;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.base.SupportFragment;
import com.pelsafen.witelectric.ui.fragment.AddElectricBoxFragment;
import com.pelsafen.witelectric.ui.fragment.FunctionFragment;
import com.pelsafen.witelectric.ui.fragment.HomeFragment;
import com.pelsafen.witelectric.ui.fragment.MessageFragment;
import com.pelsafen.witelectric.ui.fragment.MineFragment;
import com.pelsafen.witelectric.ui.fragment.contract.MainActivityContract;
import com.pelsafen.witelectric.ui.fragment.presenter.MainActivityPresenter;
import com.pelsafen.witelectric.utils.ApkVersionCodeUtils;
import com.pelsafen.witelectric.utils.DialogViewUtils;
import com.pelsafen.witelectric.utils.PermisionUtils;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.utils.upload.DownloadUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityContract.View, RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "MainActivity";
    @BindView(R.id.rg_menu)
    RadioGroup rgMenu;
    /**
     * Indexed 0 to 4 in the same order as the buttons mapped in onCheckedChanged. After a restore
     * an entry can be null if findFragment finds nothing, which is why every switch checks for
     * null.
     */
    private SupportFragment[] mFragments = new SupportFragment[5];
    /**
     * Index of the tab now shown, passed as the fragment to hide on the next switch, so it must be
     * updated after every show.
     */
    private int prePositon = 0;
    private UserBean.DataEntity.LoginuserEntity user;
    private File downFile;
    private AddElectricBoxReceiver addElectricBoxReceiver;
    //更新
    private AppDownloadManager appDownloadManager;
    /**
     * Static so other classes can read it without a reference to this activity; set in onResume
     * and cleared in onPause.
     */
    public static boolean isForeground = false;
    private final int INSTALL_PACKAGES_REQUESTCODE = 100;
    private final int GET_UNKNOWN_APP_SOURCES = 102;

    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Request code that onRequestPermissionsResult matches to resume a pending download.
     */
    private static int REQUEST_PERMISSION_CODE = 1;


    /**
     * mPresenter must already be set here, because both checkVersion and initView call it.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
         PermisionUtils.verifyStoragePermissions(this);

         initReceiver();

        // The null check keeps a single manager per activity instance, which onResume and onPause
        // then drive.
        if (appDownloadManager == null) appDownloadManager = new AppDownloadManager(this);

        checkVersion();
        initView(savedInstanceState);

    }


    private void initView(Bundle savedInstanceState) {

        // On a fresh start all five fragments are created, but only the first is loaded as root;
        // the others are started the first time their tab is chosen. After recreation the fragment
        // manager has restored the added ones, so they are looked up by class instead of being
        // created twice.
        if (savedInstanceState == null) {
            mFragments[0] = HomeFragment.newInstance();
            mFragments[1] = MessageFragment.newInstance();
            mFragments[2] = AddElectricBoxFragment.newInstance();
            mFragments[3] = FunctionFragment.newInstance();
            mFragments[4] = MineFragment.newInstance();

            getSupportDelegate().loadMultipleRootFragment(R.id.fl_container, 0,
                    mFragments[0]);
        } else {

            mFragments[0] = findFragment(HomeFragment.class);
            mFragments[1] = findFragment(MessageFragment.class);
            mFragments[2] = findFragment(AddElectricBoxFragment.class);
            mFragments[3] = findFragment(FunctionFragment.class);
            mFragments[4] = findFragment(MineFragment.class);

        }

        //默认展示首页
        rgMenu.check(R.id.rb_home);
        // The listener is attached only after home is checked, so that initial check does not run
        // onCheckedChanged.
        rgMenu.setOnCheckedChangeListener(this);

        // Filled from the application only if not yet set, and stays null if the application holds
        // no user.
        if (user == null) user = MyApplication.getApplication().getUser_2();

        // The result arrives in onGetElectricBoxInfos or onFailure.
        mPresenter.getElectricBoxInfos( );

    }

    /**
     * Listens for the "addElectricBox_success" action; onDestroy unregisters the receiver.
     */
    private void initReceiver() {
        addElectricBoxReceiver = new AddElectricBoxReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("addElectricBox_success");
        registerReceiver(addElectricBoxReceiver, intentFilter);
    }

    /**
     * Returns to the home tab on an add-box success broadcast. It shows fragment 0 and hides the
     * current one, or starts fragment 0 if it is not yet added. prePositon is reset to 0 before
     * the home button is checked, so the listener call that follows, with index 0, already finds
     * prePositon at 0.
     */
    public class AddElectricBoxReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mFragments[0] != null) {

                if (mFragments[0].isAdded()) {
                    getSupportDelegate().showHideFragment(mFragments[0],
                            mFragments[prePositon]);
                } else {

                    getSupportDelegate().start(mFragments[0]);
                }

            }
            prePositon = 0;

            rgMenu.check(R.id.rb_home);

        }
    }

    /**
     * The answer comes back through onVersionCheck.
     */
    private void checkVersion() {
        mPresenter.getVersionCheck();
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        DaggerProjectComponent.builder()
                .myApplicationComponent(myApplicationComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        isForeground = true;
        if (appDownloadManager != null) appDownloadManager.resume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        if (appDownloadManager != null) appDownloadManager.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered after the base teardown, and only if initReceiver created
        // it.
        super.onDestroy();


        if (addElectricBoxReceiver != null) {
            unregisterReceiver(addElectricBoxReceiver);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Maps the checked button id to a fragment index, and an unknown id leaves index 0. Example:
     * on the message tab (prePositon 1), choosing the user button gives index 4. Fragment 4 is
     * shown and fragment 1 hidden if fragment 4 is already added, otherwise fragment 4 is started,
     * and prePositon becomes 4.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = 0;
        switch (checkedId) {

            case R.id.rb_home:
                index = 0;
                break;

            case R.id.rb_message:
                index = 1;
                break;

            case R.id.rb_add_box:
                index = 2;
                break;

            case R.id.rb_function:
                index = 3;
                break;

            case R.id.rb_user:
                index = 4;
                break;

        }

        if (mFragments[index] != null) {

            // 如果已经在栈内,则以show的方式显示
            if (mFragments[index].isAdded()) {
                getSupportDelegate().showHideFragment(mFragments[index],
                        mFragments[prePositon]);
            } else {

                getSupportDelegate().start(mFragments[index]);
            }
        }

        // Updated even when the fragment is null, so the next switch hides whatever sits at this
        // index.
        prePositon = index;
    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Finishing after the default back handling means back always leaves this activity.
        finish();
    }




    /**
     * Acts only when success equals "1". Every entry whose app type is "1", "2" or "3" goes
     * through the same dealDownLoad, while null entries and other or empty types are skipped. With
     * several matching entries, each one can open its own dialog or permission request.
     */
    @Override
    public void onVersionCheck(UpdateBean updateBean) {
        if (updateBean != null) {
            if ("1".equals(updateBean.getSuccess())) {
                List<UpdateBean.DataEntity> dataBean = updateBean.getData();
                if (dataBean != null && dataBean.size() > 0) {
                    for (int i = 0; i < dataBean.size(); i++) {
                        UpdateBean.DataEntity dataEntity = dataBean.get(i);
                        if (dataEntity != null) {
                            String versionType = dataEntity.getAppType();
                            if (!TextUtils.isEmpty(versionType)) {
                                switch (versionType) {
                                    case "1":
                                        dealDownLoad(dataEntity);
                                        break;

                                    case "2":
                                        dealDownLoad(dataEntity);
                                        break;
                                    case "3":
                                        dealDownLoad(dataEntity);
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    private void dealDownLoad(UpdateBean.DataEntity dataEntity) {
        // A non-numeric version string makes Integer.valueOf throw NumberFormatException. Example:
        // installed version code 5 with server "6" goes on, while server "5" does nothing.
        int appVersion = Integer.valueOf(dataEntity.getAppVersion());
        if (ApkVersionCodeUtils.getVersionCode(MainActivity.this) < appVersion) {

            // Stored in the field before permission is requested, so the permission callback can
            // download the same file.
            appFilepath = dataEntity.getAppFilepath();
            dataEntity.getPublishTimeString();
            if (ContextCompat.checkSelfPermission(MainActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            } else {
                toDownLoadApk(appFilepath,"版本更新","1.修复了未知错误");
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // grantResults[0] belongs to the first entry of PERMISSIONS_STORAGE, and only that
            // result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               toDownLoadApk(appFilepath,"版本更新","1.修复了未知错误");
            }
        }

    }

    /**
     * Written by dealDownLoad and read again in onRequestPermissionsResult; null until a newer
     * version is found.
     */
    private String appFilepath;

    /**
     * Shows a confirm dialog with the given title and description. Only its click listener
     * dismisses it and builds DownloadUtils with the path, a fixed file name and notification
     * texts, so the download step is reached only through that click.
     */
    private void toDownLoadApk(final String apkFilePath, String title, String desc) {

        new DialogViewUtils(this).updateDpkDialog(title,desc, new DialogViewUtils.OnClickDialogListener() {
            @Override
            public void OnOnClickDialogListener(int tv_title, AlertDialog dialog) {
                dialog.dismiss();
                new DownloadUtils(MainActivity.this,apkFilePath,"app_eleguard.apk","用电卫士","新版更新下载中...");
            }
        });
    }

    @Override
    public void onFailure(String message) {
        // Failures are only logged; the screen shows nothing.
        Log.e(TAG,message);
    }

    @Override
    public void onGetElectricBoxInfos(ElectricInfoBean response) {
        // Saves the data as a JSON string under "ElectricBoxInfos" only when success is "1" and
        // data is present. Otherwise the value saved earlier is left as it was.
        if (response != null) {
            if ("1".equals(response.getSuccess())) {
                if (response.getData() != null) {

                    String retsutStr = new Gson().toJson(response.getData());

                    PreferencesHelper.saveData("ElectricBoxInfos", retsutStr);


                }
            }
        }
    }



}
