// Stand-in for Umeng's analytics agent: an analytics service, records nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    /**
     * Ignores the mode, unlike Umeng's SDK.
     */
    public static void setPageCollectionMode(PageMode mode) {}
}
