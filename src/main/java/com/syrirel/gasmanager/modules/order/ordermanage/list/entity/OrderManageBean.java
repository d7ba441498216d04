/*
 * Holds one order-management task as a plain mutable bean whose getters and setters read or write
 * fields directly, with no checks, defaults or conversion. Object-typed fields start as null, so
 * callers must expect any of them to be absent. isBlack and hasOrderSubmit are primitives and
 * start false. Coded values such as states, levels and types are kept as raw integers, and their
 * meanings appear only in the field comments.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list.entity;

import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.installation.workorder.WorkerInfo;

import java.util.List;

public class OrderManageBean {
    private Long id;
    private String missionNo;
    /**
     * Stored and returned as given; nothing in this class increments or compares it.
     */
    private Integer version;
    private Long bussinessId;
    private String bussinessNo;
    private Long bussinessDetailId;
    private String bussinessDetailNo;
    private Integer useGasType;                 //用气类型1居民用气2非居民用气
    /**
     * missionType holds an id and missionTypeName its display name, and setting one never updates
     * the other; the same holds for acceptWay, acceptId, dispatchId, projectType and
     * lastOperateUser with their name fields.
     */
    private Long missionType;
    private String missionTypeName;
    private String missionContent;
    private Long deptId;
    private String deptNo;
    private Long orgId;
    private Integer missionState;               //任务状态(1 待派工  2已派工待接单  3 已执行待回单  4 已退回 5 已完成 7 撤销)
    /**
     * A separate four-step scale that cannot be swapped with missionState: 4 means returned there
     * but completed here, so a comparison must use the field its number was written for.
     */
    private Integer missionStateFlag;           //任务状态(1 派工  2 执行  3 回单 4 完成)
    private Integer urgentLevel;                //紧急程度(1 一般  2 加急  3 非常加急  4  特急)
    private String accountCode;                 //燃气账户
    private String thirdPartyAccountNo;         //第三方账户
    private Long acceptWay;
    private String acceptWayName;
    private Long acceptId;
    private String acceptName;
    private Long dispatchId;
    private String dispatchName;
    private Long dispatchTime;
    private String applyName;
    private String applyPhone;
    private Integer applyPapersType;            //申请人证件类型
    private String applyPapersNo;               //申请人证件号码
    private String customerName;                //燃气用户(客户)名称
    private String customerPhone;               //客户电话
    /**
     * The applicant's and the customer's name, phone and papers fields are separate sets; nothing
     * here copies one set to the other when they are the same person.
     */
    private Integer customerPapersType;         //燃气用户(客户)证件类型
    private String customerPapersNo;            //燃气用户(客户)证件号码
    private String address;                     //安装地址
    private Boolean isIndoor;                   //是否在室内
    private Long appointmentTime;
    private Boolean hasFiles;                   //是否有图片
    private Boolean hasFee;                     //是否有费用
    /**
     * totalMoney, discountMoney and totalPay are each stored on their own, and nothing here
     * derives totalPay. After setTotalMoney(100) and setDiscountMoney(20), totalPay still holds
     * whatever was last set.
     */
    private Long totalMoney;
    private Long discountMoney;
    private Long totalPay;
    private Boolean needCheck;                  //是否需要审核
    private Long checkId;
    private Long checkTime;
    /**
     * Independent of needCheck: nothing stops a record from holding checkState 1 while needCheck
     * is false or null.
     */
    private Integer checkState;                 //审核状态(1 待审核  2 已审核  3 重新上传)
    private String checkRemarks;                //审核意见
    private Long finishTime;
    /**
     * Stored on its own; nothing here computes it from finishTime or any other time field.
     */
    private Long costTime;
    private Integer satisfaction;               //满意
    private String satisfactionRemarks;         //满意度备注
    private Integer systemSource;               //系统渠道
    private Long createTime;
    private Integer deleted;
    private Long lastUpdateTime;
    private Integer areaType;                    //2 村镇   1城区  3园区
    private Integer confirmState;            //是否确认
    private Long lastOperateUser;//最后一个维护人员的id
    private String lastOperateUserName;//最后一个维护人员的名字
    private String lastUpdateDay;//最后一次更新时间 yyyy-MM-dd

    //费用支付相关参数
    private Integer payState;

    /**
     * The Long times and the planBeginDay/planEndDay strings are separate fields. Setting
     * planBeginTime leaves planBeginDay as it was, so the two can disagree unless the caller sets
     * both.
     */
    private Long planBeginTime;
    private Long planEndTime;
    private String planBeginDay;
    private String planEndDay;

    /**
     * Kept apart from workerInfos; nothing here adds the leader to that list or checks whether the
     * leader is already in it.
     */
    private WorkerInfo leaderInfo;
    /**
     * setWorkerInfos and setFaultFile keep the list they are given, and the getters return that
     * same object, so a change through any reference shows up in the bean. Null is accepted and
     * handed back as is.
     */
    private List<WorkerInfo> workerInfos;
    private List<Attachment> faultFile;

    /**
     * Primitive, so it is false when never set, unlike the Boolean flags above; its accessors are
     * isBlack and setBlack.
     */
    private boolean isBlack;
    /**
     * Also primitive and false by default, so an unset value cannot be told apart from false.
     */
    private boolean hasOrderSubmit;

    private String cancelReason;
    private Integer isAllowCancel;              // 是否允许撤单(1 允许 2 不允许)
    private Integer gasChangeType;          //燃气表变更类型：1新装;2改装;3表超期;4表故障;5过户;6增容;7更名;8其他

    private String projectTypeName;         //燃气项目名称
    private Integer projectType;            //燃气项目种类
    private Integer serviceType;            //服务分类:1 工作日  2 休息日 3 夜间

    /**
     * An Integer rather than a boolean, so it can hold null or codes beyond yes and no; this class
     * does not define what each value means.
     */
    public Integer getConfirmState() {
        return confirmState;
    }

    public void setConfirmState(Integer confirmState) {
        this.confirmState = confirmState;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public Integer getPayState() {
        return payState;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    public boolean isHasOrderSubmit() {
        return hasOrderSubmit;
    }

    public void setHasOrderSubmit(boolean hasOrderSubmit) {
        this.hasOrderSubmit = hasOrderSubmit;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getMissionNo() {
        return missionNo;
    }

    public void setMissionNo(String missionNo) {
        this.missionNo = missionNo;
    }

    /**
     * Returns the raw level 1–4 or null. Comparing it with == to an int literal unboxes it and
     * throws a NullPointerException when it is unset.
     */
    public Integer getUrgentLevel() {
        return urgentLevel;
    }

    public void setUrgentLevel(Integer urgentLevel) {
        this.urgentLevel = urgentLevel;
    }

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

    /**
     * Declared after its accessors, which Java permits; it behaves like the other fields and
     * starts null.
     */
    private Long bussinessSign;

    public Long getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(Long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getMissionContent() {
        return missionContent;
    }

    public void setMissionContent(String missionContent) {
        this.missionContent = missionContent;
    }

    /**
     * Null until set, so use equals or a null check, because unboxing a null state throws. The
     * codes skip 6, so a range test such as state <= 5 misses the revoked value 7.
     */
    public Integer getMissionState() {
        return missionState;
    }

    public void setMissionState(Integer missionState) {
        this.missionState = missionState;
    }

    public Integer getMissionStateFlag() {
        return missionStateFlag;
    }

    public void setMissionStateFlag(Integer missionStateFlag) {
        this.missionStateFlag = missionStateFlag;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getThirdPartyAccountNo() {
        return thirdPartyAccountNo;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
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
     * Returns a Boolean that can be null. Using it directly as an if condition unboxes it and
     * throws when it is unset, while Boolean.TRUE.equals(getIsIndoor()) treats null as false.
     */
    public Boolean getIsIndoor() {
        return isIndoor;
    }

    public void setIsIndoor(Boolean isIndoor) {
        this.isIndoor = isIndoor;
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
     * Same null caveat as getIsIndoor. hasFiles is not derived from faultFile, so it can be true
     * while that list is null or empty.
     */
    public Boolean getHasFiles() {
        return hasFiles;
    }

    public void setHasFiles(Boolean hasFiles) {
        this.hasFiles = hasFiles;
    }

    /**
     * Stored apart from the money fields, so hasFee can be false while totalMoney holds a nonzero
     * value.
     */
    public Boolean getHasFee() {
        return hasFee;
    }

    public void setHasFee(Boolean hasFee) {
        this.hasFee = hasFee;
    }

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

    /**
     * May return null as well as true or false, so each caller must decide how to treat an unset
     * flag.
     */
    public Boolean getNeedCheck() {
        return needCheck;
    }

    public void setNeedCheck(Boolean needCheck) {
        this.needCheck = needCheck;
    }

    public Long getCheckId() {
        return checkId;
    }

    public void setCheckId(Long checkId) {
        this.checkId = checkId;
    }

    public Long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public String getCheckRemarks() {
        return checkRemarks;
    }

    public void setCheckRemarks(String checkRemarks) {
        this.checkRemarks = checkRemarks;
    }

    public Long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    public Long getCostTime() {
        return costTime;
    }

    public void setCostTime(Long costTime) {
        this.costTime = costTime;
    }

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

    public Integer getAreaType() {
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    /**
     * Returns the raw code, 1 or 2 by the field comment, or null; a switch on the returned Integer
     * throws a NullPointerException when it is null.
     */
    public Integer getUseGasType() {
        return useGasType;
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

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Returns the code as stored; the setter accepts values outside 1–8 without complaint.
     */
    public Integer getGasChangeType() {
        return gasChangeType;
    }

    public void setGasChangeType(Integer gasChangeType) {
        this.gasChangeType = gasChangeType;
    }

    /**
     * Returns the stored text as given; no trimming or length limit is applied here.
     */
    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setIsAllowCancel(Integer isAllowCancel) {
        this.isAllowCancel = isAllowCancel;
    }

    public String getLastOperateUserName() {
        return lastOperateUserName;
    }

    public void setLastOperateUserName(String lastOperateUserName) {
        this.lastOperateUserName = lastOperateUserName;
    }

    public Long getLastOperateUser() {
        return lastOperateUser;
    }

    public void setLastOperateUser(Long lastOperateUser) {
        this.lastOperateUser = lastOperateUser;
    }

    /**
     * No format check is made, so a string that is not in the yyyy-MM-dd form from the field
     * comment is stored and returned unchanged.
     */
    public String getLastUpdateDay() {
        return lastUpdateDay;
    }

    public void setLastUpdateDay(String lastUpdateDay) {
        this.lastUpdateDay = lastUpdateDay;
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

    public String getPlanBeginDay() {
        return planBeginDay;
    }

    public void setPlanBeginDay(String planBeginDay) {
        this.planBeginDay = planBeginDay;
    }

    public String getPlanEndDay() {
        return planEndDay;
    }

    public void setPlanEndDay(String planEndDay) {
        this.planEndDay = planEndDay;
    }

    public String getAcceptWayName() {
        return acceptWayName;
    }

    public void setAcceptWayName(String acceptWayName) {
        this.acceptWayName = acceptWayName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored WorkerInfo object itself, not a copy.
     */
    public WorkerInfo getLeaderInfo() {
        return leaderInfo;
    }

    public void setLeaderInfo(WorkerInfo leaderInfo) {
        this.leaderInfo = leaderInfo;
    }

    public List<WorkerInfo> getWorkerInfos() {
        return workerInfos;
    }

    public void setWorkerInfos(List<WorkerInfo> workerInfos) {
        this.workerInfos = workerInfos;
    }

    public List<Attachment> getFaultFile() {
        return faultFile;
    }

    public void setFaultFile(List<Attachment> faultFile) {
        this.faultFile = faultFile;
    }

    /**
     * Null until set; assigning the result to a long unboxes it and throws when it is unset.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the raw channel code as stored, or null when it is unset.
     */
    public Integer getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(Integer systemSource) {
        this.systemSource = systemSource;
    }
}
