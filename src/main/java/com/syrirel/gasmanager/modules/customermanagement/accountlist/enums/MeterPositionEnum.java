/*
 * Holds the indoor and outdoor meter positions as codes 1 and 2 with display labels, and
 * translates in both directions by a linear scan of values(), which is cheap with two constants.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist.enums;

public enum MeterPositionEnum
{
    Indoor(1,"室内"),
    Outdoor(2,"室外"),
    ;
    private int value;

    private String comment;

    MeterPositionEnum(int value, String comment)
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
        for (MeterPositionEnum ase:values()) {
            if (ase.getValue() == code) return ase.comment;
        }
        return "";
    }

    public static Integer getCode(String comment)
    {
        // 0 is used by no constant, so callers can treat it as no match for a null or unrecognised
        // label.
        Integer defaultCode = 0;
        if (comment == null) return defaultCode;
        for (MeterPositionEnum ase:values()) {
            if (ase.comment.equals(comment)) return ase.value;
        }
        return defaultCode;
    }
}
