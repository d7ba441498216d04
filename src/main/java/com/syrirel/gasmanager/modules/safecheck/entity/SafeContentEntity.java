/*
 * Pairs an organization id with a gas-use type code, both boxed so either can be null. It only
 * holds values and does not validate them.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

public class SafeContentEntity {
    private Long orgId;
    private Integer useGasType;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }
}
