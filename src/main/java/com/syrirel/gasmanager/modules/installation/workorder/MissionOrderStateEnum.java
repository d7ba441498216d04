/*
 * Gives each orderState code from 0 to 3 a fixed constant; getValue returns the code and
 * getComment returns its display label.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

/**
 * 工单状态 of a worker's own order (orderState).
 */
public enum MissionOrderStateEnum {

    UnderWorking(0, "处理中"),
    Finish(1, "已完成"),
    Cancellation(2, "已作废"),
    Reject(3, "已驳回"),
    ;

    private int value;
    private String comment;

    MissionOrderStateEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }
}
