/*
 * Holds the charge details shown on a fee approval order as a plain mutable bean. Each private
 * field has a public getter that returns it unchanged and a setter that replaces it, with no
 * validation, defaults or derived values. Amounts and ids are boxed Long or Integer, so any of
 * them is null until set. The list of contract numbers is kept by reference.
 */
package com.syrirel.gasmanager.modules.approve.entity;

import java.util.List;

/**
 * 收费审批下单信息
 */
public class ApproveChargeInfo {

    /**
     * 可关联缴费编号
     */
    private List<String> contractNos;
    /** 缴费人 */
    private String payCustomerName;

    /**
     * 缴费模式
     */
    private Integer payModel;

    /**
     * 缴费模式描述
     */
    private String payModelText;

    /**
     * 缴费金额
     */
    private Long payMoney;

    /**
     * 区域气源
     */
    private String areaGasType;
    /**
     * 收费记录id
     */
    private Long chargeRecordId;

    /**
     * 项目信息
     */
    private String projectInfo;

    /**
     * 工作仓详情id
     */
    private Long taskDetailId;

    /**
     * 工作仓id
     */
    private Long taskId;

    /**
     * 工作仓编号
     */
    private String taskNo;
    /**
     * 操作类型
     */
    private Integer operateType;

    /**
     * 收费日期
     */
    private String payDayTime;

    /**
     * 预算总费用
     */
    private Long budgetMoney;

    /**
     * 合同总费用
     */
    private Long contractMoney;

    /**
     * 实际费用合计
     */
    private Long totalPay;

    /**
     * 多退少补金额
     */
    private Long finalMoney;
    /**
     * 累计欠费
     */
    private Long leftUnpay;
    /**
     * 累计余款
     */
    private Long finalBalance;

    /**
     * 发票号
     */
    private String invoiceNo;


    /**
     * 用气地址
     */
    private String useGasAddress;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 客户手机
     */
    private String customerMobile;

    /**
     * 收费员Id
     */
    private Long chargeUserId;

    /**
     * 收费员姓名
     */
    private String chargeUserName;

    /**
     * Returns null until setChargeRecordId is called; a caller that unboxes it to long must check
     * first, or a NullPointerException is thrown.
     */
    public Long getChargeRecordId() {
        return chargeRecordId;
    }

    public void setChargeRecordId(Long chargeRecordId) {
        this.chargeRecordId = chargeRecordId;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    /**
     * operateType is an Integer code with no range check here; any value, including null, is
     * stored and returned as given.
     */
    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    /**
     * payDayTime is kept as a String, so this class does no date parsing or format check; the text
     * comes back exactly as it was set.
     */
    public String getPayDayTime() {
        return payDayTime;
    }

    public void setPayDayTime(String payDayTime) {
        this.payDayTime = payDayTime;
    }

    /**
     * budgetMoney, contractMoney, totalPay, finalMoney, leftUnpay and finalBalance are independent
     * fields. Setting one never recomputes another, so whoever fills the bean must keep any totals
     * consistent.
     */
    public Long getBudgetMoney() {
        return budgetMoney;
    }

    public void setBudgetMoney(Long budgetMoney) {
        this.budgetMoney = budgetMoney;
    }

    public Long getContractMoney() {
        return contractMoney;
    }

    public void setContractMoney(Long contractMoney) {
        this.contractMoney = contractMoney;
    }



    public Long getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(Long totalPay) {
        this.totalPay = totalPay;
    }

    /**
     * finalMoney is a signed Long with no sign or range check, so negative values are stored and
     * returned as given.
     */
    public Long getFinalMoney() {
        return finalMoney;
    }

    public void setFinalMoney(Long finalMoney) {
        this.finalMoney = finalMoney;
    }

    public Long getLeftUnpay() {
        return leftUnpay;
    }

    public void setLeftUnpay(Long leftUnpay) {
        this.leftUnpay = leftUnpay;
    }

    public Long getFinalBalance() {
        return finalBalance;
    }

    public void setFinalBalance(Long finalBalance) {
        this.finalBalance = finalBalance;
    }

    /**
     * payMoney is separate from totalPay, and neither getter falls back to the other when it is
     * null.
     */
    public Long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Long payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * payModel and payModelText are stored separately. Setting the code does not fill in or update
     * the text, so both must be set together to stay in step.
     */
    public Integer getPayModel() {
        return payModel;
    }

    public void setPayModel(Integer payModel) {
        this.payModel = payModel;
    }

    public Long getChargeUserId() {
        return chargeUserId;
    }

    public void setChargeUserId(Long chargeUserId) {
        this.chargeUserId = chargeUserId;
    }

    public String getChargeUserName() {
        return chargeUserName;
    }

    public void setChargeUserName(String chargeUserName) {
        this.chargeUserName = chargeUserName;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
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

    public String getAreaGasType() {
        return areaGasType;
    }

    public void setAreaGasType(String areaGasType) {
        this.areaGasType = areaGasType;
    }

    /**
     * Returns the same List instance that was passed to setContractNos, not a copy, so changes
     * made through it are visible in this bean; it is null until set.
     */
    public List<String> getContractNos() {
        return contractNos;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here.
     */
    public void setContractNos(List<String> contractNos) {
        this.contractNos = contractNos;
    }

    public String getPayCustomerName() {
        return payCustomerName;
    }

    public void setPayCustomerName(String payCustomerName) {
        this.payCustomerName = payCustomerName;
    }

    public String getPayModelText() {
        return payModelText;
    }

    public void setPayModelText(String payModelText) {
        this.payModelText = payModelText;
    }
}
