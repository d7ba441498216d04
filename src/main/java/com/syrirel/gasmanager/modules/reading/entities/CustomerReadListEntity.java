/*
 * Entity holding many scalar columns plus two lists that load lazily. The long constructor sets
 * every scalar field; the three lists and the two session fields stay null. Once __setDaoSession
 * attaches an instance, getReadMeterPhoto and getReadRecords query their lists on the first call
 * and keep them until the matching reset, while delete, refresh and update go through myDao. An
 * instance made with new, or restored by deserialization, has no session, so all of these throw
 * DaoException.
 */
package com.syrirel.gasmanager.modules.reading.entities;

import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.dao.table.Attachment;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/** A customer's meter to read in the current period, kept offline in greenDAO; its photos hang on accountId, its past readings on accountId and id. */
public class CustomerReadListEntity implements Serializable {

    /**
     * Fixes the serialized version so that Java serialization does not work one out from the
     * class's shape; changing it makes copies serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * getReadMeterPhoto queries by accountId, and getReadRecords queries by accountId together
     * with id. Changing either key on an attached entity leaves the cached lists for the old key
     * until they are reset.
     */
    private Long accountId;
    private String accountCode;
    private String thirdPartyAccountNo;
    private Long id;
    private Long generateFree;
    private Integer version;
    private Long createTime;
    private String createUser;
    /**
     * Each id and name pair here (book, staff, customer, village) is stored as two independent
     * fields, and a setter changes one without the other.
     */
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
    /**
     * Each amount is stored exactly as given; no method in this class works one out from the
     * others.
     */
    private Long amountTotal;
    private Long amount;
    private Long readMeterTime;
    private String remark;
    private Integer baseNumber;
    private Integer billAmount;
    /**
     * The last* fields are set only through the constructor and their setters; no method here
     * copies current values into them.
     */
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
    /**
     * The only primitive field: it defaults to false, is never null, and its getter is named
     * getPlaceOnFile.
     */
    private boolean placeOnFile;
    private Integer meterModelType;
    private Long lastPlaceOnFileTime;
    private Long addSubAmount;
    private Integer customerType;
    private Integer free;
    private Integer mixVillageIndex;
    private Integer mixCustomerIndex;
    /**
     * Neither constructor sets this list; getReadMeterPhoto loads it on the first call.
     */
    private List<Attachment> readMeterPhoto;
    /**
     * Neither constructor sets this list; getReadRecords loads it on the first call.
     */
    private List<ReadRecordEntity> readRecords;
    /** Signature photos of an online record (sent by the server, not stored). */
    private List<Attachment> readSignPhoto;
    /**
     * Marked transient, so serializing this Serializable entity drops the session, and a
     * deserialized copy stays detached until __setDaoSession runs again.
     */
    private transient DaoSession daoSession;
    /**
     * Set together with daoSession by __setDaoSession; delete, refresh and update throw while it
     * is null.
     */
    private transient CustomerReadListEntityDao myDao;

    /**
     * Leaves every object field null and placeOnFile false, and the instance detached.
     */
    public CustomerReadListEntity() {
    }

    /**
     * Assigns every scalar field in declaration order. Swapping two neighbours of the same type,
     * such as staffId and customerId, still compiles, so callers must keep the argument order
     * exactly.
     */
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

    public Long getAccountId() {
        return accountId;
    }

    /**
     * Changing the account id does not reset readMeterPhoto or readRecords, so lists already
     * loaded still belong to the old account.
     */
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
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

    public Long getId() {
        return id;
    }

    /**
     * Changing the id does not reset readRecords, so a list already loaded still matches the old
     * id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getGenerateFree() {
        return generateFree;
    }

    public void setGenerateFree(Long generateFree) {
        this.generateFree = generateFree;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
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

    public Integer getPeriods() {
        return periods;
    }

    public void setPeriods(Integer periods) {
        this.periods = periods;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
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

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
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

    public Integer getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(Integer customerStatus) {
        this.customerStatus = customerStatus;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public Integer getUnReadStatus() {
        return unReadStatus;
    }

    public void setUnReadStatus(Integer unReadStatus) {
        this.unReadStatus = unReadStatus;
    }

    public String getUnReadMeterReason() {
        return unReadMeterReason;
    }

    public void setUnReadMeterReason(String unReadMeterReason) {
        this.unReadMeterReason = unReadMeterReason;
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

    public Long getReadMeterTime() {
        return readMeterTime;
    }

    public void setReadMeterTime(Long readMeterTime) {
        this.readMeterTime = readMeterTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getBaseNumber() {
        return baseNumber;
    }

    public void setBaseNumber(Integer baseNumber) {
        this.baseNumber = baseNumber;
    }

    public Integer getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(Integer billAmount) {
        this.billAmount = billAmount;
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

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(String lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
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

    public Integer getAvgAmount() {
        return avgAmount;
    }

    public void setAvgAmount(Integer avgAmount) {
        this.avgAmount = avgAmount;
    }

    /**
     * Returns the primitive, so unlike the boxed flags this value is never null.
     */
    public boolean getPlaceOnFile() {
        return placeOnFile;
    }

