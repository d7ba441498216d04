/*
 * Downloads safety-check data from the server and mirrors it into local greenDAO tables before the
 * results reach the caller. Each method takes the Flowable from RetrofitService and attaches a map
 * or doOnNext step that writes the emitted data. The two user loaders merge each downloaded record
 * with the local row for the same customer and check user, tracking whether it holds a regular
 * task, a temporary task, or both. Most other loaders wipe and refill their tables, the problem
 * and collect loaders replace only the current user's shared rows, and getConfig passes through
 * without storing anything.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckCycleConfigDao;
import com.syrirel.gasmanager.dao.gen.CheckExecuteConfigDao;
import com.syrirel.gasmanager.dao.gen.CheckPeriodConfigDao;
import com.syrirel.gasmanager.dao.gen.CheckSafeContentDao;
import com.syrirel.gasmanager.dao.gen.CheckSettingsTableDao;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.gen.CheckVisitTypeConfigDao;
import com.syrirel.gasmanager.dao.gen.CollectDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ExceptionWatermarkDao;
import com.syrirel.gasmanager.dao.gen.MeterParameterDao;
import com.syrirel.gasmanager.dao.gen.PhotoWatermarkDao;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.gen.UploadWatermarkDao;
import com.syrirel.gasmanager.dao.gen.UserDevicesDao;
import com.syrirel.gasmanager.dao.gen.WaterPicConfigDao;
import com.syrirel.gasmanager.dao.table.check.CheckCycleConfig;
import com.syrirel.gasmanager.dao.table.check.CheckExecuteConfig;
import com.syrirel.gasmanager.dao.table.check.CheckPeriodConfig;
import com.syrirel.gasmanager.dao.table.check.CheckSafeContent;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.CheckVisitTypeConfig;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.ExceptionWatermark;
import com.syrirel.gasmanager.dao.table.check.PhotoWatermark;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.check.UploadWatermark;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterPost;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckUserWaysEnum;
import com.syrirel.gasmanager.modules.safecheck.entity.GetProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.CheckApplyParam;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.PreferenceUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no downloaded data in memory; every write happens inside the returned stream, once for
 * each result it emits.
 */
public class CheckModel implements CheckContract.Model {

    /**
     * Read only to reach the RetrofitService and DaoManager singletons; no other use is made of
     * it.
     */
    private Context mContext;
    /**
     * These DAO handles are filled once in the constructor from a single DaoSession and never
     * reassigned; the check-user DAO is not cached here and is looked up inside each user loader
     * instead.
     */
    private ProblemDao problemDao;
    private MeterParameterDao parameterDao;
    private CheckCycleConfigDao cycleConfigDao;
    private CheckSettingsTableDao settingsDao;
    private CheckExecuteConfigDao executeConfigDao;
    private CheckPeriodConfigDao periodConfigDao;
    private CheckVisitTypeConfigDao visitTypeConfigDao;
    private UserDevicesDao devicesDao;
    private CollectDao collectDao;
    private CheckSafeContentDao checkSafeContentDao;
    private WaterPicConfigDao waterPicConfigDao;
    private ExceptionWatermarkDao exceptionWatermarkDao;
    private PhotoWatermarkDao photoWatermarkDao;
    private UploadWatermarkDao uploadWatermarkDao;

    /**
     * Resolves every DAO eagerly, so constructing the model already requires DaoManager to be able
     * to open its session for this context.
     */
    public CheckModel(Context mContext) {
        this.mContext = mContext;
        DaoSession daoSession = DaoManager.getInstance(mContext).getDaoSession();
        this.problemDao = daoSession.getProblemDao();
        this.parameterDao = daoSession.getMeterParameterDao();
        this.cycleConfigDao = daoSession.getCheckCycleConfigDao();
        this.settingsDao = daoSession.getCheckSettingsTableDao();
        this.executeConfigDao = daoSession.getCheckExecuteConfigDao();
        this.periodConfigDao = daoSession.getCheckPeriodConfigDao();
        this.visitTypeConfigDao = daoSession.getCheckVisitTypeConfigDao();
        this.devicesDao = daoSession.getUserDevicesDao();
        this.collectDao = daoSession.getCollectDao();
        this.checkSafeContentDao = daoSession.getCheckSafeContentDao();
        this.waterPicConfigDao = daoSession.getWaterPicConfigDao();
        this.exceptionWatermarkDao = daoSession.getExceptionWatermarkDao();
        this.photoWatermarkDao = daoSession.getPhotoWatermarkDao();
        this.uploadWatermarkDao = daoSession.getUploadWatermarkDao();
    }

