/*
 * Carries one system-config setting for a company: its org id, its config code, and whether the
 * field is shown and whether it is required.
 */
package com.syrirel.gasmanager.api.bean.installnew.meter;

public class MeterConfigPost {

    /**
     * 公司ID
     */
    private String orgId;
    /**
     * 系统配置编码
     */
    private String systemConfigCode;
    /**
     * is显示(true/false)
     */
    private Boolean isDisplay;
    /**
     * is必填(true/false)
     */
    private Boolean isMust;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getSystemConfigCode() {
        return systemConfigCode;
    }

    public void setSystemConfigCode(String systemConfigCode) {
        this.systemConfigCode = systemConfigCode;
    }

    /**
     * The accessors drop the "is" prefix from the field names (getDisplay, getMust); both values
     * are boxed Booleans and read null until set.
     */
    public Boolean getDisplay() {
        return isDisplay;
    }

    public void setDisplay(Boolean display) {
        isDisplay = display;
    }

    public Boolean getMust() {
        return isMust;
    }

    public void setMust(Boolean must) {
        isMust = must;
    }
}
