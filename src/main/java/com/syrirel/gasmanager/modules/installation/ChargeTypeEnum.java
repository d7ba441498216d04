/*
 * Maps charge types 0 to 3 to Chinese labels and back. UnKnow carries an empty label and code 0,
 * which also serve as the fallback results.
 */
package com.syrirel.gasmanager.modules.installation;

/**
 * 计费性质
 */
public enum ChargeTypeEnum {
    UnKnow(0, ""),
    FirstPay(1, "预付费表端计费"),
    LastPay(2,"后付费中心计费"),
    FirstPayCenter(3,"预付费中心计费");


    private int value;
    private String comment;


    ChargeTypeEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }
    public int getValue() {
        return value;
    }
    /**
     * Changes the shared constant for all callers, which shifts the results of both lookups.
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
     * Null, 0 and unmatched keys all give an empty string, since UnKnow's label is empty.
     */
    public static String getEnum(Integer key){
        if (key==null) return "";
        for (ChargeTypeEnum item : ChargeTypeEnum.values()) {
            if ( item.getValue() == key.intValue()) return item.comment;
        }

        return "";
    }

    /**
     * An empty name matches UnKnow and returns 0, as do null and unknown names.
     */
    public static Integer getCode(String name){
        if (name==null) return 0;
        for (ChargeTypeEnum item : ChargeTypeEnum.values()) {
            if ( item.comment.equals(name)) return item.value;
        }
        return 0;
    }
}
