/*
 * A plain data holder for one installation approval entry, pairing approval progress (step index,
 * status, operating and approving users) with the work order and work order detail it belongs to,
 * plus customer, address and project descriptions. Every field is private and exposed through a
 * matching getter and setter that read or assign it directly, with no validation, conversion or
 * defaults. Numbers are boxed Long and Integer values, so an entry that was never filled in holds
 * null rather than zero, and callers unboxing them must check for null first.
 */
package com.syrirel.gasmanager.modules.approve.entity;

public class ListInstallApprove {

    /**
     * Identifiers come in pairs where both exist: taskId with taskNo and taskDetailId with
     * taskDetailNo; nothing here keeps each id and its number consistent with each other.
     */
    private Long approveId;//审批id
    private Long taskId;//工单id
    private String taskNo;//工单编号
    private Long taskDetailId;//工单详情id
    private String taskDetailNo;//工单详情编号
    private Long stepId;//工单步骤id
    private Long bussinessId;//业务数据id
    private Long operateUserId;//操作人id
    private Long approveUserId;//审批人id
    /**
     * Boxed, so null means no step has been recorded, which is different from any real step value.
     */
    private Integer approveIndex;//当前审核第几步
    private Integer approveStatus;//状态
    /**
     * Kept as raw text; no date parsing or format check happens in this class.
     */
    private String applyDay;//期望接气日期

    /**
     * The five Integer fields below are category codes stored as given; this class assigns them no
     * meaning and accepts any value, including null.
     */
    private Integer projectType;//工程阶段
    private Integer useGasType;//用气性质
    private Integer serviceType;//安装用途
    private Integer gasChangeType;//业务类型
    /**
     * areaType and areaGasType carry the same label but are independent fields, one an Integer
     * code and one a String, and setting one never updates the other.
     */
    private Integer areaType;//供气类型

    private String customerName;//客户名称
    private String customerMobile;//客户电话
    private String useGasAddress;//用气地址
    private String projectInfo;//工程说明
    private String areaGasType;//供气类型

    public Long getApproveId() {
        return approveId;
    }

    public void setApproveId(Long approveId) {
        this.approveId = approveId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getTaskDetailNo() {
        return taskDetailNo;
    }

    public void setTaskDetailNo(String taskDetailNo) {
        this.taskDetailNo = taskDetailNo;
    }

    public Long getStepId() {
        return stepId;
    }

    public void setStepId(Long stepId) {
        this.stepId = stepId;
    }

    /**
     * The getter and setter keep the bussinessId spelling, so the JavaBean property name seen by
     * reflection or mapping is bussinessId.
     */
    public Long getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(Long bussinessId) {
        this.bussinessId = bussinessId;
    }

    public Long getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(Long operateUserId) {
        this.operateUserId = operateUserId;
    }

    public Long getApproveUserId() {
        return approveUserId;
    }

    public void setApproveUserId(Long approveUserId) {
        this.approveUserId = approveUserId;
    }

    public Integer getApproveIndex() {
        return approveIndex;
    }

    public void setApproveIndex(Integer approveIndex) {
        this.approveIndex = approveIndex;
    }

    public Integer getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(Integer approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getApplyDay() {
        return applyDay;
    }

    public void setApplyDay(String applyDay) {
        this.applyDay = applyDay;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public Integer getGasChangeType() {
        return gasChangeType;
    }

    public void setGasChangeType(Integer gasChangeType) {
        this.gasChangeType = gasChangeType;
    }

    public Integer getAreaType() {
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getUseGasAddress() {
        return useGasAddress;
    }

    public void setUseGasAddress(String useGasAddress) {
        this.useGasAddress = useGasAddress;
    }

    public String getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(String projectInfo) {
        this.projectInfo = projectInfo;
    }

    public String getAreaGasType() {
        return areaGasType;
    }

    public void setAreaGasType(String areaGasType) {
        this.areaGasType = areaGasType;
    }
}
