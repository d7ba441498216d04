/*
 * Drives the screen on which a worker records, and later views, a gas safety check tied to an
 * order. Loading runs in a fixed order: locally stored check settings first, then the no-problem
 * config from the server, then the order through the presenter, whose onLoadDone callback fills
 * either an editable form or a read-only record. The selected visit type picks a
 * CheckExecuteConfig that decides which sections show and which are required. The problem and
 * collect fragments send events that rebuild the photo requirement lists, and a picture screen
 * sends back the edited attachments. Submit validates, fills the shared ExecutePostTable, and
 * after the upload routes to problem dispatch or closes the screen; printing builds the same table
 * on its own path.
 */
package com.syrirel.gasmanager.modules.order.order_safecheck;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.AttachmentDao;
import com.syrirel.gasmanager.dao.gen.CheckCycleConfigDao;
import com.syrirel.gasmanager.dao.gen.CheckSafeContentDao;
import com.syrirel.gasmanager.dao.gen.CheckSettingsTableDao;
import com.syrirel.gasmanager.dao.gen.CollectDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ExecuteProblemInfoTableDao;
import com.syrirel.gasmanager.dao.gen.ExecuteResultSolveTableDao;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.gen.UserDevicesDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.CheckExecuteConfig;
import com.syrirel.gasmanager.dao.table.check.CheckSafeContent;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckVisitTypeConfig;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.dao.table.check.PrinterEntity;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.dao.util.SecurityConfigUtils;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressActivity;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.CheckMeterInfoFragment;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.HandleWayInfo;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase;
import com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment;
import com.syrirel.gasmanager.modules.order.order_charge.OrderChargeAct;
import com.syrirel.gasmanager.modules.order.record.RecordDialog;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentWaterAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.RegisterAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.SafeKnowDialog;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckVisitTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckFileInfo;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordBean;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckResultMeterEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.ProblemRegisterBean;
import com.syrirel.gasmanager.modules.safecheck.execute.CollectFragment;
import com.syrirel.gasmanager.modules.safecheck.execute.ProblemRegisterFragment;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.EvaluationAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.PicAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.PicCollectAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.EvaluationBean;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.ExecuteResponse;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.UseGasDailyBean;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.UseGasDailyPost;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.checkpic.CheckPicActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.checkpic.CheckPicBean;
import com.syrirel.gasmanager.modules.safecheck.execute.record.RecordCollectAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.record.RecordPicAdapter;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.NoProblemConfig;
import com.syrirel.gasmanager.modules.safecheck.printer.PrinterManageActivity;
import com.syrirel.gasmanager.modules.safecheck.printer.utils.DeviceConnFactoryManager;
import com.syrirel.gasmanager.modules.safecheck.printer.utils.PrinterUtils;
import com.syrirel.gasmanager.modules.safecheck.problem.dispatchlist.ProblemDispatchListActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.CollectCheckEvent;
import com.syrirel.gasmanager.rxbus.event.CollectEvent;
import com.syrirel.gasmanager.rxbus.event.ProblemCheckEvent;
import com.syrirel.gasmanager.rxbus.event.ProblemEvent;
import com.syrirel.gasmanager.utils.JsonUtil;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.PreferenceUtil;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.utils.location.LocationUtil;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.NumImageView;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View side: the presenter reports back through onLoadDone after loading
 * the order and through onUploadDone after a submit.
 */
