/*
 * Holds one installation work order as a mutable data holder. It extends InstallBase with review
 * and technical-change records, meter data, five construction-stage blocks, pricing and progress
 * lists, and flow-routing fields. Every field is read and written only through a plain getter and
 * setter pair, with no validation, defaulting or conversion, so any rule about which fields must
 * be filled lives in the code that uses this object. The five stage blocks (buried, stand, touch,
 * civil, steel) share one shape: a start and a finish moment each kept as both a Long and a
 * String, the finishing user's id and name, remarks, and a file list. AddOrUpdateWorkProgressBean
 * and InstallWorkConfig appear without an import, so they resolve to classes in this same package.
 */
package com.syrirel.gasmanager.modules.installation.workcase.entity;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.meter.InstallMeter;
import com.syrirel.gasmanager.api.bean.installnew.money.Stages;

import java.util.List;

/**
 * 安装单
 */
public class WorkCaseEntity extends InstallBase {

    /**
     * reviewId and reviewName are two independent fields for the same reviewer, and nothing here
     * derives one from the other. A caller that changes the reviewer has to set both, or the id
     * and name will disagree.
     */
    private Long reviewId;//复核人
    private String reviewName;//复核人
    /**
     * reviewDay and reviewTime below are separate fields for one review moment. Setting one leaves
     * the other untouched, so a caller that fills only reviewTime still reads null from reviewDay.
     */
    private String reviewDay;//复核时间
    private Long reviewTime;//复核时间
    private String reviewRemarks;//复核意见
    /**
     * Each List field starts as null, not as an empty list. Code that reads a list before its
     * setter has run must handle null rather than iterate it directly.
     */
    private List<InstallFile> reviewFiles;//复核文件


    /**
     * The technical-change group has the same shape as the review group: a String day and a Long
     * time kept apart, an id and a name kept apart, remarks and files. The same rule of setting
     * both halves of each pair applies here.
     */
    private String technicalDay;//技术修改时间
    private Long technicalTime;//技术修改时间
    private Long technicalId;//技术修改人
    private String technicalName;//技术修改人
    private String technicalRemarks;//技术修改备注
    private List<InstallFile> technicalFiles;//技术修改文件
    /**
     * Nothing in this class checks meterInfo against isDisplayMeter or isMustMeter further down.
     * Any requirement that the list be present or non-empty when isMustMeter is true is applied by
     * whoever fills this object.
     */
    private List<InstallMeter> meterInfo;//表信息
    /**
     * isDispose, notDisposeType and notDisposeReason are not linked by any code here. A false
     * isDispose does not force a type or reason to be set, and a true one does not clear them.
     */
    private Boolean isDispose;//是否措施到位
    private Integer notDisposeType;//未处理原因
    private String notDisposeReason;//未处理具体理由
    private Integer submitSource;//申请来源



    /**
     * The buried block is the first of five stage blocks with the same layout. For each moment the
     * Long and the String are stored independently with no conversion, so both must be written to
     * keep them in step.
     */
    private Long buriedStartTime;//开挖开始时间 long值
    private String buriedStartDay;//开挖开始时间
    private Long buriedFinishTime;//开挖完成时间 long
    private String buriedFinishDay;//开挖完成时间
    /**
     * buriedUserId and buriedUserName form an id and name pair that is set separately. The name
     * has its own setter near the end of the class, apart from the other buried accessors.
     */
    private Long buriedUserId;//开挖完成人员
    private String buriedUserName;
    private List<InstallFile> buriedFiles;//开挖文件
    private String buriedRemarks;//挖埋备注

    /**
     * The stand block repeats the buried layout field for field. The only difference is that its
     * remarks field comes before its file list.
     */
    private Long standStartTime;//立管开始时间
    private String standStartDay;//立管开始时间
    private Long standFinishTime;//立管完成时间
    private String standFinishDay;//立管完成时间
    private Long standUserId;//立管完成人
    private String standUserName;
    private String standRemarks;//立管备注
    private List<InstallFile> standFiles;//立管文件

