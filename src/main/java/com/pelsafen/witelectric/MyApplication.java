/*
 * Builds the Dagger component once and keeps a static reference to itself, then initialises JPush,
 * toasts, preferences and the menu tables at startup. It holds the logged-in user objects in
 * memory for activities such as MainActivity to read. Lifecycle callbacks record the currently
 * resumed activity. The static getters return null until onCreate has run.
 */
package com.pelsafen.witelectric;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.pelsafen.witelectric.dragger.component.DaggerMyApplicationComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.dragger.moudle.HttpMoudle;
import com.pelsafen.witelectric.model.AppMenu;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.utils.MenuFactory;
import com.pelsafen.witelectric.utils.MyActivityManager;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.utils.ToastMgr;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    private UserBean.DataEntity.LoginuserEntity user;
    private UserBean userBean;

    private static MyApplicationComponent applicationComponent;

    public static  int killCode = -1;//杀应用标志位
    private static MyApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // be loaded.
        MultiDex.install(this);
    }

    public static MyApplication getApplication() {
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Activities reach this component through getMyApplicationComponent, which returns null
        // before this line runs.
        applicationComponent = DaggerMyApplicationComponent.builder()
                .httpMoudle(new HttpMoudle())
                .build();

        // Set before the init calls below, which all receive instance.
        instance = this;

        //极光
        JPushInterface.setDebugMode(true); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);     		// 初始化 JPush

        //全局显示的消息
        ToastMgr.init(instance);

        //初始化SharePreferences
        PreferencesHelper.init(instance);

        //解析菜单XML
        MenuFactory.analyzeTablesXML(getResources());

        // MenuFactory has just parsed the tables that readMenuFiles reads. isReaded is true when
        // onCreate first runs, so the menu is read once and the flag is then cleared.
        if (isReaded){
            readMenuFiles();
            isReaded = false;
        }

        initGlobeActivity();

    }


    private boolean isReaded = true;
    public static List<AppMenu> menuList;
    /**
     * Copies the home menu from the parsed tables into the shared static menuList, reusing the
     * same list object after the first call, and numbers each entry by position. For example,
     * three entries get positions 0, 1 and 2. If there is no home menu, the static list ends up
     * empty rather than null.
     */
    public List<AppMenu> readMenuFiles(){
        List<AppMenu> menuList = (List) MenuFactory.getTableMenu().get(getResources().getString(R.string.home));
        if (MyApplication.menuList == null) MyApplication.menuList = new ArrayList<>();
        MyApplication.menuList.clear();
        if (menuList != null) MyApplication.menuList.addAll(menuList);
        //设置位置
        if (MyApplication.menuList.size()>0){
            for (int i =0;i<MyApplication.menuList.size();i++){
                AppMenu appMenu = MyApplication.menuList.get(i);
                appMenu.setPostion(i);
            }
        }

        return MyApplication.menuList;
    }

    public static MyApplicationComponent getMyApplicationComponent() {
        return applicationComponent;
    }


    /**
     * Kept only in memory here; MainActivity reads it through getUser_2.
     */
    public void setUser(UserBean.DataEntity.LoginuserEntity user) {
        this.user = user;
    }

    public UserBean.DataEntity.LoginuserEntity getUser_2() {
        return user;
    }

    //全局存储userbean 从获取sessionid
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    /**
     * Only the resumed callback does any work: it records the activity with MyActivityManager, so
     * the most recently resumed activity can be found elsewhere.
     */
    private void initGlobeActivity(){

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                MyActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }
        });

    }

}
