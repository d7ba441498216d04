/*
 * Wraps a tab's title and two icon values for the tab layout, which reads them back through the
 * CustomTabEntity getters; all three are final, so a tab is fixed once constructed.
 */
package com.syrirel.gasmanager.modules.home;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of HomeActivity's bottom bar: its title and its selected and unselected icons.
 */
public class HomeTabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public HomeTabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
