/*
 * Status codes the server sends in ApiResult.responseCode; Gson picks the constant whose
 * @SerializedName matches the JSON string, not the enum name.
 */
package com.syrirel.gasmanager.api.bean;

import com.google.gson.annotations.SerializedName;

public enum ResultCode {
    //成功
    @SerializedName("1001")
    SUCCESS(1001, "成功"),
    //失败
    @SerializedName("1002")
    FAILURE(1002, "失败"),

    @SerializedName("1005")
    SIGN_OUT(1005, "未登录"),

    @SerializedName("1008")
    NO_PERMISSION(1008, "无权限"),

    //文件相关
    @SerializedName("100")
    IS_HAVE(100, "文件已存在！"),
    @SerializedName("101")
    NO_HAVE(101, "该文件没有上传过。"),
    @SerializedName("102")
    ING_HAVE(102, "该文件上传了一部分。");

    /**
     * code and msg repeat the serialized number and a Chinese label; Gson does not read them.
     */
    private int code;
    private String msg;

    ResultCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
