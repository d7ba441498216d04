package com.syrirel.gasmanager.modules.safecheck.mine.enclosure.entity;

import com.syrirel.gasmanager.dao.table.Attachment;
import java.util.List;

/** A supplement to a safety check record: remark and photos, sent by the operator and shown with its time. */
public class CheckEnclosureBean {
    private Long checkResultId;
    private Long operatorId;
    private Long orgId;
    private String remarks;
    private List<Attachment> supplementFiles;
    private Long operationTime;
    private List<Attachment> supplementPhotos;

    public void setCheckResultId(Long checkResultId) {
        this.checkResultId = checkResultId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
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

    public Long getOperationTime() {
        return operationTime;
    }

    public List<Attachment> getSupplementPhotos() {
        return supplementPhotos;
    }
}
