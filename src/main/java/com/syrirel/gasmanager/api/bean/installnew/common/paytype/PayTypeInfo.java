/*
 * Carries the pay-type details for a meter: its list of charge types, brand, spec, flow direction,
 * gas-use class and meter number. Brand name and brand id each have two backing fields. Their
 * getters read the primary field first and fall back to the meter-prefixed one, so callers get a
 * usable value whichever field was filled. The direction name getter likewise turns a null or
 * empty name into an empty string.
 */
package com.syrirel.gasmanager.api.bean.installnew.common.paytype;

import android.text.TextUtils;

import java.util.List;

public class PayTypeInfo {

    /**
     * 收费类型列表
     */
    private List<ChargeTypesInfo> chargeTypes;
    /**
     * 表品牌
     */
    private String brandName;
    /**
     * 表品牌id
     */
    private Long brandId;

    /**
     * 表品牌（brandName 为空时使用）
     */
    private String meterBrand;
    /**
     * 表品牌id（brandId 为空时使用）
     */
    private Long meterBrandId;

    /**
     * 规格
     */
    private Long specId;
    /**
     * 规格名称
     */
    private String specName;
    /**
     *方向
     */
    private int direction;
    /**
     * 方向名称
     */
    private String directionName;

    /**
     * 用气性质
     */
    private Long meterClassId;
    /**
     * 用气性质名称
     */
    private String meterClassName;

    public String getMeterBrand() {
        return meterBrand;
    }

    public void setMeterBrand(String meterBrand) {
        this.meterBrand = meterBrand;
    }

    public Long getMeterBrandId() {
        return meterBrandId;
    }

    public void setMeterBrandId(Long meterBrandId) {
        this.meterBrandId = meterBrandId;
    }

    public Long getMeterClassId() {
        return meterClassId;
    }

    public void setMeterClassId(Long meterClassId) {
        this.meterClassId = meterClassId;
    }

    public String getMeterClassName() {
        return meterClassName;
    }

    public void setMeterClassName(String meterClassName) {
        this.meterClassName = meterClassName;
    }

    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    /**
     * direction is a primitive int, so it reads 0 until set, unlike the nullable boxed fields
     * around it.
     */
    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Returns "" instead of null, so callers can display or join the name without a null check.
     */
    public String getDirectionName() {
        if(TextUtils.isEmpty(directionName)) {
            return "";
        }
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    /**
     * Prefers brandName, then meterBrand; for example brandName "" with meterBrand "X" gives "X",
     * and both null or empty gives "".
     */
    public String getBrandName() {
        if(!TextUtils.isEmpty(brandName)){
            return brandName;
        }
        if(!TextUtils.isEmpty(meterBrand)){
            return meterBrand;
        }
        return "";
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Uses null checks only: brandId wins even when it is 0, meterBrandId is used only when
     * brandId is null, and 0L comes back when both are null, so the result is never null.
     */
    public Long getBrandId() {
        if(brandId != null){
            return brandId;
        }
        if(meterBrandId != null){
            return meterBrandId;
        }
        return 0L;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    /**
     * 表号
     */
    private String meterNo;

    public List<ChargeTypesInfo> getChargeTypes() {
        return chargeTypes;
    }

    public void setChargeTypes(List<ChargeTypesInfo> chargeTypes) {
        this.chargeTypes = chargeTypes;
    }
}
