/*
 * Request body holding only the urlCode used to look up a server configuration.
 */
package com.syrirel.gasmanager.api.bean.user;

public class ServerConfigReqO {

    /**
     * 服务器的urlCode
     */
    private String urlCode;

    public String getUrlCode() {
        return urlCode;
    }

    public void setUrlCode(String urlCode) {
        this.urlCode = urlCode;
    }
}
