/*
 * Defines three installation statuses with numeric codes and labels; Gson reads and writes each as
 * its code string, e.g. Processing as "2".
 */
package com.syrirel.gasmanager.modules.installation.list.entities;

import com.google.gson.annotations.SerializedName;

public enum InstallStatus {
    @SerializedName("1")
    Waiting (1,"待处理"),
    @SerializedName("2")
    Processing(2,"处理中"),
    @SerializedName("3")
    Processed(3,"已处理");

    private int code;
    private String desc;

    InstallStatus(int code,String desc){
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Falls back to Waiting for null or any unmatched code, e.g. 7 yields Waiting, while 3 unboxes
     * and matches Processed.
     */
    public static InstallStatus getStatus(Integer integer) {
        if(integer == null) return InstallStatus.Waiting;
        for (InstallStatus status : InstallStatus.values()) {
            if(status.getCode() == integer) return status;
        }
        return InstallStatus.Waiting;
    }
}
