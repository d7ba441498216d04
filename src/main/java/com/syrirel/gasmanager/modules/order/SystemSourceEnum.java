/*
 * Enumerates the systems an order can come from, with an int value and a label. It has two
 * lookups: one gives the label, the other gives the constant.
 */
package com.syrirel.gasmanager.modules.order;

public enum SystemSourceEnum {

    NULL(-1,"未知"),
    ORDER(1,"工单系统"),
    INSTALL(2,"报装系统"),
    CHECK(3,"安检系统"),
    BEFOREAPPLY(4,"网约系统"),
    BUSINESS(5,"商城系统")
    ;

    private int value;
    private String comment;

    SystemSourceEnum(int value, String comment){
        this.value=value;
        this.comment=comment;
    }

    public int getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    /**
     * 获取系统来源名称
     */
    public static String getGasType(Integer value){
        if(value==null){
            return "";
        }
        SystemSourceEnum[] values = SystemSourceEnum.values();
        for (SystemSourceEnum temp : values){
            if(temp.value==value.intValue()){
                return temp.comment;
            }
        }
        return "";
    }

    public static SystemSourceEnum getType(Integer value){
        if(value==null){
            return SystemSourceEnum.NULL;
        }
        SystemSourceEnum[] values = SystemSourceEnum.values();
        for (SystemSourceEnum temp : values){
            // Comparing the int field with the Integer parameter unboxes it; the earlier null
            // check keeps that from failing. getType(3) returns CHECK.
            if(temp.value==value){
                return temp;
            }
        }
        return SystemSourceEnum.NULL;
    }
}
