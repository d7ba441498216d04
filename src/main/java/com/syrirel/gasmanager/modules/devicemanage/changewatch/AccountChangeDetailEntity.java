/*
 * Holds the account, customer, old meter and price details loaded before a meter change. Almost
 * all of it is read-only: only priceId, priceName, reasonId and reasonName have setters, so those
 * are the parts that can change after the object is filled. Codes such as customerType, direction,
 * position, chargeType and readCalculateType are boxed Integers whose meanings are not defined in
 * this class.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

/** Account and old meter details shown before a meter change. */
public class AccountChangeDetailEntity {
    private Long accountId;
    private String accountNo;
    private String customerName;
    private Integer customerType;
    private String mobilePhone;
    private String address;
    private String villageName;
    /**
     * thirdPartyAccountNo is text while thirdParty is a Long, so the two can't stand in for each
     * other.
     */
    private String thirdPartyAccountNo;
    private Long thirdParty;
    private Long balance;
    private String meterNo;
    private String meterBrand;
    private String meterCategory;
    private String modelName;
    private Integer direction;
    private Integer position;
    private Integer chargeType;
    private Integer readCalculateType;
    /**
     * Three separate Long totals of the old meter; being boxed, any of them can be null, so
     * arithmetic on them needs a null check first.
     */
    private Long endAmountTotal;
    private Long lastAmountTotal;
    private Long initCycleAmountTotal;
    /**
     * A Long number, not formatted text.
     */
    private Long openedTime;
    /**
     * priceId and priceName have separate setters, so changing one without the other leaves them
     * out of step; when a new scheme is chosen, copy both, for example from a PriceEntity's getId
     * and getName.
     */
    private Long priceId;
    private String priceName;
    /**
     * reasonId can be read back, but reasonName has a setter and no getter, so only code that
     * reads the field directly sees it.
     */
    private String reasonId;
    private String reasonName;

    public Long getAccountId() {
        return accountId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getAddress() {
        return address;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getThirdPartyAccountNo() {
        return thirdPartyAccountNo;
    }

    public Long getThirdParty() {
        return thirdParty;
    }

    public Long getBalance() {
        return balance;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getMeterBrand() {
        return meterBrand;
    }

    public String getMeterCategory() {
        return meterCategory;
    }

    public String getModelName() {
        return modelName;
    }

    public Integer getDirection() {
        return direction;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public Integer getReadCalculateType() {
        return readCalculateType;
    }

    public Long getEndAmountTotal() {
        return endAmountTotal;
    }

    public Long getLastAmountTotal() {
        return lastAmountTotal;
    }

    public Long getInitCycleAmountTotal() {
        return initCycleAmountTotal;
    }

    public Long getOpenedTime() {
        return openedTime;
    }

    public Long getPriceId() {
        return priceId;
    }

    public void setPriceId(Long priceId) {
        this.priceId = priceId;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }
}
