/*
 * Gives each dictionary group code a fixed constant with a label: 1 is GAS_APPLIANCES and 2 is
 * HOUSE_HOLD. getValue returns the code and getComment returns the label.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas.device;

/** Dictionary group of a device type (UserDevices.groupType). */
public enum DictionaryGroupTypeEnum {
    GAS_APPLIANCES(1, "燃气器具"), HOUSE_HOLD(2, "户内设施");

    private final Integer value;
    private final String comment;

    DictionaryGroupTypeEnum(Integer value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public Integer getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }
}
