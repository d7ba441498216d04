/*
 * Request holder with the checking user's id and a time range given as two strings. The class
 * exposes only setters, so nothing in it reads the values back.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import java.io.Serializable;

public class CheckStatisticsEntity implements Serializable {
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
