/*
 * Wraps a single mission type id, which is null until set.
 */
package com.syrirel.gasmanager.api.bean.order;

public class UsefulExPost {
    private Long missionTypeId;

    public Long getMissionTypeId() {
        return missionTypeId;
    }

    public void setMissionTypeId(Long missionTypeId) {
        this.missionTypeId = missionTypeId;
    }
}
