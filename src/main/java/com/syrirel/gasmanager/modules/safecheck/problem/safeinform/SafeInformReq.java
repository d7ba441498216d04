/*
 * Request body for loading the hazard notice; the activity fills in the organisation id and
 * gas-use type before passing it to loadSafeInform.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.safeinform;

public class SafeInformReq {

    private Integer checkType;
    private Integer useGasType;
    private Long orgId;

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
