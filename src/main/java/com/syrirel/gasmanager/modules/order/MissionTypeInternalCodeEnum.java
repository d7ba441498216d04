/*
 * Work-order types, each with an int value, a label, a code string and a database id. getType
 * resolves a database id to its constant. The ints here differ from MissionTypeEnum from CNRD
 * onward, so the two enums cannot be matched by number.
 */
package com.syrirel.gasmanager.modules.order;

/**
 * 工单类型枚举
 */
public enum MissionTypeInternalCodeEnum {

    /**
     * CUSTOM holds dbId 0L, so getType(0L) finds it by a direct match, and getType(null) returns
     * it through the explicit guard.
     */
    CUSTOM(-1, "自定义工单类型", "CUSTOM", 0L),
    XZXK(1, "新装现勘", "XZXK", 1022689256763000001L),
    XZSG(2, "新装施工", "XZSG", 1022689256763000002L),
    BGXK(3, "变更现勘", "BGXK", 1022689256763000003L),
    BGSG(4, "变更施工", "BGSG", 1022689256763000004L),
    ZGXK(5, "整改现勘", "ZGXK", 1022689256763000005L),
    ZGSG(6, "整改施工", "ZGSG", 1022689256763000006L),
    SNAZ(7, "室内安装", "SNAZ", 1022689256763000007L),
    QFTQ(8, "启封通气", "QFTQ", 1022689256763000008L),
    BX(9, "报修", "BX", 1022689256763000009L),
    AJ(10, "安检", "AJ", 1022689256763000010L),
    CNRD(11, "采暖认定", "CNRD", 1022689256763000011L),
    CNRZ(12, "采暖认证", "CNRZ", 1022689256763000012L);

    private int value;
    private String comment;
    private String code;
    private Long dbId;

    MissionTypeInternalCodeEnum(int value, String comment, String code, Long dbId) {
        this.value = value;
        this.comment = comment;
        this.code = code;
        this.dbId = dbId;
    }

    public int getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    public String getCode() {
        return code;
    }

    public Long getDbId() {
        return dbId;
    }

    /**
     * Matching uses Long.equals, which compares values, not object identity.
     * getType(1022689256763000010L) returns AJ. A null or unknown id returns CUSTOM.
     */
    public static MissionTypeInternalCodeEnum getType(Long dbId) {
        if (dbId == null) {
            return MissionTypeInternalCodeEnum.CUSTOM;
        }
        MissionTypeInternalCodeEnum[] values = MissionTypeInternalCodeEnum.values();
        for (MissionTypeInternalCodeEnum missionTypeInternalCodeEnum : values) {
            if (missionTypeInternalCodeEnum.getDbId().equals(dbId)) {
                return missionTypeInternalCodeEnum;
            }
        }
        return MissionTypeInternalCodeEnum.CUSTOM;
    }

}
