/*
 * Lets a user wipe locally stored reading data, check data or the whole database, each behind a
 * confirmation dialog. onCreate fills the permission flags and views, hides the rows the user may
 * not use, and caches DAOs from the shared DaoSession. A click opens a dialog whose positive
 * button shows a loading dialog and starts clearRead, clearCheckData or clearAllData. Each of
 * these runs its deletes on the computation scheduler, delivers the result on the main thread, and
 * ends in onClearDone. onClearDone dismisses the loading dialog and either toasts the error or
 * toasts success and closes the screen.
 */
package com.syrirel.gasmanager.modules.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.AttachmentDao;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.gen.CollectDao;
import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.dao.gen.DaoMaster;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ExecutePostTableDao;
import com.syrirel.gasmanager.dao.gen.ExecuteProblemInfoTableDao;
import com.syrirel.gasmanager.dao.gen.ExecuteResultSolveTableDao;
import com.syrirel.gasmanager.dao.gen.LocalPicInfoDao;
import com.syrirel.gasmanager.dao.gen.MeterParameterDao;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.gen.ReadRecordEntityDao;
import com.syrirel.gasmanager.dao.gen.UserDevicesDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.safecheck.camera.SafeLocalMediaLoader;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * mContext, showToast, the loading-dialog helpers and bindAutoDispose are not declared here and
 * come from the activity's superclasses.
 */
