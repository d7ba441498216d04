/*
 * Maps payment methods between integer codes, display text and Gson JSON strings. Its three
 * lookups each return something different on a miss: Unknown from the enum lookup, an empty string
 * from the text lookup, and 0 from the text-to-code lookup.
 */
package com.syrirel.gasmanager.modules.installation;

import com.google.gson.annotations.SerializedName;

public enum PayTypeEnum {

    /**
     * Unknown serializes as an empty JSON string, so its -1 code never appears in the JSON form.
     */
    @SerializedName("")
    Unknown(-1,"未知"),
    @SerializedName("0")
    Cash(0,"现金"),
    @SerializedName("1")
    PayByCard(1,"刷卡"),
    @SerializedName("2")
    Alipay(2,"支付宝"),
    @SerializedName("3")
    WeChat(3,"微信"),
    @SerializedName("4")
    Transfer(4,"转账");

    private int code;
    private String value;

    private PayTypeEnum(int code,String value){
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public static PayTypeEnum getProjectEnum(Integer code){
        if(code == null){
            return Unknown;
        }
        for(PayTypeEnum pte : PayTypeEnum.values()){
            if(pte.getCode() == code){
                return pte;
            }
        }
        return Unknown;
    }

    /**
     * Returns only the display text: for example, 3 gives the value held by WeChat, and null or an
     * unmatched code gives an empty string.
     */
    public static String getType(Integer code){

        if(code == null){
            return "";
        }
        for(PayTypeEnum pte : PayTypeEnum.values()){
            if(pte.code == code){
                return pte.value;
            }
        }
        return "";
    }

    /**
     * Reverse lookup by exact display text; null or unmatched text returns 0.
     */
    public static Integer getCode(String value){
        Integer code = 0;
        if (value == null){
            return code;
        }
        for(PayTypeEnum pte : PayTypeEnum.values()){
            if(pte.value.equals(value)){
                return pte.code;
            }
        }

        return code;
    }
}
