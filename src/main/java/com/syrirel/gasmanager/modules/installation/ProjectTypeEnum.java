/*
 * Maps installation project types between integer codes, description text and Gson JSON strings.
 * NULL is the -1 fallback, and it serializes as an empty string.
 */
package com.syrirel.gasmanager.modules.installation;

import com.google.gson.annotations.SerializedName;

public enum ProjectTypeEnum {
    @SerializedName("")
    NULL(-1,"未知"),
    @SerializedName("1")
    NEW_INSTALL(1,"用户新装"),
    @SerializedName("2")
    GAS_CHANGE(2,"用气变更"),
    @SerializedName("3")
    OUTDOOR_RECTIFY(3,"室外整改"),
    @SerializedName("4")
    UNSEAL(4,"启封通气");

    private int code;
    private String desc;

    private ProjectTypeEnum(int code,String desc){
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
     * Scans values() by code: for example, 3 gives OUTDOOR_RECTIFY, and null or any other number
     * such as 0 gives the NULL constant rather than a Java null.
     */
    public static ProjectTypeEnum getType(Integer code){
        if(code == null){
            return NULL;
        }
        for(ProjectTypeEnum pte : ProjectTypeEnum.values()){
            if(pte.code == code){
                return pte;
            }
        }
        return NULL;
    }
}
