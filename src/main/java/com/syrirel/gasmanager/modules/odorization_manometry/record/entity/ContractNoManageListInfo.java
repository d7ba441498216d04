/*
 * Read-only holder with getters only. fixed is a boxed Integer, so unboxing it to compare with 1
 * throws when it is null.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity;

/** A contract number rule; fixed = 1 marks the default one. */
public class ContractNoManageListInfo {
    private String id;
    private String regulatorName;
    private Integer fixed;

    public String getId() {
        return id;
    }

    public String getRegulatorName() {
        return regulatorName;
    }

    public Integer getFixed() {
        return fixed;
    }
}
