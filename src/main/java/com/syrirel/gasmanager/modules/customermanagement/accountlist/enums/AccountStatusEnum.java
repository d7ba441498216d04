/*
 * Pairs each account state with an int code from 1 to 5 and a display label, with lookups both
 * ways over values(). Setting a value or label changes the shared constant, so later lookups use
 * the new pair everywhere.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist.enums;

public enum AccountStatusEnum
{
    NewAccount(1, "未开户"), Open(2, "已开户"), Cancellation(3, "已销户"), Suspend(4, "报停"), Opening(5, "开户中");

    private int value;
    private String comment;

    AccountStatusEnum(int value, String comment)
    {
        this.value = value;
        this.comment = comment;
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public static String getType(Integer code)
    {
        if (code == null) return "";
        for (AccountStatusEnum ase:values()) {
                // code is unboxed for ==, so the comparison is numeric; a code such as 6 matches
                // nothing and falls through to the empty string.
                if (ase.getValue() == code) return ase.comment;
        }
        return "";
    }

    public static Integer getCode(String comment)
    {
        Integer defaultCode = 0;
        if (comment == null) return defaultCode;
        for (AccountStatusEnum ase:values()) {
            if (ase.comment.equals(comment)) return ase.value;
        }
        return defaultCode;
    }
}
