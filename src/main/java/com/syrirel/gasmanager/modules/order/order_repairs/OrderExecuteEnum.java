/*
 * Each constant pairs an int code with its label; getExecuteType is the only way back from a code
 * to a label.
 */
package com.syrirel.gasmanager.modules.order.order_repairs;

/** The repair outcome's code (the position picked in OrderRepairsActivity) and its text. */
public enum OrderExecuteEnum {
    DONE(0, "已处理"),
    NOT_MET(1, "到访不遇"),
    REFUSED(2, "拒绝入户");

    private final int value;
    private final String comment;

    OrderExecuteEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    /**
     * Scans values() for a matching code and returns that constant's label. A null or unmatched
     * code, such as 3, returns an empty string, while 1 returns 到访不遇.
     */
    public static String getExecuteType(Integer value) {
        if (value != null) {
            for (OrderExecuteEnum e : values()) {
                if (e.value == value) return e.comment;
            }
        }
        return "";
    }
}
