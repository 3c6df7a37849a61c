/*
 * Holds a menu entry's code, name and int sequence, which defaults to 0. Each setter returns this
 * so calls chain, for example new MenuBean().setMenuCode(c).setName(n).setSequence(2).
 */
package com.pelsafen.witelectric.model;

public class MenuBean {
    private String menuCode;
    private String name;
    private int sequence;

    public String getMenuCode() {
        return menuCode;
    }

    public MenuBean setMenuCode(String menuCode) {
        this.menuCode = menuCode;
        return this;
    }

    public String getName() {
        return name;
    }

    public MenuBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getSequence() {
        return sequence;
    }

    public MenuBean setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }
}
