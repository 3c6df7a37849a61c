/*
 * Filters app menus by the authorized menu JSON stored under the "authMenus" preference and caps a
 * menu list at eight. The first two methods parse that JSON with Gson into an AuthMenuBean on
 * every call and match its children's menu codes to AppMenu codes, returning an empty list when
 * nothing is stored; getMainMenus reads no stored state.
 */
package com.pelsafen.witelectric.model.adapter;

import android.text.TextUtils;

import com.pelsafen.witelectric.model.AppMenu;
import com.pelsafen.witelectric.model.AuthMenuBean;
import com.pelsafen.witelectric.model.MenuBean;
import com.pelsafen.witelectric.utils.ListUtil;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter {
    /**
     * 按已授权菜单的顺序筛选出可显示的菜单（编码忽略大小写）
     */
    public static List<AppMenu> getDisplayMenus(List<AppMenu> oldMenus) {
        List<AppMenu> displayMenus = new ArrayList<>();
        String menuJson = PreferencesHelper.getData("authMenus");
        if (!TextUtils.isEmpty(menuJson)) {
            AuthMenuBean authMenuBean = new Gson().fromJson(menuJson, AuthMenuBean.class);
            List<MenuBean> menuBeans = authMenuBean.getChildren();
            String menuCode;
            if (!ListUtil.isEmpty(menuBeans)) {
                for (MenuBean menuBean : menuBeans) {
                    menuCode = menuBean.getMenuCode();
                    for (AppMenu appMenu : oldMenus) {
                        // No break: one code adds every AppMenu it matches, and a code listed
                        // twice adds them twice. Authorized [b, A] with menus [a, B] gives [B, a].
                        if (appMenu.getCode().equalsIgnoreCase(menuCode)) {
                            displayMenus.add(appMenu);
                        }
                    }
                }
            }
        }
        return displayMenus;
    }

    /**
     * 主页菜单显示：按主页菜单的顺序保留已授权的菜单
     */
    public static List<AppMenu> getMainMenu(List<AppMenu> appMenus) {
        List<AppMenu> displayMenus = new ArrayList<>();
        String menuJson = PreferencesHelper.getData("authMenus");
        if (!TextUtils.isEmpty(menuJson)) {
            AuthMenuBean authMenuBean = new Gson().fromJson(menuJson, AuthMenuBean.class);
            List<MenuBean> menuBeans = authMenuBean.getChildren();
            for(AppMenu appMenu:appMenus){
                if (!ListUtil.isEmpty(menuBeans)) {
                    for(MenuBean menuBean:menuBeans){
                        // Case-sensitive, so authorized [b, A] with menus [a, B] gives an empty
                        // list here; the break adds each AppMenu at most once.
                        if(appMenu.getCode().equals(menuBean.getMenuCode())){
                            displayMenus.add(appMenu);
                            break;
                        }
                    }
                }
            }

        }
        return displayMenus;
    }

    /**
     * 最多取前8项菜单，不足8项时返回原列表
     */
    public static List<AppMenu> getMainMenus(List<AppMenu> oldMenus) {
        List<AppMenu> displayMenus = new ArrayList<>();
        if (oldMenus != null) {
            if(oldMenus.size() >= 8){
                displayMenus.clear();
                for (int i = 0; i < 8; i++) {
                    displayMenus.add(oldMenus.get(i));
                }
            }else{
                // Hands back the caller's own list, not a copy: 5 menus return that same list,
                // while 10 give a new list of the first 8.
                displayMenus = oldMenus;
            }
        }
        return displayMenus;
    }
}
