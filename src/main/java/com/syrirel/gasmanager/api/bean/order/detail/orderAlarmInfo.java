/*
 * Holds one alarm device's record for a mission as a serializable bean of eight String fields: the
 * alarm, mission and service-order ids, plus brand, model, serial number, install position and
 * remarks, each reached through a plain getter and setter.
 */
package com.syrirel.gasmanager.api.bean.order.detail;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialization runtime computes one from the class shape,
 * so adding, removing or renaming members breaks reading earlier serialized forms.
 */
public class orderAlarmInfo implements Serializable {
    //安装位置
    private String installPosition;
    //任务id
    private String missionId;
    //警报器品牌
    private String alarmBrand;
    //服务单id
    private String missionOrderId;
    //警报器型号
    private String alarmSpec;
    //警报器序列号
    private String alarmNo;
    //详情
    private String remark;
    //警报器id
    private String id;

    public String getInstallPosition() {
        return installPosition;
    }

    public void setInstallPosition(String installPosition) {
        this.installPosition = installPosition;
    }

    public String getMissionId() {
        return missionId;
    }

    public void setMissionId(String missionId) {
        this.missionId = missionId;
    }

    public String getAlarmBrand() {
        return alarmBrand;
    }

    public void setAlarmBrand(String alarmBrand) {
        this.alarmBrand = alarmBrand;
    }

    public String getMissionOrderId() {
        return missionOrderId;
    }

    public void setMissionOrderId(String missionOrderId) {
        this.missionOrderId = missionOrderId;
    }

    public String getAlarmSpec() {
        return alarmSpec;
    }

    public void setAlarmSpec(String alarmSpec) {
        this.alarmSpec = alarmSpec;
    }

    public String getAlarmNo() {
        return alarmNo;
    }

    public void setAlarmNo(String alarmNo) {
        this.alarmNo = alarmNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * id, missionId and missionOrderId are all Strings, so no numeric parsing is done, and
     * comparing two ids must use equals rather than ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
