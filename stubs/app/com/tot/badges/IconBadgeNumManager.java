// Stand-in for the launcher icon badge library (com.tot.badges): a badge count on the app icon is
// a launcher feature with nothing to show here, so the count is only kept.
package com.tot.badges;

import android.app.Application;
import android.app.Notification;

public class IconBadgeNumManager {
    private int badgeNum;

    public void setIconBadgeNum(Application application, Notification notification, int num) {
        badgeNum = num;
    }
}
