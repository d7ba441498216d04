package com.syrirel.gasmanager.modules.safecheck.entity;

/** Safety check statistics query: the checker and the date span. */
public class CheckStatisticsEntity {
    private Long checkUserId;
    private String minDateTime;
    private String maxDateTime;

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    public void setMinDateTime(String minDateTime) {
        this.minDateTime = minDateTime;
    }

    public void setMaxDateTime(String maxDateTime) {
        this.maxDateTime = maxDateTime;
    }
}
