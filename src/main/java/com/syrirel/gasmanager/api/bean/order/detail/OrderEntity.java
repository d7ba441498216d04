/*
 * Holds the full detail view of one work order as a single mutable object. It carries identifiers
 * and state codes for the order and its parent mission, and the assigned department, group and
 * worker. It also carries customer and contractor contact data, fee amounts, and nested records
 * for survey, engineering, indoor installation, gas connection, safety check, attachments and
 * handling history. Every method is a plain accessor that reads or replaces one field, so nothing
 * is derived, validated or cross-checked here; consistency between fields rests with whoever fills
 * the object. An instance is filled through its setters and read back through its getters, and it
 * implements Serializable so a populated instance can be written out as one unit.
 */
package com.syrirel.gasmanager.api.bean.order.detail;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.installation.survey.SurveyEntity;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.entity.OrderWorker;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.GasEntity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorEntity;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.order.business.SafeUseGas;
import com.syrirel.gasmanager.modules.order.business.UseGasConfig;
import com.syrirel.gasmanager.modules.order.business.problem.BusinessProblem;
import com.syrirel.gasmanager.modules.order.shopping.beganinstall.BeganInstall;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordBean;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor. Each wrapper, String, List and nested-entity
 * field starts as null, and each primitive boolean starts as false, until a setter runs. Java
 * serialization of an instance succeeds only when each non-null object it references, including
 * list elements and nested entities, is itself serializable.
 */
public class OrderEntity implements Serializable {
    /**
     * id
     */
    private Long id;

    /**
     * 任务ID
     */
    private Long missionId;

    /**
     * 任务号码
     */
    private String missionNo;

    /**
     * 订单号码
     */
    private String orderNo;

    /**
     * 状态
     */
    private Integer orderState;

    /**
     * 类型
     */
    private Integer orderType;

    /**
     * 工单内容
     */
    private String orderContent;

    /**
     * 要求开始时间
     */
    private Long planBeginTime;

    /**
     * 要求结束时间
     */
    private Long planEndTime;

    /**
     * 执行部门
     */
    private Long workDepartmentId;

    /**
     * 执行班组
     */
    private Long workGroupId;

    /**
     * 执行人
     */
    private Long workerId;

    /**
     * 执行人名称
     */
    private String workName;


    /**
     * 执行人Id
     */
    private String accountId;


    /**
     * 是否私有
     */
    private Boolean isPrivate;

    /**
     * 是否领取
     */
    private Boolean isGetOrder;

    /**
     * 领取时间
     */
    private Long getOrderTime;

    /**
     * 处理类型
     */
    private Integer dealType;

    /**
     * 处理时间
     */
    private Long dealTime;

    /**
     * 处理内容
     */
    private String dealContent;

    /**
     * 处理信息
     */
    private String dealInfos;

    /**
     * 是否上传过文件
     */
    private Boolean hasFiles;

    /**
     * 是否是转派
     */
    private Boolean isForward;

    /**
     * 转派次数
     */
    private Integer forwardIndex;

    /**
     * 源单据id（当前派单的父工单Id）
     */
    private Long originalId;

    /**
     * 源单据号码
     */
    private String originalOrderNo;

    /**
     * 结算状态
     */
    private Integer balanceState;

    /**
     * 耗时
     */
    private Long costTime;

    /**
     * 满意度
     */
    private Integer satisfaction;

    /**
     * 满意度备注
     */
    private String satisfactionRemarks;

    /**
     * 是否允许提交
     */
    private Boolean isAllowSubmit;

    /**
     * 预备字段
     */
    private Long reserve0;

    /**
     * 预备字段
     */
    private Long reserve1;

    /**
     * 预备字段
     */
    private Long reserve2;

    /**
     * 预备字段
     */
    private Long reserve3;

    /**
     * 预备字段
     */
    private String reserve4;

    /**
     * 版本号
     */
    private Integer version;

    /**
     * 紧急程度
     */
    private Integer urgentLevel;

    /**
     * 任务类型
     */
    private Long missionType;

    /**
     * 任务类型编码
     */
    private String missionTypeCode;

