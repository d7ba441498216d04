package com.syrirel.gasmanager.modules.reading.entities;

import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;

import java.io.Serializable;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CustomerReadListEntity implements Serializable {

    private static final long serialVersionUID = 11603627724718L;

    @Id
    private Long accountId;
    private String accountCode;
    private String thirdPartyAccountNo;
    private Long id;
    private Long generateFree;
    private Integer version;
    private Long createTime;
    private String createUser;
    private String bookName;
    private Long bookId;
    private Integer periods;
    private Long staffId;
    private String staffName;
    private Long customerId;
    private String customerName;
    private Integer balance;
    private String mobilePhone;
    private String telephone;
    private Long villageId;
    private String villageName;
    private String adress;
    private Integer areaType;
    private Integer addressType;
    private String build;
    private String unit;
    private String floor;
    private String houseNumber;
    private String contacts;
    private String meterNo;
    private Integer readMeterVillageIndex;
    private Integer readMeterCustomerIndex;
    private Integer customerStatus;
    private Integer readStatus;
    private Integer unReadStatus;
    private String unReadMeterReason;
    private Long amountTotal;
    private Long amount;
    private Long readMeterTime;
    private String remark;
    private Integer baseNumber;
    private Integer billAmount;
    private Long lastAmountTotal;
    private Integer lastCycleAmount;
    private Long lastCycleTotal;
    private Long lastReadMeterTime;
    private Long lastUpdateTime;
    private String lastUpdateUser;
    private Integer lastPeriods;
    private Integer lastCustomerStatus;
    private String lastStaffName;
    private Integer avgAmount;
    private boolean placeOnFile;
    private Integer meterModelType;
    private Long lastPlaceOnFileTime;
    private Long addSubAmount;
    private Integer customerType;
    private Integer free;
    private Integer mixVillageIndex;
    private Integer mixCustomerIndex;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1801512791)
    private transient CustomerReadListEntityDao myDao;


    @Generated(hash = 1183380789)
    public CustomerReadListEntity(Long accountId, String accountCode, String thirdPartyAccountNo, Long id, Long generateFree, Integer version, Long createTime, String createUser, String bookName, Long bookId, Integer periods, Long staffId, String staffName, Long customerId, String customerName, Integer balance, String mobilePhone, String telephone, Long villageId, String villageName, String adress, Integer areaType, Integer addressType, String build, String unit, String floor, String houseNumber, String contacts, String meterNo, Integer readMeterVillageIndex, Integer readMeterCustomerIndex, Integer customerStatus, Integer readStatus, Integer unReadStatus, String unReadMeterReason, Long amountTotal, Long amount, Long readMeterTime, String remark, Integer baseNumber, Integer billAmount, Long lastAmountTotal, Integer lastCycleAmount, Long lastCycleTotal, Long lastReadMeterTime, Long lastUpdateTime, String lastUpdateUser, Integer lastPeriods, Integer lastCustomerStatus, String lastStaffName, Integer avgAmount, boolean placeOnFile, Integer meterModelType, Long lastPlaceOnFileTime, Long addSubAmount, Integer customerType, Integer free, Integer mixVillageIndex, Integer mixCustomerIndex) {
        this.accountId = accountId;
        this.accountCode = accountCode;
        this.thirdPartyAccountNo = thirdPartyAccountNo;
        this.id = id;
        this.generateFree = generateFree;
        this.version = version;
        this.createTime = createTime;
        this.createUser = createUser;
        this.bookName = bookName;
        this.bookId = bookId;
        this.periods = periods;
        this.staffId = staffId;
        this.staffName = staffName;
        this.customerId = customerId;
        this.customerName = customerName;
        this.balance = balance;
        this.mobilePhone = mobilePhone;
        this.telephone = telephone;
        this.villageId = villageId;
        this.villageName = villageName;
        this.adress = adress;
        this.areaType = areaType;
        this.addressType = addressType;
        this.build = build;
        this.unit = unit;
        this.floor = floor;
        this.houseNumber = houseNumber;
        this.contacts = contacts;
        this.meterNo = meterNo;
        this.readMeterVillageIndex = readMeterVillageIndex;
        this.readMeterCustomerIndex = readMeterCustomerIndex;
        this.customerStatus = customerStatus;
        this.readStatus = readStatus;
        this.unReadStatus = unReadStatus;
        this.unReadMeterReason = unReadMeterReason;
        this.amountTotal = amountTotal;
        this.amount = amount;
        this.readMeterTime = readMeterTime;
        this.remark = remark;
        this.baseNumber = baseNumber;
        this.billAmount = billAmount;
        this.lastAmountTotal = lastAmountTotal;
        this.lastCycleAmount = lastCycleAmount;
        this.lastCycleTotal = lastCycleTotal;
        this.lastReadMeterTime = lastReadMeterTime;
        this.lastUpdateTime = lastUpdateTime;
        this.lastUpdateUser = lastUpdateUser;
        this.lastPeriods = lastPeriods;
        this.lastCustomerStatus = lastCustomerStatus;
        this.lastStaffName = lastStaffName;
        this.avgAmount = avgAmount;
        this.placeOnFile = placeOnFile;
        this.meterModelType = meterModelType;
        this.lastPlaceOnFileTime = lastPlaceOnFileTime;
        this.addSubAmount = addSubAmount;
        this.customerType = customerType;
        this.free = free;
        this.mixVillageIndex = mixVillageIndex;
        this.mixCustomerIndex = mixCustomerIndex;
    }

    @Generated(hash = 1362950657)
    public CustomerReadListEntity() {
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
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

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGenerateFree() {
        return this.generateFree;
    }

    public void setGenerateFree(Long generateFree) {
        this.generateFree = generateFree;
    }

    public Integer getVersion() {
        return this.version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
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

    public Integer getPeriods() {
        return this.periods;
    }

    public void setPeriods(Integer periods) {
        this.periods = periods;
    }

    public Long getStaffId() {
        return this.staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return this.staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getBalance() {
        return this.balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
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

    public String getMeterNo() {
        return this.meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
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

    public Integer getCustomerStatus() {
        return this.customerStatus;
    }

    public void setCustomerStatus(Integer customerStatus) {
        this.customerStatus = customerStatus;
    }

    public Integer getReadStatus() {
        return this.readStatus;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public Integer getUnReadStatus() {
        return this.unReadStatus;
    }

    public void setUnReadStatus(Integer unReadStatus) {
        this.unReadStatus = unReadStatus;
    }

    public String getUnReadMeterReason() {
        return this.unReadMeterReason;
    }

    public void setUnReadMeterReason(String unReadMeterReason) {
        this.unReadMeterReason = unReadMeterReason;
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

    public Long getReadMeterTime() {
        return this.readMeterTime;
    }

    public void setReadMeterTime(Long readMeterTime) {
        this.readMeterTime = readMeterTime;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getBaseNumber() {
        return this.baseNumber;
    }

    public void setBaseNumber(Integer baseNumber) {
        this.baseNumber = baseNumber;
    }

    public Integer getBillAmount() {
        return this.billAmount;
    }

    public void setBillAmount(Integer billAmount) {
        this.billAmount = billAmount;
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

    public Long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLastUpdateUser() {
        return this.lastUpdateUser;
    }

    public void setLastUpdateUser(String lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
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

    public Integer getAvgAmount() {
        return this.avgAmount;
    }

    public void setAvgAmount(Integer avgAmount) {
        this.avgAmount = avgAmount;
    }

    public boolean getPlaceOnFile() {
        return this.placeOnFile;
    }

    public void setPlaceOnFile(boolean placeOnFile) {
        this.placeOnFile = placeOnFile;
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

    public Integer getMixVillageIndex() {
        return this.mixVillageIndex;
    }

    public void setMixVillageIndex(Integer mixVillageIndex) {
        this.mixVillageIndex = mixVillageIndex;
    }

    public Integer getMixCustomerIndex() {
        return this.mixCustomerIndex;
    }

    public void setMixCustomerIndex(Integer mixCustomerIndex) {
        this.mixCustomerIndex = mixCustomerIndex;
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
    @Generated(hash = 469786186)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCustomerReadListEntityDao() : null;
    }

}
