/*
 * Read-only meter change result, Serializable so it can be handed on whole. moveReadBookEnable is
 * a Boolean, so null is a third case, while cubicMeters and chargeType are primitives that read
 * false and 0 when never filled.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

import java.io.Serializable;

/** Result of a meter change; when moveReadBookEnable is set, the account may be moved to another reading book. */
public class ChangeWatchBean implements Serializable {
    private Boolean moveReadBookEnable;
    /**
     * customerId is a String, unlike the Long ids elsewhere, so compare it as text.
     */
    private String customerId;
    private String customerName;
    private String address;
    private String meterNo;
    private String brandName;
    private String categoryName;
    private boolean cubicMeters;
    private int chargeType;
    private String currentBookName;

    public Boolean getMoveReadBookEnable() {
        return moveReadBookEnable;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAddress() {
        return address;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isCubicMeters() {
        return cubicMeters;
    }

    public int getChargeType() {
        return chargeType;
    }

    public String getCurrentBookName() {
        return currentBookName;
    }
}
