/*
 * Holds the edit, selection and required flags for the meter field, each as a nullable integer
 * code, and the project service type.
 */
package com.syrirel.gasmanager.modules.installation.workcase.entity;

public class MeterConfig {
    //是否可编辑(0不可编辑1:可编辑)
    private Integer editable;
    //是否可以多选以及样式（1:不可多选2:可多选3:对象选择）
    private Integer multiple;
    //是否是必填(0:非必填1:必填)
    private Integer required;

    /**
     * Held as a string, so the codes compare as "1" and "2" rather than as numbers.
     */
    private String projectServiceType;//项目服务类型（1.安装配套, 2.火点设施）

    public Integer getEditable() {
        return editable;
    }

    public void setEditable(Integer editable) {
        this.editable = editable;
    }

    public Integer getMultiple() {
        return multiple;
    }

    public void setMultiple(Integer multiple) {
        this.multiple = multiple;
    }

    public Integer getRequired() {
        return required;
    }

    public void setRequired(Integer required) {
        this.required = required;
    }

    public String getProjectServiceType() {
        return projectServiceType;
    }

    public void setProjectServiceType(String projectServiceType) {
        this.projectServiceType = projectServiceType;
    }
}
