/*
 * Carries one approval action submitted against an approval id. It holds the operation and result
 * codes, a remark, and the details used when the item is sent back or rejected, including the list
 * of nodes to reject.
 */
package com.syrirel.gasmanager.modules.approve.entity;

import java.util.List;

/**
 * Plain mutable bean with no constructor logic; every field starts as null, and the accessors
 * neither validate nor convert.
 */
public class ApprovePost {

    /**
     * 审批id
     */
    private Long approveId;


    /**
     * 操作类型
     */
    private Integer operate;

    /**
     * 审批结果编码.
     */
    private Integer result;

    /**
     * 退回方式
     */
    private Integer backType;

    /**
     * 审核建议.
     */
    private String resultRemark;

    /**
     * 退回人ID.
     */
    private Long backUserId;

    /**
     * 审批人ID
     */
    private Long approveUserId;

    /**
     * 驳回审批序号.
     */
    private Integer backApproveIndex;

    /**
     * 需要被驳回的节点list
     */
    private List<ApproveOrderReject> rejectedList;

    /**
     * 被退回的节点id
     */
    private Long backApproveNodeId;

    public Long getApproveId() {
        return approveId;
    }

    public void setApproveId(Long approveId) {
        this.approveId = approveId;
    }

    public Integer getOperate() {
        return operate;
    }

    public void setOperate(Integer operate) {
        this.operate = operate;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Integer getBackType() {
        return backType;
    }

    public void setBackType(Integer backType) {
        this.backType = backType;
    }

    public String getResultRemark() {
        return resultRemark;
    }

    public void setResultRemark(String resultRemark) {
        this.resultRemark = resultRemark;
    }

    public Long getBackUserId() {
        return backUserId;
    }

    public void setBackUserId(Long backUserId) {
        this.backUserId = backUserId;
    }

    /**
     * backApproveIndex and backApproveNodeId are separate fields with no cross-check against each
     * other or against backUserId.
     */
    public Integer getBackApproveIndex() {
        return backApproveIndex;
    }

    public void setBackApproveIndex(Integer backApproveIndex) {
        this.backApproveIndex = backApproveIndex;
    }

    public Long getApproveUserId() {
        return approveUserId;
    }

    public void setApproveUserId(Long approveUserId) {
        this.approveUserId = approveUserId;
    }

    /**
     * Returns the list object held, not a copy; it is null until setRejectedList is called, so
     * callers should check before iterating.
     */
    public List<ApproveOrderReject> getRejectedList() {
        return rejectedList;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it are seen here.
     */
    public void setRejectedList(List<ApproveOrderReject> rejectedList) {
        this.rejectedList = rejectedList;
    }

    public Long getBackApproveNodeId() {
        return backApproveNodeId;
    }

    public void setBackApproveNodeId(Long backApproveNodeId) {
        this.backApproveNodeId = backApproveNodeId;
    }
}
