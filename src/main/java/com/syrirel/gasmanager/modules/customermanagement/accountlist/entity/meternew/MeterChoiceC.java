/*
 * Leaf of the meter choice tree: one model under a MeterChoiceB, a Long key with its display
 * value, both read-only here.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.meternew;

/** Meter model (specification). */
public class MeterChoiceC {
    private Long key;
    private String value;

    public Long getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
