/*
 * Middle level of the meter choice tree under MeterChoiceA, carrying the models below it plus the
 * settings a chosen type brings with it.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.meternew;

import java.util.List;

/** Meter type (class) with its models, pay types and measure type (1 = cubic meters). */
public class MeterChoiceB {
    private Long key;
    private String value;
    private List<MeterChoiceC> children;
    /**
     * A list of pay type codes, so one type may offer several of them or none.
     */
    private List<Integer> chargeTypes;
    private Integer measureType;
    /**
     * An Integer code with no meaning given here; nothing sets a default, so it can be null.
     */
    private Integer meterModelType;

    public Long getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public List<MeterChoiceC> getChildren() {
        return children;
    }

    public List<Integer> getChargeTypes() {
        return chargeTypes;
    }

    public Integer getMeasureType() {
        return measureType;
    }

    public Integer getMeterModelType() {
        return meterModelType;
    }
}
