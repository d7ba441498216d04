/*
 * Extends InstallBase with the fields exchanged through FinishContract's Model calls: meter
 * records, imported files, customer details, fees and meter configuration, plus several Boolean
 * flags. It is a plain holder. Getters return the stored objects themselves, so a caller that
 * changes a returned list changes this entity too.
 */
package com.syrirel.gasmanager.modules.installation.finish;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.installnew.meter.InstallMeter;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.workcase.entity.MeterConfig;

import java.util.List;

public class FinishEntity extends InstallBase {

    private Long systemCode;

    /* 开户字段 */
    private Boolean isOpen;

    /*
     * 导入字段
     */
    private Boolean isImport;

    /*
     * 表开具体信息
     */
    private List<InstallMeter> meterInfo;
    /*
     * 导入时上传的文件
     */
    private List<InstallFile> importInfos;

    /* 个人信息 */
    private UserInfo customer;

    private Boolean ignoreClearCheck;

    /**
     * 费用详情
     */
    private List<Fee> feeInfos;
    /**
     * 表配置信息
     */
    private MeterConfig meterConfig;

    public MeterConfig getMeterConfig() {
        return meterConfig;
    }

    public void setMeterConfig(MeterConfig meterConfig) {
        this.meterConfig = meterConfig;
    }

    public Long getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(Long systemCode) {
        this.systemCode = systemCode;
    }

    /**
     * Unboxes isOpen, so it throws NullPointerException while the flag is still null; getOpen
     * returns that null instead.
     */
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * There are two setOpen overloads. A call with a primitive boolean picks this one, and a
     * Boolean object picks the one below, which also accepts null.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public Boolean getOpen() {
        return isOpen;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }

    /**
     * Returns the boxed flag, which stays null until setImport is called.
     */
    public Boolean getImport() {
        return isImport;
    }

    public void setImport(Boolean anImport) {
        isImport = anImport;
    }

    public List<InstallMeter> getMeterInfo() {
        return meterInfo;
    }

    public void setMeterInfo(List<InstallMeter> meterInfo) {
        this.meterInfo = meterInfo;
    }

    public List<InstallFile> getImportInfos() {
        return importInfos;
    }

    public void setImportInfos(List<InstallFile> importInfos) {
        this.importInfos = importInfos;
    }

    public UserInfo getCustomer() {
        return customer;
    }

    public void setCustomer(UserInfo customer) {
        this.customer = customer;
    }

    public Boolean getIgnoreClearCheck() {
        return ignoreClearCheck;
    }

    public void setIgnoreClearCheck(Boolean ignoreClearCheck) {
        this.ignoreClearCheck = ignoreClearCheck;
    }

    public List<Fee> getFeeInfos() {
        return feeInfos;
    }

    public void setFeeInfos(List<Fee> feeInfos) {
        this.feeInfos = feeInfos;
    }
}
