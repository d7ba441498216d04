/*
 * Mutable request holder whose seven fields are all nullable wrappers or strings, each with a
 * getter and a setter. page and current are separate fields beside pageSize, and setting one never
 * changes the other, so the class does not keep them in step.
 */
package com.syrirel.gasmanager.api.bean.post;

/**
 * Generic request body; each call sends only the fields its caller sets (null fields are left out).
 */
public class PostJson {
    private Long orgId;
    private Integer page;
    private Integer pageSize;
    private Integer current;
    private String status;
    /**
     * id is a String here, unlike the Long id of PostJsonId.
     */
    private String id;
    private String typeName;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
