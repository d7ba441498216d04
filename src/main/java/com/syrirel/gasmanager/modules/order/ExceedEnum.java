/*
 * Each constant keeps its code in level and its label in desc. There is no lookup from a code back
 * to a constant.
 */
package com.syrirel.gasmanager.modules.order;

/**
 * 超时状态 an order list filters by (overdue): 1 已超时, 2 未超时.
 */
public enum ExceedEnum {

    Exceed(1, "已超时"),
    NotExceed(2, "未超时"),
    ;

    private int level;
    private String desc;

    ExceedEnum(int level, String desc) {
        this.level = level;
        this.desc = desc;
    }

    public int getLevel() {
        return level;
    }

    public String getDesc() {
        return desc;
    }
}
