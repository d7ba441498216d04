/*
 * Body holding one customer id, fixed at construction and with no getter.
 */
package com.syrirel.gasmanager.modules.installation.search.user;

/** A customer id wrapped in a request body. */
public class CustomerIdPost {
    private Long customerId;

    public CustomerIdPost(Long customerId) {
        this.customerId = customerId;
    }
}
