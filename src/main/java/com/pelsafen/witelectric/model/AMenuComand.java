/*
 * Abstract menu command that runs an action and maps a menu code to an icon resource id. It clones
 * itself by calling createInstance and then copyTo on the result.
 */
package com.pelsafen.witelectric.model;

public abstract class AMenuComand {

    public abstract boolean execute();

    public abstract int getMenuIconResourceId(String menuCode);

    public AMenuComand createInstance()
    {
        return null;
    }

    public  void copyTo(AMenuComand freshInstance)
    {
    }

    /**
     * Both copy forms call createInstance first and then copyTo on the result. The base
     * createInstance returns null.
     */
    public AMenuComand copy()
    {
        AMenuComand freshInstance = this.createInstance();
        this.copyTo(freshInstance);
        return freshInstance;
    }

    static AMenuComand copy(AMenuComand original) {
        AMenuComand freshInstance = original.createInstance();
        original.copyTo(freshInstance);
        return freshInstance;
    }
}
