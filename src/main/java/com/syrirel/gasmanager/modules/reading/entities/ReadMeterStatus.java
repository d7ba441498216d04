/*
 * Lists the reading states of a meter with their labels. Unlike CustomerStatus, the lookup has no
 * default: getStatus returns null for a null or unknown code such as 0, so callers must handle
 * null.
 */
package com.syrirel.gasmanager.modules.reading.entities;

public enum ReadMeterStatus {
    read(1, "已抄表"),
    reckon(2, "估表"),
    unRead(3, "未抄表");

    private int value;
    private String comment;

    ReadMeterStatus(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public Integer getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    public static ReadMeterStatus getStatus(Integer status) {
        if (status == null) {
            return null;
        }

        for (ReadMeterStatus rms : values()) {
            if (rms.value == status) {
                return rms;
            }
        }

        return null;
    }
}