public class OrderNewSafeCheckActivity extends OrderActivityBase implements OrderSafeCheckContract.View {
    /**
     * Request code for CheckPicActivity; onActivityResult passes that result to upDataPicData.
     */
    private static final int REQ_PIC = 996;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.print_img)
    ImageView printImg;
    @BindView(R.id.register_no_layout)
    RelativeLayout registerNoLayout;
    @BindView(R.id.register_no_recycler)
    RecyclerView registerNoRecycler;
    @BindView(R.id.register_layout)
    RelativeLayout registerLayout;
    @BindView(R.id.register_recycler)
    RecyclerView registerRecycler;
    @BindView(R.id.collapse_img)
    ImageView collapseImg;
    @BindView(R.id.pic_recycler)
    RecyclerView picRecycler;
    /**
     * Badge button that opens the picture screen; setImageNumber sets its count and shakes it.
     */
    @BindView(R.id.fab_view)
    NumImageView fabView;

    @BindView(R.id.collect_layout)
    LinearLayout collectLayout;
    @BindView(R.id.collect_info_recycler)
    RecyclerView collectInfoRecycler;
    @BindView(R.id.collect_recycler)
    RecyclerView collectRecycler;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    @BindView(R.id.attach_layout)
    LinearLayout attachLayout;
    @BindView(R.id.sign_grid)
    ExpandedGridView signGrid;
    @BindView(R.id.sign_view)
    LinearLayout signView;
    @BindView(R.id.kvv_status)
    KeyValueView kvvStatus;
    @BindView(R.id.kvv_pic_view)
    KeyValueView kvvPicView;
    @BindView(R.id.kvv_sign_View)
    KeyValueView kvvSignView;
    @BindView(R.id.kvv_remark)
    KeyValueView kvvRemark;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.register_tv)
    KeyValueView registerTv;
    @BindView(R.id.register_no_tv)
    KeyValueView registerNoTv;
    @BindView(R.id.customer_evaluation_list)
    RecyclerView customerEvaluationRecycler;

    @BindView(R.id.kvv_customer_evaluation)
    KeyValueView customerEvaluation;

    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    private static final int TAKE_SIGNATURE = 0x62;
    @BindView(R.id.safe_view)
    LinearLayout safeView;
    @BindView(R.id.safe_cb)
    AppCompatCheckBox safeCb;
    @BindView(R.id.safe_btn)
    TextView safeBtn;
    @BindView(R.id.cb_photoConfirm)
    AppCompatCheckBox mPhotoConfirm;
    @BindView(R.id.cb_signConfirm)
    AppCompatCheckBox mSignConfirm;
    @BindView(R.id.remark_layout)
    LinearLayout remarkLayout;
    @BindView(R.id.safe_btn_text)
    TextView safe_btn_text;
    @BindView(R.id.look_pay)
    TextView look_pay;
    @BindView(R.id.look_pay_parent)
    RelativeLayout look_pay_parent;
    @BindView(R.id.parent3)
    LinearLayout parent3;
    /**
     * Not read anywhere in this class.
     */
    private boolean isModifiedUserInfo = false;
    /**
     * Set to true by setCantModify and to false by setCanModify. The safe_btn click reads it to
     * choose a read-only notice dialog or one that records agreement.
     */
    private boolean isHandled = false;
    /**
     * Single table reused by submit, circle and print. Fragment events write the problem and
     * collect results into it, and setPost or setExecutePost fill the rest. It is only replaced
     * when found null, so values from an earlier pass stay unless they are overwritten.
     */
    private ExecutePostTable mExecutePostTable = new ExecutePostTable();
    /**
     * General attachments shown in attachGrid. The picker appends to this list and upDataPicData
     * replaces it, and it is sent as the check photo sign files.
     */
    private List<Attachment> mAttachments = new ArrayList<>();
    /**
     * Full problem tree taken from the latest ProblemEvent. Submit validation and the
     * qualified-items string both read it.
     */
    private ArrayList<Problem> mProblems = new ArrayList<>();
    private ArrayList<Collect> mCollects = new ArrayList<>();
    /**
     * Problems that need photos. Each carries problemStatus 0 when it was ticked as a problem and
     * 1 when it falls under a parent marked no-problem. setPicProblemView rebuilds the list.
     */
    private ArrayList<Problem> mPicProblems = new ArrayList<>();
    /**
     * Every ticked leaf problem, whether or not it needs a photo. When it is non-empty, a
     * NoProblem visit cannot submit straight away and must ask for a handle way.
     */
    private ArrayList<Problem> mPicHaveProblems = new ArrayList<>();
    /**
     * Ticked leaf collects, from the top two levels, that can carry photos.
     */
    private ArrayList<Collect> mPicCollects = new ArrayList<>();
    /**
     * Customer signature attachments. The sign grid caps the list at 5 entries; a drawn signature
     * replaces the whole list with one entry.
     */
    private List<Attachment> mExecuteSigns = new ArrayList<>();
    /**
     * Photos bound to problems through taskDetailId equal to the problem id.
     */
    private List<Attachment> mProblemAttachments = new ArrayList<>();
    /**
     * Photos bound to collects through taskDetailId.
     */
    private List<Attachment> mCollectAttachments = new ArrayList<>();
    /**
     * Problem infos from a stored record, passed to the printer.
     */
    private List<ProblemRegisterBean> mCheckProblemInfos;
    /**
     * Sign mode from the active config. A value of 1 shows the drawn signatureImage instead of the
     * photo grid.
     */
    private Integer mSignModeItem;
    /**
     * Expand mode read from preferences: 0 shows the photo lists, 1 hides them.
     */
    private int mode;
    private PicAdapter picAdapter;
    private PicCollectAdapter picCollectAdapter;
    /**
     * Visit types whose state is 1, in settings order. Each checkbox row's tag is an index into
     * this list.
     */
    private List<CheckVisitTypeConfig> visitTypes = new ArrayList<>();
    /**
     * Currently selected visit type; null until initExecute finds at least one enabled type.
     */
    private CheckVisitTypeConfig visitTypeIndex = null;
    private CheckCycleConfigDao checkCycleConfigDao;
    @BindView(R.id.execute_parent)
    WarpLinearLayout executeParent;
    @BindView(R.id.customer_evaluation_layout)
    LinearLayout customerEvaluationLayout;

    /**
     * Customer id from the loaded check record. It stays 0 when the order has no check info.
     */
    private Long customerId = 0L;
    /**
     * True only when queryNoProblemConfig returns itemNoProblem == 1. It must be set before
     * initData runs, because the record view reads it to show registerNoLayout.
     */
    private boolean isShowNoProblem = false;
    private CheckSettingsTableDao settingsDao;
    private OrderCommonHeadFragment headInformation;
    private CheckMeterInfoFragment deviceInformation;
    private ProblemRegisterFragment problemFragment;
    private CollectFragment collectFragment;
    /**
     * Value of the FROM extra. When it equals FROM_VALUE the screen is forced read-only and the
     * record menu is used.
     */
    private int form;
    private AttachmentDao attachmentDao;
    private ExecuteResultSolveTableDao solveDao;
    private ExecuteProblemInfoTableDao infoDao;
    private ProblemDao problemDao;
    private CollectDao collectDao;
    private UserDevicesDao userDevicesDao;
    private OrderSafeCheckPresenter mPresenter;
    private CheckSafeContentDao safeContentDao;
    private CheckAttachmentAdapter mPaperSignAdapter;
    /**
     * Qualified-items string copied from a stored record. Printing prefers it over recomputing
     * from mProblems.
     */
    private StringBuilder mNoSb;
    /**
     * Result code sent with the check. It starts at 1; selectCheckResult, the handle-way choice, a
     * stored record and setPrinterCheckResult each overwrite it.
     */
    private int checkResult = 1;
    /**
     * Set when a save-progress result brings a new order id, so that back navigation reports
     * RESULT_OK.
     */
    private boolean hasChangedData = false;
    /**
     * Null until a successful load. onPrepareOptionsMenu hides the more item while it is null.
     */
    private OrderEntity orderSafeCheckData;
    /**
     * The single settings row. If it is missing, initViews returns before the presenter exists,
     * and nothing loads.
     */
    private CheckSettingsTable settings;
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and activityCreateEndIns closes it after setup, so
        // the whole create pass falls inside the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_safecheck_new);
        // Views must be bound before initViews, which touches many bound fields directly.
        ButterKnife.bind(this);
        UserPermissions.bind(this);
        initViews();
        getConfig();
        // Start time in whole seconds. setPost subtracts it to get cost time: opened at 1000 s and
        // submitted at 1090 s gives 90.
        mCurTime = new Date().getTime() / 1000;
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Fetches the handle-way options that the submit dialog offers for a NoProblem visit with
     * problems. It runs alongside the order load and does not block it.
     */
    private void getConfig() {
        RetrofitService.getInstance(this).findPopupHandleWayConfig().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<HandleWayInfo>>() {
                    @Override
                    public void onSuccess(List<HandleWayInfo> response) {
                        // All stored ways are deleted before inserting, so ways dropped or
                        // disabled on the server disappear. Only entries with state 1 are stored.
                        // A null response leaves the table empty, and submit then falls back to
                        // its four built-in labels.
                        SecurityConfigUtils.getInstance().deleteHandleWayAll(SecurityConfigUtils.getInstance().queryHandleWayInfo());
                        if (response != null) {
                            for (HandleWayInfo sm : response) {
                                if (sm.getState() == 1) {
                                    SecurityConfigUtils.getInstance().insertHandleWayInfo(sm);
                                }
                            }
                            Log.e("9999",JsonUtil.toJson(SecurityConfigUtils.getInstance().queryHandleWayInfo()));
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure the old table is left as it was and only a toast is shown.
                        showToast(msg);
                        dismissLoadingDialog();
                    }
                });
    }

    private void initViews() {
        initToolBar(toolbar, "工单处理", null);

        // The scroll view takes focus before its children and requests focus on each touch, so
        // tapping outside a field pulls focus away from it. The listener returns false so that
        // scrolling still works.
        nestedScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        nestedScrollView.setFocusable(true);
        nestedScrollView.setFocusableInTouchMode(true);
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        // The adapter wraps evaluationData, which setAllViewByConfig fills later in place. Three
        // columns per row.
        evaluationAdapter = new EvaluationAdapter(this, evaluationData);
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        customerEvaluationRecycler.setLayoutManager(manager1);
        customerEvaluationRecycler.setAdapter(evaluationAdapter);
        mContext = this;
        // Subscribes this activity to the app event bus for the @Subscribe handlers below;
        // onDestroy unregisters it.
        RxEventBus.register(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The four fragments are declared in the layout and fetched by id. The head fragment's id
        // comes from a separate R package.
        headInformation = (OrderCommonHeadFragment) fragmentManager.findFragmentById(com.syrirel.gasmanager.lc.R.id.head_information);
        deviceInformation = (CheckMeterInfoFragment) fragmentManager.findFragmentById(R.id.devices_information);
        problemFragment = (ProblemRegisterFragment) fragmentManager.findFragmentById(R.id.problem_fragment);
        collectFragment = (CollectFragment) fragmentManager.findFragmentById(R.id.collect_fragment);
        DaoSession daoSession = DaoManager.getInstance(this).getDaoSession();
        // Any Throwable while getting the DAOs or the settings row is caught, leaving settings
        // null, which triggers the early return below.
        try {
            attachmentDao = daoSession.getAttachmentDao();
            solveDao = daoSession.getExecuteResultSolveTableDao();
            infoDao = daoSession.getExecuteProblemInfoTableDao();
            problemDao = daoSession.getProblemDao();
            collectDao = daoSession.getCollectDao();
            userDevicesDao = daoSession.getUserDevicesDao();
            checkCycleConfigDao = daoSession.getCheckCycleConfigDao();
            settingsDao = daoSession.getCheckSettingsTableDao();
            safeContentDao = daoSession.getCheckSafeContentDao();

            settings = settingsDao.queryBuilder().unique();//获取用户设置
        } catch (Throwable e) {

        }
        // Without settings there is no presenter and no load, so the loading frame and menu stay
        // in their initial state.
        if (settings == null) {
            return;
        }

        mPresenter = new OrderSafeCheckPresenter(this, this);

        // The FROM extra defaults to 0 when absent.
        form = getIntent().getIntExtra("FROM", 0);
        extraGoblin = (OrderExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        // Loading starts only when the intent carries the order extra. Retry always reruns the
        // full chain, config first.
        if (extraGoblin != null) {
            loadingFrame.startLoading();
            loadNoProblemConfig();
        }
        loadingFrame.setOnRetryClickListener(v -> loadNoProblemConfig());
        initConfirmMode();
    }

    /**
     * Builds the editable form after each successful load: attachment and signature grids,
     * visit-type checkboxes, photo lists and device info. It needs orderSafeCheckData to be set
     * already, and it creates the adapters that setCantModify and setCanModify later touch.
     */
    private void initViewAfterGetData() {
        mCheckAttachmentAdapter = new CheckAttachmentAdapter(this, mAttachments);
        attachGrid.setAdapter(mCheckAttachmentAdapter);
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the item whose id is -1 opens the picker; taps on other items do nothing
                // here.
                if (id == -1) {

                    // Water picture mode stored for the current user, defaulting to 0 when there
                    // is no row or no mode. It is passed on as the picker's second argument.
                    WaterPicConfig df = DaoManager.getInstance(mContext).getDaoSession().getWaterPicConfigDao().load(UserManager.getInstance().getCurSessionUser().getId());
                    int mode = 0;
                    if (df != null && df.getMode() != null) {
                        mode = df.getMode();
                    }
                    selectAttachments(3, mode, 0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> list) {
                            // Each returned path becomes an Attachment named after the file.
                            // Unlike the sign grid, no count limit is applied here.
                            if (list != null && !list.isEmpty()) {
                                for (String path : list) {
                                    File temp = new File(path);
                                    Attachment po = new Attachment();
                                    po.setFileName(temp.getName());
                                    po.setFileUrl(path);
                                    mAttachments.add(po);
                                }
                                mCheckAttachmentAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
        mPaperSignAdapter = new CheckAttachmentAdapter(this, mExecuteSigns);
        signGrid.setAdapter(mPaperSignAdapter);
        signGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The mode lookup runs on every tap, but the picker opens only for id -1.
                WaterPicConfig df = DaoManager.getInstance(mContext).getDaoSession().getWaterPicConfigDao().load(UserManager.getInstance().getCurSessionUser().getId());
                int mode = 0;
                if (df != null && df.getMode() != null) {
                    mode = df.getMode();
                }
                if (id == -1) {
                    selectAttachments(3, mode, 0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> list) {
                            if (list != null && !list.isEmpty()) {

                                // Keeps at most 5 signatures. With 3 stored and 4 picked, 7 > 5,
                                // so a toast shows and the list is cut to its first 2, giving 5 in
                                // total.
                                if (mExecuteSigns.size() + list.size() > 5) {
                                    ToastUtils.showToast("已达最大数量");
                                    list = list.subList(0, 5 - mExecuteSigns.size());
                                }
                                for (String path : list) {
                                    File temp = new File(path);
                                    Attachment po = new Attachment();
                                    po.setFileName(temp.getName());
                                    po.setFileUrl(path);
                                    mExecuteSigns.add(po);
                                }
                                mPaperSignAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });

        initExecute();
        // Remark editing happens in EditCommonActivity, limited to 250 characters. The text comes
        // back through the onEditDone event matched on req 1001, not through onActivityResult.
        kvvRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditEntity entity = new EditEntity();
                entity.setReq(1001L);
                entity.setTitle("输入备注");
                entity.setContent(kvvRemark.getValueText().toString());
                entity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", entity);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Reads the saved expand mode and applies it before the photo recyclers get their
        // adapters.
        mode = PreferenceUtil.getInstance().getMode();
        setViewsExpandOrCollapse();
        fabView.setOnClickListener(v -> setPicData());
        // Both photo adapters wrap the shared lists, so later in-place edits only need
        // notifyDataSetChanged.
        picAdapter = new PicAdapter(this, mPicProblems, mProblemAttachments);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        picRecycler.setLayoutManager(manager);
        picRecycler.setAdapter(picAdapter);

        picCollectAdapter = new PicCollectAdapter(this, mPicCollects, mCollectAttachments);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(RecyclerView.VERTICAL);
        collectRecycler.setLayoutManager(manager2);
        collectRecycler.setAdapter(picCollectAdapter);

        // Only when exactly four execute configs exist is the visitType 1 entry applied. That
        // replaces the config initExecute chose for the first enabled visit type.
        List<CheckExecuteConfig> executeConfigs = settings.getCheckExecuteConfigs();
        if (executeConfigs != null && executeConfigs.size() == 4) {
            for (CheckExecuteConfig config : executeConfigs) {
                if (config.getVisitType() == 1) {
                    checkExecuteConfig = config;
                    setAllViewByConfig(checkExecuteConfig);
                    break;
                }
            }
        }
        // Device info starts editable, with the record's devices or an empty list, and no meter
        // reading.
        deviceInformation.setForbid(false);
        CheckRecordBean info = orderSafeCheckData.getCheckInfo();
        if (info != null) {
            deviceInformation.initData(info.getCheckCustomerDevices());
        } else {
            deviceInformation.initData(new ArrayList<>());
        }
        deviceInformation.initReadData(null);
    }

    /**
     * Rebuilds the visit-type choices from settings, keeping only entries with state 1. It sets
     * the confirm-way boxes from the first execute config, inflates one checkbox row per type, and
     * preselects the first type.
     */
    private void initExecute() {
        visitTypes.clear();
        executeParent.removeAllViews();
        if (settings != null && settings.getVisitTypeConfigs() != null) {
            for (CheckVisitTypeConfig visitType : settings.getVisitTypeConfigs()) {
                if (visitType.getState() != null && visitType.getState() == 1) {
                    visitTypes.add(visitType);
                }
            }
        }
        Log.e("++++", JsonUtil.toJson(settings.getCheckExecuteConfigs()));
        if (settings != null && settings.getCheckExecuteConfigs() != null) {
            // Way 1 shows the sign-confirm box and way 2 the photo-confirm box. initSign later
            // resets both for the selected config.
            List<Integer> way = settings.getCheckExecuteConfigs().isEmpty() ? null : settings.getCheckExecuteConfigs().get(0).getConfirmWayItem();
            for (Integer confirmWay : way != null ? way : new ArrayList<Integer>()) {
                if (confirmWay == 1) {
                    mSignConfirm.setVisibility(View.VISIBLE);
                } else if (confirmWay == 2) {
                    mPhotoConfirm.setVisibility(View.VISIBLE);
                }
            }
        }

        dynamicAddLayout(visitTypes);
        // refreshExecute ticks the first row, which fires its listener and applies the config.
        // selectCheckResult then applies it once more.
        if (!visitTypes.isEmpty()) {
            visitTypes.get(0).setCheck(true);
            visitTypeIndex = visitTypes.get(0);
            refreshExecute();
            selectCheckResult();
        }
    }

    /**
     * 设置签名界面
     */
    private void setSignViewState(boolean state, Integer signMode) {
        if ((null != signMode && signMode == 1) || state) {
            signGrid.setVisibility(View.GONE);
            signatureImage.setVisibility(View.VISIBLE);
        } else {
            signGrid.setVisibility(View.VISIBLE);
            signatureImage.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one row per visit type, tagged with its index. The listeners make the rows act as a
     * single choice that cannot be left empty.
     */
    private void dynamicAddLayout(List<CheckVisitTypeConfig> visitTypeConfigs) {
        LayoutInflater factory = LayoutInflater.from(mContext);// 提示：在非activity里面，需要借助LayoutInflater.from(context)方法来获取LayoutInflater
        for (int i = 0; i < visitTypeConfigs.size(); i++) {
            LinearLayout layout = (LinearLayout) factory.inflate(R.layout.check_execute_item, null);
            layout.setTag(i);
            CheckBox checkBox = layout.findViewById(R.id.check_cb);
            checkBox.setText(visitTypeConfigs.get(i).getVisitTypeName());
            int finalI = i;
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking a row clears every flag, applies the new type's config, then sets
                    // its own flag and unchecks the other rows. Those rows fire with false, and
                    // since their flags are now false they stay unchecked. Example: A selected,
                    // tap B, and A ends unchecked while B is selected.
                    if (isChecked == true) {
                        for (CheckVisitTypeConfig v : visitTypes) {
                            v.setCheck(false);
                        }
                        visitTypeIndex = visitTypeConfigs.get(finalI);
                        OrderNewSafeCheckActivity.this.selectCheckResult();
                        visitTypeConfigs.get(finalI).setCheck(isChecked);
                        for (int j = 0; j < executeParent.getChildCount(); j++) {
                            LinearLayout l = (LinearLayout) executeParent.getChildAt(j);
                            int index = (int) l.getTag();
                            if (index != finalI) {
                                CheckBox c = l.findViewById(R.id.check_cb);
                                c.setChecked(false);
                            }
                        }
                    } else {
                        // Unchecking the selected row re-checks it, because its flag is still
                        // true, so one type always stays chosen.
                        if (visitTypeConfigs.get(finalI).isCheck()) {
                            checkBox.setChecked(true);
                        }
                    }
                }
            });
            executeParent.addView(layout);
        }
    }

    /**
     * Enables or disables every visit-type checkbox; the read-only and editable modes use it.
     */
    private void setExecuteEnabled(boolean isEnabled) {
        for (int j = 0; j < executeParent.getChildCount(); j++) {
            LinearLayout l = (LinearLayout) executeParent.getChildAt(j);
            CheckBox c = l.findViewById(R.id.check_cb);
            c.setEnabled(isEnabled);
        }
    }

    /**
     * Syncs each checkbox with its flag in visitTypes through the row tag. Setting a box to true
     * fires its listener, which selects that type.
     */
    private void refreshExecute() {
        for (int i = 0; i < executeParent.getChildCount(); i++) {
            LinearLayout l = (LinearLayout) executeParent.getChildAt(i);
            CheckBox c = l.findViewById(R.id.check_cb);
            if (visitTypes.get((int) l.getTag()).isCheck()) {
                c.setChecked(true);
            } else {
                c.setChecked(false);
            }
        }
    }

    /**
     * Asks whether no-problem items should show, then loads the order on success and on failure
     * alike. A failure leaves isShowNoProblem false.
     */
    private void loadNoProblemConfig() {
        showLoadingDialog();
        RetrofitService.getInstance(this).queryNoProblemConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<NoProblemConfig>() {
                    @Override
                    public void onSuccess(NoProblemConfig response) {
                        dismissLoadingDialog();
                        // Null-safe: only a non-null response with itemNoProblem exactly 1 turns
                        // the flag on.
                        isShowNoProblem = response != null && response.getItemNoProblem() != null && response.getItemNoProblem() == 1;
                        mPresenter.loadOrderSafeCheckData(extraGoblin);
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadingDialog();
                        mPresenter.loadOrderSafeCheckData(extraGoblin);
                    }
                });
    }

    /**
     * Builds the submit and circle payload: order id, current worker and dealType 1, wrapped
     * around mExecutePostTable. The table is filled from device info, meter readings, timing,
     * result, the three attachment lists, remark, evaluation, signatures and location.
     * generateSubmitData then blanks the sections the active config disables.
     */
    private OrderSubmitOrFlowEntity setPost() {
        OrderSubmitOrFlowEntity post = new OrderSubmitOrFlowEntity();
        post.setOrderId(extraGoblin.getOrderId());
        post.setWorkerId(UserManager.getInstance().getCurSessionUser().getId());
        post.setDealType(1);
        mExecutePostTable.setCheckCustomerDevices(deviceInformation.getData());
        long change = new Date().getTime() / 1000;
        // Cost time in seconds since onCreate, while check time below is in milliseconds.
        mExecutePostTable.setCostTime(change - mCurTime);
        CheckResultMeterEntity meterEntity = deviceInformation.getReadData();
        // Reading fields are copied only when the fragment returns a reading, so older values stay
        // otherwise.
        if (meterEntity != null) {
            mExecutePostTable.setReading(meterEntity.getReading());
            mExecutePostTable.setDigitalReading(meterEntity.getDigitalReading());
            mExecutePostTable.setRemainderGas(meterEntity.getRemainderGas());
            mExecutePostTable.setRemainderAmount(meterEntity.getRemainderAmount());
            mExecutePostTable.setReadingPhotoFiles(meterEntity.getReadingPhotoFiles());
        }
        SessionUser sessionUser = UserManager.getInstance().getCurSessionUser();
        mExecutePostTable.setCheckUserId(sessionUser.getId());
        mExecutePostTable.setCheckTime(System.currentTimeMillis());

        mExecutePostTable.setCheckResult(checkResult);

        mExecutePostTable.setCheckPhotoSignFiles(mAttachments);
        mExecutePostTable.setCheckProblemPhotoFiles(mProblemAttachments);
        mExecutePostTable.setCheckCollectPhotoFiles(mCollectAttachments);

        mExecutePostTable.setAccountCode(orderSafeCheckData.getAccountCode());
        // A null customer id is sent as 0.
        mExecutePostTable.setCustomerId(customerId == null ? 0L : customerId);

        if (kvvRemark.getValueView().getText() != null) {
            mExecutePostTable.setRemarks(kvvRemark.getValueView().getText().toString());
        }

        // Ticked evaluation names joined with a trailing comma: ticked A and B give "A,B,". The
        // record view splits this back with split(","), which drops the empty tail.
        String evaluationStr = "";
        for (EvaluationBean item : evaluationData) {
            if (item.isCheck()) {
                evaluationStr += (item.getName() + ",");
            }
        }
        mExecutePostTable.setEvaluationItem(evaluationStr);
        mExecutePostTable.setCustomerSignFiles(mExecuteSigns);
        // Location array order is used as lng, lat, upload address.
        String[] location = LocationUtil.getInstance().getLocations();
        mExecutePostTable.setLng(location[0]);
        mExecutePostTable.setLat(location[1]);
        mExecutePostTable.setUploadAddress(location[2]);

        generateSubmitData();

        post.setCheckExecuteInfo(mExecutePostTable);
        return post;
    }

    /**
     * Presenter callback for the order load. A failure or a null order shows the error frame with
     * a retry button; success fills the screen. invalidateOptionsMenu runs in every case, so the
     * menu reflects the new state.
     */
    @Override
    public void onLoadDone(boolean success, String msg, OrderEntity orderEntity) {
        dismissLoadingDialog();
        if (!success) {
            showToast(msg);
            loadingFrame.onLoadError();
        } else {
            if (orderEntity == null) {
                showToast("找不到工单数据");
                loadingFrame.onLoadError();
            } else {
                initData(orderEntity);
                loadingFrame.onLoadSuccess();
            }
        }
        invalidateOptionsMenu();
    }

    /**
     * Fetches the month's average daily gas for the order's account. On success it writes the
     * formatted value into the entity and refreshes the head fragment. A failure is silent and the
     * head keeps what initData showed.
     */
    private void getUseGas(OrderEntity e) {
        UseGasDailyPost post = new UseGasDailyPost();
        post.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        post.setAccountCode(e.getAccountCode());
        RetrofitService.getInstance(mContext).getGasDaily(post).observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<UseGasDailyBean>() {
                    @Override
                    public void onSuccess(UseGasDailyBean response) {
                        if (response != null) {
                            e.setCurrentMonthAverageDailyGas(NumberUtils.longToString(response.getCurrentMonthAverageDailyGas()));
                            headInformation.setNewData(e);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
    }

    /**
     * Fills the screen for a loaded order. The entity is stored first because initViewAfterGetData
     * reads it. The editable form is always built, then locked read-only when needed. For handled
     * orders (state not 0) the adapters are swapped for record adapters that show the stored
     * check.
     */
    private void initData(OrderEntity orderSafeCheckData) {
        this.orderSafeCheckData = orderSafeCheckData;
        headInformation.initData(orderSafeCheckData);
        getUseGas(orderSafeCheckData);
        problemFragment.setUI(null, orderSafeCheckData.getUseGasType());
        collectFragment.setUI(null, orderSafeCheckData.getUseGasType());

        initViewAfterGetData();
        // Any value other than Boolean.TRUE, null included, shows the worker label.
        if (!Boolean.TRUE.equals(orderSafeCheckData.getLeader())) {
            leaderTv.setText(getString(R.string.order_worker));
        }
        mIsMyOrder = getIntent().getBooleanExtra("isMyOrder", false);
        // The charge link shows only when the order needs charging and the intent marks it as the
        // user's own order.
        if (orderSafeCheckData.isNeedCharge()) {
            if (mIsMyOrder) {
                look_pay_parent.setVisibility(View.VISIBLE);
            } else {
                look_pay_parent.setVisibility(View.GONE);
            }
        } else {
            look_pay_parent.setVisibility(View.GONE);
        }
        boolean fromProblem = getIntent().getBooleanExtra("FROM_PROBLEM", false);
        // Coming from a problem, opening with FROM_VALUE, or any state other than 0 locks the
        // form. This must come after initViewAfterGetData, since setCantModify uses the adapters
        // it creates.
        if (fromProblem || form == FROM_VALUE || orderSafeCheckData.getOrderState() != 0) {
            setCantModify();
        }
        CheckRecordBean info = orderSafeCheckData.getCheckInfo();
        // Without check info the form stays as initViewAfterGetData built it.
        if (info == null) {
            return;
        }
        customerId = info.getCustomerId();

        if (orderSafeCheckData.getOrderState() != 0) {
            setCheckViewOrRecord(false);

            String continuousVisits = "";
            // The status line adds the continuous-visit suffix only when showContinuousVisits is
            // 1.
            if (info.getShowContinuousVisits() != null && info.getShowContinuousVisits() == 1) {
                continuousVisits = "(连续到访不遇)";
            }
            kvvStatus.getValueView().setText(CheckResultEnum.getCommentByValue(info.getCheckResult()) + continuousVisits);
            // Keeps checkResult equal to the stored result, so printing from the record uses it.
            checkResult = Integer.parseInt(info.getCheckResult() + "");
            kvvRemark.setNonEdit(true);
            kvvRemark.getValueView().setText(info.getRemarks());

            customerEvaluation.setEnabled(false);
            customerEvaluation.setNecessary(false);
            evaluationData.clear();
            // Rebuilds the evaluation list from the stored comma string, with every entry ticked:
            // "A,B," gives A and B.
            if (info.getEvaluationItem() != null && !info.getEvaluationItem().equals("")) {
                List<String> strList = Arrays.asList(info.getEvaluationItem().split(","));
                for (String str : strList) {
                    EvaluationBean bean = new EvaluationBean();
                    bean.setName(str);
                    bean.setCheck(true);
                    evaluationData.add(bean);
                }
                evaluationAdapter.notifyDataSetChanged();
            }
            deviceInformation.initData(info.getCheckCustomerDevices());
            CheckResultMeterEntity pp = new CheckResultMeterEntity();
            pp.setReading(info.getReading());
            pp.setDigitalReading(info.getDigitalReading());
            pp.setRemainderGas(info.getRemainderGas());
            pp.setRemainderAmount(info.getRemainderAmount());
            pp.setReadingPhotoFiles(info.getReadingPhotoFiles());
            deviceInformation.initReadData(pp);
            deviceInformation.setForbid(true);
            List<Attachment> file = info.getCustomerSignFiles();
            if (file != null && !file.isEmpty()) {
                // Shows only the first signature file and bypasses Glide's memory and disk caches,
                // so the image is fetched each time.
                Glide.with(getContext())
                        .load(file.get(0).getHttpUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(signatureImage);
            }
            // Record-mode attachments use the watermark adapter with the record's camera settings,
            // marked handled so they are view-only.
            CheckAttachmentWaterAdapter adapter = new CheckAttachmentWaterAdapter(mContext, info.getCheckPhotoSignFiles(), info.getCheckCameraSettingsVO());
            adapter.setIsHandled(true);
            attachGrid.setAdapter(adapter);
            RecordCollectAdapter recordCollectAdapter = new RecordCollectAdapter(mContext, info.getCheckCollectInfo());
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            collectInfoRecycler.setLayoutManager(manager);
            collectInfoRecycler.setAdapter(recordCollectAdapter);

            if (isShowNoProblem == true) {
                registerNoLayout.setVisibility(View.VISIBLE);
            } else {
                registerNoLayout.setVisibility(View.GONE);
            }

            // Problem photos get isProblem 0 and no-problem photos get 1. They are merged in that
            // order into a single list for the record adapter.
            List<CheckFileInfo> checkRecordBeans = new ArrayList<>();
            if (info.getCheckProblemPhotoFiles() != null && !info.getCheckProblemPhotoFiles().isEmpty()) {
                for (CheckFileInfo p : info.getCheckProblemPhotoFiles()) {
                    p.setIsProblem(0);
                }
                checkRecordBeans.addAll(info.getCheckProblemPhotoFiles());
            }
            if (info.getCheckNoProblemPhotoFiles() != null && !info.getCheckNoProblemPhotoFiles().isEmpty()) {
                for (CheckFileInfo p : info.getCheckNoProblemPhotoFiles()) {
                    p.setIsProblem(1);
                }
                checkRecordBeans.addAll(info.getCheckNoProblemPhotoFiles());
            }
            RecordPicAdapter recordPicAdapter = new RecordPicAdapter(mContext, checkRecordBeans, info.getCheckCameraSettingsVO());
            LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
            manager2.setOrientation(RecyclerView.VERTICAL);
            picRecycler.setLayoutManager(manager2);
            picRecycler.setAdapter(recordPicAdapter);

            RecordPicAdapter recordCollectPicAdapter = new RecordPicAdapter(mContext, info.getCheckCollectPhotoFiles(), info.getCheckCameraSettingsVO());
            LinearLayoutManager manager3 = new LinearLayoutManager(mContext);
            manager3.setOrientation(RecyclerView.VERTICAL);
            collectRecycler.setLayoutManager(manager3);
            collectRecycler.setAdapter(recordCollectPicAdapter);

            // Kept in a field because printing passes these infos to the printer.
            mCheckProblemInfos = info.getCheckProblemInfos();
            if (mCheckProblemInfos != null && !mCheckProblemInfos.isEmpty()) {
                Log.e("***",JsonUtil.toJson(mCheckProblemInfos));
                RegisterAdapter adapter1 = new RegisterAdapter(R.layout.item_register_problem, mCheckProblemInfos);
                LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
                manager1.setOrientation(RecyclerView.VERTICAL);
                registerRecycler.setLayoutManager(manager1);
                registerRecycler.setAdapter(adapter1);
                adapter1.expandAll();
            }

            List<ProblemRegisterBean> checkNoProblemInfos = info.getCheckNoProblemInfos();
            // The stored printed qualified-items text is cached, so printing reuses it rather than
            // recomputing from mProblems, which stays empty in record mode.
            if (!TextUtils.isEmpty(info.getPrintQualifiedItemsStr())) {
                mNoSb = new StringBuilder();
                mNoSb.append(info.getPrintQualifiedItemsStr());
            }
            if (checkNoProblemInfos != null && !checkNoProblemInfos.isEmpty()) {
                // The no-problem list uses the same row layout, with the extra true flag passed to
                // the adapter.
                RegisterAdapter registerNoAdapter = new RegisterAdapter(R.layout.item_register_problem, checkNoProblemInfos, true);
                LinearLayoutManager manager4 = new LinearLayoutManager(mContext);
                manager4.setOrientation(RecyclerView.VERTICAL);
                registerNoRecycler.setLayoutManager(manager4);
                registerNoRecycler.setAdapter(registerNoAdapter);
                registerNoAdapter.expandAll();
            }

        }

    }

    /**
     * Presenter callback after a submit. On success it asks the server for the resulting
     * situation. On failure it unlocks the form.
     */
    @Override
    public void onUploadDone(boolean success, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        if (success) {
            querySituation();
        } else {
            // setCanModify unticks the agreement and resets the signature to its placeholder, so
            // both are captured first and put back afterwards.
            boolean agreed = safeCb.isChecked();
            Drawable sign = signatureImage.getDrawable();
            setCanModify();
            safeCb.setChecked(agreed);
            signatureImage.setImageDrawable(sign);
            // The fab stays hidden when the config turns the check item off, as it does in
            // setAllViewByConfig.
            fabView.setVisibility(checkExecuteConfig != null && checkExecuteConfig.getCheckItem() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Loads the situation records created by the submit. A null response only dismisses the
     * loading dialog, and the screen stays locked.
     */
    private void querySituation() {
        showLoadingDialog();

        RetrofitService.getInstance(mContext).querySituation(extraGoblin).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<ExecuteResponse>>() {
                    @Override
                    public void onSuccess(List<ExecuteResponse> response) {
                        dismissLoadingDialog();

                        if (response != null) {
                            doSomethingAfterDone(response);
                        }

                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadingDialog();
                        showToast(msg);
                    }
                });

    }

    /**
     * Routes after a successful submit. With checkResult 6, doAfterSubmit (the handle-way index
     * picked at submit) decides. Index 0 opens problem dispatch for the first record, and its
     * result code 10006 later finishes this screen. Index 1 finishes here. Any other checkResult
     * finishes here.
     */
    private void doSomethingAfterDone(List<ExecuteResponse> responses) {
        if (checkResult == 6) {
            if (doAfterSubmit == 0) {
                // Dispatch needs at least one situation record for the situation and result ids.
                if (responses == null || responses.isEmpty()) {
                    showToast("没有问题项数据");
                    return;
                }

                Intent problemIntent = new Intent(this, ProblemDispatchListActivity.class);
                // Clears any bitmap set by printing before the table goes into the intent extras.
                mExecutePostTable.setSignBitmap(null);
                problemIntent.putExtra("EXECUTE", mExecutePostTable);
                problemIntent.putExtra("EXTRA_GOBLIN", extraGoblin);
                problemIntent.putExtra("Form", 1);
                problemIntent.putExtra("USE_GAS_TYPE", orderSafeCheckData.getUseGasType());
                problemIntent.putExtra("PROBLEM_RECORD_ID", responses.get(0).getSituationId());
                problemIntent.putExtra("PROBLEM_RESULT_ID", responses.get(0).getCheckResultId());
                startActivityForResult(problemIntent, 10006);
            } else if (doAfterSubmit == 1) {
                setResult(Activity.RESULT_OK);
                // Finishes half a second after setting RESULT_OK, on the main thread.
                new Handler().postDelayed(this::finish, 500);
            }
        } else {
            setResult(Activity.RESULT_OK);
            new Handler().postDelayed(this::finish, 500);
        }
    }

    /**
     * Index chosen in the handle-way dialog; -1 until a choice is made.
     */
    private int doAfterSubmit = -1;

    /**
     * true shows the editable visit-type row and fragments. false shows the record panels, hides
     * both fragments, forces the agreement ticked and locks the form.
     */
    private void setCheckViewOrRecord(boolean isCheck) {

        executeParent.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        parent3.setVisibility(isCheck ? View.GONE : View.VISIBLE);
        collectLayout.setVisibility(isCheck ? View.GONE : View.VISIBLE);
        if (isCheck) {
            getSupportFragmentManager().beginTransaction().show(problemFragment).show(collectFragment).commit();
            setCanModify();
        } else {
            safeCb.setChecked(true);
            setCantModify();
            getSupportFragmentManager().beginTransaction().hide(problemFragment).hide(collectFragment).commit();
        }
        safeCb.setClickable(isCheck);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is reported only when a save-progress result changed the order id.
        if (hasChangedData) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Signature result: the drawn image is shown with caches bypassed, and mExecuteSigns is
        // reduced to this single file. No later branch matches 10003.
        if (requestCode == 10003) {
            if (data == null) {
                return;
            }
            String path = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            Glide.with(this)
                    .load(path)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);

            File temp = new File(path);
            Attachment po = new Attachment();
            po.setFileName(temp.getName());
            po.setFileUrl(path);
            if (mExecuteSigns != null) {
                mExecuteSigns.clear();
                mExecuteSigns.add(po);
            }
        }
        // Result of the flow dialog, whose code is FLOW_REQUEST_CODE: closes with RESULT_OK only
        // if the flow succeeded.
        if (requestCode == FLOW_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
            return;
        }
        // Results from save progress and order progress share code 10000. A new non-zero ORDER_ID
        // replaces the order id, and the order then reloads either way.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            if (data != null && data.getLongExtra("ORDER_ID", 0L) != 0L) {
                hasChangedData = true;
                extraGoblin.setOrderId(data.getLongExtra("ORDER_ID", 0L));
            }
            loadingFrame.startLoading();
            mPresenter.loadOrderSafeCheckData(extraGoblin);
        } else if (requestCode == 10006) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (requestCode == REQ_PIC) {
            if (data == null) {
                return;
            }
            upDataPicData(data);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Chooses the popup entries from the state. With no data, more is hidden. A handled order gets
     * record detail, plus modify when changeInfo and the order is the user's. An editable order
     * gets circle and record detail, plus contact when contract is set or when changeInfo and own
     * order hold, plus modify in the latter case.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        if (orderSafeCheckData == null) {
            menu.findItem(R.id.more).setVisible(false);
        } else {
            // A null order state counts as handled here.
            if (form == FROM_VALUE || (orderSafeCheckData.getOrderState() == null || orderSafeCheckData.getOrderState() != 0)) {
                menu.findItem(R.id.more).setVisible(true);
                if (changeInfo && mIsMyOrder) {
                    MenuItem menuItem = menu.findItem(R.id.record_detail);
                    initPopupMenu(menuItem, menu.findItem(R.id.modify_view));
                } else {
                    MenuItem menuItem = menu.findItem(R.id.record_detail);
                    initPopupMenu(menuItem);
                }
                return super.onPrepareOptionsMenu(menu);
            }
            menu.findItem(R.id.more).setVisible(true);
        }


        if (contract) {
            if (changeInfo && mIsMyOrder) {
                MenuItem menuItem = menu.findItem(R.id.circle);
                MenuItem menuItem1 = menu.findItem(R.id.record_detail);
                MenuItem menuItem2 = menu.findItem(R.id.contact_view);
                initPopupMenu(menuItem, menuItem1, menuItem2, menu.findItem(R.id.modify_view));
            } else {
                MenuItem menuItem = menu.findItem(R.id.circle);
                MenuItem menuItem1 = menu.findItem(R.id.record_detail);
                MenuItem menuItem2 = menu.findItem(R.id.contact_view);
                initPopupMenu(menuItem, menuItem1, menuItem2);
            }
        } else {
            if (changeInfo && mIsMyOrder) {
                MenuItem menuItem = menu.findItem(R.id.circle);
                MenuItem menuItem1 = menu.findItem(R.id.record_detail);
                MenuItem menuItem2 = menu.findItem(R.id.contact_view);
                initPopupMenu(menuItem, menuItem1, menuItem2, menu.findItem(R.id.modify_view));
            } else {
                MenuItem menuItem = menu.findItem(R.id.circle);
                MenuItem menuItem1 = menu.findItem(R.id.record_detail);
                initPopupMenu(menuItem, menuItem1);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Handles the toolbar items. The contact and modify entries open Flutter pages through
     * PageRouter with account parameters. super is always called afterwards, between the
     * instrumentation enter and exit hooks.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            case R.id.circle:
                circle();
                break;
            case R.id.record_detail:
                record();
                break;
            case R.id.contact_view:
                Map<String, Object> map = new HashMap<>();
                map.put("accountNo", orderSafeCheckData.getAccountCode());
                map.put("accountId", orderSafeCheckData.getAccountId() + "");
                // Contact passes source as the string "4", while modify passes an integer 1 or 0.
                map.put("source", "4");
                PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.SafeCheckContactPage"), map);
                break;
            case R.id.modify_view:
                // Modify needs an account code; without one it shows a toast and opens nothing.
                if (TextUtils.isEmpty(orderSafeCheckData.getAccountCode())) {
                    showToast("工单未关联用户");
                    break;
                }
                Map<String, Object> map1 = new HashMap<>();
                map1.put("accountNo", orderSafeCheckData.getAccountCode());
                map1.put("source", mIsMyOrder == true ? 1 : 0);
                PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.ChangeCustomerInfos"), map1);
                break;
            case R.id.reject:
                reject();
                break;
            case R.id.more:
                showPopupMenu();
                break;
        }
        boolean ret = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return ret;
    }

    private void reject() {
        showRejectDialog(extraGoblin.getOrderId());
    }

    /**
     * Builds the payload through setPost, the same assembly used by submit, and passes it to the
     * circle dialog.
     */
    private void circle() {
        OrderSubmitOrFlowEntity entity = setPost();
        showCircleDialog(entity);
    }

    /**
     * Shows the deal records, or an empty list when there are none. Any exception while building
     * or showing the dialog is caught and ignored.
     */
    private void record() {
        try {
            new RecordDialog(mContext, R.style.dialog, orderSafeCheckData != null && orderSafeCheckData.getDealRecord() != null ?
                    orderSafeCheckData.getDealRecord() : new ArrayList<>()).show();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        RxEventBus.unregister(this);
    }

    /**
     * Applies one visit type's config to the form. Each *Item flag of 0 hides its section and any
     * other value shows it; the matching *ItemState of 1 marks it required. The fragment
     * transactions use commitAllowingStateLoss, so they do not throw if they run after state was
     * saved.
     */
    private void setAllViewByConfig(CheckExecuteConfig checkExecuteConfig) {
        FragmentManager manager = getSupportFragmentManager();
        if (checkExecuteConfig.getCheckItem() == 0) {
            manager.beginTransaction().hide(problemFragment).commitAllowingStateLoss();
            picRecycler.setVisibility(View.GONE);
            fabView.setVisibility(View.GONE);
        } else {
            manager.beginTransaction().show(problemFragment).commitAllowingStateLoss();
            picRecycler.setVisibility(View.VISIBLE);
            fabView.setVisibility(View.VISIBLE);
        }
        // The problem fragment gets the check item state as its title input.
        problemFragment.setTitle(checkExecuteConfig.getCheckItemState());

        deviceInformation.setVisibleAndNeed(checkExecuteConfig.getDeviceItem(), checkExecuteConfig.getDeviceItemState(), checkExecuteConfig.getMeterItem(), checkExecuteConfig.getMeterItemState(), checkExecuteConfig.getReadingPhotoConfigDto());
        collectFragment.setNecessary(checkExecuteConfig.getInfoItemState());
        if (checkExecuteConfig.getInfoItem() == 0) {
            manager.beginTransaction().hide(collectFragment).commitAllowingStateLoss();
            collectRecycler.setVisibility(View.GONE);
        } else {
            manager.beginTransaction().show(collectFragment).commitAllowingStateLoss();
            collectRecycler.setVisibility(View.VISIBLE);
        }
        remarkLayout.setVisibility(checkExecuteConfig.getRemarkItem() == 0 ? View.GONE : View.VISIBLE);
        kvvRemark.setNecessary(checkExecuteConfig.getRemarkItemState() == 1);
        attachLayout.setVisibility(checkExecuteConfig.getFileItem() == 0 ? View.GONE : View.VISIBLE);
        kvvPicView.setNecessary(checkExecuteConfig.getFileItemState() == 1);
        signView.setVisibility(checkExecuteConfig.getUserSignItem() == 0 ? View.GONE : View.VISIBLE);
        // The sign mode is updated only when the config carries one, so the previous config's mode
        // stays otherwise.
        if (null != checkExecuteConfig && null != checkExecuteConfig.getSignModeItem()) {
            mSignModeItem = checkExecuteConfig.getSignModeItem();
        }
        initSign(checkExecuteConfig);
        if (null != checkExecuteConfig && null != checkExecuteConfig.getUserSignItemState()) {
            kvvSignView.setNecessary(checkExecuteConfig.getUserSignItemState() == 1);
        }
        if (null != checkExecuteConfig && null != checkExecuteConfig.getSafeItem()) {
            safeView.setVisibility(checkExecuteConfig.getSafeItem() == 0 ? View.GONE : View.VISIBLE);
        }
        safeView.setVisibility(checkExecuteConfig.getSafeItem() == 0 ? View.GONE : View.VISIBLE);

        // Evaluation shows when the config has an evaluation dto whose open value is not 0, and is
        // required when its required value is 1.
        customerEvaluationLayout.setVisibility(
                null != checkExecuteConfig
                        && null != checkExecuteConfig.getUserEvaluationConfigDto()
                        && checkExecuteConfig.getUserEvaluationConfigDto().getOpen() != 0 ? View.VISIBLE : View.GONE
        );
        customerEvaluation.setNecessary(null != checkExecuteConfig && null != checkExecuteConfig.getUserEvaluationConfigDto() && checkExecuteConfig.getUserEvaluationConfigDto().getRequired() == 1);
        // Options are rebuilt unticked from the comma list on every apply, so switching visit type
        // clears earlier picks. A multipleChoice of 1 allows several picks.
        if (null != checkExecuteConfig && null != checkExecuteConfig.getUserEvaluationConfigDto() && checkExecuteConfig.getUserEvaluationConfigDto().getEvaluationItem() != null) {
            evaluationData.clear();
            List<String> strList = Arrays.asList(checkExecuteConfig.getUserEvaluationConfigDto().getEvaluationItem().split(","));
            for (String str : strList) {
                EvaluationBean bean = new EvaluationBean();
                bean.setName(str);
                evaluationData.add(bean);
            }
            evaluationAdapter.setMultipleChoice(checkExecuteConfig.getUserEvaluationConfigDto().getMultipleChoice() == 1);
            evaluationAdapter.notifyDataSetChanged();
        }
        // A positive read time hides the checkbox, so agreement can only come from the timed
        // dialog; the label shows whether it has already been given. Otherwise the plain checkbox
        // is shown.
        if (checkExecuteConfig.getSafeItem() == 1) {
            if (checkExecuteConfig.getSafeItemTime() != null && checkExecuteConfig.getSafeItemTime() > 0) {
                safeCb.setVisibility(View.GONE);
                if (safeCb.isChecked()) {
                    safe_btn_text.setText("*已阅读并同意");
                } else {
                    safe_btn_text.setText("*请点击阅读并同意");
                }
            } else {
                safeCb.setVisibility(View.VISIBLE);
                safe_btn_text.setText("我已阅读并同意");
            }
        }
    }

    /**
     * Finds the execute config whose visit type matches the selection and sets checkResult from
     * CheckVisitTypeEnum for it. If no config matches, the previous config is applied again.
     */
    private void selectCheckResult() {
        if (visitTypeIndex == null) {
            return;
        }

        for (CheckExecuteConfig config : settings.getCheckExecuteConfigs()) {
            if (visitTypeIndex.getVisitType() != null && config.getVisitType() != null) {
                if (visitTypeIndex.getVisitType() == config.getVisitType()) {
                    checkExecuteConfig = config;
                    checkResult = CheckVisitTypeEnum.getResultByValue(config.getVisitType());
                }
            }
        }
        setAllViewByConfig(checkExecuteConfig);
    }

    /**
     * 签名确认初始配置
     */
    private void initSign(CheckExecuteConfig checkExecuteConfig) {
        mPhotoConfirm.setVisibility(View.GONE);
        mSignConfirm.setVisibility(View.GONE);
        if (checkExecuteConfig.getConfirmWayItem() != null) {
            for (Integer a : checkExecuteConfig.getConfirmWayItem()) {
                if (a == 1) {
                    mSignConfirm.setVisibility(View.VISIBLE);
                    if (null != mSignModeItem && 1 == mSignModeItem) {
                        signGrid.setVisibility(View.GONE);
                        signatureImage.setVisibility(View.VISIBLE);
                    } else {
                        signGrid.setVisibility(View.VISIBLE);
                        signatureImage.setVisibility(View.GONE);
                    }
                } else if (a == 2) {
                    mPhotoConfirm.setVisibility(View.VISIBLE);
                    if (null != mSignModeItem && 1 == mSignModeItem) {
                        signGrid.setVisibility(View.GONE);
                        signatureImage.setVisibility(View.VISIBLE);
                    } else {
                        signGrid.setVisibility(View.VISIBLE);
                        signatureImage.setVisibility(View.GONE);
                    }
                }
            }
            if (mExecutePostTable != null && mExecutePostTable.getConfirmWayItem() != null && mExecutePostTable.getConfirmWayItem() == 1) {
                mSignConfirm.setChecked(true);
                mPhotoConfirm.setChecked(false);
            }
            if (mExecutePostTable != null && mExecutePostTable.getConfirmWayItem() != null && mExecutePostTable.getConfirmWayItem() == 2) {
                mPhotoConfirm.setChecked(true);
                mSignConfirm.setChecked(false);
            }

            // Ticking sign confirm clears stored signatures and unticks photo confirm. Unticking
            // it re-ticks it when photo confirm is not shown, so a lone option cannot be cleared.
            mSignConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (null != mSignModeItem && 1 == mSignModeItem) {
                        signGrid.setVisibility(View.GONE);
                        signatureImage.setVisibility(View.VISIBLE);
                    } else {
                        signGrid.setVisibility(View.VISIBLE);
                        signatureImage.setVisibility(View.GONE);
                    }
                    if (isChecked) {
                        // Clearing here drops signatures gathered under the other confirm way.
                        mExecuteSigns.clear();
                        mPaperSignAdapter.notifyDataSetChanged();
                        mPhotoConfirm.setChecked(false);
                    } else {
                        if (!mPhotoConfirm.isShown()) {
                            mSignConfirm.setChecked(true);
                        }
                    }
                }
            });
            // Photo confirm always uses the photo grid. Unticking it falls back to the sign mode's
            // view, and it is re-ticked when sign confirm is not shown.
            mPhotoConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mExecuteSigns.clear();
                        mPaperSignAdapter.notifyDataSetChanged();
                        mSignConfirm.setChecked(false);
                        signGrid.setVisibility(View.VISIBLE);
                        signatureImage.setVisibility(View.GONE);
                    } else {
                        if (null != mSignModeItem && 1 == mSignModeItem) {
                            signGrid.setVisibility(View.GONE);
                            signatureImage.setVisibility(View.VISIBLE);
                        } else {
                            signGrid.setVisibility(View.VISIBLE);
                            signatureImage.setVisibility(View.GONE);
                        }

                        if (!mSignConfirm.isShown()) {
                            mPhotoConfirm.setChecked(true);
                        }
                    }
                }
            });

        }
    }

    /**
     * Passes the mode to the three fragments. Mode 0 shows a photo list only if the config enables
     * its section; mode 1 hides both lists.
     */
    private void setViewsExpandOrCollapse() {
        problemFragment.setMode(mode);
        deviceInformation.setMode(mode);
        collectFragment.setMode(mode);
        if (mode == 0) {
            collapseImg.setImageResource(R.drawable.collapse_blue);
            if (checkExecuteConfig != null && checkExecuteConfig.getCheckItem() == 1) {
                picRecycler.setVisibility(View.VISIBLE);
            }
            if (checkExecuteConfig != null && checkExecuteConfig.getInfoItem() == 1) {
                collectRecycler.setVisibility(View.VISIBLE);
            }
        } else if (mode == 1) {
            collapseImg.setImageResource(R.drawable.unfold_blue);
            picRecycler.setVisibility(View.GONE);
            collectRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * 执行展开和合并动画，一个从0变到高，一个从高变到0
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Receives edited text from EditCommonActivity; only req 1001, the remark, is applied and
     * other requests are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity entity) {
        if (entity == null) {
            return;
        }
        if (null != entity.getReq() && entity.getReq().equals(1001L)) {
            kvvRemark.setValueText(entity.getContent());
        }
    }

    @OnClick({R.id.submit_btn, R.id.collapse_img, R.id.safe_btn, R.id.signature_image,
            R.id.save_progress, R.id.look_progress, R.id.print_img, R.id.look_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collapse_img:
                // The toggle follows picRecycler's visibility. Expanding reshows each list only
                // where the config enables its section.
                if (picRecycler.getVisibility() == View.GONE) {
                    collapseImg.setImageResource(R.drawable.collapse_blue);
                    if (checkExecuteConfig != null && checkExecuteConfig.getCheckItem() == 1) {
                        picRecycler.setVisibility(View.VISIBLE);
                    }
                    if (checkExecuteConfig != null && checkExecuteConfig.getInfoItem() == 1) {
                        collectRecycler.setVisibility(View.VISIBLE);
                    }
                } else {
                    collapseImg.setImageResource(R.drawable.unfold_blue);
                    picRecycler.setVisibility(View.GONE);
                    collectRecycler.setVisibility(View.GONE);
                }
                break;
            case R.id.safe_btn:

                // Use gas type 2 is kept and any other value maps to 1 to pick the notice text. No
                // stored notice means the tap does nothing.
                Integer buz = orderSafeCheckData.getUseGasType();
                if (buz != 2) {
                    buz = 1;
                }
                CheckSafeContent content = safeContentDao.queryBuilder().where(CheckSafeContentDao.Properties.UseGasType.eq(buz)).unique();
                if (content == null) {
                    return;
                }
                // A handled form shows the notice with no timer and no callbacks, so the agreement
                // cannot change.
                if (isHandled) {
                    new XPopup.Builder(getContext()).asCustom(new SafeKnowDialog<>(getContext(), content.getContent(), 0, true)).show();
                } else {
                    // With a read time, the dialog runs its timer, and the choice or cancel
                    // updates both the label and the hidden checkbox.
                    if (checkExecuteConfig.getSafeItemTime() != null && checkExecuteConfig.getSafeItemTime() > 0) {
                        new XPopup.Builder(getContext()).asCustom(new SafeKnowDialog<>(getContext(), content.getContent(), checkExecuteConfig.getSafeItemTime(), false)
                                .setOnChoiceSelectedListener(new SafeKnowDialog.OnChoiceSelectedListener() {
                                    @Override
                                    public void onChoiceSelected(boolean selected) {
                                        safe_btn_text.setText("*已阅读并同意");
                                        safeCb.setChecked(true);
                                    }
                                })
                                .setOnCancelSelectedListener(new SafeKnowDialog.OnCancelSelectedListener() {
                                    @Override
                                    public void onCancelSelected(boolean selected) {
                                        safe_btn_text.setText("*请点击阅读并同意");
                                        safeCb.setChecked(false);
                                    }
                                })).show();
                    } else {
                        new XPopup.Builder(getContext()).asCustom(new SafeKnowDialog<>(getContext(), content.getContent(), 0, false)
                                .setOnChoiceSelectedListener(new SafeKnowDialog.OnChoiceSelectedListener() {
                                    @Override
                                    public void onChoiceSelected(boolean selected) {
                                        safeCb.setChecked(true);
                                    }
                                })
                                .setOnCancelSelectedListener(new SafeKnowDialog.OnCancelSelectedListener() {
                                    @Override
                                    public void onCancelSelected(boolean cancel) {
                                        safeCb.setChecked(false);
                                    }
                                })).show();
                    }
                }
                break;
            case R.id.save_progress:
                // Result code 10000 makes the order reload when this screen returns.
                Intent saveIntent = new Intent(mContext, OrderUploadCheckProcessActivity.class);
                saveIntent.putExtra("ORDER_ID", extraGoblin.getOrderId());
                saveIntent.putExtra("ORDER_CHECK_DATA", orderSafeCheckData);
                startActivityForResult(saveIntent, 10000);
                break;
            case R.id.look_pay:
                Intent intent2 = new Intent(OrderNewSafeCheckActivity.this, OrderChargeAct.class);
                intent2.putExtra("orderId", orderSafeCheckData.getId());
                intent2.putExtra("FROM", form);
                startActivityForResult(intent2, 100);
                break;
            case R.id.look_progress:
                Intent intent1 = new Intent(mContext, OrderProgressActivity.class);
                intent1.putExtra("id", orderSafeCheckData.getMissionId());
                intent1.putExtra("from", false);
                // Process items may be deleted only while the order state is 0.
                intent1.putExtra("CAN_DELETE_PROCESS", orderSafeCheckData.getOrderState() != 0 ? false : true);
                startActivityForResult(intent1, 10000);
                break;
            case R.id.signature_image:
                Intent intent = new Intent(this, SignatureActivity.class);
                // The result comes back on code 10003 with the saved signature path.
                intent.putExtra("isCrop", true);
                startActivityForResult(intent, 10003);
                break;
            case R.id.print_img:
                doPrinterAfterDone();
                break;
            case R.id.submit_btn:
                // Submit checks the problem fragment first, only when it is visible, then copies
                // its event into the table and mProblems.
                if (problemFragment.isVisible() && !problemFragment.isChoseProblemRight(true)) {
                    return;
                }
                ProblemEvent event = problemFragment.getEvent();
                if (event != null) {
                    if (mExecutePostTable == null) {
                        mExecutePostTable = new ExecutePostTable();
                    }
                    mExecutePostTable.setCheckResultSolveModeDtos(event.getmProblemList());
                    // The qualified-items text is built from mProblems as last set by
                    // setPicProblemView, before this event's list replaces it.
                    mExecutePostTable.setPrintQualifiedItemsStr(getPrintQualifiedItemsStr());
                    // An empty problem list from the event leaves mProblems as it was.
                    if (event.getmProblems() != null && !event.getmProblems().isEmpty()) {
                        mProblems.clear();
                        mProblems.addAll(event.getmProblems());
                    }
                }

                // The collect fragment is checked and copied the same way.
                if (collectFragment.isVisible() && !collectFragment.isChoseCollectRight(true)) {
                    return;
                }
                CollectEvent collectEvent = collectFragment.getEvent();
                if (collectEvent != null) {
                    if (mExecutePostTable == null) {
                        mExecutePostTable = new ExecutePostTable();
                    }
                    mExecutePostTable.setCheckResultCollects(collectEvent.getCheckResultCollects());
                    if (collectEvent.getCollects() != null && !collectEvent.getCollects().isEmpty()) {
                        mCollects.clear();
                        mCollects.addAll(collectEvent.getCollects());
                    }
                }

                // All config-driven checks must pass; each failure shows its own toast.
                if (!checkIfCanBeSubmitted()) {
                    return;
                }
                showLoadingDialog();

                // The form is locked before sending; onUploadDone unlocks it if the upload fails.
                setCantModify();

                // A NoProblem visit with no ticked problems and the deviation within bounds
                // submits directly with result 1. Otherwise the worker must pick a handle way
                // first.
                if (visitTypeIndex.getVisitType() == CheckVisitTypeEnum.NoProblem.getValue()) {
                    if (mPicHaveProblems.isEmpty() && !jisuanpiancha()) {
                        checkResult = 1;
                        mPresenter.submit(setPost());
                    } else {
                        // Labels come from the ways stored by getConfig. When none are stored,
                        // four built-in labels are used.
                        List<HandleWayInfo> infos = SecurityConfigUtils.getInstance().queryHandleWayInfo();
                        List<String> handleWays = new ArrayList<>();
                        if (infos != null && infos.size() > 0) {
                            for (HandleWayInfo info : infos) {
                                handleWays.add(info.getHandleWayName());
                            }
                        }else{
                            handleWays.add("立即派工");
                            handleWays.add("稍后处理");
                            handleWays.add("现场已处理");
                            handleWays.add("无需派工");
                        }

                        // The dialog cannot be cancelled. The picked index is kept for
                        // doSomethingAfterDone, and the label is mapped to a result before
                        // submitting.
                        new AlertDialog.Builder(this).setSingleChoiceItems(
                                handleWays.toArray(new String[0]), -1, (dialog, index) -> {
                                    doAfterSubmit = index;
                                    checkResult = getCheckResult(handleWays.get(index));
                                    mPresenter.submit(setPost());
                                    dialog.dismiss();
                                }).setCancelable(false).show();
                    }
                } else {
                    // Other visit types submit with the checkResult set by selectCheckResult.
                    mPresenter.submit(setPost());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps handle-way labels to results: the first two built-in labels give NoProblemHandle, the
     * third gives ProblemHandle, the fourth gives NoNeedHandle. A custom label gives 0.
     */
    private int getCheckResult(String s) {
        if (s.equals("立即派工") || s.equals("稍后处理")) {
            return CheckResultEnum.NoProblemHandle.getValue();
        } else if (s.equals("现场已处理")) {
            return CheckResultEnum.ProblemHandle.getValue();
        } else if (s.equals("无需派工")) {
            return CheckResultEnum.NoNeedHandle.getValue();
        } else {
            return 0;
        }
    }

    /**
     * Prints through the first printer connection slot. Without a live connection it offers
     * printer settings. With one it lets the worker cancel, switch printer, or print.
     */
    private void doPrinterAfterDone() {
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (manager != null && manager.getConnState()) {

            String macAddr;

            // Only Bluetooth connections yield an address, so other connection types show an empty
            // printer name.
            if ("BLUETOOTH".equals(manager.getConnMethod().toString())) {
                macAddr = manager.getMacAddress();
            } else {
                macAddr = "";
            }
            String printName = "";
            if (!TextUtils.isEmpty(macAddr)) {
                List<PrinterEntity> entities = DaoManager.getInstance(mContext).getDaoSession()
                        .getPrinterEntityDao().loadAll();
                // Matches the stored printers by address; when several share it, the last one's
                // name wins.
                for (PrinterEntity p : entities) {
                    if (macAddr.equals(p.getAddress())) {
                        printName = p.getName();
                    }
                }
            }


            new AlertDialog.Builder(mContext).setCancelable(false)
                    .setTitle("当前已连接的打印设备\n(" + printName + ")")
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNeutralButton("更换", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(mContext, PrinterManageActivity.class);
                            startActivityForResult(intent, 666);
                        }
                    })
                    .setNegativeButton("打印", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // With Bluetooth off, slot 0's port is closed and printer settings are
                            // offered instead of printing.
                            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
                                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
                                }
                                new AlertDialog.Builder(mContext).setCancelable(false)
                                        .setTitle("当前蓝牙未打开")
                                        .setPositiveButton("暂不打印", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                Intent intent = new Intent(mContext, PrinterManageActivity.class);
                                                startActivityForResult(intent, 666);
                                            }
                                        })
                                        .show();
                            } else {
                                // The result is adjusted and the table rebuilt before printing, so
                                // the printout reflects the current form.
                                setPrinterCheckResult();
                                setExecutePost();
                                // The drawn bitmap is attached only when the signature is enabled,
                                // the sign mode is 1 and at least one signature exists.
                                if (checkExecuteConfig != null && checkExecuteConfig.getUserSignItem() != null && checkExecuteConfig.getUserSignItem() == 1 &&
                                        checkExecuteConfig.getSignModeItem() != null && checkExecuteConfig.getSignModeItem() == 1 &&
                                        !mExecutePostTable.getCustomerSignFiles().isEmpty()) {
                                    if (null != signatureImage.getDrawable()) {
                                        BitmapDrawable bd = (BitmapDrawable) signatureImage.getDrawable();
                                        Bitmap bitmap = bd.getBitmap();
                                        mExecutePostTable.setSignBitmap(bitmap);
                                    }
                                }
                                // The stored record text is used when present; otherwise the text
                                // is built from mProblems.
                                PrinterUtils.safeCheckPrinter(mContext, mExecutePostTable, TextUtils.isEmpty(mNoSb) ? getPrintQualifiedItemsStr() : mNoSb.toString(), mCheckProblemInfos);
                            }
                        }
                    })
                    .show();
        } else {
            new AlertDialog.Builder(mContext).setCancelable(false)
                    .setTitle("当前暂未连接可使用设备")
                    .setPositiveButton("暂不打印", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(mContext, PrinterManageActivity.class);
                            startActivityForResult(intent, 666);
                        }
                    })
                    .show();
        }
    }

    /**
     * Lists fault names of safety-check problems that have no children or no ticked child, joined
     * with ", ". Example: A with no children, B with none ticked and C with one ticked give "A,
     * B".
     */
    private String getPrintQualifiedItemsStr() {
        StringBuilder sb = new StringBuilder();
        List<String> list = new ArrayList<>();
        for (Problem p : mProblems) {
            if (p.getIsSafeCheck() != null && p.getIsSafeCheck()) {
                if (p.getChildren() != null && p.getChildren().size() > 0) {
                    boolean childCheck = true;
                    for (Problem p1 : p.getChildren()) {
                        if(p1.getChecked()!=null&&p1.getChecked()){
                            childCheck=false;
                        }
                    }
                    if (childCheck) {
                        list.add(p.getFaultName());
                    }
                } else {
                    list.add(p.getFaultName());
                }
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.size() - 1 == i) {
                sb.append(list.get(i));
            } else {
                sb.append(list.get(i) + ", ");
            }
        }
        Log.e("||||", sb.toString());
        return sb.toString();
    }

    /**
     * Only a NoProblem visit is changed, and only when some problem is ticked, which switches the
     * result to HasProblem. Otherwise checkResult stays as it was.
     */
    private void setPrinterCheckResult() {
        Log.e("***:","checkResult:"+checkResult+"visitTypeIndex.getVisitType():"+visitTypeIndex.getVisitType());
        if (visitTypeIndex.getVisitType() != CheckVisitTypeEnum.NoProblem.getValue()) {
            return;
        } else {
            if (!mPicHaveProblems.isEmpty()) {
                checkResult = CheckResultEnum.HasProblem.getValue();
            }
        }

    }

    /**
     * Fills mExecutePostTable for printing the way setPost does for submit, without cost time. It
     * adds the customer fields from the loaded order and sets checkType 1, then returns a
     * one-element list.
     */
    private List<ExecutePostTable> setExecutePost() {
        if (mExecutePostTable == null) {
            mExecutePostTable = new ExecutePostTable();
        }
        OrderSubmitOrFlowEntity post = new OrderSubmitOrFlowEntity();
        post.setOrderId(extraGoblin.getOrderId());
        post.setWorkerId(UserManager.getInstance().getCurSessionUser().getId());
        post.setDealType(1);
        mExecutePostTable.setCheckCustomerDevices(deviceInformation.getData());
        CheckResultMeterEntity meterEntity = deviceInformation.getReadData();
        if (meterEntity != null) {
            mExecutePostTable.setReading(meterEntity.getReading());
            mExecutePostTable.setDigitalReading(meterEntity.getDigitalReading());
            mExecutePostTable.setRemainderGas(meterEntity.getRemainderGas());
            mExecutePostTable.setRemainderAmount(meterEntity.getRemainderAmount());
            mExecutePostTable.setReadingPhotoFiles(meterEntity.getReadingPhotoFiles());
        }
        SessionUser sessionUser = UserManager.getInstance().getCurSessionUser();
        mExecutePostTable.setCheckUserId(sessionUser.getId());
        mExecutePostTable.setCheckTime(System.currentTimeMillis());

        mExecutePostTable.setCheckResult(checkResult);

        mExecutePostTable.setCheckPhotoSignFiles(mAttachments);
        mExecutePostTable.setCheckProblemPhotoFiles(mProblemAttachments);
        mExecutePostTable.setCheckCollectPhotoFiles(mCollectAttachments);

        if (kvvRemark.getValueView().getText() != null) {
            mExecutePostTable.setRemarks(kvvRemark.getValueView().getText().toString());
        }
        String evaluationStr = "";
        for (EvaluationBean item : evaluationData) {
            if (item.isCheck()) {
                evaluationStr += (item.getName() + ",");
            }
        }
        mExecutePostTable.setEvaluationItem(evaluationStr);
        mExecutePostTable.setCustomerSignFiles(mExecuteSigns);
        String[] location = LocationUtil.getInstance().getLocations();
        mExecutePostTable.setLng(location[0]);
        mExecutePostTable.setLat(location[1]);
        mExecutePostTable.setUploadAddress(location[2]);

        // Customer fields are copied only once the order has loaded.
        if (orderSafeCheckData != null) {
            mExecutePostTable.setCustomerId(customerId == null ? 0L : customerId);
            mExecutePostTable.setAccountCode(orderSafeCheckData.getAccountCode());
            mExecutePostTable.setThirdPartyAccountNo(orderSafeCheckData.getThirdPartyAccountNo());
            mExecutePostTable.setCustomerName(orderSafeCheckData.getCustomerName());
            mExecutePostTable.setCustomerMobile(orderSafeCheckData.getCustomerPhone());
            mExecutePostTable.setAddress(orderSafeCheckData.getAddress());
            mExecutePostTable.setUseGasType(orderSafeCheckData.getUseGasType());
        }

        // Disabled sections are blanked here as well, so the printout matches what submit would
        // send.
        generateSubmitData();

        mExecutePostTable.setCheckType(1);
        List<ExecutePostTable> list = new ArrayList<>();
        list.add(mExecutePostTable);
        return list;
    }

    /**
     * 设置查看详情数据
     */
    private void setCantModify() {
        isHandled = true;
        setExecuteEnabled(false);
        safeCb.setChecked(true);
        safeCb.setClickable(false);
        kvvRemark.getValueView().setEnabled(false);
        mCheckAttachmentAdapter.setIsHandled(true);
        mPaperSignAdapter.setIsHandled(true);
        signatureImage.setEnabled(false);
        picAdapter.setIsHandled(true);
        picCollectAdapter.setIsHandled(true);
        evaluationAdapter.setIsHandled(true);
        submitBtn.setVisibility(View.GONE);
        saveProgressTv.setVisibility(View.GONE);
        deviceInformation.setForbid(true);
        fabView.setVisibility(View.GONE);
    }

    /**
     * 设置可以编辑
     */
    private void setCanModify() {
        isHandled = false;
        setExecuteEnabled(true);
        safeCb.setClickable(true);
        safeCb.setChecked(false);
        kvvRemark.getValueView().setEnabled(true);
        mCheckAttachmentAdapter.setIsHandled(false);
        mPaperSignAdapter.setIsHandled(false);
        signatureImage.setEnabled(true);
        signatureImage.setImageResource(R.drawable.sign);
        picAdapter.setIsHandled(false);
        picCollectAdapter.setIsHandled(false);
        evaluationAdapter.setIsHandled(false);
        submitBtn.setVisibility(View.VISIBLE);
        saveProgressTv.setVisibility(View.VISIBLE);
        deviceInformation.setForbid(false);
        fabView.setVisibility(View.VISIBLE);
    }

    /**
     * The fragment applies the change first, so the rebuild below reads its updated event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveProblemEvent(ProblemCheckEvent event) {
        problemFragment.onReceiveCollectEvent(event);
        setPicProblemView();
    }

    /**
     * Revalidates the problem fragment with false, stores its solve-mode list and no-device list,
     * then rebuilds the photo lists by walking three levels. Top and second levels are treated as
     * leaves only when they have no children; every third-level node is treated as a leaf. Photos
     * of problems that dropped out are removed, and the badge is refreshed.
     */
    private void setPicProblemView() {
        problemFragment.isChoseProblemRight(false);
        ProblemEvent event = problemFragment.getEvent();
        if (event != null) {
            if (mExecutePostTable == null) {
                mExecutePostTable = new ExecutePostTable();
            }
            mExecutePostTable.setCheckResultSolveModeDtos(event.getmProblemList());
            mExecutePostTable.setCheckNoDevices(event.getCheckNoDevices());
            // An empty problem list keeps the previous photo lists.
            if (event.getmProblems() != null && !event.getmProblems().isEmpty()) {
                mProblems.clear();
                mPicProblems.clear();
                mPicHaveProblems.clear();
                mProblems.addAll(event.getmProblems());
                for (Problem p : event.getmProblems()) {
                    setmPicProblems(p, p, false);
                    for (Problem p1 : p.getChildren()) {
                        setmPicProblems(p, p1, false);
                        for (Problem p2 : p1.getChildren()) {
                            setmPicProblems(p, p2, true);
                        }
                    }
                }
                deletePicAttment();
                picAdapter.notifyDataSetChanged();
            }
            setImageNumber();
        }
    }

    /**
     * Resets the status, then classifies leaves. A ticked leaf joins mPicHaveProblems, and also
     * mPicProblems with status 0 when takePhotosProblem is 1. An unticked leaf under a top parent
     * marked no-problem, and not device-checked, joins mPicProblems with status 1 when
     * takePhotosNoProblem is 1. Example: parent P no-problem, child C unticked with the photo flag
     * set, so C gets status 1.
     */
    private void setmPicProblems(Problem parent, Problem problem, boolean isChild) {
        problem.setProblemStatus(null);
        int a = 0;
        int b = 1;
        if (isChild) {
            if (problem.getChecked() != null && problem.getChecked()) {
                if (problem.getTakePhotosProblem() != null && problem.getTakePhotosProblem() == 1) {
                    problem.setProblemStatus(a);
                    mPicProblems.add(problem);
                }
                mPicHaveProblems.add(problem); //任一安检按项下的子节点有"问题项"
            } else {
                // A null deviceCheck counts the same as false.
                if (parent.getIsNoProblemChecked() != null && parent.getIsNoProblemChecked() && (parent.getDeviceCheck() == null || (parent.getDeviceCheck() != null && parent.getDeviceCheck() == false))) {
                    if (problem.getTakePhotosNoProblem() != null && problem.getTakePhotosNoProblem() == 1) {
                        problem.setProblemStatus(b);
                        mPicProblems.add(problem);
                    }
                }
            }
        } else {
            // A non-child node with children is left with a null status and is not added.
            if (problem.getChildren().isEmpty()) {
                if (problem.getChecked() != null && problem.getChecked()) {
                    if (problem.getTakePhotosProblem() != null && problem.getTakePhotosProblem() == 1) {
                        problem.setProblemStatus(a);
                        mPicProblems.add(problem);
                    }
                    mPicHaveProblems.add(problem);
                } else {
                    if (parent.getIsNoProblemChecked() != null && parent.getIsNoProblemChecked() && (parent.getDeviceCheck() == null || (parent.getDeviceCheck() != null && parent.getDeviceCheck() == false))) {
                        if (problem.getTakePhotosNoProblem() != null && problem.getTakePhotosNoProblem() == 1) {
                            problem.setProblemStatus(b);
                            mPicProblems.add(problem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards the collect change to the fragment before rebuilding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCollectEvent(CollectCheckEvent event) {
        collectFragment.onReceiveCollectEvent(event);
        setPicCollectView();
    }

    /**
     * Revalidates the collect fragment with false, stores its results, and keeps ticked collects
     * without children from the top two levels. Attachments of collects no longer present are
     * removed. The badge updates even when the fragment has no event.
     */
    private void setPicCollectView() {
        collectFragment.isChoseCollectRight(false);
        CollectEvent event = collectFragment.getEvent();
        if (event != null) {
            if (mExecutePostTable == null) {
                mExecutePostTable = new ExecutePostTable();
            }
            mExecutePostTable.setCheckResultCollects(event.getCheckResultCollects());
            if (event.getCollects() != null && !event.getCollects().isEmpty()) {
                mCollects.clear();
                mCollects.addAll(event.getCollects());
                mPicCollects.clear();
                for (Collect c : event.getCollects()) {
                    if (c.getChecked() != null && c.getChecked() && c.getChildren().isEmpty()) {
                        mPicCollects.add(c);
                    }
                    for (Collect c1 : c.getChildren()) {
                        if (c1.getChecked() != null && c1.getChecked() && c1.getChildren().isEmpty()) {
                            mPicCollects.add(c1);
                        }

                    }
                }
                deleteCollectAttment();
                picCollectAdapter.notifyDataSetChanged();
            }
        }
        setImageNumber();
    }

    /**
     * Runs the config-driven submit checks in order and stops at the first failure with a toast.
     * Problems, devices, reading photo, meter, info collection, attachments, per-item photo
     * counts, remark, signature and agreement are checked in that order.
     */
    private boolean checkIfCanBeSubmitted() {
        if (checkExecuteConfig == null) {
            return false;
        }
        // With the check item on and checkItemState 0, every problem must be ticked, marked
        // safety-check, or device-checked.
        if (checkExecuteConfig.getCheckItem() == 1 && checkExecuteConfig.getCheckItemState() == 0) {
            for (Problem sol : mProblems) {
                if (sol.getChecked() != null && sol.getChecked()) {
                    continue;
                }
                if (sol.getIsSafeCheck() != null && sol.getIsSafeCheck()) {
                    continue;
                }
                if (sol.getDeviceCheck() != null && sol.getDeviceCheck()) {
                    continue;
                }

                showToast("请处理安检问题项(" + sol.getCustomName() + ")");
                return false;
            }
        }
        if (checkExecuteConfig.getDeviceItem() != null && checkExecuteConfig.getDeviceItem() == 1 && checkExecuteConfig.getDeviceItemState() == 1) {
            if (deviceInformation.getData() == null || (deviceInformation.getData() != null && deviceInformation.getData().isEmpty())) {
                showToast("请添加设备！");
                return false;
            }
        }

        // Lets the device fragment work out whether a reading photo is needed. A false
        // isReadingPhoto stops submit without a toast here.
        deviceInformation.isNeedSubPhoto();
        if (!deviceInformation.isReadingPhoto()) {
            return false;
        }

        if (checkExecuteConfig.getMeterItem() == 1 && checkExecuteConfig.getMeterItemState() == 1) {
            if (!deviceInformation.isReadCanSubit()) {
                showToast("请填写表具信息！");
                return false;
            }
        }
        // Reads collects from the table, which the collect event wrote into above.
        if (checkExecuteConfig.getInfoItem() == 1 && checkExecuteConfig.getInfoItemState() == 1) {
            if (mExecutePostTable.getCheckResultCollects() == null || mExecutePostTable.getCheckResultCollects().isEmpty()) {
                showToast("请添加信息采集！");
                return false;
            }
        }

        if (checkExecuteConfig.getFileItem() == 1 && checkExecuteConfig.getFileItemState() == 1) {
            if (mAttachments.isEmpty()) {
                showToast("请添加附件！");
                return false;
            }
        }

        // Counts the photos whose taskDetailId equals each problem's id. Limit type 1 needs at
        // least one photo, 2 needs exactly picNum, 3 needs at least picNum. Status 1 uses the
        // no-problem limits and status 0 the problem limits. Example: type 2 with picNum 3 and 2
        // photos fails.
        if (checkExecuteConfig != null && checkExecuteConfig.getCheckItem() == 1) {
            for (Problem p : mPicProblems) {
                int picCount = 0;
                for (Attachment f : mProblemAttachments) {
                    if (p.getId().equals(f.getTaskDetailId())) {
                        picCount = picCount + 1;
                        continue;
                    }
                }
                if (p.getProblemStatus() != null && p.getProblemStatus() == 1) {
                    if (p.getHasPicNoProblem() != null && p.getHasPicNoProblem() == 1) {
                        Integer picType = p.getPicLimitNoProblem();
                        Integer picNo = p.getPicNumNoProblem();
                        String customName = p.getCustomName();
                        if (picType == 1) {
                            if (picCount == 0) {
                                showToast(customName + " 照片张数不符,应该上传最多" + picNo + "张图片！");
                                return false;
                            }
                        } else if (picType == 2) {
                            if (picCount != picNo) {
                                showToast(customName + " 照片张数不符，应该上传" + picNo + "张图片！");
                                return false;
                            }
                        } else if (picType == 3) {
                            if (picCount < picNo) {
                                showToast(customName + " 照片张数不符，应该上传至少" + picNo + "张图片！");
                                return false;
                            }
                        }
                    }
                } else if (p.getProblemStatus() != null && p.getProblemStatus() == 0) {
                    if (p.getHasPic() != null && p.getHasPic() == 1) {
                        Integer picType = p.getPicLimit();
                        Integer picNo = p.getPicNum();
                        String customName = p.getCustomName();
                        if (picType == 1) {
                            if (picCount == 0) {
                                showToast(customName + " 照片张数不符,应该上传最多" + picNo + "张图片！");
                                return false;
                            }
                        } else if (picType == 2) {
                            if (picCount != picNo) {
                                showToast(customName + " 照片张数不符，应该上传" + picNo + "张图片！");
                                return false;
                            }
                        } else if (picType == 3) {
                            if (picCount < picNo) {
                                showToast(customName + " 照片张数不符，应该上传至少" + picNo + "张图片！");
                                return false;
                            }
                        }
                    }
                }
            }
        }


        // A collect counts the photos on its own id and on its parent's id, so one photo on parent
        // X counts once for each ticked child of X.
        if (checkExecuteConfig != null && checkExecuteConfig.getInfoItem() == 1) {
            for (Collect c : mPicCollects) {
                int picCount = 0;
                for (Attachment f : mCollectAttachments) {
                    if (c.getId().equals(f.getTaskDetailId())) {
                        picCount = picCount + 1;
                    }
                    if (c.getParentId().equals(f.getTaskDetailId())) {
                        picCount = picCount + 1;
                    }
                }
                if (c.getHasPic() == 1) {
                    Integer picType = c.getPicLimit();
                    Integer picNo = c.getPicNum();
                    String customName = c.getCustomName();
                    if (picType == 1) {
                        if (picCount == 0) {
                            showToast(customName + " 照片张数不符,应该上传最多" + picNo + "张图片！");
                            return false;
                        }
                    } else if (picType == 2) {
                        if (picCount != picNo) {
                            showToast(customName + " 照片张数不符，应该上传" + picNo + "张图片！");
                            return false;
                        }
                    } else if (picType == 3) {
                        if (picCount < picNo) {
                            showToast(customName + " 照片张数不符，应该上传至少" + picNo + "张图片！");
                            return false;
                        }
                    }
                }
            }
        }

        if (checkExecuteConfig.getRemarkItem() == 1 && checkExecuteConfig.getRemarkItemState() == 1) {
            if (TextUtils.isEmpty(kvvRemark.getValueText())) {
                showToast("请填写备注！");
                return false;
            }
        }

        if (checkExecuteConfig.getUserSignItem() == 1 && checkExecuteConfig.getUserSignItemState() == 1) {
            if (null == mExecuteSigns || mExecuteSigns.isEmpty()) {
                showToast("请用户签字！");
                return false;
            }
        }

        if (checkExecuteConfig.getSafeItem() == 1) {
            if (!safeCb.isChecked()) {
                showToast("请同意安检须知！");
                return false;
            }
        }
        return true;
    }

    /**
     * Blanks every section the active config turns off, so hidden inputs are not sent. Turning the
     * meter off nulls the four reading values.
     */
    private void generateSubmitData() {
        if (mExecutePostTable == null || checkExecuteConfig == null) {
            return;
        }
        if (checkExecuteConfig.getCheckItem() == 0) {
            mExecutePostTable.setCheckResultSolveModeDtos(null);
            mExecutePostTable.setCheckProblemPhotoFiles(new ArrayList<>());
        }
        if (checkExecuteConfig.getDeviceItem() == 0) {
            mExecutePostTable.setCheckCustomerDevices(new ArrayList<>());
        }

        if (checkExecuteConfig.getMeterItem() == 0) {
            mExecutePostTable.setDigitalReading(null);
            mExecutePostTable.setReading(null);
            mExecutePostTable.setRemainderGas(null);
            mExecutePostTable.setRemainderAmount(null);
        }
        if (checkExecuteConfig.getInfoItem() == 0) {
            mExecutePostTable.setCheckResultCollects(null);
            mExecutePostTable.setCheckCollectPhotoFiles(new ArrayList<>());
        }
        if (checkExecuteConfig.getRemarkItem() == 0) {
            mExecutePostTable.setRemarks("");
        }
        if (checkExecuteConfig.getFileItem() == 0) {
            mExecutePostTable.setCheckPhotoSignFiles(new ArrayList<>());
        }
        if (checkExecuteConfig.getUserSignItem() == 0) {
            mExecutePostTable.setCustomerSignFiles(new ArrayList<>());
        }
    }

    /**
     * Badge count is the photo problems plus the photo collects plus one: 2 problems and 1 collect
     * show 4.
     */
    private void setImageNumber() {
        int a = mPicProblems.size() + mPicCollects.size() + 1;
        fabView.setNum(a);
        shakeView(fabView);
    }

    /**
     * Passes all five photo lists to the picture screen in one CheckPicBean; the edited lists come
     * back through REQ_PIC.
     */
    private void setPicData() {

        CheckPicBean bean = new CheckPicBean();
        bean.setmAttachments(mAttachments);
        bean.setmPicProblems(mPicProblems);
        bean.setmProblemAttachments(mProblemAttachments);
        bean.setmPicCollects(mPicCollects);
        bean.setmCollectAttachments(mCollectAttachments);
        Intent intent = new Intent(mContext, CheckPicActivity.class);
        intent.putExtra("checkPic", bean);
        startActivityForResult(intent, REQ_PIC);
    }

    /**
     * Applies the picture screen's result. The returned objects are separate instances, so items
     * are matched by id and the existing ones are kept. Items removed there are unticked, and
     * their parent's ticked state is recomputed from its children. Example: [a,b,c] returned as
     * [a,c] keeps a and c, and unticks b.
     */
    private void upDataPicData(Intent data) {
        CheckPicBean bean = (CheckPicBean) data.getSerializableExtra("checkPic");
        if (bean != null) {
            mAttachments.clear();
            mAttachments.addAll(bean.getmAttachments());  //图片 其他

            List<Problem> hold = new ArrayList<>();   //图片 安检
            for (Problem f : bean.getmPicProblems()) {
                for (Problem f1 : mPicProblems) {
                    if (f.getId().equals(f1.getId())) {
                        hold.add(f1);
                    }
                }
            }
            for (Problem f : bean.getmPicProblems()) {
                for (Iterator<Problem> iterator = mPicProblems.iterator(); iterator.hasNext(); ) {
                    if (f.getId().equals(iterator.next().getId())) {
                        iterator.remove();
                    }
                }
            }
            // A removed problem's parent is searched among second-level problems by parentId; that
            // parent becomes ticked if any child is still ticked, and the fragment then redraws.
            if (mPicProblems.size() > 0) {
                for (Problem p : mPicProblems) {
                    p.setChecked(false);

                    for (Problem p1 : mProblems) {
                        if (p1.getChildren() != null) {
                            for (Problem p2 : p1.getChildren()) {
                                if (p.getParentId().equals(p2.getId())) {
                                    if (p2.getChildren() == null) {
                                        continue;
                                    }
                                    boolean isCheck = false;
                                    for (Iterator<Problem> iterator = p2.getChildren().iterator(); iterator.hasNext(); ) {
                                        Problem p3 = iterator.next();
                                        if (p3.getChecked() != null && p3.getChecked()) {
                                            isCheck = true;
                                        }
                                    }
                                    p2.setChecked(isCheck);
                                }
                            }
                        }
                    }
                }
                problemFragment.notifyData();
            }

            mPicProblems.clear();
            mPicProblems.addAll(hold);

            mProblemAttachments.clear();
            mProblemAttachments.addAll(bean.getmProblemAttachments());

            List<Collect> collect = new ArrayList<>(); // 图片 采集
            for (Collect c : bean.getmPicCollects()) {
                for (Collect c1 : mPicCollects) {
                    if (c.getId().equals(c1.getId())) {
                        collect.add(c1);
                    }
                }
            }
            for (Collect c : bean.getmPicCollects()) {
                for (Iterator<Collect> iterator = mPicCollects.iterator(); iterator.hasNext(); ) {
                    if (c.getId().equals(iterator.next().getId())) {
                        iterator.remove();
                    }
                }
            }

            // For collects the parent is looked up among the top-level collects in mCollects.
            if (mPicCollects.size() > 0) {
                for (Collect c : mPicCollects) {
                    c.setChecked(false);
                    for (Collect c1 : mCollects) {
                        if (c.getParentId().equals(c1.getId())) {
                            if (c1.getChildren() == null) {
                                continue;
                            }
                            boolean isCheck = false;
                            for (Iterator<Collect> it = c1.getChildren().iterator(); it.hasNext(); ) {
                                Collect x = it.next();
                                if (x.getChecked() != null && x.getChecked()) {
                                    isCheck = true;
                                }
                            }
                            c1.setChecked(isCheck);
                        }
                    }
                }
                collectFragment.notifyData();
            }
            mPicCollects.clear();
            mPicCollects.addAll(collect);

            mCollectAttachments.clear();
            mCollectAttachments.addAll(bean.getmCollectAttachments());

            mCheckAttachmentAdapter.notifyDataSetChanged();
            picAdapter.notifyDataSetChanged();
            picCollectAdapter.notifyDataSetChanged();
            setImageNumber();
        }
    }

    /**
     * Shakes horizontally between -10 and 10 px for 100 ms, repeated 3 times in reverse, so 4
     * passes, about 400 ms.
     */
    public static void shakeView(View view) {
        TranslateAnimation animation = new TranslateAnimation(-10, 10, 0, 0);
        animation.setDuration(100);
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);

    }

    /**
     * Keeps only problem attachments whose taskDetailId matches a problem still in mPicProblems.
     */
    private void deletePicAttment() {

        List<Attachment> deleteAttment = new ArrayList<>();
        for (Problem c : mPicProblems) {
            for (Attachment p : mProblemAttachments) {
                if (p.getTaskDetailId() != null && p.getTaskDetailId().equals(c.getId())) {
                    deleteAttment.add(p);
                }
            }
        }

        mProblemAttachments.clear();
        mProblemAttachments.addAll(deleteAttment);

    }

    /**
     * Keeps only collect attachments whose taskDetailId equals the id of a top-level collect in
     * mCollects.
     */
    private void deleteCollectAttment() {

        List<Attachment> deleteAttment = new ArrayList<>();
        for (Collect c : mCollects) {
            for (Attachment p : mCollectAttachments) {
                if (p.getTaskDetailId() != null && p.getTaskDetailId().equals(c.getId())) {
                    deleteAttment.add(p);
                }
            }
        }

        mCollectAttachments.clear();
        mCollectAttachments.addAll(deleteAttment);

    }

    /**
     * True only when autoDanger is 1, a deviation is set, and the device deviation's absolute
     * value exceeds it. With deviation 5, -7 gives true and exactly 5 gives false.
     */
    private boolean jisuanpiancha() {

        if (checkExecuteConfig.getAutoDanger() != null && checkExecuteConfig.getAutoDanger() == 1) {
            if (checkExecuteConfig.getDeviation() != null) {
                if (Math.abs(deviceInformation.getPiancha()) > checkExecuteConfig.getDeviation()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Has no body; initViews calls it last.
     */
    private void initConfirmMode() {
    }

    /**
     * Set in initViews and used by listeners that need this activity as context.
     */
    private Context mContext;
    private long mCurTime;
    /**
     * Order identity from the intent; its order id is replaced when a save-progress result returns
     * a new one.
     */
    private OrderExtraGoblin extraGoblin;
    /**
     * From the isMyOrder extra, read in initData. It gates the charge link and the modify menu
     * entry.
     */
    private boolean mIsMyOrder;
    private RegisterAdapter mAdapter;
    private CheckAttachmentAdapter mCheckAttachmentAdapter;
    /**
     * Config of the selected visit type, null until one is applied; many checks guard for null.
     */
    private CheckExecuteConfig checkExecuteConfig;
    private EvaluationAdapter evaluationAdapter;
    /**
     * Request code for the flow dialog; a RESULT_OK there closes this screen.
     */
    private final int FLOW_REQUEST_CODE = 101;

    /**
     * Flags read by onPrepareOptionsMenu to add the modify and contact entries.
     */
    boolean changeInfo;
    boolean contract;
    @BindView(R.id.order_charge_tv)
    TextView leaderTv;
    @BindView(R.id.save_progress)
    TextView saveProgressTv;
    @BindView(R.id.look_progress)
    TextView lookProgress;

    /**
     * Shared with evaluationAdapter and always changed in place, so notifyDataSetChanged is
     * enough.
     */
    private List<EvaluationBean> evaluationData = new ArrayList<>();
    private List<HandleWayInfo> mConfigList;

    /**
     * The lifecycle overrides below wrap their super calls in the tracing hooks without changing
     * behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
