/*
 * Collects the values the install agreement page needs: organisation, authorization, user,
 * resident signature, customer name and address, protocol id, the edit flag, sign time and
 * mounting type. The class has setters only, so callers fill it and then serialize it whole, and
 * nothing here reads the fields back.
 */
package com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.web;

/** What the install agreement page reads through appSdk.getAppUserInfo (sent as JSON). */
public class AgreementData {
    private String orgId;
    private String authorization;
    private String userId;
    private String residentSign;
    private String customerName;
    private String address;
    private String installProtocolId;
    /**
     * As a primitive, edit is false until setEdit is called, while the boxed mountingType stays
     * null.
     */
    private boolean edit;
    private String signTime;
    private Integer mountingType;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setResidentSign(String residentSign) {
        this.residentSign = residentSign;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setInstallProtocolId(String installProtocolId) {
        this.installProtocolId = installProtocolId;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setMountingType(Integer mountingType) {
        this.mountingType = mountingType;
    }
}
