package com.syrirel.gasmanager.modules.material.common.entity;

/** Material bill query: page (current, size), status, bill kind (localType picks the list), keyword and user. */
public class MaterialFilter {
    private Long current;
    private Long size;
    private Integer status;
    private Integer localType;
    private String keyword;
    private Long currentUserId;

    public Long getCurrent() {
        return current;
    }

    public void setCurrent(Long current) {
        this.current = current;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getLocalType() {
        return localType;
    }

    public void setLocalType(Integer localType) {
        this.localType = localType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCurrentUserId(Long currentUserId) {
        this.currentUserId = currentUserId;
    }
}
