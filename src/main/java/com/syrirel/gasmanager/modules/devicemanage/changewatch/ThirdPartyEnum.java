/*
 * Maps a third-party supplier between a Long code and its description. Other, with code 0, is the
 * fallback for unknown input in both directions.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

/**
 * @description 第三方名称
 */
public enum ThirdPartyEnum {

    /**
     * 第三方枚举
     */
    Indoor(1000001L,"中科系统"),
    Other(0L,"其他");

    /**
     * 编码
     */
    private Long value;
    /**
     * 汉字解释
     */
    private String comment;

    ThirdPartyEnum(Long value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public Long getValue() {
        return value;
    }

    /**
     * Changes the shared constant, so every later getType and getCode lookup sees the new value.
     */
    public void setValue(Long value) {
        this.value = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public static String getType(Long value){
        // Null and unmatched codes both fall back to Other's description, so getType never returns
        // null. The loop uses equals because the codes are boxed Longs: two separate Long objects
        // holding 1000001 can fail == while equals matches them.
        if (value==null){
            return Other.getComment();
        }
        for (ThirdPartyEnum coloEnum : ThirdPartyEnum.values()) {
            if(coloEnum.getValue().equals(value)){
                return coloEnum.comment;
            }
        }
        return Other.getComment();
    }

    public static Long getCode(String comment){
        // Starts at 0L, which is Other's code, so null or unknown text maps to Other, and
        // getType(getCode(x)) gives Other's description for any unmatched x.
        Long  value = 0L;
        if(comment == null){
            return  value;
        }
        for (ThirdPartyEnum data:ThirdPartyEnum.values()) {
            if(data.comment.equals(comment)){
                return  data.value;
            }
        }
        return  value;
    }
}
