/*
 * Represents one check record for a customer as a greenDAO entity: customer and meter details,
 * readings, location, result and satisfaction codes, and several related lists of attachments,
 * devices, solve-mode rows and collected results. Scalar fields are filled through the long
 * constructor or the setters and are read back unchanged. Each related list can be set directly,
 * or it is loaded lazily on first get by querying the matching DAO with customerId as the key;
 * that load needs the entity to be attached through __setDaoSession. A loaded list stays cached
 * until its reset method clears it, and delete, refresh and update forward to the entity's own
 * DAO.
 */
package com.syrirel.gasmanager.dao.table.check;

import android.graphics.Bitmap;

import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ExecutePostTableDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class ExecutePostTable implements Serializable {


    /**
     * Fixed value for Java serialization; changing it makes previously serialized instances fail
     * to deserialize into this class.
     */
    private static final long serialVersionUID = 2765937097981732347L;

    /**
     * Every lazy relation getter in this class passes this value as its query key. Changing it
     * after a list has been cached does not reload that list; call the matching reset method
     * first.
     */
    private Long customerId;//用户id

    private Long checkUserId;

    private Long checkTime;

    private Long costTime;//回访耗费时间

    private Long fristTime;//回访首次打开时间

    private String accountCode;//燃气账号

    private String thirdPartyAccountNo;//第三方平台账号

    private String customerName;//用户名称

    private String address;//地址名称

    private String customerMobile;//手机号

    private Long openTime;

    private String brandName;//品牌名称

    private String categoryName;//品牌类别

    private String specName;//品牌规格

    private Integer direction;//买家顺向标示  1买家顺表；2买家逆表

    private Integer useGasType;//用售气类型

    private Integer checkResult;//审验结果

    private String remarks;//用户评价

    private String evaluationItem;//审验内容选项

    private Integer confirmWayItem;//确认方式

    private Integer satisfactionDegree;//满意度

    private String satisfactionRemarks;//满意度投诉原因

    private Long reading;//燃气表读数

    private Long digitalReading;//燃气表读数

    private Long remainderGas;//剩气量

    private Long remainderAmount;//剩气金额

    private String lng;//经度

    private String lat;//纬度

    private String uploadAddress;//上传地址标示

    private Integer mode;//更改模式

    private String problemDes;//问题备注

    private Boolean isAgreeSafeContent;//燃气安全整改后告知事项

    private String printQualifiedItemsStr;//打印字段返回对象的json对象

    private Integer checkType;//审验类型

    private Boolean isReset;//是否复位

    private String meterNo;//燃气表出厂编号

    private List<Long> checkNoDevices;//审验不合格的设备

    private List<CheckResultCollect> checkResultCollects;

    private List<Attachment> customerSignFiles;//审验前拍照

    private List<Attachment> checkProblemPhotoFiles;//审验问题拍照

    private List<Attachment> checkCollectPhotoFiles;//审验采集目标拍照

    private List<Attachment> checkPhotoSignFiles;//审验后拍照（签字拍照等）

    private List<Attachment> readingPhotoFiles;//燃气表读数拍照

    private List<ExecuteResultSolveTable> checkResultSolveModeDtos;//处理方式与措施

    private List<UserDevices> checkCustomerDevices;//审验设备

    /**
     * Transient, so Java serialization skips it and a deserialized copy holds null here; it is
     * also left out of the constructor and of toString.
     */
    private transient Bitmap signBitmap;

    /**
     * Not covered by the long constructor, so it stays null unless setExecuteState is called.
     */
    private Integer executeState;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient ExecutePostTableDao myDao;

    /**
     * A non-null list stored here is returned by getReadingPhotoFiles without any query; storing
     * null makes the next get query again.
     */
    public void setReadingPhotoFiles(List<Attachment> readingPhotoFiles) {
        this.readingPhotoFiles = readingPhotoFiles;
    }

    /**
     * Fills every scalar field plus checkNoDevices, in parameter order. It leaves the related
     * lists, signBitmap, executeState and the DAO references null, so each relation getter queries
     * on first access once the entity is attached.
     */
    public ExecutePostTable(Long customerId, Long checkUserId, Long checkTime,
                            Long costTime, Long fristTime,
                            String accountCode, String thirdPartyAccountNo, String customerName,
                            String address, String customerMobile,
                            Long openTime, String brandName, String categoryName,
                            String specName, Integer direction,
                            Integer useGasType, Integer checkResult, String remarks,
                            String evaluationItem, Integer confirmWayItem,
                            Integer satisfactionDegree, String satisfactionRemarks, Long reading,
                            Long digitalReading, Long remainderGas, Long remainderAmount,
                            String lng, String lat, String uploadAddress,
                            Integer mode, String problemDes, Boolean isAgreeSafeContent,
                            String printQualifiedItemsStr, Integer checkType, Boolean isReset,
                            String meterNo, List<Long> checkNoDevices) {
        this.customerId = customerId;
        this.checkUserId = checkUserId;
        this.checkTime = checkTime;
        this.costTime = costTime;
        this.fristTime = fristTime;
        this.accountCode = accountCode;
        this.thirdPartyAccountNo = thirdPartyAccountNo;
        this.customerName = customerName;
        this.address = address;
        this.customerMobile = customerMobile;
        this.openTime = openTime;
        this.brandName = brandName;
        this.categoryName = categoryName;
        this.specName = specName;
        this.direction = direction;
        this.useGasType = useGasType;
        this.checkResult = checkResult;
        this.remarks = remarks;
        this.evaluationItem = evaluationItem;
        this.confirmWayItem = confirmWayItem;
        this.satisfactionDegree = satisfactionDegree;
        this.satisfactionRemarks = satisfactionRemarks;
        this.reading = reading;
        this.digitalReading = digitalReading;
        this.remainderGas = remainderGas;
        this.remainderAmount = remainderAmount;
        this.lng = lng;
        this.lat = lat;
        this.uploadAddress = uploadAddress;
        this.mode = mode;
        this.problemDes = problemDes;
        this.isAgreeSafeContent = isAgreeSafeContent;
        this.printQualifiedItemsStr = printQualifiedItemsStr;
        this.checkType = checkType;
        this.isReset = isReset;
        this.meterNo = meterNo;
        this.checkNoDevices = checkNoDevices;
    }

    /**
     * Leaves every field null; the object is built up through setters, and the relation getters
     * throw DaoException until a session is attached.
     */
    public ExecutePostTable() {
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

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Setting a list here bypasses the lazy query in getCustomerSignFiles: the stored list is
     * returned as is until resetCustomerSignFiles clears it.
     */
    public void setCustomerSignFiles(List<Attachment> customerSignFiles) {
        this.customerSignFiles = customerSignFiles;
    }

    public void setCheckPhotoSignFiles(List<Attachment> checkPhotoSignFiles) {
        this.checkPhotoSignFiles = checkPhotoSignFiles;
    }

    public void setCheckResultSolveModeDtos(List<ExecuteResultSolveTable> checkResultSolveModeDtos) {
        this.checkResultSolveModeDtos = checkResultSolveModeDtos;
    }

    /**
     * Same bypass as the other relation setters: a non-null list here means
     * getCheckCustomerDevices never queries UserDevicesDao.
     */
    public void setCheckCustomerDevices(List<UserDevices> checkCustomerDevices) {
        this.checkCustomerDevices = checkCustomerDevices;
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

    public Long getCheckTime() {
        return this.checkTime;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public Integer getCheckResult() {
        return this.checkResult;
    }

    public void setCheckResult(Integer checkResult) {
        this.checkResult = checkResult;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getSatisfactionDegree() {
        return this.satisfactionDegree;
    }

    public void setSatisfactionDegree(Integer satisfactionDegree) {
        this.satisfactionDegree = satisfactionDegree;
    }

    public String getSatisfactionRemarks() {
        return this.satisfactionRemarks;
    }

    public void setSatisfactionRemarks(String satisfactionRemarks) {
        this.satisfactionRemarks = satisfactionRemarks;
    }

    public Integer getMode() {
        return this.mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public String getProblemDes() {
        return this.problemDes;
    }

    public void setProblemDes(String problemDes) {
        this.problemDes = problemDes;
    }

    public Long getReading() {
        return this.reading;
    }

    public void setReading(Long reading) {
        this.reading = reading;
    }

    public Long getDigitalReading() {
        return this.digitalReading;
    }

    public void setDigitalReading(Long digitalReading) {
        this.digitalReading = digitalReading;
    }

    public Long getRemainderGas() {
        return this.remainderGas;
    }

    public void setRemainderGas(Long remainderGas) {
        this.remainderGas = remainderGas;
    }

    public Long getRemainderAmount() {
        return this.remainderAmount;
    }

    public void setRemainderAmount(Long remainderAmount) {
        this.remainderAmount = remainderAmount;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public Bitmap getSignBitmap() {
        return signBitmap;
    }

    public void setSignBitmap(Bitmap signBitmap) {
        this.signBitmap = signBitmap;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Attachment> getCustomerSignFiles() {

        // Fast path with no lock and no database access: once the field holds a list, whether
        // loaded or set, it is returned directly.
        if (customerSignFiles == null) {

            // Copies the session into a local so the null check and the query use the same
            // reference even if __setDaoSession runs on another thread in between.
            final DaoSession daoSession = this.daoSession;

            // Reached only when nothing is cached and no session is attached, for example on a
            // no-arg instance or after deserialization, which clears the transient session.
            if (daoSession == null) {

                throw new DaoException("Entity is detached from DAO context");

            }

            // The query runs outside the lock, so the database call does not block
            // resetCustomerSignFiles or the other synchronized reset methods on this object.
            List<Attachment> customerSignFilesNew = daoSession.getAttachmentDao()._queryExecutePostTable_CustomerSignFiles(customerId);

            synchronized (this) {

                // Second check under the lock: if another thread stored a list while this query
                // ran, that list is kept and this result is dropped, so all callers end up sharing
                // one instance.
                if (customerSignFiles == null) {

                    customerSignFiles = customerSignFilesNew;

                }

            }

        }

        return customerSignFiles;

    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCustomerSignFiles() {

        // Synchronized on the same monitor that guards the getter's store, so a reset cannot
        // interleave with the store. The next get re-queries, which throws if the entity is
        // detached by then.
        customerSignFiles = null;

    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Attachment> getCheckPhotoSignFiles() {

        if (checkPhotoSignFiles == null) {

            final DaoSession daoSession = this.daoSession;

            if (daoSession == null) {

                throw new DaoException("Entity is detached from DAO context");

            }

            // Same lazy load as getCustomerSignFiles, but through the AttachmentDao query for
            // sign-photo attachments keyed by customerId.
            List<Attachment> checkPhotoSignFilesNew = daoSession.getAttachmentDao()._queryExecutePostTable_CheckPhotoSignFiles(customerId);

            synchronized (this) {

                if (checkPhotoSignFiles == null) {

                    checkPhotoSignFiles = checkPhotoSignFilesNew;

                }

            }

        }

        return checkPhotoSignFiles;

    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCheckPhotoSignFiles() {

        checkPhotoSignFiles = null;

    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ExecuteResultSolveTable> getCheckResultSolveModeDtos() {

        if (checkResultSolveModeDtos == null) {

            final DaoSession daoSession = this.daoSession;

            if (daoSession == null) {

                throw new DaoException("Entity is detached from DAO context");

            }

            // Loads from ExecuteResultSolveTableDao rather than AttachmentDao; the locking and
            // caching follow the same double-checked pattern.
            List<ExecuteResultSolveTable> checkResultSolveModeDtosNew = daoSession.getExecuteResultSolveTableDao()._queryExecutePostTable_CheckResultSolveModeDtos(customerId);

            synchronized (this) {

                if (checkResultSolveModeDtos == null) {

                    checkResultSolveModeDtos = checkResultSolveModeDtosNew;

                }

            }

        }

        return checkResultSolveModeDtos;

    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCheckResultSolveModeDtos() {

        checkResultSolveModeDtos = null;

    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<UserDevices> getCheckCustomerDevices() {

        if (checkCustomerDevices == null) {

            final DaoSession daoSession = this.daoSession;

            if (daoSession == null) {

                throw new DaoException("Entity is detached from DAO context");

            }

            // Loads from UserDevicesDao with customerId as the key; a list stored through
            // setCheckCustomerDevices prevents this query from running.
            List<UserDevices> checkCustomerDevicesNew = daoSession.getUserDevicesDao()._queryExecutePostTable_CheckCustomerDevices(customerId);

            synchronized (this) {

                if (checkCustomerDevices == null) {

                    checkCustomerDevices = checkCustomerDevicesNew;

                }

            }

        }

        return checkCustomerDevices;

    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCheckCustomerDevices() {

        checkCustomerDevices = null;

    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {

        // myDao is null when no session was ever attached or when __setDaoSession was last called
        // with null.
        if (myDao == null) {

            throw new DaoException("Entity is detached from DAO context");

        }

        // Forwards to greenDAO's delete for this entity. The object itself stays usable, and its
        // cached lists are not cleared.
        myDao.delete(this);

    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {

        if (myDao == null) {

            throw new DaoException("Entity is detached from DAO context");

        }

        // Reloads this object's persisted properties from the database, overwriting any unsaved
        // changes made through setters.
        myDao.refresh(this);

    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {

        if (myDao == null) {

            throw new DaoException("Entity is detached from DAO context");

        }

        // Writes the current persisted property values back to the database; cached relation lists
        // are not written by this call.
        myDao.update(this);

    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {

        // Stores the session that the relation getters use to reach the related DAOs.
        this.daoSession = daoSession;

        // A null session clears myDao as well, so delete, refresh, update and any uncached
        // relation getter then throw DaoException.
        myDao = daoSession != null ? daoSession.getExecutePostTableDao() : null;

    }

    public void setCheckProblemPhotoFiles(List<Attachment> checkProblemPhotoFiles) {
        this.checkProblemPhotoFiles = checkProblemPhotoFiles;
    }

    public void setCheckCollectPhotoFiles(List<Attachment> checkCollectPhotoFiles) {
        this.checkCollectPhotoFiles = checkCollectPhotoFiles;
    }

    /**
     * Storing a list here means getCheckResultCollects returns it without querying
     * CheckResultCollectDao.
     */
    public void setCheckResultCollects(List<CheckResultCollect> checkResultCollects) {
        this.checkResultCollects = checkResultCollects;
    }

    @Override
    public String toString() {
        // Reads the relation fields directly rather than through their getters, so printing never
        // triggers a query and shows null for lists not yet loaded. Only a subset of fields is
        // included.
        return "ExecutePostTable{" +
                "customerId=" + customerId +
                ", checkUserId=" + checkUserId +
                ", checkTime=" + checkTime +
                ", accountCode='" + accountCode + '\'' +
                ", customerName='" + customerName + '\'' +
                ", address='" + address + '\'' +
                ", customerMobile='" + customerMobile + '\'' +
                ", checkResult=" + checkResult +
                ", remarks='" + remarks + '\'' +
                ", customerSignFiles=" + customerSignFiles +
                ", checkPhotoSignFiles=" + checkPhotoSignFiles +
                ", readingPhotoFiles=" + readingPhotoFiles +
                ", satisfactionDegree=" + satisfactionDegree +
                ", satisfactionRemarks='" + satisfactionRemarks + '\'' +
                ", checkResultSolveModeDtos=" + checkResultSolveModeDtos +
                ", checkCustomerDevices=" + checkCustomerDevices +
                ", reading=" + reading +
                ", digitalReading=" + digitalReading +
                ", remainderGas=" + remainderGas +
                ", remainderAmount=" + remainderAmount +
                ", mode=" + mode +
                '}';
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    public List<Attachment> getCheckProblemPhotoFiles() {
        if (checkProblemPhotoFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Lazy load through the AttachmentDao query for problem photos, keyed by customerId;
            // the caching and locking match the other relation getters.
            List<Attachment> checkProblemPhotoFilesNew = daoSession.getAttachmentDao()
                    ._queryExecutePostTable_CheckProblemPhotoFiles(customerId);
            synchronized (this) {
                if (checkProblemPhotoFiles == null) {
                    checkProblemPhotoFiles = checkProblemPhotoFilesNew;
                }
            }
        }
        return checkProblemPhotoFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh
     * result.
     */
    public synchronized void resetCheckProblemPhotoFiles() {
        checkProblemPhotoFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    public List<Attachment> getCheckCollectPhotoFiles() {
        if (checkCollectPhotoFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Lazy load through the AttachmentDao query for collect-target photos; a list set
            // through setCheckCollectPhotoFiles skips this query.
            List<Attachment> checkCollectPhotoFilesNew = daoSession.getAttachmentDao()
                    ._queryExecutePostTable_CheckCollectPhotoFiles(customerId);
            synchronized (this) {
                if (checkCollectPhotoFiles == null) {
                    checkCollectPhotoFiles = checkCollectPhotoFilesNew;
                }
            }
        }
        return checkCollectPhotoFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh
     * result.
     */
    public synchronized void resetCheckCollectPhotoFiles() {
        checkCollectPhotoFiles = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    public List<CheckResultCollect> getCheckResultCollects() {
        if (checkResultCollects == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Uses CheckResultCollectDao; the result is cached until resetCheckResultCollects sets
            // the field back to null.
            List<CheckResultCollect> checkResultCollectsNew = daoSession.getCheckResultCollectDao()
                    ._queryExecutePostTable_CheckResultCollects(customerId);
            synchronized (this) {
                if (checkResultCollects == null) {
                    checkResultCollects = checkResultCollectsNew;
                }
            }
        }
        return checkResultCollects;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh
     * result.
     */
    public synchronized void resetCheckResultCollects() {
        checkResultCollects = null;
    }

    /**
     * This accessor pair and getIsAgreeSafeContent/setIsAgreeSafeContent below all read and write
     * the same field, so a value set through one pair is visible through the other.
     */
    public Boolean isAgreeSafeContent() {
        return isAgreeSafeContent;
    }

    public void setAgreeSafeContent(Boolean agreeSafeContent) {
        isAgreeSafeContent = agreeSafeContent;
    }

    public Boolean getIsAgreeSafeContent() {
    return this.isAgreeSafeContent;
}

    public void setIsAgreeSafeContent(Boolean isAgreeSafeContent) {
        this.isAgreeSafeContent = isAgreeSafeContent;
    }

    public Long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(Long openTime) {
        this.openTime = openTime;
    }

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

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getThirdPartyAccountNo() {
        return thirdPartyAccountNo;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    /**
     * getReset/setReset and getIsReset/setIsReset below both operate on the single isReset field.
     */
    public Boolean getReset() {
        return isReset;
    }

    public void setReset(Boolean reset) {
        isReset = reset;
    }

    public Boolean getIsReset() {
        return isReset;
    }

    public void setIsReset(Boolean reset) {
        isReset = reset;
    }

    public Integer getExecuteState() {
        return executeState;
    }

    public void setExecuteState(Integer executeState) {
        this.executeState = executeState;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    /**
     * A plain list with no lazy loading: it comes only from the constructor or the setter and is
     * null otherwise.
     */
    public List<Long> getCheckNoDevices() {
        return checkNoDevices;
    }

    public void setCheckNoDevices(List<Long> checkNoDevices) {
        this.checkNoDevices = checkNoDevices;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    public List<Attachment> getReadingPhotoFiles() {
        // Same double-checked lazy load as the other relation getters, through the AttachmentDao
        // query for reading photos keyed by customerId.
        if (readingPhotoFiles == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<Attachment> readingPhotoFilesNew = daoSession.getAttachmentDao()
                    ._queryExecutePostTable_ReadingPhotoFiles(customerId);
            synchronized (this) {
                if (readingPhotoFiles == null) {
                    readingPhotoFiles = readingPhotoFilesNew;
                }
            }
        }
        return readingPhotoFiles;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh
     * result.
     */
    public synchronized void resetReadingPhotoFiles() {
        readingPhotoFiles = null;
    }

    public String getEvaluationItem() {
        return evaluationItem;
    }

    public void setEvaluationItem(String evaluationItem) {
        this.evaluationItem = evaluationItem;
    }

    public String getPrintQualifiedItemsStr() {
        return printQualifiedItemsStr;
    }

    public void setPrintQualifiedItemsStr(String printQualifiedItemsStr) {
        this.printQualifiedItemsStr = printQualifiedItemsStr;
    }

    public Integer getConfirmWayItem() {
        return confirmWayItem;
    }

    public void setConfirmWayItem(Integer confirmWayItem) {
        this.confirmWayItem = confirmWayItem;
    }

    /**
     * A plain stored value: nothing in this class computes it from fristTime, openTime or
     * checkTime.
     */
    public Long getCostTime() {
        return costTime;
    }

    public void setCostTime(Long costTime) {
        this.costTime = costTime;
    }

    public Long getFristTime() {
        return fristTime;
    }

    public void setFristTime(Long fristTime) {
        this.fristTime = fristTime;
    }
}
