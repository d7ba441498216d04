/*
 * Holds one customer row for a check book as a serializable bean, with a 25-argument constructor
 * that sets every field and a no-argument constructor plus setters for piecemeal filling. It
 * performs no calculation: checkCount, totalIntervalTime and avgCheckTime are stored as given, and
 * nothing here keeps them consistent with one another. Every numeric field is a boxed type, so any
 * of them can be null and must be checked before unboxing.
 */
package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

/**
 * 检查用户数据表
 */
public class CheckCustomerInfoTable implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it breaks deserialization of instances
     * serialized before the change.
     */
    private static final long serialVersionUID = -4774887414467159109L;
    private Long id;//数据id
    private Long checkBookId;//检查簿id
    private Long customerId;//用户id
    private String accountCode;//用户账号
    private String customerName;//用户名称
    private String address;//用户地址
    private String customerMobile;//用户电话
    private String customerPapersNo;
    private String creditCode;
    private Long villageId;//用户所在小区id
    private String villageName;//用户所在小区名称
    private String villageCode;//用户所在小区编码
    private Integer useGasType;//用气类型  1-居民用户  2-工商业
    private Integer areaType;//热区类型
    private Long customerTypeId;//用户类型id
    /**
     * Boxed Long: null is the marker for never checked, so code must test for null before unboxing
     * or doing arithmetic with it.
     */
    private Long lastCheckTime;//上次检查时间，null未检查过
    private Long nextOverTime;//安检结束时间
    private Integer checkCount;//历史检查次数
    /**
     * Kept separately from checkCount and avgCheckTime; this class does not recompute the average
     * when either changes.
     */
    private Long totalIntervalTime;//历史检查间隔时间总合
    private Long avgCheckTime;//用户平均安检时间
    /**
     * Plain value for ordering; this class does not implement Comparable, so any ordering by
     * sortIndex or villageIndex happens in calling code.
     */
    private Integer sortIndex;//排序标识
    private Integer version;//用户版本
    private Integer villageIndex;//用户所在小区排序标识
    private Integer state;//安检状态，0-正常，1-异常，2-整改中，3-整改完成
    private Integer direction;//今日访问情况判断：0=右上角不显示   1=安检右上角显示已访   2=安检右上角显示漏访   3=整改右上角显示已访   4=整改右上角显示漏访

    /**
     * Takes areaType right after useGasType but assigns it later in the body; the parameter
     * position is what matters to callers. Every field is assigned, with direction as the last
     * argument, and values are stored without range checks, so a state or direction outside the
     * commented codes is kept as is.
     */
    public CheckCustomerInfoTable(Long id, Long checkBookId,
        Long customerId, String accountCode, String customerName,
        String address,String customerMobile,String customerPapersNo,String creditCode,
        Long villageId, String villageName,String villageCode,Integer useGasType,Integer areaType,
        Long customerTypeId,Long lastCheckTime,Long nextOverTime,Integer checkCount,Long totalIntervalTime,
        Long avgCheckTime,Integer sortIndex,Integer version,Integer villageIndex,Integer state,Integer direction) {
        this.id = id;
        this.checkBookId = checkBookId;
        this.customerId = customerId;
        this.accountCode = accountCode;
        this.customerName = customerName;
        this.address = address;
        this.customerMobile = customerMobile;
        this.customerPapersNo = customerPapersNo;
        this.creditCode = creditCode;
        this.villageId = villageId;
        this.villageName = villageName;
        this.villageCode = villageCode;
        this.useGasType = useGasType;
        this.customerTypeId = customerTypeId;
        this.lastCheckTime = lastCheckTime;
        this.nextOverTime = nextOverTime;
        this.checkCount = checkCount;
        this.totalIntervalTime = totalIntervalTime;
        this.avgCheckTime = avgCheckTime;
        this.sortIndex = sortIndex;
        this.version = version;
        this.areaType = areaType;
        this.villageIndex = villageIndex;
        this.state = state;
        this.direction  = direction;
    }

    /**
     * Leaves all fields null; callers fill them through setters.
     */
    public CheckCustomerInfoTable() {
    }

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

    public String getCustomerPapersNo() {
        return customerPapersNo;
    }

    public void setCustomerPapersNo(String customerPapersNo) {
        this.customerPapersNo = customerPapersNo;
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

    /**
     * Returns the stored count as given; it is not derived from lastCheckTime or
     * totalIntervalTime.
     */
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

    /**
     * Stored as given; no setter in this class increments it.
     */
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

    /**
     * Returns the code exactly as stored; nothing limits it to the documented 0 to 3 values.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getDirection() {
        return direction;
    }

    /**
     * Set only here or by the constructor; nothing in this class resets it when state changes.
     */
    public void setDirection(Integer direction) {
        this.direction = direction;
    }
}
