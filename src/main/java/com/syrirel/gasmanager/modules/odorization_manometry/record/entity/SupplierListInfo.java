/*
 * Read-only: the supplier's id and name are Strings with getters and no setters.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity;

/** A supplier of a material. */
public class SupplierListInfo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
