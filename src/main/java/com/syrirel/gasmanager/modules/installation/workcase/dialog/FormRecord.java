/*
 * Holds one entry of a work order's operation history, with who acted, when, and an operation-type
 * code that RecordFormDialog turns into a label through OperationTypeEnum.
 */
package com.syrirel.gasmanager.modules.installation.workcase.dialog;

public class FormRecord {
    private String flowCode;//工单号
    private Long workId;//工单号
    private String operateDay;//操作时间
    private String operateUserName;//操作人名称
    /**
     * Nullable code: 1 submit, 2 save, 3 approved, 4 returned. Its display text comes from
     * OperationTypeEnum.getEnum.
     */
    private Integer operateType;//操作类型(1.提交, 2.保存, 3.审核通过, 4.退回)

    public String getFlowCode() {
        return flowCode;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public Long getWorkId() {
        return workId;
    }

    public void setWorkId(Long workId) {
        this.workId = workId;
    }

    public String getOperateDay() {
        return operateDay;
    }

    public void setOperateDay(String operateDay) {
        this.operateDay = operateDay;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }
}
