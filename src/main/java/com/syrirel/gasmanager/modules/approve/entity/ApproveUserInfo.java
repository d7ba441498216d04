/*
 * Plain bean for one entry in a list of users an approval can be sent back to; its primitive
 * boolean flags default to false.
 */
package com.syrirel.gasmanager.modules.approve.entity;

/**
 * 可退回人实体-编号、姓名、节点序号
 */
public class ApproveUserInfo {
    /**编号*/
    private Long id;

    /**姓名*/
    private String name;

    /**退回节点序号*/
    private Integer approveIndex;

    /**是否是主管*/
    private boolean isLeader;

    private Long workerId;

    public boolean isSubmit() {
        return isSubmit;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }

    /**
     * Declared after its accessors but behaves like any other field; it reads false until
     * setSubmit(true) is called.
     */
    private boolean isSubmit;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getApproveIndex() {
        return approveIndex;
    }

    public void setApproveIndex(Integer approveIndex) {
        this.approveIndex = approveIndex;
    }

    /**
     * The accessor pair names the bean property leader while the field is isLeader, so field-based
     * and accessor-based mappers see different names.
     */
    public boolean isLeader() {
        return isLeader;
    }

    public void setLeader(boolean leader) {
        isLeader = leader;
    }

    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }
}
