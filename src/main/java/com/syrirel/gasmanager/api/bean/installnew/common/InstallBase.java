/*
 * Serializable, mutable data holder for one install or maintenance order: identifiers, task and
 * project numbers, operator and creator details, status and result codes, remark lists and flags.
 * Every accessor only reads or writes its own field, with no validation or copying, so the object
 * is filled and read by code elsewhere. Only firstStep (true) and result (1) have initializers;
 * enableCopy starts false and every other field starts null. getBaseEntity returns the same object
 * typed as InstallBase.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

import com.syrirel.gasmanager.api.bean.order.list.OrderIdEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 安装单/维护单 抽象实体
 */
public class InstallBase implements Serializable {
    /**
     * Held as a String, unlike the Long ids below, and stored exactly as given.
     */
    private String contractNoConfigId;//合同号规则
    private Long id;//安装单/安装相关维护的单 id
    /**
     * Primitive with an initializer, so a new instance reports true until setFirstStep(false) is
     * called, and the value can never be null.
     */
    private boolean firstStep = true;//是否第一次发送
    private Integer status; // 该单状态
    /**
     * Starts at 1 rather than null; because it is a boxed Integer it can still be set to null
     * later, so readers that unbox it must allow for that.
     */
    private Integer result = 1; // 订单结果回传
    private String operateRoleId; // 操作角色 id
    private String operateUserId; // 操作用户 id
    /**
     * Both task ids are nullable Long values, and nothing here ties them together, so a detail id
     * may be set without a task id.
     */
    private Long taskId; // 既有安装的任务单 id
    private Long taskDetailId; // 既有安装的任务详情单 id
    private Long orgId; // 机构 id
    private Long deptId;
    private String accountId;//收费账户id
    private String deptNo;//部门前缀
    /**
     * Timestamps are plain Long values passed in and out unchanged; this class applies no unit or
     * conversion.
     */
    private Long createTime; // 创建时间
    private Long lastUpdateTime; // 最后修改时间
    private String operateRoleName; // 操作人角色名
    private String operateUserName; // 操作人用户名
    /**
     * Creator and last modifier are separate ManagerInfo references; setting one changes neither
     * the other nor the operateUser fields.
     */
    private ManagerInfo createUser; // 创建人信息
    private ManagerInfo lastUser; // 最后修改人信息
    private Integer resultValue; // 退回条件值
    private String resultRemarks; // 退回条件备注
    /**
     * Null until set; the setter keeps the caller's list itself, so later edits to that list show
     * through the getter, and the reverse.
     */
    private List<DealInfo> orderDealInfos;//当前流程最后一条备注
    /**
     * Same reference behaviour as orderDealInfos; the two lists are independent fields, and
     * nothing here keeps them in step.
     */
    private List<DealInfo> currentOrderInfos;//用于拼接当前流程备注，存库，重复利用
    /**
     * Stored by reference like the lists above; Java serialization of a populated instance throws
     * NotSerializableException unless the element types and the ManagerInfo and HeadInfo values
     * are Serializable too.
     */
    private List<OrderIdEntity> installOrderId; // 订单信息特有id
    private Long missionId; // 签单单 id
    private Integer version;//安装单/维护单 版本号
    private String remark;//备注
    private String taskNo;//安装单任务单编号
    private String taskDetailNo;//安装单详情编号
    private String projectNo;//工程任务单编号
    private HeadInfo projectInfo;//工程信息
    /**
     * Free text stored as given; nothing here parses it or checks it against operateTime.
     */
    private String operateDayTime;//安装日期(YYYY-MM-DD 26日 星期三)
    private Long operateTime;//安装时间
    /**
     * Boxed, so besides the 0 and 1 codes it can also be null when never set.
     */
    private Integer sendState;//0已发送、1未发送
    /**
     * Primitive, so it defaults to false and cannot be null.
     */
    private boolean enableCopy;
    private String accountCode;//用气账户
    private Integer areaType; // 适用地域
    private String applyDay;//指定安装日期
    private Integer payState;//收费状态
    private String unRemark;
    private Integer backStepId;
    /**
     * Boolean wrapper with three states (null, true, false); a caller that tests it directly in an
     * if must check for null first, or unboxing throws NullPointerException.
     */
    private Boolean hasCancelOrder; //全单退单
    private Boolean hasRejectOrder; //部分拒装
    /**
     * May also be null when never set, in addition to the 0 and 1 codes.
     */
    private Integer approveStatus;//审批状态：0：未通过；1：已通过
    private Integer households;
    public String getContractNoConfigId() {
        return contractNoConfigId;
    }

