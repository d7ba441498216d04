/*
 * Read-only serializable progress entry keyed by orderId. The time arrives already formatted in
 * timeStr, and files may be null.
 */
package com.syrirel.gasmanager.modules.installation.survey.orderprogress.entity;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import java.io.Serializable;
import java.util.List;

/** One progress entry of an order: its text, time and files. */
public class OrderProcess implements Serializable {
    private Long orderId;
    private String text;
    private String timeStr;
    private List<InstallFile> files;

    public Long getOrderId() {
        return orderId;
    }

    public String getText() {
        return text;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public List<InstallFile> getFiles() {
        return files;
    }
}
