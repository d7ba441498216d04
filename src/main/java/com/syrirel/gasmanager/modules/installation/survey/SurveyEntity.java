/*
 * Holds one survey record on top of the shared installation fields of InstallBase: who did the
 * survey and when, indoor or outdoor, the gas-using devices, service and project details, and
 * three lists of files. SurveyModel uploads the surveyPhoto list first and then the licenseImage
 * list, and only after that sends the whole object to the server; the attachment list is only
 * carried along. Every field starts null, and the accessors store and return values and references
 * unchanged.
 */
package com.syrirel.gasmanager.modules.installation.survey;

import com.syrirel.gasmanager.api.bean.installnew.common.GasMeter;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;

import java.util.List;

public class SurveyEntity extends InstallBase {
    private Long surveyId;//调查ID

    private String surveyName;//调查人

    private String surveyDay;//调查日期

    private Long surveyTime;//调查时间

    /**
     * Boxed types are used throughout, so null means not set, and a caller unboxing an Integer or
     * Long must check for null first.
     */
    private Integer isIndoor;//室内外

    /**
     * Has no initializer, so it stays null until set; the same holds for each list field below.
     */
    private List<GasMeter> device;//用气设备

    private Integer serviceType;//服务类型

    private Integer gasChangeType;

    private String projectType;//项目类型

    private String projectName;//项目名称

    private List<InstallFile> licenseImage;//营业执照

    private List<InstallFile> attachment;//附件

    private List<InstallFile> surveyPhoto;//调查照

    private Integer useGasType;

    private Long applyTime;

    private String surveyRemarks; //调查备注

    public Long getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(Long surveyId) {
        this.surveyId = surveyId;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public String getSurveyDay() {
        return surveyDay;
    }

    public void setSurveyDay(String surveyDay) {
        this.surveyDay = surveyDay;
    }

    public Long getSurveyTime() {
        return surveyTime;
    }

    public void setSurveyTime(Long surveyTime) {
        this.surveyTime = surveyTime;
    }

    /**
     * The accessors are named getIndoor and setIndoor, so bean-style tools see a property called
     * indoor, while the field itself is isIndoor.
     */
    public Integer getIndoor() {
        return isIndoor;
    }

    public void setIndoor(Integer indoor) {
        isIndoor = indoor;
    }

    public List<GasMeter> getDevice() {
        return device;
    }

    public void setDevice(List<GasMeter> device) {
        this.device = device;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public Integer getGasChangeType() {
        return gasChangeType;
    }

    public void setGasChangeType(Integer gasChangeType) {
        this.gasChangeType = gasChangeType;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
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

    public List<InstallFile> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<InstallFile> attachment) {
        this.attachment = attachment;
    }

    /**
     * Uploaded first by each SurveyModel upload, transition and save chain, ahead of licenseImage;
     * a failure here stops the chain.
     */
    public List<InstallFile> getSurveyPhoto() {
        return surveyPhoto;
    }

    public void setSurveyPhoto(List<InstallFile> surveyPhoto) {
        this.surveyPhoto = surveyPhoto;
    }

    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public String getSurveyRemarks() {
        return surveyRemarks;
    }

    public void setSurveyRemarks(String surveyRemarks) {
        this.surveyRemarks = surveyRemarks;
    }
}
