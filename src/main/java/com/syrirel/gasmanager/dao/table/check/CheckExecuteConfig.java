/*
 * Holds one check's execution settings as a serializable bean: for most form items an Integer mode
 * field (off, on or required, per the field comments) sits beside an Integer state field recording
 * whether it was filled. The state fields start at 0 through their initializers only when the
 * no-argument constructor is used; the full constructor overwrites them with whatever it is given,
 * including null. Nested photo and evaluation settings and the confirmation-way list are held by
 * reference, not copied.
 */
package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;
import java.util.List;

/**
 * 检查执行配置表
 */
public class CheckExecuteConfig implements Serializable {
    /**
     * Fixed version id for Java serialization; altering it breaks deserialization of instances
     * serialized before the change.
     */
    private static final long serialVersionUID = -4497149880072200356L;
    private Long id;//数据id
    private Integer visitType;//是否正常访问
    private Integer checkItem;//安检项，0-关闭，1-开启，2-必填
    /**
     * Initialized to 0 so a config built with the no-argument constructor reads as not filled
     * instead of null; the 26-argument constructor replaces this default.
     */
    private Integer checkItemState = 0;//是否已填写，0-否，1-是
    private Integer deviceItem;//器具项，0-关闭，1-开启，2-必填
    private Integer deviceItemState = 0;//是否已填写，0-否，1-是
    private Integer meterItem;//气表项，0-关闭，1-开启，2-必填
    private Integer meterItemState = 0;//是否已填写，0-否，1-是
    private Integer infoItem;//用户项，0-关闭，1-开启，2-必填
    private Integer infoItemState = 0;//是否已填写，0-否，1-是
    private Integer remarkItem;//备注项，0-关闭，1-开启，2-必填
    private Integer remarkItemState = 0;//是否已填写，0-否，1-是
    private Integer fileItem;//上传附件，0-关闭，1-开启，2-必填
    private Integer fileItemState = 0;//是否已填写，0-否，1-是
    /**
     * Unlike the other items, safeItem has no matching state field here, while safeItemTime holds
     * a separate 0 or 1 flag.
     */
    private Integer safeItem;//隐患项，0-关闭，1-开启，2-必填
    private Integer userSignItem;//用户签名项，0-关闭，1-开启，2-必填
    private Integer userSignItemState = 0;//是否已填写，0-否，1-是
    private Integer signModeItem;//用户签名，0-关闭，1-密码，2-指纹，3-人脸
    private Long checkId;//检查表id
    private Integer safeItemTime;//隐患检查结束，0-否 1-是
    private Integer deviation;//误差
    private Integer autoDanger;//强检强制，1-是 0-否
    private Integer contactItem;//手机号码设置，0-关闭 1-选填手机号 2-必填手机号
    /**
     * Stored by reference: the list passed in or returned is the same object, so changes a caller
     * makes to it are visible through this config.
     */
    private List<Integer> confirmWayItem;//手机确认方式，点亮密码指纹人脸五个图像

    /**
     * Nested settings objects are also shared by reference and stay null when the no-argument
     * constructor is used and no setter is called.
     */
    private ReadingPhotoConfigDto readingPhotoConfigDto;// 水气电表拍照设置
    private UserEvaluationConfigDto userEvaluationConfigDto;//用户评价设置

    /**
     * Assigns all 26 fields in declaration order; passing null for any state argument leaves that
     * state null rather than the 0 default, so callers comparing states must handle null. Many
     * adjacent parameters are Integer, so a swapped mode and state compile silently.
     */
    public CheckExecuteConfig(Long id, Integer visitType, Integer checkItem, Integer checkItemState,
        Integer deviceItem, Integer deviceItemState, Integer meterItem, Integer meterItemState,
        Integer infoItem, Integer infoItemState,
        Integer remarkItem, Integer remarkItemState, Integer fileItem, Integer fileItemState,
        Integer safeItem, Integer userSignItem, Integer userSignItemState,Integer signModeItem,
        Long checkId,Integer safeItemTime, Integer deviation, Integer autoDanger,Integer contactItem,
        List<Integer> confirmWayItem,ReadingPhotoConfigDto readingPhotoConfigDto,UserEvaluationConfigDto userEvaluationConfigDto) {
        this.id = id;
        this.visitType = visitType;
        this.checkItem = checkItem;
        this.checkItemState = checkItemState;
        this.deviceItem = deviceItem;
        this.deviceItemState = deviceItemState;
        this.meterItem = meterItem;
        this.meterItemState = meterItemState;
        this.infoItem = infoItem;
        this.infoItemState = infoItemState;
        this.remarkItem = remarkItem;
        this.remarkItemState = remarkItemState;
        this.fileItem = fileItem;
        this.fileItemState = fileItemState;
        this.safeItem = safeItem;
        this.userSignItem = userSignItem;
        this.userSignItemState = userSignItemState;
        this.signModeItem = signModeItem;
        this.checkId = checkId;
        this.safeItemTime = safeItemTime;
        this.deviation = deviation;
        this.autoDanger = autoDanger;
        this.contactItem = contactItem;
        this.confirmWayItem = confirmWayItem;
        this.readingPhotoConfigDto = readingPhotoConfigDto;
        this.userEvaluationConfigDto = userEvaluationConfigDto;
    }

