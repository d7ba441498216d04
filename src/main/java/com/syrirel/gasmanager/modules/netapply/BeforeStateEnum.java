/*
 * Each state pairs an int value with a label. The values run from 0 to 4 in declaration order, so
 * ordinal() and getValue() agree only as long as that order is kept.
 */
package com.syrirel.gasmanager.modules.netapply;

/** State of a pre-application, as the lists filter it (申请人待处理, 处理中, 经办人待处理, 已完成). */
public enum BeforeStateEnum {
    Unknown(0, "未知"),
    Waiting(1, "待审核"),
    UnderDeal(2, "处理中"),
    UnderBussiness(3, "经办人待处理"),
    Finish(4, "已完成");

    private int value;
    private String comment;

    private BeforeStateEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return this.value;
    }

    public String getComment() {
        return this.comment;
    }
}
