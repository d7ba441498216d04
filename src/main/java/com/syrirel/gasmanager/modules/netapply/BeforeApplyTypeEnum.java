/*
 * Maps integer apply-type codes 0 to 8 to enum constants, each carrying a Chinese display label;
 * getType turns a possibly null code back into a constant and falls back to Unknown.
 */
package com.syrirel.gasmanager.modules.netapply;

public enum BeforeApplyTypeEnum {
    Unknown(0, "未知"),
    NewInstall(1, "用户新装"),
    Change(2, "变更申请"),
    OutDoorRectify(3, "室外整改"),
    Ventilation(4, "通气申请"),
    Repair(5, "报修申请"),
    SecurityCheck(6, "安检申请"),
    Heating(7, "采暖申请"),
    ReadingSelf(8, "自助抄表");

    private int value;
    private String comment;
    
    private BeforeApplyTypeEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }
    
    public int getValue() {
        return this.value;
    }
    
    public String getComment() {
        return this.comment;
    }
    
    /**
     * Linear scan over values(); null or unmatched codes give Unknown, so getType(5) returns
     * Repair while getType(9) returns Unknown.
     */
    public static BeforeApplyTypeEnum getType(Integer type) {
        if (type == null) {
            return Unknown;
        }
        for (BeforeApplyTypeEnum beforeApplyTypeEnum : values()) {
            if (beforeApplyTypeEnum.value == type.intValue()) {
                return beforeApplyTypeEnum;
            }
        }
        return Unknown;
    }
}
