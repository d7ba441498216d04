/*
 * Account states keyed by int code, with Null (-1, empty label) as a sentinel. getType returns the
 * constant whose value equals the code, or Null for a null or unknown code, so callers get a
 * constant rather than a Java null.
 */
package com.syrirel.gasmanager.modules.customermanagement.business;

public enum AccountStatus
{
    Null(-1, ""),
    ONE(1, "未开户"),
    TWO(2, "已开户"),
    FOR(3, "已销户"),
    THREE(4, "已暂停"),
    FIVE(5, "开户中"),
    SIX(6, "开户失败");

    private int value;

    private String comment;

    AccountStatus(int value, String comment)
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

    public static AccountStatus getType(Integer code)
    {
        if (code == null) return Null;
        for (AccountStatus ase : values()) {
            if (ase.value == code) return ase;
        }
        return Null;
    }
}
