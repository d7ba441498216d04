/*
 * Names the meter types by code, each with a display label. Here getValue returns a primitive int,
 * not the Integer used by the status enums.
 */
package com.syrirel.gasmanager.modules.reading.entities;

public enum ReadTypeEnum {
    general(0, "普表"),
    capacity(1, "智能表"),
    card(2, "卡表");

    private int value;
    private String comment;

    ReadTypeEnum(int value, String comment) {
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
     * Returns an empty string, not null, for a null or unknown code, so the result can go straight
     * into a view; code 1 yields capacity's label.
     */
    public static String getCommentByValue(Integer value) {
        if (value == null) {
            return "";
        }
        for (ReadTypeEnum readTypeEnum : values()) {
            if (readTypeEnum.value == value) {
                return readTypeEnum.comment;
            }
        }
        return "";
    }
}
