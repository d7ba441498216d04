/*
 * Row that can only be written to, with setters only. num is a Double, so fractional amounts pass
 * through unchanged.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material.entity;

/** One labour-hour row sent when a work case is finished: charge type id and amount. */
public class PostFinishList {
    private Long id;
    private Double num;

    public void setId(Long id) {
        this.id = id;
    }

    public void setNum(Double num) {
        this.num = num;
    }
}
