/*
 * Turns a device type code into a constant with a display label: getType compares the code with
 * each constant's value in declaration order, and getComment gives the label.
 */
package com.syrirel.gasmanager.modules.devicemanage.alarm;

/** Kind of device that raised an alarm. */
public enum DeviceTypeEnum {
    UNKNOWN(0, "未知"),
    METER(1, "燃气表"),
    ALARM(2, "报警器");

    private int value;
    private String comment;

    private DeviceTypeEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    /** Null or an unmatched code gives UNKNOWN, never null. */
    public static DeviceTypeEnum getType(Integer type) {
        if (type == null) {
            return UNKNOWN;
        }
        // getType(1) returns METER and getType(2) returns ALARM; an explicit 0 comes back as
        // UNKNOWN, just like an unmatched code.
        for (DeviceTypeEnum e : values()) {
            if (e.value == type.intValue()) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