    /**
     * 任务类型名称
     */
    private String missionTypeName;

    /**
     * 受理方式Id
     */
    private Long acceptWay;

    /**
     * 是否承包人
     */
    private Boolean isLeader;

    /**
     * 受理方式名称
     */
    private String acceptWayName;

    /**
     * 受理人Id
     */
    private Long acceptId;

    /**
     * 受理人名称
     */
    private String acceptName;

    /**
     * 派单人Id
     */
    private Long dispatchId;

    /**
     * 派单人名称
     */
    private String dispatchName;

    /**
     * 派单时间
     */
    private Long dispatchTime;

    /**
     * 业务Id
     */
    private Long bussinessId;

    /**
     * 业务号码
     */
    private String bussinessNo;

    /**
     * 业务明细Id
     */
    private Long bussinessDetailId;

    /**
     * 业务明细号码
     */
    private String bussinessDetailNo;

    /**
     * 业务明细状态
     */
    private Long bussinessSign;

    /**
     * 任务内容
     */
    private String missionContent;

    /**
     * 任务状态
     */
    private Integer missionState;

    /**
     * 燃气账号
     */
    private String accountCode;

    /**
     * 用户名称
     */
    private String customerName;

    /**
     * 用户电话
     */
    private String customerPhone;

    /**
     * 用户证件类型
     */
    private Integer customerPapersType;

    /**
     * 用户证件号码
     */
    private String customerPapersNo;

    /**
     * 用气地址
     */
    private String address;

    /**
     * 室内标识
     */
    private Boolean isIndoor;

    /**
     * 承包人名称
     */
    private String applyName;

    /**
     * 承包人电话
     */
    private String applyPhone;

    /**
     * 承包人证件类型
     */
    private Integer applyPapersType;

    /**
     * 承包人证件号码
     */
    private String applyPapersNo;

    /**
     * 是否有费用
     */
    private Boolean hasFee;

    /**
     * 总费用
     */
    private Long totalMoney;

    /**
     * 减免金额
     */
    private Long discountMoney;

    /**
     * 应缴金额
     */
    private Long totalPay;

    /**
     * 因子(区域类型)
     */
    private Integer areaType;


    /**
     * 自己定义报警器 返回前端的
     */
    private orderAlarmInfo orderAlarm;

    /**
     * Returns the stored object itself, so changes made through the returned reference are seen by
     * this order as well.
     */
    public orderAlarmInfo getOrderAlarm() {
        return orderAlarm;
    }

    /**
     * Stores the given reference as it is, null included; this accessor pair sits among the field
     * declarations but works like every other accessor in the class.
     */
    public void setOrderAlarm(orderAlarmInfo orderAlarm) {
        this.orderAlarm = orderAlarm;
    }

    /**
     * 用户附件
     */
    private List<InstallFile> customerAttachment;

    /**
     * 故障标注
     */
    private List<InstallFile> faultFile;

    /**
     * 完工签字
     */
    private List<InstallFile> orderFinishFile;

    /**
     * 处理记录
     */
    private List<RecordEntity> dealRecord;

    /**
     * 勘察信息
     */
    private SurveyEntity surveyInfo;

    /**
     * 工程信息
     */
    private WorkCaseEntity workInfo;

    /**
     * 室内信息
     */
    private IndoorEntity indoorInfo;

    /**
     * 通气信息
     */
    private GasEntity unsealInfo;

    /**
     * 费用修改权限
     */
    private Boolean leaderUpdateCharge; // 管理员是否允许修改费用明细
    /**
     * Like leaderUpdateCharge, this is a Boolean wrapper, so null means the permission was never
     * set. Callers that unbox it with a plain if test get a NullPointerException in that case
     * rather than false.
     */
    private Boolean workerUpdateCharge; // 承包人是否允许修改费用明细


    /**
     * 安检信息
     */
    private CheckRecordBean checkInfo;


    /**
     * 约定施工信息
     */
    private String appointmentUsername; // 约定联系人
    /**
     * Free text; no phone format is checked when it is set.
     */
    private String appointmentTel; // 约定联系电话
    /**
     * Kept as a String, unlike planBeginTime, planEndTime and dispatchTime, which are Long. It
     * cannot be compared with those fields without parsing it first.
     */
    private String appointmentTime; // 约定开工时间


