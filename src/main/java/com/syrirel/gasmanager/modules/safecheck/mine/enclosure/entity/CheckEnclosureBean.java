package com.syrirel.gasmanager.modules.safecheck.mine.enclosure.entity;

import com.syrirel.gasmanager.dao.table.Attachment;
import java.io.Serializable;
import java.util.List;

public class CheckEnclosureBean implements Serializable {
    private Long checkResultId;
    private Long orgId;
    private Long operatorId;
    private Long operationTime;
    private String remarks;
    private List<Attachment> supplementFiles;
    private List<Attachment> supplementPhotos;

    public void setCheckResultId(Long checkResultId) {
        this.checkResultId = checkResultId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public Long getOperationTime() {
        return operationTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<Attachment> getSupplementFiles() {
        return supplementFiles;
    }

    public void setSupplementFiles(List<Attachment> supplementFiles) {
        this.supplementFiles = supplementFiles;
    }

    public List<Attachment> getSupplementPhotos() {
        return supplementPhotos;
    }
}
