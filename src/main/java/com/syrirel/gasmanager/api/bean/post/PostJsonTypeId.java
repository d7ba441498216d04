/*
 * The type id is set only in the constructor and cannot change afterwards.
 */
package com.syrirel.gasmanager.api.bean.post;

/**
 * Request body holding one type id.
 */
public class PostJsonTypeId {
    private String typeId;

    public PostJsonTypeId(String typeId) {
        this.typeId = typeId;
    }
}
