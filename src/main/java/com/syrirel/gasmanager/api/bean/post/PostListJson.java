/*
 * Read-only generic holder; getData returns the list itself and may return null.
 */
package com.syrirel.gasmanager.api.bean.post;

import java.util.List;

/**
 * Reply data wrapping a list in a "data" field.
 */
public class PostListJson<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
