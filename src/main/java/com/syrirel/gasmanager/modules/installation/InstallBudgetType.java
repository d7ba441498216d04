/*
 * Lists installation budget fee types with the same code set as FeeTypeEnum (0 to 9 and 99),
 * differing in some labels. Gson reads and writes each by its code as a string, and getType maps
 * an int code back to a constant.
 */
package com.syrirel.gasmanager.modules.installation;

import com.google.gson.annotations.SerializedName;

public enum InstallBudgetType {

    /**
     * Gson reads and writes Unknown as an empty string rather than its code -1.
     */
    @SerializedName("")
    Unknown(-1, "未知"),
    @SerializedName("0")
    Register(0, "燃气管网设施建设费"),
    @SerializedName("1")
    ProjectCost(1, "工程费"),
    @SerializedName("2")
    Repair(2, "决算补费"),
    @SerializedName("3")
    Transfer(3, "过户费"),
    @SerializedName("4")
    MoveGasMeter(4, "移表费"),
    @SerializedName("5")
    CapacityIncrease(5, "增容费"),
    @SerializedName("6")
    ChangeTube(6, "改管费"),
    @SerializedName("7")
    ChangeGasNature(7, "变更用气类型费"),
    @SerializedName("8")
    Maintain(8, "检修维护费"),
    @SerializedName("9")
    RushToRepair(9, "燃气抢修费"),
    @SerializedName("99")
    BuyoutPrice(99, "一口价")
    ;

    /*
    0-燃气管网设施建设费
    1-工程费
    2-决算补费
    3-过户费
    4-移表费
    5-增容费
    6-改管费
    7-变更用气类型费
    8-检修维护费
    9-燃气抢修费
    99-一口价
    * */

    private int code;
    /**
     * Chinese label for the fee; nothing in this enum converts a label back to a constant.
     */
    private String desc;

    InstallBudgetType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null or unmatched codes return Unknown. For example, 99 gives BuyoutPrice and 10 gives
     * Unknown.
     */
    public static InstallBudgetType getType(Integer code) {
        if (code == null) {
            return Unknown;
        }
        InstallBudgetType[] values = InstallBudgetType.values();
        for (InstallBudgetType value : values) {
            if (value.code == code) {
                return value;
            }
        }

        return Unknown;
    }
}
