/*
 * Serializable bill-estimate request, handed to ReadBillActivity under its DATA extra and sent
 * as-is to the server. The activity fills null lastPlaceOnFileTime, amountTotal and lastCycleTotal
 * with 0 in place. It computes usage as amountTotal minus lastCycleTotal plus addSubAmount.
 */
package com.syrirel.gasmanager.modules.reading.bill;

import java.io.Serializable;

public class ReadBillPost implements Serializable {

    /**
     * amountTotal : 9999
     * lastCycleTotal : 1001
     */

    private Long accountId;
    /**
     * Null is replaced with 0 by ReadBillActivity before the post is sent.
     */
    private Long lastPlaceOnFileTime;
    private Long amountTotal;
    private Long lastCycleTotal;
    /**
     * Copied into GetCodePost when a charge code is requested.
     */
    private String accountCode;

    public Long getAddSubAmount() {
        return addSubAmount;
    }

    public void setAddSubAmount(Long addSubAmount) {
        this.addSubAmount = addSubAmount;
    }

    /**
     * Added to the usage figure. Null counts as 0 there but is left null in the post.
     */
    private Long addSubAmount;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getLastPlaceOnFileTime() {
        return lastPlaceOnFileTime;
    }

    public void setLastPlaceOnFileTime(Long lastPlaceOnFileTime) {
        this.lastPlaceOnFileTime = lastPlaceOnFileTime;
    }

    public Long getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(Long amountTotal) {
        this.amountTotal = amountTotal;
    }

    public Long getLastCycleTotal() {
        return lastCycleTotal;
    }

    public void setLastCycleTotal(Long lastCycleTotal) {
        this.lastCycleTotal = lastCycleTotal;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }
}
