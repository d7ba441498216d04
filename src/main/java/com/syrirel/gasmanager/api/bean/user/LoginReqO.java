/*
 * Mutable login request; every field stays null until set, and pwd is the only one with a getter.
 */
package com.syrirel.gasmanager.api.bean.user;

/**
 * Login request: login code and password, the server urlCode, and the device and place of the login.
 */
public class LoginReqO {
    private String code;
    /**
     * pwd is stored exactly as passed to setPwd; this class applies no hashing or encoding to it.
     */
    private String pwd;
    private String urlCode;
    private String imei;
    private String loginAddress;
    private String deviceName;

    public void setCode(String code) {
        this.code = code;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUrlCode(String urlCode) {
        this.urlCode = urlCode;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLoginAddress(String loginAddress) {
        this.loginAddress = loginAddress;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
