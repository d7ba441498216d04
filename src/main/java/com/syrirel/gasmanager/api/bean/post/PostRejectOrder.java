/*
 * Set-only holder of an order id and a reason; both stay null until their setters are called.
 */
package com.syrirel.gasmanager.api.bean.post;

/**
 * Request body for cancelling (rejecting) an order with a reason.
 */
public class PostRejectOrder {
    private Long orderId;
    private String cancelReason;

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
