/*
 * Plain holder for one organization-level configuration entry: an org id, a config code, display
 * and required flags, and a String value, each with an unvalidated getter and setter.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

public class OrgSystemConfigEntity {
    //机构 id
    private Long orgId;
    //配置码
    private String systemConfigCode;
    //是否显示
    private Boolean isDisplay;
    //是否必填
    private Boolean isMust;
    //配置值
    private String configs;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getSystemConfigCode() {
        return systemConfigCode;
    }

    public void setSystemConfigCode(String systemConfigCode) {
        this.systemConfigCode = systemConfigCode;
    }

    /**
     * The accessors drop the is prefix, so the bean properties are named display and must; both
     * are wrappers and may be null.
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

    public String getConfigs() {
        return configs;
    }

    public void setConfigs(String configs) {
        this.configs = configs;
    }
}
