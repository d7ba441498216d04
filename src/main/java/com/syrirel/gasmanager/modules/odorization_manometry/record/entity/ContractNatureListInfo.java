/*
 * Describes one contract-nature entry in a list: its display name, code, id, owning organisation
 * and a deleted flag. It is a mutable bean with no logic, and every field starts as null. Each
 * getter returns exactly what its matching setter last stored.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity;

public class ContractNatureListInfo {
    /**
     * 合同性质名称
     */
    private String contractNatureName;

    /**
     * 删除标志
     */
    private Integer deleted;
    /**
     * 合同性质编码
     */
    private String contractNatureCode;
    /**
     * 合同性质id
     */
    private String id;
    /**
     * 所属组织
     */
    private String orgId;

    public String getContractNatureName() {
        return contractNatureName;
    }

    public void setContractNatureName(String contractNatureName) {
        this.contractNatureName = contractNatureName;
    }

    /**
     * The deleted flag is an Integer, not a boolean, so callers must handle null as well as
     * whatever numeric values mark deletion.
     */
    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getContractNatureCode() {
        return contractNatureCode;
    }

    public void setContractNatureCode(String contractNatureCode) {
        this.contractNatureCode = contractNatureCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
