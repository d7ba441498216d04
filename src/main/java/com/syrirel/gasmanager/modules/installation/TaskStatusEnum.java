/*
 * Maps the task state numbers to constants with a display comment; getType finds the constant and
 * getCommentByValue turns a number straight into its text.
 */
package com.syrirel.gasmanager.modules.installation;

/** States of an installation task, numbered 1 to 3. */
public enum TaskStatusEnum {
    Waiting(1, "待处理"), Processing(2, "处理中"), Processed(3, "已处理");

    private final int value;
    private final String comment;

    TaskStatusEnum(int value, String comment) {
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
    public static TaskStatusEnum getType(Integer value) {
        // Checked first because the comparison below unboxes value.
        if (value == null) return null;
        for (TaskStatusEnum e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }

    /** The comment of a value, empty when none matches. */
    public static String getCommentByValue(Integer value) {
        TaskStatusEnum e = getType(value);
        // For example 2 gives the Processing comment, while 0 or null gives "" because numbering
        // starts at 1.
        return e == null ? "" : e.comment;
    }
}
