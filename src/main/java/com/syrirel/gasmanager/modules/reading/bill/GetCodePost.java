/*
 * Request body for fetching a charge code. It carries the account code and the payment amount,
 * both as strings. ReadBillActivity fills it from its bill post and the charge field.
 */
package com.syrirel.gasmanager.modules.reading.bill;

import java.io.Serializable;

public class GetCodePost implements Serializable {

    /**
     * accountCode : 12345678912345678912
     * payMoney : 10000
     */

    private String accountCode;
    /**
     * Holds the trimmed text of the charge field exactly as typed, without numeric conversion.
     */
    private String payMoney;

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
