/*
 * Immutable pair of an int icon and a name, both fixed in the constructor and never changed.
 */
package com.elvidex.base.bean;

public class MenuBean {
    private final int icon;
    private final String name;

    public MenuBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
