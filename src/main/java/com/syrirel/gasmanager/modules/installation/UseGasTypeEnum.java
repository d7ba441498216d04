/*
 * Classifies gas use into two kinds, codes 1 and 2, with NULL as the -1 fallback, which serializes
 * to an empty JSON string. Three lookups translate between code, constant and description, and
 * each returns its own value on a miss: NULL, 0 or an empty string.
 */
package com.syrirel.gasmanager.modules.installation;

import com.google.gson.annotations.SerializedName;

public enum UseGasTypeEnum {
    @SerializedName("")
    NULL(-1,"未知"),
    @SerializedName("1")
    CIVIL(1,"居民"),
    @SerializedName("2")
    NON_CIVIL(2,"非居");

    private int code;
    private String desc;

    private UseGasTypeEnum(int code,String desc){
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
     * Scans values() by code: 1 gives CIVIL, and null or a number such as 3 gives NULL.
     */
    public static UseGasTypeEnum getType(Integer code){
        if(code == null){
            return NULL;
        }
        for (UseGasTypeEnum ugte : UseGasTypeEnum.values()){
            if(ugte.code == code){
                return ugte;
            }
        }
        return NULL;
    }

    /**
     * Reverse lookup by exact description; null or unknown text gives 0, a value no constant
     * carries.
     */
    public static Integer getCode(String desc){
        Integer code = 0;
        if(desc == null){
            return code;
        }
        for (UseGasTypeEnum ugte : UseGasTypeEnum.values()){
            if(ugte.desc.equals(desc)){
                return ugte.code;
            }
        }
        return code;
    }

    /**
     * Returns the description text for a code, for example 2 gives NON_CIVIL's text. Null or an
     * unmatched code returns an empty string, and NULL's own text comes back only for -1.
     */
    public static String getGasType(Integer code){

        if(code == null){
            return "";
        }
        for(UseGasTypeEnum ugte : UseGasTypeEnum.values()){
            if (ugte.getCode() == code){
                return ugte.desc;
            }

        }
        return "";
    }

}
