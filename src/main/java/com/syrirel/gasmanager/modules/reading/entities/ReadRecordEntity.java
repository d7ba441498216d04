package com.syrirel.gasmanager.modules.reading.entities;

import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ReadRecordEntityDao;

import java.io.Serializable;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ReadRecordEntity implements Serializable {

    private static final long serialVersionUID = 265896579760L;

    @Id(autoincrement = true)
    private Long keyId;
    private Long accountId;
    private Long id;
    private Integer version;
    private Long staffId;
    private Long customerId;
    private Integer customerStatus;
    private Integer unReadStatus;
    private Integer readStatus;
    private String unReadMeterReason;
    private String meterNo;
    private String generateFree;
    private Long amountTotal;
    private Long amount;
    private String remark;
    private Long readMeterTime;
    private boolean isCache;
    private Integer isUpload;
    private Integer periods;
    private String customerName;
    private String adress;
    private Integer areaType;
    private Integer addressType;
    private String build;
    private String unit;
    private String floor;
    private String houseNumber;
    private String contacts;
    private String mobilePhone;
    private String telephone;
    private String accountCode;
    private String thirdPartyAccountNo;
    private String bookName;
    private Long bookId;
    private Long villageId;
    private String villageName;
    private Integer readMeterVillageIndex;
    private Integer readMeterCustomerIndex;
    private Long lastAmountTotal;
    private Integer lastCycleAmount;
    private Long lastCycleTotal;
    private Long lastReadMeterTime;
    private Integer lastPeriods;
    private Integer lastCustomerStatus;
    private String lastStaffName;
    private Integer meterModelType;
    private Long lastPlaceOnFileTime;
    private Long addSubAmount;
    private Integer customerType;
    private Integer free;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1103159505)
    private transient ReadRecordEntityDao myDao;


    @Generated(hash = 633768115)
    public ReadRecordEntity(Long keyId, Long accountId, Long id, Integer version, Long staffId, Long customerId, Integer customerStatus, Integer unReadStatus, Integer readStatus, String unReadMeterReason, String meterNo, String generateFree, Long amountTotal, Long amount, String remark, Long readMeterTime, boolean isCache, Integer isUpload, Integer periods, String customerName, String adress, Integer areaType, Integer addressType, String build, String unit, String floor, String houseNumber, String contacts, String mobilePhone, String telephone, String accountCode, String thirdPartyAccountNo, String bookName, Long bookId, Long villageId, String villageName, Integer readMeterVillageIndex, Integer readMeterCustomerIndex, Long lastAmountTotal, Integer lastCycleAmount, Long lastCycleTotal, Long lastReadMeterTime, Integer lastPeriods, Integer lastCustomerStatus, String lastStaffName, Integer meterModelType, Long lastPlaceOnFileTime, Long addSubAmount, Integer customerType, Integer free) {
        this.keyId = keyId;
        this.accountId = accountId;
        this.id = id;
        this.version = version;
        this.staffId = staffId;
        this.customerId = customerId;
        this.customerStatus = customerStatus;
        this.unReadStatus = unReadStatus;
        this.readStatus = readStatus;
        this.unReadMeterReason = unReadMeterReason;
        this.meterNo = meterNo;
        this.generateFree = generateFree;
        this.amountTotal = amountTotal;
        this.amount = amount;
        this.remark = remark;
        this.readMeterTime = readMeterTime;
        this.isCache = isCache;
        this.isUpload = isUpload;
        this.periods = periods;
        this.customerName = customerName;
        this.adress = adress;
        this.areaType = areaType;
        this.addressType = addressType;
        this.build = build;
        this.unit = unit;
        this.floor = floor;
        this.houseNumber = houseNumber;
        this.contacts = contacts;
        this.mobilePhone = mobilePhone;
        this.telephone = telephone;
        this.accountCode = accountCode;
        this.thirdPartyAccountNo = thirdPartyAccountNo;
        this.bookName = bookName;
        this.bookId = bookId;
        this.villageId = villageId;
        this.villageName = villageName;
        this.readMeterVillageIndex = readMeterVillageIndex;
        this.readMeterCustomerIndex = readMeterCustomerIndex;
        this.lastAmountTotal = lastAmountTotal;
        this.lastCycleAmount = lastCycleAmount;
        this.lastCycleTotal = lastCycleTotal;
        this.lastReadMeterTime = lastReadMeterTime;
        this.lastPeriods = lastPeriods;
        this.lastCustomerStatus = lastCustomerStatus;
        this.lastStaffName = lastStaffName;
        this.meterModelType = meterModelType;
        this.lastPlaceOnFileTime = lastPlaceOnFileTime;
        this.addSubAmount = addSubAmount;
        this.customerType = customerType;
        this.free = free;
    }

    @Generated(hash = 1434751593)
    public ReadRecordEntity() {
    }

    public Long getKeyId() {
        return this.keyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getVersion() {
        return this.version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Long getStaffId() {
        return this.staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Integer getCustomerStatus() {
        return this.customerStatus;
    }

    public void setCustomerStatus(Integer customerStatus) {
        this.customerStatus = customerStatus;
    }

    public Integer getUnReadStatus() {
        return this.unReadStatus;
    }

    public void setUnReadStatus(Integer unReadStatus) {
        this.unReadStatus = unReadStatus;
    }

    public Integer getReadStatus() {
        return this.readStatus;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public String getUnReadMeterReason() {
        return this.unReadMeterReason;
    }

    public void setUnReadMeterReason(String unReadMeterReason) {
        this.unReadMeterReason = unReadMeterReason;
    }

    public String getMeterNo() {
        return this.meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public String getGenerateFree() {
        return this.generateFree;
    }

    public void setGenerateFree(String generateFree) {
        this.generateFree = generateFree;
    }

    public Long getAmountTotal() {
        return this.amountTotal;
    }

    public void setAmountTotal(Long amountTotal) {
        this.amountTotal = amountTotal;
    }

    public Long getAmount() {
        return this.amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getReadMeterTime() {
        return this.readMeterTime;
    }

    public void setReadMeterTime(Long readMeterTime) {
        this.readMeterTime = readMeterTime;
    }

    public boolean getIsCache() {
        return this.isCache;
    }

    public void setIsCache(boolean isCache) {
        this.isCache = isCache;
    }

    public Integer getIsUpload() {
        return this.isUpload;
    }

    public void setIsUpload(Integer isUpload) {
        this.isUpload = isUpload;
    }

    public Integer getPeriods() {
        return this.periods;
    }

    public void setPeriods(Integer periods) {
        this.periods = periods;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAdress() {
        return this.adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public Integer getAreaType() {
        return this.areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public Integer getAddressType() {
        return this.addressType;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

    public String getBuild() {
        return this.build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFloor() {
        return this.floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getHouseNumber() {
        return this.houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getContacts() {
        return this.contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAccountCode() {
        return this.accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getThirdPartyAccountNo() {
        return this.thirdPartyAccountNo;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public Long getBookId() {
        return this.bookId;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public Long getVillageId() {
        return this.villageId;
    }

    public void setVillageId(Long villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return this.villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public Integer getReadMeterVillageIndex() {
        return this.readMeterVillageIndex;
    }

    public void setReadMeterVillageIndex(Integer readMeterVillageIndex) {
        this.readMeterVillageIndex = readMeterVillageIndex;
    }

    public Integer getReadMeterCustomerIndex() {
        return this.readMeterCustomerIndex;
    }

    public void setReadMeterCustomerIndex(Integer readMeterCustomerIndex) {
        this.readMeterCustomerIndex = readMeterCustomerIndex;
    }

    public Long getLastAmountTotal() {
        return this.lastAmountTotal;
    }

    public void setLastAmountTotal(Long lastAmountTotal) {
        this.lastAmountTotal = lastAmountTotal;
    }

    public Integer getLastCycleAmount() {
        return this.lastCycleAmount;
    }

    public void setLastCycleAmount(Integer lastCycleAmount) {
        this.lastCycleAmount = lastCycleAmount;
    }

    public Long getLastCycleTotal() {
        return this.lastCycleTotal;
    }

    public void setLastCycleTotal(Long lastCycleTotal) {
        this.lastCycleTotal = lastCycleTotal;
    }

    public Long getLastReadMeterTime() {
        return this.lastReadMeterTime;
    }

    public void setLastReadMeterTime(Long lastReadMeterTime) {
        this.lastReadMeterTime = lastReadMeterTime;
    }

    public Integer getLastPeriods() {
        return this.lastPeriods;
    }

    public void setLastPeriods(Integer lastPeriods) {
        this.lastPeriods = lastPeriods;
    }

    public Integer getLastCustomerStatus() {
        return this.lastCustomerStatus;
    }

    public void setLastCustomerStatus(Integer lastCustomerStatus) {
        this.lastCustomerStatus = lastCustomerStatus;
    }

    public String getLastStaffName() {
        return this.lastStaffName;
    }

    public void setLastStaffName(String lastStaffName) {
        this.lastStaffName = lastStaffName;
    }

    public Integer getMeterModelType() {
        return this.meterModelType;
    }

    public void setMeterModelType(Integer meterModelType) {
        this.meterModelType = meterModelType;
    }

    public Long getLastPlaceOnFileTime() {
        return this.lastPlaceOnFileTime;
    }

    public void setLastPlaceOnFileTime(Long lastPlaceOnFileTime) {
        this.lastPlaceOnFileTime = lastPlaceOnFileTime;
    }

    public Long getAddSubAmount() {
        return this.addSubAmount;
    }

    public void setAddSubAmount(Long addSubAmount) {
        this.addSubAmount = addSubAmount;
    }

    public Integer getCustomerType() {
        return this.customerType;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public Integer getFree() {
        return this.free;
    }

    public void setFree(Integer free) {
        this.free = free;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 916478412)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getReadRecordEntityDao() : null;
    }

}
