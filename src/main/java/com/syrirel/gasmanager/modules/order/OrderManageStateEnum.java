/*
 * Lists work-order states with an int value and a label. getType turns an Integer from data into a
 * constant, never returning null.
 */
package com.syrirel.gasmanager.modules.order;

/**
 * 工单状态
 */
public enum OrderManageStateEnum {

    NULL(-1,""),
    Waite(0,"待派工"),
    Dispose(1,"处理中"),
    Finish(2,"已完成"),
    Cancellation(3,"已作废"),
    Reject(4,"已驳回"),
    ;

    private int value;
    private String comment;

    OrderManageStateEnum(int value, String comment){
        this.value=value;
        this.comment=comment;
    }

    public int getValue() {
        return value;
    }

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
     * null returns NULL at once. Otherwise the values are compared after unboxing, so getType(4)
     * returns Reject, and getType(9) matches nothing and also returns NULL.
     */
    public static OrderManageStateEnum getType(Integer value){
        if(value==null){
            return OrderManageStateEnum.NULL;
        }
        OrderManageStateEnum[] values = OrderManageStateEnum.values();
        for (OrderManageStateEnum temp : values){
            if(temp.value==value.intValue()){
                return temp;
            }
        }
        return OrderManageStateEnum.NULL;
    }



}
