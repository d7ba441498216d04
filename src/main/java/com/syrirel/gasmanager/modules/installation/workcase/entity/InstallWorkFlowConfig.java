package com.syrirel.gasmanager.modules.installation.workcase.entity;

import java.util.List;

/** One configured step of a work case (flowCode as WorkCaseStepEnum's values) with its name and form fields. */
public class InstallWorkFlowConfig {
    private String flowCode;
    private String customName;
    private List<InstallWorkFormConfig> formList;

    public String getFlowCode() {
        return flowCode;
    }

    public String getCustomName() {
        return customName;
    }

    public List<InstallWorkFormConfig> getFormList() {
        return formList;
    }
}
