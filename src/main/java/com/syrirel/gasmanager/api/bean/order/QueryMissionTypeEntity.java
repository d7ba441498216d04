/*
 * Set-only request holder; both fields are wrappers, so a filter left unset stays null rather than
 * false or 0.
 */
package com.syrirel.gasmanager.api.bean.order;

/**
 * Request body of the mission type list.
 */
public class QueryMissionTypeEntity {
    private Boolean internal;
    private Integer missionAcceptWayId;

    public void setInternal(Boolean internal) {
        this.internal = internal;
    }

    public void setMissionAcceptWayId(Integer missionAcceptWayId) {
        this.missionAcceptWayId = missionAcceptWayId;
    }
}
