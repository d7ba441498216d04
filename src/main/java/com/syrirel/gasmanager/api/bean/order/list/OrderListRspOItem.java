/*
 * Describes one row in a paged order list: OrderListRspO fixes ResponsePage to this type, so each
 * page holds these items. It repeats most fields of the detail bean RecordEntity and adds a
 * primitive blacklist flag, a payment state and a system source. It leaves out describe, dealType,
 * dispatchTime and lastOperateUsername. All members are private fields behind plain getters and
 * setters with no validation or derived values, so boxed fields stay null until set and setters
 * keep the passed references as is.
 */
package com.syrirel.gasmanager.api.bean.order.list;

import com.syrirel.gasmanager.modules.installation.survey.SurveyEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.GasEntity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorEntity;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;

import java.io.Serializable;

/**
 * Serializable, so the four linked installation-stage objects are written with each item and must
 * be serializable themselves. With no serialVersionUID declared, the id is computed from the class
 * shape and changes when members change.
 */
public class OrderListRspOItem implements Serializable {

    //是否黑名单
    private boolean isBlack;

    /**
     * isBlack is a primitive boolean, so it defaults to false rather than null, and an unset item
     * reads as not blacklisted. Under bean naming, the is-prefixed getter and setBlack expose the
     * property black.
     */
    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    /**
     * payState is a boxed Integer declared below its accessors; that placement is legal Java, and
     * the field is null until setPayState runs.
     */
    public Integer getPayState() {
        return payState;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    //支付状态
    private Integer payState;

    /**
     * type : long
     * txt : 任务明细id
     */
    private Long taskDetailId;

    //订单id
    private Long orderId;

    //单号
    private String orderNo;

    /**
     * type : String
     * txt : 送钉日期
     * regex :
     */
    private String sendDayTime;

    /**
     * type : String
     * txt : 任务编号
     */
    private String missionNo;

    /**
     * type : long
     * txt : 任务类型id
     * regex :
     */
    private Long missionType;

    /**
     * type : String
     * txt : 任务类型名称
     * regex :
     */
    private String missionTypeName;

    /**
     * type : String
     * txt : 任务类型编码
     * regex :
     */
    private String missionTypeCode;


    /**
     * type : String
     * txt : 客户名称
     * regex :
     */
    private String customerName;

    /**
     * type : String
     * txt : 联系地址
     * regex :
     */
    private String address;

    /**
     * type : long
     * txt : 接单方式
     * regex :
     */
    private Long acceptWay;

    /**
     * type : String
     * txt : 任务内容
     * regex :
     */
    private String missionContent;

    /**
     * type : String
     * txt : 客户电话
     * regex :
     */
    private String customerPhone;

    /**
     * type : String
     * txt : 单表号
     * regex :
     */
    private String accountCode;

    /**
     * type : int
     * txt : 紧急程度
     * regex :
     */
    private Integer urgentLevel;

    /**
     * type : long
     * txt : 预约时间
     * regex :
     */
    private Long appointmentTime;


    /**
     * type : int
     * txt : 工单状态
     * regex :
     */
    private Integer orderState;

    /**
     * type : long
     * txt : 工作人员Id
     * regex :
     */
    private Long workerId;

    /**
     * type : String
     * txt : 工作人员姓名
     * regex :
     */
    private String workerName;

    /**
     * type : long
     * txt : 工作组Id
     * regex :
     */
    private Long workGroupId;

    /**
     * type : String
     * txt : 工作组名称
     * regex :
     */
    private String workGroupName;

    /**
     * type : long
     * txt : 工作部门Id
     * regex :
     */
    private Long workDepartmentId;

    /**
     * type : string
     * txt : 工作部门名称
     * regex :
     */
    private String workDepartmentName;

    /**
     * type : long
     * txt : 预计开始时间
     * regex :
     */
    private Long planBeginTime;

    /**
     * type : long
     * txt : 预计结束时间
     * regex :
     */
    private Long planEndTime;

    /**
     * type : long
     * txt : 调度人员Id
     * regex :
     */
    private Long dispatchId;

    /**
     * type : String
     * txt : 调度人员姓名
     * regex :
     */
    private String dispatchName;

    /**
     * type : long
     * txt : 总金额
     * regex :
     */
    private Long totalMoney;

    /**
     * type : long
     * txt : 优惠金额
     * regex :
     */
    private Long discountMoney;

    /**
     * type : long
     * txt : 总支付
     * regex :
     */
    private Long totalPay;

    /**
     * type : bool
     * txt : 是否收费 false:否 true:是
     * regex :
     */
    private Boolean hasFee;

    /**
     * type : long
     * txt : 处理时间
     * regex :
     */
    private Long dealTime;

    /**
     * type : String
     * txt :处理描述
     * regex :
     */
    private String dealContent;

    /**
     * type : int
     * txt : 区域
     */
    private Integer areaType;

    /**
     * type : long
     * txt : 接单时间
     */
    private Long getOrderTime;


    /**
     * 辅助字段
     */
    private SurveyEntity surveyInfo;
    /**
     * Like surveyInfo, this holds the caller's reference, so one stage object can be shared by
     * several list items and by a detail record.
     */
    private IndoorEntity indoorInfo;
    /**
     * getWorkInfo returns this exact object, so callers changing it also change the list item.
     */
    private WorkCaseEntity workInfo;
    /**
     * Typed GasEntity but exposed through getUnsealInfo and setUnsealInfo, so mapping tools see
     * the property unsealInfo.
     */
    private GasEntity unsealInfo;

    /**
     * Same role as RecordEntity.orderContent: opaque text that nothing here parses or checks.
     */
    private String orderContent;

    /**
     * orderId and orderNo are independent; setting one leaves the other unchanged.
     */
    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * orderNo is a free-form String with no format or length check.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * sendDayTime stays a String here as in RecordEntity, while the other times are Long.
     */
    public String getSendDayTime() {
        return sendDayTime;
    }

    public void setSendDayTime(String sendDayTime) {
        this.sendDayTime = sendDayTime;
    }

    public String getMissionNo() {
        return missionNo;
    }

    public void setMissionNo(String missionNo) {
        this.missionNo = missionNo;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    public String getWorkDepartmentName() {
        return workDepartmentName;
    }

    public void setWorkDepartmentName(String workDepartmentName) {
        this.workDepartmentName = workDepartmentName;
    }

    public Long getWorkDepartmentId() {
        return workDepartmentId;
    }

    public void setWorkDepartmentId(Long workDepartmentId) {
        this.workDepartmentId = workDepartmentId;
    }

    public Long getWorkGroupId() {
        return workGroupId;
    }

    public void setWorkGroupId(Long workGroupId) {
        this.workGroupId = workGroupId;
    }

    /**
     * workerId, workGroupId and workDepartmentId are set apart from their name fields, so a list
     * row can show an id with a null name if only one setter was called.
     */
    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }

    /**
     * orderState is a boxed Integer with no range check; any value, or null, is stored as given.
     */
    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    /**
     * missionType holds an id only; missionTypeName and missionTypeCode must be set separately to
     * show a readable type.
     */
    public Long getMissionType() {
        return missionType;
    }

    public void setMissionType(Long missionType) {
        this.missionType = missionType;
    }

    public String getMissionTypeName() {
        return missionTypeName;
    }

    public void setMissionTypeName(String missionTypeName) {
        this.missionTypeName = missionTypeName;
    }

    public String getMissionTypeCode() {
        return missionTypeCode;
    }

    public void setMissionTypeCode(String missionTypeCode) {
        this.missionTypeCode = missionTypeCode;
    }

    /**
     * urgentLevel accepts any Integer; no check limits it to particular levels.
     */
    public Integer getUrgentLevel() {
        return urgentLevel;
    }

    public void setUrgentLevel(Integer urgentLevel) {
        this.urgentLevel = urgentLevel;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    /**
     * Time fields here are boxed Long values; unboxing a null one, for example comparing
     * appointmentTime with <, throws NullPointerException.
     */
    public Long getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(Long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    /**
     * Reads isAllowSubmit, whose field is declared further down beside systemSource; under bean
     * naming the property is allowSubmit.
     */
    public Boolean getAllowSubmit() {
        return isAllowSubmit;
    }

    public void setAllowSubmit(Boolean allowSubmit) {
        isAllowSubmit = allowSubmit;
    }

    public Long getAcceptWay() {
        return acceptWay;
    }

    public void setAcceptWay(Long acceptWay) {
        this.acceptWay = acceptWay;
    }

    public String getMissionContent() {
        return missionContent;
    }

    public void setMissionContent(String missionContent) {
        this.missionContent = missionContent;
    }

    /**
     * hasFee is a boxed Boolean, so an unset item returns null instead of false, unlike isBlack.
     */
    public Boolean getHasFee() {
        return hasFee;
    }

    public void setHasFee(Boolean hasFee) {
        this.hasFee = hasFee;
    }

    /**
     * totalMoney, discountMoney and totalPay are independent; for example, setting 500 and 100
     * leaves totalPay null unless setTotalPay is called.
     */
    public Long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public Long getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(Long discountMoney) {
        this.discountMoney = discountMoney;
    }

    public Long getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(Long totalPay) {
        this.totalPay = totalPay;
    }

    public Long getPlanBeginTime() {
        return planBeginTime;
    }

    public void setPlanBeginTime(Long planBeginTime) {
        this.planBeginTime = planBeginTime;
    }

    public Long getPlanEndTime() {
        return planEndTime;
    }

    /**
     * planEndTime is not checked against planBeginTime; either order is stored as given.
     */
    public void setPlanEndTime(Long planEndTime) {
        this.planEndTime = planEndTime;
    }

    public Long getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(Long dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
    }

    public Long getDealTime() {
        return dealTime;
    }

    public void setDealTime(Long dealTime) {
        this.dealTime = dealTime;
    }

    public String getDealContent() {
        return dealContent;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }

    /**
     * areaType is any Integer or null; this class maps no codes to meanings.
     */
    public Integer getAreaType() {
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    /**
     * Returns the stored SurveyEntity reference; null here means setSurveyInfo was never called or
     * was passed null.
     */
    public SurveyEntity getSurveyInfo() {
        return surveyInfo;
    }

    public void setSurveyInfo(SurveyEntity surveyInfo) {
        this.surveyInfo = surveyInfo;
    }

    public WorkCaseEntity getWorkInfo() {
        return workInfo;
    }

    public void setWorkInfo(WorkCaseEntity workInfo) {
        this.workInfo = workInfo;
    }

    public IndoorEntity getIndoorInfo() {
        return indoorInfo;
    }

    public void setIndoorInfo(IndoorEntity indoorInfo) {
        this.indoorInfo = indoorInfo;
    }

    public GasEntity getUnsealInfo() {
        return unsealInfo;
    }

    public void setUnsealInfo(GasEntity unsealInfo) {
        this.unsealInfo = unsealInfo;
    }

    /**
     * 是否允许提交
     */
    private Boolean isAllowSubmit;

    //系统来源
    private Integer systemSource;

    /**
     * The field name starts with get, so this getter's bean property is getOrderTime; renaming it
     * changes the key seen by bean-based serializers.
     */
    public Long getGetOrderTime() {
        return getOrderTime;
    }

    public void setGetOrderTime(Long getOrderTime) {
        this.getOrderTime = getOrderTime;
    }

    /**
     * systemSource is a field of this list item only; RecordEntity has no counterpart. It is
     * boxed, so it is null until setSystemSource runs.
     */
    public Integer getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(Integer systemSource) {
        this.systemSource = systemSource;
    }
}