    /**
     * 维修签字
     */
    private List<InstallFile> repairSignFile;

    /**
     * 是否有共同施工方
     */
    private boolean hasPartner;

    /**
     * 承包人信息
     */
    private OrderWorker orderWorker;
    /**
     * 执行类型(报装执行类型)
     */
    private Integer orderExecute;
    /**
     * 勘察项目类型
     */
    private Integer projectType;

    /**
     * 勘察项目类型Name
     */
    private String projectTypeName;

    /**
     * Primitive boolean, so unlike the Boolean flags above it can never be null and reads false on
     * a fresh instance; a reader cannot tell "never set" from "no charge needed".
     */
    private boolean needCharge;
    /**
     * Same primitive default as needCharge: it stays false until setNeedMaterial(true) is called.
     */
    private boolean needMaterial;
    /**
     * Held as a String, so the amount is not numeric here; any unit or rounding comes from whoever
     * sets it.
     */
    private String currentMonthAverageDailyGas; // 日均用气量

    /**
     * Uses the is prefix because needMaterial is a primitive boolean, which JavaBeans
     * introspection accepts as the getter of property needMaterial.
     */
    public boolean isNeedMaterial() {
        return needMaterial;
    }

    /**
     * Writes the primitive directly, so there is no null state to clear; passing false restores
     * the default.
     */
    public void setNeedMaterial(boolean needMaterial) {
        this.needMaterial = needMaterial;
    }

    /**
     * 用户状态
     */
    private String applyUserState;
    /**
     * 用户关系
     */
    private String applyUserRelation;
    /**
     * 是否显示用气信息标题签字
     */
    private Boolean showSignInfo;
    /**
     * 是否显示采暖协议书
     */
    private Boolean showHeatingAgreement;

    /**
     * Stored independently of showHeatingAgreement and agreeHeatingAgreement. Nothing here links
     * the three, so agreement text can be set while the show flag is false or null.
     */
    private String heatingAgreementInfo;// 采暖协议信息
    /**
     * Boolean wrapper: null means no answer was recorded, which is distinct from an explicit
     * false.
     */
    private Boolean agreeHeatingAgreement; // 用户是否同意采暖协议

    /**
     * 用气类型
     */
    private Integer gasChangeType;
    /**
     * 燃气类型
     */
    private Integer serviceType;

    /**
     * Integer code kept apart from gasChangeType and serviceType; none of the three is checked
     * against the others here.
     */
    private Integer useGasType; // 报修用户-用气类型
    /**
     * Stored as given, with no link to accountCode or accountId.
     */
    private String thirdPartyAccountNo; // 第三方账户号码
    /**
     * Integer code; which values are valid is not enforced in this class.
     */
    private Integer systemSource; // 数据来源
    /**
     * The setter keeps the caller's list reference, so later changes to that list show up here
     * too, and null stays null rather than becoming empty.
     */
    private List<BusinessProblem> checkSituationDetailVOList; // 报修 隐患情况
    /**
     * Nested object stored by reference, like the survey and work-case entities.
     */
    private BeganInstall mallInstallVO; // 报修开工单 用户资料和选择
    private UseGasConfig useGasConfig;
    private SafeUseGas safeUseGas;
    /**
     * Numeric status. accountStatusStr is a separate String that is not derived from it, so the
     * two can disagree when only one of them is set.
     */
    private Integer accountStatus; // 账户状态
    private String accountStatusStr;
    /**
     * Boolean wrapper read through isCanConstruction, so an unset value comes back as null, not
     * false.
     */
    private Boolean canConstruction; // 允许施工

    /**
     * Stays null when no reason was recorded; it is not tied to orderState in this class.
     */
    private String operateInfoReason; // 退单原因

    private String remarks; // 注意事项

    /**
     * Returns the wrapper, not a primitive, so a test like if (order.isCanConstruction()) throws
     * NullPointerException when the flag was never set.
     */
    public Boolean isCanConstruction() {
        return canConstruction;
    }

