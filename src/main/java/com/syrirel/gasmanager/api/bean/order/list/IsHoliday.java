/*
 * Wraps a single boxed holiday flag for a day, which stays null until set.
 */
package com.syrirel.gasmanager.api.bean.order.list;

/**
 * 是否为节假日
 */
public class IsHoliday {

    //0.正常日 1.休息日
    private Integer holiday;

    public Integer getHoliday() {
        return holiday;
    }

    public void setHoliday(Integer holiday) {
        this.holiday = holiday;
    }

}