    /**
     * Fetches a page of regular-task users and, in a map step, merges each record into the local
     * CheckUserTable before passing the same result on, so subscribers see the mutated entities. A
     * record with flag 0 is either downgraded to temporary-only or deleted; flags 1 and 2 are
     * saved as regular, or as regular plus temporary when the local row already had a temporary
     * task; any other or null flag is neither saved nor deleted, though its devices are still
     * refreshed.
     */
    @Override
    public Flowable<ApiResult<ResponsePage<CheckUserTable>>> loadCheckUser(CheckApplyParam param) {

        // map returns the incoming result object itself, so the check-user id, check ways,
        // versions and plan timestamps set below are visible to whoever subscribes.
        return RetrofitService.getInstance(mContext)
                .loadCheckUser(param)
                .map(new Function<ApiResult<ResponsePage<CheckUserTable>>, ApiResult<ResponsePage<CheckUserTable>>>() {
                    @Override
                    public ApiResult<ResponsePage<CheckUserTable>> apply(ApiResult<ResponsePage<CheckUserTable>> pageApiResult) throws Exception {
                        //注意：这里不要操作任何ui相关的东西，错误会直接回调onError
                        if (pageApiResult.responseCode == ResultCode.SUCCESS) {
                            // The refresh time is stamped on any successful response, including
                            // one whose data turns out to be null just below.
                            PreferenceUtil.getInstance().setRefreshTime(System.currentTimeMillis());
                            if (pageApiResult.data == null)
                                return pageApiResult;
                            pageApiResult.data.getTotal();
                            List<CheckUserTable> records = pageApiResult.data.getData();
                            // A fresh DAO from the current session is used for the user table
                            // rather than a cached field.
                            CheckUserTableDao userTableDao = DaoManager.getInstance(mContext).getDaoSession().getCheckUserTableDao();
                            if (records != null && records.size() > 0) {
                                List<CheckUserTable> deleteData = new ArrayList<>();
                                List<CheckUserTable> saveData = new ArrayList<>();
                                for (CheckUserTable user : records) {
                                    // Lookup is keyed by customer id and the requesting check
                                    // user's id, so the same customer assigned to another check
                                    // user is a separate local row.
                                    CheckUserTable checkUserTable = userTableDao.queryBuilder()
                                            .where(CheckUserTableDao.Properties.CustomerId.eq(user.getCustomerId()))
                                            .where(CheckUserTableDao.Properties.CheckUserId.eq(param.getCheckUserId()))
                                            .unique();
                                    // Stamps the requester's id so the saved row carries the same
                                    // key the lookup above used.
                                    user.setCheckUserId(param.getCheckUserId());
                                    //服务器记录的日期转成时间戳
                                    if (!TextUtils.isEmpty(user.getPlanDay())) {
                                        // Keeps the yyyy-MM-dd string and adds its millisecond
                                        // timestamp; records with an empty plan day keep whatever
                                        // planDayTime they arrived with.
                                        long date = DateUtils.formateString2Long(user.getPlanDay(), "yyyy-MM-dd").getTime();
                                        user.setPlanDayTime(date);
                                    }
                                    // The server record replaces the local row, so a local true
                                    // upload marker is copied forward; this only ever sets true
                                    // and never clears it.
                                    if (checkUserTable != null
                                            && checkUserTable.getHasUploadData() != null
                                            && checkUserTable.getHasUploadData()) {
                                        user.setHasUploadData(true);
                                    }
                                    // Flag 0 example: local checkWays TEMP_AND_EXECUTE with
                                    // tempVersion 7 yields a saved TEMP_EXECUTE row keeping
                                    // tempVersion 7; any other local state, or no local row, puts
                                    // the record on the delete list.
                                    if (user.getFlag() != null && user.getFlag() == 0) {
                                        if (checkUserTable != null) {
                                            if (checkUserTable.getCheckWays() != null
                                                    && checkUserTable.getCheckWays() == CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()) {//用户的方式为正式跟临时，更新为临时，跟之前的数据
                                                user.setCheckWays(CheckUserWaysEnum.TEMP_EXECUTE.getValue());
                                                user.setTempVersion(checkUserTable.getTempVersion());//保存临时的版本号，正式的由于要删除，保存到本地的没有正式的版本
                                                saveData.add(user);
                                            } else {
                                                // deleteInTx removes by the entity's key, so
                                                // deleting the downloaded object removes the
                                                // matching local row.
                                                deleteData.add(user);//把之前的这条安检用户删除
                                            }
                                        } else {
                                            deleteData.add(user);//直接把这条安检用户抛弃
                                        }
                                    } else if (user.getFlag() != null && (user.getFlag() == 1 || user.getFlag() == 2)) {
                                        if (checkUserTable != null) {
                                            // Example: local TEMP_EXECUTE with tempVersion 4 and
                                            // some execute state becomes TEMP_AND_EXECUTE keeping
                                            // tempVersion 4 and that execute state; a local
                                            // EXECUTE or null checkWays just becomes EXECUTE.
                                            if (checkUserTable.getCheckWays() != null
                                                    && (checkUserTable.getCheckWays() == CheckUserWaysEnum.TEMP_EXECUTE.getValue() || checkUserTable.getCheckWays() == CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue())) {//之前用户有临时的，表示可以增量更新
                                                user.setCheckWays(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue());
                                                user.setTempVersion(checkUserTable.getTempVersion());
                                                user.setExecuteState(checkUserTable.getExecuteState());
                                            } else { //本地就一个执行

                                                user.setCheckWays(CheckUserWaysEnum.EXECUTE.getValue());
                                            }
                                        } else {

                                            user.setCheckWays(CheckUserWaysEnum.EXECUTE.getValue());
                                        }
                                        saveData.add(user);
                                    }

                                    // Device handling runs for every record whatever its flag,
                                    // including records queued for deletion or ignored.
                                    user.__setDaoSession(DaoManager.getInstance(mContext).getDaoSession());
                                    List<UserDevices> devices = user.getCheckCustomerDevices();
                                    if (devices != null && !devices.isEmpty()) {
                                        for (UserDevices device : devices) {
                                            // Stamping the customer id lets the delete-by-customer
                                            // query below find these rows on the next download.
                                            device.setCustomerId(user.getCustomerId());
                                        }
                                        // Each customer's device list is swapped in its own
                                        // transaction, delete then insert; a null or empty list
                                        // leaves that customer's existing local devices untouched.
                                        devicesDao.getDatabase().beginTransaction();
                                        devicesDao.queryBuilder().where(UserDevicesDao.Properties.CustomerId.eq(user.getCustomerId()))
                                                .buildDelete().executeDeleteWithoutDetachingEntities();
                                        devicesDao.insertOrReplaceInTx(devices);
                                        devicesDao.getDatabase().setTransactionSuccessful();
                                        devicesDao.getDatabase().endTransaction();
                                    }

                                }
                                // All user saves and deletes are committed together after the
                                // loop, saves first, so the user table changes as one unit while
                                // device rows were already committed per customer.
                                userTableDao.getDatabase().beginTransaction();
                                if (!saveData.isEmpty()) {
                                    userTableDao.insertOrReplaceInTx(saveData);

                                }
                                if (!deleteData.isEmpty()) {
                                    userTableDao.deleteInTx(deleteData);
                                }
                                userTableDao.getDatabase().setTransactionSuccessful();
                                userTableDao.getDatabase().endTransaction();
                            }
                        }
                        return pageApiResult;
                    }
                });
    }

