/*
 * Holds the details of one meter being installed: its number, address, position, flow direction,
 * starting reading, purchased-gas totals and charge type. It also keeps paired name and id fields
 * for brand, type, standard, model, price and village, plus the meter's own id. Every field is a
 * boxed type or String, so each reads null until set, and every getter returns the stored value
 * unchanged. The class implements Serializable, and all its field types are themselves
 * serializable, so instances can go through Java serialization.
 */
package com.syrirel.gasmanager.api.bean.installnew.meter;

import java.io.Serializable;

public class InstallMeter implements Serializable {

    /**
     * Boxed Boolean, so besides true and false it can be null; unboxing that null into a boolean
     * throws a NullPointerException, so test it with Boolean.TRUE.equals(...).
     */
    private Boolean cubicMeters;

    private Integer meterModleType;
    /**
     * 累计购气量
     */
    private Long initCycleAccumulate;

    /**
     * 新开户时间
     */
    private String installTime;

    /**
     * 地址
     */
    private String meterAddress;

    /**
     * 表号
     */
    private String meterNo;

    /**
     * 表位
     */
    private Integer position;

    /**
     * 流向 正向/反向
     */
    private Integer direction;

    /**
     * 初始读数（表底数）
     */
    private Integer baseNumber;
    /**
     * 期初累计购气量
     */
    private Integer initCycleAmountTotal;
    /**
     * 收费类型
     */
    private Integer chargeType;

    /**
     * 表品牌
     */
    private String meterBrand;

    /**
     * 表品牌Id
     */
    private Long meterBrandId;

    /**
     * 表类型
     */
    private String meterType;

    /**
     * 表类型Id
     */
    private Long meterTypeId;

    /**
     * 表规格
     */
    private String meterStandard;

    /**
     * 表规格Id
     */
    private Long meterStandardId;

    /**
     * 表型号
     */
    private String meterModel;

    /**
     * 表型号Id
     */
    private Long meterModelId;


    /**
     * 价格名称
     */
    private String priceName;
    /**
     * 价格Id
     */
    private Long priceId;

    /**
     * 集中器编号
     */
    private String concentratorNo;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 小区
     */
    private String villageName;
    /**
     * 小区ID
     */
    private Long villageId;

    /**
     * 表唯一id
     */
    private Long id;

    public Integer getMeterModleType() {
        return meterModleType;
    }

    public void setMeterModleType(Integer meterModleType) {
        this.meterModleType = meterModleType;
    }

    /**
     * Long, while initCycleAmountTotal is Integer; the two totals are separate fields, and nothing
     * in this class relates one to the other.
     */
    public Long getInitCycleAccumulate() {
        return initCycleAccumulate;
    }

    public void setInitCycleAccumulate(Long initCycleAccumulate) {
        this.initCycleAccumulate = initCycleAccumulate;
    }

    /**
     * Kept as a String, so no date format is checked or parsed here.
     */
    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public String getMeterAddress() {
        return meterAddress;
    }

    public void setMeterAddress(String meterAddress) {
        this.meterAddress = meterAddress;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Integer here, whereas PayTypeInfo keeps direction as a primitive int; passing a null from
     * this getter to PayTypeInfo.setDirection would throw on unboxing.
     */
    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    /**
     * Integer starting reading that is null until set, so check it before unboxing to int.
     */
    public Integer getBaseNumber() {
        return baseNumber;
    }

    public void setBaseNumber(Integer baseNumber) {
        this.baseNumber = baseNumber;
    }

    public Integer getInitCycleAmountTotal() {
        return initCycleAmountTotal;
    }

    public void setInitCycleAmountTotal(Integer initCycleAmountTotal) {
        this.initCycleAmountTotal = initCycleAmountTotal;
    }

    /**
     * A single charge-type code, the same Integer kind as ChargeTypesInfo.chargeType and
     * MeterChoiceItem.chargeType.
     */
    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public String getMeterBrand() {
        return meterBrand;
    }

    public void setMeterBrand(String meterBrand) {
        this.meterBrand = meterBrand;
    }

    /**
     * Name and id are separate fields that no setter keeps in step; changing the brand means
     * setting both meterBrand and meterBrandId, and the same holds for the type, standard, model,
     * price and village pairs.
     */
    public Long getMeterBrandId() {
        return meterBrandId;
    }

    public void setMeterBrandId(Long meterBrandId) {
        this.meterBrandId = meterBrandId;
    }

    public String getMeterType() {
        return meterType;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public Long getMeterTypeId() {
        return meterTypeId;
    }

    public void setMeterTypeId(Long meterTypeId) {
        this.meterTypeId = meterTypeId;
    }

    public String getMeterStandard() {
        return meterStandard;
    }

    public void setMeterStandard(String meterStandard) {
        this.meterStandard = meterStandard;
    }

    public Long getMeterStandardId() {
        return meterStandardId;
    }

    public void setMeterStandardId(Long meterStandardId) {
        this.meterStandardId = meterStandardId;
    }

    public String getMeterModel() {
        return meterModel;
    }

    public void setMeterModel(String meterModel) {
        this.meterModel = meterModel;
    }

    public Long getMeterModelId() {
        return meterModelId;
    }

    public void setMeterModelId(Long meterModelId) {
        this.meterModelId = meterModelId;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public Long getPriceId() {
        return priceId;
    }

    public void setPriceId(Long priceId) {
        this.priceId = priceId;
    }

    public String getConcentratorNo() {
        return concentratorNo;
    }

    public void setConcentratorNo(String concentratorNo) {
        this.concentratorNo = concentratorNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * Long id paired with villageName; MeterChoiceItem keys are also Long, so a chosen option's
     * key can be stored here without conversion.
     */
    public Long getVillageId() {
        return villageId;
    }

    public void setVillageId(Long villageId) {
        this.villageId = villageId;
    }

    /**
     * Identifier of the meter record itself, separate from the brand, type, standard, model, price
     * and village ids.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getCubicMeters() {
        return cubicMeters;
    }

    public void setCubicMeters(Boolean cubicMeters) {
        this.cubicMeters = cubicMeters;
    }
}
