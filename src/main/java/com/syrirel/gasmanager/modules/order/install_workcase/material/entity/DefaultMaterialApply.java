/*
 * Read-only reply with getters only: the receiver appears as two ids and a name, next to the
 * constructor's user id. All four may be null, and nothing here ties the two receiver ids
 * together.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material.entity;

/** The default receiver of a material application, and the constructor whose people are offered. */
public class DefaultMaterialApply {
    private Long receiverId;
    private Long receiverUserId;
    private String receiverName;
    private Long constructorUserId;

    public Long getReceiverId() {
        return receiverId;
    }

    public Long getReceiverUserId() {
        return receiverUserId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public Long getConstructorUserId() {
        return constructorUserId;
    }
}
