/*
 * A serializable rule whose declaration, required flag and allow-submit flag are read-only here.
 * Only the qualified result and the remark can be written back.
 */
package com.syrirel.gasmanager.modules.installation.examine.examineitem;

import java.io.Serializable;

/** A rule of an examination item and its result. */
public class ExamineItemDetails implements Serializable {
    private String itemDeclare;
    /**
     * These flags are boxed Integers that may be null; the meaning of their values is not defined
     * in this class.
     */
    private Integer isRequired;
    private Integer isAllowSubmit;
    private Integer isQualified;
    private String remark;

    public String getItemDeclare() {
        return itemDeclare;
    }

    public Integer getIsRequired() {
        return isRequired;
    }

    public Integer getIsAllowSubmit() {
        return isAllowSubmit;
    }

    public Integer getIsQualified() {
        return isQualified;
    }

    public void setIsQualified(Integer isQualified) {
        this.isQualified = isQualified;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
