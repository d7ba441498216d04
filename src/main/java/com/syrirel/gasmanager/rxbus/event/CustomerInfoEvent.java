/*
 * Wraps the changed CustomerInfo in a public field that is set once by the constructor and read
 * directly by receivers.
 */
package com.syrirel.gasmanager.rxbus.event;

import com.syrirel.gasmanager.modules.reading.modify.CustomerInfo;

/**
 * Posted when a customer's contact details have been changed.
 */
public class CustomerInfoEvent {
    public CustomerInfo customerInfo;

    public CustomerInfoEvent(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }
}
