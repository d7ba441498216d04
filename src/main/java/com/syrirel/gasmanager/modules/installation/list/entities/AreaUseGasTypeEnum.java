/*
 * Enumerates four area and usage categories, each pairing a fixed integer code with a display
 * label.
 */
package com.syrirel.gasmanager.modules.installation.list.entities;

public enum AreaUseGasTypeEnum {

    TownshipResident(1, "乡镇居民"), CityResident(2, "城区居民"),
    TownshipUnResident(3, "乡镇非居"), CityUnResident(4, "城区非居");
    private int value;
    private String comment;

    /**
     * Codes run 1 to 4 in declaration order.
     */
    AreaUseGasTypeEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }
}
