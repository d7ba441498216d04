/*
 * Maps the payment state numbers 0 to 2 to constants with a display comment, and a number back to
 * its constant through getType.
 */
package com.syrirel.gasmanager.modules.installation;

/** Payment states of a payment node. */
public enum PayStateEnum {
    UnPaid(0, "未支付"), PartPaid(1, "部分支付"), Paid(2, "已支付");

    private final int value;
    private final String comment;

    PayStateEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    /** The constant for a value, UnPaid when none matches. */
    public static PayStateEnum getType(Integer value) {
        // Null and unknown numbers both fall back to UnPaid: getType(1) gives PartPaid, getType(7)
        // gives UnPaid.
        if (value == null) return UnPaid;
        for (PayStateEnum e : values()) {
            if (e.value == value) return e;
        }
        return UnPaid;
    }
}
