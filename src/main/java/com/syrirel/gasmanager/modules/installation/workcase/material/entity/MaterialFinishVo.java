/*
 * Pairs a LaborHourChargeVo with its amount to form one labour-hour row in MaterialFinishEntity;
 * num is a nullable Double, so an unset amount is null, not zero.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.entity;

/** One labour-hour row of a finished work case: the charge type and the amount. */
public class MaterialFinishVo {
    private LaborHourChargeVo laborHourChargeVo;
    private Double num;

    public LaborHourChargeVo getLaborHourChargeVo() {
        return laborHourChargeVo;
    }

    public void setLaborHourChargeVo(LaborHourChargeVo laborHourChargeVo) {
        this.laborHourChargeVo = laborHourChargeVo;
    }

    public Double getNum() {
        return num;
    }

    public void setNum(Double num) {
        this.num = num;
    }
}
