/*
 * Lists construction progress stages with sequential codes 0 to 3, while their Gson JSON form uses
 * the separate strings 101, 201, 301 and 401, so each stage's JSON value differs from its getCode.
 */
package com.syrirel.gasmanager.modules.installation;

import com.google.gson.annotations.SerializedName;

public enum ProjectProgressEnum {
    @SerializedName("101")     // 势必会要映射字段名称
    PROJECT_BEFORE(0,"入场前"),
    @SerializedName("201")        // 虽然字段重命名之后，但是在序列化和反序列化的时候则会按照@SerializedName中的name作为键值来处理
    PROJECT_PIPE(1,"地埋管"),
    @SerializedName("301")        // 虽然字段重命名之后，但是在序列化和反序列化的时候则会按照@SerializedName中的name作为键值来处理
    PROJECT_GAS_METER(2,"立管与户表"),
    @SerializedName("401")        // 虽然字段重命名之后，但是在序列化和反序列化的时候则会按照@SerializedName中的name作为键值来处理
    PROJECT_TOUCH(3,"碰口");


    private int code;
    private String desc;

    private ProjectProgressEnum(int code,String desc){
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
     * Resolves a code from 0 to 3: for example, 2 gives PROJECT_GAS_METER. A JSON-form value such
     * as 201 matches nothing, and it falls back to PROJECT_BEFORE, as null does, rather than to
     * null.
     */
    public static ProjectProgressEnum getType(Integer code){
        if(code == null){
            return PROJECT_BEFORE;
        }
        for (ProjectProgressEnum ppe : ProjectProgressEnum.values()){
            if(ppe.code == code){
                return ppe;
            }
        }
        return PROJECT_BEFORE;
    }

}
