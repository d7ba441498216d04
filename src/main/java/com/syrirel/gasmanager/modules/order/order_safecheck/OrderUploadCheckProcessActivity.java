/*
 * Screen for finishing a hazard-check order with a progress entry. The user attaches files, types
 * the handling text and can open the order's progress list before submitting. The order data and
 * id come from intent extras. Edited text comes back over the event bus as an EditEntity with req
 * 10002, and an OK result from the progress screen (request 10000) sets hasChangedData, which
 * makes the back button return RESULT_OK. Submitting uploads the attachments through
 * OrderSafeCheckModel and then sends a completion request with deal type 3; on success the screen
 * finishes and returns the order id. The lifecycle overrides wrap the superclass calls with NBS
 * tracing hooks.
 */
package com.syrirel.gasmanager.modules.order.order_safecheck;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressActivity;
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;

/**
 * 危险排查 -> 上传进度
 */

public class OrderUploadCheckProcessActivity extends OrderActivityBase {

    /**
     * Trace unit field for the NBS tracing calls in the lifecycle methods.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_charge_tv)
    TextView orderChargeTv;
    @BindView(R.id.attach_file_grid)
    ExpandedGridView attachFileGrid;
    @BindView(R.id.kvv_deal)
    KeyValueView kvvDeal;
    @BindView(R.id.process_tv)
    TextView processTv;

    private FileAdapter mFileAdapter;
    /**
     * One list object is shared by the grid adapter, the upload call and the submit payload, so
     * anything added here appears in all three.
     */
    private List<InstallFile> mBusinessFiles = new ArrayList<>();

    private OrderSafeCheckModel mModel;

    private OrderEntity mOrderCheckData;
    /**
     * Falls back to 0 when the intent has no ORDER_ID extra.
     */
    private Long      orderId;
    /**
     * Set only by an OK result from the progress screen, and read when the back button is pressed.
     */
    private boolean hasChangedData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured up to
        // activityCreateEndIns.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_progress);
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        initToolBar(toolbar, "上传进度", "");
        // Registration here is paired with unregister in onDestroy, and it happens even when the
        // order data turns out to be missing.
        RxEventBus.register(this);
        mOrderCheckData = (OrderEntity) getIntent().getSerializableExtra("ORDER_CHECK_DATA");
        orderId = getIntent().getLongExtra("ORDER_ID",0L);

        // Without order data the screen stays inert: mModel, the grid adapter and the click
        // listeners below are never set up.
        if (mOrderCheckData == null) {
            return;
        }
        // getOrderWorker() is dereferenced directly, so the order entity must carry a worker.
        List<?> orderProcesses = mOrderCheckData.getOrderWorker().getOrderProcesses();
        if (orderProcesses == null || orderProcesses.isEmpty()) {
            processTv.setText("进度信息1");
        } else {
            // The label shows the number of the next entry. For example, two existing processes
            // give "进度信息3", and no processes give "进度信息1".
            processTv.setText("进度信息" + (orderProcesses.size() + 1));
        }

