/*
 * Holds one customer's meter-reading task as a serializable record: account, location, schedule,
 * last readings, progress flags and two related lists (devices and contacts). Nearly every member
 * is a plain getter or setter, so values go in through the long constructor or setters and come
 * out unchanged; the class derives no value from another. It also works as a greenDAO active
 * entity: __setDaoSession stores the session and this table's DAO. The lazy list getters then
 * query by customerId, and delete, refresh and update hand the object to that DAO. Those calls
 * throw DaoException until a session is attached, unless a list was already set by hand.
 */
package com.syrirel.gasmanager.dao.table.check;

import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 抄表用户表
 * 包含了用户抄表需要显示和记录的信息
 */
public class CheckUserTable implements Serializable {
    /**
     * Fixed serialization id, so instances serialized earlier still deserialize after compatible
     * field changes. The session and DAO fields are transient, so a deserialized copy starts
     * detached and needs __setDaoSession again before any lazy load or active operation.
     */
    private static final long serialVersionUID = 1011014645867733016L;
    /**
     * 用户ID
     */
    private Long customerId;
    /**
     * 账户Code
     */
    private String accountCode;
    /**
     * 用户状态
     */
    private Integer accountStatus;
    /**
     * 用户状态描述
     */
    private String accountStatusStr;
    /**
     * 账户ID
     */
    private Long accountId;
    /**
     * 三方抄表表具编号
     */
    private String thirdPartyAccountNo;
    /**
     * 用户名
     */
    private String customerName;
    /**
     * 用户地址
     */
    private String address;
    /**
     * 抄表总次数
     */
    private Integer checkCount;
    /**
     * 所有抄表数据的时间间隔总和
     */
    private Long totalIntervalTime;
    /**
     * 平均抄表时间
     */
    private Long avgCheckTime;
    /**
     * 抄表地址Code
     */
    private String villageCode;
    /**
     * 上次抄表时间
     */
    private Long lastCheckTime;
    /**
     * 下次应抄表日
     */
    private Long nextOverTime;
    /**
     * 上次抄表结果类型
     */
    private Integer lastCheckResult;
    /**
     * 抄表方式
     */
    private Integer checkWays;
    /**
     * 抄表类型
     */
    private Integer checkType;
    /**
     * 抄表员id
     */
    private Long checkUserId;
    /**
     * 计费排序
     */
    private Integer sortIndex;
    /**
     * 版本号
     */
    private Integer version;
    /**
     * 区域编码Index
     */
    private Integer villageIndex;
    /**
     * 临时版本号
     */
    private Integer tempVersion;
    /**
     * Stored and returned as given by the constructor, getState and setState; nothing in this
     * class reads or checks its value.
     */
    private Integer state;
    /**
     * 上传数据标志
     */
    private Boolean hasUploadData = false;
    /**
     * Defaults to false only for the no-argument constructor; the full constructor assigns
     * whatever is passed, including null. Unlike hasUploadData, its getter does not map null to
     * false.
     */
    private Boolean hasSaveData = false; //保存标志
    /**
     * 指示对象是否被删除
     */
    private Integer flag = 1;
    /**
     * 已抄标识
     */
    private Integer checked = 0;
    /**
     * 处理状态
     * 0-未处理
     * 1-已处理
     */
    private Integer executeState = 0;
    /**
     * 抄表册id
     */
    private Long checkBookId;
    /**
     * 抄表册排序，和chekBookId绑定
     */
    private Integer bookSortIndex;
    /**
     * 用气类型
     */
    private Integer useGasType;
    /**
     * 用户类型ID
     * 公司/个人
     */
    private Long customerTypeId;
    /**
     * 是否是黑名单用户
     *
     * 选填
     */
    private Boolean isBlack;
    /**
     * 超时提醒
     */
    private Boolean timeoutReminder;
    /**
     * 抄表册名称
     */
    private String bookName;
    /**
     * 计划抄表时间
     * 时间戳
     */
    private Long planDayTime;
    /**
     * 计划抄表日期
     * 年月日
     */
    private String planDay;
    /**
     * 计划抄表时间
     * 几时到几时
     * 如08:00-12:30
     */
    private String planTime;
    /**
     * 联系人
     */
    private String contacts;
    /**
     * 用户手机号码
     */
    private String customerMobile;
    /**
     * 用户证件号码（用于区分用户Code可能重复的问题）
     */
    private String customerPapersNo;
    /**
     * 工商信息 （营业用户为统一社会信用代码，细小用户为用户编号）
     *
     * 选填
     */
    private String creditCode;
    /**
     * villageId, villageName and villageNamePinYin are set independently; changing villageName
     * through its setter leaves villageNamePinYin unchanged, so callers must keep the two
     * consistent themselves.
     */
    private Long villageId;
    private String villageName;
    private String villageNamePinYin;
    /**
     * 区域类型
     *
     * 选填
     */
    private Integer areaType;
    /**
     * 楼
     *
     * 选填
     */
    private Integer build;
    /**
     * 单元
     *
     * 选填
     */
    private Integer unit;
    /**
     * 房号
     *
     * 选填
     */
    private Integer houseNumber;
    /**
     * 读数
     */
    private Long reading;
    /**
     * 数码表读数
     */
    private Long digitalReading;
    /**
     * 表内剩余气量
     */
    private Long remainderGas;
    /**
     * 表内剩余金额
     */
    private Long remainderAmount;
    /**
     * 预约标识
     * 0-非预约，1-预约中，2-取消预约， 3-预约完成
     */
    private Integer appointmentState;
    /**
     * 预约时间
     */
    private String appointmentTime;

