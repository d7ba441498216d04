/*
 * Server configuration response. urlCode maps by its field name, while Gson's SerializedName maps
 * the JSON keys ftpURI and rabbitmqURI onto fileUrl and mqUrl, so renaming those Java fields does
 * not change the wire format.
 */
package com.syrirel.gasmanager.api.bean.user;

import com.google.gson.annotations.SerializedName;

public class ServerConfigRspO{
    /**
     * 服务器的urlCode
     */
    private String urlCode;

    /**
     * 地址
     */
    @SerializedName("ftpURI")
    private String fileUrl;

    /**
     * mq地址
     */
    @SerializedName("rabbitmqURI")
    private String mqUrl;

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
