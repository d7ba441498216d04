/*
 * Maps a valve code onto a constant with a display label: getType compares the code with each
 * constant's value in declaration order, and getComment supplies the label.
 */
package com.syrirel.gasmanager.modules.devicemanage.alarm;

/** Valve state a device reports; TWO (open) is the normal one, the others show in red. */
public enum ValveStateEnum {
    /**
     * UNKNOWN and THREE differ: THREE is a reported state with its own label, while UNKNOWN also
     * stands for null and unmatched codes.
     */
    UNKNOWN(0, "未知"),
    ONE(1, "关阀"),
    TWO(2, "开阀"),
    THREE(3, "异常");

    private int value;
    private String comment;

    private ValveStateEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    /** Null or an unmatched code gives UNKNOWN, never null. */
    public static ValveStateEnum getType(Integer type) {
        if (type == null) {
            return UNKNOWN;
        }
        // getType(2) returns TWO, and getType(3) returns THREE.
        for (ValveStateEnum e : values()) {
            if (e.value == type.intValue()) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
