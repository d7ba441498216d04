/*
 * Carries one requested change to an installation record as plain state: the current value and its
 * replacement side by side, such as customer and newCustomer or useGasAddress and
 * newUseGasAddress, plus the kind of change, its reason, remarks and time. Every accessor reads or
 * writes one field directly, with no checks or defaults, so any field may be null until a caller
 * sets it. The object does no work of its own; ApplyEntity holds a list of these as its change
 * detail.
 */
package com.syrirel.gasmanager.modules.installation.apply.entity;

import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.modules.installation.ChangeTypeEnum;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be serialized inside an ApplyEntity, which Java only
 * allows if the UserInfo values held here are serializable too.
 */
public class ApplyChangeType implements Serializable {
    /**
     * Customer as currently recorded; when the change alters the customer, the replacement goes in
     * newCustomer.
     */
    private UserInfo customer;

    //更名变更
    private UserInfo newCustomer;

    /**
     * Kind of change this entry describes; nothing in this class ties which new* fields are filled
     * to this value.
     */
    private ChangeTypeEnum gasChangeType;

    /**
     * Held as a raw Integer with no enum or range check, so any value set is stored and returned
     * as given.
     */
    private Integer changeTubeType;
    //使用燃气地址-旧
    private String useGasAddress;
    //使用燃气地址-新
    private String newUseGasAddress;
    //使用燃气地址备注-旧
    private String useGasRemarks;
    //使用燃气地址备注-新
    private String newUseGasRemarks;
    //使用燃气类型-新
    private Long newUseGasType;
    //项目名称-新
    private String newProjectName;
    //操作时间
    private Long operateTime;

    /**
     * Free text stored untouched; null and an empty string are not told apart here.
     */
    private String reason;

    private String remarks;

    /**
     * The new location is given as id and name pairs for area, street and village; each setter is
     * independent, so an id can change without its name and the pair can disagree.
     */
    private Long newAreaId;// 片区ID
    private String newAreaName;// 片区
    private Long newStreetId;// 街道ID
    private String newStreetName;// 街道
    private Long newVillageId;// 县区
    private String newVillageName; // 县区


    /**
     * Operation time is a bare Long with no unit or conversion applied here; whatever the caller
     * stores is returned unchanged.
     */
    public Long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }

    public String getUseGasAddress() {
        return useGasAddress;
    }

    public void setUseGasAddress(String useGasAddress) {
        this.useGasAddress = useGasAddress;
    }

    public ChangeTypeEnum getGasChangeType() {
        return gasChangeType;
    }

    public void setGasChangeType(ChangeTypeEnum gasChangeType) {
        this.gasChangeType = gasChangeType;
    }

    public String getUseGasRemarks() {
        return useGasRemarks;
    }

    public void setUseGasRemarks(String useGasRemarks) {
        this.useGasRemarks = useGasRemarks;
    }

    public String getNewUseGasAddress() {
        return newUseGasAddress;
    }

    public void setNewUseGasAddress(String newUseGasAddress) {
        this.newUseGasAddress = newUseGasAddress;
    }

    public String getNewProjectName() {
        return newProjectName;
    }

    public void setNewProjectName(String newProjectName) {
        this.newProjectName = newProjectName;
    }

    public String getNewUseGasRemarks() {
        return newUseGasRemarks;
    }

    public void setNewUseGasRemarks(String newUseGasRemarks) {
        this.newUseGasRemarks = newUseGasRemarks;
    }

    public Long getNewUseGasType() {
        return newUseGasType;
    }

    public void setNewUseGasType(Long newUseGasType) {
        this.newUseGasType = newUseGasType;
    }

    public Integer getChangeTubeType() {
        return changeTubeType;
    }

    public void setChangeTubeType(Integer changeTubeType) {
        this.changeTubeType = changeTubeType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public UserInfo getNewCustomer() {
        return newCustomer;
    }

    /**
     * Stores the given UserInfo reference itself, so later edits to that object show through
     * getNewCustomer.
     */
    public void setNewCustomer(UserInfo newCustomer) {
        this.newCustomer = newCustomer;
    }

    public UserInfo getCustomer() {
        return customer;
    }

    public void setCustomer(UserInfo customer) {
        this.customer = customer;
    }

    public Long getNewAreaId() {
        return newAreaId;
    }

    public void setNewAreaId(Long newAreaId) {
        this.newAreaId = newAreaId;
    }

    public String getNewAreaName() {
        return newAreaName;
    }

    public void setNewAreaName(String newAreaName) {
        this.newAreaName = newAreaName;
    }

    public Long getNewStreetId() {
        return newStreetId;
    }

    public void setNewStreetId(Long newStreetId) {
        this.newStreetId = newStreetId;
    }

    public String getNewStreetName() {
        return newStreetName;
    }

    public void setNewStreetName(String newStreetName) {
        this.newStreetName = newStreetName;
    }

    public Long getNewVillageId() {
        return newVillageId;
    }

    public void setNewVillageId(Long newVillageId) {
        this.newVillageId = newVillageId;
    }

    public String getNewVillageName() {
        return newVillageName;
    }

    public void setNewVillageName(String newVillageName) {
        this.newVillageName = newVillageName;
    }
}
