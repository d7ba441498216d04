/*
 * Translates the two rectification origins, codes 0 and 1, between integer codes and comment text.
 * It has no SerializedName annotations, so Gson writes them by constant name.
 */
package com.syrirel.gasmanager.modules.installation;

public enum RectifyTypeEnum {

    Company(0,"公司自建"),Customer(1,"用户申请");

    private int value;
    private String comment;

    private RectifyTypeEnum(int value,String comment){
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so a value set here changes what every caller of
     * getRectifyType and getCode sees from then on.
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
     * Returns the comment text for a code, for example 1 gives Customer's comment; null or an
     * unmatched code yields an empty string.
     */
    public static String getRectifyType(Integer code){
        if(code == null){
            return "";
        }
        for(RectifyTypeEnum rte : RectifyTypeEnum.values()){
            if(rte.getValue() == code){
                return rte.comment;
            }
        }

        return "";
    }

    /**
     * Reverse lookup by exact comment text; null or unknown text gives 0.
     */
    public static Integer getCode(String comment){
        Integer code = 0;
        if (comment == null){
            return code;
        }
        for(RectifyTypeEnum rte : RectifyTypeEnum.values()){
            if(rte.comment.equals(comment)){
                return rte.value;
            }
        }
        return code;
    }
}
