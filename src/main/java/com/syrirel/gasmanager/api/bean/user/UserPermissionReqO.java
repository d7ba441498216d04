/*
 * The subsystem id is set only by the constructor, cannot change afterwards and may be null.
 */
package com.syrirel.gasmanager.api.bean.user;

/**
 * Request body of the permission reload call.
 */
public class UserPermissionReqO {
    private Long subsysId;

    public UserPermissionReqO(Long subsysId) {
        this.subsysId = subsysId;
    }
}
