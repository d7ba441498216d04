/*
 * Holds one replacement record as a mutable bean with no logic: most fields come in old/new pairs
 * (account number, customer type, meter number and factory, charge type, price and price version,
 * balance, base number, contact details, third-party fields, meter class and model), while others
 * exist only on one side. It also carries picture attachment lists for each side and an embedded
 * MeterBean beside the plain meter record id. Every getter returns its field as stored, and every
 * setter overwrites it without checks. Only isEffect and fictitiousChange start with values; every
 * other field is null until a caller sets it.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity;

import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.MeterBean;

import java.util.List;

/**
 * Callers fill the record field by field through setters and read it back the same way; no method
 * here derives one field from another. Any consistency between an old value and its new
 * counterpart, or between meterRecordId and meterRecord, is up to the code that populates the
 * instance.
 */
public class ReplaceRecordEntity {

    /**
     * All numeric fields use wrapper types, so null can mean "not set". Unboxing a null one into a
     * primitive, for example in arithmetic such as getBalance() - getOldBalance(), throws
     * NullPointerException. Callers should check for null first.
     */
    private Long id;

    private Long version;

    private Long createTime;

    private String createUser;

    private Long lastUpdateTime;

    private Long orgId;

    private String lastUpdateUser;

    private Boolean isEffect = true;

    private Long accountId;

    private String taskNo;

    /**
     * Fields prefixed "old" hold the pre-replacement side of a pair; the unprefixed field with the
     * same stem holds the replacement side. For example, oldMeterNo pairs with meterNo and
     * oldPriceId pairs with priceId.
     */
    private String oldAccountNo;

    /**
     * The old customer type is a Long while the new one at the next field is an Integer. Copying
     * one into the other therefore needs an explicit conversion such as intValue() or longValue();
     * a plain assignment will not compile.
     */
    private Long oldCustomerType;

    private Integer customerType;

    private String accountNo;

    /**
     * meterRecordId is only an id; the class never checks it against the meterRecord object
     * further down. Setting one does not update the other.
     */
    private Long meterRecordId;

    private Long oldMeterRecordId;

    private String oldMeterNo;

    private String oldMeterFactory;

    private String meterNo;

    private String meterFactory;

    private Integer oldChargeType;

    private Integer chargeType;

    /**
     * These are Boolean wrappers, so a record can hold true, false or null. Code that branches on
     * them with if (getCubicMeters()) throws NullPointerException when the value is null.
     */
    private Boolean oldCubicMeters;

    private Boolean cubicMeters;

    private Long oldPriceId;

    private Long priceId;

    private Long oldInitCycleAmountTotal;

    private Long initCycleAmountTotal;

    private Long oldBalance;

    private Long balance;

    private String oldCustomerName;

    private String oldMobilePhone;

    private String oldAddress;

    private String customerName;

    private String mobilePhone;

    private String address;

    private Long villageId;

    private String villageName;

    private Integer status;

    private Long endTime;

    private Long thirdParty;

    private String cause;

    private Long openedTime;

    private String oldThirdPartyAccountNo;

    private String thirdPartyAccountNo;

    /**
     * These old-side totals have no new-side counterpart in this class. A mapper that copies pairs
     * field by field has nothing to pair them with.
     */
    private Long oldTotalAmount;

    private Long oldBillAmountTotal;

    private Long oldTotalRecharge;

    private Long oldPriceVersion;

    private Long priceVersion;

    /**
     * lastAmountTotal, amount and readCalculateType have no "old" twin. They are independent
     * values, not the new half of a pair.
     */
    private Long lastAmountTotal;

    private Long oldBaseNumber;

    private Long baseNumber;

    private Long amount;

    private Integer readCalculateType;

    private Long oldThirdParty;

    /**
     * The two picture lists are held by reference. The setters store the caller's list and the
     * getters hand that same list back, so changes made through either reference show up in the
     * record. Both lists are null until set.
     */
    private List<Attachment> oldPictures;

    private List<Attachment> newPictures;

    private String oldRemark;

    private String oldMeterClass;

    private String meterClass;

    private String oldMeterModel;

    private String meterModel;

    /**
     * The electron fields exist only on the old side, next to the plain oldBalance field. Nothing
     * here combines them into balance or finalBalance.
     */
    private Long oldElectronAmountTotal;

    private Long oldElectronAmountLeft;

    private Long reasonId;

    private String reasonName;

    private Long oldElectronBalance;

    /**
     * finalBalance is a separate stored value. It is not computed from balance, oldBalance or
     * oldElectronBalance inside this class.
     */
    private Long finalBalance;

    /**
     * Defaults to false, so a record that never calls setFictitiousChange reads as false rather
     * than null. A caller can still store null explicitly through the setter.
     */
    private Boolean fictitiousChange = false;
    /**
     * The embedded meter object sits alongside the scalar meter fields (meterNo, meterFactory,
     * meterClass, meterModel) without being derived from them or kept in sync with them.
     */
    private MeterBean meterRecord;

    public MeterBean getMeterRecord() {
        return meterRecord;
    }

