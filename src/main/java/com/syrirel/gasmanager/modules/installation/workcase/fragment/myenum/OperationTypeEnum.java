/*
 * Maps operation codes to display labels in both directions. getEnum turns a number into its
 * label, and getCode turns a label back into its number. Each does a linear scan over the three
 * constants.
 */
package com.syrirel.gasmanager.modules.installation.workcase.fragment.myenum;

public enum OperationTypeEnum
{
    UP(7,"上一步"),

    DONE(6,"提交完成"),


    NEW_EDIT(8,"重新编辑");

    private int value;
    private String comment;

    OperationTypeEnum(int value, String comment)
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

    /**
     * Returns "" for null or for an unmatched code. For example, getEnum(6) yields DONE's label,
     * while getEnum(5) yields "".
     */
    public static String getEnum(Integer code)
    {
        if(code == null)
        {
            return "";
        }
        for (OperationTypeEnum e : OperationTypeEnum.values()) {

            if (e.getValue() == code.intValue()) {
                return e.comment;
            }
        }
        return "";
    }

    /**
     * Returns 0 for null or for an unknown label. 0 differs from every shown code (6, 7, 8), so
     * callers can tell it apart from a real match.
     */
    public static Integer getCode(String comment){
        Integer defaultCode = 0;
        if (comment == null)
        {
            return defaultCode;
        }

        for (OperationTypeEnum e : OperationTypeEnum.values()) {

            if (e.comment.equals(comment)) {
                return e.value;
            }
        }
        return defaultCode;
    }

}