    /**
     * 开户时间
     */
    private Long openTime;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 燃气类别名称
     */
    private String categoryName;

    /**
     * 规格型号
     */
    private String specName;

    /**
     * 用户设备列表
     */
    private List<UserDevices> checkCustomerDevices;

    /**
     * 联系人列表
     */
    private List<AccountContactsInfo> accountContacts;

    /**
     * 无人抄表次数
     */
    private Integer noVisitCount;
    /**
     * 表编号
     */
    private String meterNo;

    /**
     * 气表方向 （到表/到阀）
     *
     * 选填
     */
    private Integer direction;

    /**
     * Leaves every field null except the declared defaults: both save/upload flags false, flag 1,
     * checked 0 and executeState 0. The relation lists stay null, so the first list getter call
     * will query through an attached session.
     */
    public CheckUserTable() {
    }

    /**
     * Assigns fields purely by position. Many neighbouring parameters share a type (several Long,
     * Integer and String in a row), so swapping two arguments compiles without error and silently
     * stores values in the wrong fields. It never touches flag, the two relation lists or the
     * session fields, so flag keeps its default 1 and the lists start null.
     */
    public CheckUserTable(Long customerId, Long checkUserId, Long checkBookId, String bookName, String contacts, String accountCode, Integer accountStatus, String accountStatusStr, Long accountId, String thirdPartyAccountNo, String customerName, String address, String planDay, Long planDayTime
            , String planTime, String customerMobile, String customerPapersNo, String creditCode, Long villageId, String villageName, String villageNamePinYin, String villageCode, Integer useGasType, Integer areaType, Long customerTypeId, Long lastCheckTime, Long nextOverTime
            , Integer checkCount, Long totalIntervalTime, Long avgCheckTime, Integer sortIndex, Integer version, Integer tempVersion, Integer villageIndex, Integer bookSortIndex, Integer state, Integer lastCheckResult, Boolean hasUploadData
            , Boolean hasSaveData, Integer checkWays, Integer checkType, Boolean isBlack, Boolean timeoutReminder, Long reading, Long digitalReading, Long remainderGas, Long remainderAmount, Integer checked, Integer executeState, Integer appointmentState
            , String appointmentTime, Long openTime, String brandName, String categoryName, String specName, Integer build, Integer unit, Integer houseNumber, Integer noVisitCount, String meterNo, Integer direction) {
        this.customerId = customerId;
        this.checkUserId = checkUserId;
        this.checkBookId = checkBookId;
        this.bookName = bookName;
        this.contacts = contacts;
        this.accountCode = accountCode;
        this.accountStatus = accountStatus;
        this.accountStatusStr = accountStatusStr;
        this.accountId = accountId;
        this.thirdPartyAccountNo = thirdPartyAccountNo;
        this.customerName = customerName;
        this.address = address;
        this.planDay = planDay;
        this.planDayTime = planDayTime;
        this.planTime = planTime;
        this.customerMobile = customerMobile;
        this.customerPapersNo = customerPapersNo;
        this.creditCode = creditCode;
        this.villageId = villageId;
        this.villageName = villageName;
        this.villageNamePinYin = villageNamePinYin;
        this.villageCode = villageCode;
        this.useGasType = useGasType;
        this.areaType = areaType;
        this.customerTypeId = customerTypeId;
        this.lastCheckTime = lastCheckTime;
        this.nextOverTime = nextOverTime;
        this.checkCount = checkCount;
        this.totalIntervalTime = totalIntervalTime;
        this.avgCheckTime = avgCheckTime;
        this.sortIndex = sortIndex;
        this.version = version;
        this.tempVersion = tempVersion;
        this.villageIndex = villageIndex;
        this.bookSortIndex = bookSortIndex;
        this.state = state;
        this.lastCheckResult = lastCheckResult;
        // A null argument stores null here. getHasUploadData still reports false for it, but
        // getHasSaveData will return the null as is.
        this.hasUploadData = hasUploadData;
        this.hasSaveData = hasSaveData;
        this.checkWays = checkWays;
        this.checkType = checkType;
        this.isBlack = isBlack;
        this.timeoutReminder = timeoutReminder;
        this.reading = reading;
        this.digitalReading = digitalReading;
        this.remainderGas = remainderGas;
        this.remainderAmount = remainderAmount;
        // Written directly, so a null argument does store null here, unlike setChecked, which
        // ignores null.
        this.checked = checked;
        this.executeState = executeState;
        this.appointmentState = appointmentState;
        this.appointmentTime = appointmentTime;
        this.openTime = openTime;
        this.brandName = brandName;
        this.categoryName = categoryName;
        this.specName = specName;
        this.build = build;
        this.unit = unit;
        this.houseNumber = houseNumber;
        this.noVisitCount = noVisitCount;
        this.meterNo = meterNo;
        this.direction = direction;
    }

