/*
 * Immutable holder: the constructors set every field and only getters follow.
 */
package com.syrirel.gasmanager.modules.common;

/**
 * One entry of a module's main page: an optional index id, its name and icon.
 */
public class MainEntity {
    private int indexId;
    private String name;
    private int resId;

    public MainEntity(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    /**
     * Reuses the two-argument constructor; entries built without an index keep indexId at 0,
     * indistinguishable from an explicit index 0.
     */
    public MainEntity(int indexId, String name, int resId) {
        this(name, resId);
        this.indexId = indexId;
    }

    public int getIndexId() {
        return indexId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
