/*
 * Holds one regulator in a list, identified by a string id with its display name; both fields are
 * null until set.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity;

public class RegulatorListInfo {
    /**
     * id
     */
    private String id;
    /**
     * 调压器稳压/减压器名称
     */
    private String regulatorName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegulatorName() {
        return regulatorName;
    }

    public void setRegulatorName(String regulatorName) {
        this.regulatorName = regulatorName;
    }
}
