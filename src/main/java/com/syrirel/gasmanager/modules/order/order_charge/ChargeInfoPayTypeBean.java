/*
 * Immutable pair fixed by the constructor: name is the label shown to the user and value is the
 * string sent on. Either final field can still be null if null was passed in.
 */
package com.syrirel.gasmanager.modules.order.order_charge;

/**
 * A pay type offered for the WAYS channel: its shown name and the value sent as payType.
 */
public class ChargeInfoPayTypeBean {

    private final String name;
    private final String value;

    public ChargeInfoPayTypeBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
