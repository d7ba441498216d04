/*
 * Shows one locally stored safety-check record read-only, lets the user re-upload it, and prints
 * it on a connected Bluetooth printer. onCreate binds the views and then calls initView, which
 * wires both attachment grids and calls loadLocalData. loadLocalData fills the shared
 * mExecutePostTable from the database, using keys from the intent's ExecutePostTable. The click
 * handlers then read that same record. Upload sends the files first, resubmits the record only if
 * they succeed, and on success marks the stored row uploaded and closes. Returning from the
 * printer screen with request code 666 shows the print prompt again.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ExecutePostTableDao;
import com.syrirel.gasmanager.dao.gen.PrinterEntityDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteResultSolveTable;
import com.syrirel.gasmanager.dao.table.check.PrinterEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterInfoFragment;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckModeEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckResultMeterEntity;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.ExecuteResponse;
import com.syrirel.gasmanager.modules.safecheck.printer.PrinterManageActivity;
import com.syrirel.gasmanager.modules.safecheck.printer.utils.DeviceConnFactoryManager;
import com.syrirel.gasmanager.modules.safecheck.printer.utils.PrinterUtils;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.widget.CallPhoneDialog;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

/*
* 我的安检
* */
public class LocalContentActivity extends BaseCheckActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.fee_tv)
    TextView feeTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.kvv_problem)
    KeyValueView kvvProblem;
    @BindView(R.id.kvv_remark)
    KeyValueView kvvRemark;
    @BindView(R.id.kvv_execute)
    KeyValueView kvvExecute;
    @BindView(R.id.sign_view)
    View signView;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    @BindView(R.id.sign_grid)
    ExpandedGridView sign_grid;
    @BindView(R.id.submit_btn)
    View submitBtn;
    @BindView(R.id.upload_view)
    View uploadView;
    @BindView(R.id.upload_tv)
    TextView uploadTv;
    @BindView(R.id.printer_btn)
    AppCompatButton printerBtn;

    private MeterInfoFragment deviceInformation;
    private ExecutePostTableDao postDao;
    /**
     * Backing list shared with mCheckAttachmentAdapter, so adding to it and calling
     * notifyDataSetChanged updates the photo grid.
     */
    private List<Attachment> mAttachments;
    /**
     * Backing list shared with mSignAdapter for the signature grid, filled from picker results and
     * from the record's customer sign files.
     */
    private List<Attachment> mExecuteSigns;
    private CheckAttachmentAdapter mCheckAttachmentAdapter;
    private CheckAttachmentAdapter mSignAdapter;
    /**
     * Record loaded by loadLocalData, or null if no stored row matches; the print, upload and
     * update paths all read it.
     */
    private ExecutePostTable mExecutePostTable;
    private UploadAttachmentModel mModel;
    private CheckUserTableDao checkUserTableDao;
    /**
     * Cached result code from the record, used only to choose which sections are visible.
     */
    private int checkResult;
    /**
     * Decides whether initView shows or hides the print button.
     */
    boolean printer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_content);
        // ButterKnife.bind must run before initView, because initView and loadLocalData use the
        // bound views.
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "我的安检记录");
        mModel = new UploadAttachmentModel(this);

        // 获取用户设备信息
        deviceInformation = (MeterInfoFragment) getSupportFragmentManager().findFragmentById(R.id.devices_information);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mAttachments = new ArrayList<>();
        mExecuteSigns = new ArrayList<>();
        DaoSession daoSession = DaoManager.getInstance(this).getDaoSession();
        postDao = daoSession.getExecutePostTableDao();
        checkUserTableDao = daoSession.getCheckUserTableDao();

        mCheckAttachmentAdapter = new CheckAttachmentAdapter(this, mAttachments);
        attachGrid.setAdapter(mCheckAttachmentAdapter);
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only an item whose id is -1 opens the picker; tapping any other item does
                // nothing here.
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> selected) {
                            // Each picked path becomes an Attachment, with the file name taken
                            // from the path and the full path as its URL, appended after the
                            // existing items.
                            for (String select : selected) {
                                File f = new File(select);
                                Attachment a = new Attachment();
                                a.setFileName(f.getName());
                                a.setFileUrl(select);
                                mAttachments.add(a);
                            }
                            mCheckAttachmentAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        mSignAdapter = new CheckAttachmentAdapter(this, mExecuteSigns);
        sign_grid.setAdapter(mSignAdapter);
        sign_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Same picker flow as the photo grid, but results go into mExecuteSigns and
                // refresh the signature grid.
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> selected) {
                            for (String select : selected) {
                                File f = new File(select);
                                Attachment a = new Attachment();
                                a.setFileName(f.getName());
                                a.setFileUrl(select);
                                mExecuteSigns.add(a);
                            }
                            mSignAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        mCheckAttachmentAdapter.setIsHandled(true);

        // Runs after both adapters are attached, so the lists it fills show up in the grids.
        loadLocalData();
        if (printer) {
            printerBtn.setVisibility(View.VISIBLE);
        } else {
            printerBtn.setVisibility(View.GONE);
        }
    }

    /*
    * 加载本地信息
    * */
    private void loadLocalData() {
        ExecutePostTable executePostTable = (ExecutePostTable) getIntent().getSerializableExtra("EXECUTE_POST_TABLE");

        // Three equality conditions (mode, check user id and customer id) are ANDed together,
        // taken from the ExecutePostTable passed in the intent extra "EXECUTE_POST_TABLE". If no
        // row matches, every view keeps its layout default.
        mExecutePostTable = postDao.queryBuilder().where(ExecutePostTableDao.Properties.Mode.eq(executePostTable.getMode())).where(ExecutePostTableDao.Properties.CheckUserId.eq(executePostTable.getCheckUserId()))
                .where(ExecutePostTableDao.Properties.CustomerId.eq(executePostTable.getCustomerId())).unique();
        if (mExecutePostTable != null) {
            // A stored record is shown for viewing only, so the submit button is hidden.
            submitBtn.setVisibility(View.GONE);
            Integer mode = executePostTable.getMode();
            // The upload action shows straight away only when the passed mode equals TOUPLOAD; for
            // any other mode it stays hidden.
            if (mode != null && mode == CheckModeEnum.TOUPLOAD.getValue()) {
                uploadTv.setVisibility(View.VISIBLE);
            } else {
                uploadTv.setVisibility(View.GONE);
            }
            // A long press on uploadView hides it and reveals uploadTv, giving a second way to
            // reach the upload action whatever the mode. Returning false leaves the long click
            // unconsumed.
            uploadView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    NBSActionInstrumentation.onLongClickEventEnter(v, this);
                    uploadView.setVisibility(View.GONE);
                    uploadTv.setVisibility(View.VISIBLE);
                    NBSActionInstrumentation.onLongClickEventExit();
                    return false;
                }
            });
            feeTv.setText(mExecutePostTable.getAccountCode());
            nameTv.setText(mExecutePostTable.getCustomerName());
            mobileTv.setText(mExecutePostTable.getCustomerMobile());
            addressTv.setText(mExecutePostTable.getAddress());

            // 获取用户设备信息
            List<UserDevices> devices = mExecutePostTable.getCheckCustomerDevices();
            // Puts the device fragment into forbid mode before it gets the devices and the
            // customer id, then the readings are pushed in via initReadData.
            deviceInformation.setForbid(true);
            deviceInformation.initData(devices);
            deviceInformation.setReadExecute(mExecutePostTable.getCustomerId(), false);

            // Copies the four meter values from the record into the entity the fragment expects.
            CheckResultMeterEntity entity = new CheckResultMeterEntity();
            entity.setReading(mExecutePostTable.getReading());
            entity.setDigitalReading(mExecutePostTable.getDigitalReading());
            entity.setRemainderGas(mExecutePostTable.getRemainderGas());
            entity.setRemainderAmount(mExecutePostTable.getRemainderAmount());
            deviceInformation.initReadData(entity);

            this.checkResult = mExecutePostTable.getCheckResult();
            kvvExecute.getValueView().setText(CheckResultEnum.getCommentByValue(this.checkResult));
            // The problem row shows for result codes 5 and 6 only. The signature section below
            // shows for 1, 5 and 6. For example, code 1 shows the signature but hides the problem
            // row.
            if (this.checkResult == 5 || this.checkResult == 6) {
                kvvProblem.setVisibility(View.VISIBLE);
            } else {
                kvvProblem.setVisibility(View.GONE);
            }
            if (this.checkResult == 1 || this.checkResult == 5 || this.checkResult == 6) {
                signView.setVisibility(View.VISIBLE);
            } else {
                signView.setVisibility(View.GONE);
            }

            List<Attachment> checkPhotoFiles = mExecutePostTable.getCheckPhotoSignFiles();
            if (checkPhotoFiles != null && !checkPhotoFiles.isEmpty()) {
                // Stored check photos are added to the list already bound to the grid, then the
                // grid is refreshed.
                mAttachments.addAll(checkPhotoFiles);
                mCheckAttachmentAdapter.notifyDataSetChanged();
            }

            kvvRemark.getValueView().setText(mExecutePostTable.getRemarks());

            List<Attachment> signs = mExecutePostTable.getCustomerSignFiles();
            if (signs != null && !signs.isEmpty()) {
                // Only the first sign file is drawn into signatureImage. A remote URL starting
                // with "http" wins; otherwise the local file at fileUrl is loaded. Disk caching is
                // off and memory caching is left on in both cases.
                Attachment attachment = signs.get(0);
                if (attachment.getHttpUrl() != null && attachment.getHttpUrl().startsWith("http")) {
                    Glide.with(mContext).load(attachment.getHttpUrl())
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.holder).into(signatureImage);
                } else {
                    Glide.with(mContext).load(new File(attachment.getFileUrl()))
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.holder).into(signatureImage);
                }
                // All sign files go into the signature grid's list, not only the first one.
                mExecuteSigns.addAll(signs);
            }

            String problem = mExecutePostTable.getProblemDes();
            // The problem text and the solve-mode list are handled only when the record has a
            // non-empty problem description.
            if (!TextUtils.isEmpty(problem)) {
                kvvProblem.getValueView().setText(problem);

                List<ExecuteResultSolveTable> resultSolves = mExecutePostTable.getCheckResultSolveModeDtos();
                mExecutePostTable.setCheckResultSolveModeDtos(resultSolves);
                for (ExecuteResultSolveTable t : resultSolves) {
                    t.setCheckProblemInfos(t.getCheckProblemInfos());
                }
            }
        }
    }

    @OnClick({R.id.mobile_tv, R.id.printer_btn, R.id.upload_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the call dialog with whatever number loadLocalData put in mobileTv.
            case R.id.mobile_tv:
                new CallPhoneDialog(this, mobileTv.getText().toString()).show();
                break;
            case R.id.printer_btn:
                // Printing needs a loaded record; without one a toast asks the user to check the
                // data.
                if (mExecutePostTable == null) {
                    showToast("请检查数据");
                    return;
                }
                doPrinterAfterDone();
                break;
            case R.id.upload_tv:
                showLoadingDialog();
                // Customer signatures come first, then check photos, in one list for a single
                // upload call.
                List<Attachment> attachments = new ArrayList<>();
                List<Attachment> signs = mExecutePostTable.getCustomerSignFiles();
                if (signs != null && !signs.isEmpty()) {
                    attachments.addAll(signs);
                }

                List<Attachment> photos = mExecutePostTable.getCheckPhotoSignFiles();
                if (photos != null && !photos.isEmpty()) {
                    attachments.addAll(photos);
                }
                // Chains the two network steps, so reSubmitCheckData is called only after the
                // attachment upload reports SUCCESS.
                mModel.uploadAttachment(attachments).flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<List<ExecuteResponse>>>>() {
                    @Override
                    public Publisher<ApiResult<List<ExecuteResponse>>> apply(ApiResult<List<Attachment>> listApiResult) throws Exception {
                        // 文件上传失败
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            // Turns a failed upload into a result of the submit call's type with
                            // the same code and message, so the subscriber's onFailed path reports
                            // it as well.
                            ApiResult<List<ExecuteResponse>> failedResult = new ApiResult<>();
                            failedResult.responseCode = listApiResult.responseCode;
                            failedResult.message = listApiResult.message;
                            return Flowable.just(failedResult);
                        }

                        // Resubmits the whole stored record.
                        return RetrofitService.getInstance(getContext()).reSubmitCheckData(mExecutePostTable);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose()).subscribe(new ApiResultSubscriber<List<ExecuteResponse>>() {
                    @Override
                    public void onSuccess(List<ExecuteResponse> result) {
                        dismissLoadingDialog();
                        showToast("提交成功");
                        // RESULT_OK tells the caller the record changed. The local row is then
                        // marked uploaded before the delayed finish.
                        setResult(Activity.RESULT_OK);
                        updateCheckData(mExecutePostTable);
                        quit();
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message, Gravity.CENTER);
                    }
                });
                break;
        }
    }

    private void doPrinterAfterDone() {
        int index = 0;
        String printerMacAddress = "";
        // Only connection slot 0 is checked. The prompt opens only if that manager exists, reports
        // a connection and the Bluetooth adapter is on; otherwise the "not connected" dialog in
        // the else branch is shown.
        DeviceConnFactoryManager mDeviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[index];
        //判断当前蓝牙是否打开
        if (mDeviceConnFactoryManager != null && mDeviceConnFactoryManager.getConnState() && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            // The MAC address is read only for a Bluetooth connection, and otherwise stays empty,
            // so no printer name is looked up.
            if ("BLUETOOTH".equals(mDeviceConnFactoryManager.getConnMethod().toString())) {
                printerMacAddress = mDeviceConnFactoryManager.getMacAddress();
            }

            String deviceName = "";
            if (!TextUtils.isEmpty(printerMacAddress)) {
                PrinterEntityDao printerEntityDao = DaoManager.getInstance(mContext).getDaoSession().getPrinterEntityDao();
                List<PrinterEntity> devices = printerEntityDao.loadAll();
                // Scans every saved printer. If several share the address, the last one wins. With
                // no match the title shows empty parentheses.
                for (PrinterEntity p : devices) {
                    if (printerMacAddress.equals(p.getAddress())) {
                        deviceName = p.getName();
                    }
                }
            }
            new AlertDialog.Builder(mContext).setCancelable(false).setTitle("当前已连接的打印设备\n(" + deviceName + ")")
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setNeutralButton("更换", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Request code 666 makes onActivityResult run this method again when the
                    // printer screen returns.
                    startActivityForResult(new Intent(mContext, PrinterManageActivity.class), 666);
                }
            }).setNegativeButton("打印", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();

                    // Bluetooth is checked again because it may have been turned off while the
                    // dialog was open. If it is off, port 0 is closed before the user is offered
                    // the settings.
                    if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
                        }
                        new AlertDialog.Builder(mContext).setCancelable(false).setTitle("当前蓝牙未打开").setPositiveButton("暂不打印", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                startActivityForResult(new Intent(mContext, PrinterManageActivity.class), 666);
                            }
                        }).show();
                    } else {
                        // When the record has sign files and the image view holds a drawable, the
                        // signature bitmap is copied onto the record so the printout can include
                        // it.
                        if (mExecutePostTable.getCustomerSignFiles() != null && !mExecutePostTable.getCustomerSignFiles().isEmpty()) {
                            if (signatureImage.getDrawable() != null) {
                                Bitmap bitmap = ((BitmapDrawable) signatureImage.getDrawable()).getBitmap();
                                mExecutePostTable.setSignBitmap(bitmap);
                            }
                        }
                        // Prints the record with its stored qualified-items text; the last
                        // argument is passed as null.
                        PrinterUtils.safeCheckPrinter(mContext, mExecutePostTable, mExecutePostTable.getPrintQualifiedItemsStr(), null);
                    }
                }
            }).show();
        } else {
            new AlertDialog.Builder(mContext).setCancelable(false).setTitle("当前暂未连接可使用设备").setPositiveButton("暂不打印", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    startActivityForResult(new Intent(mContext, PrinterManageActivity.class), 666);
                }
            }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10006 passes RESULT_OK back and closes this screen, whatever result the
        // child returned.
        if (requestCode == 10006) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (requestCode == 666) {
            doPrinterAfterDone();
        }
    }

    private void updateCheckData(ExecutePostTable table) {
        // Marks the row UPLOADED and writes it back in a transaction, so it no longer matches a
        // TOUPLOAD listing.
        table.setMode(CheckModeEnum.UPLOADED.getValue());
        postDao.insertOrReplaceInTx(table);

        // Finds the single customer row by customer id and clears its pending-upload flag.
        CheckUserTable checkUserTable = checkUserTableDao.queryBuilder().where(CheckUserTableDao.Properties.CustomerId.eq(mExecutePostTable.getCustomerId())).unique();
        checkUserTable.setHasUploadData(false);
        checkUserTableDao.insertOrReplaceInTx(checkUserTable);
    }

    private void quit() {
        // The Handler is created on the main thread, because quit is called from a main-thread
        // callback. finish then runs 600 ms later, so the success toast appears before the screen
        // closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 600);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the problem DAO's cached entities when the screen is destroyed, so later sessions
        // reload them from the database.
        DaoManager.getInstance(this).getDaoSession().getProblemDao().detachAll();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the tracing hooks and then keeps the default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
