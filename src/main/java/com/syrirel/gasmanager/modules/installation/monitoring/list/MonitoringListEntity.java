/*
 * Holds one installation task row for the monitoring list: its type, title, gas-use address, the
 * people involved, the current and previous install steps, a count of details, a finished flag, an
 * accept way and its contract numbers. It adds these to the shared InstallBase fields and has no
 * logic beyond getters and setters.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.modules.installation.InstallStepType;

import java.util.List;

public class MonitoringListEntity extends InstallBase {

  /**
   * Numbers and flags are boxed types, so each stays null until it is set rather than holding 0 or
   * false.
   */
  private Integer taskType;
  private String title;
  private String useGasAddress;
  private UserInfo customer;
  private UserInfo newCustomer;
  private UserInfo applyUser;
  /**
   * currentStep and lastStep share the InstallStepType type, so the two can be compared directly.
   */
  private InstallStepType currentStep;
  private InstallStepType lastStep;
  private Integer detailCount;
  /**
   * The accessors for this field are named getFinsh and setFinsh, not isFinsh.
   */
  private Boolean isFinsh;
  private Integer acceptWay;
  /**
   * This is null until it is set, so callers should check for null before they iterate it.
   */
  private List<String> contractNoList;

  public Integer getTaskType() {
    return taskType;
  }

  public void setTaskType(Integer taskType) {
    this.taskType = taskType;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getUseGasAddress() {
    return useGasAddress;
  }

  public void setUseGasAddress(String useGasAddress) {
    this.useGasAddress = useGasAddress;
  }

  public UserInfo getCustomer() {
    return customer;
  }

  public void setCustomer(UserInfo customer) {
    this.customer = customer;
  }

  public UserInfo getNewCustomer() {
    return newCustomer;
  }

  public void setNewCustomer(UserInfo newCustomer) {
    this.newCustomer = newCustomer;
  }

  public UserInfo getApplyUser() {
    return applyUser;
  }

  public void setApplyUser(UserInfo applyUser) {
    this.applyUser = applyUser;
  }

  public InstallStepType getCurrentStep() {
    return currentStep;
  }

  public void setCurrentStep(InstallStepType currentStep) {
    this.currentStep = currentStep;
  }

  public InstallStepType getLastStep() {
    return lastStep;
  }

  public void setLastStep(InstallStepType lastStep) {
    this.lastStep = lastStep;
  }

  public Integer getDetailCount() {
    return detailCount;
  }

  public void setDetailCount(Integer detailCount) {
    this.detailCount = detailCount;
  }

  public Boolean getFinsh() {
    return isFinsh;
  }

  public void setFinsh(Boolean finsh) {
    isFinsh = finsh;
  }

  public Integer getAcceptWay() {
    return acceptWay;
  }

  public void setAcceptWay(Integer acceptWay) {
    this.acceptWay = acceptWay;
  }

  public List<String> getContractNoList() {
    return contractNoList;
  }

  public void setContractNoList(List<String> contractNoList) {
    this.contractNoList = contractNoList;
  }
}
