/*
 * Pairs one gas-use type, given as a numeric code and a display name, with its
 * CheckClassificationInfo. CheckResultInfo keeps a list of these entries. The code and the name
 * are set separately, so nothing keeps them consistent with each other.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

public class GasQualityInfo {
    private Integer useGasType;
    private String useGasTypeName;
    private CheckClassificationInfo checkClassificationInfo;

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public String getUseGasTypeName() {
        return useGasTypeName;
    }

    public void setUseGasTypeName(String useGasTypeName) {
        this.useGasTypeName = useGasTypeName;
    }

    public CheckClassificationInfo getCheckClassificationInfo() {
        return checkClassificationInfo;
    }

    public void setCheckClassificationInfo(CheckClassificationInfo checkClassificationInfo) {
        this.checkClassificationInfo = checkClassificationInfo;
    }
}
