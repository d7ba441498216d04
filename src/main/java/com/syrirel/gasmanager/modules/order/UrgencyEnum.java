/*
 * Lists order urgency levels with an int value and a label, and maps stored integers back to a
 * constant.
 */
package com.syrirel.gasmanager.modules.order;

/**
 * 工单紧急程度
 */
public enum UrgencyEnum {

    NULL(-1, "未知"),
    Ordinary(0, "普通"),
    Urgent(1, "紧急"),
    Extra_Urgent(2, "特急"),
    ;

    private int value;
    private String comment;

    UrgencyEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    /**
     * null or an unknown value returns NULL; getType(2) returns Extra_Urgent.
     */
    public static UrgencyEnum getType(Integer value) {
        if (value == null) {
            return UrgencyEnum.NULL;
        }
        UrgencyEnum[] values = UrgencyEnum.values();
        for (UrgencyEnum temp : values) {
            if (temp.value == value.intValue()) {
                return temp;
            }
        }
        return UrgencyEnum.NULL;
    }
}
