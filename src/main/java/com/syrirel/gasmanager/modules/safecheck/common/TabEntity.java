/*
 * Holds a changeable title that the tab bar reads through getTabTitle. Both icon getters return 0,
 * so these tabs never carry a selected or unselected icon.
 */
package com.syrirel.gasmanager.modules.safecheck.common;

import com.flyco.tablayout.listener.CustomTabEntity;

/** A text-only tab of the safety check screens' tab bars. */
public class TabEntity implements CustomTabEntity {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
