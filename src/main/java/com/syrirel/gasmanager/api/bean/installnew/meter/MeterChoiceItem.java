/*
 * Represents one selectable option: a Long key, a display value, and optional extras such as
 * measure type, model type and charge types. A children list of the same type lets options nest
 * into a tree.
 */
package com.syrirel.gasmanager.api.bean.installnew.meter;

import java.util.List;

public class MeterChoiceItem {

    /**
     * 可选项唯一标识ID
     */
    private Long key;

    /**
     * 可选项内容
     */
    private String value;

    /**
     * 表型号对应的计量方式
     */
    private Integer measureType;

    /**
     * 子列表
     */
    private List<MeterChoiceItem> children;

    private Integer meterModelType;

    /**
     * 收费类型
     */
    private Integer chargeType;

    /**
     * 收费类型列表
     */
    private List<Integer> chargeTypes;

    public Integer getMeasureType() {
        return measureType;
    }

    public void setMeasureType(Integer measureType) {
        this.measureType = measureType;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * The key is a boxed Long, so compare keys with equals rather than ==.
     */
    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The tree ends where children is null or empty, so a recursive walk must stop on both.
     */
    public List<MeterChoiceItem> getChildren() {
        return children;
    }

    public void setChildren(List<MeterChoiceItem> children) {
        this.children = children;
    }

    public Integer getMeterModelType() {
        return meterModelType;
    }

    public void setMeterModelType(Integer meterModelType) {
        this.meterModelType = meterModelType;
    }

    /**
     * Holds several allowed charge-type codes as Integers next to the single chargeType field;
     * either one may be null independently of the other.
     */
    public List<Integer> getChargeTypes() {
        return chargeTypes;
    }

    public void setChargeTypes(List<Integer> chargeTypes) {
        this.chargeTypes = chargeTypes;
    }
}
