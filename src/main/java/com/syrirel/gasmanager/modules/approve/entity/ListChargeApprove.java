/*
 * Represents one row of a fee approval list as a flat mutable bean. It combines approval
 * identifiers and state, task numbers, customer and address details, category codes and the
 * charged amount. Each getter returns its field unchanged and each setter overwrites it; nothing
 * is computed, defaulted or validated. Every field is a boxed type or String, so unset values read
 * as null.
 */
package com.syrirel.gasmanager.modules.approve.entity;

/**
 * 收费审批列表
 */
public class ListChargeApprove {

    /**
     * 审批Id
     */
    private Long approveId;

    /**
     * 工作仓id
     */
    private Long taskId;

    /**
     * 工作仓编号
     */
    private String taskNo;

    /**
     * 工作仓详情编号的id
     */
    private Long taskDetailId;

    /**
     * 工作仓详情编号
     */
    private String taskDetailNo;

    /**
     * 审批节点编号
     */
    private Long stepId;

    /**
     * 业务id
     */
    private Long bussinessId;

    /**
     * 审批人员的ID
     */
    private Long approveUserId;

    /**
     * 操作人员的ID
     */
    private Long operateUserId;

    /**
     * 审批序号
     */
    private Integer approveIndex;

    /**
     * 审批状态
     */
    private Integer approveStatus;

    /**
     * 收费日期
     */
    private String chargeDay;

    /**
     * 项目类型
     */
    private Integer projectType;

    /**
     * 客户类型
     */
    private Integer useGasType;

    /**
     * 业务类别
     */
    private Integer serviceType;

    /**
     * 气化率变更类型
     */
    private Integer gasChangeType;

    /**
     * 区域
     */
    private Integer areaType;

    /**
     * 用户姓名
     */
    private String customerName;

    /**
     * 用户电话
     */
    private String customerMobile;

    /**
     * 燃气地址
     */
    private String useGasAddress;

    /**
     * 项目备注
     */
    private String projectInfo;

    /**
     * 区域气源
     */
    private String areaGasType;

    /**
     * 收费金额
     */
    private Long payMoney;

    /**
     * 缴费方式
     */
    private Integer payModel;


    /**
     * approveId is a boxed Long; a caller that unboxes it must handle null, which would throw
     * NullPointerException.
     */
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

    /**
     * taskNo and taskId are stored independently, as are taskDetailNo and taskDetailId; setting a
     * number never fills in its id.
     */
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

    /**
     * stepId and approveIndex are separate values, and nothing here relates one to the other.
     */
    public Long getStepId() {
        return stepId;
    }

    public void setStepId(Long stepId) {
        this.stepId = stepId;
    }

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

    /**
     * approveStatus is an Integer code with no range check; null means it was never set.
     */
    public Integer getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(Integer approveStatus) {
        this.approveStatus = approveStatus;
    }

    /**
     * chargeDay is kept as text and returned exactly as set, with no date parsing or format check.
     */
    public String getChargeDay() {
        return chargeDay;
    }

    public void setChargeDay(String chargeDay) {
        this.chargeDay = chargeDay;
    }

    /**
     * projectType, useGasType, serviceType, gasChangeType and areaType are independent Integer
     * codes; this class does not check their allowed values.
     */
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

    /**
     * customerName, customerMobile and useGasAddress are free text with no trimming or format
     * check, including for the mobile number.
     */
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

    /**
     * areaGasType is a String here while areaType is an Integer code, and this class does not link
     * the two.
     */
    public String getAreaGasType() {
        return areaGasType;
    }

    public void setAreaGasType(String areaGasType) {
        this.areaGasType = areaGasType;
    }

    /**
     * payMoney is a whole-number Long with no sign or range check; unboxing a null value throws
     * NullPointerException.
     */
    public Long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Long payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * payModel is only the Integer code; unlike the charge detail bean, this row has no matching
     * descriptive text field.
     */
    public Integer getPayModel() {
        return payModel;
    }

    public void setPayModel(Integer payModel) {
        this.payModel = payModel;
    }


}
