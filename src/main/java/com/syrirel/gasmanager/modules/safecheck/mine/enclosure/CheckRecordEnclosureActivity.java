/*
 * Lets the user attach up to 10 files and an optional remark to a check result, then submits them
 * as a supplement. onCreate reads the checkResultId and title extras, and initView wires up the
 * grid, the remark field and the submit button; the grid and the submit step share mAttachments.
 * The remark is edited in EditCommonActivity and comes back through the event bus to onEditDone,
 * so registering in onCreate must stay paired with unregistering in onDestroy. Submitting uploads
 * the attachments first and then posts the supplement; on success the activity returns RESULT_OK
 * and closes.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.enclosure;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarBlackActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordBean;
import com.syrirel.gasmanager.modules.safecheck.mine.enclosure.entity.CheckEnclosureBean;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;

/**
 * 功能：检查结果-补录
 */
public class CheckRecordEnclosureActivity extends BaseToolBarBlackActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * This id comes from the picture library's R class, not the app's, so the layout's toolbar
     * must use that id.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    @BindView(R.id.kvv_remark)
    KeyValueView kvvRemark;
    @BindView(R.id.submit_btn)
    AppCompatButton submitBtn;

    /**
     * The adapter is given this same list, and every addition to it is followed by
     * notifyDataSetChanged to refresh the grid.
     */
    private CheckAttachmentAdapter mCheckAttachmentAdapter;
    private List<Attachment> mAttachments = new ArrayList<>();
    /**
     * Taken from the intent and defaults to 0 when the extra is absent.
     */
    private Long checkResultId;
    public static final int REQUEST_Enclosure = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole creation is measured;
        // activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_record_enclosure);
        ButterKnife.bind(this);
        // Needed before the remark editor can deliver its EditEntity to onEditDone.
        RxEventBus.register(this);
        Intent intent = getIntent();
        checkResultId = intent.getLongExtra("checkResultId", 0L);
        initToolBar(toolbar, intent.getStringExtra("title"), null);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mCheckAttachmentAdapter = new CheckAttachmentAdapter(this, mAttachments);
        // Matches the limit of 10 that onSelected enforces when paths are added.
        mCheckAttachmentAdapter.setMaxCount(10);
        attachGrid.setAdapter(mCheckAttachmentAdapter);
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only the cell with id -1, marked "+", opens the picker; taps on attachments
                // already in the grid do nothing here.
                if (id == -1L) {//+
                    // Loads the WaterPicConfig row keyed by the current user's id; mode stays 0
                    // when there is no row or the row's mode is null.
                    WaterPicConfig dao = DaoManager.getInstance(mContext).getDaoSession().getWaterPicConfigDao().load(UserManager.getInstance().getCurSessionUser().getId());
                    int mode = 0;
                    if (dao != null && dao.getMode() != null) {
                        mode = dao.getMode();
                    }
                    selectAttachments(3, mode, 0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            // A cancelled or empty pick leaves the list and the grid unchanged.
                            if (paths == null || paths.isEmpty()) {
                                return;
                            }
                            // Extra paths are cut off at the cap: with 7 attachments held and 5
                            // picked, 12 > 10, so only the first 3 paths are kept and the total
                            // becomes 10.
                            if ((mAttachments.size() + paths.size()) > 10) {//检查最大上传数量
                                ToastUtils.showToast("已达最大数量");
                                paths = paths.subList(0, 10 - mAttachments.size());
                            }
                            // Each local path becomes an Attachment whose file name is taken from
                            // the path and whose URL is still the local path; the upload happens
                            // only at submit.
                            for (String path : paths) {//封装成attachment
                                File file = new File(path);
                                Attachment attachment = new Attachment();
                                attachment.setFileName(file.getName());
                                attachment.setFileUrl(path);
                                mAttachments.add(attachment);
                            }
                            mCheckAttachmentAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        kvvRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity entity = new EditEntity();
                // The request code 1001 is what onEditDone checks to recognise a remark edit.
                entity.setReq(1001L);
                entity.setTitle("输入备注");
                // The editor opens pre-filled with the current remark and allows at most 20
                // characters.
                entity.setContent(kvvRemark.getValueText().toString());
                entity.setMax(20);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", entity);
                intent.putExtras(bundle);
                // Started without expecting a result, because the edited text returns through the
                // event bus, not through onActivityResult.
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // At least one attachment is required. The exit hook runs before the early return
                // so that the instrumentation enter and exit calls stay paired.
                if (mAttachments.isEmpty()) {
                    ToastUtils.showToast("附件为必填项");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                showLoadingDialog();//显示loading
                CheckEnclosureBean enclosureBean = new CheckEnclosureBean();
                enclosureBean.setCheckResultId(checkResultId);
                enclosureBean.setOperatorId(UserManager.getInstance().getCurSessionUser().getId());
                enclosureBean.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
                enclosureBean.setRemarks(kvvRemark.getValueText().toString());
                // The bean is given the same list the grid shows, so it submits exactly what the
                // user sees.
                enclosureBean.setSupplementFiles(mAttachments);
                // Two steps run in order: the attachments are uploaded first, and only a
                // successful upload leads to the checkSupplement request carrying the bean.
                new UploadAttachmentModel(mContext).uploadAttachment(enclosureBean.getSupplementFiles())
                    .flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<Void>>>() {
                        @Override
                        public Publisher<ApiResult<Void>> apply(ApiResult<List<Attachment>> listApiResult) throws Exception {
                            // When the upload fails, its code and message are copied into a new
                            // result, so the chain ends with that error and checkSupplement is
                            // never called.
                            if(listApiResult.responseCode!= ResultCode.SUCCESS){
                                ApiResult result= new ApiResult();
                                result.responseCode= listApiResult.responseCode;
                                result.message=listApiResult.message;
                                return Flowable.just(result);
                            }
                            return RetrofitService.getInstance(mContext).checkSupplement(enclosureBean);
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        ToastUtils.showToast("补录操作已提交!");
                        dismissLoadingDialog();//隐藏loading
                        // Reports success to the caller before the activity closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                    @Override
                    public void onFailed(String message) {
                        // On failure only the loading dialog is closed and the screen stays open,
                        // so the user can submit again.
                        ToastUtils.showToast(message);
                        dismissLoadingDialog();//隐藏loading
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
    /**
     * Runs on the main thread because it writes to the remark view; a null entity, a missing
     * request code or a code other than 1001 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity result) {
        //备注编辑完成
        if (result == null || result.getReq() == null) {
            return;
        }
        if (result.getReq().equals(1001L)) {
            kvvRemark.setValueText(result.getContent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the event bus from delivering to this finished activity.
        RxEventBus.unregister(this);
    }

    private void showTitle(CheckRecordBean checkRecordBean) {
        // Sets the toolbar title to the text CheckResultEnum gives for the record's handle state.
        initToolBar(toolbar, CheckResultEnum.getCommentByValue(checkRecordBean.getHandleState()),null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the instrumentation before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override below wraps the super call in begin and end instrumentation
        // calls.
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
