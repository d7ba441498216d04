/*
 * Maps integer codes 0 to 3 onto receive-status constants, each with a text label, and maps a code
 * back to its constant through getType.
 */
package com.syrirel.gasmanager.modules.material;

/**
 * 领退料
 */
public enum MaterialReceiveStatus {

    DELIVERY(0,"待出库"),
    CONFIRM(1,"待领料员确认"),
    DONE(2,"已完成"),
    CANCEL(3,"已作废")
    ;

    private int value;
    private String comment;

    private MaterialReceiveStatus(int value, String comment){
        this.value = value;
        this.comment = comment;

    }

    public Integer getValue(){
        return this.value;
    }

    public String getComment(){
        return this.comment;
    }



    /**
     * Scans values() in declaration order; null or an unmatched code such as 7 falls back to
     * DELIVERY, so getType(7) returns the same constant as getType(0).
     */
    public static MaterialReceiveStatus getType(Integer value){
        if(value == null){
            return DELIVERY;
        }
        MaterialReceiveStatus[] status = MaterialReceiveStatus.values();

        for(MaterialReceiveStatus type : status){
            if(type.getValue().intValue()==value){
                return type;
            }
        }
        return DELIVERY;
    }
}
