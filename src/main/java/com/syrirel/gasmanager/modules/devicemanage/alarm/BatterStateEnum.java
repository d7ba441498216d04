/*
 * Turns a device's battery code into one of three constants with a display label: getType compares
 * the code with each constant's value in declaration order, and getComment gives the label to
 * show.
 */
package com.syrirel.gasmanager.modules.devicemanage.alarm;

/** Battery state a device reports; ONE is the normal one, the others show in red. */
public enum BatterStateEnum {
    UNKNOWN(0, "未知"),
    ONE(1, "正常"),
    TWO(2, "欠压");

    private int value;
    private String comment;

    private BatterStateEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    /** Null or an unmatched code gives UNKNOWN, never null. */
    public static BatterStateEnum getType(Integer type) {
        if (type == null) {
            return UNKNOWN;
        }
        // getType(2) returns TWO; a reported 0 also gives UNKNOWN, so a real code 0 and an
        // unmatched code can't be told apart afterwards.
        for (BatterStateEnum e : values()) {
            if (e.value == type.intValue()) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
