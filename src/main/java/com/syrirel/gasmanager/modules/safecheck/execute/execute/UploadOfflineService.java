/*
 * Uploads offline gas safety-check data for the signed-in user and prunes old uploaded records
 * from the local greenDAO database. A start command first sends locally edited customer info,
 * then, whether that succeeds or fails, queries pending check rows and sends them one at a time.
 * Each row's attachments go to Aliyun OSS before the row itself is submitted, and a successful
 * submit marks the row uploaded. The shared fields uploadPostTables, uploadingCheckData and the
 * two counters tie these asynchronous steps together, and the main-thread callbacks drive the next
 * step. A separate thread deletes uploaded rows older than the configured number of days.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.AttachmentDao;
import com.syrirel.gasmanager.dao.gen.CheckCustomerInfoTableDao;
import com.syrirel.gasmanager.dao.gen.CheckResultCollectDao;
import com.syrirel.gasmanager.dao.gen.CollectDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ExecutePostTableDao;
import com.syrirel.gasmanager.dao.gen.ExecuteProblemInfoTableDao;
import com.syrirel.gasmanager.dao.gen.ExecuteResultSolveTableDao;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.gen.UserDevicesDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteResultSolveTable;
import com.syrirel.gasmanager.dao.table.syconfig.AliOssConfigHelper;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckModeEnum;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.ExecuteResponse;
import com.syrirel.gasmanager.modules.user.User;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.UploadSuccessEvent;
import com.syrirel.gasmanager.utils.PreferenceUtil;
import com.syrirel.gasmanager.utils.log.LogUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.reactivestreams.Publisher;

/**
 * 上传离线安检数据
 */

public class UploadOfflineService extends Service {

    /**
     * Builds the network requests and gives access to the customer-info DAO used when edited
     * customers are deleted after a successful upload.
     */
    private ExecuteModel mModel;

    /**
     * Queue of pending check rows; uploadCheckData removes from index 0, so rows are sent in query
     * order and the list empties as the chain advances.
     */
    private List<ExecutePostTable> uploadPostTables;

    /**
     * Set when a row is taken and cleared only when the queue is found empty, so a new query
     * cannot start while rows are still being sent.
     */
    private boolean uploadingCheckData = false; //安检数据上传链是否在进行中

    /**
     * Both counters live as long as the service instance and are added to on every start. The
     * success toast and event fire only when they match exactly, for example 2 customers plus 3
     * rows gives 5, and 2 plus three single-row successes reaches 5.
     */
    private int uploadDataNum = 0; //已上传数据量
    private int allDataNum = 0;  //总数据量


    /*安检数据表*/
    private ExecutePostTableDao postDao;

    private AttachmentDao attachmentDao;
    private ExecuteResultSolveTableDao solveDao;
    private ExecuteProblemInfoTableDao infoDao;
    private CheckResultCollectDao checkResultCollectDao;
    private CheckCustomerInfoTableDao userDao;
    private UserDevicesDao userDevicesDao;
    private ProblemDao problemDao;
    private CollectDao collectDao;

