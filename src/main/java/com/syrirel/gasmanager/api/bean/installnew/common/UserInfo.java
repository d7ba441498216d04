/*
 * Mutable customer record whose numeric fields are all nullable wrappers, so every numeric getter
 * may return null. Access differs by field. accountId, accountStatus and payState have getters
 * only and are filled from outside the class. papersType, addressType, areaId, streetId,
 * villageId, build, unit, floor and houseNumber are set-only and can be read back only by
 * serialization or reflection.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

import java.io.Serializable;
import java.util.List;

/**
 * A customer of an installation or change application: identity, account, gas use, address and papers.
 */
public class UserInfo implements Serializable {
    private Long id;
    private String name;
    private String mobile;
    private String contacts;
    private Integer papersType;
    private String papersNo;
    private String creditCode;
    private String accountId;
    private String accountCode;
    /**
     * accountStatus and payState are Integers with getters only; guard against null before
     * unboxing them for a comparison.
     */
    private Integer accountStatus;
    private Integer payState;
    private Integer useGasType;
    private Integer addressType;
    private Integer areaType;
    /**
     * Area, street and village each have an id and a name. Only the names have getters, and
     * nothing here keeps an id and its name in step, so a caller that changes one must set the
     * other too.
     */
    private Long areaId;
    private String areaName;
    private Long streetId;
    private String streetName;
    private Long villageId;
    private String villageName;
    /**
     * address is one string kept apart from build, unit, floor and houseNumber; nothing in this
     * class joins them into a full address.
     */
    private String address;
    private String build;
    private String unit;
    private String floor;
    private String houseNumber;
    /**
     * idCardImage and housePapers form one pair of lists and newIdCardImage and newHousePapers
     * another; nothing here moves files between the pairs.
     */
    private List<InstallFile> idCardImage;
    private List<InstallFile> housePapers;
    private List<InstallFile> newIdCardImage;
    private List<InstallFile> newHousePapers;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * papersType has no getter, so getPapersNo is the only identity-paper value readable through
     * this class.
     */
    public void setPapersType(Integer papersType) {
        this.papersType = papersType;
    }

    public String getPapersNo() {
        return papersNo;
    }

    public void setPapersNo(String papersNo) {
        this.papersNo = papersNo;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public Integer getPayState() {
        return payState;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

    public Integer getAreaType() {
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setStreetId(Long streetId) {
        this.streetId = streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setVillageId(Long villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if no list was ever set.
     */
    public List<InstallFile> getIdCardImage() {
        return idCardImage;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up in
     * this record.
     */
    public void setIdCardImage(List<InstallFile> idCardImage) {
        this.idCardImage = idCardImage;
    }

    public List<InstallFile> getHousePapers() {
        return housePapers;
    }

    public void setHousePapers(List<InstallFile> housePapers) {
        this.housePapers = housePapers;
    }

    public List<InstallFile> getNewIdCardImage() {
        return newIdCardImage;
    }

    public void setNewIdCardImage(List<InstallFile> newIdCardImage) {
        this.newIdCardImage = newIdCardImage;
    }

    public List<InstallFile> getNewHousePapers() {
        return newHousePapers;
    }

    public void setNewHousePapers(List<InstallFile> newHousePapers) {
        this.newHousePapers = newHousePapers;
    }
}
