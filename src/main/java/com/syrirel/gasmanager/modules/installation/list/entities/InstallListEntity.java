/*
 * Read-only list row: every field has only a getter, so the values arrive from outside. Every
 * field is boxed, so any of them may be null.
 */
package com.syrirel.gasmanager.modules.installation.list.entities;

/** A row of the installation task list. */
public class InstallListEntity {
    private Long taskId;
    private Long taskDetailId;
    private String taskNo;
    private String applyDay;
    private String customerName;
    private String customerMobile;
    private String useGasAddress;
    /**
     * The status codes are boxed Integers whose meanings are not defined here; unboxing them in a
     * comparison throws NullPointerException when they are absent.
     */
    private Integer projectType;
    private Integer status;
    private Integer sendState;
    private Integer approveStatus;
    /**
     * The Boolean flags may also be null, so using one directly in an if throws when it is absent.
     */
    private Boolean hasRejectOrder;
    private Boolean hasCancelOrder;

    public Long getTaskId() {
        return taskId;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getApplyDay() {
        return applyDay;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getUseGasAddress() {
        return useGasAddress;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSendState() {
        return sendState;
    }

    public Integer getApproveStatus() {
        return approveStatus;
    }

    public Boolean getHasRejectOrder() {
        return hasRejectOrder;
    }

    public Boolean getHasCancelOrder() {
        return hasCancelOrder;
    }
}
