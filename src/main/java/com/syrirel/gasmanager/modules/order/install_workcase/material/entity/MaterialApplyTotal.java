/*
 * Body that can only be written to: the order id and the list of material lines are set and never
 * read back here. The list is stored as given, without copying.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material.entity;

import java.util.List;

/** The material lines used on one order; nested as billDto inside PostMaterialFinish. */
public class MaterialApplyTotal {
    private Long orderId;
    private List<PostMaterialList> materialsBills;

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setMaterialsBills(List<PostMaterialList> materialsBills) {
        this.materialsBills = materialsBills;
    }
}
