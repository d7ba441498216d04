/*
 * Holds the gas account number as a request field, readable directly or through the getter and
 * setter.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.contact;

public class SafeContactReq {
    /**
     * 用气户号
     */
    public String accountNo;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
}
