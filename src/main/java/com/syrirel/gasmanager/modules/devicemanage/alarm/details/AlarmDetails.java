/*
 * Read-only alarm record with getters only. The Integer codes errorLevel, deviceType,
 * batteryStatus and valveStatus fit the getType methods of RiskLevelEnum, DeviceTypeEnum,
 * BatterStateEnum and ValveStateEnum, which take the boxed value as it is, null included.
 * errorTime and lastReportTime are primitive longs, so they read 0 when never filled.
 */
package com.syrirel.gasmanager.modules.devicemanage.alarm.details;

/** A device alarm with its account, device state (battery, valve) and times. */
public class AlarmDetails {
    private String accountNo;
    private String customerName;
    private String mobilePhone;
    private String villageName;
    private String address;
    private Integer errorLevel;
    private String errorName;
    private long errorTime;
    private long lastReportTime;
    private Integer deviceType;
    private String meterNo;
    /**
     * An Integer with no unit given; it can be null, so unboxing it into an int throws.
     */
    private Integer balance;
    private Integer batteryStatus;
    private Integer valveStatus;

    public String getAccountNo() {
        return accountNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getAddress() {
        return address;
    }

    public Integer getErrorLevel() {
        return errorLevel;
    }

    public String getErrorName() {
        return errorName;
    }

    public long getErrorTime() {
        return errorTime;
    }

    public long getLastReportTime() {
        return lastReportTime;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public Integer getBalance() {
        return balance;
    }

    public Integer getBatteryStatus() {
        return batteryStatus;
    }

    public Integer getValveStatus() {
        return valveStatus;
    }
}
