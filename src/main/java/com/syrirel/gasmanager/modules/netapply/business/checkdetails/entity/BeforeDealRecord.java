/*
 * Holds one processing record: when, by whom, the result text and its remarks. It is Serializable
 * so a List of records can travel as the "record" intent extra read by NetCheckDetailsActivity.
 */
package com.syrirel.gasmanager.modules.netapply.business.checkdetails.entity;

import java.io.Serializable;

public class BeforeDealRecord implements Serializable {
    private String operateTimes;
    private String operateUser;
    /**
     * The only field that the details list adapter does not show; like the others it may be null
     * and has no default.
     */
    private Long operateUserId;
    private String result;
    private String resultRemarks;

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultRemarks() {
        return this.resultRemarks;
    }

    public void setResultRemarks(String resultRemarks) {
        this.resultRemarks = resultRemarks;
    }

    public String getOperateTimes() {
        return this.operateTimes;
    }

    public void setOperateTimes(String operateTimes) {
        this.operateTimes = operateTimes;
    }

    public String getOperateUser() {
        return this.operateUser;
    }

    public void setOperateUser(String operateUser) {
        this.operateUser = operateUser;
    }

    public Long getOperateUserId() {
        return this.operateUserId;
    }

    public void setOperateUserId(Long operateUserId) {
        this.operateUserId = operateUserId;
    }
}
