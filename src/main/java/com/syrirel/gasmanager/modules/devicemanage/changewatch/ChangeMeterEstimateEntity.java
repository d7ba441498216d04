/*
 * Holds the answer of the check-and-trial call for changing a meter: whether the change is
 * allowed, a tips text, the amount owed, and the old meter's electronic amount and balance. Every
 * field is boxed, so each stays null unless it is set.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

public class ChangeMeterEstimateEntity {

    /**
     * 欠费金额
     */
    private Long dueBillTotal;

    /**
     * 是否可以换表
     */
    private Boolean allowChange;
    /**
     * Free text returned with the check. This class applies no rule to it; it is only stored and
     * read back.
     */
    private String tips;

    /**
     * 原表电子卡换表期的电子金额
     */
    private Long initCycleAmountTotal;
    /**
     * 原表账户余额
     */
    private Long balance;

    public Long getDueBillTotal() {
        return dueBillTotal;
    }

    public void setDueBillTotal(Long dueBillTotal) {
        this.dueBillTotal = dueBillTotal;
    }

    public Boolean getAllowChange() {
        return allowChange;
    }

    public void setAllowChange(Boolean allowChange) {
        this.allowChange = allowChange;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public Long getInitCycleAmountTotal() {
        return initCycleAmountTotal;
    }

    public void setInitCycleAmountTotal(Long initCycleAmountTotal) {
        this.initCycleAmountTotal = initCycleAmountTotal;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }
}
