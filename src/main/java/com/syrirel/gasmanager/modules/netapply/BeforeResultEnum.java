/*
 * Maps integer result codes to enum constants with Chinese display labels; the Customer-prefixed
 * constants use 1 to 4 and the rest 11 to 14, leaving codes 5 to 10 without a constant.
 */
package com.syrirel.gasmanager.modules.netapply;

public enum BeforeResultEnum {
    Unknown(0, "未知"),
    CustomerApply(1, "客户申请"),
    CustomerModify(2, "客户修改"),
    CustomerCancel(3, "客户取消/客户中止/客户关闭"),
    CustomerRestart(4, "客户重启"),
    NotPass(11, "不通过"),
    Pass(12, "通过"),
    Cancel(13, "取消/中止/关闭"),
    Restart(14, "重启");

    private int value;
    private String comment;
    
    private BeforeResultEnum(int value, String comment) {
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
     * Null or unmatched codes give Unknown: getType(12) returns Pass, while getType(7) falls in
     * the gap and returns Unknown, as does 0.
     */
    public static BeforeResultEnum getType(Integer type) {
        if (type == null) {
            return Unknown;
        }
        for (BeforeResultEnum beforeResultEnum : values()) {
            if (beforeResultEnum.value == type.intValue()) {
                return beforeResultEnum;
            }
        }
        return Unknown;
    }
}
