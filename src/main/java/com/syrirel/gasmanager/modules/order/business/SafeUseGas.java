/*
 * Serializable bean of three nullable Integer values with plain accessors, so it can travel in an
 * Intent or inside another Serializable object; null means never set, and unboxing a null into int
 * throws.
 */
package com.syrirel.gasmanager.modules.order.business;

import java.io.Serializable;

public class SafeUseGas implements Serializable {

    private Integer checkLeak;

    private Integer diapatchLeaflet;

    private Integer disseminate;

    public Integer getCheckLeak() {
        return checkLeak;
    }

    public void setCheckLeak(Integer checkLeak) {
        this.checkLeak = checkLeak;
    }

    public Integer getDiapatchLeaflet() {
        return diapatchLeaflet;
    }

    public void setDiapatchLeaflet(Integer diapatchLeaflet) {
        this.diapatchLeaflet = diapatchLeaflet;
    }

    public Integer getDisseminate() {
        return disseminate;
    }

    public void setDisseminate(Integer disseminate) {
        this.disseminate = disseminate;
    }
}
