/*
 * Maps the dispatch numbers 0 to 2 to constants with a display comment, and a number back to its
 * constant through getState.
 */
package com.syrirel.gasmanager.modules.installation;

/** Work-order dispatch states of an installation task. */
public enum SendStateEnum {
    UnSend(0, "未派工"), SendAlready(1, "已派工"), FinishAlready(2, "已完成");

    private final int value;
    private final String comment;

    SendStateEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    /** The constant for a value, null when none matches. */
    public static SendStateEnum getState(Integer value) {
        // Unlike PayStateEnum there is no fallback: getState(2) gives FinishAlready, while null or
        // getState(3) gives null.
        if (value == null) return null;
        for (SendStateEnum e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
