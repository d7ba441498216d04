/*
 * Converts area type codes 0 to 2 to their Chinese labels and back by scanning all constants.
 * Unmatched input falls back to an empty label or to code 0.
 */
package com.syrirel.gasmanager.modules.installation;

/**
 * 区域类型
 */
public enum AreaTypeEnum {
    Unknow(0, "未知"),
    City(1, "城区"),
    Town(2,"乡镇");

    private int value;
    private String comment;


    AreaTypeEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }
    /**
     * The constants are shared singletons, so this setter changes the value for every caller, and
     * later lookups match the new value.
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

    /**
     * Null or unmatched codes give an empty string, while code 0 gives Unknow's label.
     */
    public static String getAreaType(Integer value) {
        if (value == null) return "";
        for (AreaTypeEnum item : AreaTypeEnum.values()) {
            if (item.getValue() == value.intValue()) return item.comment;
        }

        return "";
    }

    /**
     * Needs an exact label match. Null or unknown names return 0, the same code as Unknow, so
     * callers cannot tell them apart.
     */
    public static Integer getCode(String name){
        if (name == null) return 0;
        for (AreaTypeEnum item : AreaTypeEnum.values()) {
            if (item.comment.equals(name)){
                return item.value;
            }
        }
        return 0;
    }
}
