/*
 * Holds the parts of an address: area and address type codes, plus the address text, building,
 * unit, floor and house number. Most getters replace missing values with defaults, so callers can
 * use the results directly. It is Serializable, so instances can be written with Java
 * serialization.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class GasAddressInfo implements Serializable {
    //区域类型
    private Integer areaType;
    //详细地址类型
    private Integer addressType;
    //详细地址
    private String address;
    //楼号
    private String build;
    //单元号
    private String unit;
    //楼层
    private String floor;
    //门牌号
    private String houseNumber;

    /**
     * Returns 0 instead of null, so callers can unbox without a check; a stored 0 and an unset
     * type read the same.
     */
    public Integer getAreaType() {
        return areaType == null ? 0 : areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public Integer getAddressType() {
        return addressType == null ? 0 : addressType;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

    /**
     * Null and empty both read as "", so joining the parts never produces the text "null".
     */
    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuild() {
        return TextUtils.isEmpty(build) ? "" : build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getUnit() {
        return TextUtils.isEmpty(unit) ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Unlike the other text getters, this returns the raw field, so it can be null.
     */
    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getHouseNumber() {
        return TextUtils.isEmpty(houseNumber) ? "" : houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }
}