public class ClearCacheActivity extends BaseToolBarActivity {
    /**
     * DAOs are taken from the session in onCreate and read later on a background thread by the
     * clear methods, so they must be set before any dialog can start a clear.
     */
    private CustomerReadListEntityDao customerReadListEntityDao;
    private ReadRecordEntityDao readRecordEntityDao;
    /**
     * Despite the Table suffix, this field and executePostTable hold DAOs, not rows.
     */
    private CheckUserTableDao checkUserTable;
    private AttachmentDao attachmentDao;
    private ExecutePostTableDao executePostTable;
    private ExecuteResultSolveTableDao executeResultSolveTableDao;
    private ExecuteProblemInfoTableDao executeProblemInfoTableDao;
    private ProblemDao problemDao;
    private CollectDao collectDao;
    private UserDevicesDao userDevicesDao;
    private MeterParameterDao meterParameterDao;
    private LocalPicInfoDao localPicInfoDao;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.read_container)
    RelativeLayout readContainer;
    @BindView(R.id.read_tv)
    TextView readTv;
    @BindView(R.id.check_container)
    RelativeLayout checkContainer;
    @BindView(R.id.check_tv)
    TextView checkTv;
    @BindView(R.id.clear_all)
    RelativeLayout clearAll;
    @BindView(R.id.clear_all_tv)
    TextView clearAllTv;

    // Set by ClearCacheActivity_PermissionBinding
    boolean haveClearMeter;
    /**
     * Both flags default to false, so a row stays hidden unless the permission binding enables it.
     */
    boolean haveClearCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clear_cache_layout);
        // Must run before initView, which hides rows based on these flags. ButterKnife.bind must
        // also come first because initView touches the bound toolbar and containers.
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initView();
        // The DAOs are only used after a dialog is confirmed, so fetching them after initView does
        // not affect the first layout.
        DaoSession daoSession = DaoManager.getInstance(this).getDaoSession();
        customerReadListEntityDao = daoSession.getCustomerReadListEntityDao();
        attachmentDao = daoSession.getAttachmentDao();
        readRecordEntityDao = daoSession.getReadRecordEntityDao();
        checkUserTable = daoSession.getCheckUserTableDao();
        executePostTable = daoSession.getExecutePostTableDao();
        executeResultSolveTableDao = daoSession.getExecuteResultSolveTableDao();
        executeProblemInfoTableDao = daoSession.getExecuteProblemInfoTableDao();
        problemDao = daoSession.getProblemDao();
        collectDao = daoSession.getCollectDao();
        userDevicesDao = daoSession.getUserDevicesDao();
        meterParameterDao = daoSession.getMeterParameterDao();
        localPicInfoDao = daoSession.getLocalPicInfoDao();
    }

    /**
     * Sets the toolbar title and hides the reading and check rows whose permission flag is false.
     * The clear-all row is never hidden here.
     */
    private void initView() {
        initToolBar(toolbar,"清除缓存",null);
        if (!haveClearMeter) {
            readContainer.setVisibility(View.GONE);
        }
        if (!haveClearCheck) {
            checkContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes every CustomerReadListEntity and ReadRecordEntity together with the Attachment rows
     * reached through getReadMeterPhoto, then empties the read_config preferences. All of this
     * runs between beginTransaction and endTransaction on the customer-read DAO's database.
     */
    private void clearRead() {
        Flowable.create((FlowableOnSubscribe<Boolean>) emitter -> {
            customerReadListEntityDao.getDatabase().beginTransaction();
            // Delete in batches of 100 until a batch comes back short
            QueryBuilder<CustomerReadListEntity> customerReadListEntityQueryBuilder = customerReadListEntityDao.queryBuilder().limit(100);
            // Starts false so the first batch logs nothing; afterwards it records whether the
            // previous batch was full.
            boolean needRead = false;
            do {
                // The same limit-100 query is re-run on each pass, and because the previous batch
                // was deleted it returns the next rows. Example: 250 rows give batches of 100, 100
                // and 50, and the short batch ends the loop. Exactly 200 rows need a third query
                // that returns 0 rows.
                List<CustomerReadListEntity> customerReadListEntities = customerReadListEntityQueryBuilder.list();
                if (customerReadListEntities == null) {
                    needRead = false;
                } else {
                    if (needRead){
                        // Reached only from the second batch on, that is, when more than 100 rows
                        // were stored.
                        LogUtil.i("file_to_disk", "清除抄表时有离线数据!");
                    }
                    needRead = customerReadListEntities.size() >= 100;
                    // Photos are gathered from each entity of the batch, then the batch and its
                    // photos are removed with one deleteInTx each.
                    List<Attachment> attachmentList = new ArrayList<>();
                    for (CustomerReadListEntity entity : customerReadListEntities) {
                        List<Attachment> readMeterPhoto = entity.getReadMeterPhoto();
                        if (readMeterPhoto != null) {
                            attachmentList.addAll(readMeterPhoto);
                        }
                    }
                    customerReadListEntityDao.deleteInTx(customerReadListEntities);
                    attachmentDao.deleteInTx(attachmentList);
                }
            } while(needRead);

            // Same batching as above, this time for read records and their photos; this loop
            // writes no log line.
            QueryBuilder<ReadRecordEntity> readRecordEntityQueryBuilder = readRecordEntityDao.queryBuilder().limit(100);
            do {
                List<ReadRecordEntity> readRecordEntityList = readRecordEntityQueryBuilder.list();
                if (readRecordEntityList == null) {
                    needRead = false;
                } else {
                    needRead = readRecordEntityList.size() >= 100;
                    List<Attachment> attachmentList = new ArrayList<>();
                    for (ReadRecordEntity entity : readRecordEntityList) {
                        List<Attachment> readMeterPhoto = entity.getReadMeterPhoto();
                        if (readMeterPhoto != null) {
                            attachmentList.addAll(readMeterPhoto);
                        }
                    }
                    readRecordEntityDao.deleteInTx(readRecordEntityList);
                    attachmentDao.deleteInTx(attachmentList);
                }
            } while (needRead);

            // apply writes the preferences asynchronously, so this clear is not part of the
            // database transaction and is not undone if it fails.
            SharedPreferences sp = getSharedPreferences("read_config", MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.clear();
            edit.apply();

            // Marking the transaction successful before ending it is what keeps the deletes. The
            // emitted true then reaches onNext, which reports success.
            customerReadListEntityDao.getDatabase().setTransactionSuccessful();
            customerReadListEntityDao.getDatabase().endTransaction();
            emitter.onNext(true);
            emitter.onComplete();
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    // A failure keeps the screen open and shows the message as a toast.
                    @Override
                    public void onFailed(String msg) {
                        ClearCacheActivity.this.onClearDone(false, msg);
                    }

                    // Success path; the emitted value is ignored.
                    @Override
                    public void onNext(Boolean aBoolean) {
                        ClearCacheActivity.this.onClearDone(true,null);
                    }
                });
    }

    /**
     * Deletes every ExecutePostTable row with its four attachment lists in batches of 100 inside a
     * transaction. After that transaction ends, it wipes eight other check-related DAOs and hands
     * the safe-check picture directory to deleteAllFiles.
     */
    private void clearCheckData() {
        Flowable.create((FlowableOnSubscribe<Boolean>) emitter -> {
            executePostTable.getDatabase().beginTransaction();
            QueryBuilder<ExecutePostTable> queryBuilder = executePostTable.queryBuilder().limit(100);
            boolean needCheck = false;
            do {
                List<ExecutePostTable> executePostTables = queryBuilder.list();
                if (executePostTables == null) {
                    needCheck = false;
                } else {
                    // Logs once for each batch after the first, that is, when more than 100 post
                    // rows were stored.
                    if (needCheck) {
                        LogUtil.i("file_to_disk", "清除安检时有离线数据!");
                    }
                    needCheck = executePostTables.size() >= 100;
                    List<Attachment> attachments = new ArrayList<>();
                    // This loop variable shadows the executePostTable DAO field, and the field is
                    // used again after the loop.
                    for (ExecutePostTable executePostTable : executePostTables) {
                        List<Attachment> checkPhotoSignFiles = executePostTable.getCheckPhotoSignFiles();
                        if (checkPhotoSignFiles != null) {
                            attachments.addAll(checkPhotoSignFiles);
                        }
                        List<Attachment> problemPhotoFiles = executePostTable.getCheckProblemPhotoFiles();
                        if (problemPhotoFiles != null) {
                            attachments.addAll(problemPhotoFiles);
                        }
                        List<Attachment> collectPhotoFiles = executePostTable.getCheckCollectPhotoFiles();
                        if (collectPhotoFiles != null) {
                            attachments.addAll(collectPhotoFiles);
                        }
                        List<Attachment> customerSignFiles = executePostTable.getCustomerSignFiles();
                        if (customerSignFiles != null) {
                            attachments.addAll(customerSignFiles);
                        }
                    }
                    executePostTable.deleteInTx(executePostTables);
                    attachmentDao.deleteInTx(attachments);
                }
            } while(needCheck);
            // The transaction covers only the post-table batches, so the deleteAll calls below
            // each run on their own.
            executePostTable.getDatabase().setTransactionSuccessful();
            executePostTable.getDatabase().endTransaction();
            checkUserTable.deleteAll();
            executeResultSolveTableDao.deleteAll();
            executeProblemInfoTableDao.deleteAll();
            problemDao.deleteAll();
            collectDao.deleteAll();
            userDevicesDao.deleteAll();
            meterParameterDao.deleteAll();
            localPicInfoDao.deleteAll();
            // Success is emitted before the picture directory is cleared. The file deletion
            // therefore still runs on the background thread after the result has been delivered.
            emitter.onNext(true);
            emitter.onComplete();
            // The directory path comes from SafeLocalMediaLoader for the safePic type.
            File checkDir = new File(SafeLocalMediaLoader.getSafeCheckFile(mContext, SafeLocalMediaLoader.safePic));
            SafeLocalMediaLoader.deleteAllFiles(checkDir);
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onFailed(String msg) {
                        ClearCacheActivity.this.onClearDone(false, msg);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        ClearCacheActivity.this.onClearDone(true,null);
                    }
                });
    }

    /**
     * Empties read_config, then drops and recreates every table DaoMaster knows on the DaoManager
     * database. The true arguments let the drop ignore missing tables and let the create skip
     * existing ones. None of the cached DAO fields are used here.
     */
    private void clearAllData() {
        Flowable.create((FlowableOnSubscribe<Boolean>) emitter -> {
            SharedPreferences sp = getSharedPreferences("read_config", MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.clear();
            edit.apply();
            DaoMaster.dropAllTables(DaoManager.getInstance(mContext).getDaoMaster().getDatabase(), true);
            DaoMaster.createAllTables(DaoManager.getInstance(mContext).getDaoMaster().getDatabase(), true);
            emitter.onNext(true);
            emitter.onComplete();
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onFailed(String msg) {
                        ClearCacheActivity.this.onClearDone(false, msg);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        ClearCacheActivity.this.onClearDone(true,null);
                    }
                });
    }

    /**
     * Shared end point for all three clears. It always dismisses the loading dialog opened by the
     * positive button, then either toasts msg on failure, or toasts a success message and finishes
     * the activity.
     */
    private void onClearDone(boolean isSuccess,String msg){
        dismissLoadingDialog();
        if (!isSuccess) {
            showToast(msg);
        } else {
            showToast("清除成功！");
            finish();
        }
    }

    /**
     * One handler serves the three rows. Each opens the same style of confirmation dialog, 280dp
     * wide with a 120dp text area and 45dp buttons, and the dialogs differ only in the prompt text
     * and in which clear method the positive button starts.
     */
    @OnClick({R.id.check_container, R.id.read_container,R.id.clear_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.read_container:
                new CircleDialog.Builder()
                        .setWidth(ConvertUtils.dp2px(mContext,280))
                        .setText("清除之前请确保抄表离线数据已上传")
                        .setTextColor(ContextCompat.getColor(mContext,R.color.textColor))
                        .configText(new ConfigText() {
                            @Override
                            public void onConfig(TextParams params) {
                                params.height = ConvertUtils.dp2px(mContext,120);
                            }
                        })
                        .setNegative("取消", v -> {
                        })
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.height = ConvertUtils.dp2px(mContext,45);
                            }
                        })
                        .setPositive("清除", v -> {
                            // The loading dialog shown here is dismissed in onClearDone once the
                            // background work reports back.
                            showLoadingDialog();
                            clearRead();
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.height = ConvertUtils.dp2px(mContext,45);
                            }
                        })
                        .show(getSupportFragmentManager());
                break;
            case R.id.check_container:
                // Only the check row writes a log entry when tapped, before its dialog is shown.
                LogUtil.i("file_to_disk", "清除安检离线数据!");
                new CircleDialog.Builder()
                        .setWidth(ConvertUtils.dp2px(mContext,280))
                        .setText("清除之前请确保安检离线数据已上传")
                        .setTextColor(ContextCompat.getColor(mContext,R.color.textColor))
                        .configText(new ConfigText() {
                            @Override
                            public void onConfig(TextParams params) {
                                params.height = ConvertUtils.dp2px(mContext,120);
                            }
                        })
                        .setNegative("取消", v -> {
                        })
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.height = ConvertUtils.dp2px(mContext,45);
                            }
                        })
                        .setPositive("清除", v -> {
                            showLoadingDialog();
                            clearCheckData();
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.height = ConvertUtils.dp2px(mContext,45);
                            }
                        })
                        .show(getSupportFragmentManager());
                break;
            case R.id.clear_all:
                new CircleDialog.Builder()
                        .setWidth(ConvertUtils.dp2px(mContext,280))
                        .setText("清除之前请确保离线数据已上传")
                        .setTextColor(ContextCompat.getColor(mContext,R.color.textColor))
                        .configText(new ConfigText() {
                            @Override
                            public void onConfig(TextParams params) {
                                params.height = ConvertUtils.dp2px(mContext,120);
                            }
                        })
                        .setNegative("取消", v -> {
                        })
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.height = ConvertUtils.dp2px(mContext,45);
                            }
                        })
                        .setPositive("清除", v -> {
                            showLoadingDialog();
                            // No permission flag guards this row in initView, so it is offered
                            // whenever the screen is open.
                            clearAllData();
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.height = ConvertUtils.dp2px(mContext,45);
                            }
                        })
                        .show(getSupportFragmentManager());
                break;
        }
    }
}
