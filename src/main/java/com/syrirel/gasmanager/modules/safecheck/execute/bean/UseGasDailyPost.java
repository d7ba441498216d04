package com.syrirel.gasmanager.modules.safecheck.execute.bean;

/**
 * Request body of the daily gas use query: the account in the user's organisation.
 */
public class UseGasDailyPost {
    private Long orgId;
    private String accountCode;

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }
}
