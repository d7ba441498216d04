/*
 * Holds one compensation record as a mutable bean. Every field is private and is reached only
 * through a getter that returns it as stored and a setter that replaces it with no check, copy or
 * default, so a field that was never set reads as null. The fields cover customer and meter
 * identity, the compensated money and gas figures, card-writing details, and limit, price and
 * amount values for five steps. They also cover channel, reason, a signature image and an
 * attachment list. No method derives one field from another, so figures such as lastRemnant,
 * cubicMoney and remnant agree only if whoever fills the record sets them that way.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.list;

import com.syrirel.gasmanager.dao.table.Attachment;

import java.math.BigDecimal;
import java.util.List;

/**
 * With no constructor declared, Java supplies a public no-argument one, so a record starts with
 * every field null and is filled field by field through the setters; all fields use wrapper or
 * reference types, which lets null stand for a value that was never set.
 */
public class CompensateRecord {
    /**
     * Boxed Long, so a record can exist with no id at all; unboxing a null id into a primitive
     * long throws NullPointerException.
     */
    private Long id;
    private String customerName;
    private String customerMobile;
    private String papersNo;
    /**
     * Held beside papersNo as a separate String; the class does not require either one or check
     * that only one of them is filled.
     */
    private String creditCode;


    private String address;
    private String accountNo;
    private String meterNo;
    private String meterBrand;
    private String meterClass;
    /**
     * Money values in this class are whole-number Longs, while the per-step prices further down
     * are BigDecimal; combining the two needs an explicit conversion such as
     * BigDecimal.valueOf(money).
     */
    private Long money;
    /** 补偿类型 **/
    private Integer compensateType;
    /** 补偿状态 **/
    private Integer compensateStatus;

    /** 补偿原因 **/
    private String reason;
    /** 第三方账号 **/
    private String thirdPartyAccountNo;
    /** 操作人姓名 **/
    private String operateName;
    /** 操作时间 **/
    private Long operateTime;
    /** 抵扣账单金额 **/
    private Long deductBillMoney;
    /** 备注 **/
    private String remark;
    /** 写卡状态 **/
    private Integer writeCardState;
    /** 写卡时间 **/
    private Long writeCardTime;
    /** 写卡用户ID **/
    private Long writeCardUserId;

    /** 写卡用户姓名 **/
    private String writeCardUserName;
    /** 气量 **/
    private Boolean cubicMeters;
    /** 补偿前剩余量 **/
    private Long lastRemnant;
    /** 补偿后剩余量 **/
    private Long remnant;
    /** 补偿气量 **/
    private Long cubicMoney;
    /** 超用补偿量/cc **/
    private Long amount;
    /** 限用气量档阶2 **/
    private Integer limit2;
    /** 限用气量档阶3 **/
    private Integer limit3;
    /** 限用气量档阶4 **/
    private Integer limit4;
    /** 限用气量档阶5 **/
    private Integer limit5;
    /** 限用气量档阶1价格 **/
    private BigDecimal price1;
    /** 限用气量档阶2价格 **/
    private BigDecimal price2;
    /** 限用气量档阶3价格 **/
    private BigDecimal price3;
    /** 限用气量档阶4价格 **/
    private BigDecimal price4;
    /** 限用气量档阶5价格 **/
    private BigDecimal price5;
    /** 限用气量档阶1金额量/cc **/
    private Long limitAmount1;
    /** 限用气量档阶1金额 **/
    private Long limitMoney1;
    /** 限用气量档阶2金额量/cc **/
    private Long limitAmount2;
    /** 限用气量档阶2金额 **/
    private Long limitMoney2;
    /** 限用气量档阶3金额量/cc **/
    private Long limitAmount3;
    /** 限用气量档阶3金额 **/
    private Long limitMoney3;
    /** 限用气量档阶4金额量/cc **/
    private Long limitAmount4;
    /** 限用气量档阶4金额 **/
    private Long limitMoney4;
    /** 限用气量档阶5金额量/cc **/
    private Long limitAmount5;
    /** 限用气量档阶5金额 **/
    private Long limitMoney5;
    /** IC卡号 **/
    private String iccCardNo;
    /** 气量备注 **/
    private String cubicRemark;
    /** 通道编码 **/
    private String channelCode;
    /** 通道名称 **/
    private String channelName;