    public void setPlaceOnFile(boolean placeOnFile) {
        this.placeOnFile = placeOnFile;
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

    public Integer getMixVillageIndex() {
        return mixVillageIndex;
    }

    public void setMixVillageIndex(Integer mixVillageIndex) {
        this.mixVillageIndex = mixVillageIndex;
    }

    public Integer getMixCustomerIndex() {
        return mixCustomerIndex;
    }

    public void setMixCustomerIndex(Integer mixCustomerIndex) {
        this.mixCustomerIndex = mixCustomerIndex;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<Attachment> getReadMeterPhoto() {
        // Null means the list was never loaded or has been reset. An empty list from the query is
        // kept too, so the query runs once per reset.
        if (readMeterPhoto == null) {
            // The session is copied to a local so that a concurrent __setDaoSession(null) cannot
            // make the check and the use below see different values.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Thrown only when the list still has to be loaded: a list given through the
                // setter is returned before this check is reached.
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads may both run it. For example, if A
            // and B both see null, A stores its list and B finds the field set, drops its own and
            // returns A's.
            List<Attachment> readMeterPhotoNew = daoSession.getAttachmentDao()._queryCustomerReadListEntity_ReadMeterPhoto(accountId);
            // The second null check under the lock stops a slower thread from replacing a list
            // that another thread has already stored.
            synchronized (this) {
                if (readMeterPhoto == null) {
                    readMeterPhoto = readMeterPhotoNew;
                }
            }
        }
        // The cached list itself is returned, so changes made by a caller show up in later calls
        // until a reset.
        return readMeterPhoto;
    }

    /**
     * Synchronized like the store in the getter; the next getReadMeterPhoto runs the query again.
     */
    public synchronized void resetReadMeterPhoto() {
        readMeterPhoto = null;
    }

    /**
     * Sets the cache directly without touching the database. A non-null list is what the getter
     * returns from then on, and null brings back lazy loading.
     */
    public void setReadMeterPhoto(List<Attachment> readMeterPhoto) {
        this.readMeterPhoto = readMeterPhoto;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ReadRecordEntity> getReadRecords() {
        // Same load-then-store steps as getReadMeterPhoto, with the same detached check.
        if (readRecords == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query uses both accountId and id, while the photos use accountId alone.
            List<ReadRecordEntity> readRecordsNew = daoSession.getReadRecordEntityDao()._queryCustomerReadListEntity_ReadRecords(accountId, id);
            // As with the photos, a slower thread drops its own result here if another thread has
            // already stored a list.
            synchronized (this) {
                if (readRecords == null) {
                    readRecords = readRecordsNew;
                }
            }
        }
        return readRecords;
    }

    /**
     * The next getReadRecords runs the query again.
     */
    public synchronized void resetReadRecords() {
        readRecords = null;
    }

    /**
     * A non-null list here replaces the cache without touching the database; null brings back lazy
     * loading.
     */
    public void setReadRecords(List<ReadRecordEntity> readRecords) {
        this.readRecords = readRecords;
    }

    /**
     * Only a getter exists and nothing loads this list lazily; it stays null unless something
     * writes the field directly.
     */
    public List<Attachment> getReadSignPhoto() {
        return readSignPhoto;
    }

    /**
     * Removes this entity through myDao, after the same DaoException check for a detached
     * instance.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Reloads this entity's fields through myDao; the cached lists are left to their resets.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Writes the current field values back through myDao, after the same detached check.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: myDao becomes null too, so delete, refresh and update
        // throw, and so does a lazy getter whose list is not yet loaded.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCustomerReadListEntityDao() : null;
    }
}