    /**
     * Clears the session cache before the DAOs are fetched, so later queries read current database
     * rows and not entities cached from earlier use.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mModel = new ExecuteModel(this);

        DaoSession mDaoSession = DaoManager.getInstance(this).getDaoSession();
        mDaoSession.clear();
        postDao = mDaoSession.getExecutePostTableDao();
        attachmentDao = mDaoSession.getAttachmentDao();
        solveDao = mDaoSession.getExecuteResultSolveTableDao();
        infoDao = mDaoSession.getExecuteProblemInfoTableDao();
        checkResultCollectDao = mDaoSession.getCheckResultCollectDao();
        userDao = mDaoSession.getCheckCustomerInfoTableDao();
        problemDao = mDaoSession.getProblemDao();
        collectDao = mDaoSession.getCollectDao();
        userDevicesDao = mDaoSession.getUserDevicesDao();

    }

    /**
     * Returning null makes this a started-only service; clients cannot bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Time of the last start that was accepted; 0 lets the first start through.
     */
    private long timer = 0;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Integer division of the elapsed milliseconds drops starts within 10 seconds of the last
        // accepted one: 9999 ms gives 9 and is ignored, 10000 ms gives 10 and runs.
        if (((System.currentTimeMillis() - timer) / 1000) < 10) {
            return START_NOT_STICKY;
        } else {
            timer = System.currentTimeMillis();

            // The pruning call runs right after the customer-info request is subscribed, so it
            // does not wait for any upload to finish.
            try {
                uploadModifyCustomerInfo();
                deleteConfigDaysCheckData();
            } catch (Throwable e) {
                /*不必提示*/
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Only the customer-info request is disposed here; the check-data chain keeps running and may
     * post results after the service is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (customerInfoDisposable != null && !customerInfoDisposable.isDisposed()) {
            customerInfoDisposable.dispose();
        }
    }

    /**
     * A subscriber that is still live means a customer-info upload is in flight, which makes later
     * calls return early.
     */
    private ApiResultSubscriber<Integer> customerInfoDisposable;
    /**
     * 上传用户基本信息（更改过的）
     */
    private void uploadModifyCustomerInfo() {

        if (customerInfoDisposable != null && !customerInfoDisposable.isDisposed()) {
            return;
        }

        // Loads every edited customer row; an empty table skips the request and goes straight to
        // check data.
        final List customerInfoTables = userDao.loadAll();

        if (customerInfoTables == null || customerInfoTables.isEmpty()) {
            uploadCheckDatas();
            return;
        }

        // Customer rows count toward the total, but uploadDataNum grows only on success, so after
        // a failed upload the counters cannot match in that run.
        allDataNum += customerInfoTables.size();
        customerInfoDisposable = new ApiResultSubscriber<Integer>() {

            @Override
            public void onSuccess(Integer integer) {
                uploadDataNum += customerInfoTables.size();
                uploadCheckDatas();
            }

            @Override
            public void onFailed(String msg) {
                uploadCheckDatas();
            }

        };
        // The delete runs on a computation thread before the result reaches the main-thread
        // subscriber, so the rows are gone before onSuccess starts the check-data upload.
        mModel.uploadModifyCustomerInfo(customerInfoTables)
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<ApiResult<Integer>>() {
                    @Override
                    public void accept(ApiResult<Integer> integerApiResult) throws Exception {
                        if (integerApiResult.responseCode == ResultCode.SUCCESS) {
                            mModel.getCustomerInfoTableDao().deleteInTx(customerInfoTables);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customerInfoDisposable);


    }

    /**
     * 上传离线的安检数据
     */
    private void uploadCheckDatas() {

        // Without a signed-in user there is no CheckUserId to query by, so the service stops
        // itself.
        User user = UserManager.getInstance().getCurUser();
        if (user == null) {
            stopSelf();
            return;
        }

        // A check-data chain is still running, so its rows are not queried and sent a second time.
        if (uploadingCheckData) {
            return;
        }

        // Selects only rows with Mode equal to 1 that belong to the current user.
        uploadPostTables = postDao.queryBuilder()
                .where(ExecutePostTableDao.Properties.Mode.eq(1))
                .where(ExecutePostTableDao.Properties.CheckUserId.eq(user.getId()))
                .list();
        if (uploadPostTables != null && !uploadPostTables.isEmpty()) {
            allDataNum += uploadPostTables.size();
        }

        uploadCheckData();
    }

    /**
     * Sends one queued row per call; onComplete calls this again, which walks the queue until it
     * is empty and then clears uploadingCheckData.
     */
    private void uploadCheckData() {
        if (uploadPostTables == null || uploadPostTables.isEmpty()) {
            uploadingCheckData = false;
            return;
        }
        uploadingCheckData = true;

        LogUtil.i("file_to_disk", "离线提交安检数据!");

        final ApiResultSubscriber subscriber = new ApiResultSubscriber<List<ExecuteResponse>>() {
            @Override
            public void onSignOut() {
                onFailed("未登录");
            }

            @Override
            public void onSuccess(List<ExecuteResponse> responses) {
                uploadDataNum++;
                if (uploadDataNum == allDataNum) {
                    LogUtil.i("file_to_disk", "上传离线安检数据成功!");
                    showToast("上传离线安检数据成功!");
                    UploadSuccessEvent event = new UploadSuccessEvent();
                    event.setUploadSucess(true);
                    RxEventBus.post(event);
                }
            }

            @Override
            public void onFailed(String msg) {
                LogUtil.i("file_to_disk", "上传离线安检数据失败:" + msg);
                showToast("上传离线安检数据失败！");
            }

            @Override
            public void onNotReach() {
                uploadPostTables.clear();
                onComplete();
            }

            @Override
            public void onFailedWithError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                uploadCheckData();
            }
        };

        // Taking the row off the queue before sending means a failed row is not retried in this
        // chain; it stays pending in the database for a later start.
        final ExecutePostTable postTable = uploadPostTables.remove(0);
        // Gathers every attachment of the row into one list so all of them go up in a single OSS
        // call.
        List<Attachment> files = new ArrayList<>();
        List<Attachment> customerSignFiles = postTable.getCustomerSignFiles();
        if (customerSignFiles != null && !customerSignFiles.isEmpty()) {
            files.addAll(customerSignFiles);
        }
        List<Attachment> readingPhotoFiles = postTable.getReadingPhotoFiles();
        if (readingPhotoFiles != null && !readingPhotoFiles.isEmpty()) {
            files.addAll(readingPhotoFiles);
        }
        List<Attachment> checkPhotoSignFiles = postTable.getCheckPhotoSignFiles();
        if (checkPhotoSignFiles != null && !checkPhotoSignFiles.isEmpty()) {
            files.addAll(checkPhotoSignFiles);
        }
        List<Attachment> checkProblemPhotoFiles = postTable.getCheckProblemPhotoFiles();
        if (checkProblemPhotoFiles != null && !checkProblemPhotoFiles.isEmpty()) {
            files.addAll(checkProblemPhotoFiles);
        }
        List<Attachment> checkCollectPhotoFiles = postTable.getCheckCollectPhotoFiles();
        if (checkCollectPhotoFiles != null && !checkCollectPhotoFiles.isEmpty()) {
            files.addAll(checkCollectPhotoFiles);
        }
        //燃气设备的照片
        List<Attachment> handleDevicePhoto = new ArrayList<>();
        List<UserDevices> userDevices = postTable.getCheckCustomerDevices();
        if (userDevices != null) {
            //将所有的设备照片给合起来上传
            for (UserDevices devices : userDevices) {
                if (devices != null) {
                    // A null device photo id is replaced with 0 before that device's photos are
                    // read.
                    if (devices.getCheckDevicePhotoId() == null) {
                        devices.setCheckDevicePhotoId(Long.valueOf(0));
                    }
                    handleDevicePhoto.addAll(devices.getCheckDevicePhotos());
                }
            }
        }
        if (!handleDevicePhoto.isEmpty()) {
            files.addAll(handleDevicePhoto);
        }

        LogUtil.i("file_to_disk", "离线提交安检数据!数据信息-缴费号:" + postTable.getAccountCode() + "用户名:" + postTable.getCustomerName());

        // fromArray is given the whole list, so the chain emits exactly one item, the full
        // attachment list.
        Flowable.fromArray(files)
                .subscribeOn(Schedulers.io())
                /*文件上传到阿里云*/
                .flatMap(new Function<List<Attachment>, Flowable<ApiResult<List<Attachment>>>>() {
                    @Override
                    public Flowable<ApiResult<List<Attachment>>> apply(List<Attachment> attachments) throws Exception {
                        return AliOssConfigHelper.getInstance(getApplication()).postFileOss(attachments);
                    }
                })
                /*提交安检数据到服务器*/
                .flatMap(new Function<ApiResult<List<Attachment>>, Publisher<? extends ApiResult<List<ExecuteResponse>>>>() {
                    @Override
                    public Publisher<? extends ApiResult<List<ExecuteResponse>>> apply(ApiResult<List<Attachment>> attachmentList) throws Exception {
                        // The check data is submitted only after the OSS upload succeeds.
                        if (attachmentList.responseCode == ResultCode.SUCCESS) {
                            //提交前先加载关联数据
                            List<ExecuteResultSolveTable> solveModeDtos = postTable.getCheckResultSolveModeDtos();
                            if (solveModeDtos != null) {
                                for (ExecuteResultSolveTable solve : solveModeDtos) {
                                    solve.getCheckProblemInfos();
                                }
                            }
                            postTable.getCheckCustomerDevices();
                            postTable.getCheckResultCollects();
                            List<ExecutePostTable> fileURLPostTables = new ArrayList<>();
                            fileURLPostTables.add(postTable);
                            return mModel.submitCheckData(fileURLPostTables);
                        } else {
                            // On an upload failure the code and message are copied into a result
                            // of the submit type, so the failure reaches the subscriber through
                            // the same path as a submit result.
                            ApiResult<List<ExecuteResponse>> apiResult = new ApiResult<>();
                            apiResult.responseCode = ((ApiResult) attachmentList).responseCode;
                            apiResult.message = ((ApiResult) attachmentList).message;
                            return Flowable.just(apiResult);
                        }
                    }
                })
                /*更新上传状态*/
                .doOnNext(new Consumer<ApiResult<List<ExecuteResponse>>>() {
                    @Override
                    public void accept(ApiResult<List<ExecuteResponse>> result) throws Exception {
                        // Runs on the background thread before the main-thread callbacks, so the
                        // row is already marked uploaded when onSuccess counts it.
                        if (result.responseCode == ResultCode.SUCCESS) {
                            updateCheckData(postTable);
                            mModel.updateHasUploadData(postTable.getCustomerId());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }


    private void deleteConfigDaysCheckData() {
        User user = UserManager.getInstance().getCurUser();
        if (user == null) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // Subtracting the save days gives the cutoff: with 7 days, now is day 10 at 09:00, so the
        // cutoff is day 3 at 09:00, and uploaded rows checked at or before that time are deleted.
        calendar.add(Calendar.DATE, 0 - PreferenceUtil.getInstance().getCheckSaveDays());
        final List<ExecutePostTable> tables = postDao.queryBuilder()
                .where(ExecutePostTableDao.Properties.Mode.eq(CheckModeEnum.UPLOADED.getValue()))
                .where(ExecutePostTableDao.Properties.CheckUserId.eq(user.getId()))
                .where(ExecutePostTableDao.Properties.CheckTime.le(calendar.getTimeInMillis()))
                .list();
        if (tables == null || tables.isEmpty()) {
            return;
        }
        // Deletion runs on a plain background thread that is not tracked or stopped when the
        // service is destroyed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (ExecutePostTable postTable : tables) {
                    deleteCheckData(postTable);
                }
            }
        }).start();
    }

    private void updateCheckData(final ExecutePostTable postTable) {
        // Marks the row uploaded, which keeps it out of later pending-row queries and makes it a
        // candidate for age-based deletion.
        postTable.setMode(CheckModeEnum.UPLOADED.getValue()); //修改上传状态
        postDao.insertOrReplaceInTx(postTable);

    }

    /**
     * Removes a row together with its attachment, solve, problem-info, problem, collect and device
     * records.
     */
    private void deleteCheckData(ExecutePostTable postTable) {
        attachmentDao.deleteInTx(postTable.getCheckPhotoSignFiles());
        attachmentDao.deleteInTx(postTable.getCustomerSignFiles());
        attachmentDao.deleteInTx(postTable.getCheckProblemPhotoFiles());
        attachmentDao.deleteInTx(postTable.getCheckCollectPhotoFiles());
        List<ExecuteResultSolveTable> executeResultSolves = postTable.getCheckResultSolveModeDtos();
        solveDao.deleteInTx(executeResultSolves);
        // The problem infos are read from the solve list loaded before the solves were deleted, so
        // the loop still reaches them.
        for (ExecuteResultSolveTable solve : executeResultSolves) {
            infoDao.deleteInTx(solve.getCheckProblemInfos());
        }
        postDao.deleteInTx(postTable);
        // Problem and Collect rows are matched by customer and checker rather than through a
        // relation, and are removed with bulk deletes that leave any cached entities attached.
        problemDao.queryBuilder()
                .where(ProblemDao.Properties.CustomerId.eq(postTable.getCustomerId()))
                .where(ProblemDao.Properties.CheckUserId.eq(postTable.getCheckUserId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        collectDao.queryBuilder()
                .where(CollectDao.Properties.CustomerId.eq(postTable.getCustomerId()))
                .where(CollectDao.Properties.CheckUserId.eq(postTable.getCheckUserId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        userDevicesDao.deleteInTx(postTable.getCheckCustomerDevices());
    }

    private Toast mToast;
    /**
     * Cancels the previous toast so a new message replaces it instead of queuing behind it.
     */
    private void showToast(CharSequence msg) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
