/*
 * Set-only request holder. The order id list is stored by reference, so changing that list after
 * setOrderIdList also changes this object's content.
 */
package com.syrirel.gasmanager.api.bean.order.list;

import java.util.List;

/**
 * Request body handing several orders over to another worker.
 */
public class BatchFlow {
    private List<Long> orderIdList;
    private Long newWorkerId;
    private String orderContent;

    public void setOrderIdList(List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setNewWorkerId(Long newWorkerId) {
        this.newWorkerId = newWorkerId;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }
}
