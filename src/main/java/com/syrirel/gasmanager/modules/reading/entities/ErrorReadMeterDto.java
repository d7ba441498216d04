/*
 * Carries one rejected meter-reading result: the account, the error kind and a reading time. Gson
 * can fill errorReadMeterStatus from a numeric code through the @SerializedName names on
 * ErrorReadMeterStatus. All fields are boxed, so any absent field stays null.
 */
package com.syrirel.gasmanager.modules.reading.entities;

public class ErrorReadMeterDto {
    private Long accountId;
    private ErrorReadMeterStatus errorReadMeterStatus;
    private Long readMeterTime;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public ErrorReadMeterStatus getErrorReadMeterStatus() {
        return errorReadMeterStatus;
    }

    public void setErrorReadMeterStatus(ErrorReadMeterStatus errorReadMeterStatus) {
        this.errorReadMeterStatus = errorReadMeterStatus;
    }

    public Long getReadMeterTime() {
        return readMeterTime;
    }

    public void setReadMeterTime(Long readMeterTime) {
        this.readMeterTime = readMeterTime;
    }
}
