/*
 * Holds one meter reading as a greenDAO entity: plain fields for the row's columns, two lazily
 * loaded attachment lists, and transient session references. A DAO attaches the entity through
 * __setDaoSession. Only after that do delete, refresh and update work, and the two photo getters
 * work only when their list is already cached or the entity is attached; otherwise they throw
 * DaoException. Each attachment list is cached on first access and dropped by its reset method, so
 * code that changes attachments in the database must call reset before reading the list again.
 * Java serialization skips the session references, so a deserialized copy starts detached.
 */
package com.syrirel.gasmanager.modules.reading.entities;

import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ReadRecordEntityDao;
import com.syrirel.gasmanager.dao.table.Attachment;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/** One meter reading (taken online or kept offline until uploaded) stored through greenDAO; its photos and signature hang on keyId. */
public class ReadRecordEntity implements Serializable {

    /**
     * Fixed at 1, so Java serialization does not reject older serialized forms when fields are
     * added; changing it makes those forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the value passed to both attachment queries, so the photo and signature lists belong
     * to whatever this key names; changing it after a list is cached does not reload that list
     * until its reset method is called.
     */
    private Long keyId;
    private Long accountId;
    /**
     * Kept apart from keyId; no method in this class reads it, and it plays no part in the
     * attachment lookups.
     */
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
    /**
     * A primitive, so it is false unless set, while the other flags and codes are boxed and may be
     * null.
     */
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
    /**
     * A null list means not loaded yet, so the next getter call queries the attachment DAO by
     * keyId; an empty list counts as loaded and is returned without a new query.
     */
    private List<Attachment> readMeterPhoto;
    private List<Attachment> readSignPhoto;
    /**
     * Marked transient, so Java serialization skips them; __setDaoSession is their only writer, so
     * a new or deserialized instance has neither until a DAO attaches it.
     */
    private transient DaoSession daoSession;
    private transient ReadRecordEntityDao myDao;

    /**
     * Creates a detached, empty record with every boxed field null, isCache false and no session,
     * so the DAO-backed methods throw until it is attached.
     */
    public ReadRecordEntity() {
    }

    /**
     * Fills every column field in declaration order but leaves both attachment lists null and the
     * session unset, so the lists load lazily and the DAO methods still need __setDaoSession. Many
     * neighbouring parameters share a type (Long, Integer, String), so an argument placed in the
     * wrong slot still compiles; keep call sites matched to this order.
     */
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

