/*
 * Holds the data for dispatching a work order from a check result. It carries the organization and
 * dispatch type, the order's id, type and urgency, and the business references. It also holds the
 * customer's and payer's identity and contact details, the planned and appointment times, the
 * leader and worker lists, attachment lists, the dispatcher and the check result id. The class is
 * only a set of fields with getters and setters, with no checks or conversions. Every field is a
 * boxed or reference type, so anything not set stays null.
 */
package com.syrirel.gasmanager.modules.safecheck.order;

import com.syrirel.gasmanager.dao.table.Attachment;

import java.util.List;

/**
 * Only the default constructor exists, so callers must set each value the receiver needs.
 */
public class CheckDispatchPost {
    // 组织id
    private Long orgId;
    // 派工类型
    private Integer sendOrderEnum;
    //工单id
    private Long missionId;
    //工单类型
    private Long missionType;
    //紧急程度
    private Integer urgentLevel;

    /**
     * The id and number fields below are stored separately. Nothing here checks that an id and its
     * number belong together.
     */
    private Long bussinessId;

    private String bussinessNo;

    private Long bussinessDetailId;

    private String bussinessDetailNo;

    private Long bussinessSign;

    private Long acceptId;
    //工单来源
    private Long acceptWay;
    //计划开始时间
    private String planBeginDay;
    //计划结束时间
    private String planEndDay;
    //预约时间
    private String appointmentDayTime;
    //工单内容
    private String missionContent;
    //燃气户号
    private String accountCode;
    //客户名称
    private String customerName;
    //客户电话
    private String customerPhone;
    //客户证件类型
    private Integer customerPapersType;
    //客户证件号码
    private String customerPapersNo;
    //客户地址
    private String address;
    //燃气费缴费户主姓名
    private String applyName;
    //燃气费缴费手机号码
    private String applyPhone;
    //燃气费缴费证件类型
    private Integer applyPapersType;
    //燃气费缴费证件号码
    private String applyPapersNo;
    //区域类型
    private Integer areaType;
    //用能类型
    private Integer useGasType;
    //隐患等级
    private Integer sloveModeNew;
    //领导信息
    private OrderWorker leaderInfo;
    //工作者信息
    private List<OrderWorker> workerInfos;
    //客户照片
    private List<Attachment> customerAttachment;
    //材料附件
    private List<Attachment> faultFile;
    // 派工人id
    private Long dispatcherId;
    // 检查结果id（下单id）
    private Long checkResultId;


    /**
     * Returns the hazard level value exactly as it was set, which may be null.
     */
    public Integer getSloveModeNew() {
        return sloveModeNew;
    }

