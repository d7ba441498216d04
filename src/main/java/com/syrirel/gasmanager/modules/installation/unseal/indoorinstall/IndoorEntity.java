/*
 * Holds the values of one indoor record on top of what InstallBase holds: day strings, Long times,
 * the installer, remarks, the meter list and configuration, protocol settings, photos and customer
 * signature files. Every field has a plain getter and setter that read or write it with no checks
 * and no copies, so lists passed in or out are shared with the caller. Objects of this class are
 * what IndoorContract.Model loads, saves, submits and transitions.
 */
package com.syrirel.gasmanager.modules.installation.unseal.indoorinstall;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.meter.InstallMeter;
import com.syrirel.gasmanager.modules.installation.workcase.entity.MeterConfig;

import java.util.List;

public class IndoorEntity extends InstallBase {
    private String unsealApplyDay;
    /**
     * Long, Integer and Boolean fields start as null and stay null until set. Unboxing one while
     * unset, as in if (getMoneyClear()), throws NullPointerException.
     */
    private Long unsealApplyTime;
    private String installDay;
    private String operateDay;
    private String useGasAddress;
    private String installProtocolUrl;
    private Long installId;
    private String installName;
    private Long signTime;
    private Long installTime;
    private String installRemarks;
    /**
     * A Boolean, so it has three states: true, false, and null when never set. Its accessors are
     * getMoneyClear and setMoneyClear, without the is prefix.
     */
    private Boolean isMoneyClear;
    private Long sendId;
    private List<InstallMeter> meterInfo;
    private MeterConfig meterConfig;
    private Integer mountingType;
    /**
     * Primitive booleans, so they default to false and cannot be null, unlike isMoneyClear. Their
     * accessors are getInstallProtocolOpen and getIndoorProtocolChoice, so names taken from the
     * accessors drop the is prefix the fields carry.
     */
    private boolean isInstallProtocolOpen;
    private boolean isIndoorProtocolChoice;
    private Long installProtocolId;
    private Integer useGasType;
    private List<InstallFile> installPhoto;
    private List<InstallFile> customerSignFiles;

    public String getInstallProtocolUrl() {
        return installProtocolUrl;
    }

    public void setInstallProtocolUrl(String installProtocolUrl) {
        this.installProtocolUrl = installProtocolUrl;
    }

    public boolean getIndoorProtocolChoice() {
        return isIndoorProtocolChoice;
    }

    public void setIndoorProtocolChoice(boolean indoorProtocolChoice) {
        isIndoorProtocolChoice = indoorProtocolChoice;
    }

    public Long getSignTime() {
        return signTime;
    }

    public void setSignTime(Long signTime) {
        this.signTime = signTime;
    }

    /**
     * Overload for a primitive. Both setInstallProtocolId(5L) and setInstallProtocolId(5) pick
     * this one, because widening an int to long is preferred over boxing. The value is then boxed
     * into the Long field, so this path never stores null.
     */
    public void setInstallProtocolId(long installProtocolId) {
        this.installProtocolId = installProtocolId;
    }

    public Long getInstallProtocolId(){
        return installProtocolId;
    }

    /**
     * Picked for a Long argument or a literal null, and stores the argument as it is. This is the
     * only way to set the id back to null.
     */
    public void setInstallProtocolId(Long installProtocolId){
        this.installProtocolId = installProtocolId;
    }

    public boolean getInstallProtocolOpen() {
        return isInstallProtocolOpen;
    }

    public void setInstallProtocolOpen(boolean installProtocolOpen) {
        isInstallProtocolOpen = installProtocolOpen;
    }

    public Integer getMountingType() {
        return mountingType;
    }

    public void setMountingType(Integer mountingType) {
        this.mountingType = mountingType;
    }

    public MeterConfig getMeterConfig() {
        return meterConfig;
    }

    public void setMeterConfig(MeterConfig meterConfig) {
        this.meterConfig = meterConfig;
    }

    /**
     * Returns the stored list itself, as the other list getters here do, so adding to or removing
     * from the result changes this entity.
     */
    public List<InstallMeter> getMeterInfo() {
        return meterInfo;
    }

    public void setMeterInfo(List<InstallMeter> meterInfo) {
        this.meterInfo = meterInfo;
    }

    public Long getSendId() {
        return sendId;
    }

    public void setSendId(Long sendId) {
        this.sendId = sendId;
    }

    public Boolean getMoneyClear() {
        return isMoneyClear;
    }

    public void setMoneyClear(Boolean moneyClear) {
        isMoneyClear = moneyClear;
    }

    public Long getInstallId() {
        return installId;
    }

    public void setInstallId(Long installId) {
        this.installId = installId;
    }

    public String getInstallName() {
        return installName;
    }

    public void setInstallName(String installName) {
        this.installName = installName;
    }

    public Long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(Long installTime) {
        this.installTime = installTime;
    }

    public String getInstallRemarks() {
        return installRemarks;
    }

    public void setInstallRemarks(String installRemarks) {
        this.installRemarks = installRemarks;
    }

    public List<InstallFile> getInstallPhoto() {
        return installPhoto;
    }

    public Long getUnsealApplyTime() {
        return unsealApplyTime;
    }

    public void setUnsealApplyTime(Long unsealApplyTime) {
        this.unsealApplyTime = unsealApplyTime;
    }

    public String getUnsealApplyDay() {
        return unsealApplyDay;
    }

    public void setUnsealApplyDay(String unsealApplyDay) {
        this.unsealApplyDay = unsealApplyDay;
    }


    /**
     * Stores the caller's list, not a copy, so later changes the caller makes to that list show up
     * in this entity.
     */
    public void setInstallPhoto(List<InstallFile> installPhoto) {
        this.installPhoto = installPhoto;
    }

    public String getOperateDay() {
        return operateDay;
    }

    public void setOperateDay(String operateDay) {
        this.operateDay = operateDay;
    }

    public String getInstallDay() {
        return installDay;
    }

    public void setInstallDay(String installDay) {
        this.installDay = installDay;
    }

    public String getUseGasAddress() {
        return useGasAddress;
    }

    public void setUseGasAddress(String useGasAddress) {
        this.useGasAddress = useGasAddress;
    }

    public List<InstallFile> getCustomerSignFiles() {
        return customerSignFiles;
    }

    public void setCustomerSignFiles(List<InstallFile> customerSignFiles) {
        this.customerSignFiles = customerSignFiles;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }
}
