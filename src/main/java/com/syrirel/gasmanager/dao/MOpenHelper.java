/*
 * Runs the schema steps greenDAO needs when an existing database file's version differs from the
 * generated schema version. Both directions pass each listed entity's DAO class to
 * MigrationHelper.migrate, one table at a time in a fixed order. An upgrade also drops and
 * recreates the Problem table when crossing version 27 and, for files older than 32, fills link
 * columns in the execute result and problem info tables from existing ids. DaoManager and
 * InternalDaoManager both open their files through this helper, so these steps apply to either
 * database.
 */
package com.syrirel.gasmanager.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syrirel.gasmanager.dao.gen.AliOssConfigDao;
import com.syrirel.gasmanager.dao.gen.AttachmentDao;
import com.syrirel.gasmanager.dao.gen.CheckCustomerInfoTableDao;
import com.syrirel.gasmanager.dao.gen.CheckCycleConfigDao;
import com.syrirel.gasmanager.dao.gen.CheckExecuteConfigDao;
import com.syrirel.gasmanager.dao.gen.CheckPeriodConfigDao;
import com.syrirel.gasmanager.dao.gen.CheckResultCollectDao;
import com.syrirel.gasmanager.dao.gen.CheckSafeContentDao;
import com.syrirel.gasmanager.dao.gen.CheckSettingsTableDao;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.gen.CheckVisitTypeConfigDao;
import com.syrirel.gasmanager.dao.gen.CollectDao;
import com.syrirel.gasmanager.dao.gen.CustomerInfoDao;
import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.dao.gen.DaoMaster;
import com.syrirel.gasmanager.dao.gen.ExceptionWatermarkDao;
import com.syrirel.gasmanager.dao.gen.ExecutePostTableDao;
import com.syrirel.gasmanager.dao.gen.ExecuteProblemInfoTableDao;
import com.syrirel.gasmanager.dao.gen.ExecuteResultSolveTableDao;
import com.syrirel.gasmanager.dao.gen.LocalPicInfoDao;
import com.syrirel.gasmanager.dao.gen.LocationTableDao;
import com.syrirel.gasmanager.dao.gen.MessageBodyDao;
import com.syrirel.gasmanager.dao.gen.MeterParameterDao;
import com.syrirel.gasmanager.dao.gen.PhotoWatermarkDao;
import com.syrirel.gasmanager.dao.gen.PrinterEntityDao;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.gen.ProcessTableDao;
import com.syrirel.gasmanager.dao.gen.ReadRecordEntityDao;
import com.syrirel.gasmanager.dao.gen.SearchRecordDao;
import com.syrirel.gasmanager.dao.gen.SessionUserDao;
import com.syrirel.gasmanager.dao.gen.UploadWatermarkDao;
import com.syrirel.gasmanager.dao.gen.UserDevicesDao;
import com.syrirel.gasmanager.dao.gen.UserPermissionResDao;
import com.syrirel.gasmanager.dao.gen.WaterPicConfigDao;
import com.syrirel.gasmanager.dao.table.check.ExecuteProblemInfoTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteResultSolveTable;
import com.syrirel.gasmanager.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 开启帮助类
 */

public class MOpenHelper extends DaoMaster.OpenHelper {

    private Context context;

    /**
     * Takes the database name or full path that is handed to greenDAO's open helper; both managers
     * use this two-argument form.
     */
    public MOpenHelper(Context context, String name) {
        super(context, name);
        this.context = context;
    }

