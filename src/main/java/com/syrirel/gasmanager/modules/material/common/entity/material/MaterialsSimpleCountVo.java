/*
 * Pairs one material with just a design count and a current count. This reduced form is what the
 * countVos lists of the receive and return record types carry.
 */
package com.syrirel.gasmanager.modules.material.common.entity.material;

public class MaterialsSimpleCountVo {

    private MaterialVo materialVo;

    /**
     * Both counts default to 0, not null.
     */
    private Double designNum = 0d;

    private Double currentNum = 0d;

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

    public Double getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(Double currentNum) {
        this.currentNum = currentNum;
    }
}
