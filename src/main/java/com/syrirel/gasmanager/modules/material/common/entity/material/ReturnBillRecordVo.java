/*
 * Return-bill counterpart of ReceiveBillRecordVo: it adds a confirm-return time, held as a String,
 * and a list of simple per-material counts carrying each material's design and current amounts.
 */
package com.syrirel.gasmanager.modules.material.common.entity.material;

import com.syrirel.gasmanager.modules.material.common.entity.ReturnBillVo;

import java.util.List;

public class ReturnBillRecordVo extends ReturnBillVo {

    private String confirmReturnTime;

    /**
     * May be null until set, since no default list is created.
     */
    private List<MaterialsSimpleCountVo> countVos;

    public String getConfirmReturnTime() {
        return confirmReturnTime;
    }

    public void setConfirmReturnTime(String confirmReturnTime) {
        this.confirmReturnTime = confirmReturnTime;
    }

    public List<MaterialsSimpleCountVo> getCountVos() {
        return countVos;
    }

    public void setCountVos(List<MaterialsSimpleCountVo> countVos) {
        this.countVos = countVos;
    }
}
