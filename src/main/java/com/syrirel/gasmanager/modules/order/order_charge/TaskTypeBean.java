/*
 * Read-only: type and name are Strings with getters and no setters.
 */
package com.syrirel.gasmanager.modules.order.order_charge;

/** A task type (its type code and name). */
public class TaskTypeBean {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
