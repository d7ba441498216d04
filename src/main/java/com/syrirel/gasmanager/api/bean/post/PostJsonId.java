/*
 * Holds one Long id; the no-argument constructor leaves it null until setId is called.
 */
package com.syrirel.gasmanager.api.bean.post;

/**
 * Request body holding one record id.
 */
public class PostJsonId {
    private Long id;

    public PostJsonId() {
    }

    public PostJsonId(Long id) {
        this.id = id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
