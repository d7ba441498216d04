/*
 * Plain getter/setter bean that holds an order id, a list of PostFinishList entries and an
 * InstallFile signature. PostMaterialFinish carries it as its chargeDto.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material.entity;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;

import java.util.List;

public class MaterialFinishTotal {
    /**
     * This is a boxed Long, so it stays null until it is set.
     */
    private Long orderId;
    private List<PostFinishList> chargeDtos;
    private InstallFile signature;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public List<PostFinishList> getChargeDtos() {
        return chargeDtos;
    }

    public void setChargeDtos(List<PostFinishList> chargeDtos) {
        this.chargeDtos = chargeDtos;
    }

    public InstallFile getSignature() {
        return signature;
    }

    public void setSignature(InstallFile signature) {
        this.signature = signature;
    }
}
