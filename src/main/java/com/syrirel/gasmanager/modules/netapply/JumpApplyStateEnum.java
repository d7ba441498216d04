/*
 * Three-state flag that maps codes 0, 1 and 2 to Unknown, NotJump and Jump, each with a Chinese
 * display label.
 */
package com.syrirel.gasmanager.modules.netapply;

public enum JumpApplyStateEnum {
    Unknown(0, "未知"),
    NotJump(1, "不跳过申请"),
    Jump(2, "跳过申请");

    private int value;
    private String comment;
    
    private JumpApplyStateEnum(int value, String comment) {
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
     * Null, 0 or any code other than 1 and 2 gives Unknown; getType(2) returns Jump.
     */
    public static JumpApplyStateEnum getType(Integer type) {
        if (type == null) {
            return Unknown;
        }
        for (JumpApplyStateEnum jumpApplyStateEnum : values()) {
            if (jumpApplyStateEnum.value == type.intValue()) {
                return jumpApplyStateEnum;
            }
        }
        return Unknown;
    }
}
