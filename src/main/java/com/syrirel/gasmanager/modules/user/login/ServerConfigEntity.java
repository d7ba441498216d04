/*
 * Holds one server configuration as plain mutable strings, with no validation. ServerConfigDialog
 * reads baseUrl and companyNo from the instance that ApiConfig.getServerConfig returns. It writes
 * back a new instance with only baseUrl set.
 */
package com.syrirel.gasmanager.modules.user.login;

public class ServerConfigEntity {
    private String baseUrl;
    private String companyNo;
    /**
     * A field that is never set stays null, as every field except baseUrl does in the instance the
     * dialog saves.
     */
    private String urlCode;
    private String fileUrl;
    private String mqUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
    }

    public String getUrlCode() {
        return urlCode;
    }

    public void setUrlCode(String urlCode) {
        this.urlCode = urlCode;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getMqUrl() {
        return mqUrl;
    }

    public void setMqUrl(String mqUrl) {
        this.mqUrl = mqUrl;
    }
}