    public Long getKeyId() {
        return keyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Integer getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(Integer customerStatus) {
        this.customerStatus = customerStatus;
    }

    public Integer getUnReadStatus() {
        return unReadStatus;
    }

    public void setUnReadStatus(Integer unReadStatus) {
        this.unReadStatus = unReadStatus;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public String getUnReadMeterReason() {
        return unReadMeterReason;
    }

    public void setUnReadMeterReason(String unReadMeterReason) {
        this.unReadMeterReason = unReadMeterReason;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public String getGenerateFree() {
        return generateFree;
    }

    public void setGenerateFree(String generateFree) {
        this.generateFree = generateFree;
    }

    public Long getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(Long amountTotal) {
        this.amountTotal = amountTotal;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getReadMeterTime() {
        return readMeterTime;
    }

    public void setReadMeterTime(Long readMeterTime) {
        this.readMeterTime = readMeterTime;
    }

    /**
     * The getIs/setIs pair and the isCache/setCache pair below read and write this one field, so a
     * value set through either pair is seen by both.
     */
    public boolean getIsCache() {
        return isCache;
    }

    public void setIsCache(boolean isCache) {
        this.isCache = isCache;
    }

    public boolean isCache() {
        return isCache;
    }

    public void setCache(boolean isCache) {
        this.isCache = isCache;
    }

    public Integer getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(Integer isUpload) {
        this.isUpload = isUpload;
    }

    public Integer getPeriods() {
        return periods;
    }

    public void setPeriods(Integer periods) {
        this.periods = periods;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public Integer getAreaType() {
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public Integer getAddressType() {
        return addressType;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getThirdPartyAccountNo() {
        return thirdPartyAccountNo;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public Long getBookId() {
        return bookId;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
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

    public Integer getReadMeterVillageIndex() {
        return readMeterVillageIndex;
    }

    public void setReadMeterVillageIndex(Integer readMeterVillageIndex) {
        this.readMeterVillageIndex = readMeterVillageIndex;
    }

    public Integer getReadMeterCustomerIndex() {
        return readMeterCustomerIndex;
    }

    public void setReadMeterCustomerIndex(Integer readMeterCustomerIndex) {
        this.readMeterCustomerIndex = readMeterCustomerIndex;
    }

    public Long getLastAmountTotal() {
        return lastAmountTotal;
    }

    public void setLastAmountTotal(Long lastAmountTotal) {
        this.lastAmountTotal = lastAmountTotal;
    }

    public Integer getLastCycleAmount() {
        return lastCycleAmount;
    }

    public void setLastCycleAmount(Integer lastCycleAmount) {
        this.lastCycleAmount = lastCycleAmount;
    }

    public Long getLastCycleTotal() {
        return lastCycleTotal;
    }

    public void setLastCycleTotal(Long lastCycleTotal) {
        this.lastCycleTotal = lastCycleTotal;
    }

    public Long getLastReadMeterTime() {
        return lastReadMeterTime;
    }

    public void setLastReadMeterTime(Long lastReadMeterTime) {
        this.lastReadMeterTime = lastReadMeterTime;
    }

    public Integer getLastPeriods() {
        return lastPeriods;
    }

    public void setLastPeriods(Integer lastPeriods) {
        this.lastPeriods = lastPeriods;
    }

    public Integer getLastCustomerStatus() {
        return lastCustomerStatus;
    }

    public void setLastCustomerStatus(Integer lastCustomerStatus) {
        this.lastCustomerStatus = lastCustomerStatus;
    }

    public String getLastStaffName() {
        return lastStaffName;
    }

    public void setLastStaffName(String lastStaffName) {
        this.lastStaffName = lastStaffName;
    }

    public Integer getMeterModelType() {
        return meterModelType;
    }

    public void setMeterModelType(Integer meterModelType) {
        this.meterModelType = meterModelType;
    }

    public Long getLastPlaceOnFileTime() {
        return lastPlaceOnFileTime;
    }

    public void setLastPlaceOnFileTime(Long lastPlaceOnFileTime) {
        this.lastPlaceOnFileTime = lastPlaceOnFileTime;
    }

    public Long getAddSubAmount() {
        return addSubAmount;
    }

    public void setAddSubAmount(Long addSubAmount) {
        this.addSubAmount = addSubAmount;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public Integer getFree() {
        return free;
    }

    public void setFree(Integer free) {
        this.free = free;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<Attachment> getReadMeterPhoto() {
        // The check runs without the lock first, so a list that is already cached comes back
        // without synchronizing, and a detached entity fails only while nothing is cached.
        if (readMeterPhoto == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads may both run it; the re-check below
            // stores only the first result, and every caller then returns that stored list.
            List<Attachment> readMeterPhotoNew = daoSession.getAttachmentDao()._queryReadRecordEntity_ReadMeterPhoto(keyId);
            synchronized (this) {
                if (readMeterPhoto == null) {
                    readMeterPhoto = readMeterPhotoNew;
                }
            }
        }
        // Returns the cached list object itself, not a copy, so all callers share it until reset.
        return readMeterPhoto;
    }

    /**
     * Drops the cached list so the next getReadMeterPhoto queries again by keyId; it locks the
     * same monitor as the getter's store, so the two cannot interleave.
     */
    public synchronized void resetReadMeterPhoto() {
        readMeterPhoto = null;
    }

    /**
     * Replaces the cache without locking and without touching the database; a non-null list is
     * then returned by the getter with no query, and null makes the next call query again.
     */
    public void setReadMeterPhoto(List<Attachment> readMeterPhoto) {
        this.readMeterPhoto = readMeterPhoto;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<Attachment> getReadSignPhoto() {
        // Follows the same lazy pattern as getReadMeterPhoto, but uses the signature query and its
        // own field, so the two lists load and reset independently.
        if (readSignPhoto == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<Attachment> readSignPhotoNew = daoSession.getAttachmentDao()._queryReadRecordEntity_ReadSignPhoto(keyId);
            synchronized (this) {
                if (readSignPhoto == null) {
                    readSignPhoto = readSignPhotoNew;
                }
            }
        }
        return readSignPhoto;
    }

    /**
     * Clears only the signature list; the cached meter photo list is left as it is.
     */
    public synchronized void resetReadSignPhoto() {
        readSignPhoto = null;
    }

    /**
     * Like setReadMeterPhoto, this only swaps the cached list and does no locking and no database
     * work.
     */
    public void setReadSignPhoto(List<Attachment> readSignPhoto) {
        this.readSignPhoto = readSignPhoto;
    }

    public void delete() {
        // delete, refresh and update fail at once with DaoException when detached, before any
        // database call.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes this entity's row through the DAO set by __setDaoSession; the object and its
        // cached lists remain in memory.
        myDao.delete(this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this object's column fields from its stored row through the attached DAO.
        myDao.refresh(this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current column field values back through the attached DAO.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: myDao also becomes null, so delete, refresh and update
        // throw again, and so does a photo getter whose list is not cached.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getReadRecordEntityDao() : null;
    }
}
