/*
 * Holds one boxed Integer flag with a getter only; unboxing it while it is null throws a
 * NullPointerException.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material.entity;

/** Whether the material receiver may be changed (allowAlterReceiver 1 = yes). */
public class CanChangeMaterialMan {
    private Integer allowAlterReceiver;

    public Integer getAllowAlterReceiver() {
        return allowAlterReceiver;
    }
}
