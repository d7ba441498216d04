/*
 * Request object for looking up check records that adds a check-result id and a customer id to
 * whatever RequestPage already carries; both are null until set and are not validated here.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import com.syrirel.gasmanager.api.bean.page.RequestPage;

public class CheckRecordEntity extends RequestPage {

    private Long checkResultId;

    private Long customerId;

    public Long getCheckResultId() {
        return checkResultId;
    }

    public void setCheckResultId(Long checkResultId) {
        this.checkResultId = checkResultId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
