/*
 * Maps gas use numbers 1 and 2 to the Civil and Business constants with display comments, and back
 * through getType.
 */
package com.syrirel.gasmanager.modules.installation;

/** Gas use of a customer: civil or business. */
public enum UseGasEnum {
    Civil(1, "居民"), Business(2, "非居");

    private final int value;
    private final String comment;

    UseGasEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    /** The constant for a value, null when none matches. */
    public static UseGasEnum getType(Integer value) {
        // Null, or any number other than 1 and 2 such as 0, gives null, so callers must check
        // before calling getComment.
        if (value == null) return null;
        for (UseGasEnum e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
