/*
 * Holds one database session's data-access objects for 35 entity types and keeps a per-session
 * cache of loaded entities for each of them. The constructor takes a database, an identity-scope
 * kind and a map of table configurations keyed by DAO class. For each table it copies the
 * configuration, attaches a fresh identity scope to the copy, builds the matching DAO over that
 * copy and registers the DAO under its entity class, so the base session's generic insert, load
 * and query methods can dispatch by entity type. The copied configurations are the state this
 * session shares with its DAOs: clear() empties their scopes, and every DAO built here sees the
 * change. Callers reach a specific DAO through the getters, each of which returns the single
 * instance made in the constructor.
 */
package com.syrirel.gasmanager.dao.gen;

import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.apply.ProcessTable;
import com.syrirel.gasmanager.dao.table.check.AccountContactsInfo;
import com.syrirel.gasmanager.dao.table.check.CheckCustomerInfoTable;
import com.syrirel.gasmanager.dao.table.check.CheckCycleConfig;
import com.syrirel.gasmanager.dao.table.check.CheckExecuteConfig;
import com.syrirel.gasmanager.dao.table.check.CheckPeriodConfig;
import com.syrirel.gasmanager.dao.table.check.CheckResultCollect;
import com.syrirel.gasmanager.dao.table.check.CheckSafeContent;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.CheckVisitTypeConfig;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.ExceptionWatermark;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteProblemInfoTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteResultSolveTable;
import com.syrirel.gasmanager.dao.table.check.LocalPicInfo;
import com.syrirel.gasmanager.dao.table.check.LocationTable;
import com.syrirel.gasmanager.dao.table.check.PhotoWatermark;
import com.syrirel.gasmanager.dao.table.check.PrinterEntity;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.check.UploadWatermark;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.dao.table.record.SearchRecord;
import com.syrirel.gasmanager.dao.table.syconfig.AliOssConfig;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.message.entities.MessageBody;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.HandleWayInfo;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends greenDAO's AbstractDaoSession, which keeps the database handle and a map from entity
 * class to DAO. The registrations made in the constructor let inherited methods such as
 * insert(entity), load(Class, key), delete(entity) or queryBuilder(Class) pick the right DAO from
 * the object's class alone. Passing an entity class that was never registered here makes those
 * inherited calls throw instead of reaching a table.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each table's configuration, one per DAO. Each copy carries the
     * identity scope its DAO caches entities in, so holding the copies as fields is what lets
     * clear() reach every cache later. They are final and assigned only in the constructor.
     */
    private final DaoConfig processTableDaoConfig;
    private final DaoConfig searchRecordDaoConfig;
    private final DaoConfig aliOssConfigDaoConfig;
    private final DaoConfig userPermissionResDaoConfig;
    private final DaoConfig sessionUserDaoConfig;
    private final DaoConfig attachmentDaoConfig;
    private final DaoConfig checkUserTableDaoConfig;
    private final DaoConfig accountContactsInfoDaoConfig;
    private final DaoConfig waterPicConfigDaoConfig;
    private final DaoConfig problemDaoConfig;
    private final DaoConfig exceptionWatermarkDaoConfig;
    private final DaoConfig executeResultSolveTableDaoConfig;
    private final DaoConfig checkSafeContentDaoConfig;
    private final DaoConfig collectDaoConfig;
    private final DaoConfig checkCustomerInfoTableDaoConfig;
    private final DaoConfig localPicInfoDaoConfig;
    private final DaoConfig executePostTableDaoConfig;
    private final DaoConfig checkResultCollectDaoConfig;
    private final DaoConfig checkExecuteConfigDaoConfig;
    private final DaoConfig checkVisitTypeConfigDaoConfig;
    private final DaoConfig checkSettingsTableDaoConfig;
    private final DaoConfig checkPeriodConfigDaoConfig;
    private final DaoConfig checkCycleConfigDaoConfig;
    private final DaoConfig uploadWatermarkDaoConfig;
    private final DaoConfig photoWatermarkDaoConfig;
    private final DaoConfig executeProblemInfoTableDaoConfig;
    private final DaoConfig locationTableDaoConfig;
    private final DaoConfig printerEntityDaoConfig;
    private final DaoConfig customerInfoDaoConfig;
    private final DaoConfig readRecordEntityDaoConfig;
    private final DaoConfig customerReadListEntityDaoConfig;
    private final DaoConfig handleWayInfoDaoConfig;
    private final DaoConfig messageBodyDaoConfig;
    private final DaoConfig meterParameterDaoConfig;
    private final DaoConfig userDevicesDaoConfig;

    /**
     * One DAO per entity type, each built over the config copy of the same name and fixed for the
     * life of the session. The getters below hand out these exact instances and never create new
     * ones.
     */
    private final ProcessTableDao processTableDao;
    private final SearchRecordDao searchRecordDao;
    private final AliOssConfigDao aliOssConfigDao;
    private final UserPermissionResDao userPermissionResDao;
    private final SessionUserDao sessionUserDao;
    private final AttachmentDao attachmentDao;
    private final CheckUserTableDao checkUserTableDao;
    private final AccountContactsInfoDao accountContactsInfoDao;
    private final WaterPicConfigDao waterPicConfigDao;
    private final ProblemDao problemDao;
    private final ExceptionWatermarkDao exceptionWatermarkDao;
    private final ExecuteResultSolveTableDao executeResultSolveTableDao;
    private final CheckSafeContentDao checkSafeContentDao;
    private final CollectDao collectDao;
    private final CheckCustomerInfoTableDao checkCustomerInfoTableDao;
    private final LocalPicInfoDao localPicInfoDao;
    private final ExecutePostTableDao executePostTableDao;
    private final CheckResultCollectDao checkResultCollectDao;
    private final CheckExecuteConfigDao checkExecuteConfigDao;
    private final CheckVisitTypeConfigDao checkVisitTypeConfigDao;
    private final CheckSettingsTableDao checkSettingsTableDao;
    private final CheckPeriodConfigDao checkPeriodConfigDao;
    private final CheckCycleConfigDao checkCycleConfigDao;
    private final UploadWatermarkDao uploadWatermarkDao;
    private final PhotoWatermarkDao photoWatermarkDao;
    private final ExecuteProblemInfoTableDao executeProblemInfoTableDao;
    private final LocationTableDao locationTableDao;
    private final PrinterEntityDao printerEntityDao;
    private final CustomerInfoDao customerInfoDao;
    private final ReadRecordEntityDao readRecordEntityDao;
    private final CustomerReadListEntityDao customerReadListEntityDao;
    private final HandleWayInfoDao handleWayInfoDao;
    private final MessageBodyDao messageBodyDao;
    private final MeterParameterDao meterParameterDao;
    private final UserDevicesDao userDevicesDao;

    /**
     * Every one of the 35 DAO classes must have an entry in daoConfigMap. A missing key makes
     * get() return null, and the following clone() then throws NullPointerException, so the
     * session cannot be built. The same type value is applied to every table, so either all tables
     * in this session cache entities or none do.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session, which holds it for getDatabase() and for
        // transaction helpers such as runInTx and callInTx. The DAOs take their database from
        // their config copies rather than from here.
        super(db);

        // The shared configuration is cloned before it is changed because the identity scope is
        // stored on the config object. Scoping the map's entry directly would let every session
        // built from the same map share one entity cache. The clone keeps the table's column and
        // key metadata and gets its own scope on the next line.
        processTableDaoConfig = daoConfigMap.get(ProcessTableDao.class).clone();
        // With IdentityScopeType.None no cache is attached and the copy's scope stays null. With
        // Session a fresh scope is created, keyed by long when the table's primary key is numeric
        // and by object otherwise. Example: two loads of the same row through this DAO return one
        // shared instance under Session, but two separate objects under None.
        processTableDaoConfig.initIdentityScope(type);

        // Each remaining table repeats the same clone-then-scope pair. A new entity type needs its
        // own config field, both lines here, a DAO construction, a registerDao call, a clear()
        // line and a getter; any of these left out excludes that table from the session's caching
        // or dispatch.
        searchRecordDaoConfig = daoConfigMap.get(SearchRecordDao.class).clone();
        searchRecordDaoConfig.initIdentityScope(type);

        aliOssConfigDaoConfig = daoConfigMap.get(AliOssConfigDao.class).clone();
        aliOssConfigDaoConfig.initIdentityScope(type);

        userPermissionResDaoConfig = daoConfigMap.get(UserPermissionResDao.class).clone();
        userPermissionResDaoConfig.initIdentityScope(type);

        sessionUserDaoConfig = daoConfigMap.get(SessionUserDao.class).clone();
        sessionUserDaoConfig.initIdentityScope(type);

        attachmentDaoConfig = daoConfigMap.get(AttachmentDao.class).clone();
        attachmentDaoConfig.initIdentityScope(type);

        checkUserTableDaoConfig = daoConfigMap.get(CheckUserTableDao.class).clone();
        checkUserTableDaoConfig.initIdentityScope(type);

        accountContactsInfoDaoConfig = daoConfigMap.get(AccountContactsInfoDao.class).clone();
        accountContactsInfoDaoConfig.initIdentityScope(type);

        waterPicConfigDaoConfig = daoConfigMap.get(WaterPicConfigDao.class).clone();
        waterPicConfigDaoConfig.initIdentityScope(type);

        problemDaoConfig = daoConfigMap.get(ProblemDao.class).clone();
        problemDaoConfig.initIdentityScope(type);

        exceptionWatermarkDaoConfig = daoConfigMap.get(ExceptionWatermarkDao.class).clone();
        exceptionWatermarkDaoConfig.initIdentityScope(type);

        executeResultSolveTableDaoConfig = daoConfigMap.get(ExecuteResultSolveTableDao.class).clone();
        executeResultSolveTableDaoConfig.initIdentityScope(type);

        checkSafeContentDaoConfig = daoConfigMap.get(CheckSafeContentDao.class).clone();
        checkSafeContentDaoConfig.initIdentityScope(type);

        collectDaoConfig = daoConfigMap.get(CollectDao.class).clone();
        collectDaoConfig.initIdentityScope(type);

        checkCustomerInfoTableDaoConfig = daoConfigMap.get(CheckCustomerInfoTableDao.class).clone();
        checkCustomerInfoTableDaoConfig.initIdentityScope(type);

        localPicInfoDaoConfig = daoConfigMap.get(LocalPicInfoDao.class).clone();
        localPicInfoDaoConfig.initIdentityScope(type);

        executePostTableDaoConfig = daoConfigMap.get(ExecutePostTableDao.class).clone();
        executePostTableDaoConfig.initIdentityScope(type);

        checkResultCollectDaoConfig = daoConfigMap.get(CheckResultCollectDao.class).clone();
        checkResultCollectDaoConfig.initIdentityScope(type);

        checkExecuteConfigDaoConfig = daoConfigMap.get(CheckExecuteConfigDao.class).clone();
        checkExecuteConfigDaoConfig.initIdentityScope(type);

        checkVisitTypeConfigDaoConfig = daoConfigMap.get(CheckVisitTypeConfigDao.class).clone();
        checkVisitTypeConfigDaoConfig.initIdentityScope(type);

        checkSettingsTableDaoConfig = daoConfigMap.get(CheckSettingsTableDao.class).clone();
        checkSettingsTableDaoConfig.initIdentityScope(type);

        checkPeriodConfigDaoConfig = daoConfigMap.get(CheckPeriodConfigDao.class).clone();
        checkPeriodConfigDaoConfig.initIdentityScope(type);

        checkCycleConfigDaoConfig = daoConfigMap.get(CheckCycleConfigDao.class).clone();
        checkCycleConfigDaoConfig.initIdentityScope(type);

        uploadWatermarkDaoConfig = daoConfigMap.get(UploadWatermarkDao.class).clone();
        uploadWatermarkDaoConfig.initIdentityScope(type);

        photoWatermarkDaoConfig = daoConfigMap.get(PhotoWatermarkDao.class).clone();
        photoWatermarkDaoConfig.initIdentityScope(type);

        executeProblemInfoTableDaoConfig = daoConfigMap.get(ExecuteProblemInfoTableDao.class).clone();
        executeProblemInfoTableDaoConfig.initIdentityScope(type);

        locationTableDaoConfig = daoConfigMap.get(LocationTableDao.class).clone();
        locationTableDaoConfig.initIdentityScope(type);

        printerEntityDaoConfig = daoConfigMap.get(PrinterEntityDao.class).clone();
        printerEntityDaoConfig.initIdentityScope(type);

        customerInfoDaoConfig = daoConfigMap.get(CustomerInfoDao.class).clone();
        customerInfoDaoConfig.initIdentityScope(type);

        readRecordEntityDaoConfig = daoConfigMap.get(ReadRecordEntityDao.class).clone();
        readRecordEntityDaoConfig.initIdentityScope(type);

        customerReadListEntityDaoConfig = daoConfigMap.get(CustomerReadListEntityDao.class).clone();
        customerReadListEntityDaoConfig.initIdentityScope(type);

        handleWayInfoDaoConfig = daoConfigMap.get(HandleWayInfoDao.class).clone();
        handleWayInfoDaoConfig.initIdentityScope(type);

        messageBodyDaoConfig = daoConfigMap.get(MessageBodyDao.class).clone();
        messageBodyDaoConfig.initIdentityScope(type);

        meterParameterDaoConfig = daoConfigMap.get(MeterParameterDao.class).clone();
        meterParameterDaoConfig.initIdentityScope(type);

        userDevicesDaoConfig = daoConfigMap.get(UserDevicesDao.class).clone();
        userDevicesDaoConfig.initIdentityScope(type);

        // DAOs are constructed only after every config has its scope, because a DAO takes its
        // identity scope, statements and database from the config when it is built. Creating one
        // before initIdentityScope would leave it with no cache even in Session mode. Passing this
        // makes the session the DAO's owning session.
        processTableDao = new ProcessTableDao(processTableDaoConfig, this);
        searchRecordDao = new SearchRecordDao(searchRecordDaoConfig, this);
        aliOssConfigDao = new AliOssConfigDao(aliOssConfigDaoConfig, this);
        userPermissionResDao = new UserPermissionResDao(userPermissionResDaoConfig, this);
        sessionUserDao = new SessionUserDao(sessionUserDaoConfig, this);
        attachmentDao = new AttachmentDao(attachmentDaoConfig, this);
        checkUserTableDao = new CheckUserTableDao(checkUserTableDaoConfig, this);
        accountContactsInfoDao = new AccountContactsInfoDao(accountContactsInfoDaoConfig, this);
        waterPicConfigDao = new WaterPicConfigDao(waterPicConfigDaoConfig, this);
        problemDao = new ProblemDao(problemDaoConfig, this);
        exceptionWatermarkDao = new ExceptionWatermarkDao(exceptionWatermarkDaoConfig, this);
        executeResultSolveTableDao = new ExecuteResultSolveTableDao(executeResultSolveTableDaoConfig, this);
        checkSafeContentDao = new CheckSafeContentDao(checkSafeContentDaoConfig, this);
        collectDao = new CollectDao(collectDaoConfig, this);
        checkCustomerInfoTableDao = new CheckCustomerInfoTableDao(checkCustomerInfoTableDaoConfig, this);
        localPicInfoDao = new LocalPicInfoDao(localPicInfoDaoConfig, this);
        executePostTableDao = new ExecutePostTableDao(executePostTableDaoConfig, this);
        checkResultCollectDao = new CheckResultCollectDao(checkResultCollectDaoConfig, this);
        checkExecuteConfigDao = new CheckExecuteConfigDao(checkExecuteConfigDaoConfig, this);
        checkVisitTypeConfigDao = new CheckVisitTypeConfigDao(checkVisitTypeConfigDaoConfig, this);
        checkSettingsTableDao = new CheckSettingsTableDao(checkSettingsTableDaoConfig, this);
        checkPeriodConfigDao = new CheckPeriodConfigDao(checkPeriodConfigDaoConfig, this);
        checkCycleConfigDao = new CheckCycleConfigDao(checkCycleConfigDaoConfig, this);
        uploadWatermarkDao = new UploadWatermarkDao(uploadWatermarkDaoConfig, this);
        photoWatermarkDao = new PhotoWatermarkDao(photoWatermarkDaoConfig, this);
        executeProblemInfoTableDao = new ExecuteProblemInfoTableDao(executeProblemInfoTableDaoConfig, this);
        locationTableDao = new LocationTableDao(locationTableDaoConfig, this);
        printerEntityDao = new PrinterEntityDao(printerEntityDaoConfig, this);
        customerInfoDao = new CustomerInfoDao(customerInfoDaoConfig, this);
        readRecordEntityDao = new ReadRecordEntityDao(readRecordEntityDaoConfig, this);
        customerReadListEntityDao = new CustomerReadListEntityDao(customerReadListEntityDaoConfig, this);
        handleWayInfoDao = new HandleWayInfoDao(handleWayInfoDaoConfig, this);
        messageBodyDao = new MessageBodyDao(messageBodyDaoConfig, this);
        meterParameterDao = new MeterParameterDao(meterParameterDaoConfig, this);
        userDevicesDao = new UserDevicesDao(userDevicesDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session. The class here must
        // be the entity that DAO reads and writes, because inherited generic calls choose the DAO
        // by the runtime class of the object passed in. Registering two DAOs under one class would
        // leave only the later one reachable this way.
        registerDao(ProcessTable.class, processTableDao);
        registerDao(SearchRecord.class, searchRecordDao);
        registerDao(AliOssConfig.class, aliOssConfigDao);
        registerDao(UserPermissionRes.class, userPermissionResDao);
        registerDao(SessionUser.class, sessionUserDao);
        registerDao(Attachment.class, attachmentDao);
        registerDao(CheckUserTable.class, checkUserTableDao);
        registerDao(AccountContactsInfo.class, accountContactsInfoDao);
        registerDao(WaterPicConfig.class, waterPicConfigDao);
        registerDao(Problem.class, problemDao);
        registerDao(ExceptionWatermark.class, exceptionWatermarkDao);
        registerDao(ExecuteResultSolveTable.class, executeResultSolveTableDao);
        registerDao(CheckSafeContent.class, checkSafeContentDao);
        registerDao(Collect.class, collectDao);
        registerDao(CheckCustomerInfoTable.class, checkCustomerInfoTableDao);
        registerDao(LocalPicInfo.class, localPicInfoDao);
        registerDao(ExecutePostTable.class, executePostTableDao);
        registerDao(CheckResultCollect.class, checkResultCollectDao);
        registerDao(CheckExecuteConfig.class, checkExecuteConfigDao);
        registerDao(CheckVisitTypeConfig.class, checkVisitTypeConfigDao);
        registerDao(CheckSettingsTable.class, checkSettingsTableDao);
        registerDao(CheckPeriodConfig.class, checkPeriodConfigDao);
        registerDao(CheckCycleConfig.class, checkCycleConfigDao);
        registerDao(UploadWatermark.class, uploadWatermarkDao);
        registerDao(PhotoWatermark.class, photoWatermarkDao);
        registerDao(ExecuteProblemInfoTable.class, executeProblemInfoTableDao);
        registerDao(LocationTable.class, locationTableDao);
        registerDao(PrinterEntity.class, printerEntityDao);
        registerDao(CustomerInfo.class, customerInfoDao);
        registerDao(ReadRecordEntity.class, readRecordEntityDao);
        registerDao(CustomerReadListEntity.class, customerReadListEntityDao);
        registerDao(HandleWayInfo.class, handleWayInfoDao);
        registerDao(MessageBody.class, messageBodyDao);
        registerDao(MeterParameter.class, meterParameterDao);
        // Once this last registration runs, the base session's getAllDaos() reports all 35 DAOs,
        // and generic calls work for every entity class listed above.
        registerDao(UserDevices.class, userDevicesDao);
    }
    
    /**
     * Empties the identity scope of every table in this session, so later loads build fresh
     * objects from the current database rows instead of returning cached instances. The database
     * is not changed, and objects already handed to callers keep their field values. When the
     * session was built with IdentityScopeType.None the scopes are null and each call here does
     * nothing. Example: load the row with key 5, change it through raw SQL, then load it again.
     * Without clear() the second load returns the first cached object; after clear() it reflects
     * the updated row.
     */
    public void clear() {
        // The order of these calls does not matter, because each scope belongs to one table's
        // config copy and clearing one leaves the others untouched.
        processTableDaoConfig.clearIdentityScope();
        searchRecordDaoConfig.clearIdentityScope();
        aliOssConfigDaoConfig.clearIdentityScope();
        userPermissionResDaoConfig.clearIdentityScope();
        sessionUserDaoConfig.clearIdentityScope();
        attachmentDaoConfig.clearIdentityScope();
        checkUserTableDaoConfig.clearIdentityScope();
        accountContactsInfoDaoConfig.clearIdentityScope();
        waterPicConfigDaoConfig.clearIdentityScope();
        problemDaoConfig.clearIdentityScope();
        exceptionWatermarkDaoConfig.clearIdentityScope();
        executeResultSolveTableDaoConfig.clearIdentityScope();
        checkSafeContentDaoConfig.clearIdentityScope();
        collectDaoConfig.clearIdentityScope();
        checkCustomerInfoTableDaoConfig.clearIdentityScope();
        localPicInfoDaoConfig.clearIdentityScope();
        executePostTableDaoConfig.clearIdentityScope();
        checkResultCollectDaoConfig.clearIdentityScope();
        checkExecuteConfigDaoConfig.clearIdentityScope();
        checkVisitTypeConfigDaoConfig.clearIdentityScope();
        checkSettingsTableDaoConfig.clearIdentityScope();
        checkPeriodConfigDaoConfig.clearIdentityScope();
        checkCycleConfigDaoConfig.clearIdentityScope();
        uploadWatermarkDaoConfig.clearIdentityScope();
        photoWatermarkDaoConfig.clearIdentityScope();
        executeProblemInfoTableDaoConfig.clearIdentityScope();
        locationTableDaoConfig.clearIdentityScope();
        printerEntityDaoConfig.clearIdentityScope();
        customerInfoDaoConfig.clearIdentityScope();
        readRecordEntityDaoConfig.clearIdentityScope();
        customerReadListEntityDaoConfig.clearIdentityScope();
        handleWayInfoDaoConfig.clearIdentityScope();
        messageBodyDaoConfig.clearIdentityScope();
        meterParameterDaoConfig.clearIdentityScope();
        // A table left off this list keeps its cached entities across clear(), while every other
        // table is refreshed.
        userDevicesDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call for the life of this session. Entities read through
     * it are cached in this session's scope and are not shared with DAOs belonging to another
     * session.
     */
    public ProcessTableDao getProcessTableDao() {
        return processTableDao;
    }

    public SearchRecordDao getSearchRecordDao() {
        return searchRecordDao;
    }

    public AliOssConfigDao getAliOssConfigDao() {
        return aliOssConfigDao;
    }

    public UserPermissionResDao getUserPermissionResDao() {
        return userPermissionResDao;
    }

    public SessionUserDao getSessionUserDao() {
        return sessionUserDao;
    }

    public AttachmentDao getAttachmentDao() {
        return attachmentDao;
    }

    public CheckUserTableDao getCheckUserTableDao() {
        return checkUserTableDao;
    }

    public AccountContactsInfoDao getAccountContactsInfoDao() {
        return accountContactsInfoDao;
    }

    public WaterPicConfigDao getWaterPicConfigDao() {
        return waterPicConfigDao;
    }

    /**
     * Reaches the same single DAO that the base session finds when Problem objects are passed to
     * its generic methods, since both paths lead to the instance registered in the constructor.
     */
    public ProblemDao getProblemDao() {
        return problemDao;
    }

    public ExceptionWatermarkDao getExceptionWatermarkDao() {
        return exceptionWatermarkDao;
    }

    public ExecuteResultSolveTableDao getExecuteResultSolveTableDao() {
        return executeResultSolveTableDao;
    }

    public CheckSafeContentDao getCheckSafeContentDao() {
        return checkSafeContentDao;
    }

    public CollectDao getCollectDao() {
        return collectDao;
    }

    public CheckCustomerInfoTableDao getCheckCustomerInfoTableDao() {
        return checkCustomerInfoTableDao;
    }

    /**
     * Never returns null, because the field is final and is assigned from a constructor call
     * before the session constructor returns.
     */
    public LocalPicInfoDao getLocalPicInfoDao() {
        return localPicInfoDao;
    }

    public ExecutePostTableDao getExecutePostTableDao() {
        return executePostTableDao;
    }

    public CheckResultCollectDao getCheckResultCollectDao() {
        return checkResultCollectDao;
    }

    public CheckExecuteConfigDao getCheckExecuteConfigDao() {
        return checkExecuteConfigDao;
    }

    public CheckVisitTypeConfigDao getCheckVisitTypeConfigDao() {
        return checkVisitTypeConfigDao;
    }

    public CheckSettingsTableDao getCheckSettingsTableDao() {
        return checkSettingsTableDao;
    }

    public CheckPeriodConfigDao getCheckPeriodConfigDao() {
        return checkPeriodConfigDao;
    }

    public CheckCycleConfigDao getCheckCycleConfigDao() {
        return checkCycleConfigDao;
    }

    public UploadWatermarkDao getUploadWatermarkDao() {
        return uploadWatermarkDao;
    }

    public PhotoWatermarkDao getPhotoWatermarkDao() {
        return photoWatermarkDao;
    }

    public ExecuteProblemInfoTableDao getExecuteProblemInfoTableDao() {
        return executeProblemInfoTableDao;
    }

    public LocationTableDao getLocationTableDao() {
        return locationTableDao;
    }

    public PrinterEntityDao getPrinterEntityDao() {
        return printerEntityDao;
    }

    /**
     * A row already cached here is returned from the cache on later loads. A caller that needs to
     * see changes made to the database outside this DAO must call clear() on the session first.
     */
    public CustomerInfoDao getCustomerInfoDao() {
        return customerInfoDao;
    }

    public ReadRecordEntityDao getReadRecordEntityDao() {
        return readRecordEntityDao;
    }

    public CustomerReadListEntityDao getCustomerReadListEntityDao() {
        return customerReadListEntityDao;
    }

    public HandleWayInfoDao getHandleWayInfoDao() {
        return handleWayInfoDao;
    }

    public MessageBodyDao getMessageBodyDao() {
        return messageBodyDao;
    }

    public MeterParameterDao getMeterParameterDao() {
        return meterParameterDao;
    }

    /**
     * Like every accessor above, this returns the DAO whose cache lives in the matching config
     * copy, so its cached entities are emptied together with all the others when clear() runs.
     */
    public UserDevicesDao getUserDevicesDao() {
        return userDevicesDao;
    }

}