    /**
     * Stores the given MeterBean reference as is. Later changes to that object through another
     * reference are visible here.
     */
    public void setMeterRecord(MeterBean meterRecord) {
        this.meterRecord = meterRecord;
    }

    public Boolean getFictitiousChange() {
        return fictitiousChange;
    }

    /**
     * Accepts null, which replaces the false default. Readers that unbox the result must handle
     * that case.
     */
    public void setFictitiousChange(Boolean fictitiousChange) {
        this.fictitiousChange = fictitiousChange;
    }

    public Long getOldElectronBalance() {
        return oldElectronBalance;
    }

    public void setOldElectronBalance(Long oldElectronBalance) {
        this.oldElectronBalance = oldElectronBalance;
    }

    public Long getFinalBalance() {
        return finalBalance;
    }

    public void setFinalBalance(Long finalBalance) {
        this.finalBalance = finalBalance;
    }

    public Long getReasonId() {
        return reasonId;
    }

    public void setReasonId(Long reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public Long getOldElectronAmountTotal() {
        return oldElectronAmountTotal;
    }

    public void setOldElectronAmountTotal(Long oldElectronAmountTotal) {
        this.oldElectronAmountTotal = oldElectronAmountTotal;
    }

    public Long getOldElectronAmountLeft() {
        return oldElectronAmountLeft;
    }

    public void setOldElectronAmountLeft(Long oldElectronAmountLeft) {
        this.oldElectronAmountLeft = oldElectronAmountLeft;
    }

    public Long getLastAmountTotal() {
        return lastAmountTotal;
    }

    public void setLastAmountTotal(Long lastAmountTotal) {
        this.lastAmountTotal = lastAmountTotal;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Integer getReadCalculateType() {
        return readCalculateType;
    }

    public void setReadCalculateType(Integer readCalculateType) {
        this.readCalculateType = readCalculateType;
    }

    public List<Attachment> getOldPictures() {
        return oldPictures;
    }

    /**
     * Replaces the whole list reference rather than merging. Passing null clears the old-side
     * pictures.
     */
    public void setOldPictures(List<Attachment> oldPictures) {
        this.oldPictures = oldPictures;
    }

    public List<Attachment> getNewPictures() {
        return newPictures;
    }

    /**
     * Same as setOldPictures, but for the new side. The two lists are independent, so setting one
     * never touches the other.
     */
    public void setNewPictures(List<Attachment> newPictures) {
        this.newPictures = newPictures;
    }

    public String getOldRemark() {
        return oldRemark;
    }

    public void setOldRemark(String oldRemark) {
        this.oldRemark = oldRemark;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(String lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    /**
     * The accessor pair is named getEffect/setEffect while the field is isEffect. JavaBeans
     * introspection therefore exposes the property as "effect", which is the name that bean-based
     * mapping or serialization tools would see.
     */
    public Boolean getEffect() {
        return isEffect;
    }

    /**
     * Overwrites the true default. Passing null leaves the flag unset, so readers that unbox
     * getEffect() must guard against null.
     */
    public void setEffect(Boolean effect) {
        isEffect = effect;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getOldAccountNo() {
        return oldAccountNo;
    }

    public void setOldAccountNo(String oldAccountNo) {
        this.oldAccountNo = oldAccountNo;
    }

    public Long getOldCustomerType() {
        return oldCustomerType;
    }

    /**
     * Takes a Long, unlike setCustomerType, which takes an Integer. Callers copying between the
     * two must convert; for example, an Integer 2 becomes 2L here.
     */
    public void setOldCustomerType(Long oldCustomerType) {
        this.oldCustomerType = oldCustomerType;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Long getOldMeterRecordId() {
        return oldMeterRecordId;
    }

    public void setOldMeterRecordId(Long oldMeterRecordId) {
        this.oldMeterRecordId = oldMeterRecordId;
    }

    public String getOldMeterNo() {
        return oldMeterNo;
    }

    public void setOldMeterNo(String oldMeterNo) {
        this.oldMeterNo = oldMeterNo;
    }

    public String getOldMeterFactory() {
        return oldMeterFactory;
    }

    public void setOldMeterFactory(String oldMeterFactory) {
        this.oldMeterFactory = oldMeterFactory;
    }

    public Long getMeterRecordId() {
        return meterRecordId;
    }

    /**
     * Changes only the id. The meterRecord object keeps whatever was set before, so callers
     * replacing the meter should update both.
     */
    public void setMeterRecordId(Long meterRecordId) {
        this.meterRecordId = meterRecordId;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public String getMeterFactory() {
        return meterFactory;
    }

    public void setMeterFactory(String meterFactory) {
        this.meterFactory = meterFactory;
    }

    public Integer getOldChargeType() {
        return oldChargeType;
    }

    public void setOldChargeType(Integer oldChargeType) {
        this.oldChargeType = oldChargeType;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public Boolean getOldCubicMeters() {
        return oldCubicMeters;
    }

    public void setOldCubicMeters(Boolean oldCubicMeters) {
        this.oldCubicMeters = oldCubicMeters;
    }

    public Boolean getCubicMeters() {
        return cubicMeters;
    }

    public void setCubicMeters(Boolean cubicMeters) {
        this.cubicMeters = cubicMeters;
    }

    public Long getOldPriceId() {
        return oldPriceId;
    }

    public void setOldPriceId(Long oldPriceId) {
        this.oldPriceId = oldPriceId;
    }

    public Long getPriceId() {
        return priceId;
    }

    public void setPriceId(Long priceId) {
        this.priceId = priceId;
    }

    public Long getOldInitCycleAmountTotal() {
        return oldInitCycleAmountTotal;
    }

    public void setOldInitCycleAmountTotal(Long oldInitCycleAmountTotal) {
        this.oldInitCycleAmountTotal = oldInitCycleAmountTotal;
    }

    public Long getInitCycleAmountTotal() {
        return initCycleAmountTotal;
    }

    public void setInitCycleAmountTotal(Long initCycleAmountTotal) {
        this.initCycleAmountTotal = initCycleAmountTotal;
    }

    public Long getOldBalance() {
        return oldBalance;
    }

    public void setOldBalance(Long oldBalance) {
        this.oldBalance = oldBalance;
    }

    public Long getBalance() {
        return balance;
    }

    /**
     * Stores the new-side balance as given, with no check against oldBalance or finalBalance and
     * no sign or range limit.
     */
    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public String getOldCustomerName() {
        return oldCustomerName;
    }

    public void setOldCustomerName(String oldCustomerName) {
        this.oldCustomerName = oldCustomerName;
    }

    public String getOldMobilePhone() {
        return oldMobilePhone;
    }

    public void setOldMobilePhone(String oldMobilePhone) {
        this.oldMobilePhone = oldMobilePhone;
    }

    public String getOldAddress() {
        return oldAddress;
    }

    public void setOldAddress(String oldAddress) {
        this.oldAddress = oldAddress;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(Long thirdParty) {
        this.thirdParty = thirdParty;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public Long getOpenedTime() {
        return openedTime;
    }

    public void setOpenedTime(Long openedTime) {
        this.openedTime = openedTime;
    }

    public String getThirdPartyAccountNo() {
        return thirdPartyAccountNo;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
    }

    public String getOldThirdPartyAccountNo() {
        return oldThirdPartyAccountNo;
    }

    public void setOldThirdPartyAccountNo(String oldThirdPartyAccountNo) {
        this.oldThirdPartyAccountNo = oldThirdPartyAccountNo;
    }

    public Long getOldTotalAmount() {
        return oldTotalAmount;
    }

    public void setOldTotalAmount(Long oldTotalAmount) {
        this.oldTotalAmount = oldTotalAmount;
    }

    public Long getOldBillAmountTotal() {
        return oldBillAmountTotal;
    }

    public void setOldBillAmountTotal(Long oldBillAmountTotal) {
        this.oldBillAmountTotal = oldBillAmountTotal;
    }

    public Long getOldTotalRecharge() {
        return oldTotalRecharge;
    }

    public void setOldTotalRecharge(Long oldTotalRecharge) {
        this.oldTotalRecharge = oldTotalRecharge;
    }

    public Long getOldPriceVersion() {
        return oldPriceVersion;
    }

    public void setOldPriceVersion(Long oldPriceVersion) {
        this.oldPriceVersion = oldPriceVersion;
    }

    /**
     * The old and new price versions are stored independently of oldPriceId and priceId. Nothing
     * here ties a version to its price id.
     */
    public Long getPriceVersion() {
        return priceVersion;
    }

    public void setPriceVersion(Long priceVersion) {
        this.priceVersion = priceVersion;
    }

    public Long getOldBaseNumber() {
        return oldBaseNumber;
    }

    public void setOldBaseNumber(Long oldBaseNumber) {
        this.oldBaseNumber = oldBaseNumber;
    }

    public Long getBaseNumber() {
        return baseNumber;
    }

    public void setBaseNumber(Long baseNumber) {
        this.baseNumber = baseNumber;
    }

    public Long getOldThirdParty() {
        return oldThirdParty;
    }

    public void setOldThirdParty(Long oldThirdParty) {
        this.oldThirdParty = oldThirdParty;
    }

    public String getOldMeterClass() {
        return oldMeterClass;
    }

    public void setOldMeterClass(String oldMeterClass) {
        this.oldMeterClass = oldMeterClass;
    }

    public String getMeterClass() {
        return meterClass;
    }

    public void setMeterClass(String meterClass) {
        this.meterClass = meterClass;
    }

    public String getOldMeterModel() {
        return oldMeterModel;
    }

    public void setOldMeterModel(String oldMeterModel) {
        this.oldMeterModel = oldMeterModel;
    }

    public String getMeterModel() {
        return meterModel;
    }

    /**
     * As with the other new-side setters, this overwrites only the replacement value. The old-side
     * value stays as it was.
     */
    public void setMeterModel(String meterModel) {
        this.meterModel = meterModel;
    }

}
