package com.syrirel.gasmanager.modules.installation.workcase.entity;

/** One configured field of a work case step; required 1 = must be filled. */
public class InstallWorkFormConfig {
    private String fieldCode;
    private String customName;
    private Integer required;

    public String getFieldCode() {
        return fieldCode;
    }

    public String getCustomName() {
        return customName;
    }

    public Integer getRequired() {
        return required;
    }
}
