/*
 * Carries one account as flat fields plus nested CustomerBean and MeterBean objects, with nothing
 * but accessors. Some members have only a getter and some only a setter, so check before assuming
 * a value round-trips. Being Serializable, it can travel whole between components, such as in an
 * Intent extra; with no serialVersionUID declared, Java derives one from the class shape, so
 * adding or removing members makes copies serialized earlier fail to deserialize.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist.entity;

import java.io.Serializable;

/** A gas account with its customer and meter, as the account queries return it and the change screen sends it back. */
public class AccountBean implements Serializable {
    /**
     * id, customerId, accountStatus, openTime, createTime, commercialType, blackLevel, priceId,
     * priceName, the totals and allowModifyInit have no setter, so callers can only read the value
     * the object was built or deserialized with.
     */
    private Long id;
    private Long customerId;
    private String accountNo;
    /**
     * Codes are Integer, so absent means null; int s = bean.getAccountStatus() throws
     * NullPointerException when it was never filled.
     */
    private Integer accountStatus;
    private Integer accountSource;
    private Long openTime;
    private Long createTime;
    private Long filingDate;
    /**
     * customerName, mobilePhone and contacts sit beside the nested customer object; no setter
     * updates the other copy, so callers must keep them in step.
     */
    private String customerName;
    private Integer customerType;
    private Integer commercialType;
    private String mobilePhone;
    private String contacts;
    private String contractNo;
    private String thirdPartyAccountNo;
    private Integer ratio;
    private Integer blackLevel;
    /**
     * Serializing this bean writes both nested objects, so non-null CustomerBean and MeterBean
     * values must be Serializable or writing fails with NotSerializableException.
     */
    private CustomerBean customer;
    private MeterBean meter;
    /**
     * regionId, streetId, villageId, hasChangePrice and regulatorId have setters only: the value
     * is kept in the field and in serialized form but cannot be read back through this class.
     */
    private Long regionId;
    private String regionName;
    private Long streetId;
    private String streetName;
    private Long villageId;
    private String villageName;
    private String address;
    private Integer addressType;
    private Integer areaType;
    private String build;
    private String unit;
    private String floor;
    private String houseNumber;
    private Integer chargeType;
    private Long priceId;
    private String priceName;
    private Integer hasChangePrice;
    private Boolean cubicMeters;
    private Long initCycleAmountTotal;
    /**
     * These totals are whole Long values with no fractional part, and null stays distinct from 0.
     */
    private Long balance;
    private Long dueBillTotal;
    private Long totalRecharge;
    private Long amountTotal;
    private Long cycleAmountTotal;
    private Long population;
    private Boolean lowIncome;
    /**
     * Primitive boolean, unlike the Boolean fields: it is never null and stays false unless filled
     * at construction or deserialization.
     */
    private boolean allowModifyInit;
    private String regulatorId;
    private String regulatorName;
    private String remark;

    public Long getId() {
        return id;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public Integer getAccountSource() {
        return accountSource;
    }

    public void setAccountSource(Integer accountSource) {
        this.accountSource = accountSource;
    }

    public Long getOpenTime() {
        return openTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getFilingDate() {
        return filingDate;
    }

    public void setFilingDate(Long filingDate) {
        this.filingDate = filingDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public Integer getCommercialType() {
        return commercialType;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getThirdPartyAccountNo() {
        return thirdPartyAccountNo;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
    }

    public Integer getRatio() {
        return ratio;
    }

    public void setRatio(Integer ratio) {
        this.ratio = ratio;
    }

    public Integer getBlackLevel() {
        return blackLevel;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    /**
     * Keeps the reference given, so later changes to that CustomerBean show through this bean.
     */
    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public MeterBean getMeter() {
        return meter;
    }

    public void setMeter(MeterBean meter) {
        this.meter = meter;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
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

    public Integer getAddressType() {
        return addressType;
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

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public Long getPriceId() {
        return priceId;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setHasChangePrice(Integer hasChangePrice) {
        this.hasChangePrice = hasChangePrice;
    }

    /**
     * Returns the wrapper itself; Boolean.TRUE.equals(bean.getCubicMeters()) tests it without
     * risking a null unboxing.
     */
    public Boolean getCubicMeters() {
        return cubicMeters;
    }

    public void setCubicMeters(Boolean cubicMeters) {
        this.cubicMeters = cubicMeters;
    }

    public Long getInitCycleAmountTotal() {
        return initCycleAmountTotal;
    }

    public void setInitCycleAmountTotal(Long initCycleAmountTotal) {
        this.initCycleAmountTotal = initCycleAmountTotal;
    }

    public Long getBalance() {
        return balance;
    }

    public Long getDueBillTotal() {
        return dueBillTotal;
    }

    public Long getTotalRecharge() {
        return totalRecharge;
    }

    public Long getAmountTotal() {
        return amountTotal;
    }

    public Long getCycleAmountTotal() {
        return cycleAmountTotal;
    }

    public Long getPopulation() {
        return population;
    }

    public void setPopulation(Long population) {
        this.population = population;
    }

    public Boolean getLowIncome() {
        return lowIncome;
    }

    public void setLowIncome(Boolean lowIncome) {
        this.lowIncome = lowIncome;
    }

    public boolean isAllowModifyInit() {
        return allowModifyInit;
    }

    /**
     * Only the name of the pair has a getter, so a screen can show regulatorName while regulatorId
     * is write-only here.
     */
    public void setRegulatorId(String regulatorId) {
        this.regulatorId = regulatorId;
    }

    public String getRegulatorName() {
        return regulatorName;
    }

    public void setRegulatorName(String regulatorName) {
        this.regulatorName = regulatorName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
