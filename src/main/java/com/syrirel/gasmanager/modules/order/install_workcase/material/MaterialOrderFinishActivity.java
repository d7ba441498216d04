/*
 * Lets a user sign and submit the completion data of a material order. onCreate binds views, then
 * initView takes two fragments from the layout. initData hands both fragments the
 * MaterialDetailsFilter from the intent and copies its form id into the two total objects. Tapping
 * the signature image opens SignatureActivity, and its result path is shown and kept as the
 * signature file. Submitting uploads that file; if the upload answer has the success code, it
 * posts a PostMaterialFinish built from both fragments' lists. The remaining lifecycle overrides
 * wrap their super calls with NBS instrumentation.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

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
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarBlackActivity;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.MaterialApplyTotal;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.MaterialFinishTotal;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.PostMaterialFinish;
import com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishApplyFragment;
import com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishFragment;
import com.syrirel.gasmanager.widget.RequiredTextview;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class MaterialOrderFinishActivity extends BaseToolBarBlackActivity {

    /**
     * Intent extra key under which the caller passes a serialized MaterialDetailsFilter.
     */
    public static final String DETAIL_ID = "detail_id";
    public NBSTraceUnit _nbs_trace;
    MaterialDetailsFilter filter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.signature_text)
    RequiredTextview signatureText;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    private MaterialFinishApplyFragment MaterialFinishApplyFragment;
    private MaterialFinishFragment materialFinishFragment;
    /**
     * Request body holding the two totals below, which are filled in step by step: order id in
     * initData, signature in onActivityResult and the fragment lists at submit.
     */
    private PostMaterialFinish postMaterialFinish = new PostMaterialFinish();
    private MaterialFinishTotal materialFinishTotal = new MaterialFinishTotal();
    private MaterialApplyTotal materialApplyTotal = new MaterialApplyTotal();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_order_finish);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // content.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Both fragments must be declared in the activity layout under these ids. A missing one
        // leaves the field null, and initData would then fail when a filter is present.
        MaterialFinishApplyFragment = (MaterialFinishApplyFragment) fragmentManager.findFragmentById(R.id.apply_info_fragment);
        materialFinishFragment = (MaterialFinishFragment) fragmentManager.findFragmentById(R.id.material_finish_fragment);
        initData();
    }

    private void initData() {
        initToolBar(toolbar, "工程收方", null);
        filter = (MaterialDetailsFilter) getIntent().getSerializableExtra(DETAIL_ID);
        // Without the extra, the fragments get no data and the totals keep no order id, yet
        // submission is still reachable.
        if (filter != null) {
            MaterialFinishApplyFragment.initData(filter);
            materialFinishFragment.initData(filter);
            materialFinishTotal.setOrderId(filter.getFormId());
            materialApplyTotal.setOrderId(filter.getFormId());
        }

    }

    @OnClick({R.id.signature_image, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.signature_image:
                Intent intent = new Intent(this, SignatureActivity.class);
                intent.putExtra("isCrop", true);
                // Request code 10003 is matched in onActivityResult to recognise the signature
                // result.
                startActivityForResult(intent, 10003);
                break;
            case R.id.submit_btn:
                // A signature is only set by onActivityResult, so submission is blocked until the
                // user has signed at least once.
                if (materialFinishTotal.getSignature() == null) {
                    showToast("请签名");
                    return;
                }
                showLoadingDialog();
                List<InstallFile> files = new ArrayList<>();
                files.add(materialFinishTotal.getSignature());
                // The fragments' current lists are read at tap time, so edits made after startup
                // are included.
                materialApplyTotal.setMaterialsBills(MaterialFinishApplyFragment.getmData());
                postMaterialFinish.setBillDto(materialApplyTotal);
                materialFinishTotal.setChargeDtos(materialFinishFragment.getmData());
                postMaterialFinish.setChargeDto(materialFinishTotal);
                // The signature upload runs first. flatMap only posts the finish request once the
                // upload returns ResultCode.SUCCESS; otherwise it throws the server message, which
                // ends the stream with an error instead of posting.
                new InstallBaseModel(this).uploadAttachment(files).flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode == ResultCode.SUCCESS) {
                            return RetrofitService.getInstance(mContext)
                                    .postMaterialFinish(postMaterialFinish);
                        }
                        throw new Exception(listApiResult.message);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiResultSubscriber<Void>() {
                            // Results are observed on the main thread, so the toast, dialog
                            // dismissal and finish run on the UI thread. The screen closes only
                            // after a successful post.
                            @Override
                            public void onSuccess(Void aVoid) {
                                showToast("提交成功");
                                dismissLoadingDialog();
                                finish();
                            }

                            @Override
                            public void onFailed(String msg) {
                                // On failure the loading dialog is dismissed but the activity
                                // stays open, so the user can submit again.
                                showToast(msg);
                                dismissLoadingDialog();
                            }
                        });

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handling depends on data alone: a null intent leaves any earlier signature in place.
        if (requestCode == 10003) {
            if (data == null) {
                return;
            }
            String image = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            // Skipping both caches makes Glide load the file fresh, so a new signature saved under
            // the same path is not shown from a stale cache.
            Glide.with(this).load(image).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);
            // The InstallFile records the local path as its URL along with the file's name; this
            // is what uploadAttachment receives at submit.
            File file = new File(image);
            InstallFile installFile = new InstallFile();
            installFile.setFileName(file.getName());
            installFile.setFileUrl(image);
            materialFinishTotal.setSignature(installFile);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to NBS instrumentation before normal handling. The lifecycle
        // overrides below likewise bracket their super calls with its begin and end hooks.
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
