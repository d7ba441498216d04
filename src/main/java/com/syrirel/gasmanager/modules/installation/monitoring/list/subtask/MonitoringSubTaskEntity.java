/*
 * Data holder for one monitoring subtask as it arrives in a page from the list query. It adds
 * fields to InstallBase for task and project type, gas use, service and change type, old and new
 * addresses and customers, the applicant, the current step, a single-task flag, project name,
 * remarks and contract numbers. Every field is a wrapper or reference type with a plain getter and
 * setter and no validation, so a value that was never set reads as null.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list.subtask;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;

import java.util.List;

public class MonitoringSubTaskEntity extends InstallBase {
    /**
     * 任务类型
     */
    private Integer taskType;
    /**
     * Boxed Integer, so callers must check for null before unboxing it.
     */
    public Integer getTaskType() {
        return taskType;
    }
    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }
    
    
    /**
     * 项目类型
     */
    private ProjectTypeEnum projectType;
    
    /**
     * Null until set; comparing it with an enum constant by equality is fine, but switching on it
     * throws when it is null.
     */
    public ProjectTypeEnum getProjectType() {
        return projectType;
    }
    
    public void setProjectType(ProjectTypeEnum projectType) {
        this.projectType = projectType;
    }
    
    /**
     * 用气性质
     */
    private UseGasTypeEnum useGasType;
    
    public UseGasTypeEnum getUseGasType() {
        return useGasType;
    }
    
    public void setUseGasType(UseGasTypeEnum useGasType) {
        this.useGasType = useGasType;
    }
    
    
    /**
     * 服务类型
     */
    private ServiceTypeEnum serviceType;
    
    public ServiceTypeEnum getServiceType() {
        return serviceType;
    }
    
    public void setServiceType(ServiceTypeEnum serviceType) {
        this.serviceType = serviceType;
    }
    
    /**
     * 变更类型
     */
    private Integer gasChangeType;
    
    /**
     * Also boxed and unchecked, so it can hold any integer or null.
     */
    public Integer getGasChangeType() {
        return gasChangeType;
    }
    
    public void setGasChangeType(Integer gasChangeType) {
        this.gasChangeType = gasChangeType;
    }
    
    
    /**
     * 用气地址
     */
    private String useGasAddress;
    
    public String getUseGasAddress() {
        return useGasAddress;
    }
    
    public void setUseGasAddress(String useGasAddress) {
        this.useGasAddress = useGasAddress;
    }
    
    
    /**
     * 客户信息
     */
    private UserInfo customer;
    
    /**
     * Returns the held UserInfo itself, so edits made through it change this entity.
     */
    public UserInfo getCustomer() {
        return customer;
    }
    
    public void setCustomer(UserInfo customer) {
        this.customer = customer;
    }
    
    /**
     * 新客户信息
     */
    private UserInfo newCustomer;
    
    public UserInfo getNewCustomer() {
        return newCustomer;
    }
    
    public void setNewCustomer(UserInfo newCustomer) {
        this.newCustomer = newCustomer;
    }
    
    /**
     * 申请人信息
     */
    private UserInfo applyUser;
    
    public UserInfo getApplyUser() {
        return applyUser;
    }
    
    public void setApplyUser(UserInfo applyUser) {
        this.applyUser = applyUser;
    }
    
    /**
     * 当前任务进行中环节
     */
    private InstallStepType currentStep;
    
    public InstallStepType getCurrentStep() {
        return currentStep;
    }
    
    public void setCurrentStep(InstallStepType currentStep) {
        this.currentStep = currentStep;
    }
    
    /**
     * 是否单点任务
     */
    private Boolean isSingle;
    
    /**
     * The accessors are named getSingle and setSingle rather than after the field. The Boolean may
     * be null, and unboxing it in a condition would then throw.
     */
    public Boolean getSingle() {
        return isSingle;
    }
    
    public void setSingle(Boolean single) {
        isSingle = single;
    }
    
    /**
     * 项目名称
     */
    private String projectName;
    
    public String getProjectName() {
        return projectName;
    }
    
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
    
    /**
     * 使用气备注
     */
    private String useGasRemarks;
    
    public String getUseGasRemarks() {
        return useGasRemarks;
    }
    
    public void setUseGasRemarks(String useGasRemarks) {
        this.useGasRemarks = useGasRemarks;
    }
    
    
    /**
     * 新用气地址
     */
    private String newUseGasAddress;
    
    public String getNewUseGasAddress() {
        return newUseGasAddress;
    }
    
    public void setNewUseGasAddress(String newUseGasAddress) {
        this.newUseGasAddress = newUseGasAddress;
    }
    
    
    /**
     * 合同编号列表
     */
    private List<String> contractNoList;
    
    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes this
     * entity.
     */
    public List<String> getContractNoList() {
        return contractNoList;
    }
    
    /**
     * Keeps the given list reference as is, including null.
     */
    public void setContractNoList(List<String> contractNoList) {
        this.contractNoList = contractNoList;
    }
}
