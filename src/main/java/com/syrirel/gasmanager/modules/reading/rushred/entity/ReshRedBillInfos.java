package com.syrirel.gasmanager.modules.reading.rushred.entity;

import java.io.Serializable;

/** One period's bill in a rush red estimate. */
public class ReshRedBillInfos implements Serializable {
    private Integer financePeriods;
    private Long lastAmountTotal;
    private Long amountTotal;
    private Long amount;
    private Long money;

    public Integer getFinancePeriods() {
        return financePeriods;
    }

    public Long getLastAmountTotal() {
        return lastAmountTotal;
    }

    public Long getAmountTotal() {
        return amountTotal;
    }

    public Long getAmount() {
        return amount;
    }

    public Long getMoney() {
        return money;
    }
}
