/*
 * Names the account to load; accountId is write-only here.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

/** Request of the account details shown before a meter change. */
public class AccountChangeDetailParma {
    private Long accountId;

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }
}
