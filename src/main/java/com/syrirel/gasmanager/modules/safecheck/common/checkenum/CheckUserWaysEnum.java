/*
 * Encodes which check modes apply, with 0 for execution, 1 for temporary and 2 for both, and maps
 * a code to its label. These codes start at 0 while CheckTypeEnum uses 1 and 2, so the two
 * numberings do not line up.
 */
package com.syrirel.gasmanager.modules.safecheck.common.checkenum;

public enum CheckUserWaysEnum {
    // 0:安检执行 1:临时安检 2:两则都是
    EXECUTE(0, "安检执行"),
    TEMP_EXECUTE(1, "临时安检"),
    TEMP_AND_EXECUTE(2, "两则都是");


    private int value;
    private String comment;

    CheckUserWaysEnum(int code, String comment) {
        this.value = code;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Null or any code outside 0 to 2 gives an empty string.
     */
    public static String getCommentByValue(Integer value){
        if (value == null){
            return "";
        }
        for (CheckUserWaysEnum cuwe:CheckUserWaysEnum.values()
        ) {
            if (cuwe.value == value){
                return cuwe.comment;
            }
        }
        return "";
    }
}
