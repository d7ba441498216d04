/*
 * Holds the data for one work order as plain mutable properties with no logic of their own:
 * mission and order identifiers, the responsible worker, plan dates kept as strings, urgency,
 * attached files, assigned workers and the charge-info tree. Each getter returns the stored field
 * itself and each setter replaces it. Lists handed out are therefore the same objects held here,
 * and changes made to them show in this order. Nothing is derived between fields; for instance
 * urgentLevel and urgentLevelString are set separately and this class does not keep them in step.
 */
package com.syrirel.gasmanager.modules.safecheck.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.order.order_charge.ChargeInfoBean;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单实体
 */
public class OrderWorker {
    private Long missionId;
    private Long missionOrderId;
    /**
     * Boxed Boolean, so it may be null until set; its accessors are getLeader/setLeader, giving
     * the bean property name "leader" rather than "isLeader".
     */
    private Boolean isLeader;
    ///负责人
    private Long workerId;
    ///负责人名字
    private String workerName;
    ///隐患整改事件id
    private List<Long> situationDetailIds;
    private String orderNo;
    private String orderContent;
    /**
     * Plan start and end days are kept as free strings; this class checks neither their format nor
     * that the begin day comes before the end day.
     */
    private String planBeginDay;
    private String planEndDay;
    ///隐患整改派发的orderId
    private Long dispatchId;
    ///当前的编辑权限，为true时不能编辑
    private boolean isNotEdit;
    /**
     * Boxed, so it can be null, and callers comparing it with a state number must check for null
     * first.
     */
    private Integer missionOrderState;
    private String problemString;
    /**
     * The numeric level and its display text are separate fields; setting one leaves the other
     * unchanged.
     */
    private Integer urgentLevel;
    private String urgentLevelString;
    //智慧安检隐患示意图
    private List<CheckFileInfo> checkProblemPhotoFiles;
    //智慧安监派单附件传的list
    private List<Attachment> faultFile;
    /**
     * Declared as the concrete ArrayList of multi-type entities, so setters and callers must
     * supply an ArrayList rather than any List.
     */
    private ArrayList<MultiItemEntity> workerMan;
    /**
     * Primitive booleans default to false when never set, unlike the boxed fields above, which
     * default to null.
     */
    private boolean isFormCheck;
    /**
     * Two separate flags, one for the worker and one for the leader, both false by default; this
     * class does not tie either of them to isLeader.
     */
    private boolean workerUpdateCharge;
    private boolean leaderUpdateCharge;

    /**
     * Held as a list of ChargeInfoBean roots; the getter returns this same ArrayList, so edits
     * made through it change the order's tree.
     */
    private ArrayList<ChargeInfoBean> orderChargeInfoTree;

    public String getUrgentLevelString() {
        return urgentLevelString;
    }

    public void setUrgentLevelString(String urgentLevelString) {
        this.urgentLevelString = urgentLevelString;
    }

    public ArrayList<ChargeInfoBean> getOrderChargeInfoTree() {
        return orderChargeInfoTree;
    }

    public void setOrderChargeInfoTree(ArrayList<ChargeInfoBean> orderChargeInfoTree) {
        this.orderChargeInfoTree = orderChargeInfoTree;
    }

    public boolean isLeaderUpdateCharge() {
        return leaderUpdateCharge;
    }

    public void setLeaderUpdateCharge(boolean leaderUpdateCharge) {
        this.leaderUpdateCharge = leaderUpdateCharge;
    }

    public boolean isWorkerUpdateCharge() {
        return workerUpdateCharge;
    }

    public void setWorkerUpdateCharge(boolean workerUpdateCharge) {
        this.workerUpdateCharge = workerUpdateCharge;
    }

    public boolean isFormCheck() {
        return isFormCheck;
    }

    public void setFormCheck(boolean formCheck) {
        isFormCheck = formCheck;
    }

    public ArrayList<MultiItemEntity> getWorkerMan() {
        return workerMan;
    }

    public void setWorkerMan(ArrayList<MultiItemEntity> workerMan) {
        this.workerMan = workerMan;
    }

    public List<Attachment> getFaultFile() {
        return faultFile;
    }

    public void setFaultFile(List<Attachment> faultFile) {
        this.faultFile = faultFile;
    }

    public List<CheckFileInfo> getCheckProblemPhotoFiles() {
        return checkProblemPhotoFiles;
    }

    public void setCheckProblemPhotoFiles(List<CheckFileInfo> checkProblemPhotoFiles) {
        this.checkProblemPhotoFiles = checkProblemPhotoFiles;
    }

    public Integer getUrgentLevel() {
        return urgentLevel;
    }

    public void setUrgentLevel(Integer urgentLevel) {
        this.urgentLevel = urgentLevel;
    }

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public Long getMissionOrderId() {
        return missionOrderId;
    }

    public void setMissionOrderId(Long missionOrderId) {
        this.missionOrderId = missionOrderId;
    }

    public Boolean getLeader() {
        return isLeader;
    }

    public void setLeader(Boolean leader) {
        isLeader = leader;
    }

    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public List<Long> getSituationDetailIds() {
        return situationDetailIds;
    }

    public void setSituationDetailIds(List<Long> situationDetailIds) {
        this.situationDetailIds = situationDetailIds;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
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

    public Long getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(Long dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getProblemString() {
        return problemString;
    }

    public void setProblemString(String problemString) {
        this.problemString = problemString;
    }

    public boolean isNotEdit() {
        return isNotEdit;
    }

    public void setNotEdit(boolean notEdit) {
        isNotEdit = notEdit;
    }

    public Integer getMissionOrderState() {
        return missionOrderState;
    }

    public void setMissionOrderState(Integer missionOrderState) {
        this.missionOrderState = missionOrderState;
    }
}
