/*
 * Set-only holder of three strings, each null until its setter is called and read back only by
 * serialization or reflection.
 */
package com.syrirel.gasmanager.api.bean.user;

/**
 * Logout record: the device and place of the logout.
 */
public class LogoutEntity {
    private String loginAddress;
    private String imei;
    private String deviceName;

    public void setLoginAddress(String loginAddress) {
        this.loginAddress = loginAddress;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
