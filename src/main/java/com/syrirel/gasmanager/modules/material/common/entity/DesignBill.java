/*
 * Adds to BaseMaterialBill the design bill's own fields: its number, the designer's name and the
 * design time. All three are plain strings with getters and setters that do no checking.
 */
package com.syrirel.gasmanager.modules.material.common.entity;

/**
 * Description : 设计单
 */
public class DesignBill extends BaseMaterialBill {
    private String designBillNo;
    private String designerName;
    /**
     * The design time is kept as text, and nothing here parses it or checks its format.
     */
    private String designTime;

    public String getDesignBillNo() {
        return designBillNo;
    }

    public void setDesignBillNo(String designBillNo) {
        this.designBillNo = designBillNo;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getDesignTime() {
        return designTime;
    }

    public void setDesignTime(String designTime) {
        this.designTime = designTime;
    }
}
