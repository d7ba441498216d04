/*
 * Holds the values for one order as a plain mutable bean: mission and business ids and numbers,
 * plan and appointment times as strings, customer and applicant contact and papers data, the
 * chosen leader and worker list, attachment lists and charge entries. Every field is a reference
 * type, so each starts as null until its setter runs, and nothing here checks, converts or
 * defaults a value. Setters store the object passed in and getters hand that same object back, so
 * a list set here and later changed by its owner is changed in this bean too.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.dispatch;

import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.installation.workorder.WorkerInfo;
import com.syrirel.gasmanager.modules.order.order_charge.ChargeInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Field declarations are spread through the class between accessor blocks; Java resolves fields
 * regardless of where they appear, which is why getUrgentLevel above compiles against urgentLevel
 * declared further down.
 */
public class AddOrderManageBean {
    private Long missionId;
    /**
     * An Integer code, not a Java enum; no set of valid values is enforced here, so any int, or
     * null, is accepted.
     */
    private Integer sendOrderEnum;
    /**
     * Declared with the concrete ArrayList type, so callers must pass an ArrayList rather than any
     * List, and the getter returns that same ArrayList.
     */
    private ArrayList<ChargeInfoBean> orderChargeInfoTree;
    /**
     * Boxed Boolean, so it has three states; code that unboxes it in a plain if test throws
     * NullPointerException while it has not been set.
     */
    private Boolean leaderUpdateCharge; //领班信息是否改变
    private Boolean workerUpdateCharge; //工人信息是否改变

    public ArrayList<ChargeInfoBean> getOrderChargeInfoTree() {
        return orderChargeInfoTree;
    }

    public void setOrderChargeInfoTree(ArrayList<ChargeInfoBean> orderChargeInfoTree) {
        this.orderChargeInfoTree = orderChargeInfoTree;
    }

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

    public Integer getSendOrderEnum() {
        return sendOrderEnum;
    }

    public void setSendOrderEnum(Integer sendOrderEnum) {
        this.sendOrderEnum = sendOrderEnum;
    }

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }


    /**
     * Returns whichever Integer was last set, or null if setUrgentLevel was never called; no range
     * is enforced.
     */
    public Integer getUrgentLevel() {
        return urgentLevel;
    }

    public void setUrgentLevel(Integer urgentLevel) {
        this.urgentLevel = urgentLevel;
    }

    private Integer urgentLevel;


    //任务类型
    private Long missionType;

    private Long bussinessId;

    private String bussinessNo;

    private Long bussinessDetailId;

    private String bussinessDetailNo;

    private Long bussinessSign;

    private Long acceptId;

    private Long acceptWay;

    /**
     * Plan begin and end days are kept as free strings; no format is parsed or checked, and
     * nothing here compares the begin day against the end day.
     */
    private String planBeginDay;

    private String planEndDay;

    private String appointmentDayTime;

    private String missionContent;
    /*工单账号id*/
    private Long dispatcherId;

    /* 第三方工单， 第三方工单编号 */
    private String thirdPartyAccountNo;

    public Long getMissionType() {
        return missionType;
    }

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

    public void setAcceptWay(Long acceptWay) {
        this.acceptWay = acceptWay;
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

    public String getAppointmentDayTime() {
        return appointmentDayTime;
    }

    public void setAppointmentDayTime(String appointmentDayTime) {
        this.appointmentDayTime = appointmentDayTime;
    }

    public String getMissionContent() {
        return missionContent;
    }

    public void setMissionContent(String missionContent) {
        this.missionContent = missionContent;
    }


    /**
     * Customer and applicant data below are held independently; setting one group never copies
     * into the other.
     */
    private String accountCode;

    private String customerName;

    private String customerPhone;

    /**
     * Papers types are Integer codes whose meaning is not defined in this class; null means the
     * value was not set.
     */
    private Integer customerPapersType;

    private String customerPapersNo;

    private String address;

    private String applyName;

    private String applyPhone;

    private Integer applyPapersType;

    private String applyPapersNo;

    private Integer areaType;

    private Integer useGasType;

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


    /*传领班对象*/
    private WorkerInfo leaderInfo;

    /*传作业员列表*/
    private List<WorkerInfo> workerInfos;

    /**
     * The leader is a single WorkerInfo held apart from the worker list; nothing here keeps it out
     * of, or puts it into, workerInfos.
     */
    public WorkerInfo getLeaderInfo() {
        return leaderInfo;
    }

    public void setLeaderInfo(WorkerInfo leaderInfo) {
        this.leaderInfo = leaderInfo;
    }

    /**
     * Returns the live list reference, so adding or removing workers through the result changes
     * what this bean holds; null comes back if setWorkerInfos was never called.
     */
    public List<WorkerInfo> getWorkerInfos() {
        return workerInfos;
    }

    public void setWorkerInfos(List<WorkerInfo> workerInfos) {
        this.workerInfos = workerInfos;
    }

    /**
     * Two separate attachment lists; each stays null until set, so callers iterating them must
     * check for null first.
     */
    private List<Attachment> customerAttachment;
    private List<Attachment> faultFile;

    public List<Attachment> getCustomerAttachment() {
        return customerAttachment;
    }

    public void setCustomerAttachment(List<Attachment> customerAttachment) {
        this.customerAttachment = customerAttachment;
    }

    public List<Attachment> getFaultFile() {
        return faultFile;
    }

    public void setFaultFile(List<Attachment> faultFile) {
        this.faultFile = faultFile;
    }

    public Long getDispatcherId() {
        return dispatcherId;
    }

    public void setDispatcherId(Long dispatcherId) {
        this.dispatcherId = dispatcherId;
    }


    public String getThirdPartyAccountNo() {
        return thirdPartyAccountNo;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
    }
}
