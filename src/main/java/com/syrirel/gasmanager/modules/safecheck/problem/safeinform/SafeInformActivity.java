/*
 * Shows a hazard notice for a set of dispatched safety problems, collects the customer's signature
 * and agreement, and submits them as the resolution of those problems. onCreate binds the views
 * and reads the gas-use type and selected problems from the intent, then loadData fetches the
 * notice text and an optional title from the server. Tapping the signature image opens
 * SignatureActivity, and onActivityResult keeps the returned file as the single entry of
 * mSignFiles. The confirm button checks for that signature and the ticked checkbox; postSolveData
 * then uploads the signature and, only after a successful upload, posts the solve request and
 * finishes with RESULT_OK.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.safeinform;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.XPopup;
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
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckSafeContentDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.CheckSafeContent;
import com.syrirel.gasmanager.modules.customermanagement.common.CustomerActivityBase;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel;
import com.syrirel.gasmanager.modules.safecheck.common.SafeKnowDialog;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchSolvePost;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

/**
 * 安全隐患用户告知书签字
 */
public class SafeInformActivity extends CustomerActivityBase {

    /**
     * Request code passed to startActivityForResult for the signature screen and matched again in
     * onActivityResult.
     */
    private static final int TAKE_SIGNATURE = 0x62;

    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.sign_view)
    ImageView sign_view;

    @BindView(R.id.aggrement_cb)
    AppCompatCheckBox aggrement_cb;
    @BindView(R.id.safe_btn)
    TextView safe_btn;

    /**
     * Gas-use type from the intent extra, defaulting to 1 when absent; it selects both the server
     * notice in loadData and the local notice row shown by the safe button.
     */
    private Integer useGasType;

    /**
     * Problems chosen on the previous screen; postSolveData sends only their ids.
     */
    private List<ProblemDispatchBean> mSelectData;

    /**
     * Holds at most one attachment, the latest signature, because onActivityResult clears it
     * before adding; while it is empty the confirm button refuses to submit.
     */
    private List<Attachment> mSignFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is timed, and
        // activityCreateEndIns closes it after the views are bound and loading has begun.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_inform);
        // Binding must follow setContentView, since the binder looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        initToolBar(toolbar, "安全隐患用户告知书");
        useGasType = getIntent().getIntExtra("USE_GAS_TYPE", 1);
        // Unchecked cast of the serializable extra; postSolveData iterates this list, so callers
        // must pass one under "SELECT".
        mSelectData = (List<ProblemDispatchBean>) getIntent().getSerializableExtra("SELECT");
        loadData();
    }

    @OnClick({R.id.sign_view, R.id.sure_btn, R.id.safe_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.safe_btn) {
            // Looks up the one locally stored notice row whose gas-use type matches; unique()
            // yields null when there is none, and then the tap does nothing.
            CheckSafeContent checkSafeContent = DaoManager.getInstance(this).getDaoSession().getCheckSafeContentDao().queryBuilder().where(CheckSafeContentDao.Properties.UseGasType.eq(useGasType)).unique();
            if (checkSafeContent != null) {
                new XPopup.Builder(getContext()).asCustom(new SafeKnowDialog<>(getContext(), checkSafeContent.getContent(), 0, true)).show();
            }
        } else if (id == R.id.sign_view) {
            Intent intent = new Intent(this, SignatureActivity.class);
            intent.putExtra("isCrop", true);
            // The result comes back through onActivityResult under TAKE_SIGNATURE.
            startActivityForResult(intent, TAKE_SIGNATURE);

        } else if (id == R.id.sure_btn) {
            // The checks run in order: a missing signature is reported before an unticked
            // agreement, and either one stops the request.
            if (mSignFiles.isEmpty()) {
                showToast("请签字");
                return;
            }
            if (!aggrement_cb.isChecked()) {
                showToast("请同意协议");
                return;
            }
            postSolveData();
        }
    }


    private void postSolveData() {
        // Builds the solve request from the session user's organisation, the id of every selected
        // problem (beans with ids 5 and 7 give [5, 7]), solve mode 3, the checkbox state, the
        // displayed notice text and the signature attachments.
        ProblemDispatchSolvePost post = new ProblemDispatchSolvePost();
        post.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        List<Long> ids = new ArrayList<>();
        for (ProblemDispatchBean bean :
                mSelectData) {
            ids.add(bean.getId());
        }
        post.setIds(ids);
        post.setSloveModeNew(3);
        post.setReadNotificationContent(aggrement_cb.isChecked());
        post.setNotificationContent(content.getText().toString());
        post.setUserAcceptInfoPhoto(mSignFiles);

        // The signature is uploaded first, and flatMap chains the solve call onto the upload
        // result so the two requests run one after the other.
        new UploadAttachmentModel(this).uploadAttachment(mSignFiles)
                .flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<Integer>>>() {
                    @Override
                    public Publisher<ApiResult<Integer>> apply(ApiResult<List<Attachment>> listApiResult) throws Exception {
                        // A non-success upload code becomes an exception, which ends the stream
                        // with an error, so the solve request is never sent.
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        return RetrofitService.getInstance(mContext).problemDispatchSolve(post);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        dismissLoadingDialog();
                        showToast("操作成功",Gravity.CENTER);
                        // RESULT_OK tells the screen that started this one that the submission
                        // went through.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(String errorCode) {
                        dismissLoadingDialog();
                        showToast(errorCode);

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as when the signature screen is left without returning data, leaves
        // the current signature unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == TAKE_SIGNATURE) {
            String mSignPath = null;
            // Both Glide caches are bypassed, so the preview is always read from the file at the
            // returned path and not from an earlier cached image.
            Glide.with(this).load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(sign_view);
            mSignPath = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            File file = new File(mSignPath);
            Attachment attachment = new Attachment();
            attachment.setFileName(file.getName());
            attachment.setFileUrl(mSignPath);
            if (mSignFiles != null) {
                // Clearing first replaces any previous signature, so signing again never leaves
                // more than one attachment.
                mSignFiles.clear();
                mSignFiles.add(attachment);
            }
        }
    }

    private void loadData() {
        // The loading dialog stays up until the notice request succeeds or fails; both callbacks
        // dismiss it.
        showLoadingDialog();
        SafeInformReq req = new SafeInformReq();
        req.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        req.setUseGasType(useGasType);
        RetrofitService.getInstance(this).loadSafeInform(req)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<SafeInformEntity>() {
                    @Override
                    public void onSuccess(SafeInformEntity data) {
                        dismissLoadingDialog();
                        if (data != null) {
                            content.setText(data.getContent());
                            // The toolbar keeps the default title set in initViews unless the
                            // server returns a non-empty one.
                            if (!TextUtils.isEmpty(data.getTittle())){
                                initToolBar(toolbar,data.getTittle());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorCode) {
                        dismissLoadingDialog();
                        showToast(errorCode);
                    }
                });

    }

    /**
     * The key, restart, resume, start and stop overrides only wrap the superclass calls with
     * tracing hooks, with the begin calls placed before super and the end calls after it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
