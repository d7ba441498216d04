/*
 * Maps a stored satisfaction value from 0 to 3 to its label, and holds the label of each enum
 * value.
 */
package com.syrirel.gasmanager.modules.installation.unseal;

/** 客户满意度: the value is the star count minus one. */
public enum CustomerEvaluationEnum {
    StarOne(0, "不满意"), StarTwo(1, "基本满意"), StarThree(2, "满意"), StarFour(3, "非常满意");

    private final int value;
    private final String comment;

    CustomerEvaluationEnum(int value, String comment) {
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
     * Linear scan of values(). Any other value, for example 4 or -1, yields an empty string rather
     * than null.
     */
    public static String getCommentByValue(int value) {
        for (CustomerEvaluationEnum e : values()) {
            if (e.value == value) return e.comment;
        }
        return "";
    }
}