    /**
     * Temporary-task counterpart of loadCheckUser with the roles of the two versions swapped: the
     * server's version is stored as tempVersion and the local row's version is kept as the regular
     * one. Flag 0 downgrades a combined row to regular-only or deletes it; flags 1 and 2 save the
     * record as temporary or combined.
     */
    @Override
    public Flowable<ApiResult<ResponsePage<CheckUserTable>>> loadTempCheckUser(CheckApplyParam param) {

        return RetrofitService.getInstance(mContext)
                .loadTempCheckUser(param)
                .map(new Function<ApiResult<ResponsePage<CheckUserTable>>, ApiResult<ResponsePage<CheckUserTable>>>() {
                    @Override
                    public ApiResult<ResponsePage<CheckUserTable>> apply(ApiResult<ResponsePage<CheckUserTable>> pageApiResult) throws Exception {
                        //注意：这里不要操作任何ui相关的东西，错误会直接回调onError
                        if (pageApiResult.responseCode == ResultCode.SUCCESS) {
                            // Uses a separate refresh-time preference from the regular loader, so
                            // the two lists are timed independently.
                            PreferenceUtil.getInstance().setTempRefreshTime(System.currentTimeMillis());
                            if (pageApiResult.data == null)
                                return pageApiResult;
                            pageApiResult.data.getTotal();
                            List<CheckUserTable> records = pageApiResult.data.getData();
                            CheckUserTableDao checkUserTableDao = DaoManager.getInstance(mContext).getDaoSession().getCheckUserTableDao();
                            if (records != null && records.size() > 0) {
                                List<CheckUserTable> deleteData = new ArrayList<>();
                                List<CheckUserTable> saveData = new ArrayList<>();
                                for (CheckUserTable user : records) {
                                    CheckUserTable checkUserTable = checkUserTableDao.queryBuilder()
                                            .where(CheckUserTableDao.Properties.CustomerId.eq(user.getCustomerId()))
                                            .where(CheckUserTableDao.Properties.CheckUserId.eq(param.getCheckUserId()))
                                            .unique();
                                    user.setCheckUserId(param.getCheckUserId());

                                    // Same upload-marker carry-forward as the regular loader: only
                                    // a local true is copied, nothing clears it.
                                    if (checkUserTable != null
                                            && checkUserTable.getHasUploadData() != null
                                            && checkUserTable.getHasUploadData()) {
                                        user.setHasUploadData(true);
                                    }
                                    //服务器记录的日期转成时间戳
                                    if (!TextUtils.isEmpty(user.getPlanDay())) {
                                        long date = DateUtils.formateString2Long(user.getPlanDay(), "yyyy-MM-dd").getTime();
                                        user.setPlanDayTime(date);
                                    }
                                    // Flag 0 example: local TEMP_AND_EXECUTE with version 5 yields
                                    // a saved EXECUTE row keeping version 5; otherwise the record
                                    // is deleted, or discarded if no local row exists.
                                    if (user.getFlag() != null && user.getFlag() == 0) {
                                        if (checkUserTable != null) {
                                            if (checkUserTable.getCheckWays() != null
                                                    && checkUserTable.getCheckWays() == CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()) {//用户的方式为正式跟临时，更新为正式，保留之前的版本号
                                                user.setVersion(checkUserTable.getVersion());
                                                user.setCheckWays(CheckUserWaysEnum.EXECUTE.getValue());
                                                saveData.add(user);
                                            } else {
                                                deleteData.add(user);//把之前的这条安检用户删除
                                            }
                                        } else {
                                            deleteData.add(user);//直接把这条安检用户抛弃
                                        }
                                    } else if (user.getFlag() != null && (user.getFlag() == 1 || user.getFlag() == 2)) {
                                        if (checkUserTable != null) {
                                            // Unlike the regular loader, a null local checkWays is
                                            // treated as having a regular task and produces a
                                            // combined row.
                                            if (checkUserTable.getCheckWays() == null
                                                    || (checkUserTable.getCheckWays() == CheckUserWaysEnum.EXECUTE.getValue() || checkUserTable.getCheckWays() == CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue())) {//之前用户有正式的，表示可以增量更新

                                                // Example: local EXECUTE row with version 5, server
                                                // record with version 3 and flag 1 gives tempVersion
                                                // 3, version 5, checkWays TEMP_AND_EXECUTE.
                                                user.setTempVersion(user.getVersion());
                                                user.setVersion(checkUserTable.getVersion());
                                                user.setCheckWays(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue());
                                            } else { //本地就一个临时

                                                // A local temporary-only row is replaced by the new
                                                // temporary record; the local version is not carried
                                                // over here.
                                                user.setTempVersion(user.getVersion());
                                                user.setCheckWays(CheckUserWaysEnum.TEMP_EXECUTE.getValue());
                                            }
                                        } else {
                                            user.setTempVersion(user.getVersion());
                                            user.setCheckWays(CheckUserWaysEnum.TEMP_EXECUTE.getValue());
                                        }
                                        saveData.add(user);
                                    }

                                    // As in loadCheckUser: the session is attached before the
                                    // to-many device getter runs on the downloaded entity.
                                    user.__setDaoSession(DaoManager.getInstance(mContext).getDaoSession());
                                    List<UserDevices> devices = user.getCheckCustomerDevices();
                                    if (devices != null && !devices.isEmpty()) {
                                        for (UserDevices device : devices) {
                                            device.setCustomerId(user.getCustomerId());
                                        }
                                        // Same per-customer device swap as the regular loader, in
                                        // its own transaction before the user rows are written.
                                        devicesDao.getDatabase().beginTransaction();
                                        devicesDao.queryBuilder().where(UserDevicesDao.Properties.CustomerId.eq(user.getCustomerId()))
                                                .buildDelete().executeDeleteWithoutDetachingEntities();
                                        devicesDao.insertOrReplaceInTx(devices);
                                        devicesDao.getDatabase().setTransactionSuccessful();
                                        devicesDao.getDatabase().endTransaction();
                                    }

                                }
                                // One transaction for all user saves and deletes of this page,
                                // saves applied before deletes.
                                checkUserTableDao.getDatabase().beginTransaction();
                                if (!saveData.isEmpty()) {
                                    checkUserTableDao.insertOrReplaceInTx(saveData);

                                }
                                if (!deleteData.isEmpty()) {
                                    checkUserTableDao.deleteInTx(deleteData);
                                }
                                checkUserTableDao.getDatabase().setTransactionSuccessful();
                                checkUserTableDao.getDatabase().endTransaction();
                            }
                        }
                        return pageApiResult;
                    }
                });
    }