    /**
     * Accepts null, which clears the flag back to its unset state.
     */
    public void setCanConstruction(Boolean canConstruction) {
        this.canConstruction = canConstruction;
    }

    /**
     * Returns the numeric status only; a display string must be read through getAccountStatusStr.
     */
    public Integer getAccountStatus() {
        return accountStatus;
    }

    /**
     * Does not touch accountStatusStr. For example, setting 2 here leaves the string at whatever
     * value it held before.
     */
    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }


    /**
     * Nothing in this class checks id against originalId, missionId or bussinessId.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Primitive boolean with an is getter, which JavaBeans introspection exposes as property
     * hasPartner.
     */
    public boolean isHasPartner() {
        return hasPartner;
    }

    public void setHasPartner(boolean hasPartner) {
        this.hasPartner = hasPartner;
    }

    /**
     * Returns the stored contractor object itself, or null when none was set.
     */
    public OrderWorker getOrderWorker() {
        return orderWorker;
    }

    public void setOrderWorker(OrderWorker orderWorker) {
        this.orderWorker = orderWorker;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public String getApplyUserState() {
        return applyUserState;
    }

    public void setApplyUserState(String applyUserState) {
        this.applyUserState = applyUserState;
    }

    public String getApplyUserRelation() {
        return applyUserRelation;
    }

    public void setApplyUserRelation(String applyUserRelation) {
        this.applyUserRelation = applyUserRelation;
    }

    /**
     * Boolean wrapper: null means the flag was never set.
     */
    public Boolean getShowSignInfo() {
        return showSignInfo;
    }

    public void setShowSignInfo(Boolean showSignInfo) {
        this.showSignInfo = showSignInfo;
    }

    public Boolean getShowHeatingAgreement() {
        return showHeatingAgreement;
    }

    public void setShowHeatingAgreement(Boolean showHeatingAgreement) {
        this.showHeatingAgreement = showHeatingAgreement;
    }

    public String getHeatingAgreementInfo() {
        return heatingAgreementInfo;
    }

    public void setHeatingAgreementInfo(String heatingAgreementInfo) {
        this.heatingAgreementInfo = heatingAgreementInfo;
    }

    public Boolean getAgreeHeatingAgreement() {
        return agreeHeatingAgreement;
    }

    public void setAgreeHeatingAgreement(Boolean agreeHeatingAgreement) {
        this.agreeHeatingAgreement = agreeHeatingAgreement;
    }

    /**
     * missionId and missionNo are set separately, and nothing keeps them describing the same
     * mission.
     */
    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public String getMissionNo() {
        return missionNo;
    }

    public void setMissionNo(String missionNo) {
        this.missionNo = missionNo;
    }

    /**
     * Stored as given; uniqueness of order numbers is not checked here.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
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

    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }

    /**
     * Reads the same field as getPrivate. JavaBeans naming therefore yields two properties,
     * isPrivate and private, backed by one value.
     */
    public Boolean getIsPrivate() {
        return isPrivate;
    }

    /**
     * Writes the same field as setPrivate, so a mapper that fills both properties keeps whichever
     * setter it calls last.
     */
    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    /**
     * Reads the same field as getGetOrder, giving the two property names isGetOrder and getOrder
     * for one value.
     */
    public Boolean getIsGetOrder() {
        return isGetOrder;
    }

    /**
     * Writes the same field as setGetOrder, so the later of the two calls wins.
     */
    public void setIsGetOrder(Boolean isGetOrder) {
        this.isGetOrder = isGetOrder;
    }

    /**
     * Not set automatically when isGetOrder turns true; the two fields are written separately.
     */
    public Long getGetOrderTime() {
        return getOrderTime;
    }

    public void setGetOrderTime(Long getOrderTime) {
        this.getOrderTime = getOrderTime;
    }

    public Integer getDealType() {
        return dealType;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    /**
     * Its setter appears further down, after the workName and duplicate flag accessors, but reads
     * and writes the same dealTime field.
     */
    public Long getDealTime() {
        return dealTime;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    /**
     * Second getter for isPrivate; it returns exactly what getIsPrivate returns.
     */
    public Boolean getPrivate() {
        return isPrivate;
    }

    /**
     * Second setter for isPrivate; it overwrites any value set through setIsPrivate.
     */
    public void setPrivate(Boolean aPrivate) {
        isPrivate = aPrivate;
    }

    /**
     * Second getter for isGetOrder, returning the same value as getIsGetOrder.
     */
    public Boolean getGetOrder() {
        return isGetOrder;
    }

    /**
     * Second setter for isGetOrder; it overwrites a value written by setIsGetOrder.
     */
    public void setGetOrder(Boolean getOrder) {
        isGetOrder = getOrder;
    }

    /**
     * Paired with getDealTime above; the value is stored as a Long with no range check.
     */
    public void setDealTime(Long dealTime) {
        this.dealTime = dealTime;
    }

    public String getDealContent() {
        return dealContent;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }

    public String getDealInfos() {
        return dealInfos;
    }

    public void setDealInfos(String dealInfos) {
        this.dealInfos = dealInfos;
    }

    public Boolean getHasFiles() {
        return hasFiles;
    }

    public void setHasFiles(Boolean hasFiles) {
        this.hasFiles = hasFiles;
    }

    /**
     * Integer code with no allowed range enforced; missionState is a separate field and is not
     * updated with it.
     */
    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    /**
     * Named after forward rather than isForward, so introspection exposes property forward for the
     * isForward field.
     */
    public Boolean getForward() {
        return isForward;
    }

    /**
     * Does not change forwardIndex or originalId. For example, setForward(true) on a fresh
     * instance leaves forwardIndex null.
     */
    public void setForward(Boolean forward) {
        isForward = forward;
    }

    /**
     * Stored as given; nothing increments it when an order is forwarded.
     */
    public Integer getForwardIndex() {
        return forwardIndex;
    }

    public void setForwardIndex(Integer forwardIndex) {
        this.forwardIndex = forwardIndex;
    }

    /**
     * Not checked against id, so an order can name itself or a missing order as its source.
     */
    public Long getOriginalId() {
        return originalId;
    }

    public void setOriginalId(Long originalId) {
        this.originalId = originalId;
    }

    public String getOriginalOrderNo() {
        return originalOrderNo;
    }

    public void setOriginalOrderNo(String originalOrderNo) {
        this.originalOrderNo = originalOrderNo;
    }

    public Integer getBalanceState() {
        return balanceState;
    }

    public void setBalanceState(Integer balanceState) {
        this.balanceState = balanceState;
    }

    public Long getCostTime() {
        return costTime;
    }

    public void setCostTime(Long costTime) {
        this.costTime = costTime;
    }

    /**
     * Integer stored without a range check; satisfactionRemarks is set on its own.
     */
    public Integer getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(Integer satisfaction) {
        this.satisfaction = satisfaction;
    }

    public String getSatisfactionRemarks() {
        return satisfactionRemarks;
    }

    public void setSatisfactionRemarks(String satisfactionRemarks) {
        this.satisfactionRemarks = satisfactionRemarks;
    }

    /**
     * Exposes property allowSubmit for the isAllowSubmit field, following the same naming as
     * getForward.
     */
    public Boolean getAllowSubmit() {
        return isAllowSubmit;
    }

    public void setAllowSubmit(Boolean allowSubmit) {
        isAllowSubmit = allowSubmit;
    }

    /**
     * reserve0 to reserve3 are Long and reserve4 is a String; this class gives them no meaning
     * beyond storing them.
     */
    public Long getReserve0() {
        return reserve0;
    }

    public void setReserve0(Long reserve0) {
        this.reserve0 = reserve0;
    }

    public Long getReserve1() {
        return reserve1;
    }

    public void setReserve1(Long reserve1) {
        this.reserve1 = reserve1;
    }

    public Long getReserve2() {
        return reserve2;
    }

    public void setReserve2(Long reserve2) {
        this.reserve2 = reserve2;
    }

    public Long getReserve3() {
        return reserve3;
    }

    public void setReserve3(Long reserve3) {
        this.reserve3 = reserve3;
    }

    public String getReserve4() {
        return reserve4;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public Integer getUrgentLevel() {
        return urgentLevel;
    }

    public void setUrgentLevel(Integer urgentLevel) {
        this.urgentLevel = urgentLevel;
    }

    /**
     * A Long id kept apart from missionTypeCode and missionTypeName. Setting one does not fill the
     * other two.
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
     * acceptWay holds an id and acceptWayName a display name; the two are set independently.
     */
    public Long getAcceptWay() {
        return acceptWay;
    }

    public void setAcceptWay(Long acceptWay) {
        this.acceptWay = acceptWay;
    }

    public Long getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(Long acceptId) {
        this.acceptId = acceptId;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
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

    /**
     * Long value stored as given, with the same type as planBeginTime and planEndTime.
     */
    public Long getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(Long dispatchTime) {
        this.dispatchTime = dispatchTime;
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

    public String getMissionContent() {
        return missionContent;
    }

    public void setMissionContent(String missionContent) {
        this.missionContent = missionContent;
    }

    public Integer getMissionState() {
        return missionState;
    }

    public void setMissionState(Integer missionState) {
        this.missionState = missionState;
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

    /**
     * Exposes property indoor for the isIndoor field; null means unset, not outdoor.
     */
    public Boolean getIndoor() {
        return isIndoor;
    }

    public void setIndoor(Boolean indoor) {
        isIndoor = indoor;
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

    public void setApplyPapersType(Integer applyPapersType) {
        this.applyPapersType = applyPapersType;
    }

    public String getApplyPapersNo() {
        return applyPapersNo;
    }

    public void setApplyPapersNo(String applyPapersNo) {
        this.applyPapersNo = applyPapersNo;
    }

    /**
     * Not derived from the money fields: hasFee can be false while totalMoney holds a positive
     * amount.
     */
    public Boolean getHasFee() {
        return hasFee;
    }

    public void setHasFee(Boolean hasFee) {
        this.hasFee = hasFee;
    }

    /**
     * The three money fields are plain Longs with no arithmetic here. For example, setting
     * totalMoney to 100 and discountMoney to 20 leaves totalPay null until setTotalPay is called.
     */
    public Long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Long totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * No check keeps the discount at or below totalMoney, and negative values are accepted.
     */
    public Long getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(Long discountMoney) {
        this.discountMoney = discountMoney;
    }

    /**
     * Returns only what setTotalPay stored; it is never recomputed from totalMoney and
     * discountMoney.
     */
    public Long getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(Long totalPay) {
        this.totalPay = totalPay;
    }

    public Integer getAreaType() {
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    /**
     * Returns the stored list itself, so adding to it changes this order's attachments; the value
     * is null when never set.
     */
    public List<InstallFile> getCustomerAttachment() {
        return customerAttachment;
    }

    public void setCustomerAttachment(List<InstallFile> customerAttachment) {
        this.customerAttachment = customerAttachment;
    }

    public List<InstallFile> getFaultFile() {
        return faultFile;
    }

    public void setFaultFile(List<InstallFile> faultFile) {
        this.faultFile = faultFile;
    }

    public List<InstallFile> getOrderFinishFile() {
        return orderFinishFile;
    }

    public void setOrderFinishFile(List<InstallFile> orderFinishFile) {
        this.orderFinishFile = orderFinishFile;
    }

    /**
     * The same list reference is shared with the caller that set it, so order and contents are
     * whatever that caller supplied.
     */
    public List<RecordEntity> getDealRecord() {
        return dealRecord;
    }

    public void setDealRecord(List<RecordEntity> dealRecord) {
        this.dealRecord = dealRecord;
    }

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
     * Exposes property leader for the isLeader field.
     */
    public Boolean getLeader() {
        return isLeader;
    }

    public void setLeader(Boolean leader) {
        isLeader = leader;
    }

    /**
     * Like the other InstallFile lists, this is held by reference and may be null rather than
     * empty.
     */
    public List<InstallFile> getRepairSignFile() {
        return repairSignFile;
    }

    public void setRepairSignFile(List<InstallFile> repairSignFile) {
        this.repairSignFile = repairSignFile;
    }

    public String getAcceptWayName() {
        return acceptWayName;
    }

    public void setAcceptWayName(String acceptWayName) {
        this.acceptWayName = acceptWayName;
    }

    public Integer getOrderExecute() {
        return orderExecute;
    }

    public void setOrderExecute(Integer orderExecute) {
        this.orderExecute = orderExecute;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public Integer getGasChangeType() {
        return gasChangeType;
    }

    public void setGasChangeType(Integer gasChangeType) {
        this.gasChangeType = gasChangeType;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public String getThirdPartyAccountNo() {
        return thirdPartyAccountNo;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
    }

    public Integer getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(Integer systemSource) {
        this.systemSource = systemSource;
    }

    /**
     * Returns the list passed to the setter, or null; nothing here filters or sorts it.
     */
    public List<BusinessProblem> getCheckSituationDetailVOList() {
        return checkSituationDetailVOList;
    }

    public void setCheckSituationDetailVOList(List<BusinessProblem> checkSituationDetailVOList) {
        this.checkSituationDetailVOList = checkSituationDetailVOList;
    }

    public BeganInstall getMallInstallVO() {
        return mallInstallVO;
    }

    public void setMallInstallVO(BeganInstall mallInstallVO) {
        this.mallInstallVO = mallInstallVO;
    }

    public UseGasConfig getUseGasConfig() {
        return useGasConfig;
    }

    public void setUseGasConfig(UseGasConfig useGasConfig) {
        this.useGasConfig = useGasConfig;
    }

    /**
     * Boolean wrapper: a null permission has to be handled before unboxing.
     */
    public Boolean getLeaderUpdateCharge() {
        return leaderUpdateCharge;
    }

    public void setLeaderUpdateCharge(Boolean leaderUpdateCharge) {
        this.leaderUpdateCharge = leaderUpdateCharge;
    }

    public Boolean getWorkerUpdateCharge() {
        return workerUpdateCharge;
    }

    public void setWorkerUpdateCharge(Boolean workerUpdateCharge) {
        this.workerUpdateCharge = workerUpdateCharge;
    }

    public String getAppointmentTel() {
        return appointmentTel;
    }

    public void setAppointmentTel(String appointmentTel) {
        this.appointmentTel = appointmentTel;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public CheckRecordBean getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(CheckRecordBean checkInfo) {
        this.checkInfo = checkInfo;
    }

    /**
     * Stored as given; nothing in this class increments it when other fields change.
     */
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getAppointmentUsername() {
        return appointmentUsername;
    }

    public void setAppointmentUsername(String appointmentUsername) {
        this.appointmentUsername = appointmentUsername;
    }

    public SafeUseGas getSafeUseGas() {
        return safeUseGas;
    }

    public void setSafeUseGas(SafeUseGas safeUseGas) {
        this.safeUseGas = safeUseGas;
    }

    public String getOperateInfoReason() {
        return operateInfoReason;
    }

    public void setOperateInfoReason(String operateInfoReason) {
        this.operateInfoReason = operateInfoReason;
    }

    /**
     * A String, unlike workerId, which is a Long; the two are not kept in step.
     */
    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Always returns a definite true or false, because the field is primitive.
     */
    public boolean isNeedCharge() {
        return needCharge;
    }

    public void setNeedCharge(boolean needCharge) {
        this.needCharge = needCharge;
    }

    /**
     * Independent of accountStatus; it returns only what setAccountStatusStr stored.
     */
    public String getAccountStatusStr() {
        return accountStatusStr;
    }

    public void setAccountStatusStr(String accountStatusStr) {
        this.accountStatusStr = accountStatusStr;
    }

    /**
     * Returns the raw String with no numeric parsing.
     */
    public String getCurrentMonthAverageDailyGas() {
        return currentMonthAverageDailyGas;
    }

    public void setCurrentMonthAverageDailyGas(String currentMonthAverageDailyGas) {
        this.currentMonthAverageDailyGas = currentMonthAverageDailyGas;
    }

    /**
     * Free text returned exactly as set, or null.
     */
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
