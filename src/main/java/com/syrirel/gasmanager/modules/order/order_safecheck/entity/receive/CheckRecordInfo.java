/*
 * Holds one safety-check record as received for display: who checked, when, the result, registered
 * problems, signature and photo files, solution notes and solve history, plus loosely typed
 * customer and meter details. It is a plain bean with no logic; each getter returns exactly what
 * the matching setter stored, and every field stays null until set.
 */
package com.syrirel.gasmanager.modules.order.order_safecheck.entity.receive;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.detail.RecordEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.ProblemRegisterBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the record travel through Java serialization, but that only
 * succeeds if the list element types and whatever objects sit in customerInfo and watchInfo are
 * serializable too.
 */
public class CheckRecordInfo implements Serializable {

    private String checkUserName;
    private Long checkTime;
    private Integer checkResult;
    /**
     * Getters for list fields hand back the stored list itself, so a caller that adds to or
     * removes from it changes this record's contents.
     */
    private List<ProblemRegisterBean> checkProblemInfos;
    private String remarks;
    private List<InstallFile> customerSignFiles;
    private List<InstallFile> checkPhotoSignFiles;
    private Long checkUserId;
    private Long customerId;
    private String solutionRemarks;
    private List<RecordEntity> solveRecord;
    /**
     * Typed as Object so any payload shape can be held; callers must cast or inspect it before
     * use, and a wrong cast fails only at run time.
     */
    private Object customerInfo;
    private Object watchInfo;
    private Long orderId;


    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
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

    public List<ProblemRegisterBean> getCheckProblemInfos() {
        return checkProblemInfos;
    }

    public void setCheckProblemInfos(List<ProblemRegisterBean> checkProblemInfos) {
        this.checkProblemInfos = checkProblemInfos;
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

    public Long getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getSolutionRemarks() {
        return solutionRemarks;
    }

    public void setSolutionRemarks(String solutionRemarks) {
        this.solutionRemarks = solutionRemarks;
    }

    public List<RecordEntity> getSolveRecord() {
        return solveRecord;
    }

    public void setSolveRecord(List<RecordEntity> solveRecord) {
        this.solveRecord = solveRecord;
    }

    public Object getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(Object customerInfo) {
        this.customerInfo = customerInfo;
    }

    public Object getWatchInfo() {
        return watchInfo;
    }

    public void setWatchInfo(Object watchInfo) {
        this.watchInfo = watchInfo;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
