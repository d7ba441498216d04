/*
 * Carries one gas meter's record: identifiers, model, factory and class references, location,
 * readings, money totals, error state and warning flags. Each field has a plain getter and setter,
 * and the class holds no logic of its own. Every field uses a wrapper type, so any value the
 * source left out stays null, and callers that unbox must check for null first.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist.entity;

import java.io.Serializable;

public class MeterBean implements Serializable {

    private String meterNo;
    private String thirdPartyId;
    /**
     * The model, factory and class each appear as a numeric id, a name and, further down, a
     * third-party id; each is set on its own, so nothing here keeps the three forms consistent.
     */
    private Long modelId;
    private String modelName;
    private Long factoryId;
    private String factoryName;
    private Long classId;
    private String className;
    private Integer status;
    /**
     * A Long, so it can hold values beyond the Integer range, unlike the Integer counters and
     * totals.
     */
    private Long baseNumber;
    private Integer position;
    private Integer direction;
    private Long villageId;
    private String villageName;
    private String address;
    /**
     * Times are stored as plain Long values with no conversion in this class, so their unit is
     * whatever the data source sends.
     */
    private Long installTime;
    private Long openedTime;
    private String remark;
    private String identity;
    private Integer gasRange;
    private String barcode;
    private Integer lastErrorCode; // 错误类型
    private String lastErrorRemark; // 错误备注
    private Long lastErrorTime; // 错误发生时间
    private Boolean hasError; // 表异常
    /**
     * These totals are Integer and must fit in 32 bits; the class does no arithmetic on them.
     */
    private Integer totalRecharge; // 总充值金额
    private Integer totalUseMoney; // 总用气金额
    private Integer amountTotal; // 累计用气
    private String concentratorNo; // 集中器号
    /**
     * meterId and id are separate fields with separate accessors; neither is derived from the
     * other.
     */
    private Long meterId;
    /**
     * Integer rather than int, so a missing signal reading stays null instead of becoming 0.
     */
    private Integer rssi;
    private Long lastReportTime;
    private Integer overCount;
    private Integer lowCount;
    private Integer elecCount;
    private String modelThirdPartyId;
    private String factoryThirdPartyId;
    private String classThirdPartyId;
    private Integer initCycleAmountTotal;
    private Long id;
    private Boolean isOffOn;
    private Integer valveStatus;
    private Integer batteryStatus;
    private Integer batteryVoltage;
    private Integer online;
    /**
     * The Boolean flags can be true, false or null, so if (getZero()) throws a
     * NullPointerException when the value is unset; Boolean.TRUE.equals(getZero()) avoids that.
     */
    private Boolean zero;
    private Boolean protectWarn;
    private Boolean lowWarn;
    private Boolean elecWarn;
    private Boolean overWarn;
    private Boolean newMeter;

    /**
     * Returned as stored, possibly null or empty; unlike the getters in GasAddressInfo, no
     * empty-string default is applied.
     */
    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public Long getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getBaseNumber() {
        return baseNumber;
    }

    public void setBaseNumber(Long baseNumber) {
        this.baseNumber = baseNumber;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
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

    public Long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(Long installTime) {
        this.installTime = installTime;
    }

    public Long getOpenedTime() {
        return openedTime;
    }

    public void setOpenedTime(Long openedTime) {
        this.openedTime = openedTime;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The field keeps the is prefix, but its accessors are getOffOn and setOffOn, so bean-style
     * tools see a property named offOn while field-based tools see isOffOn.
     */
    public Boolean getOffOn() {
        return isOffOn;
    }

    public void setOffOn(Boolean offOn) {
        isOffOn = offOn;
    }

    public Integer getGasRange() {
        return gasRange;
    }

    public void setGasRange(Integer gasRange) {
        this.gasRange = gasRange;
    }

    public String getConcentratorNo() {
        return concentratorNo;
    }

    public void setConcentratorNo(String concentratorNo) {
        this.concentratorNo = concentratorNo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMeterId() {
        return meterId;
    }

    public void setMeterId(Long meterId) {
        this.meterId = meterId;
    }

    public String getModelThirdPartyId() {
        return modelThirdPartyId;
    }

    public void setModelThirdPartyId(String modelThirdPartyId) {
        this.modelThirdPartyId = modelThirdPartyId;
    }

    public String getFactoryThirdPartyId() {
        return factoryThirdPartyId;
    }

    public void setFactoryThirdPartyId(String factoryThirdPartyId) {
        this.factoryThirdPartyId = factoryThirdPartyId;
    }

    public String getClassThirdPartyId() {
        return classThirdPartyId;
    }

    public void setClassThirdPartyId(String classThirdPartyId) {
        this.classThirdPartyId = classThirdPartyId;
    }

    public Integer getInitCycleAmountTotal() {
        return initCycleAmountTotal;
    }

    public void setInitCycleAmountTotal(Integer initCycleAmountTotal) {
        this.initCycleAmountTotal = initCycleAmountTotal;
    }

    /**
     * Valve and battery status are integer codes passed through unchanged; this class gives them
     * no meaning or range check.
     */
    public Integer getValveStatus() {
        return valveStatus;
    }

    public void setValveStatus(Integer valveStatus) {
        this.valveStatus = valveStatus;
    }

    public Integer getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(Integer batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public Integer getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(Integer batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public Boolean getZero() {
        return zero;
    }

    public void setZero(Boolean zero) {
        this.zero = zero;
    }

    public Boolean getProtectWarn() {
        return protectWarn;
    }

    public void setProtectWarn(Boolean protectWarn) {
        this.protectWarn = protectWarn;
    }

    public Boolean getLowWarn() {
        return lowWarn;
    }

    public void setLowWarn(Boolean lowWarn) {
        this.lowWarn = lowWarn;
    }

    public Boolean getElecWarn() {
        return elecWarn;
    }

    public void setElecWarn(Boolean elecWarn) {
        this.elecWarn = elecWarn;
    }

    public Boolean getOverWarn() {
        return overWarn;
    }

    public void setOverWarn(Boolean overWarn) {
        this.overWarn = overWarn;
    }

    public Boolean getNewMeter() {
        return newMeter;
    }

    public void setNewMeter(Boolean newMeter) {
        this.newMeter = newMeter;
    }

    /**
     * The count getters return null rather than 0 when unset, so summing them needs a null check.
     */
    public Integer getOverCount() {
        return overCount;
    }

    public void setOverCount(Integer overCount) {
        this.overCount = overCount;
    }

    public Integer getLowCount() {
        return lowCount;
    }

    public void setLowCount(Integer lowCount) {
        this.lowCount = lowCount;
    }

    public Integer getElecCount() {
        return elecCount;
    }

    public void setElecCount(Integer elecCount) {
        this.elecCount = elecCount;
    }

    /**
     * Returns the raw Long with no conversion or formatting.
     */
    public Long getLastReportTime() {
        return lastReportTime;
    }

    public void setLastReportTime(Long lastReportTime) {
        this.lastReportTime = lastReportTime;
    }

    /**
     * Online state is an Integer rather than a Boolean, so callers compare it against numbers, and
     * it may be null.
     */
    public Integer getOnline() {
        return online;
    }

    public void setOnline(Integer online) {
        this.online = online;
    }

    public Integer getRssi() {
        return rssi;
    }

    public void setRssi(Integer rssi) {
        this.rssi = rssi;
    }

    public Integer getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(Integer amountTotal) {
        this.amountTotal = amountTotal;
    }

    public Integer getTotalUseMoney() {
        return totalUseMoney;
    }

    public void setTotalUseMoney(Integer totalUseMoney) {
        this.totalUseMoney = totalUseMoney;
    }

    public Integer getTotalRecharge() {
        return totalRecharge;
    }

    public void setTotalRecharge(Integer totalRecharge) {
        this.totalRecharge = totalRecharge;
    }

    /**
     * The flag is returned as is; a null is not turned into false.
     */
    public Boolean getHasError() {
        return hasError;
    }

    public void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    public Long getLastErrorTime() {
        return lastErrorTime;
    }

    public void setLastErrorTime(Long lastErrorTime) {
        this.lastErrorTime = lastErrorTime;
    }

    /**
     * The error code, remark and time are independent fields; setting one does not update hasError
     * or the others.
     */
    public Integer getLastErrorCode() {
        return lastErrorCode;
    }

    public void setLastErrorCode(Integer lastErrorCode) {
        this.lastErrorCode = lastErrorCode;
    }

    public String getLastErrorRemark() {
        return lastErrorRemark;
    }

    public void setLastErrorRemark(String lastErrorRemark) {
        this.lastErrorRemark = lastErrorRemark;
    }
}
