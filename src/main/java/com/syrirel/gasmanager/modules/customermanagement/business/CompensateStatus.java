/*
 * Recharge states keyed by codes 1 to 3, plus a Null sentinel with code -1. getType scans values()
 * comparing the int field with the unboxed code; getType(5) or getType(null) returns Null, never a
 * Java null.
 */
package com.syrirel.gasmanager.modules.customermanagement.business;

/**
 * 状态(1:充值中、2:充值成功、3:充值失败)
 */
public enum CompensateStatus
{

    Null(-1, ""),
    ONGOING(1, "充值中"),
    SUCCESS(2, "充值成功"),
    FAIL(3, "充值失败");

    private int value;

    private String comment;

    CompensateStatus(int value, String comment)
    {
        this.value = value;
        this.comment = comment;
    }

    public Integer getValue()
    {
        return value;
    }

    public String getComment()
    {
        return comment;
    }

    public static CompensateStatus getType(Integer code)
    {
        if (code == null) return Null;
        for (CompensateStatus ase : values()) {
            if (ase.value == code) return ase;
        }
        return Null;
    }

}
