/*
 * Shows one safety-check problem record and lets the user solve it directly, dispatch a work order
 * for it, or open the work order that handled it. onCreate binds the views and hides buttons by
 * permission flags, then reads the record id from the intent and asks the presenter to load the
 * record. The presenter reports back through onLoadDone, which fills every section in initData and
 * also starts a second request for the check content text. The state and problemDetail fields set
 * by initData decide what the buttons do later. A direct solve goes through a dialog to the
 * presenter and returns via onProblemSolved, and a dispatch returns via onActivityResult; on
 * success both set RESULT_OK and finish.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.youth.banner.Banner;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.order.detail.RecordEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterInfoFragment;
import com.syrirel.gasmanager.modules.order.MissionTypeInternalCodeEnum;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.business.OrderBusinessActivity;
import com.syrirel.gasmanager.modules.order.install_connectgas.OrderConnectGasActivity;
import com.syrirel.gasmanager.modules.order.install_indoor.OrderIndoorActivity;
import com.syrirel.gasmanager.modules.order.install_survey.OrderSurveyActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.OrderWorkCaseActivity;
import com.syrirel.gasmanager.modules.order.order_heating.OrderHeatingActivity;
import com.syrirel.gasmanager.modules.order.order_repairs.OrderRepairsActivity;
import com.syrirel.gasmanager.modules.order.order_safecheck.OrderNewSafeCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentWaterAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.RegisterAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckResultMeterEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.ProblemRegisterBean;
import com.syrirel.gasmanager.modules.safecheck.entity.SafeContentBean;
import com.syrirel.gasmanager.modules.safecheck.entity.SafeContentEntity;
import com.syrirel.gasmanager.modules.safecheck.order.DispatchCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.adapter.SolveAdapter;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDetailBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.SolveAdapterEntity;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.SolveEntity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProblemDetailActivity extends BaseCheckActivity implements ProblemDetailContract.View {
    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.remark_layout)
    LinearLayout remarkLayout;
    @BindView(R.id.kvv_status)
    KeyValueView kvvStatus;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.kvv_remark)
    KeyValueView kvvRemark;
    @BindView(R.id.register_recycler)
    RecyclerView registerRecycler;
    @BindView(R.id.kvv_solve_reason)
    KeyValueView kvvSolveReason;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    @BindView(R.id.solved_view)
    View solvedView;
    @BindView(R.id.deal_btn)
    AppCompatButton dealBtn;
    @BindView(R.id.unsolved_view)
    LinearLayout unsolvedView;
    @BindView(R.id.check_addition_tv)
    TextView additionTv2;
    @BindView(R.id.collect_layout)
    LinearLayout collectLayout;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.dispatch_btn)
    AppCompatButton dispatchBtn;
    @BindView(R.id.order_btn)
    View orderBtn;
    @BindView(R.id.banner_p)
    LinearLayout bannerP;

    private CheckAttachmentWaterAdapter mCheckAttachmentAdapter;
    /**
     * Backing list shared with mCheckAttachmentAdapter; initData appends photos to it and must
     * call notifyDataSetChanged afterwards for the grid to show them.
     */
    private List<Attachment> mExecuteAttachmentTables;
    private MeterInfoFragment deviceInformation;
    private ProblemDao problemDao;
    /**
     * Comes from the PROBLEM_RECORD_ID extra and is 0 when that extra is missing. It is sent both
     * to load the record and as the id of the SolveEntity built when solving.
     */
    private Long problemRecordId;
    private ProblemDetailPresenter mPresenter;
    /**
     * Stays -1 until a load succeeds, then holds the record's state. Values 1 and 2 choose which
     * views are hidden and what the order button does; any other value leaves the order button
     * inert.
     */
    private Integer state = -1;
    private RegisterAdapter mAdapter;
    /**
     * Null until initData runs. The dispatch button forwards it as is, and the order button
     * returns early while it is null.
     */
    private ProblemDetailBean problemDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_detail);
        UserPermissions.bind(this);
        // Views are bound before initView and initPermissions because both dereference the bound
        // fields.
        ButterKnife.bind(this);
        initView();
        initPermissions();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "问题详情");

        // Kept in a field so onDestroy can detach the entities this DAO holds.
        problemDao = DaoManager.getInstance(mContext).getDaoSession().getProblemDao();
        mExecuteAttachmentTables = new ArrayList<>();
        // The adapter wraps mExecuteAttachmentTables directly, so later additions to that list
        // reach the grid without replacing the adapter.
        mCheckAttachmentAdapter = new CheckAttachmentWaterAdapter(this, mExecuteAttachmentTables, null);
        mCheckAttachmentAdapter.setIsHandled(true);

        attachGrid.setAdapter(mCheckAttachmentAdapter);

        bannerP.setVisibility(View.GONE);
        kvvRemark.setNonEdit(true);

        // The device fragment is declared in the layout. initData passes it the devices and the
        // meter readings.
        deviceInformation = (MeterInfoFragment) getSupportFragmentManager().findFragmentById(R.id.devices_information);

        // Starts the asynchronous load; the views are filled only later, in onLoadDone.
        loadProblemDetail();
        String text = getString(R.string.check_problem_additional);
        SpannableString spannableString = new SpannableString(text);
        final int px = 14;
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(px, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 47, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        collectLayout.setVisibility(View.GONE);

    }

    private void getShowText(SafeContentBean data) {
        if (data == null) {
            return;
        }
        StringBuffer contentBuf = new StringBuffer();
        contentBuf.append(data.getContent());
        if (data.getProblemList() != null && !data.getProblemList().isEmpty()) {
            int index = 1;
            for (String d : data.getProblemList()) {
                // Each item starts on a new line, is indented with a full-width space and is
                // numbered from 1.
                contentBuf.append("\n" + "　" + index + "." + d + "；");
                index++;
            }
        }
        additionTv2.setText(contentBuf.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (problemDao != null) {
            // Detaches the entities the DAO session has cached for this DAO when the screen is
            // destroyed.
            problemDao.detachAll();
        }
    }

    /**
     * Also used by the retry path, so each call creates a new presenter and asks it for the record
     * again.
     */
    private void loadProblemDetail() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        problemRecordId = intent.getLongExtra("PROBLEM_RECORD_ID", 0);
        // The loading dialog is dismissed in onLoadDone, on success and on failure alike.
        showLoadingDialog();
        mPresenter = new ProblemDetailPresenter(this, this);
        mPresenter.loadProblemDetail(problemRecordId);
    }

    @OnClick({R.id.dispatch_btn, R.id.deal_btn, R.id.order_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dispatch_btn:
                // 进入派工页面
                Intent intent = new Intent(ProblemDetailActivity.this, DispatchCheckActivity.class);
                intent.putExtra("PROBLEM", problemDetail);
                // Request code 10006 is the value onActivityResult checks to detect a finished
                // dispatch.
                startActivityForResult(intent, 10006);
                break;
            case R.id.deal_btn:
                showDialog();
                break;
            case R.id.order_btn:
                // State 1 opens the work order named in the first solve record. State 2 only shows
                // the "not dispatched" toast. Any other state, including -1 before a load
                // finishes, does nothing.
                if (state == 1) {
                    if (problemDetail == null) {
                        return;
                    }
                    // 打开工单
                    List<RecordEntity> solveRecord = problemDetail.getSolveRecord();
                    if (solveRecord != null && !solveRecord.isEmpty()) {
                        // Only the first solve record decides which order screen opens and which
                        // order id is passed.
                        RecordEntity why = solveRecord.get(0);
                        if (why.getMissionType() == null) {
                            return;
                        }
                        // Several mission types share one screen, and any type without its own
                        // case opens the general business order screen.
                        MissionTypeInternalCodeEnum missionType = MissionTypeInternalCodeEnum.getType(why.getMissionType());
                        Intent intent1;
                        switch (missionType) {
                            case AJ:
                                intent1 = new Intent(getContext(), OrderNewSafeCheckActivity.class);
                                break;
                            case BX:
                                intent1 = new Intent(getContext(), OrderRepairsActivity.class);
                                break;
                            case BGXK:
                            case XZXK:
                            case ZGXK:
                                intent1 = new Intent(getContext(), OrderSurveyActivity.class);
                                break;
                            case QFTQ:
                                intent1 = new Intent(getContext(), OrderConnectGasActivity.class);
                                break;
                            case SNAZ:
                                intent1 = new Intent(getContext(), OrderIndoorActivity.class);
                                break;
                            case BGSG:
                            case XZSG:
                            case ZGSG:
                                intent1 = new Intent(getContext(), OrderWorkCaseActivity.class);
                                break;
                            case CNRZ:
                                intent1 = new Intent(getContext(), OrderHeatingActivity.class);
                                break;
                            default:
                                intent1 = new Intent(getContext(), OrderBusinessActivity.class);
                                break;
                        }
                        // The order screen receives only the order id and a FROM_PROBLEM flag.
                        OrderExtraGoblin goblin = new OrderExtraGoblin();
                        goblin.setOrderId(why.getOrderId());
                        intent1.putExtra("EXTRA_GOBLIN", goblin);
                        intent1.putExtra("FROM_PROBLEM", true);
                        startActivity(intent1);
                    } else {
                        showToast("未派工，无工单处理信息！");
                    }

                } else {
                    if (state == 2) {
                        showToast("未派工，无工单处理信息！");
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onLoadDone(boolean isSuccess, String error, ProblemDetailBean data) {
        dismissLoadingDialog();
        if (isSuccess) {
            initData(data);
            onBaseLoadSuccess();
            // The scroll is posted to the view queue, so it runs after the content added by
            // initData has been laid out.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, 0);
                }
            });
        } else {
            String msg = "加载失败，请重试！";
            // A failed load shows the base retry state; pressing retry calls onPressedRetry, which
            // reloads.
            onBaseLoadFailure(msg);
        }
    }

    @Override
    public void onProblemSolved(boolean isSuccess, String message) {
        dismissLoadingDialog();
        if (isSuccess) {
            showToast("提交成功！");
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            showToast(message);
        }
    }

    /**
     * A request separate from the main load, with its own loading dialog. On success the text goes
     * through getShowText; a failure shows the base failure view even when the problem detail
     * itself loaded.
     */
    private void getSafeContent(Long orgId, int useGasType) {
        SafeContentEntity params = new SafeContentEntity();
        params.setOrgId(orgId);
        params.setUseGasType(useGasType);
        showLoadingDialog();
        RetrofitService.getInstance(this).getSafeContent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<SafeContentBean>() {
                    @Override
                    public void onSuccess(SafeContentBean data) {
                        dismissLoadingDialog();
                        getShowText(data);
                    }

                    @Override
                    public void onFailed(String error) {
                        dismissLoadingDialog();
                        String msg = "加载失败，请重试！";
                        onBaseLoadFailure(msg);
                    }
                });
    }

    private void initData(ProblemDetailBean data) {
        if (data == null) {
            return;
        }
        state = data.getState();
        // State 1 hides the unsolved section. State 2 hides the solved section and the order
        // button. Other states leave both sections visible.
        if (state == 1) {
            unsolvedView.setVisibility(View.GONE);
        } else if (state == 2) {
            solvedView.setVisibility(View.GONE);
            orderBtn.setVisibility(View.GONE);
        }
        // Content is looked up by the session user's organisation and the record's gas-use type.
        getSafeContent(UserManager.getInstance().getCurSessionUser().getOrgId(), data.getUseGasType());
        deviceInformation.setForbid(true);
        deviceInformation.initData(data.getCheckCustomerDevices());
        CheckResultMeterEntity meterEntity = new CheckResultMeterEntity();
        //设置读数信息
        meterEntity.setReading(data.getReading());
        meterEntity.setDigitalReading(data.getDigitalReading());
        meterEntity.setRemainderGas(data.getRemainderGas());
        meterEntity.setRemainderAmount(data.getRemainderAmount());
        deviceInformation.initReadData(meterEntity);

        // Stored here because the dispatch and order buttons read it after loading.
        problemDetail = data;

        nameTv.setText(getString(R.string.check_record_tv, data.getCheckUserName()));
        timeTv.setText(DateUtils.formatDate(data.getCheckTime(), "yyyy-MM-dd HH:mm"));
        String str = "";
        // The suffix is appended only when the flag is exactly 1; null or any other value adds
        // nothing.
        if (data.getShowContinuousVisits() != null && data.getShowContinuousVisits() == 1) {
            str = "(连续到访不遇)";
        }
        kvvStatus.getValueView().setText(CheckResultEnum.getCommentByValue(data.getCheckResult()) + str);

        List<Attachment> signatures = data.getCustomerSignFiles();
        if (signatures != null && !signatures.isEmpty()) {
            // Only the first signature file is shown. It is loaded with memory and disk caching
            // turned off, so every display fetches the URL again.
            Glide.with(this)
                    .load(signatures.get(0).getHttpUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);
        }
        kvvRemark.getValueView().setText(data.getRemarks());

        List<Attachment> attachments = data.getCheckPhotoSignFiles();
        if (attachments != null && attachments.size() > 0) {
            // Photos are appended to the shared list, not swapped in, so the grid's adapter is
            // kept.
            mExecuteAttachmentTables.addAll(attachments);
            mCheckAttachmentAdapter.notifyDataSetChanged();
        }
        mCheckAttachmentAdapter.setWaterPicConfig(data.getCheckCameraSettingsVO());

        List<ProblemRegisterBean> problemInfos = data.getCheckProblemInfos();
        // The register list gets a layout manager and adapter only when there are problems to
        // show. expandAll then opens every group.
        if (problemInfos != null && !problemInfos.isEmpty()) {
            mAdapter = new RegisterAdapter(R.layout.item_register_problem, problemInfos);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            registerRecycler.setLayoutManager(linearLayoutManager);
            registerRecycler.setAdapter(mAdapter);
            mAdapter.expandAll();
        }

        List<SolveAdapterEntity> datas = new ArrayList<>();
        // Solve mode 1 shows the solve reason and a single "solved" entry with the solver's name
        // and time.
        if (data.getSolveMode() == 1) {
            kvvSolveReason.setVisibility(View.VISIBLE);
            kvvSolveReason.getValueView().setText(data.getSolveReason());
            SolveAdapterEntity entity1 = new SolveAdapterEntity();
            entity1.setSolveMode(1);
            entity1.setStep("已解决");
            entity1.setName(data.getSolveUserName());
            entity1.setTime(DateUtils.formatDate(data.getSolveTime(), "yyyy-MM-dd HH:mm"));
            datas.add(entity1);
        } else if (data.getSolveMode() == 2) {
            if (state == 2) {
                dealBtn.setEnabled(false);
                dispatchBtn.setEnabled(false);
                dealBtn.setBackgroundColor(Color.parseColor("#8d8d8d"));
                dispatchBtn.setBackgroundColor(Color.parseColor("#8d8d8d"));
            }
            List<RecordEntity> list = data.getSolveRecord();
            // With no solve records the method returns here, so the order list never gets a layout
            // manager or adapter.
            if (list == null || list.isEmpty()) {
                return;
            }
            for (RecordEntity recordEntity : list) {
                String step = "";
                Integer dealType = recordEntity.getDealType();
                if (dealType != null) {
                    // Maps the deal type to a step label. A null or unlisted value leaves the
                    // label empty.
                    switch (dealType) {
                        case 0:
                            step = "处理中";
                            break;
                        case 1:
                            step = "完结工单";
                            break;
                        case 2:
                            step = "流转工单";
                            break;
                        case 3:
                            step = "上传进度";
                            break;
                        case 4:
                            step = "作废";
                            break;
                    }
                }
                SolveAdapterEntity entity = new SolveAdapterEntity();
                entity.setSolveMode(2);
                entity.setStep(step);
                entity.setName(recordEntity.getWorkerName());
                // A time is shown only for deal types other than null and 0.
                if (dealType != null && dealType != 0) {
                    entity.setTime(DateUtils.formatDate(recordEntity.getDealTime(), "yyyy-MM-dd HH:mm"));
                }
                datas.add(entity);
            }
            // After the per-record entries, one "dispatched" entry is added from the first
            // record's dispatcher and dispatch time. For two records with deal types 3 and 1 the
            // list holds three entries: upload progress, finish order, then dispatched.
            SolveAdapterEntity entity = new SolveAdapterEntity();
            RecordEntity recordEntity = list.get(0);
            entity.setSolveMode(2);
            entity.setStep("派出工单");
            entity.setName(recordEntity.getDispatchName());
            entity.setTime(DateUtils.formatDate(recordEntity.getDispatchTime(), "yyyy-MM-dd HH:mm"));
            datas.add(entity);
        }

        // For a solve mode other than 1 or 2, datas stays empty and the order list shows nothing.
        SolveAdapter adapter = new SolveAdapter(R.layout.item_problem_order, datas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecycler.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(orderRecycler);
    }

    @Override
    protected void onPressedRetry() {
        loadProblemDetail();
    }

    /**
     * Opens a dialog that asks for a remark. Cancel only closes the dialog. Confirm sends the
     * solve request and closes the dialog without waiting; the result arrives in onProblemSolved.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_problem_solve, null, false);
        final EditText remarkEt = view.findViewById(R.id.remark_et);
        AppCompatButton cancel_tv = view.findViewById(R.id.cancel_tv);
        AppCompatButton ok_tv = view.findViewById(R.id.ok_tv);
        dialog.setContentView(view);
        dialog.show();

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                showLoadingDialog();
                // The request marks the record as solve mode 1, with the current time, the current
                // session user and the text typed in the dialog.
                SolveEntity entity = new SolveEntity();
                entity.setId(problemRecordId);
                entity.setRemarks(remarkEt.getText().toString());
                entity.setSolveMode(1);
                entity.setSolveTime(System.currentTimeMillis());
                entity.setSolveUserId(UserManager.getInstance().getCurSessionUser().getId());
                mPresenter.solveProblem(entity);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the dispatch request is passed back to this screen's caller; any
        // other result leaves the screen open.
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * These flags default to false, and initPermissions hides the deal, dispatch and order buttons
     * for each flag that is still false when it runs.
     */
    boolean solve;
    boolean dispatching;
    boolean record;

    private void initPermissions() {
        if (!solve) {
            dealBtn.setVisibility(View.GONE);
        }
        if (!dispatching) {
            dispatchBtn.setVisibility(View.GONE);
        }
        if (!record) {
            orderBtn.setVisibility(View.GONE);
        }
    }

    /**
     * This override and the lifecycle overrides after it only wrap the superclass call in tracing
     * hooks.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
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
