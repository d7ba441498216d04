/*
 * Carries the outcome of a safety check to be submitted: customer and checker ids, check time and
 * result, remarks, chosen solve modes, signature and photo files, and a satisfaction rating with
 * remarks. It is a plain bean with paired getters and setters and no validation, so any field may
 * still be null when it is sent.
 */
package com.syrirel.gasmanager.modules.order.order_safecheck.entity.submit;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.dao.table.check.ExecuteResultSolveTable;

import java.util.List;

/**
 * Unlike the received record type, this class does not implement Serializable, so it cannot be put
 * into an Intent or Bundle as a Serializable extra.
 */
public class CheckExecuteResult {

    private Long customerId;
    private Long checkUserId;
    private Long checkTime;
    private Integer checkResult;
    private String remarks;
    /**
     * The solve-mode entries reuse a table class from the dao package, so a change to that table
     * class also changes what this object carries.
     */
    private List<ExecuteResultSolveTable> checkResultSolveModeDtos;
    private List<InstallFile> customerSignFiles;
    private List<InstallFile> checkPhotoSignFiles;
    private Integer satisfactionDegree;
    private String satisfactionRemarks;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    public Long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public Integer getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(Integer checkResult) {
        this.checkResult = checkResult;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<InstallFile> getCustomerSignFiles() {
        return customerSignFiles;
    }

    public void setCustomerSignFiles(List<InstallFile> customerSignFiles) {
        this.customerSignFiles = customerSignFiles;
    }

    public List<InstallFile> getCheckPhotoSignFiles() {
        return checkPhotoSignFiles;
    }

    public void setCheckPhotoSignFiles(List<InstallFile> checkPhotoSignFiles) {
        this.checkPhotoSignFiles = checkPhotoSignFiles;
    }

    public Integer getSatisfactionDegree() {
        return satisfactionDegree;
    }

    public void setSatisfactionDegree(Integer satisfactionDegree) {
        this.satisfactionDegree = satisfactionDegree;
    }

    public String getSatisfactionRemarks() {
        return satisfactionRemarks;
    }

    public void setSatisfactionRemarks(String satisfactionRemarks) {
        this.satisfactionRemarks = satisfactionRemarks;
    }

    /**
     * Returns the stored list reference, not a copy, so edits by the caller show up in this
     * object.
     */
    public List<ExecuteResultSolveTable> getCheckResultSolveModeDtos() {
        return checkResultSolveModeDtos;
    }

    public void setCheckResultSolveModeDtos(List<ExecuteResultSolveTable> checkResultSolveModeDtos) {
        this.checkResultSolveModeDtos = checkResultSolveModeDtos;
    }
}
