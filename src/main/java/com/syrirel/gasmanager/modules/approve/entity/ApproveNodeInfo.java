/*
 * Plain data holder with no logic: fields are only set and read through the accessors, and all
 * three are wrapper types, so an unset one reads as null.
 */
package com.syrirel.gasmanager.modules.approve.entity;

/**
 * An approval node a rejection may send the approval back to.
 */
public class ApproveNodeInfo {
    private Long id;
    private String title;
    private Integer approveIndex;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getApproveIndex() {
        return approveIndex;
    }

    public void setApproveIndex(Integer approveIndex) {
        this.approveIndex = approveIndex;
    }
}