    public void setContractNoConfigId(String contractNoConfigId) {
        this.contractNoConfigId = contractNoConfigId;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isFirstStep() {
        return firstStep;
    }

    public void setFirstStep(boolean firstStep) {
        this.firstStep = firstStep;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getOperateRoleId() {
        return operateRoleId;
    }

    public void setOperateRoleId(String operateRoleId) {
        this.operateRoleId = operateRoleId;
    }

    public String getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDeptNo() {
        return deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getOperateRoleName() {
        return operateRoleName;
    }

    public void setOperateRoleName(String operateRoleName) {
        this.operateRoleName = operateRoleName;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public ManagerInfo getCreateUser() {
        return createUser;
    }

    public void setCreateUser(ManagerInfo createUser) {
        this.createUser = createUser;
    }

    public ManagerInfo getLastUser() {
        return lastUser;
    }

    public void setLastUser(ManagerInfo lastUser) {
        this.lastUser = lastUser;
    }

    public Integer getResultValue() {
        return resultValue;
    }

    public void setResultValue(Integer resultValue) {
        this.resultValue = resultValue;
    }

    public String getResultRemarks() {
        return resultRemarks;
    }

    public void setResultRemarks(String resultRemarks) {
        this.resultRemarks = resultRemarks;
    }

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getTaskDetailNo() {
        return taskDetailNo;
    }

    public void setTaskDetailNo(String taskDetailNo) {
        this.taskDetailNo = taskDetailNo;
    }

    public HeadInfo getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(HeadInfo projectInfo) {
        this.projectInfo = projectInfo;
    }

    public String getOperateDayTime() {
        return operateDayTime;
    }

    public void setOperateDayTime(String operateDayTime) {
        this.operateDayTime = operateDayTime;
    }

    public Long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }

    public Integer getSendState() {
        return sendState;
    }

    public void setSendState(Integer sendState) {
        this.sendState = sendState;
    }

    public boolean isEnableCopy() {
        return enableCopy;
    }

    public void setEnableCopy(boolean enableCopy) {
        this.enableCopy = enableCopy;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public Integer getAreaType() {
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public String getApplyDay() {
        return applyDay;
    }

    public void setApplyDay(String applyDay) {
        this.applyDay = applyDay;
    }

    public Integer getPayState() {
        return payState;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    public String getUnRemark() {
        return unRemark;
    }

    public void setUnRemark(String unRemark) {
        this.unRemark = unRemark;
    }

    public Integer getBackStepId() {
        return backStepId;
    }

    public void setBackStepId(Integer backStepId) {
        this.backStepId = backStepId;
    }

    /**
     * Uses the get prefix because the field is a Boolean wrapper; JavaBeans recognizes the is
     * prefix only for primitive boolean.
     */
    public Boolean getHasCancelOrder() {
        return hasCancelOrder;
    }

    public void setHasCancelOrder(Boolean hasCancelOrder) {
        this.hasCancelOrder = hasCancelOrder;
    }

    public Boolean getHasRejectOrder() {
        return hasRejectOrder;
    }

    public void setHasRejectOrder(Boolean hasRejectOrder) {
        this.hasRejectOrder = hasRejectOrder;
    }

    public Integer getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(Integer approveStatus) {
        this.approveStatus = approveStatus;
    }

    /**
     * Returns the stored list reference itself, which may be null.
     */
    public List<OrderIdEntity> getInstallOrderId() {
        return installOrderId;
    }

    public void setInstallOrderId(List<OrderIdEntity> installOrderId) {
        this.installOrderId = installOrderId;
    }

    public List<DealInfo> getOrderDealInfos() {
        return orderDealInfos;
    }

    public void setOrderDealInfos(List<DealInfo> orderDealInfos) {
        this.orderDealInfos = orderDealInfos;
    }

    public List<DealInfo> getCurrentOrderInfos() {
        return currentOrderInfos;
    }

    public void setCurrentOrderInfos(List<DealInfo> currentOrderInfos) {
        this.currentOrderInfos = currentOrderInfos;
    }

    public Integer getHouseholds() {
        return households;
    }

    public void setHouseholds(Integer households) {
        this.households = households;
    }

    /**
     * Returns this object, not a copy, so writes through the result change the caller's instance;
     * a subclass instance comes back typed as InstallBase.
     */
    public InstallBase getBaseEntity() {
        return this;
    }
}
