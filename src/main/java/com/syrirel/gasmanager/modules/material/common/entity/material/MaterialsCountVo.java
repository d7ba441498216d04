/*
 * Holds one material together with four quantity counters (design, receive, finish and current)
 * and a boolean flag, all reached through plain getters and setters.
 */
package com.syrirel.gasmanager.modules.material.common.entity.material;

public class MaterialsCountVo {

    private boolean isNewData;

    private MaterialVo materialVo;

    /**
     * Each counter starts at 0 rather than null, so a fresh instance reads as zero. The setters
     * still accept null, which would replace that default.
     */
    private Double designNum = 0d;

    private Double receiveNum = 0d;

    private Double finishNum = 0d;

    private Double currentNum = 0d;

    public boolean isNewData() {
        return isNewData;
    }

    public void setNewData(boolean newData) {
        isNewData = newData;
    }

    public MaterialVo getMaterialVo() {
        return materialVo;
    }

    public void setMaterialVo(MaterialVo materialVo) {
        this.materialVo = materialVo;
    }

    public Double getDesignNum() {
        return designNum;
    }

    public void setDesignNum(Double designNum) {
        this.designNum = designNum;
    }

    public Double getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(Double receiveNum) {
        this.receiveNum = receiveNum;
    }

    public Double getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(Double finishNum) {
        this.finishNum = finishNum;
    }

    public Double getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(Double currentNum) {
        this.currentNum = currentNum;
    }
}