        mModel = new OrderSafeCheckModel(this);
        mFileAdapter = new FileAdapter(this, mBusinessFiles);
        attachFileGrid.setAdapter(mFileAdapter);
        attachFileGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                 NBSActionInstrumentation.onItemClickEnter(view, i, this);
                 // An item id of -1 is treated as the request to add files, and clicks on any
                 // other item do nothing.
                 if (l == -1) {
                     selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                         @Override
                         public void onSelected(List<String> attachments) {
                             // Each chosen path becomes an InstallFile named after its last path
                             // segment. The adapter is refreshed once after the whole batch.
                             for (String fileUrl : attachments) {
                                 File file = new File(fileUrl);
                                 InstallFile installFile = new InstallFile();
                                 installFile.setFileName(file.getName());
                                 installFile.setFileUrl(fileUrl);
                                 mBusinessFiles.add(installFile);
                             }
                             mFileAdapter.notifyDataSetChanged();
                         }
                     });
                 }
                 NBSActionInstrumentation.onItemClickExit();
             }
         }
        );

        kvvDeal.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Opens the shared text editor on the current handling text with a 200-character
                // limit. The request id 10002 is what onEditDone checks before accepting the
                // result.
                EditEntity editEntity = new EditEntity();
                editEntity.setReq(10002L);
                editEntity.setTitle("输入处理内容");
                editEntity.setContent(kvvDeal.getValueText().toString());
                editEntity.setMax(200);
                Intent it = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", editEntity);
                it.putExtras(bundle);
                startActivity(it);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // An OK result tells the caller that progress entries changed, even though nothing was
        // submitted.
        if (hasChangedData) {
            setResult( RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 matches the request code used to open OrderProgressActivity in onViewClicked.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            hasChangedData = true;
        }
    }

    @OnClick({ R.id.look_progress, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_progress:
                if (mOrderCheckData == null) {
                    break;
                }
                Intent intent = new Intent(mContext, OrderProgressActivity.class);
                intent.putExtra("id", mOrderCheckData.getMissionId());
                intent.putExtra("from", false);
                // Lets the progress screen offer deletion, and a deletion is what can make it
                // return RESULT_OK here.
                intent.putExtra("CAN_DELETE_PROCESS", true);
                startActivityForResult(intent, 10000);
                break;
            case R.id.submit_btn:
                // At least one attachment is required before submitting. The loading dialog shown
                // next is dismissed only in onUploadDone.
                if (mBusinessFiles.isEmpty()) {
                    showToast("请添加附件！");
                    return;
                }
                showLoadingDialog();
                submit();
                break;
        }
    }

    /**
     * Builds the completion payload from the intent's order id, the session user and the handling
     * text, uploads the attachments, and submits only after the upload succeeds.
     */
    private void submit() {
        final OrderSubmitOrFlowEntity paramEntity = new OrderSubmitOrFlowEntity();
        paramEntity.setOrderId(orderId);
        paramEntity.setWorkerId(UserManager.getInstance().getCurSessionUser().getId());
        paramEntity.setDealType(3);//1提交2流转3完结4驳回
        paramEntity.setDealContent(kvvDeal.getValueView().getText().toString());
        // The payload refers to the same list that is uploaded next, so it reflects whatever the
        // upload does to those InstallFile objects.
        paramEntity.setOrderFinishFile(mBusinessFiles);
        mModel.uploadAttachment(mBusinessFiles)
              .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                      @Override
                      public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> listApiResult) throws
                      Exception {
                          // A non-SUCCESS upload is thrown as an Exception with the server
                          // message, which skips mModel.submit.
                          if (listApiResult.responseCode == ResultCode.SUCCESS) {
                              return mModel.submit(paramEntity);
                          } else {
                              throw new Exception(listApiResult.message);
                          }
                      }
                  })
              .observeOn(AndroidSchedulers.mainThread())
              .as(bindAutoDispose())
              .subscribe(new ApiResultSubscriber<Long>() {
                  @Override
                  public void onSuccess(Long aLong) {
                      onUploadDone(true, "提交成功",aLong);
                  }

                  @Override
                  public void onFailed(String msg) {
                      // The 0 order id passed on failure is never used, because onUploadDone sets
                      // a result only on success.
                      onUploadDone(false, msg,0L);
                  }
              });
    }

    /**
     * Always closes the loading dialog and shows the message centred. Only on success does it
     * return the server's id as ORDER_ID with RESULT_OK and close the screen.
     */
    public void onUploadDone(boolean success, String message,Long orderId) {
        dismissLoadingDialog();
        showToast(message, Gravity.CENTER);
        if (success) {
            Intent intent = new Intent();
            intent.putExtra("ORDER_ID", orderId);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity data){
        if (data != null) {
            // The 10002 long literal is boxed and compared with equals, so a boxed Long req
            // matches by value and events from other editors are ignored.
            if( data.getReq().equals(10002l)){
                kvvDeal.setValueText(data.getContent());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Like onStart, onResume and onStop, this only brackets the superclass call with tracing
     * notifications and changes no screen state.
     */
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
