/*
 * Carries the flow code and work id that pick out one work order's operation records.
 */
package com.syrirel.gasmanager.modules.installation.workcase.dialog;

public class FormRecordPost {
    public FormRecordPost() {
    }

    private String flowCode;
    private Long workId;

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
}
