/*
 * Adds a confirm-receive time, held as a String, and a list of simple per-material counts to the
 * receive bill. One record then carries both the bill fields and each material's design and
 * current amounts.
 */
package com.syrirel.gasmanager.modules.material.common.entity.material;

import com.syrirel.gasmanager.modules.material.common.entity.ReceiveBill;

import java.util.List;

public class ReceiveBillRecordVo extends ReceiveBill {

    private String confirmReceiveTime;

    private List<MaterialsSimpleCountVo> countVos;

    public String getConfirmReceiveTime() {
        return confirmReceiveTime;
    }

    public void setConfirmReceiveTime(String confirmReceiveTime) {
        this.confirmReceiveTime = confirmReceiveTime;
    }

    public List<MaterialsSimpleCountVo> getCountVos() {
        return countVos;
    }

    public void setCountVos(List<MaterialsSimpleCountVo> countVos) {
        this.countVos = countVos;
    }
}
