/*
 * Maps each state to its integer code and display label. Only the codes 1 and 3 are defined, so
 * any other stored value matches no constant.
 */
package com.syrirel.gasmanager.modules.safecheck.common.checkenum;

/**
 * 本地安检记录的上传状态 (ExecutePostTable.mode)
 */
public enum CheckModeEnum {
    TOUPLOAD(1, "待上传"),
    UPLOADED(3, "已上传");

    private int value;
    private String comment;

    CheckModeEnum(int value, String comment) {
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
