package com.pelsafen.witelectric.model;

import java.util.List;

/** The menus a user may open. */
public class AuthMenuBean {
    private List<MenuBean> children;

    public List<MenuBean> getChildren() {
        return children;
    }
}
