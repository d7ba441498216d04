package com.syrirel.gasmanager.modules.common;

/**
 * One tile of a module's main page: its label and icon.
 */
public class MainEntity {

    private String name;
    private int resId;

    public MainEntity(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
