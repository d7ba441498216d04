/*
 * Holds the paging, status, keyword, user and localType values of a material bill list request.
 * Every field is a boxed type, so any value left unset stays null rather than zero.
 */
package com.syrirel.gasmanager.modules.material.common.entity;

/**
 * List request for material bills. localType (0 design, 1 receive, 2 return) only picks the path.
 */
public class MaterialFilter {
    /**
     * Both paging values are Longs, and nothing here stops a zero, negative or null value from
     * being set.
     */
    private Long current;
    private Long size;
    private Integer status;
    private String keyword;
    private Long currentUserId;
    private Integer localType;

    public Long getCurrent() {
        return current;
    }

    public void setCurrent(Long current) {
        this.current = current;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Long getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(Long currentUserId) {
        this.currentUserId = currentUserId;
    }

    public Integer getLocalType() {
        return localType;
    }

    public void setLocalType(Integer localType) {
        this.localType = localType;
    }
}
