/*
 * Request body for the monitoring list query. It adds filter fields to the paging fields from
 * RequestPage: a step range, the project and gas-use types, a service type, a contract number,
 * several day and time ranges, text filters, task and detail ids, an operator name and a finished
 * flag. All fields are object types and start as null until the screen sets them.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list;

import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;

public class MonitoringPost extends RequestPage {

  /**
   * beginStep and endStep bound a range of install steps. Neither setter checks that the begin
   * step comes before the end step.
   */
  private InstallStepType beginStep;
  private InstallStepType endStep;
  private ProjectTypeEnum projectType;
  private UseGasTypeEnum useGasType;
  /**
   * Here serviceType is a plain Integer, while XListMoreBean holds a ServiceTypeEnum and
   * XListProjectBean holds an XChoiceItem<Integer>, so copying either one into this field needs a
   * conversion.
   */
  private Integer serviceType;
  private String contractNo;
  /**
   * Day bounds are kept as Strings and time bounds as Longs. These are separate fields, so setting
   * one does not fill in the other.
   */
  private String beginDay;
  private String endDay;
  private Long beginTime;
  private Long endTime;
  private String filterField;
  private Long taskId;
  private Long detailId;
  private String operateUserName;
  /**
   * The accessors are named getFinsh and setFinsh.
   */
  private Boolean isFinsh;
  /**
   * The apply and operate day ranges have the same names as the fields in XlistDateBean, which can
   * be copied across one to one.
   */
  private String applyBeginDay;
  private String applyEndDay;
  private String operateBeginDay;
  private String operateEndDay;
  /**
   * Leaves paging as RequestPage's no-argument constructor sets it.
   */
  public MonitoringPost() {
  }

  /**
   * Passes the page number and page size straight to RequestPage without checking them.
   */
  public MonitoringPost(Integer pageNum, Integer pageSize) {
    super(pageNum, pageSize);
  }

  public Long getDetailId() {
    return detailId;
  }

  public void setDetailId(Long detailId) {
    this.detailId = detailId;
  }

  public Boolean getFinsh() {
    return isFinsh;
  }

  public void setFinsh(Boolean finsh) {
    isFinsh = finsh;
  }

  public InstallStepType getBeginStep() {
    return beginStep;
  }

  public void setBeginStep(InstallStepType beginStep) {
    this.beginStep = beginStep;
  }

  public InstallStepType getEndStep() {
    return endStep;
  }

  public void setEndStep(InstallStepType endStep) {
    this.endStep = endStep;
  }

  public ProjectTypeEnum getProjectType() {
    return projectType;
  }

  public void setProjectType(ProjectTypeEnum projectType) {
    this.projectType = projectType;
  }

  public UseGasTypeEnum getUseGasType() {
    return useGasType;
  }

  public void setUseGasType(UseGasTypeEnum useGasType) {
    this.useGasType = useGasType;
  }

  public Integer getServiceType() {
    return serviceType;
  }

  public void setServiceType(Integer serviceType) {
    this.serviceType = serviceType;
  }

  public String getContractNo() {
    return contractNo;
  }

  public void setContractNo(String contractNo) {
    this.contractNo = contractNo;
  }

  public String getBeginDay() {
    return beginDay;
  }

  public void setBeginDay(String beginDay) {
    this.beginDay = beginDay;
  }

  public String getEndDay() {
    return endDay;
  }

  public void setEndDay(String endDay) {
    this.endDay = endDay;
  }

  public Long getBeginTime() {
    return beginTime;
  }

  public void setBeginTime(Long beginTime) {
    this.beginTime = beginTime;
  }

  public Long getEndTime() {
    return endTime;
  }

  public void setEndTime(Long endTime) {
    this.endTime = endTime;
  }

  public String getFilterField() {
    return filterField;
  }

  public void setFilterField(String filterField) {
    this.filterField = filterField;
  }

  public Long getTaskId() {
    return taskId;
  }

  public void setTaskId(Long taskId) {
    this.taskId = taskId;
  }

  public String getOperateUserName() {
    return operateUserName;
  }

  public void setOperateUserName(String operateUserName) {
    this.operateUserName = operateUserName;
  }

  public String getApplyBeginDay() {
    return applyBeginDay;
  }

  public void setApplyBeginDay(String applyBeginDay) {
    this.applyBeginDay = applyBeginDay;
  }

  public String getApplyEndDay() {
    return applyEndDay;
  }

  public void setApplyEndDay(String applyEndDay) {
    this.applyEndDay = applyEndDay;
  }

  public String getOperateBeginDay() {
    return operateBeginDay;
  }

  public void setOperateBeginDay(String operateBeginDay) {
    this.operateBeginDay = operateBeginDay;
  }

  public String getOperateEndDay() {
    return operateEndDay;
  }

  public void setOperateEndDay(String operateEndDay) {
    this.operateEndDay = operateEndDay;
  }
}
