/*
 * Read-only triple keyed by missionTypeId and urgentLevel; all three are wrappers, so check
 * getDuration for null before arithmetic.
 */
package com.syrirel.gasmanager.api.bean.order;

import java.io.Serializable;

/**
 * Days allowed for a mission type at an urgency level.
 */
public class DispatchTimeBean implements Serializable {
    private Long missionTypeId;
    private Integer urgentLevel;
    private Integer duration;

    public Long getMissionTypeId() {
        return missionTypeId;
    }

    public Integer getUrgentLevel() {
        return urgentLevel;
    }

    public Integer getDuration() {
        return duration;
    }
}
