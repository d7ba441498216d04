/*
 * Read-only price scheme: id and name have getters only, so values arrive only by direct field
 * filling such as deserialization.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist.entity;

/** A gas price scheme. */
public class PriceEntity {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
