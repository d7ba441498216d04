/*
 * Serializable record of one customer entry in a check book, holding identity and contact fields,
 * village placement, gas-use and area type codes, check history figures, account status and the
 * customer's device list. It has no logic: each getter returns exactly what its setter last
 * stored, and fields are declared in no fixed order among their accessors. Apart from flag, which
 * starts at 1, every field is null until set, so callers that unbox its Integer or Long values
 * have to check for null first.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;

import java.io.Serializable;
import java.util.List;

public class CheckBookDetailSnapshotVo implements Serializable {

    /**
     * A fixed serialVersionUID keeps streams written earlier readable after compatible changes to
     * the class; changing this value makes Java deserialization of those older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6219550621795541827L;


    private String customerPapersNo;

    /**
     * brandName, categoryName and specName are plain strings; nothing in this class ties them to
     * each other or to entries of the device list.
     */
    private String brandName;

    private String categoryName;

    private String specName;


    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    private Long id;

    private Long checkBookId;

    private Long customerId;

    private String accountCode;

    private String customerName;

    private String address;

    private String customerMobile;

    private String creditCode;

    private Long villageId;

    private String villageName;

    private String villageCode;

    private Integer useGasType;

    //小区类型
    private Integer areaType;

    private Long customerTypeId;

    /**
     * lastCheckTime and nextOverTime are Long values whose unit is fixed by whoever fills them;
     * nothing here compares them or derives one from the other.
     */
    private Long lastCheckTime;

    private Long nextOverTime;

    /**
     * checkCount, totalIntervalTime and avgCheckTime are stored independently, and avgCheckTime is
     * never recomputed from the other two; for example, raising checkCount from 3 to 4 leaves the
     * old average in place until setAvgCheckTime is called.
     */
    private Integer checkCount;

    private Long totalIntervalTime;

    private Long avgCheckTime;

    /**
     * sortIndex and villageIndex are plain Integers; no ordering or uniqueness across entries is
     * enforced here.
     */
    private Integer sortIndex;

    private Integer version;

    private Integer villageIndex;

    private Integer state;

    // 最后一次查验结果
    private Integer lastCheckResult;

    /**
     * flag starts at 1 rather than null, so a freshly built instance returns 1 from getFlag;
     * setFlag(null) still clears it.
     */
    private Integer flag = 1;

    // 设备列表
    private List<com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices> checkCustomerDevices;

    /**
     * Null until a caller sets it; the class does not link it to lastCheckResult or to any other
     * field.
     */
    private Long checkResultId;


    /**
     * accountStatus and its text form accountStatusStr are stored separately, so setting the code
     * leaves the string unchanged; a caller that changes one has to set the other itself for the
     * two to match.
     */
    public Integer getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

    private Integer accountStatus;

    public Long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(Long openTime) {
        this.openTime = openTime;
    }

    private Long openTime;

    public String getAccountStatusStr() {
        return accountStatusStr;
    }

    public void setAccountStatusStr(String accountStatusStr) {
        this.accountStatusStr = accountStatusStr;
    }

    private String accountStatusStr;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCheckBookId() {
        return checkBookId;
    }

    public void setCheckBookId(Long checkBookId) {
        this.checkBookId = checkBookId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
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

    public String getVillageCode() {
        return villageCode;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public Integer getAreaType() {
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public Long getCustomerTypeId() {
        return customerTypeId;
    }

    public void setCustomerTypeId(Long customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public Long getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(Long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public Long getNextOverTime() {
        return nextOverTime;
    }

    public void setNextOverTime(Long nextOverTime) {
        this.nextOverTime = nextOverTime;
    }

    public Integer getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(Integer checkCount) {
        this.checkCount = checkCount;
    }

    public Long getTotalIntervalTime() {
        return totalIntervalTime;
    }

    public void setTotalIntervalTime(Long totalIntervalTime) {
        this.totalIntervalTime = totalIntervalTime;
    }

    public Long getAvgCheckTime() {
        return avgCheckTime;
    }

    public void setAvgCheckTime(Long avgCheckTime) {
        this.avgCheckTime = avgCheckTime;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getVillageIndex() {
        return villageIndex;
    }

    public void setVillageIndex(Integer villageIndex) {
        this.villageIndex = villageIndex;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getLastCheckResult() {
        return lastCheckResult;
    }

    public void setLastCheckResult(Integer lastCheckResult) {
        this.lastCheckResult = lastCheckResult;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * Returns the same list reference passed to setCheckCustomerDevices, not a copy, so adding or
     * removing devices through it changes this object's list; it is null until set.
     */
    public List<UserDevices> getCheckCustomerDevices() {
        return checkCustomerDevices;
    }

    public void setCheckCustomerDevices(List<UserDevices> checkCustomerDevices) {
        this.checkCustomerDevices = checkCustomerDevices;
    }

    public String getCustomerPapersNo() {
        return customerPapersNo;
    }

    public void setCustomerPapersNo(String customerPapersNo) {
        this.customerPapersNo = customerPapersNo;
    }

    public Long getCheckResultId() {
        return checkResultId;
    }

    public void setCheckResultId(Long checkResultId) {
        this.checkResultId = checkResultId;
    }
}
