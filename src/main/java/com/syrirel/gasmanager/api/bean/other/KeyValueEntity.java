/*
 * Generic pair whose value is fixed at construction, having no setter, while the displayed name
 * can still be replaced with setName.
 */
package com.syrirel.gasmanager.api.bean.other;

/**
 * A value with the name shown for it.
 */
public class KeyValueEntity<K> {
    private K value;
    private String name;

    public KeyValueEntity(K value, String name) {
        this.value = value;
        this.name = name;
    }

    public K getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
