/*
 * Line that can only be written to, with setters only. materialNum is a Double, so amounts may be
 * fractional, and nothing here checks that it is positive.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material.entity;

/** One material line sent with an application or a finished order: material id and amount. */
public class PostMaterialList {
    private Long materialId;
    private Double materialNum;

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public void setMaterialNum(Double materialNum) {
        this.materialNum = materialNum;
    }
}
