/*
 * Holds one customer-evaluation setting as a serializable bean: the item text, Integer flags, a
 * visit type and an organization id, all of them nullable boxed values. UserEvaluationConvert
 * writes it to a single JSON column and reads it back through these accessors, matching each field
 * by its property name.
 */
package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

/**
 * APP客户评价配置
 */
public class UserEvaluationConfigDto implements Serializable {
    /**
     * 评价项目
     */
    private String evaluationItem;
    /**
     * 是否点亮
     */
    private Integer open;
    /**
     * 是否必填
     */
    private Integer required;
    /**
     * 是否多选
     */
    private Integer multipleChoice;

    private Integer visitType;


    private Long orgId;

    public String getEvaluationItem() {
        return evaluationItem;
    }

    public void setEvaluationItem(String evaluationItem) {
        this.evaluationItem = evaluationItem;
    }

    public Integer getMultipleChoice() {
        return multipleChoice;
    }

    public void setMultipleChoice(Integer multipleChoice) {
        this.multipleChoice = multipleChoice;
    }

    public Integer getOpen() {
        return open;
    }

    public void setOpen(Integer open) {
        this.open = open;
    }

    public Integer getRequired() {
        return required;
    }

    public void setRequired(Integer required) {
        this.required = required;
    }

    public Integer getVisitType() {
        return visitType;
    }

    public void setVisitType(Integer visitType) {
        this.visitType = visitType;
    }

    /**
     * orgId is a Long, so ids beyond the int range survive the JSON round trip unchanged.
     */
    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
