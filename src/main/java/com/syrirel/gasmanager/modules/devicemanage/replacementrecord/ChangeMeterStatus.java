/*
 * Maps meter-change status codes 1 to 4 to constants with a display label. getType returns the
 * constant whose code matches and falls back to None for null or any other code, so getType(7) and
 * getType(null) both return None.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord;

public enum ChangeMeterStatus {
    None(1, "未换表"),
    Changing(2, "换表中"),
    Finish(3,"换表成功"),
    Error(4,"换表失败"),

    ;

    private int value;
    private String comment;


    ChangeMeterStatus(int value, String comment){
        this.value = value;
        this.comment = comment;
    }

    public Integer getValue(){
        return value;
    }
    public String getComment() {
        return comment;
    }

    public static ChangeMeterStatus getType(Integer type){
        if (type == null) {
            return None;
        }

        ChangeMeterStatus[] values = ChangeMeterStatus.values();
        for (ChangeMeterStatus item : values) {
            if (item.value == type.intValue()) {
                return item;
            }
        }

        return None;
    }
}
