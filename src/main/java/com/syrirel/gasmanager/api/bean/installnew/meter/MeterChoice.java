/*
 * Groups the option lists used when installing a meter: customer types, villages, meter models,
 * ledger brands, price names, meter standards, meter types and meter linkage. Each list holds
 * MeterChoiceItem key/value entries. Every list is null until its setter runs, and each getter
 * returns the stored list itself, so changes made through a returned list show up in this object.
 */
package com.syrirel.gasmanager.api.bean.installnew.meter;

import java.util.List;

public class MeterChoice {

    /**
     * 客户类型
     */
    private List<MeterChoiceItem> customerTypes;

    /**
     * 小区
     */
    private List<MeterChoiceItem> villageNames;

    /**
     * 表具型号
     */
    private List<MeterChoiceItem> meterModels;
    /**
     * 台账品牌
     */
    private List<MeterChoiceItem> meterBrands;

    /**
     * 价格名称
     */
    private List<MeterChoiceItem> priceNames;

    /**
     * 表规
     */
    private List<MeterChoiceItem> meterStandards;

    /**
     * 表类型
     */
    private List<MeterChoiceItem> meterTypes;

    /**
     * 表联动
     */
    private List<MeterChoiceItem> meterLinkage;

    /**
     * Returns null, not an empty list, when nothing was set; check it before iterating.
     */
    public List<MeterChoiceItem> getCustomerTypes() {
        return customerTypes;
    }

    public void setCustomerTypes(List<MeterChoiceItem> customerTypes) {
        this.customerTypes = customerTypes;
    }

    public List<MeterChoiceItem> getVillageNames() {
        return villageNames;
    }

    public void setVillageNames(List<MeterChoiceItem> villageNames) {
        this.villageNames = villageNames;
    }

    public List<MeterChoiceItem> getMeterModels() {
        return meterModels;
    }

    public void setMeterModels(List<MeterChoiceItem> meterModels) {
        this.meterModels = meterModels;
    }

    public List<MeterChoiceItem> getMeterBrands() {
        return meterBrands;
    }

    public void setMeterBrands(List<MeterChoiceItem> meterBrands) {
        this.meterBrands = meterBrands;
    }

    public List<MeterChoiceItem> getPriceNames() {
        return priceNames;
    }

    public void setPriceNames(List<MeterChoiceItem> priceNames) {
        this.priceNames = priceNames;
    }

    public List<MeterChoiceItem> getMeterStandards() {
        return meterStandards;
    }

    public void setMeterStandards(List<MeterChoiceItem> meterStandards) {
        this.meterStandards = meterStandards;
    }

    public List<MeterChoiceItem> getMeterTypes() {
        return meterTypes;
    }

    public void setMeterTypes(List<MeterChoiceItem> meterTypes) {
        this.meterTypes = meterTypes;
    }

    /**
     * Each entry is a MeterChoiceItem whose children field lets an option hold its own sub-list,
     * so walking the linkage must handle children that are null at any level.
     */
    public List<MeterChoiceItem> getMeterLinkage() {
        return meterLinkage;
    }

    public void setMeterLinkage(List<MeterChoiceItem> meterLinkage) {
        this.meterLinkage = meterLinkage;
    }
}
