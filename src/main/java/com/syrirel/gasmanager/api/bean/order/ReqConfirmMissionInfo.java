/*
 * Carries a mission confirmation request: the mission id, a result code and a remark.
 */
package com.syrirel.gasmanager.api.bean.order;

public class ReqConfirmMissionInfo {
    /**
     * missionId : 60
     * confirmResult : 3
     * remark : sdfsdf
     */

    private Long missionId;//任务id
    /**
     * Any integer or null is stored as given; nothing here limits it to the values named in the
     * comment.
     */
    private Integer confirmResult;//1同意，0 不同意
    private String remark;

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public Integer getConfirmResult() {
        return confirmResult;
    }

    public void setConfirmResult(Integer confirmResult) {
        this.confirmResult = confirmResult;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
