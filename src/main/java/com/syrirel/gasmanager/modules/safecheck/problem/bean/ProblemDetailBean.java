/*
 * Serializable data holder for one problem's detail record. It carries who solved the problem and
 * how, its state and dispatch state, and the check result and checker. It also holds signature and
 * photo attachment lists, the registered problems, a solve-record history, customer devices,
 * earlier meter readings and balances, a gas-use type and camera settings. Apart from
 * serialVersionUID, each field has a plain getter and setter, so values come back exactly as they
 * were set.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.bean;

import com.syrirel.gasmanager.api.bean.order.detail.RecordEntity;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.safecheck.entity.ProblemRegisterBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes every non-null field value. Each object placed in the
 * lists, customerInfo, watchInfo and checkCameraSettingsVO must therefore itself be Serializable,
 * or writeObject throws NotSerializableException.
 */
public class ProblemDetailBean implements Serializable {
    /**
     * This value is fixed so that an instance serialized before a field is added or removed can
     * still be read back. Changing the number makes such instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7135985848896208650L;
    /**
     * Every numeric field is boxed, so each may be null until set and its getter may return null.
     * Unbox only after a null check.
     */
    private Long id;
    private Integer solveMode;
    private Long solveUserId;
    private String solveUserName;
    private Long solveTime;
    private String solveReason;
    private Integer state;
    /**
     * Kept apart from state, so the general state and the dispatch state are set and read
     * independently.
     */
    private Integer dispatchedState;
    private Long checkResultId;
    private String checkUserName;
    private Long checkTime;
    private Integer checkResult;
    private String remarks;
    /**
     * The attachment lists are stored and returned by reference without copying, so changes made
     * through a returned list show up in this bean.
     */
    private List<Attachment> customerSignFiles;
    private List<Attachment> checkPhotoSignFiles;
    private List<ProblemRegisterBean> checkProblemInfos;
    private String solutionRemarks;
    /**
     * Solve-history entries stay in the order the list holds them; this bean neither sorts nor
     * filters them.
     */
    private List<RecordEntity> solveRecord;
    /**
     * Declared as Object, so callers must check its runtime type before casting; the bean places
     * no constraint on what is stored.
     */
    private Object customerInfo;
    private Object watchInfo;
    private Long orderId;
    private List<UserDevices> checkCustomerDevices;//设备信息
    /**
     * The four old-reading fields are boxed Long values, so a missing reading is null rather than
     * zero.
     */
    private Long reading;//旧的指针读表数
    private Long digitalReading;//旧的数显指数
    private Long remainderGas;//旧的剩气量
    private Long remainderAmount;//旧的剩气金额
    /**
     * 用气类型
     * 1:普通用气
     * 2:阶梯用气
     */
    private Integer useGasType = 1;


    private WaterPicConfig checkCameraSettingsVO;


    /**
     * Returns the raw Long exactly as stored; no unit conversion or formatting is applied here.
     */
    public Long getSolveTime() {
        return solveTime;
    }

    public void setSolveTime(Long solveTime) {
        this.solveTime = solveTime;
    }

    public Long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSolveMode() {
        return solveMode;
    }

    public void setSolveMode(Integer solveMode) {
        this.solveMode = solveMode;
    }

    public Long getSolveUserId() {
        return solveUserId;
    }

    public void setSolveUserId(Long solveUserId) {
        this.solveUserId = solveUserId;
    }

    public String getSolveUserName() {
        return solveUserName;
    }

    public void setSolveUserName(String solveUserName) {
        this.solveUserName = solveUserName;
    }

    public String getSolveReason() {
        return solveReason;
    }

    public void setSolveReason(String solveReason) {
        this.solveReason = solveReason;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getDispatchedState() {
        return dispatchedState;
    }

    public void setDispatchedState(Integer dispatchedState) {
        this.dispatchedState = dispatchedState;
    }

    public Long getCheckResultId() {
        return checkResultId;
    }

    public void setCheckResultId(Long checkResultId) {
        this.checkResultId = checkResultId;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public Integer getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(Integer checkResult) {
        this.checkResult = checkResult;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<Attachment> getCustomerSignFiles() {
        return customerSignFiles;
    }

    public void setCustomerSignFiles(List<Attachment> customerSignFiles) {
        this.customerSignFiles = customerSignFiles;
    }

    public List<Attachment> getCheckPhotoSignFiles() {
        return checkPhotoSignFiles;
    }

    public void setCheckPhotoSignFiles(List<Attachment> checkPhotoSignFiles) {
        this.checkPhotoSignFiles = checkPhotoSignFiles;
    }

    public List<ProblemRegisterBean> getCheckProblemInfos() {
        return checkProblemInfos;
    }

    public void setCheckProblemInfos(List<ProblemRegisterBean> checkProblemInfos) {
        this.checkProblemInfos = checkProblemInfos;
    }

    public String getSolutionRemarks() {
        return solutionRemarks;
    }

    public void setSolutionRemarks(String solutionRemarks) {
        this.solutionRemarks = solutionRemarks;
    }

    public List<RecordEntity> getSolveRecord() {
        return solveRecord;
    }

    public void setSolveRecord(List<RecordEntity> solveRecord) {
        this.solveRecord = solveRecord;
    }

    public Object getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(Object customerInfo) {
        this.customerInfo = customerInfo;
    }

    public Object getWatchInfo() {
        return watchInfo;
    }

    public void setWatchInfo(Object watchInfo) {
        this.watchInfo = watchInfo;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public List<UserDevices> getCheckCustomerDevices() {
        return checkCustomerDevices;
    }

    public void setCheckCustomerDevices(List<UserDevices> checkCustomerDevices) {
        this.checkCustomerDevices = checkCustomerDevices;
    }

    public Long getReading() {
        return reading;
    }

    public void setReading(Long reading) {
        this.reading = reading;
    }

    public Long getDigitalReading() {
        return digitalReading;
    }

    public void setDigitalReading(Long digitalReading) {
        this.digitalReading = digitalReading;
    }

    public Long getRemainderGas() {
        return remainderGas;
    }

    public void setRemainderGas(Long remainderGas) {
        this.remainderGas = remainderGas;
    }

    public Long getRemainderAmount() {
        return remainderAmount;
    }

    public void setRemainderAmount(Long remainderAmount) {
        this.remainderAmount = remainderAmount;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public WaterPicConfig getCheckCameraSettingsVO() {
        return checkCameraSettingsVO;
    }

    public void setCheckCameraSettingsVO(WaterPicConfig checkCameraSettingsVO) {
        this.checkCameraSettingsVO = checkCameraSettingsVO;
    }

    /**
     * Declared after the other accessors but serialized like any other field. It is boxed, so it
     * stays null until set.
     */
    private Integer showContinuousVisits;

    public Integer getShowContinuousVisits() {
        return showContinuousVisits;
    }

    public void setShowContinuousVisits(Integer showContinuousVisits) {
        this.showContinuousVisits = showContinuousVisits;
    }
}
