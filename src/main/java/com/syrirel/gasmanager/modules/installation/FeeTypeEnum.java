/*
 * Lists fee types by code (0 to 9 and 99), each with a Chinese label. getFeeType converts a code
 * to its label.
 */
package com.syrirel.gasmanager.modules.installation;

/**
 * 费用类型
 */
public enum FeeTypeEnum {
    NULL(-1, "未知"),
    IndoorFee(0, "燃气管网设施建设费"),
    ProjectFee(1, "工程费"),
    FinalSubsidy(2,"决算补费"),
    ChangeCustomer(3, "过户费"),
    MoveMeter(4, "移表费"),
    IncreaseCapacity(5, "增容费"),
    TubeModification(6, "改管费"),
    ChangeGasType(7, "变更用气类型"),
    Maintenance(8, "检修维护"),
    ExcludeDanger(9, "燃气抢险"),
    BuyoutPrice(99, "一口价");

    private int value;
    private String comment;

    FeeTypeEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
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
     * value must be non-null because it is unboxed in the loop. Unmatched codes, such as 10,
     * return 未知, the same text as NULL's label, so they read like -1.
     */
    public static String getFeeType(Integer value) {
        for (FeeTypeEnum item : FeeTypeEnum.values()) {
            if (item.value == value.intValue()) return item.comment;
        }
        return "未知";
    }

}
