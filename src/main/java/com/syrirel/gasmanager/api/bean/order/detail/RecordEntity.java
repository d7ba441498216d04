/*
 * Carries the full detail of one work-order record as a serializable bean. It holds business
 * identifiers, customer and contact data, and the assignment to worker, group and department. It
 * also holds dispatch and scheduling times, amounts, handling results, and four linked
 * installation-stage objects. Every member is a private field reached through a plain getter and
 * setter pair, with no validation, defaults or derived values, so each field stays null until a
 * caller sets it. Setters keep the passed reference as is, so the linked survey, indoor, work-case
 * and gas objects are shared with whoever supplied them, and fields can be set in any order.
 */
package com.syrirel.gasmanager.api.bean.order.detail;

import com.syrirel.gasmanager.modules.installation.survey.SurveyEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.GasEntity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorEntity;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;

import java.io.Serializable;

/**
 * Implementing Serializable means every non-transient field, including the four linked stage
 * objects, is written out with the record; serialization fails at runtime if any of those objects
 * is not itself serializable.
 */
public class RecordEntity implements Serializable {

    /**
     * Fixed stream version id: keeping it unchanged lets previously serialized records still
     * deserialize after compatible field changes, while changing it makes every older serialized
     * form fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6711442054532399800L;

//-----------------------------------------通用业务信息-----------------------------------------

    /**
     * type : long
     * txt : 任务明细id
     */
    private Long taskDetailId;

    /**
     * type : String
     * txt : 任务编号
     */
    private String missionNo;

    /**
     * type : String
     * txt : 单号
     * reg :
     */
    private String orderNo;

    /**
     * type : String
     * txt : 送钉日期
     * regex :
     */
    private String sendDayTime;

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
     * txt : 接单方式 0：线上 1：线下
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
     * type : int
     * txt : 紧急程度 0：非紧急 1：急件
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
     * type : bool
     * txt : 是否允许提交
     * regex :
     */
    private Boolean isAllowSubmit;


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

    //完结订单jsonString集合
    private String orderContent;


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
     * txt : 调度时间
     */
    private Long dispatchTime;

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
     * txt : 处理描述
     * regex :
     */
    private String dealContent;

    /**
     * type : int
     * txt : 小区类型 0：小区 1：非小区
     * regex :
     */
    private Integer areaType;

    /**
     * type : long
     * txt : 接单时间
     * regex :
     */
    private Long getOrderTime;

    /**
     * type : String
     * txt : 故障描述
     */
    private String describe;

    /**
     * type : String
     * txt : 单表号
     * regex :
     */
    private String accountCode;

    /**
     * 辅助字段
     */
    private SurveyEntity surveyInfo;
    /**
     * Held by reference like surveyInfo and null until set; readers must check for null before
     * navigating into it.
     */
    private IndoorEntity indoorInfo;
    /**
     * Shares the same reference the caller passed to setWorkInfo, so changes made through either
     * side are seen by both.
     */
    private WorkCaseEntity workInfo;
    /**
     * Typed as GasEntity and exposed through getUnsealInfo and setUnsealInfo, so bean-based
     * mapping uses the property name unsealInfo.
     */
    private GasEntity unsealInfo;

    /**
     * Because the field itself starts with get, the bean property exposed by this getter is
     * getOrderTime, not orderTime; renaming either accessor changes the key any bean-based JSON or
     * mapping tool reads or writes.
     */
    public Long getGetOrderTime() {
        return getOrderTime;
    }

    public void setGetOrderTime(Long getOrderTime) {
        this.getOrderTime = getOrderTime;
    }

    /**
     * Returns the dealType field, which is declared below its accessors; Java lets a field be used
     * anywhere in the class body, so that placement has no effect.
     */
    public Integer getDealType() {
        return dealType;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    /**
     * type : int
     * txt : 处理方式 0：切户 1：燃气 2：关充值卡使用权
     * regex :
     */
    private Integer dealType;

    /**
     * Numeric order id held alongside the string orderNo; the two are set independently and
     * nothing here keeps them consistent.
     */
    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    //订单id
    private Long orderId;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * sendDayTime is stored as a String, unlike the Long time fields, so no parsing or format
     * check happens here.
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
     * Worker, group and department ids and names are six separate fields; setting an id does not
     * fill in its name, so callers must set both to keep them in step.
     */
    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }

    /**
     * Order state is a boxed Integer; null means the state was never set, which is distinct from
     * any numeric state.
     */
    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    /**
     * missionType holds the numeric id while missionTypeName and missionTypeCode are separate
     * strings; none of the three is derived from another.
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
     * appointmentTime, like planBeginTime, planEndTime, dispatchTime, dealTime and getOrderTime,
     * is a boxed Long; unboxing it while null throws NullPointerException.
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

    /**
     * orderContent is kept as an opaque string; this class neither parses nor validates it.
     */
    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    /**
     * The field is isAllowSubmit but the accessors are getAllowSubmit and setAllowSubmit, so under
     * bean naming the property is allowSubmit. Being a boxed Boolean, null is a third state
     * besides true and false.
     */
    public Boolean getAllowSubmit() {
        return isAllowSubmit;
    }

    /**
     * Assigns without this. because the parameter name allowSubmit differs from the field name
     * isAllowSubmit, so there is no shadowing.
     */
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
     * hasFee is a boxed Boolean; code that tests it directly in an if must handle null first or
     * unboxing throws.
     */
    public Boolean getHasFee() {
        return hasFee;
    }

    public void setHasFee(Boolean hasFee) {
        this.hasFee = hasFee;
    }

    /**
     * totalMoney, discountMoney and totalPay have three independent setters and no method here
     * derives one from the others. For example, setting totalMoney 500 and discountMoney 100
     * leaves totalPay at whatever was last set, or null if never set.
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

    public Integer getAreaType() {
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    /**
     * Returns the stored reference itself, not a copy, so mutating the returned SurveyEntity
     * changes this record's survey data.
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
     * describe is a field of this detail bean only; the list bean OrderListRspOItem has no
     * matching field, so a list row carries no describe text.
     */
    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * dispatchTime also exists only on this detail bean, next to dispatchId and dispatchName,
     * which both beans share.
     */
    public Long getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(Long dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

	/**
	 * Declared after most accessors; like the other fields it is null until setLastOperateUsername
	 * is called, and it is serialized with the record.
	 */
	private String lastOperateUsername;//最后操作账号

    public String getLastOperateUsername() {
        return lastOperateUsername;
    }

    public void setLastOperateUsername(String lastOperateUsername) {
        this.lastOperateUsername = lastOperateUsername;
    }
}
