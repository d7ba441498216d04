/*
 * Holds the contract record of an installation task on top of the InstallBase fields: nature
 * strings, sign and file flags, an appointment time and day, attached contract files, fee rows and
 * a must-contract flag. Its getters and setters do no checks or copying, and ContractModel
 * receives it from load and passes it unchanged to save, submit and transition calls.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;

import java.util.List;

/**
 * 合同表
 */
public class ContractEntity extends InstallBase {

    /**
     * 联系性质
     */
    private String contactNature;
    /**
     * Separate from contactNature above; the two strings have their own accessors and nothing here
     * keeps them equal.
     */
    private String contractNature;
    /**
     * Boxed, so hasSign and hasFiles can be null when unset, and unboxing them in a plain
     * condition throws NullPointerException.
     */
    private Boolean hasSign;
    private Boolean hasFiles;
    /**
     * appointedTime is a Long and appointedDay a String; neither setter derives one from the
     * other.
     */
    private Long appointedTime;
    private String appointedDay;
    private List<ContractFile> contractFiles;
    /**
     * Primitive, unlike the flags above, so it reads false when never set.
     */
    private boolean mustContract;
    private List<Fee> feeInfos;

    public String getContactNature() {
        return contactNature;
    }

    public void setContactNature(String contactNature) {
        this.contactNature = contactNature;
    }

    public String getContractNature() {
        return contractNature;
    }

    public void setContractNature(String contractNature) {
        this.contractNature = contractNature;
    }

    public Boolean getHasSign() {
        return hasSign;
    }

    public void setHasSign(Boolean hasSign) {
        this.hasSign = hasSign;
    }

    public Boolean getHasFiles() {
        return hasFiles;
    }

    public void setHasFiles(Boolean hasFiles) {
        this.hasFiles = hasFiles;
    }

    public Long getAppointedTime() {
        return appointedTime;
    }

    public void setAppointedTime(Long appointedTime) {
        this.appointedTime = appointedTime;
    }

    public String getAppointedDay() {
        return appointedDay;
    }

    public void setAppointedDay(String appointedDay) {
        this.appointedDay = appointedDay;
    }

    /**
     * Returns the stored list itself, so callers that change it change this entity.
     */
    public List<ContractFile> getContractFiles() {
        return contractFiles;
    }

    public void setContractFiles(List<ContractFile> contractFiles) {
        this.contractFiles = contractFiles;
    }

    public boolean isMustContract() {
        return mustContract;
    }

    public void setMustContract(boolean mustContract) {
        this.mustContract = mustContract;
    }

    public List<Fee> getFeeInfos() {
        return feeInfos;
    }

    public void setFeeInfos(List<Fee> feeInfos) {
        this.feeInfos = feeInfos;
    }

}