    /**
     * The touch block repeats the stand layout exactly. Its user name setter also sits with the
     * other name accessors near the end of the class.
     */
    private Long touchStartTime;//接口开始时间 long
    private String touchStartDay;//接口开始时间
    private Long touchFinishTime;//接口完成时间
    private String touchFinishDay;//接口完成时间
    private Long touchUserId;//接口完成人
    private String touchUserName;
    private String touchRemarks;//接口备注
    private List<InstallFile> touchFiles;//接口文件

    /**
     * The civil block is the one stage block with extra fields: three Integer codes for how the
     * work was done. Their value meanings are defined outside this class.
     */
    private Long civilStartTime;//土建开始时间 long值
    private String civilStartDay;//土建开始时间
    private Long civilFinishTime;//土建完成时间 long值
    private String civilFinishDay;//土建完成时间
    private Long civilUserId;//土建完成人
    private String civilUserName;
    private String civilRemarks;//土建备注
    /**
     * civilExcavate, civilBackfill and civilRecover are wrapper Integers, so they read as null
     * until set. This class gives no value range and does no check on them.
     */
    private Integer civilExcavate;//开挖方式
    private Integer civilBackfill;//回填方式
    private Integer civilRecover;//复原方式
    private List<InstallFile> civilFiles;//土建文件

    /**
     * The steel block has the same layout as the stand and touch blocks. It has no extra method
     * codes.
     */
    private Long steelStartTime;//钢结构开始时间 long值
    private String steelStartDay;//钢结构开始时间
    private Long steelFinishTime;//钢结构完成时间 long值
    private String steelFinishDay;//钢结构完成时间
    private Long steelUserId;//钢结构完成人
    private String steelUserName;
    private String steelRemarks;//钢结构备注
    private List<InstallFile> steelFiles;//钢结构文件

    /**
     * stages and progress share one description but are separate lists of different element types.
     * Filling one does not fill the other.
     */
    private List<Stages> stages;//计价信息
    private List<AddOrUpdateWorkProgressBean> progress;//计价信息 安装进度数据
    private List<InstallFile> finishProjectFiles;//完工图文件

    /**
     * operateType, operateFlow and currentFlow are plain values stored without checks. A missing
     * or unknown code passes through this class unchanged, and the target-flow string is not
     * checked against the current one.
     */
    private Integer operateType;//操作类型

    private String operateFlow;//操作后将要流转至的流程code

    private String currentFlow;//当前操作的流程code

    private InstallWorkConfig workConfig;//安装单workConfig

    /**
     * isAllowSubmit, isDisplayMeter and isMustMeter are Boolean wrappers, so each can be null as
     * well as true or false. Unboxing an unset one into a primitive boolean throws
     * NullPointerException.
     */
    private Boolean isAllowSubmit;//是否允许填写安装单位信息

    private Boolean isDisplayMeter;//是否展示表信息

    private Boolean isMustMeter;//是否必填表信息

    private Integer useGasType;//用气类型

    /**
     * formIndex is a primitive int, so it defaults to 0 and can never be null. A value of 0
     * therefore cannot be told apart from a form index that was never set, unlike the wrapper
     * fields around it.
     */
    private int formIndex;//表单类型

    /**
     * totalPay is a Long that this class never computes. Nothing here sums stages or progress into
     * it, so it holds only what a caller sets, and it reads null otherwise.
     */
    private Long totalPay;

    public List<Stages> getStages() {
        return stages;
    }

    /**
     * The setter keeps the caller's list reference itself rather than a copy. Later changes the
     * caller makes to that list show through getStages, and the same holds for every List setter
     * in this class.
     */
    public void setStages(List<Stages> stages) {
        this.stages = stages;
    }

    public List<AddOrUpdateWorkProgressBean> getProgress() {
        return progress;
    }

    public void setProgress(List<AddOrUpdateWorkProgressBean> progress) {
        this.progress = progress;
    }

    public List<InstallFile> getFinishProjectFiles() {
        return finishProjectFiles;
    }

    public void setFinishProjectFiles(List<InstallFile> finishProjectFiles) {
        this.finishProjectFiles = finishProjectFiles;
    }

    public Long getReviewId() {
        return reviewId;
    }

    public void setReviewId(Long reviewId) {
        this.reviewId = reviewId;
    }

    public String getReviewName() {
        return reviewName;
    }

    public void setReviewName(String reviewName) {
        this.reviewName = reviewName;
    }

