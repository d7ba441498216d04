/*
 * Bean that pairs a MaterialFinishTotal as chargeDto with a MaterialApplyTotal as billDto. Both
 * stay null until they are set.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material.entity;

public class PostMaterialFinish {
    private MaterialFinishTotal chargeDto;
    private MaterialApplyTotal billDto;

    public MaterialFinishTotal getChargeDto() {
        return chargeDto;
    }

    public void setChargeDto(MaterialFinishTotal chargeDto) {
        this.chargeDto = chargeDto;
    }

    public MaterialApplyTotal getBillDto() {
        return billDto;
    }

    public void setBillDto(MaterialApplyTotal billDto) {
        this.billDto = billDto;
    }
}