    /**
     * Leaves the mode fields, ids, list and nested configs null, while the seven state fields hold
     * 0 from their initializers.
     */
    public CheckExecuteConfig() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getVisitType() {
        return visitType;
    }

    public void setVisitType(Integer visitType) {
        this.visitType = visitType;
    }

    public Integer getCheckItem() {
        return checkItem;
    }

    /**
     * No range check: values outside 0, 1 and 2 are stored as given.
     */
    public void setCheckItem(Integer checkItem) {
        this.checkItem = checkItem;
    }

    public Integer getCheckItemState() {
        return checkItemState;
    }

    /**
     * Stores the value without checking it against 0 or 1 and without looking at checkItem; the
     * same holds for every other state setter below.
     */
    public void setCheckItemState(Integer checkItemState) {
        this.checkItemState = checkItemState;
    }

    public Integer getDeviceItem() {
        return deviceItem;
    }

    public void setDeviceItem(Integer deviceItem) {
        this.deviceItem = deviceItem;
    }

    public Integer getDeviceItemState() {
        return deviceItemState;
    }

    public void setDeviceItemState(Integer deviceItemState) {
        this.deviceItemState = deviceItemState;
    }

    public Integer getMeterItem() {
        return meterItem;
    }

    public void setMeterItem(Integer meterItem) {
        this.meterItem = meterItem;
    }

    public Integer getMeterItemState() {
        return meterItemState;
    }

    public void setMeterItemState(Integer meterItemState) {
        this.meterItemState = meterItemState;
    }

    public Integer getInfoItem() {
        return infoItem;
    }

    public void setInfoItem(Integer infoItem) {
        this.infoItem = infoItem;
    }

    public Integer getInfoItemState() {
        return infoItemState;
    }

    public void setInfoItemState(Integer infoItemState) {
        this.infoItemState = infoItemState;
    }

    public Integer getRemarkItem() {
        return remarkItem;
    }

    public void setRemarkItem(Integer remarkItem) {
        this.remarkItem = remarkItem;
    }

    public Integer getRemarkItemState() {
        return remarkItemState;
    }

    public void setRemarkItemState(Integer remarkItemState) {
        this.remarkItemState = remarkItemState;
    }

    public Integer getFileItem() {
        return fileItem;
    }

    public void setFileItem(Integer fileItem) {
        this.fileItem = fileItem;
    }

    public Integer getFileItemState() {
        return fileItemState;
    }

    public void setFileItemState(Integer fileItemState) {
        this.fileItemState = fileItemState;
    }

    public Integer getSafeItem() {
        return safeItem;
    }

    public void setSafeItem(Integer safeItem) {
        this.safeItem = safeItem;
    }

    public Integer getUserSignItem() {
        return userSignItem;
    }

    public void setUserSignItem(Integer userSignItem) {
        this.userSignItem = userSignItem;
    }

    public Integer getUserSignItemState() {
        return userSignItemState;
    }

    public void setUserSignItemState(Integer userSignItemState) {
        this.userSignItemState = userSignItemState;
    }

    public Integer getSignModeItem() {
        return signModeItem;
    }

    public void setSignModeItem(Integer signModeItem) {
        this.signModeItem = signModeItem;
    }

    public Long getCheckId() {
        return checkId;
    }

    public void setCheckId(Long checkId) {
        this.checkId = checkId;
    }

    public Integer getSafeItemTime() {
        return safeItemTime;
    }

    public void setSafeItemTime(Integer safeItemTime) {
        this.safeItemTime = safeItemTime;
    }

    public Integer getDeviation() {
        return deviation;
    }

    public void setDeviation(Integer deviation) {
        this.deviation = deviation;
    }

    public Integer getAutoDanger() {
        return autoDanger;
    }

    public void setAutoDanger(Integer autoDanger) {
        this.autoDanger = autoDanger;
    }

    public Integer getContactItem() {
        return contactItem;
    }

    public void setContactItem(Integer contactItem) {
        this.contactItem = contactItem;
    }

    public ReadingPhotoConfigDto getReadingPhotoConfigDto() {
        return readingPhotoConfigDto;
    }

    public void setReadingPhotoConfigDto(ReadingPhotoConfigDto readingPhotoConfigDto) {
        this.readingPhotoConfigDto = readingPhotoConfigDto;
    }

    public UserEvaluationConfigDto getUserEvaluationConfigDto() {
        return userEvaluationConfigDto;
    }

    public void setUserEvaluationConfigDto(UserEvaluationConfigDto userEvaluationConfigDto) {
        this.userEvaluationConfigDto = userEvaluationConfigDto;
    }

    /**
     * Returns the stored list itself, which may be null; modifying it changes this config.
     */
    public List<Integer> getConfirmWayItem() {
        return confirmWayItem;
    }

    public void setConfirmWayItem(List<Integer> confirmWayItem) {
        this.confirmWayItem = confirmWayItem;
    }
}