    /**
     * Reads the same isBlack field as getIsBlack; both getter pairs exist, so changes through
     * either name are visible through the other.
     */
    public Boolean getBlack() {
        return this.isBlack;
    }

    /**
     * Writes the same field as setIsBlack; the value may be null, meaning not filled in.
     */
    public void setBlack(Boolean black) {
        isBlack = black;
    }

    public Integer getBuild() {
        return build;
    }

    public void setBuild(Integer build) {
        this.build = build;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public Integer getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(Integer houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getVillageNamePinYin() {
        return villageNamePinYin;
    }

    public void setVillageNamePinYin(String villageNamePinYin) {
        this.villageNamePinYin = villageNamePinYin;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCheckUserId() {
        return this.checkUserId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    public Long getCheckBookId() {
        return checkBookId;
    }

    public void setCheckBookId(Long checkBookId) {
        this.checkBookId = checkBookId;
    }

    public String getAccountCode() {
        return this.accountCode;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAccountStatusStr() {
        return accountStatusStr;
    }

    public void setAccountStatusStr(String accountStatusStr) {
        this.accountStatusStr = accountStatusStr;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAddress() {
        return this.address;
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
        return this.villageId;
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
        return this.villageCode;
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
        return this.lastCheckTime;
    }

    public void setLastCheckTime(Long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public Long getNextOverTime() {
        return this.nextOverTime;
    }

    public void setNextOverTime(Long nextOverTime) {
        this.nextOverTime = nextOverTime;
    }

    /**
     * checkCount, totalIntervalTime and avgCheckTime are stored separately and never recomputed
     * from one another here; updating one does not adjust the others.
     */
    public Integer getCheckCount() {
        return this.checkCount;
    }

    public void setCheckCount(Integer checkCount) {
        this.checkCount = checkCount;
    }

    public Long getTotalIntervalTime() {
        return this.totalIntervalTime;
    }

    public void setTotalIntervalTime(Long totalIntervalTime) {
        this.totalIntervalTime = totalIntervalTime;
    }

    public Long getAvgCheckTime() {
        return this.avgCheckTime;
    }

    public void setAvgCheckTime(Long avgCheckTime) {
        this.avgCheckTime = avgCheckTime;
    }

    public Integer getSortIndex() {
        return this.sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public Integer getVersion() {
        return this.version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getVillageIndex() {
        return this.villageIndex;
    }

    public void setVillageIndex(Integer villageIndex) {
        this.villageIndex = villageIndex;
    }

    public Integer getState() {
        return this.state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Maps a null field to false, so callers can unbox the result into a boolean without a null
     * check. For example, after the full constructor receives null for hasUploadData, this returns
     * false.
     */
    public Boolean getHasUploadData() {
        try {
            return this.hasUploadData != null ? this.hasUploadData : false;
        } catch (Exception e) {
            return false;
        }
    }

    public void setHasUploadData(Boolean hasUploadData) {
        this.hasUploadData = hasUploadData;
    }

    public Integer getFlag() {
        return this.flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Integer getLastCheckResult() {
        return lastCheckResult;
    }

    public void setLastCheckResult(Integer lastCheckResult) {
        this.lastCheckResult = lastCheckResult;
    }

    /**
     * reading and digitalReading are separate stored values; neither is derived from or checked
     * against the other in this class.
     */
    public Long getReading() {
        return reading;
    }

    /**
     * Assigning a non-null list makes getCheckCustomerDevices return it directly, with no query
     * and no session needed. Assigning null makes the next get query again through the attached
     * session.
     */
    public void setCheckCustomerDevices(List<UserDevices> checkCustomerDevices) {
        this.checkCustomerDevices = checkCustomerDevices;
    }

    public void setReading(Long reading) {
        this.reading = reading;
    }

    public Long getDigitalReading() {
        return digitalReading;
    }

    public void setDigitalReading(Long digitalReading) {
        this.digitalReading = digitalReading;
    }

    public Long getRemainderGas() {
        return remainderGas;
    }

    public void setRemainderGas(Long remainderGas) {
        this.remainderGas = remainderGas;
    }

    public Long getRemainderAmount() {
        return remainderAmount;
    }

    public void setRemainderAmount(Long remainderAmount) {
        this.remainderAmount = remainderAmount;
    }

    public Integer getChecked() {
        return checked;
    }

    /**
     * Ignores null so the field keeps its previous value. For example, setChecked(1) followed by
     * setChecked(null) leaves checked at 1, and on a fresh object a null call keeps the default 0.
     */
    public void setChecked(Integer checked) {
        if( null != checked) {
            this.checked = checked;
        }
    }

    public Integer getAppointmentState() {
        return appointmentState;
    }

    public void setAppointmentState(Integer appointmentState) {
        this.appointmentState = appointmentState;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public Long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(Long openTime) {
        this.openTime = openTime;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSpecName() {
        return this.specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getThirdPartyAccountNo() {
        return this.thirdPartyAccountNo;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
    }

    /**
     * Returns the raw field, which can be null after the full constructor or setHasSaveData(null),
     * so unboxing the result can throw NullPointerException.
     */
    public Boolean getHasSaveData() {
        return hasSaveData;
    }

    public void setHasSaveData(Boolean hasSaveData) {
        this.hasSaveData = hasSaveData;
    }

    public Integer getNoVisitCount() {
        return noVisitCount;
    }

    public void setNoVisitCount(Integer noVisitCount) {
        this.noVisitCount = noVisitCount;
    }

    public Integer getCheckWays() {
        return checkWays;
    }

    public void setCheckWays(Integer checkWays) {
        this.checkWays = checkWays;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public Integer getExecuteState() {
        return executeState;
    }

    public void setExecuteState(Integer executeState) {
        this.executeState = executeState;
    }

    public Integer getTempVersion() {
        return tempVersion;
    }

    public void setTempVersion(Integer tempVersion) {
        this.tempVersion = tempVersion;
    }

    /**
     * To-many relationship, resolved on first access (and daoSession will be used).
     */
    public List<UserDevices> getCheckCustomerDevices() {
        // A cached list, whether loaded earlier or set through the setter, is returned at once;
        // only a null field triggers a database query.
        if (checkCustomerDevices == null) {
            // Reads the session field once into a local, so the null check and the query below use
            // the same session object.
            final DaoSession daoSession = this.daoSession;
            // No session means the object was never attached or was detached via
            // __setDaoSession(null); a lazy load is then impossible, so it fails loudly instead of
            // returning an empty list.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, keyed by this object's customerId. If customerId
            // changes after loading, the cached list still belongs to the old id until
            // resetCheckCustomerDevices is called.
            List<UserDevices> checkCustomerDevicesNew = daoSession.getUserDevicesDao()
                    ._queryCheckUserTable_CheckCustomerDevices(customerId);
            // Two threads may both query at the same time. The second null check inside the lock
            // keeps whichever list was stored first and discards the other result, so every caller
            // ends up sharing one list instance.
            synchronized (this) {
                if (checkCustomerDevices == null) {
                    checkCustomerDevices = checkCustomerDevicesNew;
                }
            }
        }
        // Later database changes are not reflected here until the list is reset, because the
        // cached list is returned as is.
        return checkCustomerDevices;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh
     * result.
     */
    public synchronized void resetCheckCustomerDevices() {
        // Clearing the cache forces the next getCheckCustomerDevices call to query again; this
        // requires an attached session at that point.
        checkCustomerDevices = null;
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CheckUserTableDao myDao;

    /**
     * Convenient call for delete. Entity must be attached to an entity context.
     */
    public void delete() {
        // myDao is only set by __setDaoSession, so update, delete and refresh all fail with
        // DaoException on an object built by a constructor or deserialized, until it is attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes the row for this entity through the DAO; the Java object itself stays usable
        // afterwards.
        myDao.delete(this);
    }

    /**
     * Convenient call for refresh. Entity must be attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this object's fields from the database through the DAO, overwriting any unsaved
        // in-memory changes.
        myDao.refresh(this);
    }

    /**
     * Convenient call for update. Entity must be attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values back through the DAO, so setters alone change nothing in
        // storage until this is called.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Both transient fields are set together. A null session clears myDao too, detaching the
        // object for lazy loads and active operations alike, while lists already cached stay
        // readable.
        this.daoSession = daoSession;
        // The DAO is always taken from the given session, so the session and DAO cannot refer to
        // different contexts.
        myDao = daoSession != null ? daoSession.getCheckUserTableDao() : null;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public Integer getBookSortIndex() {
        return bookSortIndex;
    }

    public void setBookSortIndex(Integer bookSortIndex) {
        this.bookSortIndex = bookSortIndex;
    }

    /**
     * Same field as getBlack; a null result means the blacklist value was never supplied.
     */
    public Boolean getIsBlack() {
        return isBlack;
    }

    /**
     * Same field as setBlack, so the two setters are interchangeable.
     */
    public void setIsBlack(Boolean isBlack) {
        this.isBlack = isBlack;
    }

    /**
     * To-many relationship, resolved on first access (and daoSession will be used).
     */
    public List<AccountContactsInfo> getAccountContacts() {
        // Follows the same lazy pattern as getCheckCustomerDevices: a null cache means query, a
        // non-null cache is returned directly.
        if (accountContacts == null) {
            final DaoSession daoSession = this.daoSession;
            // The list has no setter in this class, so an unattached object has no way to obtain
            // its contacts and always fails here.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query is keyed by the current customerId and runs outside the lock, so
            // concurrent first calls may each query the database.
            List<AccountContactsInfo> accountContactsNew = daoSession.getAccountContactsInfoDao()
                    ._queryCheckUserTable_AccountContacts(customerId);
            // The repeated null check keeps the first stored result, so every caller sees the same
            // list object.
            synchronized (this) {
                if (accountContacts == null) {
                    accountContacts = accountContactsNew;
                }
            }
        }
        return accountContacts;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh
     * result.
     */
    public synchronized void resetAccountContacts() {
        // After reset, the next getAccountContacts call needs an attached session, or it throws
        // DaoException.
        accountContacts = null;
    }

    public Boolean getTimeoutReminder() {
        return timeoutReminder;
    }

    public void setTimeoutReminder(Boolean timeoutReminder) {
        this.timeoutReminder = timeoutReminder;
    }

    /**
     * planDay and planDayTime are separate fields; setting one never updates the other, so callers
     * must keep the text date and the timestamp in step themselves.
     */
    public String getPlanDay() {
        return planDay;
    }

    public void setPlanDay(String planDay) {
        this.planDay = planDay;
    }

    /**
     * The value is returned exactly as stored; no range format is parsed or checked here.
     */
    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public Long getPlanDayTime() {
        return planDayTime;
    }

    public void setPlanDayTime(Long planDayTime) {
        this.planDayTime = planDayTime;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }
}