    public MOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.context = context;
    }

    /**
     * Android calls this when the file's version is higher than the code's. Unlike onUpgrade it
     * has no version branches: it wraps the raw SQLiteDatabase in greenDAO's Database interface
     * and migrates every listed table in the same order, including Problem, so no table is dropped
     * here.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.i(String.format("onUpgrade: %1$s -> %2$s", oldVersion, newVersion));
        Database realDb = wrap(db);
        MigrationHelper.migrate(realDb, SearchRecordDao.class);
        MigrationHelper.migrate(realDb, ProcessTableDao.class);
        MigrationHelper.migrate(realDb, SessionUserDao.class);
        MigrationHelper.migrate(realDb, UserPermissionResDao.class);
        MigrationHelper.migrate(realDb, MessageBodyDao.class);
        MigrationHelper.migrate(realDb, ProblemDao.class);
        MigrationHelper.migrate(realDb, CheckUserTableDao.class);
        MigrationHelper.migrate(realDb, AttachmentDao.class);
        MigrationHelper.migrate(realDb, ExecutePostTableDao.class);
        MigrationHelper.migrate(realDb, ExecuteProblemInfoTableDao.class);
        MigrationHelper.migrate(realDb, ExecuteResultSolveTableDao.class);
        MigrationHelper.migrate(realDb, CheckCustomerInfoTableDao.class);
        MigrationHelper.migrate(realDb, CustomerReadListEntityDao.class);
        MigrationHelper.migrate(realDb, ReadRecordEntityDao.class);
        MigrationHelper.migrate(realDb, CustomerInfoDao.class);
        MigrationHelper.migrate(realDb, UserDevicesDao.class);
        MigrationHelper.migrate(realDb, MeterParameterDao.class);
        MigrationHelper.migrate(realDb, CheckCycleConfigDao.class);
        MigrationHelper.migrate(realDb, CheckSettingsTableDao.class);
        MigrationHelper.migrate(realDb, PrinterEntityDao.class);
        MigrationHelper.migrate(realDb, CheckExecuteConfigDao.class);
        MigrationHelper.migrate(realDb, CheckVisitTypeConfigDao.class);
        MigrationHelper.migrate(realDb, CheckPeriodConfigDao.class);
        MigrationHelper.migrate(realDb, CollectDao.class);
        MigrationHelper.migrate(realDb, CheckSafeContentDao.class);
        MigrationHelper.migrate(realDb, CheckResultCollectDao.class);
        MigrationHelper.migrate(realDb, LocationTableDao.class);
        MigrationHelper.migrate(realDb, LocalPicInfoDao.class);
        MigrationHelper.migrate(realDb, WaterPicConfigDao.class);
        MigrationHelper.migrate(realDb, ExceptionWatermarkDao.class);
        MigrationHelper.migrate(realDb, PhotoWatermarkDao.class);
        MigrationHelper.migrate(realDb, UploadWatermarkDao.class);
        MigrationHelper.migrate(realDb, AliOssConfigDao.class);
    }

    /**
     * Called with greenDAO's Database wrapper when the stored version is lower than the schema
     * version. The two version-dependent blocks sit after the migrations of the tables they touch.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        LogUtil.i(String.format("onUpgrade: %1$s -> %2$s", oldVersion, newVersion));

        // Nothing to migrate when both versions match; the log line above still records the call.
        if (oldVersion == newVersion) {
            return;
        }

        // Each table is migrated by its own call; a DAO not listed here is not passed to
        // MigrationHelper.
        MigrationHelper.migrate(db, SearchRecordDao.class);
        MigrationHelper.migrate(db, ProcessTableDao.class);
        MigrationHelper.migrate(db, SessionUserDao.class);
        MigrationHelper.migrate(db, UserPermissionResDao.class);
        MigrationHelper.migrate(db, MessageBodyDao.class);

        // 升级到27及以上时重新创建 Problem 表
        if (oldVersion < 27 && newVersion >= 27) {
            // dropTable
            MigrationHelper.dropTable(db, true, ProblemDao.class);

            // create
            MigrationHelper.createTable(db, false, ProblemDao.class);
        } else {
            // Reached when the upgrade does not cross 27, e.g. 25 to 26 or 28 to 30, so Problem is
            // migrated like the rest; crossing it, e.g. 26 to 27, drops and recreates the table
            // instead, without migrating it.
            MigrationHelper.migrate(db, ProblemDao.class);
        }
        MigrationHelper.migrate(db, CheckUserTableDao.class);
        MigrationHelper.migrate(db, AttachmentDao.class);
        MigrationHelper.migrate(db, ExecutePostTableDao.class);
        MigrationHelper.migrate(db, ExecuteProblemInfoTableDao.class);
        MigrationHelper.migrate(db, ExecuteResultSolveTableDao.class);

        // Files older than 32 need the link columns filled. This runs after both tables were
        // migrated above, so the DAOs built here on the raw db see the current columns; they are
        // built directly from a DaoConfig because the managers create their DaoMaster and session
        // only after getWritableDb returns.
        if (oldVersion < 32) {
            ExecuteResultSolveTableDao resultSolveTableDao = new ExecuteResultSolveTableDao(new DaoConfig(db, ExecuteResultSolveTableDao.class));
            ExecuteProblemInfoTableDao problemInfoTableDao = new ExecuteProblemInfoTableDao(new DaoConfig(db, ExecuteProblemInfoTableDao.class));
            List<ExecuteResultSolveTable> resultSolves = resultSolveTableDao.loadAll();

            if (resultSolves != null && !resultSolves.isEmpty()) {
                List<ExecuteProblemInfoTable> problemInfos = new ArrayList<>();
                for (ExecuteResultSolveTable resultSolve : resultSolves) {
                    // Each result solve row's own id becomes its checkFirstProblemId, and problem
                    // info rows whose ProblemId equals that id are treated as its children.
                    // Example: a row with id 5 and checkId 9 matches info rows with ids 11 and 12;
                    // they get checkProblemId 11 and 12 and checkId 9.
                    resultSolve.setCheckFirstProblemId(resultSolve.getId());
                    List<ExecuteProblemInfoTable> infoTables = problemInfoTableDao.queryBuilder().where(ExecuteProblemInfoTableDao.Properties.ProblemId.eq(resultSolve.getCheckFirstProblemId())).list();
                    if (infoTables != null && !infoTables.isEmpty()) {
                        for (ExecuteProblemInfoTable infoTable : infoTables) {
                            infoTable.setCheckProblemId(infoTable.getId());
                            infoTable.setCheckId(resultSolve.getCheckId());
                        }

                        // Children are gathered across all result solve rows so each table is
                        // written in a single batch after the loop.
                        problemInfos.addAll(infoTables);
                    }
                }
                // insertOrReplace writes each loaded row back under its existing key, updating it
                // in place; each list is saved in its own transaction, and when no result solve
                // rows exist nothing is written.
                resultSolveTableDao.insertOrReplaceInTx(resultSolves);
                problemInfoTableDao.insertOrReplaceInTx(problemInfos);
            }
        }

        // The remaining tables are migrated without version conditions, in the same order as
        // onDowngrade.
        MigrationHelper.migrate(db, CheckCustomerInfoTableDao.class);
        MigrationHelper.migrate(db, CustomerReadListEntityDao.class);
        MigrationHelper.migrate(db, ReadRecordEntityDao.class);
        MigrationHelper.migrate(db, CustomerInfoDao.class);
        MigrationHelper.migrate(db, UserDevicesDao.class);
        MigrationHelper.migrate(db, MeterParameterDao.class);
        MigrationHelper.migrate(db, CheckCycleConfigDao.class);
        MigrationHelper.migrate(db, CheckSettingsTableDao.class);
        MigrationHelper.migrate(db, PrinterEntityDao.class);
        MigrationHelper.migrate(db, CheckExecuteConfigDao.class);
        MigrationHelper.migrate(db, CheckVisitTypeConfigDao.class);
        MigrationHelper.migrate(db, CheckPeriodConfigDao.class);
        MigrationHelper.migrate(db, CollectDao.class);
        MigrationHelper.migrate(db, CheckSafeContentDao.class);
        MigrationHelper.migrate(db, CheckResultCollectDao.class);
        MigrationHelper.migrate(db, LocationTableDao.class);
        MigrationHelper.migrate(db, LocalPicInfoDao.class);
        MigrationHelper.migrate(db, WaterPicConfigDao.class);
        MigrationHelper.migrate(db, ExceptionWatermarkDao.class);
        MigrationHelper.migrate(db, PhotoWatermarkDao.class);
        MigrationHelper.migrate(db, UploadWatermarkDao.class);
        MigrationHelper.migrate(db, AliOssConfigDao.class);
    }


}
