/*
 * Serializable carrier for a change to a customer's details on an installation task. The keys (id,
 * task id, task detail id, account code) and the editable values are filled through setters. Only
 * the name, papers number, mobile, credit code, gas address and project type can be read back.
 * Because it is Serializable, the whole object can be passed in an Intent or Bundle.
 */
package com.syrirel.gasmanager.modules.installation.change;

import java.io.Serializable;

/** A change of an applicant's customer details (name, papers, phone, address) on an installation task. */
public class ChangeUserInfoEntity implements Serializable {
    /**
     * All ids are boxed Longs, so an id that was never set is null rather than 0.
     */
    private Long id;
    private Long taskId;
    private Long taskDetailId;
    private String accountCode;
    private String name;
    private String papersType;
    private String papersNo;
    /**
     * Boxed, so besides true and false it is null until set; this class has no getter for it.
     */
    private Boolean modifyPapersNo;
    private String mobile;
    private String creditCode;
    private String useGasAddress;
    /**
     * useGasType and projectType are boxed Integers that stay null until set, so callers that
     * unbox getProjectType() must handle null.
     */
    private Integer useGasType;
    private Integer projectType;

    public void setId(Long id) {
        this.id = id;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPapersType(String papersType) {
        this.papersType = papersType;
    }

    public String getPapersNo() {
        return papersNo;
    }

    public void setPapersNo(String papersNo) {
        this.papersNo = papersNo;
    }

    public void setModifyPapersNo(Boolean modifyPapersNo) {
        this.modifyPapersNo = modifyPapersNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getUseGasAddress() {
        return useGasAddress;
    }

    public void setUseGasAddress(String useGasAddress) {
        this.useGasAddress = useGasAddress;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }
}
