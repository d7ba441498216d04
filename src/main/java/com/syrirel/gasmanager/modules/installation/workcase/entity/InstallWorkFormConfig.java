/*
 * Read-only field configuration with only getters; required is a nullable Integer, so check for
 * null before comparing it with 1.
 */
package com.syrirel.gasmanager.modules.installation.workcase.entity;

/** One field of a works case flow: its code, shown name and whether it is required (1). */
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
