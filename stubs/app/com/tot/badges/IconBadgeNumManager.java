// Stand-in for the launcher icon badge helper (launcher-specific device feature): sets no badge.
package com.tot.badges;

import android.app.Application;
import android.app.Notification;

public class IconBadgeNumManager {
    /**
     * Sets no badge, unlike the library.
     */
    public void setIconBadgeNum(Application application, Notification notification, int count) throws Exception {}
}
