/*
 * Holds one problem entry of a check record: its keys, description, name, a server-side problem
 * sign, a solve status and a type code. Values come in through the full constructor or through
 * setters and are returned unchanged, with no range checks on the integer codes.
 */
package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

public class ExecuteProblemInfoTable implements Serializable {

    /**
     * Fixed so serialized instances stay readable by this class; changing it breaks
     * deserialization of earlier ones.
     */
    private static final long serialVersionUID = -6262548942955021900L;

    private Long checkProblemId; //系统使用的 审验记录问题id（不含业务意义）

    private String remarks; //审验记录问题内容描述

    //0无问题；1有问题; 2有问题（已解决）
    private Integer problemSign;//服务端判断问题标示

    private String nameInfo;//审验记录问题名称

    private Long problemId;//问题id

    private Long id;//审验记录问题内容类型主键id

    private Long checkId;//审验记录问题储存的id

    private Integer checkProblemSolve;//审验记录是否已处理

    private Integer type;



    /**
     * The parameter order differs from the field order: id comes first and checkProblemId second,
     * so callers must follow the constructor's order.
     */
    public ExecuteProblemInfoTable(Long id, Long checkProblemId, String remarks, Integer problemSign, String nameInfo, Long problemId, Long checkId, Integer checkProblemSolve, Integer type) {
        this.id = id;
        this.checkProblemId = checkProblemId;
        this.remarks = remarks;
        this.problemSign = problemSign;
        this.nameInfo = nameInfo;
        this.problemId = problemId;
        this.checkId = checkId;
        this.checkProblemSolve = checkProblemSolve;
        this.type = type;
    }

    /**
     * Leaves every field null, including both id fields, until the setters fill them.
     */
    public ExecuteProblemInfoTable() {
    }

    public Long getCheckProblemId() {
        return checkProblemId;
    }

    public void setCheckProblemId(Long checkProblemId) {
        this.checkProblemId = checkProblemId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Long getProblemId() {
        return problemId;
    }

    public void setProblemId(Long problemId) {
        this.problemId = problemId;
    }

    public Integer getProblemSign() {
        return problemSign;
    }

    public void setProblemSign(Integer problemSign) {
        this.problemSign = problemSign;
    }

    public String getNameInfo() {
        return nameInfo;
    }

    public void setNameInfo(String nameInfo) {
        this.nameInfo = nameInfo;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCheckId() {
        return this.checkId;
    }

    public void setCheckId(Long checkId) {
        this.checkId = checkId;
    }

    public Integer getCheckProblemSolve() {
        return this.checkProblemSolve;
    }

    public void setCheckProblemSolve(Integer checkProblemSolve) {
        this.checkProblemSolve = checkProblemSolve;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
