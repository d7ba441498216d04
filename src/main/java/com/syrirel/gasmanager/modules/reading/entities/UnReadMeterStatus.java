/*
 * Gives the codes for meters that could not be read, with labels, plus two lookups that treat
 * unknown input differently. getStatus returns null for a null or unmatched code, and
 * ReadHistoryActivity shows that as a normal reading. getCommentByValue instead falls back to
 * unableEnter's label.
 */
package com.syrirel.gasmanager.modules.reading.entities;

public enum UnReadMeterStatus {
    unableEnter(1, "表正常"),
    merterDamage(2, "表异常"),
    other(3, "表不存在");

    private int value;
    private String comment;

    UnReadMeterStatus(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public Integer getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    public static UnReadMeterStatus getStatus(Integer status) {
        if (status == null) {
            return null;
        }

        for (UnReadMeterStatus urms : values()) {
            if (urms.value == status) {
                return urms;
            }
        }

        return null;
    }

    /**
     * Code 2 returns merterDamage's label, while null or 5 returns unableEnter's label, so the
     * result cannot tell an unknown code from code 1.
     */
    public static String getCommentByValue(Integer value) {
        if (value == null) {
            return unableEnter.comment;
        }

        for (UnReadMeterStatus unReadMeterStatus : values()) {
            if (unReadMeterStatus.value == value) {
                return unReadMeterStatus.comment;
            }
        }
        return unableEnter.comment;
    }
}
