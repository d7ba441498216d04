/*
 * Read-only holder of one works-case flow, filled from outside because it has only getters;
 * flowCode selects the step and formList holds its fields.
 */
package com.syrirel.gasmanager.modules.installation.workcase.entity;

import java.util.List;

/** One flow (step) of a works case, with the fields it shows. */
public class InstallWorkFlowConfig {
    private String flowCode;//WorkCaseStepEnum value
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