    public void setSloveModeNew(Integer sloveModeNew) {
        this.sloveModeNew = sloveModeNew;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getSendOrderEnum() {
        return sendOrderEnum;
    }

    /**
     * The dispatch type is kept as a raw Integer, and no mapping to named values is done here.
     */
    public void setSendOrderEnum(Integer sendOrderEnum) {
        this.sendOrderEnum = sendOrderEnum;
    }

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public Integer getUrgentLevel() {
        return urgentLevel;
    }

    public void setUrgentLevel(Integer urgentLevel) {
        this.urgentLevel = urgentLevel;
    }

    public Long getMissionType() {
        return missionType;
    }

    /**
     * This takes a Long, while the other type and level codes here take Integer. An int value
     * therefore has to be widened first, because Java will not box an int into a Long.
     */
    public void setMissionType(Long missionType) {
        this.missionType = missionType;
    }

    public Long getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(Long bussinessId) {
        this.bussinessId = bussinessId;
    }

    public String getBussinessNo() {
        return bussinessNo;
    }

    public void setBussinessNo(String bussinessNo) {
        this.bussinessNo = bussinessNo;
    }

    public Long getBussinessDetailId() {
        return bussinessDetailId;
    }

    public void setBussinessDetailId(Long bussinessDetailId) {
        this.bussinessDetailId = bussinessDetailId;
    }

    public String getBussinessDetailNo() {
        return bussinessDetailNo;
    }

    public void setBussinessDetailNo(String bussinessDetailNo) {
        this.bussinessDetailNo = bussinessDetailNo;
    }

    public Long getBussinessSign() {
        return bussinessSign;
    }

    public void setBussinessSign(Long bussinessSign) {
        this.bussinessSign = bussinessSign;
    }

    public Long getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(Long acceptId) {
        this.acceptId = acceptId;
    }

    public Long getAcceptWay() {
        return acceptWay;
    }

    /**
     * Like missionType, this code is a Long.
     */
    public void setAcceptWay(Long acceptWay) {
        this.acceptWay = acceptWay;
    }

    public String getPlanBeginDay() {
        return planBeginDay;
    }

    /**
     * The dates are plain strings stored as given, with no parsing or format check, so their
     * format is whatever the caller supplies.
     */
    public void setPlanBeginDay(String planBeginDay) {
        this.planBeginDay = planBeginDay;
    }

    public String getPlanEndDay() {
        return planEndDay;
    }

    public void setPlanEndDay(String planEndDay) {
        this.planEndDay = planEndDay;
    }

    public String getAppointmentDayTime() {
        return appointmentDayTime;
    }

    /**
     * The appointment time is also kept as an unparsed string.
     */
    public void setAppointmentDayTime(String appointmentDayTime) {
        this.appointmentDayTime = appointmentDayTime;
    }

    public String getMissionContent() {
        return missionContent;
    }

    public void setMissionContent(String missionContent) {
        this.missionContent = missionContent;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public Integer getCustomerPapersType() {
        return customerPapersType;
    }

    /**
     * The certificate type is a raw Integer code that is not checked against any set of values.
     */
    public void setCustomerPapersType(Integer customerPapersType) {
        this.customerPapersType = customerPapersType;
    }

    public String getCustomerPapersNo() {
        return customerPapersNo;
    }

    public void setCustomerPapersNo(String customerPapersNo) {
        this.customerPapersNo = customerPapersNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public Integer getApplyPapersType() {
        return applyPapersType;
    }

    /**
     * The payer's certificate type is a separate field from the customer's, and nothing keeps the
     * two equal.
     */
    public void setApplyPapersType(Integer applyPapersType) {
        this.applyPapersType = applyPapersType;
    }

    public String getApplyPapersNo() {
        return applyPapersNo;
    }

    public void setApplyPapersNo(String applyPapersNo) {
        this.applyPapersNo = applyPapersNo;
    }

    public Integer getAreaType() {
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public OrderWorker getLeaderInfo() {
        return leaderInfo;
    }

    /**
     * The leader is held apart from workerInfos, and nothing here prevents the same worker from
     * appearing in both.
     */
    public void setLeaderInfo(OrderWorker leaderInfo) {
        this.leaderInfo = leaderInfo;
    }

    public List<OrderWorker> getWorkerInfos() {
        return workerInfos;
    }

    /**
     * The caller's list is stored by reference, so later changes to it show through
     * getWorkerInfos.
     */
    public void setWorkerInfos(List<OrderWorker> workerInfos) {
        this.workerInfos = workerInfos;
    }

    public List<Attachment> getCustomerAttachment() {
        return customerAttachment;
    }

    /**
     * The customer photo list is stored by reference, as given.
     */
    public void setCustomerAttachment(List<Attachment> customerAttachment) {
        this.customerAttachment = customerAttachment;
    }

    public List<Attachment> getFaultFile() {
        return faultFile;
    }

    /**
     * The material attachment list is stored by reference, as given.
     */
    public void setFaultFile(List<Attachment> faultFile) {
        this.faultFile = faultFile;
    }

    public Long getDispatcherId() {
        return dispatcherId;
    }

    public void setDispatcherId(Long dispatcherId) {
        this.dispatcherId = dispatcherId;
    }

    public Long getCheckResultId() {
        return checkResultId;
    }

    /**
     * The id of the check result this order is placed from.
     */
    public void setCheckResultId(Long checkResultId) {
        this.checkResultId = checkResultId;
    }

}
