/*
 * Lists change-request types, each with an int code and a Chinese description. Gson reads and
 * writes each constant by its @SerializedName string, for example "3" for Increase. The two
 * lookups map a code or a description back to a constant, falling back to Null.
 */
package com.syrirel.gasmanager.modules.installation;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public enum ChangeTypeEnum {
    /**
     * Gson maps Null to an empty string rather than to its code -1.
     */
    @SerializedName("")
    Null(-1, "未知"),
    @SerializedName("1")
    Transfer(1, "过户申请"),
    @SerializedName("2")
    Removal(2, "迁址申请"),
    @SerializedName("3")
    Increase(3, "增容申请"),
    @SerializedName("4")
    IndoorRectify(4, "室内整改"),
    @SerializedName("5")
    DismantleMeter_AccountHold(5, "拆表保户"),
    @SerializedName("6")
    DismantleMeter_AccountCancellation(6, "拆表销户"),
    @SerializedName("7")
    NatureChange(7, "用气性质变更");


    private int code;
    private String desc;

    ChangeTypeEnum(int code, String desc) {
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
     * Unboxes code and compares it with each constant's code. Null or unmatched codes return Null,
     * so 7 gives NatureChange and 8 gives Null.
     */
    public static ChangeTypeEnum getType(Integer code) {
        if (code == null) {
            return Null;
        }
        ChangeTypeEnum[] values = ChangeTypeEnum.values();
        for (ChangeTypeEnum value : values) {
            if (value.code == code) {
                return value;
            }
        }

        return Null;
    }

    /**
     * TextUtils.equals needs an exact description match. A null argument returns Null before the
     * loop runs.
     */
    public static ChangeTypeEnum getTypeByStr(String str) {
        if (str == null) {
            return Null;
        }
        ChangeTypeEnum[] values = ChangeTypeEnum.values();
        for (ChangeTypeEnum value : values) {
            if (TextUtils.equals(value.desc, str)) {
                return value;
            }
        }

        return Null;

    }


}
