/*
 * Keeps the full list of DAOs in this schema and the schema version 32. Its static helpers create
 * or drop every table in one fixed order. The constructor registers each DAO class so that
 * AbstractDaoMaster builds a DaoConfig for it, and newSession hands these configs to a DaoSession
 * that owns the DAO instances. OpenHelper ties the schema version to Android database opening and
 * creates all tables on first creation. A new entity must be added to createAllTables,
 * dropAllTables and the constructor, or it will be missing from one of these paths.
 */
package com.syrirel.gasmanager.dao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 32): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helper; a database file stored with a lower
     * version makes the helper's upgrade path run when it is opened.
     */
    public static final int SCHEMA_VERSION = 32;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Creates each table in turn. With ifNotExists false, any table that already exists makes
        // its CREATE fail and stops the tables listed after it.
        ProcessTableDao.createTable(db, ifNotExists);
        SearchRecordDao.createTable(db, ifNotExists);
        AliOssConfigDao.createTable(db, ifNotExists);
        UserPermissionResDao.createTable(db, ifNotExists);
        SessionUserDao.createTable(db, ifNotExists);
        AttachmentDao.createTable(db, ifNotExists);
        CheckUserTableDao.createTable(db, ifNotExists);
        AccountContactsInfoDao.createTable(db, ifNotExists);
        WaterPicConfigDao.createTable(db, ifNotExists);
        ProblemDao.createTable(db, ifNotExists);
        ExceptionWatermarkDao.createTable(db, ifNotExists);
        ExecuteResultSolveTableDao.createTable(db, ifNotExists);
        CheckSafeContentDao.createTable(db, ifNotExists);
        CollectDao.createTable(db, ifNotExists);
        CheckCustomerInfoTableDao.createTable(db, ifNotExists);
        LocalPicInfoDao.createTable(db, ifNotExists);
        ExecutePostTableDao.createTable(db, ifNotExists);
        CheckResultCollectDao.createTable(db, ifNotExists);
        CheckExecuteConfigDao.createTable(db, ifNotExists);
        CheckVisitTypeConfigDao.createTable(db, ifNotExists);
        CheckSettingsTableDao.createTable(db, ifNotExists);
        CheckPeriodConfigDao.createTable(db, ifNotExists);
        CheckCycleConfigDao.createTable(db, ifNotExists);
        UploadWatermarkDao.createTable(db, ifNotExists);
        PhotoWatermarkDao.createTable(db, ifNotExists);
        ExecuteProblemInfoTableDao.createTable(db, ifNotExists);
        LocationTableDao.createTable(db, ifNotExists);
        PrinterEntityDao.createTable(db, ifNotExists);
        CustomerInfoDao.createTable(db, ifNotExists);
        ReadRecordEntityDao.createTable(db, ifNotExists);
        CustomerReadListEntityDao.createTable(db, ifNotExists);
        HandleWayInfoDao.createTable(db, ifNotExists);
        MessageBodyDao.createTable(db, ifNotExists);
        MeterParameterDao.createTable(db, ifNotExists);
        UserDevicesDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Drops the same tables in the same order; with ifExists false a missing table throws and
        // the tables listed after it are not dropped.
        ProcessTableDao.dropTable(db, ifExists);
        SearchRecordDao.dropTable(db, ifExists);
        AliOssConfigDao.dropTable(db, ifExists);
        UserPermissionResDao.dropTable(db, ifExists);
        SessionUserDao.dropTable(db, ifExists);
        AttachmentDao.dropTable(db, ifExists);
        CheckUserTableDao.dropTable(db, ifExists);
        AccountContactsInfoDao.dropTable(db, ifExists);
        WaterPicConfigDao.dropTable(db, ifExists);
        ProblemDao.dropTable(db, ifExists);
        ExceptionWatermarkDao.dropTable(db, ifExists);
        ExecuteResultSolveTableDao.dropTable(db, ifExists);
        CheckSafeContentDao.dropTable(db, ifExists);
        CollectDao.dropTable(db, ifExists);
        CheckCustomerInfoTableDao.dropTable(db, ifExists);
        LocalPicInfoDao.dropTable(db, ifExists);
        ExecutePostTableDao.dropTable(db, ifExists);
        CheckResultCollectDao.dropTable(db, ifExists);
        CheckExecuteConfigDao.dropTable(db, ifExists);
        CheckVisitTypeConfigDao.dropTable(db, ifExists);
        CheckSettingsTableDao.dropTable(db, ifExists);
        CheckPeriodConfigDao.dropTable(db, ifExists);
        CheckCycleConfigDao.dropTable(db, ifExists);
        UploadWatermarkDao.dropTable(db, ifExists);
        PhotoWatermarkDao.dropTable(db, ifExists);
        ExecuteProblemInfoTableDao.dropTable(db, ifExists);
        LocationTableDao.dropTable(db, ifExists);
        PrinterEntityDao.dropTable(db, ifExists);
        CustomerInfoDao.dropTable(db, ifExists);
        ReadRecordEntityDao.dropTable(db, ifExists);
        CustomerReadListEntityDao.dropTable(db, ifExists);
        HandleWayInfoDao.dropTable(db, ifExists);
        MessageBodyDao.dropTable(db, ifExists);
        MeterParameterDao.dropTable(db, ifExists);
        UserDevicesDao.dropTable(db, ifExists);
    }

    /**
     * Wraps a raw SQLiteDatabase in StandardDatabase so both constructors share the Database-based
     * path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base constructor stores db and SCHEMA_VERSION before the registrations fill
        // daoConfigMap, which newSession reads afterwards.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ProcessTableDao.class);
        registerDaoClass(SearchRecordDao.class);
        registerDaoClass(AliOssConfigDao.class);
        registerDaoClass(UserPermissionResDao.class);
        registerDaoClass(SessionUserDao.class);
        registerDaoClass(AttachmentDao.class);
        registerDaoClass(CheckUserTableDao.class);
        registerDaoClass(AccountContactsInfoDao.class);
        registerDaoClass(WaterPicConfigDao.class);
        registerDaoClass(ProblemDao.class);
        registerDaoClass(ExceptionWatermarkDao.class);
        registerDaoClass(ExecuteResultSolveTableDao.class);
        registerDaoClass(CheckSafeContentDao.class);
        registerDaoClass(CollectDao.class);
        registerDaoClass(CheckCustomerInfoTableDao.class);
        registerDaoClass(LocalPicInfoDao.class);
        registerDaoClass(ExecutePostTableDao.class);
        registerDaoClass(CheckResultCollectDao.class);
        registerDaoClass(CheckExecuteConfigDao.class);
        registerDaoClass(CheckVisitTypeConfigDao.class);
        registerDaoClass(CheckSettingsTableDao.class);
        registerDaoClass(CheckPeriodConfigDao.class);
        registerDaoClass(CheckCycleConfigDao.class);
        registerDaoClass(UploadWatermarkDao.class);
        registerDaoClass(PhotoWatermarkDao.class);
        registerDaoClass(ExecuteProblemInfoTableDao.class);
        registerDaoClass(LocationTableDao.class);
        registerDaoClass(PrinterEntityDao.class);
        registerDaoClass(CustomerInfoDao.class);
        registerDaoClass(ReadRecordEntityDao.class);
        registerDaoClass(CustomerReadListEntityDao.class);
        registerDaoClass(HandleWayInfoDao.class);
        registerDaoClass(MessageBodyDao.class);
        registerDaoClass(MeterParameterDao.class);
        registerDaoClass(UserDevicesDao.class);
    }

    public DaoSession newSession() {
        // Uses IdentityScopeType.Session, so within one session, loading the same key again
        // returns the cached object instead of a new one.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope type; the same db and config map are shared by
        // every session created.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}; upgrades
     * are left to the subclass (MOpenHelper).
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Opens the named database at SCHEMA_VERSION, so the stored version is compared
            // against 32.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the database file is first created, so ifNotExists is false: no table
            // can exist yet.
            createAllTables(db, false);
        }
    }

}
