/*
 * Builds the page list for the order banner, where each bean's view type picks the page layout.
 * getBannerBean returns pages of types 0 and 1, getBannerBeanTow returns types 0, 1 and 2, and
 * each call gives a new list.
 */
package com.syrirel.gasmanager.modules.order.common.head;

import java.util.ArrayList;
import java.util.List;

public class OrderBannerBean {

    /**
     * OrderHeadBannerAdapter reads this value to choose a layout, and only 0, 1 and 2 have their
     * own holder there.
     */
    private int viewType;

    public OrderBannerBean(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public static List<OrderBannerBean> getBannerBean() {
        List<OrderBannerBean> data = new ArrayList<>();
        data.add(new OrderBannerBean(0));
        data.add(new OrderBannerBean(1));
        return data;
    }

    public static List<OrderBannerBean> getBannerBeanTow() {
        List<OrderBannerBean> data = new ArrayList<>();
        data.add(new OrderBannerBean(0));
        data.add(new OrderBannerBean(1));
        data.add(new OrderBannerBean(2));
        return data;
    }
}
