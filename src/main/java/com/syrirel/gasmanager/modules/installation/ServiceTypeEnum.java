/*
 * Classifies service types by integer codes 1 to 9, with NULL as the -1 fallback, which serializes
 * to an empty JSON string. getType resolves codes and getString resolves description text. Both
 * return NULL instead of a Java null on a miss, so callers can call getCode or getDesc on the
 * result without a null check.
 */
package com.syrirel.gasmanager.modules.installation;

import com.google.gson.annotations.SerializedName;

public enum ServiceTypeEnum {
    @SerializedName("")
    NULL(-1,"未知"),
    @SerializedName("1")
    CIVIL(1,"民用"),@SerializedName("2")
    RETAIL(2,"小商"),@SerializedName("3")
    TOWN(3,"林盘"),@SerializedName("4")
    LargeNonLiving(4,"大型非居"),@SerializedName("5")
    BUILDING(5,"楼盘"),@SerializedName("6")
    OLD_PLOT(6,"老小区"),@SerializedName("7")
    BUSINESS(7,"商业"),@SerializedName("8")
    INDUSTRY(8,"工业"),@SerializedName("9")
    COMMONALITY(9,"公福");

    private int code;
    private String desc;

    private ServiceTypeEnum(int code,String desc){
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static ServiceTypeEnum getType(Integer code){
        if(code == null){
            return NULL;
        }
        for (ServiceTypeEnum ste : ServiceTypeEnum.values()){
            if(ste.code == code){
                return ste;
            }
        }
        return NULL;
    }

    /**
     * Despite its name, returns the enum constant that matches the description text exactly, not a
     * string.
     */
    public static ServiceTypeEnum getString(String desc){
        if(desc == null){
            return NULL;
        }
        for (ServiceTypeEnum ste : ServiceTypeEnum.values()){
            if(ste.desc.equals(desc)){
                return ste;
            }
        }
        return NULL;
    }
}
