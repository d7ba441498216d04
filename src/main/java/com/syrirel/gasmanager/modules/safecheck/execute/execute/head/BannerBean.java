/*
 * Carries a view type number for the items of a multi-type list. Two factory methods build fixed
 * item lists: one with types 0, 1 and 2 in that order, and one with only types 1 and 2.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.head;

import java.util.ArrayList;
import java.util.List;

public class BannerBean {

    private int viewType;

    public BannerBean(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


    /**
     * Builds a new three-item list on every call, so a caller can change it without affecting
     * other callers.
     */
    public static List<BannerBean> getBannerBean() {
        List<BannerBean> bannerBeanList = new ArrayList<>();

        BannerBean typeBanner = new BannerBean(0);
        BannerBean typeFragment = new BannerBean(1);
        BannerBean typeCity = new BannerBean(2);

        bannerBeanList.add(typeBanner);
        bannerBeanList.add(typeFragment);
        bannerBeanList.add(typeCity);
        return bannerBeanList;
    }

    /**
     * Same as getBannerBean but without the type-0 item, giving two items in the order 1 then 2.
     */
    public static List<BannerBean> getBannerBeanTow() {
        List<BannerBean> bannerBeanList = new ArrayList<>();

        BannerBean typeFragment = new BannerBean(1);
        BannerBean typeCity = new BannerBean(2);

        bannerBeanList.add(typeFragment);
        bannerBeanList.add(typeCity);
        return bannerBeanList;
    }


}
