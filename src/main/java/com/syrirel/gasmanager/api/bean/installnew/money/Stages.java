/*
 * Describes one payment stage of a plan: a ratio, an amount, a progress code with its name, a pay
 * state code and a fixed flag; nothing here links the ratio to the amount.
 */
package com.syrirel.gasmanager.api.bean.installnew.money;

public class Stages
{
    /**
     * The Integer fields stay null until set, while planMoney is a primitive double that reads 0.0
     * when unset.
     */
    private Integer planRatio;
    private double planMoney;
    private Integer planEvolve;
    private String planEvolveName;
    private Integer payState;
    /**
     * The explicit false matches the primitive default; isFix and setFix give the property fix.
     */
    private boolean isFix=false;

    public boolean isFix()
    {
        return isFix;
    }

    public void setFix(boolean fix)
    {
        isFix = fix;
    }

    public Integer getPlanRatio()
    {
        return planRatio;
    }

    public void setPlanRatio(Integer planRatio)
    {
        this.planRatio = planRatio;
    }

    public double getPlanMoney()
    {
        return planMoney;
    }

    public void setPlanMoney(double planMoney)
    {
        this.planMoney = planMoney;
    }

    public Integer getPlanEvolve()
    {
        return planEvolve;
    }

    public void setPlanEvolve(Integer planEvolve)
    {
        this.planEvolve = planEvolve;
    }

    public String getPlanEvolveName()
    {
        return planEvolveName;
    }

    public void setPlanEvolveName(String planEvolveName)
    {
        this.planEvolveName = planEvolveName;
    }

    public Integer getPayState()
    {
        return payState;
    }

    public void setPayState(Integer payState)
    {
        this.payState = payState;
    }
}
