/*
 * Holds one charge type as a numeric code paired with its display text; PayTypeInfo keeps a list
 * of these, and both fields stay null until set.
 */
package com.syrirel.gasmanager.api.bean.installnew.common.paytype;

public class ChargeTypesInfo {

    /**
     * 收费类型
     */
    private Integer chargeType;
    /**
     * 收费类型名称
     */
    private String chargeTypeText;

    public String getChargeTypeText() {
        return chargeTypeText;
    }

    public void setChargeTypeText(String chargeTypeText) {
        this.chargeTypeText = chargeTypeText;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }
}
