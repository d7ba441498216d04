/*
 * Maps the integer approval states used in approval requests to their display labels, with static
 * lookups from a possibly null integer to the constant or to its label.
 */
package com.syrirel.gasmanager.modules.approve;

public enum ApproveStatusEnum {
    UNKNOWN(0, "无"),
    APPROVE(1,"待审批"),
    APPROVE_YES(2, "已通过"),
    APPROVE_NO(3, "已拒绝"),
    APPROVE_REJECT(4, "已驳回"),;

    private int value;
    private String comment;

    ApproveStatusEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    /**
     * Setters change the single shared constant, so a change is seen by every user of it and by
     * the lookups below.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Linear scan of values(); a null value and an unmatched value both give null.
     */
    public static ApproveStatusEnum getStatus(Integer value){
        if(value == null){
            return null;
        }
        for (ApproveStatusEnum statusEnum : values()) {
            if(statusEnum.getValue() == value.intValue()){
                return statusEnum;
            }
        }

        return null;
    }


    /**
     * Returns "" instead of null when the value has no constant.
     */
    public static String getCommentByValue(Integer value){
        ApproveStatusEnum status = getStatus(value);

        return (status == null ? "" : status.getComment());
    }
}
