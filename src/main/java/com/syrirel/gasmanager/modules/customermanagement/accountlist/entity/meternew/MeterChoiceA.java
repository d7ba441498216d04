/*
 * Top of a three-level meter choice tree: each brand, a Long key with a display value, holds its
 * MeterChoiceB types, which in turn hold MeterChoiceC models.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.meternew;

import java.util.List;

/** Meter brand (factory) with its meter types. */
public class MeterChoiceA {
    private Long key;
    private String value;
    private List<MeterChoiceB> children;

    public Long getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public List<MeterChoiceB> getChildren() {
        return children;
    }
}
