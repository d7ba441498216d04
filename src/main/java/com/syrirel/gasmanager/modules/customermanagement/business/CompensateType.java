/*
 * Compensation kinds keyed by codes 1 to 4, with Null (-1, empty label) standing for no match.
 * getType(3) walks values() and returns CompensateMoney; a null or unlisted code returns Null, so
 * getComment can be called on any result.
 */
package com.syrirel.gasmanager.modules.customermanagement.business;

/**
 * 补偿类型 (1:补气、2:退气、3:补费、4:退费)
 */
public enum CompensateType
{

    Null(-1, ""),
    CompensateGas(1, "补气"),
    RefundGas(2, "退气"),
    CompensateMoney(3, "补费"),
    RefundMoney(4, "退费");

    private int value;

    private String comment;

    CompensateType(int value, String comment)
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

    public static CompensateType getType(Integer code)
    {
        if (code == null) return Null;
        for (CompensateType ase : values()) {
            if (ase.value == code) return ase;
        }
        return Null;
    }

}
