package com.syrirel.gasmanager.modules.reading.rushred.entity;

import java.io.Serializable;

/** Asks the estimate of a rush red for a new meter total. */
public class ReshRedBillRqs implements Serializable {
    private Long accountId;
    private Long amountTotal;
    private boolean reset;

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setAmountTotal(Long amountTotal) {
        this.amountTotal = amountTotal;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