    public String getReviewDay() {
        return reviewDay;
    }

    public void setReviewDay(String reviewDay) {
        this.reviewDay = reviewDay;
    }

    public Long getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(Long reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getReviewRemarks() {
        return reviewRemarks;
    }

    public void setReviewRemarks(String reviewRemarks) {
        this.reviewRemarks = reviewRemarks;
    }

    public List<InstallFile> getReviewFiles() {
        return reviewFiles;
    }

    public void setReviewFiles(List<InstallFile> reviewFiles) {
        this.reviewFiles = reviewFiles;
    }

    public String getTechnicalDay() {
        return technicalDay;
    }

    public void setTechnicalDay(String technicalDay) {
        this.technicalDay = technicalDay;
    }

    public Long getTechnicalTime() {
        return technicalTime;
    }

    public void setTechnicalTime(Long technicalTime) {
        this.technicalTime = technicalTime;
    }

    public Long getTechnicalId() {
        return technicalId;
    }

    public void setTechnicalId(Long technicalId) {
        this.technicalId = technicalId;
    }

    public String getTechnicalName() {
        return technicalName;
    }

    public void setTechnicalName(String technicalName) {
        this.technicalName = technicalName;
    }

    public String getTechnicalRemarks() {
        return technicalRemarks;
    }

    public void setTechnicalRemarks(String technicalRemarks) {
        this.technicalRemarks = technicalRemarks;
    }

    public List<InstallFile> getTechnicalFiles() {
        return technicalFiles;
    }

    public void setTechnicalFiles(List<InstallFile> technicalFiles) {
        this.technicalFiles = technicalFiles;
    }

    public List<InstallMeter> getMeterInfo() {
        return meterInfo;
    }

    public void setMeterInfo(List<InstallMeter> meterInfo) {
        this.meterInfo = meterInfo;
    }

    /**
     * Because the accessor drops the is prefix, JavaBeans-style introspection sees this property
     * as dispose, not isDispose. Any mapping keyed by property name must use dispose.
     */
    public Boolean getDispose() {
        return isDispose;
    }

    /**
     * The parameter name differs from the field name, so the assignment reaches the field without
     * this. Renaming the parameter to isDispose would make the line assign the parameter to
     * itself.
     */
    public void setDispose(Boolean dispose) {
        isDispose = dispose;
    }

    public Integer getNotDisposeType() {
        return notDisposeType;
    }

    public void setNotDisposeType(Integer notDisposeType) {
        this.notDisposeType = notDisposeType;
    }

    public String getNotDisposeReason() {
        return notDisposeReason;
    }

    public void setNotDisposeReason(String notDisposeReason) {
        this.notDisposeReason = notDisposeReason;
    }

    public Integer getSubmitSource() {
        return submitSource;
    }

    public void setSubmitSource(Integer submitSource) {
        this.submitSource = submitSource;
    }

    public Long getBuriedStartTime() {
        return buriedStartTime;
    }

    public void setBuriedStartTime(Long buriedStartTime) {
        this.buriedStartTime = buriedStartTime;
    }

    public String getBuriedStartDay() {
        return buriedStartDay;
    }

    public void setBuriedStartDay(String buriedStartDay) {
        this.buriedStartDay = buriedStartDay;
    }

    public Long getBuriedFinishTime() {
        return buriedFinishTime;
    }

    public void setBuriedFinishTime(Long buriedFinishTime) {
        this.buriedFinishTime = buriedFinishTime;
    }

    public String getBuriedFinishDay() {
        return buriedFinishDay;
    }

    public void setBuriedFinishDay(String buriedFinishDay) {
        this.buriedFinishDay = buriedFinishDay;
    }

    public Long getBuriedUserId() {
        return buriedUserId;
    }

    public void setBuriedUserId(Long buriedUserId) {
        this.buriedUserId = buriedUserId;
    }

    public List<InstallFile> getBuriedFiles() {
        return buriedFiles;
    }

    public void setBuriedFiles(List<InstallFile> buriedFiles) {
        this.buriedFiles = buriedFiles;
    }

    public String getBuriedRemarks() {
        return buriedRemarks;
    }

    public void setBuriedRemarks(String buriedRemarks) {
        this.buriedRemarks = buriedRemarks;
    }

    public Long getStandStartTime() {
        return standStartTime;
    }

    public void setStandStartTime(Long standStartTime) {
        this.standStartTime = standStartTime;
    }

    public String getStandStartDay() {
        return standStartDay;
    }

    public void setStandStartDay(String standStartDay) {
        this.standStartDay = standStartDay;
    }

    public Long getStandFinishTime() {
        return standFinishTime;
    }

    public void setStandFinishTime(Long standFinishTime) {
        this.standFinishTime = standFinishTime;
    }

    public String getStandFinishDay() {
        return standFinishDay;
    }

    public void setStandFinishDay(String standFinishDay) {
        this.standFinishDay = standFinishDay;
    }

    public Long getStandUserId() {
        return standUserId;
    }

    public void setStandUserId(Long standUserId) {
        this.standUserId = standUserId;
    }

    public String getStandRemarks() {
        return standRemarks;
    }

    public void setStandRemarks(String standRemarks) {
        this.standRemarks = standRemarks;
    }

    public List<InstallFile> getStandFiles() {
        return standFiles;
    }

    public void setStandFiles(List<InstallFile> standFiles) {
        this.standFiles = standFiles;
    }

    public Long getTouchStartTime() {
        return touchStartTime;
    }

    public void setTouchStartTime(Long touchStartTime) {
        this.touchStartTime = touchStartTime;
    }

    public String getTouchStartDay() {
        return touchStartDay;
    }

    public void setTouchStartDay(String touchStartDay) {
        this.touchStartDay = touchStartDay;
    }

    public Long getTouchFinishTime() {
        return touchFinishTime;
    }

    public void setTouchFinishTime(Long touchFinishTime) {
        this.touchFinishTime = touchFinishTime;
    }

    public String getTouchFinishDay() {
        return touchFinishDay;
    }

    public void setTouchFinishDay(String touchFinishDay) {
        this.touchFinishDay = touchFinishDay;
    }

    public Long getTouchUserId() {
        return touchUserId;
    }

    public void setTouchUserId(Long touchUserId) {
        this.touchUserId = touchUserId;
    }

    public String getTouchRemarks() {
        return touchRemarks;
    }

    public void setTouchRemarks(String touchRemarks) {
        this.touchRemarks = touchRemarks;
    }

    public List<InstallFile> getTouchFiles() {
        return touchFiles;
    }

    public void setTouchFiles(List<InstallFile> touchFiles) {
        this.touchFiles = touchFiles;
    }

    public Long getCivilStartTime() {
        return civilStartTime;
    }

    public void setCivilStartTime(Long civilStartTime) {
        this.civilStartTime = civilStartTime;
    }

    public String getCivilStartDay() {
        return civilStartDay;
    }

    public void setCivilStartDay(String civilStartDay) {
        this.civilStartDay = civilStartDay;
    }

    public Long getCivilFinishTime() {
        return civilFinishTime;
    }

    public void setCivilFinishTime(Long civilFinishTime) {
        this.civilFinishTime = civilFinishTime;
    }

    public String getCivilFinishDay() {
        return civilFinishDay;
    }

    public void setCivilFinishDay(String civilFinishDay) {
        this.civilFinishDay = civilFinishDay;
    }

    public Long getCivilUserId() {
        return civilUserId;
    }

    public void setCivilUserId(Long civilUserId) {
        this.civilUserId = civilUserId;
    }

    public String getCivilRemarks() {
        return civilRemarks;
    }

    public void setCivilRemarks(String civilRemarks) {
        this.civilRemarks = civilRemarks;
    }

    public Integer getCivilExcavate() {
        return civilExcavate;
    }

    public void setCivilExcavate(Integer civilExcavate) {
        this.civilExcavate = civilExcavate;
    }

    public Integer getCivilBackfill() {
        return civilBackfill;
    }

    public void setCivilBackfill(Integer civilBackfill) {
        this.civilBackfill = civilBackfill;
    }

    public Integer getCivilRecover() {
        return civilRecover;
    }

    public void setCivilRecover(Integer civilRecover) {
        this.civilRecover = civilRecover;
    }

    public List<InstallFile> getCivilFiles() {
        return civilFiles;
    }

    public void setCivilFiles(List<InstallFile> civilFiles) {
        this.civilFiles = civilFiles;
    }

    public Long getSteelStartTime() {
        return steelStartTime;
    }

    public void setSteelStartTime(Long steelStartTime) {
        this.steelStartTime = steelStartTime;
    }

    public String getSteelStartDay() {
        return steelStartDay;
    }

    public void setSteelStartDay(String steelStartDay) {
        this.steelStartDay = steelStartDay;
    }

    public Long getSteelFinishTime() {
        return steelFinishTime;
    }

    public void setSteelFinishTime(Long steelFinishTime) {
        this.steelFinishTime = steelFinishTime;
    }

    public String getSteelFinishDay() {
        return steelFinishDay;
    }

    public void setSteelFinishDay(String steelFinishDay) {
        this.steelFinishDay = steelFinishDay;
    }

    public Long getSteelUserId() {
        return steelUserId;
    }

    public void setSteelUserId(Long steelUserId) {
        this.steelUserId = steelUserId;
    }

    public String getSteelRemarks() {
        return steelRemarks;
    }

    public void setSteelRemarks(String steelRemarks) {
        this.steelRemarks = steelRemarks;
    }

    public List<InstallFile> getSteelFiles() {
        return steelFiles;
    }

    public void setSteelFiles(List<InstallFile> steelFiles) {
        this.steelFiles = steelFiles;
    }

    public String getCurrentFlow() {
        return currentFlow;
    }

    public void setCurrentFlow(String currentFlow) {
        this.currentFlow = currentFlow;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public String getOperateFlow() {
        return operateFlow;
    }

    public void setOperateFlow(String operateFlow) {
        this.operateFlow = operateFlow;
    }

    public InstallWorkConfig getWorkConfig() {
        return workConfig;
    }

    public void setWorkConfig(InstallWorkConfig workConfig) {
        this.workConfig = workConfig;
    }

    /**
     * The same prefix rule applies here: introspection exposes this flag as allowSubmit. The field
     * name isAllowSubmit does not appear as a property.
     */
    public Boolean getAllowSubmit() {
        return isAllowSubmit;
    }

    /**
     * As with setDispose, the bare field assignment depends on the parameter name differing from
     * the field name.
     */
    public void setAllowSubmit(Boolean allowSubmit) {
        isAllowSubmit = allowSubmit;
    }

    /**
     * This getter exposes the flag as the property displayMeter. It returns null when the flag was
     * never set.
     */
    public Boolean getDisplayMeter() {
        return isDisplayMeter;
    }

    public void setDisplayMeter(Boolean displayMeter) {
        isDisplayMeter = displayMeter;
    }

    /**
     * This getter exposes the flag as the property mustMeter. A null result means neither required
     * nor not required has been recorded.
     */
    public Boolean getMustMeter() {
        return isMustMeter;
    }

    public void setMustMeter(Boolean mustMeter) {
        isMustMeter = mustMeter;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    /**
     * The five user name getters sit here, apart from the rest of their stage blocks. Each returns
     * the stored name, with no lookup from the matching user id.
     */
    public String getBuriedUserName() {
        return buriedUserName;
    }

    public void setBuriedUserName(String buriedUserName) {
        this.buriedUserName = buriedUserName;
    }

    public String getStandUserName() {
        return standUserName;
    }

    public void setStandUserName(String standUserName) {
        this.standUserName = standUserName;
    }

    public String getTouchUserName() {
        return touchUserName;
    }

    public void setTouchUserName(String touchUserName) {
        this.touchUserName = touchUserName;
    }

    public String getCivilUserName() {
        return civilUserName;
    }

    public void setCivilUserName(String civilUserName) {
        this.civilUserName = civilUserName;
    }

    public String getSteelUserName() {
        return steelUserName;
    }

    public void setSteelUserName(String steelUserName) {
        this.steelUserName = steelUserName;
    }

    /**
     * This getter returns a primitive int, so callers never see null. An unset index reads as 0.
     */
    public int getFormIndex() {
        return formIndex;
    }

    public void setFormIndex(int formIndex) {
        this.formIndex = formIndex;
    }

    /**
     * This getter may return null. Arithmetic that unboxes it needs a null check first.
     */
    public Long getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(Long totalPay) {
        this.totalPay = totalPay;
    }
}
