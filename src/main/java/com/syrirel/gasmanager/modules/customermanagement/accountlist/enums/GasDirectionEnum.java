/*
 * Holds the two gas inlet directions as codes 1 and 2 with display labels. getType maps a code to
 * its label and returns an empty string for a null or unknown code; getCode maps a label back and
 * returns 0 for a null or unknown label.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist.enums;

/**
 * 气流方向枚举
 */
public enum GasDirectionEnum
{
    Left(1, "左进气"),
    Right(2, "右进气");
    private int value;

    private String comment;

    GasDirectionEnum(int value, String comment)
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
        for (GasDirectionEnum ase:values()) {
            if (ase.getValue() == code) return ase.comment;
        }
        return "";
    }

    public static Integer getCode(String comment)
    {
        Integer defaultCode = 0;
        if (comment == null) return defaultCode;
        for (GasDirectionEnum ase:values()) {
            // equals needs an exact match, so a label with extra spaces returns 0.
            if (ase.comment.equals(comment)) return ase.value;
        }
        return defaultCode;
    }
}
