/*
 * Read-only entry: the id and disPlayName are Strings with getters and no setters.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity;

/** A dictionary entry (id and the name to show). */
public class DicDataInfo {
    private String id;
    private String disPlayName;

    public String getId() {
        return id;
    }

    public String getDisPlayName() {
        return disPlayName;
    }
}
