/*
 * Carries the fields of a transfer agreement as plain strings with getters and setters; being
 * Serializable, the whole object can travel as one serializable extra between screens.
 */
package com.syrirel.gasmanager.modules.installation.apply.agreement;

import java.io.Serializable;

/** The parties of a transfer agreement, shown by AgreementTransferActivity. */
public class TransferInfo implements Serializable {
    /**
     * Every field starts null and stays null until its setter runs, so readers should expect null
     * for any part left unfilled.
     */
    private String oldHost;
    private String address;
    private String nature;
    private String newHost;
    /**
     * id, code and phone are Strings, so values with leading zeros keep them.
     */
    private String id;
    private String code;
    private String phone;
    private String contacts;

    public String getOldHost() {
        return oldHost;
    }

    public void setOldHost(String oldHost) {
        this.oldHost = oldHost;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getNewHost() {
        return newHost;
    }

    public void setNewHost(String newHost) {
        this.newHost = newHost;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }
}
