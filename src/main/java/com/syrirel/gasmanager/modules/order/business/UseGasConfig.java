/*
 * Serializable bean of six nullable Integer values, laid out as three pairs in which each item
 * value sits next to a matching State value. It stores them without any checks. A getter returns
 * null when its value was never set, so callers must test for null before unboxing to int, or a
 * NullPointerException follows.
 */
package com.syrirel.gasmanager.modules.order.business;

import java.io.Serializable;

public class UseGasConfig implements Serializable {

    private Integer gasCheckItem;

    private Integer gasCheckItemState;

    private Integer  safeUseGasItem;

    private Integer safeUseGasItemState;

    private Integer isConstructionItem;

    private Integer isConstructionItemState;

    public Integer getGasCheckItem() {
        return gasCheckItem;
    }

    public void setGasCheckItem(Integer gasCheckItem) {
        this.gasCheckItem = gasCheckItem;
    }

    public Integer getGasCheckItemState() {
        return gasCheckItemState;
    }

    public void setGasCheckItemState(Integer gasCheckItemState) {
        this.gasCheckItemState = gasCheckItemState;
    }

    public Integer getSafeUseGasItem() {
        return safeUseGasItem;
    }

    public void setSafeUseGasItem(Integer safeUseGasItem) {
        this.safeUseGasItem = safeUseGasItem;
    }

    public Integer getSafeUseGasItemState() {
        return safeUseGasItemState;
    }

    public void setSafeUseGasItemState(Integer safeUseGasItemState) {
        this.safeUseGasItemState = safeUseGasItemState;
    }

    public Integer getIsConstructionItem() {
        return isConstructionItem;
    }

    public void setIsConstructionItem(Integer isConstructionItem) {
        this.isConstructionItem = isConstructionItem;
    }

    public Integer getIsConstructionItemState() {
        return isConstructionItemState;
    }

    public void setIsConstructionItemState(Integer isConstructionItemState) {
        this.isConstructionItemState = isConstructionItemState;
    }
}
