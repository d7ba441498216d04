/*
 * Pairs each account source with an int code and a display label, and converts between the two.
 * getType scans values() for a matching code and returns its label; getCode scans for an equal
 * label and returns its code.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist.enums;

public enum AccountSourceEnum
{
    ACCOUNT(1, "客户系统"),
    INSTALL(2, "报装系统");

    private int value;

    private String comment;

    AccountSourceEnum(int value, String comment)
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
        // A null or unmatched code yields an empty string, e.g. getType(3) returns "" since only
        // codes 1 and 2 exist.
        if (code == null) return "";
        for (AccountSourceEnum ase:values()) {
                if (ase.getValue() == code) return ase.comment;
        }
        return "";
    }

    public static Integer getCode(String comment)
    {
        Integer defaultCode = 0;
        if (comment == null) return defaultCode;
        for (AccountSourceEnum ase:values()) {
            if (ase.comment.equals(comment)) return ase.value;
        }
        return defaultCode;
    }
}
