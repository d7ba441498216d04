/*
 * Holds the material receiver's id and name. They are set once in the constructor from the picked
 * user and sent inside the dispatch post.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

/** 领料人: the person who receives the order's materials. */
public class ReceiverInfoModel {
    private Long receiverId;
    private String receiverName;

    public ReceiverInfoModel(Long receiverId, String receiverName) {
        this.receiverId = receiverId;
        this.receiverName = receiverName;
    }
}
