/*
 * Carries the search criteria for the business customer list on top of the paging data inherited
 * from RequestPage: meter number, account status, meter brand, meter class, price, IC card number,
 * a free query string, the current user id, and begin/end pairs for open time, total recharge,
 * balance, usage total and due bill total. It only stores values; every accessor passes them
 * through unchanged.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.list;

import com.syrirel.gasmanager.api.bean.page.RequestPage;

/**
 * All fields are boxed or reference types, so each criterion starts as null until its setter is
 * called.
 */
public class BussinessHandleFilter extends RequestPage {
  private String meterNo;
  private Integer accountStatus;
  private Long meterBrandId;
  private String meterClass;
  private Long priceId;
  /**
   * Open-time bounds are kept as Strings, while the row's openTime is a Long; this class does not
   * parse or check their format.
   */
  private String openTimeBegin;
  private String openTimeEnd;
  /**
   * Each range is two independent fields: either bound may be set alone, and nothing here requires
   * begin to be at most end. The bounds are Integer while the matching row totals are Long, so a
   * bound is limited to Integer's range, at most 2147483647.
   */
  private Integer totalRechargeBegin;
  private Integer totalRechargeEnd;
  private Integer balanceBegin;
  private Integer balanceEnd;
  private Integer amountTotalBegin;
  private Integer amountTotalEnd;
  private Integer dueBillTotalBegin;
  private Integer dueBillTotalEnd;
  private String icNo; //ic卡号
  private Long currentUserId;//当前操作用户id

  public String getQueryField() {
    return queryField;
  }

  public void setQueryField(String queryField) {
    this.queryField = queryField;
  }

  /**
   * Declared after its accessors; field order does not matter in Java, so the accessors above
   * still refer to this field.
   */
  private String queryField;

  public String getMeterNo() {
    return meterNo;
  }

  public void setMeterNo(String meterNo) {
    this.meterNo = meterNo;
  }

  public Integer getAccountStatus() {
    return accountStatus;
  }

  public void setAccountStatus(Integer accountStatus) {
    this.accountStatus = accountStatus;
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

  public Long getPriceId() {
    return priceId;
  }

  public void setPriceId(Long priceId) {
    this.priceId = priceId;
  }

  public String getOpenTimeBegin() {
    return openTimeBegin;
  }

  public void setOpenTimeBegin(String openTimeBegin) {
    this.openTimeBegin = openTimeBegin;
  }

  public String getOpenTimeEnd() {
    return openTimeEnd;
  }

  public void setOpenTimeEnd(String openTimeEnd) {
    this.openTimeEnd = openTimeEnd;
  }

  public Integer getTotalRechargeBegin() {
    return totalRechargeBegin;
  }

  public void setTotalRechargeBegin(Integer totalRechargeBegin) {
    this.totalRechargeBegin = totalRechargeBegin;
  }

  public Integer getTotalRechargeEnd() {
    return totalRechargeEnd;
  }

  public void setTotalRechargeEnd(Integer totalRechargeEnd) {
    this.totalRechargeEnd = totalRechargeEnd;
  }

  public Integer getBalanceBegin() {
    return balanceBegin;
  }

  public void setBalanceBegin(Integer balanceBegin) {
    this.balanceBegin = balanceBegin;
  }

  public Integer getBalanceEnd() {
    return balanceEnd;
  }

  public void setBalanceEnd(Integer balanceEnd) {
    this.balanceEnd = balanceEnd;
  }

  public Integer getAmountTotalBegin() {
    return amountTotalBegin;
  }

  public void setAmountTotalBegin(Integer amountTotalBegin) {
    this.amountTotalBegin = amountTotalBegin;
  }

  public Integer getAmountTotalEnd() {
    return amountTotalEnd;
  }

  public void setAmountTotalEnd(Integer amountTotalEnd) {
    this.amountTotalEnd = amountTotalEnd;
  }

  public Integer getDueBillTotalBegin() {
    return dueBillTotalBegin;
  }

  public void setDueBillTotalBegin(Integer dueBillTotalBegin) {
    this.dueBillTotalBegin = dueBillTotalBegin;
  }

  public Integer getDueBillTotalEnd() {
    return dueBillTotalEnd;
  }

  public void setDueBillTotalEnd(Integer dueBillTotalEnd) {
    this.dueBillTotalEnd = dueBillTotalEnd;
  }

  public String getIcNo() {
    return icNo;
  }

  public void setIcNo(String icNo) {
    this.icNo = icNo;
  }

  public Long getCurrentUserId() {
    return currentUserId;
  }

  public void setCurrentUserId(Long currentUserId) {
    this.currentUserId = currentUserId;
  }
}
