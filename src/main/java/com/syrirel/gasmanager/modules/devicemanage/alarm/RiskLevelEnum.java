/*
 * Maps a risk code from 0 to 3 onto a constant whose label getComment supplies; getType compares
 * with each constant's value in declaration order and reads value, not the ordinal, even though
 * the two match here.
 */
package com.syrirel.gasmanager.modules.devicemanage.alarm;

/** Risk level of a device alarm; it picks the badge of the alarm details. */
public enum RiskLevelEnum {
    UNKNOWN(0, "未知"),
    LOW(1, "低"),
    MEDIUM(2, "中"),
    HIGH(3, "高");

    private int value;
    private String comment;

    private RiskLevelEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    /** Null or an unmatched code gives UNKNOWN, never null. */
    public static RiskLevelEnum getType(Integer type) {
        if (type == null) {
            return UNKNOWN;
        }
        // getType(3) returns HIGH; an explicit 0 gives UNKNOWN too, so it can't be told apart from
        // a code out of range.
        for (RiskLevelEnum e : values()) {
            if (e.value == type.intValue()) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
