/*
 * Maps integer codes 0 to 3 onto constants with text labels, and maps a code back to its constant
 * through getType.
 */
package com.syrirel.gasmanager.modules.material;

public enum MaterialType {

    DESIGN_BILL(0,"设计单"),
    RECEIVE_BILL(1,"领料单"),
    RETURN_BILL(2,"退料单"),
    FINISH_BILL(3,"收方"),
    ;

    private int value;
    private String comment;

    private MaterialType(int value, String comment){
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
     * Linear scan of values(); null or an unknown code such as 9 yields DESIGN_BILL, the same
     * result as code 0.
     */
    public static MaterialType getType(Integer value){
        if(value == null){
            return DESIGN_BILL;
        }
        MaterialType[] status = MaterialType.values();

        for(MaterialType type : status){
            if(type.getValue().intValue()==value){
                return type;
            }
        }
        return DESIGN_BILL;
    }
}
