/*
 * Read-only record of a finished work case's labour hours. Each MaterialFinishVo row pairs a
 * charge type with an amount, and the signature, updater and last update time are kept as plain
 * strings.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.entity;

import java.util.List;

/** The labour-hour rows of a finished work case, with the signature and who saved it when. */
public class MaterialFinishEntity {
    private List<MaterialFinishVo> finishChargeVos;
    private String signature;
    private String updater;
    private String lastUpdateTime;

    public List<MaterialFinishVo> getFinishChargeVos() {
        return finishChargeVos;
    }

    public String getSignature() {
        return signature;
    }

    public String getUpdater() {
        return updater;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }
}
