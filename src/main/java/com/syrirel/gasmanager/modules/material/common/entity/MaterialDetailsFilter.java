/*
 * Groups the keys used to ask for material details: four nullable Long ids (the intermediate-table
 * key, task group, work order and form) and two int codes, the form type and the detail resource
 * attribute. It has accessors only and checks nothing. Implementing Serializable lets one instance
 * be stored whole as a Serializable value, for example in an Android Bundle.
 */
package com.syrirel.gasmanager.modules.material.common.entity;

import java.io.Serializable;

public class MaterialDetailsFilter implements Serializable {


    /**
     * baseBillId,中间表主键
     */
    private Long baseBillId;

    /**
     * taskDetailId,任务组主键
     */
    private Long taskDetailId;

    /**
     * orderId,工单
     */
    private Long orderId;

    /**
     * 	formId,表单主键
     */
    private Long formId;

    /**
     * form,表单类型
     */
    private int form;

    /**
     * resources,明细资源属性
     */
    private int resources;

    public Long getBaseBillId() {
        return baseBillId;
    }

    public void setBaseBillId(Long baseBillId) {
        this.baseBillId = baseBillId;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getFormId() {
        return formId;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    /**
     * Unlike the Long ids, form and resources are primitive ints, so a value that was never set
     * reads as 0, not null.
     */
    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public int getResources() {
        return resources;
    }

    public void setResources(int resources) {
        this.resources = resources;
    }
}
