/*
 * Maps the integer codes of safety-check attachment kinds to enum constants and their Chinese
 * labels, with lookups that fall back rather than fail on null or unknown codes.
 */
package com.syrirel.gasmanager.modules.safecheck.common.checkenum;

/**
 * 安检附件 的 枚举
 */
public enum  CheckFileTypeEnum {
    CheckProblemPhoto(5503,"安检问题项照片附件"),

    CheckNoProblemPhoto(5505,"安检无问题项照片附件");

    private int value;
    private String comment;

    CheckFileTypeEnum(int value, String comment) {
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
     * Linear scan over the two constants; null, or a code with no match such as 0, gives an empty
     * string.
     */
    public static String getCommentByValue(Integer value){
        if (value == null){
            return "";
        }
        for (CheckFileTypeEnum cfte:CheckFileTypeEnum.values()
        ) {
            if (cfte.value == value){
                return cfte.comment;
            }
        }
        return "";
    }

    /**
     * Never returns null: 5505 maps to CheckNoProblemPhoto, and null or any other code falls back
     * to CheckProblemPhoto.
     */
    public static CheckFileTypeEnum getEnum(Integer value){
        if (value == null){
            return CheckProblemPhoto;
        }
        for (CheckFileTypeEnum cfte:CheckFileTypeEnum.values()
        ) {
            if (cfte.value == value){
                return cfte;
            }
        }
        return CheckProblemPhoto;
    }
}
