/*
 * Lists the three charge modes an old meter can have, each pairing a numeric code with a
 * description, and converts between code and description in both directions.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

/**
 * @description 旧表计费方式
 */
public enum OldChargeTypeEnum {

    /**
     * 计费方式枚举
     */
    ReadABill(1,"抄表且计费"),
    ReadAUnBill(2,"抄表不计费"),
    UnReadAUnBill(3,"不抄表不计费");

    /**
     * 编码
     */
    private int value;
    /**
     * 汉字解释
     */
    private String comment;

    OldChargeTypeEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    /**
     * Changes the shared enum constant itself, so every later lookup through getEnum or getCode
     * sees the new value.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public static String getEnum(Integer code){
        // This check has to come first, because the loop compares with ==, which unboxes code and
        // would throw on null. For example, getEnum(2) returns the second constant's description,
        // while 5 matches no constant and returns an empty string.
        if(code==null){
            return "";
        }
        for (OldChargeTypeEnum coloEnum : OldChargeTypeEnum.values()) {
            if(coloEnum.getValue()==code){
                return coloEnum.comment;
            }
        }
        return "";
    }

    public static Integer getCode(String comment){
        // Returns 0 for null or unmatched text. No constant uses 0, so a caller can read it as not
        // found; the match is exact and case-sensitive.
        Integer  value = 0;
        if(comment == null){
            return  value;
        }
        for (OldChargeTypeEnum data:OldChargeTypeEnum.values()) {
            if(data.comment.equals(comment)){
                return  data.value;
            }
        }
        return  value;
    }
}
