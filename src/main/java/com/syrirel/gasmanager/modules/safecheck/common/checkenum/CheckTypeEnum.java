/*
 * Names the two kinds of safety check, ordinary execution (1) and temporary check (2), and turns a
 * stored code back into its label.
 */
package com.syrirel.gasmanager.modules.safecheck.common.checkenum;

/**
 * 安检类型
 */
public enum  CheckTypeEnum {
    EXECUTE(1, "普通执行"),

    TEMP_EXECUTE(2, "临时安检");

    private int value;
    private String comment;

    CheckTypeEnum(int value, String comment) {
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
     * Returns an empty string for null or for any code other than 1 and 2, such as 0.
     */
    public static String getCommentByValue(Integer value){
        if (value == null){
            return "";
        }
        for (CheckTypeEnum cte:CheckTypeEnum.values()
        ) {
            if (cte.value == value){
                return cte.comment;
            }
        }
        return "";
    }

}
