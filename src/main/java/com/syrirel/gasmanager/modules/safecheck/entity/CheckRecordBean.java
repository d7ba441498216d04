/*
 * Serializable bundle for one inspection record: who checked which customer and when, the result
 * code and its print text, meter readings and remaining gas figures, signature, reading and
 * problem photos, problem and no-problem entries, collected info, supplementary material, camera
 * settings, the customer's devices, and snapshots of the account, the check book entry and the
 * meter. It has no logic, and getters return the stored references rather than copies. Print text
 * fields are set separately from the values they describe, and nothing here keeps each pair in
 * step.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import android.graphics.Bitmap;

import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.safecheck.mine.enclosure.entity.CheckEnclosureBean;

import java.io.Serializable;
import java.util.List;

public class CheckRecordBean implements Serializable {

    private Long id;

    private Long checkUserId;

    private Long customerId;

    private String checkUserName;

    private Long checkTime;

    /**
     * checkResult starts at -1 rather than null, so a record whose result was never set returns -1
     * from getCheckResult, and code that looks for a real result has to treat -1 as unset.
     */
    private Integer checkResult = -1;

    private String remarks;

    //用气类型
    private Integer useGasType;

    /**
     * reading, digitalReading, remainderGas and remainderAmount are Longs with no unit or scale
     * applied here; each is null until set, and unboxing a null value throws NullPointerException.
     */
    private Long reading;

    private Long digitalReading;

    private Long remainderGas;

    private Long remainderAmount;

    //查验处理状态
    private Integer handleState;

    private Integer showContinuousVisits;

    //查验合格判定项
    private String evaluationItem;

    //打印用查验合格判定项
    private String printQualifiedItemsStr;
    //打印用查验结果
    private String checkResultStr;

    /**
     * customerSignFiles, checkPhotoSignFiles and readingPhotoFiles are separate Attachment lists;
     * each is null until set and is kept apart from the CheckFileInfo photo lists below.
     */
    private List<Attachment> customerSignFiles;

    private List<Attachment> checkPhotoSignFiles;

    private List<Attachment> readingPhotoFiles;

    /**
     * Problem and no-problem entries share the ProblemRegisterBean type but sit in two separate
     * lists, and nothing here stops the same entry from being placed in both.
     */
    private List<ProblemRegisterBean> checkProblemInfos;

    private List<ProblemRegisterBean> checkNoProblemInfos;

    /**
     * These photo lists use CheckFileInfo rather than Attachment, and they are independent of the
     * problem and no-problem entry lists above.
     */
    private List<CheckFileInfo> checkProblemPhotoFiles;

    private List<CheckFileInfo> checkNoProblemPhotoFiles;

    /**
     * isFirst is a Boolean wrapper, so it is null until setFirst runs, and unboxing it in a
     * condition before then throws NullPointerException.
     */
    private Boolean isFirst;

    private List<CheckFileInfo> checkCollectPhotoFiles;

    private List<String> checkCollectInfo;

    /**
     * Holds the account snapshot object by reference; the setter stores the given instance without
     * copying it.
     */
    private CheckAccountSnapshotVo checkAccountSnapshot;

    private WaterPicConfig checkCameraSettingsVO;

    //查验记录ID
    private Long checkResultId;

    private List<UserDevices> checkCustomerDevices;

    /**
     * android.graphics.Bitmap does not implement Serializable, so Java serialization of this bean
     * throws NotSerializableException unless signBitmap is null.
     */
    private Bitmap signBitmap;

    /**
     * The book detail snapshot has its own device list and checkResultId, which this bean does not
     * sync with its own fields of the same names.
     */
    private CheckBookDetailSnapshotVo checkBookDetailSnapshotVo;
    private CheckMeterSnapshot checkMeterSnapshot;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    //补充资料
    private List<CheckEnclosureBean> checkResultSupplementVOs;

    /**
     * Print text for the result; setting checkResult does not update it, so after
     * setCheckResult(1) this still returns its earlier value until setCheckResultStr is called.
     */
    public String getCheckResultStr() {
        return checkResultStr;
    }

    public void setCheckResultStr(String checkResultStr) {
        this.checkResultStr = checkResultStr;
    }

    /**
     * Print form of the qualified items; it is not derived from evaluationItem, so the two differ
     * if only one of them is set.
     */
    public String getPrintQualifiedItemsStr() {
        return printQualifiedItemsStr;
    }

    public void setPrintQualifiedItemsStr(String printQualifiedItemsStr) {
        this.printQualifiedItemsStr = printQualifiedItemsStr;
    }

    public String getEvaluationItem() {
        return evaluationItem;
    }

    public void setEvaluationItem(String evaluationItem) {
        this.evaluationItem = evaluationItem;
    }

    public Long getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public Long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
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

    public List<Attachment> getReadingPhotoFiles() {
        return readingPhotoFiles;
    }

    public void setReadingPhotoFiles(List<Attachment> readingPhotoFiles) {
        this.readingPhotoFiles = readingPhotoFiles;
    }

    public List<ProblemRegisterBean> getCheckProblemInfos() {
        return checkProblemInfos;
    }

    public void setCheckProblemInfos(List<ProblemRegisterBean> checkProblemInfos) {
        this.checkProblemInfos = checkProblemInfos;
    }

    /**
     * isFirst and getFirst both return the same field; JavaBeans introspection accepts an
     * is-prefixed reader as a getter only for primitive boolean, so introspection-based tools see
     * getFirst here.
     */
    public Boolean isFirst() {
        return isFirst;
    }

    public void setFirst(Boolean first) {
        isFirst = first;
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

    public Bitmap getSignBitmap() {
        return signBitmap;
    }

    public void setSignBitmap(Bitmap signBitmap) {
        this.signBitmap = signBitmap;
    }

    public Integer getHandleState() {
        return handleState;
    }

    public void setHandleState(Integer handleState) {
        this.handleState = handleState;
    }

    public CheckBookDetailSnapshotVo getCheckBookDetailSnapshotVo() {
        return checkBookDetailSnapshotVo;
    }

    public void setCheckBookDetailSnapshotVo(CheckBookDetailSnapshotVo checkBookDetailSnapshotVo) {
        this.checkBookDetailSnapshotVo = checkBookDetailSnapshotVo;
    }

    public List<CheckFileInfo> getCheckCollectPhotoFiles() {
        return checkCollectPhotoFiles;
    }

    public void setCheckCollectPhotoFiles(List<CheckFileInfo> checkCollectPhotoFiles) {
        this.checkCollectPhotoFiles = checkCollectPhotoFiles;
    }

    public List<CheckFileInfo> getCheckProblemPhotoFiles() {
        return checkProblemPhotoFiles;
    }

    public void setCheckProblemPhotoFiles(List<CheckFileInfo> checkProblemPhotoFiles) {
        this.checkProblemPhotoFiles = checkProblemPhotoFiles;
    }

    public List<String> getCheckCollectInfo() {
        return checkCollectInfo;
    }

    public void setCheckCollectInfo(List<String> checkCollectInfo) {
        this.checkCollectInfo = checkCollectInfo;
    }

    public CheckAccountSnapshotVo getCheckAccountSnapshot() {
        return checkAccountSnapshot;
    }

    public void setCheckAccountSnapshot(CheckAccountSnapshotVo checkAccountSnapshot) {
        this.checkAccountSnapshot = checkAccountSnapshot;
    }

    public WaterPicConfig getCheckCameraSettingsVO() {
        return checkCameraSettingsVO;
    }

    public void setCheckCameraSettingsVO(WaterPicConfig checkCameraSettingsVO) {
        this.checkCameraSettingsVO = checkCameraSettingsVO;
    }

    public CheckMeterSnapshot getCheckMeterSnapshot() {
        return checkMeterSnapshot;
    }

    public void setCheckMeterSnapshot(CheckMeterSnapshot checkMeterSnapshot) {
        this.checkMeterSnapshot = checkMeterSnapshot;
    }

    public Integer getShowContinuousVisits() {
        return showContinuousVisits;
    }

    public void setShowContinuousVisits(Integer showContinuousVisits) {
        this.showContinuousVisits = showContinuousVisits;
    }

    public List<CheckFileInfo> getCheckNoProblemPhotoFiles() {
        return checkNoProblemPhotoFiles;
    }

    public void setCheckNoProblemPhotoFiles(List<CheckFileInfo> checkNoProblemPhotoFiles) {
        this.checkNoProblemPhotoFiles = checkNoProblemPhotoFiles;
    }

    public List<ProblemRegisterBean> getCheckNoProblemInfos() {
        return checkNoProblemInfos;
    }

    public void setCheckNoProblemInfos(List<ProblemRegisterBean> checkNoProblemInfos) {
        this.checkNoProblemInfos = checkNoProblemInfos;
    }

    /**
     * checkResultId is independent of id, and neither setter touches the other, so code that
     * relies on both has to set each one.
     */
    public Long getCheckResultId() {
        return checkResultId;
    }

    public void setCheckResultId(Long checkResultId) {
        this.checkResultId = checkResultId;
    }

    public Boolean getFirst() {
        return isFirst;
    }

    /**
     * Returns the stored supplementary list reference, not a copy; it is null until
     * setCheckResultSupplementVOs is called.
     */
    public List<CheckEnclosureBean> getCheckResultSupplementVOs() {
        return checkResultSupplementVOs;
    }

    public void setCheckResultSupplementVOs(List<CheckEnclosureBean> checkResultSupplementVOs) {
        this.checkResultSupplementVOs = checkResultSupplementVOs;
    }
}
