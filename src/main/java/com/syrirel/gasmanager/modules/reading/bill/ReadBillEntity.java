/*
 * Server result of the bill estimate. ReadBillActivity shows balance, dueBillTotal,
 * breachOriginalMoney and estimateMoney as money labels. It combines estimateMoney, dueBillTotal
 * and balance into the suggested charge amount. It passes stepInfo to StepGasAdapter as the
 * step-price list.
 */
package com.syrirel.gasmanager.modules.reading.bill;

import java.util.List;

public class ReadBillEntity {
    /**
     * balance : 304432
     * dueBillTotal : 0
     * estimateMoney : 924102
     * breachOriginalMoney : 0
     * stepInfo : [{"step":1,"price":277,"amount":1110,"money":307470},{"step":2,"price":332,"amount":360,"money":119520},{"step":3,"price":415,"amount":527,"money":218705}]
     */

    private Long accountId;
    /**
     * The Long fields are boxed, so values absent from the response stay null, and display code
     * has to cope with that.
     */
    private Long balance;
    /**
     * Added to the estimate when computing the suggested charge, and shown as the amount owed.
     */
    private Long dueBillTotal;
    private Long estimateMoney;
    /**
     * Shown only as the late-fee label; it does not enter the suggested charge.
     */
    private Long breachOriginalMoney;


    /**
     * Each element describes one price step. The list may be null, and the adapter accepts that.
     */
    private List<StepGasFreeModel> stepInfo;

    public List<StepGasFreeModel> getStepInfo() {
        return stepInfo;
    }

    public void setStepInfo(List<StepGasFreeModel> stepInfo) {
        this.stepInfo = stepInfo;
    }



    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public Long getDueBillTotal() {
        return dueBillTotal;
    }

    public void setDueBillTotal(Long dueBillTotal) {
        this.dueBillTotal = dueBillTotal;
    }

    public Long getEstimateMoney() {
        return estimateMoney;
    }

    public void setEstimateMoney(Long estimateMoney) {
        this.estimateMoney = estimateMoney;
    }

    public Long getBreachOriginalMoney() {
        return breachOriginalMoney;
    }

    public void setBreachOriginalMoney(Long breachOriginalMoney) {
        this.breachOriginalMoney = breachOriginalMoney;
    }
}
