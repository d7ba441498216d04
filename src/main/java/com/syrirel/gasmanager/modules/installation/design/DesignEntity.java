/*
 * Holds one installation design record on top of InstallBase: project name, device and file lists,
 * designer details, fee link, type and flow values. These are reached only through plain getters
 * and setters. No setter validates or converts its input, so every field, boxed numbers included,
 * may be null.
 */
package com.syrirel.gasmanager.modules.installation.design;

import com.syrirel.gasmanager.api.bean.installnew.common.GasMeter;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.money.MoneyOut;

import java.util.List;

public class DesignEntity extends InstallBase {

    private String projectName;
    private List<GasMeter> device;
    private List<InstallFile> licenseImage;
    private String designCompany;
    private String designer;
    private String designDay;
    /**
     * designTime is a Long kept separately from the string designDay; neither setter touches the
     * other field, so a caller that reads both has to set both.
     */
    private Long designTime;
    private String designRemarks;
    /**
     * feeId and the fees object are stored independently, and setting one leaves the other
     * unchanged.
     */
    private Long feeId;
    private MoneyOut fees;

    private List<InstallFile> designFiles;

    private String designType;

    /**
     * hasFlow is a boxed Integer that stays null until set, so any unboxing by a caller needs a
     * null check first.
     */
    private Integer hasFlow;

    /**
     * The list getters and setters pass the list reference itself, so a change made through a
     * returned list shows up in this entity and in whatever list was set.
     */
    public List<GasMeter> getDevice() {
        return device;
    }

    public void setDevice(List<GasMeter> device) {
        this.device = device;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<InstallFile> getLicenseImage() {
        return licenseImage;
    }

    public void setLicenseImage(List<InstallFile> licenseImage) {
        this.licenseImage = licenseImage;
    }

    public String getDesignCompany() {
        return designCompany;
    }

    public void setDesignCompany(String designCompany) {
        this.designCompany = designCompany;
    }

    public String getDesigner() {
        return designer;
    }

    public void setDesigner(String designer) {
        this.designer = designer;
    }

    public String getDesignDay() {
        return designDay;
    }

    public void setDesignDay(String designDay) {
        this.designDay = designDay;
    }

    public Long getDesignTime() {
        return designTime;
    }

    public void setDesignTime(Long designTime) {
        this.designTime = designTime;
    }

    public String getDesignRemarks() {
        return designRemarks;
    }

    public void setDesignRemarks(String designRemarks) {
        this.designRemarks = designRemarks;
    }

    public Long getFeeId() {
        return feeId;
    }

    public void setFeeId(Long feeId) {
        this.feeId = feeId;
    }

    public MoneyOut getFees() {
        return fees;
    }

    public void setFees(MoneyOut fees) {
        this.fees = fees;
    }

    public List<InstallFile> getDesignFiles() {
        return designFiles;
    }

    public void setDesignFiles(List<InstallFile> designFiles) {
        this.designFiles = designFiles;
    }

    public String getDesignType() {
        return designType;
    }

    public void setDesignType(String designType) {
        this.designType = designType;
    }

    public Integer getHasFlow() {
        return hasFlow;
    }

    public void setHasFlow(Integer hasFlow) {
        this.hasFlow = hasFlow;
    }
}
