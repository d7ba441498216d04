package com.syrirel.gasmanager.modules.installation.search.user;

import java.io.Serializable;

/** Carries a customer id to the back end. */
public class CustomerIdPost implements Serializable {
    private Long customerId;

    public CustomerIdPost(Long customerId) {
        this.customerId = customerId;
    }

}
