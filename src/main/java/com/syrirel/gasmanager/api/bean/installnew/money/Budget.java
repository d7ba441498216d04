/*
 * Holds one fee line of an installation budget: a fee type with its display name, the budgeted,
 * discount and contract amounts, a selection flag and identifiers. Access is only through plain
 * getters and setters, with no checks and no arithmetic linking the three amounts.
 */
package com.syrirel.gasmanager.api.bean.installnew.money;

import com.syrirel.gasmanager.modules.installation.InstallBudgetType;

public class Budget
{
    private InstallBudgetType feeType;
    private String feeTypeName;
    /**
     * The three amounts are primitive doubles, so they are never null; an unset amount reads as
     * 0.0 and cannot be told apart from a real zero.
     */
    private double budgetMoney;
    private double discountMoney;
    private double contractMoney;
    private Long id;
    /**
     * The accessors isCheck and setCheck make this the JavaBeans property check rather than
     * isCheck; the flag defaults to false.
     */
    private boolean isCheck;
    private String discountName;
    private String feeDetailId;

    public InstallBudgetType getFeeType()
    {
        return feeType;
    }

    public void setFeeType(InstallBudgetType feeType)
    {
        this.feeType = feeType;
    }

    public String getFeeTypeName()
    {
        return feeTypeName;
    }

    public void setFeeTypeName(String feeTypeName)
    {
        this.feeTypeName = feeTypeName;
    }

    public double getBudgetMoney()
    {
        return budgetMoney;
    }

    public void setBudgetMoney(double budgetMoney)
    {
        this.budgetMoney = budgetMoney;
    }

    public double getDiscountMoney()
    {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney)
    {
        this.discountMoney = discountMoney;
    }

    public double getContractMoney()
    {
        return contractMoney;
    }

    public void setContractMoney(double contractMoney)
    {
        this.contractMoney = contractMoney;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public boolean isCheck()
    {
        return isCheck;
    }

    public void setCheck(boolean check)
    {
        isCheck = check;
    }

    public String getDiscountName()
    {
        return discountName;
    }

    public void setDiscountName(String discountName)
    {
        this.discountName = discountName;
    }

    public String getFeeDetailId()
    {
        return feeDetailId;
    }

    public void setFeeDetailId(String feeDetailId)
    {
        this.feeDetailId = feeDetailId;
    }
}
