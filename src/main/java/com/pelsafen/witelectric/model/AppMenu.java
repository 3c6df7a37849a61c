package com.pelsafen.witelectric.model;

/**
 * One menu of the home and function grids, read from the menu XML: its name, icon, command,
 * code, and its place in the XML's order.
 */
public class AppMenu {
    private String name;
    private String icon;
    private String code;
    private AMenuComand menuComand;
    private int postion;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public AMenuComand getMenuComand() {
        return menuComand;
    }

    public void setMenuComand(AMenuComand menuComand) {
        this.menuComand = menuComand;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    /** The icon's drawable id, or -1 when there is none of that name. */
    public int getDrawableId() {
        return menuComand == null ? -1 : menuComand.getMenuIconResourceId(icon);
    }
}