    /**
     * Downloads problem entries newer than the given version and stores them as the current user's
     * shared set, marked by customer id 0. Unlike most methods here, no response code is checked;
     * any result with a non-empty data list is written.
     */
    @Override
    public Flowable<ApiResult<ResponsePage<Problem>>> loadProblem(Integer problemVersion) {
        GetProblemEntity entity = new GetProblemEntity();
        entity.setVersion(problemVersion);
        return RetrofitService.getInstance(mContext)
                .loadProblem(entity)
                .doOnNext(new Consumer<ApiResult<ResponsePage<Problem>>>() {
                    @Override
                    public void accept(ApiResult<ResponsePage<Problem>> pageApiResult) throws Exception {
                        if (pageApiResult != null && pageApiResult.data != null) {
                            List<Problem> problems = pageApiResult.data.getData();
                            if (problems != null && problems.size() > 0) {
                                // A current session user is required; if it were null, getId
                                // inside the try would throw, the transaction would roll back and
                                // the stream would error.
                                SessionUser user = UserManager.getInstance().getCurSessionUser();
                                problemDao.getDatabase().beginTransaction();
                                try {
                                // Only the shared rows (customer id 0) of this check user are
                                // cleared; problems tied to real customers or other check users
                                // stay.
                                problemDao.queryBuilder()
                                        .where(ProblemDao.Properties.CustomerId.eq(0L))
                                        .where(ProblemDao.Properties.CheckUserId.eq(user.getId()))
                                        .buildDelete().executeDeleteWithoutDetachingEntities();

                                // Every downloaded problem is forced to customer id 0 and the
                                // current user, matching the delete filter above so the next
                                // download replaces exactly these rows.
                                for (Problem p : problems) {
                                    p.setCustomerId(0L);
                                    p.setCheckUserId(user.getId());
                                }
                                problemDao.insertInTx(problems);
                                problemDao.getDatabase().setTransactionSuccessful();
                                } finally {
                                // endTransaction in finally ends the transaction even when the
                                // delete or insert throws; without setTransactionSuccessful the
                                // changes are rolled back.
                                problemDao.getDatabase().endTransaction();
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Same replace-shared-rows pattern as loadProblem, applied to collect entries: the current
     * user's rows with customer id 0 are deleted and the download is inserted in their place,
     * inside try/finally.
     */
    @Override
    public Flowable<ApiResult<List<Collect>>> loadCollect(Integer problemVersion) {
        GetProblemEntity entity = new GetProblemEntity();
        entity.setVersion(0);
        return RetrofitService.getInstance(mContext)
                .loadCollect(entity)
                .doOnNext(new Consumer<ApiResult<List<Collect>>>() {
                    @Override
                    public void accept(ApiResult<List<Collect>> usersApiResult) throws Exception {
                        if (usersApiResult != null && usersApiResult.data != null) {
                            List<Collect> collects = usersApiResult.data;
                            if (collects != null && collects.size() > 0) {
                                SessionUser user = UserManager.getInstance().getCurSessionUser();
                                collectDao.getDatabase().beginTransaction();
                                try {
                                collectDao.queryBuilder()
                                        .where(CollectDao.Properties.CustomerId.eq(0L))
                                        .where(CollectDao.Properties.CheckUserId.eq(user.getId()))
                                        .buildDelete().executeDeleteWithoutDetachingEntities();

                                // Stamping customer id 0 and the current user keeps these rows
                                // within the filter the next download deletes by.
                                for (Collect collect : collects) {
                                    collect.setCustomerId(0L);
                                    collect.setCheckUserId(user.getId());
                                }
                                collectDao.insertInTx(collects);

                                collectDao.getDatabase().setTransactionSuccessful();
                                } finally {
                                collectDao.getDatabase().endTransaction();
                                }
                            }
                        }

                    }
                });
    }

    /**
     * On success, replaces the whole meter-parameter table with the downloaded tree flattened into
     * rows tagged by depth. A successful response with null data would throw at getData and
     * surface as an error.
     */
    @Override
    public Flowable<ApiResult<ResponsePage<MeterParameter>>> getDeviceParameter(MeterPost entity) {
        return RetrofitService.getInstance(mContext)
                .getDeviceParameter(entity)
                .doOnNext(new Consumer<ApiResult<ResponsePage<MeterParameter>>>() {
                    @Override
                    public void accept(ApiResult<ResponsePage<MeterParameter>> pageApiResult) throws Exception {

                        if (pageApiResult.responseCode == ResultCode.SUCCESS) {
                            List<MeterParameter> commonDeviceParameters = pageApiResult.data.getData();
                            if (commonDeviceParameters != null && !commonDeviceParameters.isEmpty()) {
                                parameterDao.getDatabase().beginTransaction();
                                // deleteAll runs only when the new list is non-empty, so an empty
                                // download keeps the old parameters.
                                parameterDao.deleteAll();
                                // Example: root A with children B and C, where B has child D, is
                                // inserted in the order A(1), B(2), D(3), C(2); children below the
                                // third level are not stored.
                                for (MeterParameter parameter : commonDeviceParameters) {
                                    parameter.setLevel(1L);
                                    // Each insertInTx joins the outer transaction opened above, so
                                    // the whole tree commits at once.
                                    parameterDao.insertInTx(parameter);
                                    if (parameter.getChildren() != null && !parameter.getChildren().isEmpty()) {
                                        List<MeterParameter> list = parameter.getChildren();
                                        for (MeterParameter p : list) {
                                            p.setLevel(2L);
                                            parameterDao.insertInTx(p);
                                            if (p.getChildren() != null && !p.getChildren().isEmpty()) {
                                                List<MeterParameter> lists = p.getChildren();
                                                for (MeterParameter k : lists) {
                                                    k.setLevel(3L);
                                                    parameterDao.insertInTx(k);
                                                }
                                            }
                                        }
                                    }
                                }
                                parameterDao.getDatabase().setTransactionSuccessful();
                                parameterDao.getDatabase().endTransaction();
                            }
                        }
                    }
                });
    }


    /**
     * On success with a non-empty list, replaces every stored cycle config with the download; an
     * empty or null list leaves the old configs in place.
     */
    @Override
    public Flowable<ApiResult<List<CheckCycleConfig>>> loadCheckCycleConfig(CheckCycleConfig config) {
        return RetrofitService.getInstance(mContext)
                .loadCheckCycleConfig(config)
                .doOnNext(new Consumer<ApiResult<List<CheckCycleConfig>>>() {
                    @Override
                    public void accept(ApiResult<List<CheckCycleConfig>> listApiResult) throws Exception {
                        if (listApiResult.responseCode == ResultCode.SUCCESS) {
                            List<CheckCycleConfig> list = listApiResult.data;
                            if (list != null && !list.isEmpty()) {
                                cycleConfigDao.getDatabase().beginTransaction();
                                cycleConfigDao.deleteAll();
                                cycleConfigDao.insertInTx(list);
                                cycleConfigDao.getDatabase().setTransactionSuccessful();
                                cycleConfigDao.getDatabase().endTransaction();
                            }
                        }
                    }
                });
    }

    /**
     * Stores a settings record and its three child config lists. Each child list is stamped with
     * the response's own id as checkId and, only when non-empty, replaces its entire table in a
     * separate transaction; the settings table is then cleared and refilled with this single
     * record.
     */
    @Override
    public Flowable<ApiResult<CheckSettingsTable>> getCheckSettings(Long checkId) {
        return RetrofitService.getInstance(mContext)
                .getCheckSettings(checkId)
                .doOnNext(new Consumer<ApiResult<CheckSettingsTable>>() {
                    @Override
                    public void accept(ApiResult<CheckSettingsTable> pageApiResult) throws Exception {
                        if (pageApiResult.responseCode == ResultCode.SUCCESS) {
                            CheckSettingsTable table = pageApiResult.data;
                            if (table != null) {
                                List<CheckExecuteConfig> executeConfigs = table.getCheckExecuteConfigs();
                                if (executeConfigs != null && !executeConfigs.isEmpty()) {

                                    for (CheckExecuteConfig config : executeConfigs) {
                                        // The stamped checkId comes from the returned table's id,
                                        // not from the checkId argument sent in the request.
                                        config.setCheckId(table.getId());
                                    }
                                    executeConfigDao.getDatabase().beginTransaction();
                                    // deleteAll drops configs for every check id, so only the
                                    // latest settings record's children remain.
                                    executeConfigDao.deleteAll();
                                    executeConfigDao.insertOrReplaceInTx(executeConfigs);
                                    executeConfigDao.getDatabase().setTransactionSuccessful();
                                    executeConfigDao.getDatabase().endTransaction();
                                }
                                List<CheckPeriodConfig> periodConfigs = table.getCheckPeriodConfigs();
                                if (periodConfigs != null && !periodConfigs.isEmpty()) {
                                    for (CheckPeriodConfig config : periodConfigs) {
                                        config.setCheckId(table.getId());
                                    }
                                    periodConfigDao.getDatabase().beginTransaction();
                                    periodConfigDao.deleteAll();
                                    periodConfigDao.insertOrReplaceInTx(periodConfigs);
                                    periodConfigDao.getDatabase().setTransactionSuccessful();
                                    periodConfigDao.getDatabase().endTransaction();
                                }
                                List<CheckVisitTypeConfig> visitTypeConfigs = table.getVisitTypeConfigs();
                                if (visitTypeConfigs != null && !visitTypeConfigs.isEmpty()) {
                                    for (CheckVisitTypeConfig config : visitTypeConfigs) {
                                        config.setCheckId(table.getId());
                                    }
                                    visitTypeConfigDao.getDatabase().beginTransaction();
                                    visitTypeConfigDao.deleteAll();
                                    visitTypeConfigDao.insertOrReplaceInTx(visitTypeConfigs);
                                    visitTypeConfigDao.getDatabase().setTransactionSuccessful();
                                    visitTypeConfigDao.getDatabase().endTransaction();
                                }
                                // Written after its children, each in its own transaction, so a
                                // failure here can leave new child configs beside the old settings
                                // row.
                                settingsDao.getDatabase().beginTransaction();
                                settingsDao.deleteAll();
                                settingsDao.insertOrReplaceInTx(table);
                                settingsDao.getDatabase().setTransactionSuccessful();
                                settingsDao.getDatabase().endTransaction();
                            }
                        }
                    }
                });
    }

    /**
     * On success with a non-empty list, replaces all stored safe-check content; an empty list
     * keeps the previous content.
     */
    @Override
    public Flowable<ApiResult<List<CheckSafeContent>>> getCheckSafeContent(PostJson entity) {
        return RetrofitService.getInstance(mContext)
                .getCheckSafeContent(entity)
                .doOnNext(new Consumer<ApiResult<List<CheckSafeContent>>>() {
                    @Override
                    public void accept(ApiResult<List<CheckSafeContent>> pageApiResult) throws Exception {
                        if (pageApiResult.responseCode == ResultCode.SUCCESS) {
                            List<CheckSafeContent> safeContents = pageApiResult.data;
                            if (safeContents != null && !safeContents.isEmpty()) {
                                checkSafeContentDao.getDatabase().beginTransaction();
                                checkSafeContentDao.deleteAll();
                                checkSafeContentDao.insertInTx(safeContents);
                                checkSafeContentDao.getDatabase().setTransactionSuccessful();
                                checkSafeContentDao.getDatabase().endTransaction();
                            }
                        }
                    }
                });
    }

    /**
     * Stores the camera watermark configuration for the current session user. The main config and
     * each of its three watermark parts replace their own tables in separate transactions; a part
     * that is null leaves its table's old rows untouched.
     */
    @Override
    public Flowable<ApiResult<WaterPicConfig>> querySafeCheckCamera(PostJson entity) {
        return RetrofitService.getInstance(mContext)
                .querySafeCheckCamera(entity)
                .doOnNext(new Consumer<ApiResult<WaterPicConfig>>() {
                    @Override
                    public void accept(ApiResult<WaterPicConfig> pageApiResult) throws Exception {
                        if (pageApiResult.responseCode == ResultCode.SUCCESS) {
                            WaterPicConfig waterPicConfig = pageApiResult.data;
                            if (waterPicConfig != null) {
                                // Every row written here is stamped with the current session
                                // user's id, read again for each part rather than once.
                                waterPicConfig.setUserId(UserManager.getInstance().getCurSessionUser().getId());
                                waterPicConfigDao.getDatabase().beginTransaction();
                                waterPicConfigDao.deleteAll();
                                waterPicConfigDao.insertInTx(waterPicConfig);
                                waterPicConfigDao.getDatabase().setTransactionSuccessful();
                                waterPicConfigDao.getDatabase().endTransaction();
                                // Exception, photo and upload watermarks are handled identically:
                                // stamp the user, clear the table, insert the single object.
                                if (waterPicConfig.getExceptionWatermark() != null) {
                                    waterPicConfig.getExceptionWatermark().setUserId(UserManager.getInstance().getCurSessionUser().getId());
                                    exceptionWatermarkDao.getDatabase().beginTransaction();
                                    exceptionWatermarkDao.deleteAll();
                                    exceptionWatermarkDao.insertInTx(waterPicConfig.getExceptionWatermark());
                                    exceptionWatermarkDao.getDatabase().setTransactionSuccessful();
                                    exceptionWatermarkDao.getDatabase().endTransaction();
                                }
                                if (waterPicConfig.getPhotoWatermark() != null) {
                                    waterPicConfig.getPhotoWatermark().setUserId(UserManager.getInstance().getCurSessionUser().getId());
                                    photoWatermarkDao.getDatabase().beginTransaction();
                                    photoWatermarkDao.deleteAll();
                                    photoWatermarkDao.insertInTx(waterPicConfig.getPhotoWatermark());
                                    photoWatermarkDao.getDatabase().setTransactionSuccessful();
                                    photoWatermarkDao.getDatabase().endTransaction();
                                }
                                if (waterPicConfig.getUploadWatermark() != null) {
                                    waterPicConfig.getUploadWatermark().setUserId(UserManager.getInstance().getCurSessionUser().getId());
                                    uploadWatermarkDao.getDatabase().beginTransaction();
                                    uploadWatermarkDao.deleteAll();
                                    uploadWatermarkDao.insertInTx(waterPicConfig.getUploadWatermark());
                                    uploadWatermarkDao.getDatabase().setTransactionSuccessful();
                                    uploadWatermarkDao.getDatabase().endTransaction();
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Pass-through request: configuration entries go straight to the caller and nothing is stored
     * locally.
     */
    @Override
    public Flowable<ApiResult<List<BaseConfigBean>>> getConfig(OrgSystemConfigEntity entity) {
        return RetrofitService.getInstance(mContext)
                .getConfig(entity);
    }
}
