/*
 * Holds the examine record exchanged with the server. It covers who checked and when, the result
 * and standard remarks, and the attached photos. It also carries the meter configuration, the
 * meters, and a list of check items. It extends InstallBase and adds only plain fields with
 * getters and setters, with no validation or defaults, so any field may be null until set.
 */
package com.syrirel.gasmanager.modules.installation.examine;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.meter.InstallMeter;
import com.syrirel.gasmanager.modules.installation.examine.examineitem.ExamineItem;
import com.syrirel.gasmanager.modules.installation.workcase.entity.MeterConfig;

import java.util.List;

public class ExamineEntity extends InstallBase {
    /**
     * A boxed Boolean, so null means unset; its accessors are named getStandard and setStandard.
     */
    private Boolean isStandard;
    // <!-- 验收人 -->
    private String checkName;
    /**
     * Pairs with the single checkName; checkIds and checkNames below hold the multi-person form as
     * strings.
     */
    private Long checkId;
    // <!-- 验收日期 -->
    private Long checkTime;
    // <!-- 验收结果 -->
    private String checkRemarks;
    private String standardRemarks;
    // <!-- 验收情况 -->
    //multi
    private String checkNames;
    private String checkIds;
    // <!-- 验收照片 -->
    private List<InstallFile> checkProjectFiles;

    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    private Long villageId;

    /*用表*/
    private MeterConfig meterConfig;

    /*燃气表*/
    private List<InstallMeter> meterInfo;

    /*中间表*/
    private List<ExamineItem> checkDetailFullVos;

    public MeterConfig getMeterConfig() {
        return meterConfig;
    }

    public void setMeterConfig(MeterConfig meterConfig) {
        this.meterConfig = meterConfig;
    }

    /**
     * List getters and setters hand over the list itself, so a caller changing a returned list
     * changes this entity.
     */
    public List<InstallMeter> getMeterInfo() {
        return meterInfo;
    }

    public void setMeterInfo(List<InstallMeter> meterInfo) {
        this.meterInfo = meterInfo;
    }

    public Long getVillageId() {
        return villageId;
    }

    public void setVillageId(Long villageId) {
        this.villageId = villageId;
    }

    public Long getCheckId() {
        return checkId;
    }

    public void setCheckId(Long checkId) {
        this.checkId = checkId;
    }

    public Long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckRemarks() {
        return checkRemarks;
    }

    public void setCheckRemarks(String checkRemarks) {
        this.checkRemarks = checkRemarks;
    }

    /**
     * May return null, so callers unboxing it to boolean must check first.
     */
    public Boolean getStandard() {
        return isStandard;
    }

    public void setStandard(Boolean standard) {
        isStandard = standard;
    }

    public String getStandardRemarks() {
        return standardRemarks;
    }

    public void setStandardRemarks(String standardRemarks) {
        this.standardRemarks = standardRemarks;
    }

    public List<InstallFile> getCheckProjectFiles() {
        return checkProjectFiles;
    }

    public void setCheckProjectFiles(List<InstallFile> checkProjectFiles) {
        this.checkProjectFiles = checkProjectFiles;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckIds() {
        return checkIds;
    }

    public void setCheckIds(String checkIds) {
        this.checkIds = checkIds;
    }

    public String getCheckNames() {
        return checkNames;
    }

    public void setCheckNames(String checkNames) {
        this.checkNames = checkNames;
    }

    /**
     * Holds the check items as ExamineItem objects, set and returned without copying.
     */
    public List<ExamineItem> getCheckDetailFullVos() {
        return checkDetailFullVos;
    }

    public void setCheckDetailFullVos(List<ExamineItem> checkDetailFullVos) {
        this.checkDetailFullVos = checkDetailFullVos;
    }
}
