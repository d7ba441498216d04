/*
 * Holds one customer account row for the business customer list: identity, zone and village,
 * meter, price, balance and usage totals, status flags and IC card number, with a plain getter and
 * setter per field. Rows are filled through the setters and read by BusinessCustomerListAdapter,
 * which shows them in a list item and, on an add-gas click, copies id, name, account number, meter
 * number and meter class into a BussinessIntent. Every field is a boxed or reference type, so any
 * field never set stays null, except valveStatus.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.list;

import java.io.Serializable;

/**
 * Each getter returns exactly what its setter stored, with no conversion or validation, so null or
 * out-of-range values pass through unchanged.
 */
public class BussinessHandle implements Serializable {
    private String accountNo;
    private String customerName;
    private String mobilePhone;
    private String meterNo;
    private Long zoneId;
    private String zoneName;
    private Long villageId;
    private String villageName;
    private String address;
    /**
     * balance, totalRecharge, amountTotal and cycleAmountTotal are handed by the adapter to
     * NumberUtils.longToStringLine as they are, so their unit and scaling are decided there, not
     * here.
     */
    private Long balance;
    private Long totalRecharge;
    private Long amountTotal;
    /**
     * Raw status code; the adapter never compares it directly but passes it to
     * AccountStatus.getType to choose the status image and whether the add-gas button shows.
     */
    private Integer accountStatus;
    /**
     * Starts at -1 rather than null, so getValveStatus returns -1 for a row whose valve state was
     * never set; passing null to the setter replaces that default.
     */
    private Integer valveStatus = -1;
    private String meterBrand;
    private Long meterBrandId;
    private String meterClass;
    private Long meterClassId;
    private String priceName;
    private Long priceId;
    private Integer priceVersion;
    private Long dueBillTotal;
    /**
     * May be null; the adapter then shows an empty string after its label.
     */
    private String thirdPartyAccountNo;
    private Integer chargeType;
    private Long remnant;
    /**
     * Shown by the adapter with no label prefix, unlike the other amounts.
     */
    private Long dueMoney;
    private Long cycleAmountTotal;
    private String icNo; //ic卡号
    private Integer meterModelType;//表模型
    /**
     * Row key copied into the BussinessIntent when the add-gas button is clicked.
     */
    private Long id;
    private Integer customerType; //客户类型

  /**
   * Only a non-null value above zero makes the adapter show the follow marker; null, 0 or a
   * negative level hide it.
   */
  private Integer blackLevel;
  /**
   * Stored as a Long, while BussinessHandleFilter carries its open-time bounds as Strings; nothing
   * in this class converts between the two.
   */
  private Long openTime;

  public Integer getBlackLevel() {
    return blackLevel;
  }

  public void setBlackLevel(Integer blackLevel) {
    this.blackLevel = blackLevel;
  }

  public String getAccountNo() {
    return accountNo;
  }

  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
  }

  public String getCustomerName() {
    return customerName;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  public String getMobilePhone() {
    return mobilePhone;
  }

  public void setMobilePhone(String mobilePhone) {
    this.mobilePhone = mobilePhone;
  }

  public String getMeterNo() {
    return meterNo;
  }

  public void setMeterNo(String meterNo) {
    this.meterNo = meterNo;
  }

  public Long getZoneId() {
    return zoneId;
  }

  public void setZoneId(Long zoneId) {
    this.zoneId = zoneId;
  }

  public String getZoneName() {
    return zoneName;
  }

  public void setZoneName(String zoneName) {
    this.zoneName = zoneName;
  }

  public Long getVillageId() {
    return villageId;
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

  public Long getBalance() {
    return balance;
  }

  public void setBalance(Long balance) {
    this.balance = balance;
  }

  public Long getTotalRecharge() {
    return totalRecharge;
  }

  public void setTotalRecharge(Long totalRecharge) {
    this.totalRecharge = totalRecharge;
  }

  public Long getAmountTotal() {
    return amountTotal;
  }

  public void setAmountTotal(Long amountTotal) {
    this.amountTotal = amountTotal;
  }

  public Integer getAccountStatus() {
    return accountStatus;
  }

  public void setAccountStatus(Integer accountStatus) {
    this.accountStatus = accountStatus;
  }

  public Integer getValveStatus() {
    return valveStatus;
  }

  public void setValveStatus(Integer valveStatus) {
    this.valveStatus = valveStatus;
  }

  public Long getOpenTime() {
    return openTime;
  }

  public void setOpenTime(Long openTime) {
    this.openTime = openTime;
  }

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

  public String getMeterClass() {
    return meterClass;
  }

  public void setMeterClass(String meterClass) {
    this.meterClass = meterClass;
  }

  public Long getMeterClassId() {
    return meterClassId;
  }

  public void setMeterClassId(Long meterClassId) {
    this.meterClassId = meterClassId;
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

  public Integer getPriceVersion() {
    return priceVersion;
  }

  public void setPriceVersion(Integer priceVersion) {
    this.priceVersion = priceVersion;
  }

  public Long getDueBillTotal() {
    return dueBillTotal;
  }

  public void setDueBillTotal(Long dueBillTotal) {
    this.dueBillTotal = dueBillTotal;
  }

  public String getThirdPartyAccountNo() {
    return thirdPartyAccountNo;
  }

  public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
    this.thirdPartyAccountNo = thirdPartyAccountNo;
  }

  public Integer getChargeType() {
    return chargeType;
  }

  public void setChargeType(Integer chargeType) {
    this.chargeType = chargeType;
  }

  public Long getRemnant() {
    return remnant;
  }

  public void setRemnant(Long remnant) {
    this.remnant = remnant;
  }

  public Long getDueMoney() {
    return dueMoney;
  }

  public void setDueMoney(Long dueMoney) {
    this.dueMoney = dueMoney;
  }

  public Long getCycleAmountTotal() {
    return cycleAmountTotal;
  }

  public void setCycleAmountTotal(Long cycleAmountTotal) {
    this.cycleAmountTotal = cycleAmountTotal;
  }

  public String getIcNo() {
    return icNo;
  }

  public void setIcNo(String icNo) {
    this.icNo = icNo;
  }

  public Integer getMeterModelType() {
    return meterModelType;
  }

  public void setMeterModelType(Integer meterModelType) {
    this.meterModelType = meterModelType;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Integer getCustomerType() {
    return customerType;
  }

  public void setCustomerType(Integer customerType) {
    this.customerType = customerType;
  }
}
