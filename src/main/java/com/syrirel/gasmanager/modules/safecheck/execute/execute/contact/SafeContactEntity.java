package com.syrirel.gasmanager.modules.safecheck.execute.execute.contact;

/**
 * One contact of the customer's account: relation, contact type and mobile number.
 */
public class SafeContactEntity {
    private String relationName;
    private String typeName;
    private String mobilePhone;
    private String source;

    public String getRelationName() {
        return relationName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