    /**
     * reasonId and reasonName are Strings kept apart from the free-text reason field, and nothing
     * here keeps the three consistent.
     */
    private String reasonId;

    private String reasonName;

    /**
     * Stored as a plain String; the class neither checks its form nor resolves it.
     */
    private String signImgUrl;

    /**
     * profile has no initialiser, so getProfile returns null, not an empty list, until setProfile
     * is called.
     */
    private List<Attachment> profile;

    /**
     * Returns the stored list itself, so a caller adding or removing attachments through the
     * returned list changes this record.
     */
    public List<Attachment> getProfile() {
        return profile;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up in this record; passing null clears it.
     */
    public void setProfile(List<Attachment> profile) {
        this.profile = profile;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public String getMeterBrand() {
        return meterBrand;
    }

    public void setMeterBrand(String meterBrand) {
        this.meterBrand = meterBrand;
    }

    public String getMeterClass() {
        return meterClass;
    }

    public void setMeterClass(String meterClass) {
        this.meterClass = meterClass;
    }

    public Long getMoney() {
        return money;
    }

    public void setMoney(Long money) {
        this.money = money;
    }

    /**
     * compensateType and compensateStatus are raw Integers with no range or code set enforced
     * here, so any value the caller passes is stored.
     */
    public Integer getCompensateType() {
        return compensateType;
    }

    public void setCompensateType(Integer compensateType) {
        this.compensateType = compensateType;
    }

    public Integer getCompensateStatus() {
        return compensateStatus;
    }

    public void setCompensateStatus(Integer compensateStatus) {
        this.compensateStatus = compensateStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public Long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }

    public String getThirdPartyAccountNo() {
        return thirdPartyAccountNo;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
    }

    public Long getDeductBillMoney() {
        return deductBillMoney;
    }

    public void setDeductBillMoney(Long deductBillMoney) {
        this.deductBillMoney = deductBillMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * writeCardState is likewise an unchecked Integer, stored independently of writeCardTime and
     * writeCardUserId, so setting one does not update the others.
     */
    public Integer getWriteCardState() {
        return writeCardState;
    }

    public void setWriteCardState(Integer writeCardState) {
        this.writeCardState = writeCardState;
    }

    public Long getWriteCardTime() {
        return writeCardTime;
    }

    public void setWriteCardTime(Long writeCardTime) {
        this.writeCardTime = writeCardTime;
    }

    public Long getWriteCardUserId() {
        return writeCardUserId;
    }

    public void setWriteCardUserId(Long writeCardUserId) {
        this.writeCardUserId = writeCardUserId;
    }

    public String getWriteCardUserName() {
        return writeCardUserName;
    }

    public void setWriteCardUserName(String writeCardUserName) {
        this.writeCardUserName = writeCardUserName;
    }

    /**
     * Returns a Boolean with three states (true, false, null); writing if
     * (record.getCubicMeters()) throws NullPointerException when the flag was never set, while
     * Boolean.TRUE.equals(record.getCubicMeters()) treats null as false.
     */
    public Boolean getCubicMeters() {
        return cubicMeters;
    }

    public void setCubicMeters(Boolean cubicMeters) {
        this.cubicMeters = cubicMeters;
    }

    public Long getLastRemnant() {
        return lastRemnant;
    }

    public void setLastRemnant(Long lastRemnant) {
        this.lastRemnant = lastRemnant;
    }

    /**
     * remnant is never computed from lastRemnant and cubicMoney; it returns whatever setRemnant
     * last stored, or null, whatever the other two hold.
     */
    public Long getRemnant() {
        return remnant;
    }

    public void setRemnant(Long remnant) {
        this.remnant = remnant;
    }

    public Long getCubicMoney() {
        return cubicMoney;
    }

    public void setCubicMoney(Long cubicMoney) {
        this.cubicMoney = cubicMoney;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    /**
     * The step thresholds are Integer while the step amounts and money are Long, so comparing a
     * threshold with an amount unboxes both and widens the int; a null on either side throws
     * NullPointerException.
     */
    public Integer getLimit2() {
        return limit2;
    }

    public void setLimit2(Integer limit2) {
        this.limit2 = limit2;
    }

    public Integer getLimit3() {
        return limit3;
    }

    public void setLimit3(Integer limit3) {
        this.limit3 = limit3;
    }

    public Integer getLimit4() {
        return limit4;
    }

    public void setLimit4(Integer limit4) {
        this.limit4 = limit4;
    }

    public Integer getLimit5() {
        return limit5;
    }

    public void setLimit5(Integer limit5) {
        this.limit5 = limit5;
    }

    /**
     * BigDecimal is immutable, so the stored price cannot change after setPrice1 even though the
     * caller's reference is kept; the getters and setters for the other four prices work the same
     * way for their own step.
     */
    public BigDecimal getPrice1() {
        return price1;
    }

    public void setPrice1(BigDecimal price1) {
        this.price1 = price1;
    }

    public BigDecimal getPrice2() {
        return price2;
    }

    public void setPrice2(BigDecimal price2) {
        this.price2 = price2;
    }

    public BigDecimal getPrice3() {
        return price3;
    }

    public void setPrice3(BigDecimal price3) {
        this.price3 = price3;
    }

    public BigDecimal getPrice4() {
        return price4;
    }

    public void setPrice4(BigDecimal price4) {
        this.price4 = price4;
    }

    public BigDecimal getPrice5() {
        return price5;
    }

    public void setPrice5(BigDecimal price5) {
        this.price5 = price5;
    }

    /**
     * Each step's amount and money are independent Longs; setting limitAmount1 does not recompute
     * limitMoney1 from price1, so with amount 10 and price 2.5 set, limitMoney1 stays null until
     * setLimitMoney1 is called.
     */
    public Long getLimitAmount1() {
        return limitAmount1;
    }

    public void setLimitAmount1(Long limitAmount1) {
        this.limitAmount1 = limitAmount1;
    }

    public Long getLimitMoney1() {
        return limitMoney1;
    }

    public void setLimitMoney1(Long limitMoney1) {
        this.limitMoney1 = limitMoney1;
    }

    public Long getLimitAmount2() {
        return limitAmount2;
    }

    public void setLimitAmount2(Long limitAmount2) {
        this.limitAmount2 = limitAmount2;
    }

    public Long getLimitMoney2() {
        return limitMoney2;
    }

    public void setLimitMoney2(Long limitMoney2) {
        this.limitMoney2 = limitMoney2;
    }

    public Long getLimitAmount3() {
        return limitAmount3;
    }

    public void setLimitAmount3(Long limitAmount3) {
        this.limitAmount3 = limitAmount3;
    }

    public Long getLimitMoney3() {
        return limitMoney3;
    }

    public void setLimitMoney3(Long limitMoney3) {
        this.limitMoney3 = limitMoney3;
    }

    public Long getLimitAmount4() {
        return limitAmount4;
    }

    public void setLimitAmount4(Long limitAmount4) {
        this.limitAmount4 = limitAmount4;
    }

    public Long getLimitMoney4() {
        return limitMoney4;
    }

    public void setLimitMoney4(Long limitMoney4) {
        this.limitMoney4 = limitMoney4;
    }

    public Long getLimitAmount5() {
        return limitAmount5;
    }

    public void setLimitAmount5(Long limitAmount5) {
        this.limitAmount5 = limitAmount5;
    }

    public Long getLimitMoney5() {
        return limitMoney5;
    }

    public void setLimitMoney5(Long limitMoney5) {
        this.limitMoney5 = limitMoney5;
    }

    /**
     * The card number is a String, so it is kept exactly as given, leading zeros included.
     */
    public String getIccCardNo() {
        return iccCardNo;
    }

    public void setIccCardNo(String iccCardNo) {
        this.iccCardNo = iccCardNo;
    }

    public String getCubicRemark() {
        return cubicRemark;
    }

    public void setCubicRemark(String cubicRemark) {
        this.cubicRemark = cubicRemark;
    }

    /**
     * channelCode and channelName are set separately; nothing here looks one up from the other.
     */
    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Returns the image location string exactly as stored, or null if it was never set.
     */
    public String getSignImgUrl() {
        return signImgUrl;
    }

    public void setSignImgUrl(String signImgUrl) {
        this.signImgUrl = signImgUrl;
    }
}
