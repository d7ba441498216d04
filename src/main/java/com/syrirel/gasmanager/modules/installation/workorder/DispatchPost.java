/*
 * Request body for dispatching an installation work order. It is a plain bean of customer,
 * applicant, scheduling, crew and attachment fields with matching getters and setters.
 * DispatchPresenter reads faultFile to upload the attachments first, then passes this same object
 * to DispatchModel.sendOrder, which hands it to RetrofitService. All fields use boxed types, so
 * any of them can be null when not set.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

import com.syrirel.gasmanager.dao.table.Attachment;

import java.util.List;

public class DispatchPost {

    /**
     * List of record ids for the order; no getter or setter in this class checks its size.
     */
    private List<Long> idList;
    //安装任务类型（工单类别）
    private Long missionType;
    //account_code 户号/客户编号
    private String accountCode;
    private String customerName;
    private String customerPhone;
    /**
     * Paper type as an Integer code, with the paper number held as text in customerPapersNo.
     */
    private Integer customerPapersType;
    private String customerPapersNo;
    private String missionContent;
    /**
     * Urgency as an Integer, so null means no level was set.
     */
    private Integer urgentLevel;
    //是否楼栋选取的
    private Integer isIndoor;

    // 受理渠道：0营业大厅、1用户APP、2员工APP、3报装系统、4报修系统、5安检系统、6电话、7微信
    private Long acceptWay;
    // 是否是taskId
    private Boolean isTaskId;
    // 文件列表
    private List<Attachment> faultFile;
    // 班组
    private WorkerInfo leaderInfo;
    private String address;
    private String applyName;
    private String applyPhone;
    private Integer applyPapersType;
    private String applyPapersNo;
    /**
     * Plan dates are kept as strings and sent as given; no format is checked here.
     */
    private String planBeginDay;
    private String planEndDay;
    /**
     * Boxed Boolean, so null stands apart from false.
     */
    private Boolean allowWorkerSubmit;
    private Integer missionInstallType;

    // 工人
    private List<WorkerInfo> workerInfos;

    /**
     * Field named with an "is" prefix, while its accessors drop it.
     */
    private Boolean isInstallProtocolOpen;
    /**
     * Receiver details, set and read only through the accessors at the end of the class.
     */
    private ReceiverInfoModel receiverInfo;

    /**
     * Returns the isInstallProtocolOpen field as a Boolean that may be null.
     */
    public Boolean getInstallProtocolOpen() {
        return isInstallProtocolOpen;
    }

    public void setInstallProtocolOpen(Boolean installProtocolOpen) {
        isInstallProtocolOpen = installProtocolOpen;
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

    public void setMissionType(Long missionType) {
        this.missionType = missionType;
    }

    public String getMissionContent() {
        return missionContent;
    }

    public void setMissionContent(String missionContent) {
        this.missionContent = missionContent;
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

    public void setApplyPapersType(Integer applyPapersType) {
        this.applyPapersType = applyPapersType;
    }

    public String getApplyPapersNo() {
        return applyPapersNo;
    }

    public void setApplyPapersNo(String applyPapersNo) {
        this.applyPapersNo = applyPapersNo;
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

    public Boolean getAllowWorkerSubmit() {
        return allowWorkerSubmit;
    }

    public void setAllowWorkerSubmit(Boolean allowWorkerSubmit) {
        this.allowWorkerSubmit = allowWorkerSubmit;
    }

    public Integer getMissionInstallType() {
        return missionInstallType;
    }

    public void setMissionInstallType(Integer missionInstallType) {
        this.missionInstallType = missionInstallType;
    }

    public List<WorkerInfo> getWorkerInfos() {
        return workerInfos;
    }

    public void setWorkerInfos(List<WorkerInfo> workerInfos) {
        this.workerInfos = workerInfos;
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

    /**
     * Returns the isIndoor field, an Integer flag rather than a Boolean.
     */
    public Integer getIndoor() {
        return isIndoor;
    }

    public void setIndoor(Integer indoor) {
        isIndoor = indoor;
    }

    public Long getAcceptWay() {
        return acceptWay;
    }

    public void setAcceptWay(Long acceptWay) {
        this.acceptWay = acceptWay;
    }

    /**
     * Returns the isTaskId flag, not an id value.
     */
    public Boolean getTaskId() {
        return isTaskId;
    }

    public void setTaskId(Boolean taskId) {
        isTaskId = taskId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public WorkerInfo getLeaderInfo() {
        return leaderInfo;
    }

    public void setLeaderInfo(WorkerInfo leaderInfo) {
        this.leaderInfo = leaderInfo;
    }

    /**
     * Returns the stored attachment list itself, the same list DispatchPresenter uploads.
     */
    public List<Attachment> getFaultFile() {
        return faultFile;
    }

    public void setFaultFile(List<Attachment> faultFile) {
        this.faultFile = faultFile;
    }

    /**
     * Returns the stored receiver object, which may be null.
     */
    public ReceiverInfoModel getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(ReceiverInfoModel receiverInfo) {
        this.receiverInfo = receiverInfo;
    }
}
