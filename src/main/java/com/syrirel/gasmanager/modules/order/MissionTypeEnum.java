/*
 * Enumerates work-order types, each with an int code, a description and a string value. Gson reads
 * and writes the annotated constants using the names in their annotations. getType maps a string
 * value back to a constant and falls back to CUSTOM.
 */
package com.syrirel.gasmanager.modules.order;

import com.google.gson.annotations.SerializedName;

/**
 * 工单类型枚举
 */
public enum MissionTypeEnum {

    /**
     * CUSTOM is the fallback returned when no other value matches, and it carries code -1.
     */
    CUSTOM(-1, "自定义工单类型", "CUSTOM"),
    @SerializedName("XZXK")
    XZXK(1, "报装-用户新装-现堪", "XZXK"),
    @SerializedName("XZSG")
    XZSG(2, "报装-用户新装-施工", "XZSG"),
    @SerializedName("BGXK")
    BGXK(3, "报装-用气变更-现堪", "BGXK"),
    @SerializedName("BGSG")
    BGSG(4, "报装-用气变更-施工", "BGSG"),
    @SerializedName("ZGXK")
    ZGXK(5, "报装-室外整改-现堪", "ZGXK"),
    @SerializedName("ZGSG")
    ZGSG(6, "报装-室外整改-施工", "ZGSG"),
    @SerializedName("SNAZ")
    SNAZ(7, "室内安装", "SNAZ"),
    @SerializedName("QFTQ")
    QFTQ(8, "启封通气", "QFTQ"),
    @SerializedName("BX")
    BX(9, "报修", "BX"),
    @SerializedName("AJ")
    AJ(10, "安检", "AJ"),
    @SerializedName("CNRZ")
    CNRZ(11, "采暖认证", "CNRZ"),
    ;

    private int code;
    private String desc;
    private String value;

    MissionTypeEnum(int code, String desc, String value) {
        this.code = code;
        this.desc = desc;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }

    /**
     * Compares each constant's value with equals, which is case-sensitive. getType("AJ") returns
     * AJ, while getType("aj"), an unknown string or null all return CUSTOM. A null input is safe
     * because the call is made on the constant's non-null value.
     */
    public static MissionTypeEnum getType(String value) {
        MissionTypeEnum[] values = MissionTypeEnum.values();
        for (MissionTypeEnum missionTypeEnum : values) {
            if (missionTypeEnum.getValue().equals(value)) {
                return missionTypeEnum;
            }
        }
        return MissionTypeEnum.CUSTOM;
    }
}
