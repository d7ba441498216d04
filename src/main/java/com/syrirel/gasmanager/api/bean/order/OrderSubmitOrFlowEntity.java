/*
 * Collects the input for submitting an order or moving it along its flow. It holds the order,
 * worker and mission ids, a deal type and result, a reassignment target, signature and completion
 * files, and a satisfaction score. It also holds payloads for particular steps: plan-check
 * problems, a rectification plan, safe gas use, survey, construction, indoor work, gas unsealing,
 * heating decisions and an alarm detail. Every field is a reference type and starts as null, and
 * the class only stores what it is given, with no checks between fields.
 */
package com.syrirel.gasmanager.api.bean.order;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.detail.orderAlarmInfo;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.modules.installation.survey.SurveyEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.GasEntity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorEntity;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.order.business.SafeUseGas;
import com.syrirel.gasmanager.modules.order.business.problem.BusinessProblem;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means Java serialization of an instance also writes every non-null
 * object it references, such as the file lists and step payloads. Each of those types must
 * therefore be serializable too, or writing fails with NotSerializableException.
 */
public class OrderSubmitOrFlowEntity implements Serializable {

    /**
     * "workerId":999,//工人id
     * orderId:999,//订单id
     * dealType:888，//处理方式
     * "operateInfoReason":888，
     * dealContent:888,//处理结果
     * newWorkerId:999,//新工人id
     * repairSignFile:List<InstallFile>
     * missionId:999,//任务id
     */

    private String orderContent;//工单客户描述
    /**
     * Holds a code rather than a Boolean; the comment names 1 and 2, and nothing here rejects
     * other values or null.
     */
    private Integer orderExecute;//1是 2否
    private Long orderId;
    private Long workerId;
    /**
     * dealType, dealContent and operateInfoReason are stored independently; no code here ties a
     * deal type to the content or reason that goes with it.
     */
    private Integer dealType;
    private String operateInfoReason;
    private String dealContent;
    /**
     * newWorkerId sits beside workerId without replacing it, so both the current and the new
     * worker id can be read from one instance.
     */
    private Long newWorkerId;
    /**
     * The list setters keep the caller's list reference as given, so later changes to that list
     * show in this object.
     */
    private List<InstallFile> repairSignFile;
    private Long missionId;
    /**
     * 满意度：非常满意-9分，满意-7分，基本满意-5分，不满-3分，非常不满-1分
     */
    private Integer satisfaction;
    /**
     * Free text that goes with the satisfaction score; it is not tied to any score value here.
     */
    private String satisfactionRemarks;
    /**
     * 工单结束完工文件
     */
    private List<InstallFile> orderFinishFile;
    /**
     * 方案审核节点所需参数，上面的都是可能不需要的。
     */
    private List<BusinessProblem> checkSituationDetailVOList;
    /**
     * 整改计划提交所需
     */
    private ExecutePostTable checkExecuteInfo;
    /**
     * 安全用气
     */
    private SafeUseGas safeUseGas;
    /**
     * 测绘
     */
    private SurveyEntity surveyInfo;
    /**
     * 施工
     */
    private WorkCaseEntity workInfo;
    /**
     * 户内
     */
    private IndoorEntity indoorInfo;
    /**
     * 通气
     */
    private GasEntity unsealInfo;
    /**
     * 运营部是否同意供暖告知单划拨
     */
    private Boolean agreeHeatingAgreement;
    /**
     * 供暖公司的是否可施工
     */
    private Boolean canConstruction;
    /**
     * 验收类型 false是交付  true是报竣
     */
    private Boolean heatingVerificationFailed;

    /**
     * These accessors come before the orderAlarm field declaration, which Java allows because the
     * order of members inside a class does not affect method access.
     */
    public orderAlarmInfo getOrderAlarm() {
        return orderAlarm;
    }

    public void setOrderAlarm(orderAlarmInfo orderAlarm) {
        this.orderAlarm = orderAlarm;
    }

    /**
     * 报警详情
     */
    private orderAlarmInfo orderAlarm;

    /**
     * The three heating flags are boxed Booleans, so each can be null for "not given" as well as
     * true or false; a caller that unboxes one into a boolean throws NullPointerException on null.
     */
    public Boolean getCanConstruction() {
        return canConstruction;
    }

    public Boolean getHeatingVerificationFailed() {
        return heatingVerificationFailed;
    }

    public Boolean getAgreeHeatingAgreement() {
        return agreeHeatingAgreement;
    }

    public void setAgreeHeatingAgreement(Boolean agreeHeatingAgreement) {
        this.agreeHeatingAgreement = agreeHeatingAgreement;
    }

    public void setHeatingVerificationFailed(Boolean heatingVerificationFailed) {
        this.heatingVerificationFailed = heatingVerificationFailed;
    }

    public void setCanConstruction(Boolean canConstruction) {
        this.canConstruction = canConstruction;
    }

    public String getOperateInfoReason() {
        return operateInfoReason;
    }

    public void setOperateInfoReason(String operateInfoReason) {
        this.operateInfoReason = operateInfoReason;
    }

    public SafeUseGas getSafeUseGas() {
        return safeUseGas;
    }

    public void setSafeUseGas(SafeUseGas safeUseGas) {
        this.safeUseGas = safeUseGas;
    }

    public List<BusinessProblem> getCheckSituationDetailVOList() {
        return checkSituationDetailVOList;
    }

    public void setCheckSituationDetailVOList(List<BusinessProblem> checkSituationDetailVOList) {
        this.checkSituationDetailVOList = checkSituationDetailVOList;
    }

    public ExecutePostTable getCheckExecuteInfo() {
        return checkExecuteInfo;
    }

    public void setCheckExecuteInfo(ExecutePostTable checkExecuteInfo) {
        this.checkExecuteInfo = checkExecuteInfo;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }

    public Integer getDealType() {
        return dealType;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    public String getDealContent() {
        return dealContent;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }

    public Long getNewWorkerId() {
        return newWorkerId;
    }

    public void setNewWorkerId(Long newWorkerId) {
        this.newWorkerId = newWorkerId;
    }

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    /**
     * Stored as a raw Integer; the 9/7/5/3/1 scale in the field comment is not enforced, so any
     * integer or null is accepted.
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

    public List<InstallFile> getOrderFinishFile() {
        return orderFinishFile;
    }

    public void setOrderFinishFile(List<InstallFile> orderFinishFile) {
        this.orderFinishFile = orderFinishFile;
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

    public List<InstallFile> getRepairSignFile() {
        return repairSignFile;
    }

    public void setRepairSignFile(List<InstallFile> repairSignFile) {
        this.repairSignFile = repairSignFile;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    /**
     * Returns the raw code, so callers must compare against the numeric values themselves.
     */
    public Integer getOrderExecute() {
        return orderExecute;
    }

    public void setOrderExecute(Integer orderExecute) {
        this.orderExecute = orderExecute;
    }
}
