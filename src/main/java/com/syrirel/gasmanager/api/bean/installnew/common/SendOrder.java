/*
 * Serializable parameter bean that bundles a list of ids with applicant and customer contact data,
 * integer classification codes, a pay state, a step type and two flags. Every accessor only reads
 * or writes its field, with no validation or copying. The isIndoor field has two interchangeable
 * accessor pairs, and isTaskId is exposed under the name taskId.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

import com.syrirel.gasmanager.modules.installation.InstallStepType;

import java.io.Serializable;
import java.util.List;

public class SendOrder implements Serializable {
    /**
     * Stored by reference and null until set, so later changes to the caller's list show through
     * getIdList.
     */
    private List<Long> idList;
    private String address;
    private String applyName;
    private String applyPhone;
    private String customerName;
    private String customerPhone;
    private Integer missionInstallType;
    private Integer isIndoor;
    private Integer acceptWay;
    /**
     * Primitive int, so it defaults to 0 and cannot be null; passing a null boxed value, such as
     * InstallBase.getPayState() before it is set, into setPayState throws NullPointerException on
     * unboxing.
     */
    private int payState;
    private Integer areaType;
    private Integer useGasType;
    /**
     * Primitive, so it defaults to false; per the field note, true marks ordinary residential use.
     */
    private boolean isCommonType;//普通民用 true
    private InstallStepType stepType;
    /**
     * A Boolean flag, not an id; its accessors getTaskId and setTaskId make the bean property
     * taskId, and it may be null.
     */
    private Boolean isTaskId;

    public InstallStepType getStepType() {
        return stepType;
    }

    public void setStepType(InstallStepType stepType) {
        this.stepType = stepType;
    }

    public Boolean getTaskId() {
        return isTaskId;
    }

    public void setTaskId(Boolean taskId) {
        isTaskId = taskId;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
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

    public Integer getMissionInstallType() {
        return missionInstallType;
    }

    public void setMissionInstallType(Integer missionInstallType) {
        this.missionInstallType = missionInstallType;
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

    /**
     * getIndoor/setIndoor and getIsIndoor/setIsIndoor all read or write the same isIndoor field,
     * so a value set through either pair is seen by both.
     */
    public Integer getIndoor() {
        return isIndoor;
    }

    public void setIndoor(Integer indoor) {
        isIndoor = indoor;
    }

    public Integer getAcceptWay() {
        return acceptWay;
    }

    public void setAcceptWay(Integer acceptWay) {
        this.acceptWay = acceptWay;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public Integer getAreaType() {
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public boolean isCommonType() {
        return isCommonType;
    }

    public void setCommonType(boolean commonType) {
        isCommonType = commonType;
    }

    public Integer getIsIndoor() {
        return isIndoor;
    }

    public void setIsIndoor(Integer indoor) {
        isIndoor = indoor;
    }
}
