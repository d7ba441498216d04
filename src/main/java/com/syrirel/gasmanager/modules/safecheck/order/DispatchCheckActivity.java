/*
 * Builds and submits work orders for the problems found in one safety check. On creation it loads
 * the check result's problems and keeps those with handle state 2, then loads any dispatch already
 * saved for that result, then turns the problems picked on the previous screen into sub orders:
 * one per problem, or one merged order. Once that list is bound, four requests fill in the accept
 * channels, mission types, dispatch durations and the check record's photos, each writing shared
 * fields that the dialogs and submit read later. Choices made on other screens come back through
 * onActivityResult or the event bus and are applied to flagOrderWorker. Submit checks each
 * editable sub order, builds the post in setOrder, uploads the fault photos and sends the order
 * only after the upload succeeds.
 */
package com.syrirel.gasmanager.modules.safecheck.order;

import android.animation.Animator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.order.AcceptWayBean;
import com.syrirel.gasmanager.api.bean.order.DispatchTimeBean;
import com.syrirel.gasmanager.api.bean.order.MissionTypeBean;
import com.syrirel.gasmanager.api.bean.order.QueryAcceptWayEntity;
import com.syrirel.gasmanager.api.bean.order.QueryMissionTypeEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.safecheck.Constant;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckFileInfo;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordBean;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordEntity;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDetailBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchPost;
import com.syrirel.gasmanager.modules.safecheck.problem.details.ProblemDetailContract;
import com.syrirel.gasmanager.modules.safecheck.problem.details.ProblemDetailPresenter;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.VedioExtractSpeech;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;

/**
 * 安全巡检处理问题派工
 */
public class DispatchCheckActivity extends BaseCheckActivity implements ProblemDetailContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.type_tv)
    KeyValueView typeTv;
    @BindView(R.id.emergency_tv)
    KeyValueView emergencyTv;
    @BindView(R.id.way_tv)
    KeyValueView wayTv;
    @BindView(R.id.submit_btn)
    AppCompatButton submitBtn;
    @BindView(R.id.worker_recycle)
    RecyclerView workerRecycle;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.scroll_parent)
    LinearLayout scrollParent;
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;


    /**
     * Check result id from the PROBLEM_RESULT_ID extra (0 when absent); it keys the problem,
     * prior-dispatch and check-record requests and is written onto the post in setOrder.
     */
    private Long problemId;
    private Long detailsId;
    /**
     * Duration rows keyed by mission type id and urgent level; null until getDispatchDay succeeds,
     * and setDispatchDays does nothing while it is null or empty.
     */
    List<DispatchTimeBean> dispatchTimeBeans;
    /**
     * Index into Constant.EMERGENCY_ITEMS that the emergency dialog pre-checks and updates.
     */
    private int emergencyLevel = 0;
    private UploadAttachmentModel mModel;
    /**
     * Position in missionTypes and typeList, which are built in the same order; it starts at 0, so
     * the first loaded type is preselected when no prior dispatch exists.
     */
    private int orderTypeIndex = 0;
    /**
     * Id of the chosen mission type. The value 0 is read by submit as "no type chosen", and
     * setDispatchDays only applies rows whose mission type id equals it.
     */
    private Long orderType = 0L;
    /**
     * Accept channel id sent with a new dispatch; it stays null unless the channel named 安检系统 is
     * found or the user picks one in the dialog.
     */
    private Long wayType;
    private int wayIndex;
    /**
     * Holds the loaded channels in the same order as ways, so a dialog position maps straight to a
     * channel id.
     */
    List<AcceptWayBean> mAcceptWayList = new ArrayList<>();
    /**
     * Mission type names in the same order as typeList; null until the types load, and the type
     * dialog refuses to open while it is null.
     */
    private List<String> missionTypes;
    private List<String> ways = new ArrayList<>();
    private List<MissionTypeBean> typeList;
    /**
     * Charge flag of the chosen mission type, passed on to the worker adapter whenever the type
     * changes.
     */
    private boolean isNeedCharge;
    /**
     * Problems of this check result whose handle state is 2. Both callbacks of loadProblemData set
     * it to a list, possibly empty, before anything else reads it.
     */
    private List<ProblemDispatchBean> problemAll;
    /**
     * Created in initDispatch; the callbacks that call notifyDataSetChanged on it all run after
     * that point.
     */
    private DispatchCheckAdapter workerAdapter;
    /**
     * Sub orders shown in the list. In setOrder the first entry becomes the leader of a new
     * dispatch and the rest become workers.
     */
    private List<OrderWorker> dispatchWorkers = new ArrayList<>();
    /**
     * Last result of the people picker (request code 10001), exposed through getLeader.
     */
    public ArrayList<MultiItemEntity> leader = new ArrayList<>();
    /**
     * Sub order that results from other screens are applied to: the charge info, the picked person
     * and edited content. It starts as the first sub order and is changed through
     * setFlagOrderWorker.
     */
    private OrderWorker flagOrderWorker;
    /**
     * From the DISPATCH_WAY extra: 0 builds one sub order per selected problem, and any other
     * value merges all of them into one sub order.
     */
    private int dispatch_ways;

    /**
     * Problems chosen on the previous screen (SELECT extra). When it is null no sub orders are
     * built and the screen stops after the first loads.
     */
    private List<ProblemDispatchBean> mSelectData;
    /**
     * From the DISPATCH_TYPE extra: 2 assigns the current user to every built sub order and hides
     * the add button; the value is also sent as sloveModeNew.
     */
    private int dispatch_type;
    /**
     * Either the dispatch already saved on the server for this result, or the post that setOrder
     * builds; while it is non-null the type, channel and emergency fields show saved values and
     * are locked.
     */
    private CheckDispatchPost postData;
    /**
     * Set when the server returns an existing dispatch; setOrder then keeps that post and only
     * replaces its worker list.
     */
    private boolean isDispatch;

    private CheckAttachmentAdapter mCheckAttachmentAdapter;
    /**
     * The grid adapter wraps this same list, so photos added from the picker appear once
     * notifyDataSetChanged is called.
     */
    private List<Attachment> mExecuteAttachmentTables;
    private ProblemDetailBean problemDetail;
    private ProblemDetailPresenter mPresenter;

    // 存储需要上传安检的数据
    List<CheckFileInfo> checkFileInfosAll = new ArrayList<>();

    /**
     * Views are bound before initView because initView hides addBtn. The event bus registration
     * lets onEditDone receive edits, and onDestroy undoes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_check);
        ButterKnife.bind(this);
        RxEventBus.register(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the launch extras (ids default to 0, ints to 0) and starts the load chain
     * loadProblemData, then loadAlreadyDispatchData, then initDispatch.
     */
    private void initView() {

        initToolBar(toolbar, "问题派工");
        problemId = getIntent().getLongExtra("PROBLEM_RESULT_ID", 0);
        detailsId = getIntent().getLongExtra("PROBLEM_RECORD_ID", 0);
        dispatch_ways = getIntent().getIntExtra("DISPATCH_WAY", 0);
        dispatch_type = getIntent().getIntExtra("DISPATCH_TYPE", 0);
        // A missing SELECT extra gives null, which initDispatch treats as nothing to dispatch.
        mSelectData = (List<ProblemDispatchBean>) getIntent().getSerializableExtra("SELECT");

        // With dispatch type 2 the add button is hidden, so the user cannot add sub orders by
        // hand.
        if (dispatch_type == 2) {
            addBtn.setVisibility(View.GONE);
        }
        loadProblemData(problemId);
    }

    /**
     * Second step of the load chain. Both callbacks end in initDispatch, so the screen is still
     * built when this request fails or returns nothing.
     */
    private void loadAlreadyDispatchData() {
        ProblemDispatchPost problemDispatchPost = new ProblemDispatchPost();
        problemDispatchPost.setCheckResultId(problemId);
        RetrofitService.getInstance(this)
                .loadProblemAlreadyDispatch(problemDispatchPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<CheckDispatchPost>() {
                    @Override
                    public void onSuccess(CheckDispatchPost checkDispatchPost) {
                        // A null result means no saved dispatch: postData stays null and
                        // isDispatch stays false, so setOrder will later build a new post.
                        if (checkDispatchPost != null) {
                            postData = checkDispatchPost;
                            isDispatch = true;
                            // The saved urgent level is only shown when it is a valid index into
                            // EMERGENCY_ITEMS. For example, a level of 1 shows EMERGENCY_ITEMS[1]
                            // and locks the field, while a negative level or one past the array's
                            // end leaves the field editable.
                            if (postData.getUrgentLevel() != null && postData.getUrgentLevel() >= 0 && postData.getUrgentLevel() < Constant.EMERGENCY_ITEMS.length) {
                                emergencyTv.setValueText(Constant.EMERGENCY_ITEMS[postData.getUrgentLevel()]);
                                emergencyTv.setEnabled(false);
                            }
                        }
                        initDispatch();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        showToast(errorMsg);
                        initDispatch();
                    }
                });
    }

    /**
     * First step of the load chain. The loading dialog shown here is dismissed later, either by
     * initDispatch when there is no selection or by the loadMyCheck callbacks.
     */
    private void loadProblemData(Long checkResultId) {
        showLoadingDialog();
        ProblemDispatchPost problemDispatchPost = new ProblemDispatchPost();
        problemDispatchPost.setCheckResultId(checkResultId);
        RetrofitService.getInstance(this)
                .loadProblemDispatch(problemDispatchPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ProblemDispatchBean>>() {
                    @Override
                    public void onSuccess(List<ProblemDispatchBean> problemDispatchBeans) {
                        if (problemDispatchBeans != null) {
                            // 只保留处理状态为2的数据
                            problemAll = new ArrayList<>();
                            for (ProblemDispatchBean bean : problemDispatchBeans) {
                                // Entries with a null handle state are dropped as well.
                                if (bean.getHandleState() != null && bean.getHandleState() == 2) {
                                    problemAll.add(bean);
                                }
                            }

                            for (ProblemDispatchBean problemDispatchBean : problemAll) {
                                // Marks problems already in the selection, matched by id. Without
                                // the SELECT extra no problem is marked.
                                for (ProblemDispatchBean selectProblem : mSelectData != null ? mSelectData : new ArrayList<ProblemDispatchBean>()) {
                                    if (problemDispatchBean.getId().equals(selectProblem.getId())) {
                                        problemDispatchBean.setChoice(true);
                                    }
                                }
                            }

                        } else {
                            // An empty list instead of null keeps addWorker, getNoSelectProblem
                            // and loadMyCheck from failing when the server sends no data.
                            problemAll = new ArrayList<>();
                        }
                        loadAlreadyDispatchData();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        showToast(errorMsg);
                        // On failure the chain still goes on with an empty problem list.
                        problemAll = new ArrayList<>();
                        loadAlreadyDispatchData();
                    }
                });
    }

    /**
     * 初始化派工信息
     */
    private void initDispatch() {

        // Without a selection there is no worker list, no adapter and no further requests; only
        // the loading dialog is closed.
        if (mSelectData == null) {
            dismissLoadingDialog();
            return;
        }

        List<CheckFileInfo> checkFileInfos = new ArrayList<>();

        // Per-problem mode: each selected problem becomes its own sub order with that problem's
        // checker, id, name and urgent level.
        if (dispatch_ways == 0) {
            // 每个问题项单独生成一个工单
            for (ProblemDispatchBean bean : mSelectData) {
                OrderWorker orderWorker = new OrderWorker();
                orderWorker.setWorkerId(bean.getCheckUserId());
                orderWorker.setWorkerName(bean.getCheckUsername());
                // Dispatch type 2 replaces the checker with the current session user and marks the
                // sub order as coming from the check.
                if (dispatch_type == 2) {
                    orderWorker.setWorkerId(UserManager.getInstance().getCurSessionUser().getId());
                    orderWorker.setWorkerName(UserManager.getInstance().getCurSessionUser().getName());
                    orderWorker.setFormCheck(true);
                }
                // Plan dates run from today to today plus the problem's handle period in days; for
                // example, a period of 3 gives getNowDate(0) to getNowDate(3). setDispatchDays may
                // later replace them.
                if (bean.getHandlePeriod() != null) {
                    orderWorker.setPlanBeginDay(DateUtils.getNowDate(0));
                    orderWorker.setPlanEndDay(getEndDate(bean.getHandlePeriod()));
                }
                List<Long> problemIds = new ArrayList<>();
                problemIds.add(bean.getId());
                orderWorker.setSituationDetailIds(problemIds);
                // The problem text is a bullet line such as "·name\n", while the order content is
                // the bare name.
                orderWorker.setProblemString("·" + bean.getCheckProblemName() + "\n");
                orderWorker.setOrderContent(bean.getCheckProblemName());

                orderWorker.setUrgentLevel(bean.getUrgentLevel());

                // Marking the problem as chosen keeps it out of getNoSelectProblem.
                bean.setChoice(true);
                dispatchWorkers.add(orderWorker);

                CheckFileInfo checkFileInfo = new CheckFileInfo();
                checkFileInfo.setItemName(bean.getCheckProblemName());
                checkFileInfo.setItemId(bean.getCheckProblemId());
                checkFileInfo.setSituationId(bean.getId());
                checkFileInfo.setPhotos(new ArrayList<>());
                checkFileInfos.add(checkFileInfo);
                // Each worker gets a list of its own problem's entry; checkFileInfos still holds
                // every entry, so loadMyCheck can fill them all with the server's photos.
                List<CheckFileInfo> workerFileInfos = new ArrayList<>();
                workerFileInfos.add(checkFileInfo);
                orderWorker.setCheckProblemPhotoFiles(workerFileInfos);
            }
        } else {
            // 所有问题项合并为一个工单
            OrderWorker orderWorker = new OrderWorker();
            List<Long> problemIds = new ArrayList<>();
            String problemStrings = "";
            String orderContentStrings = "";
            String orderUrgentStrings = "";

            for (ProblemDispatchBean bean : mSelectData) {
                orderWorker.setWorkerId(bean.getCheckUserId());
                orderWorker.setWorkerName(bean.getCheckUsername());
                if (dispatch_type == 2) {
                    orderWorker.setWorkerId(UserManager.getInstance().getCurSessionUser().getId());
                    orderWorker.setWorkerName(UserManager.getInstance().getCurSessionUser().getName());
                    orderWorker.setFormCheck(true);
                }
                if (bean.getHandlePeriod() != null) {
                    orderWorker.setPlanBeginDay(DateUtils.getNowDate(0));
                    orderWorker.setPlanEndDay(getEndDate(bean.getHandlePeriod()));
                }
                problemIds.add(bean.getId());
                // With problem names Leak and Rust and urgent levels 1 and 2, the result is a
                // problem string of "·Leak\n·Rust\n", content of "Leak\nRust\n" and an urgent
                // string of "1-2-"; problems with no urgent level add nothing to the urgent
                // string.
                problemStrings = problemStrings + "·" + bean.getCheckProblemName() + "\n";
                orderContentStrings = orderContentStrings + bean.getCheckProblemName() + "\n";
                if (bean.getUrgentLevel() != null) {
                    orderUrgentStrings = orderUrgentStrings + bean.getUrgentLevel() + "-";
                }

                bean.setChoice(true);

                CheckFileInfo checkFileInfo = new CheckFileInfo();
                checkFileInfo.setItemName(bean.getCheckProblemName());
                checkFileInfo.setItemId(bean.getCheckProblemId());
                checkFileInfo.setSituationId(bean.getId());
                checkFileInfo.setPhotos(new ArrayList<>());
                checkFileInfos.add(checkFileInfo);

            }
            orderWorker.setSituationDetailIds(problemIds);
            orderWorker.setProblemString(problemStrings);
            orderWorker.setOrderContent(orderContentStrings);
            // This path sets only the urgent level string; setUrgentLevel is not called on the
            // merged sub order here.
            orderWorker.setUrgentLevelString(orderUrgentStrings);
            // The merged sub order holds the same CheckFileInfo objects that are passed to
            // loadMyCheck, so photos attached there reach this sub order.
            orderWorker.setCheckProblemPhotoFiles(checkFileInfos);
            dispatchWorkers.add(orderWorker);
        }

        // The first sub order is the initial target for results from other screens.
        flagOrderWorker = dispatchWorkers.get(0);
        // The second argument tells the adapter whether a saved dispatch exists.
        workerAdapter = new DispatchCheckAdapter(dispatchWorkers, postData != null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        workerRecycle.setLayoutManager(linearLayoutManager);
        workerAdapter.bindToRecyclerView(workerRecycle);
        // Focus is moved onto the scroll parent so the newly bound list does not take it.
        workerRecycle.setFocusableInTouchMode(false);
        scrollParent.setFocusable(true);
        scrollParent.setFocusableInTouchMode(true);
        scrollParent.requestFocus();
        // These four requests run independently, and each callback updates its own fields and
        // views when it arrives.
        loadAcceptWay();
        loadMissionType();
        getDispatchDay();
        loadMyCheck(checkFileInfos);
    }


    /**
     * 加载第一个配置的一条安检检查数据
     */

    private void loadMyCheck(List<CheckFileInfo> dispatchFileInfos) {
        // Asks for the check record of this result with a customer id of 0; only the first
        // returned record's photo files are used.
        CheckRecordEntity checkRecordEntity = new CheckRecordEntity();
        checkRecordEntity.setCheckResultId(problemId);
        checkRecordEntity.setCustomerId(0L);
        showLoadingDialog();
        RetrofitService.getInstance(this)
                .loadCheckRecord(checkRecordEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<CheckRecordBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<CheckRecordBean> checkRecordBeanResponsePage) {
                        dismissLoadingDialog();
                        List<CheckRecordBean> checkTaskItemSituationVOList = checkRecordBeanResponsePage.getData();
                        // An empty or missing page adds nothing, but onBaseLoadSuccess is still
                        // called below.
                        if (checkTaskItemSituationVOList != null && !checkTaskItemSituationVOList.isEmpty()) {

                            // 为没有照片记录的问题项补充空的文件信息，一并加入checkFileInfosAll
                            List<CheckFileInfo> checkFileInfos = checkTaskItemSituationVOList.get(0).getCheckProblemPhotoFiles();

                            if (checkFileInfos != null && !checkFileInfos.isEmpty()) {
                                // Each problem is matched to the server's file entries by check
                                // problem id. A matched entry is retagged with that problem's id;
                                // a problem with no match gets an empty entry. For example, with
                                // problems for items 10 and 11 and server entries only for item
                                // 10, the list becomes an empty entry for 11 followed by the
                                // server entry for 10.
                                for (ProblemDispatchBean problemAllSing : problemAll) {
                                    boolean isHave = false;
                                    for (CheckFileInfo checkFileInfo : checkFileInfos) {
                                        if (problemAllSing.getCheckProblemId().equals(checkFileInfo.getItemId())) {
                                            isHave = true;
                                            checkFileInfo.setSituationId(problemAllSing.getId());
                                        }
                                    }
                                    if (!isHave) {
                                        CheckFileInfo checkFileInfo = new CheckFileInfo();
                                        checkFileInfo.setPhotos(new ArrayList<>());
                                        checkFileInfo.setItemId(problemAllSing.getCheckProblemId());
                                        checkFileInfo.setItemName(problemAllSing.getCheckProblemName());
                                        checkFileInfo.setSituationId(problemAllSing.getId());
                                        checkFileInfosAll.add(checkFileInfo);
                                    }
                                }
                                checkFileInfosAll.addAll(checkFileInfos);
                                // Server photos for the same item are copied onto the workers'
                                // entries and retagged with that entry's situation id.
                                for (CheckFileInfo checkFileInfosSing : dispatchFileInfos) {
                                    for (CheckFileInfo checkItemEntity : checkFileInfos) {
                                        if (checkFileInfosSing.getItemId().equals(checkItemEntity.getItemId())) {
                                            if ((checkItemEntity.getPhotos() != null) && !checkItemEntity.getPhotos().isEmpty()) {
                                                for (Attachment item : checkItemEntity.getPhotos()) {
                                                    item.setSituationDetailId(checkFileInfosSing.getSituationId());
                                                }
                                                checkFileInfosSing.setPhotos(checkItemEntity.getPhotos());
                                            }
                                        }
                                    }
                                }

                            } else {
                                //配置为空
                                for (ProblemDispatchBean problemAllSing : problemAll) {
                                    CheckFileInfo checkFileInfo = new CheckFileInfo();
                                    checkFileInfo.setPhotos(new ArrayList<Attachment>());
                                    checkFileInfo.setItemId(problemAllSing.getCheckProblemId());
                                    checkFileInfo.setItemName(problemAllSing.getCheckProblemName());
                                    checkFileInfo.setSituationId(problemAllSing.getId());
                                    checkFileInfosAll.add(checkFileInfo);
                                }

                            }
                            // The sub orders' file entries may have received photos, so the list
                            // is redrawn.
                            workerAdapter.notifyDataSetChanged();
                        }
                        onBaseLoadSuccess();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissLoadingDialog();
                        // Any failure is reported to the base class with one fixed message,
                        // whatever the server said.
                        onBaseLoadFailure("加载失败，请重试!");
                    }
                });
    }

    /**
     * Returns the problems with handle state 2 that are not yet marked as chosen, or an empty list
     * before the problems have loaded; the list is built fresh on each call.
     */
    public List<ProblemDispatchBean> getNoSelectProblem() {
        if (problemAll == null) {
            return new ArrayList<>();
        } else {
            List<ProblemDispatchBean> check = new ArrayList<>();
            for (ProblemDispatchBean bean : problemAll) {
                if (bean.getHandleState() != null && bean.getHandleState() == 2) {
                    if (!bean.isChoice()) {
                        check.add(bean);
                    }
                }
            }
            return check;
        }
    }


    /**
     * Returns the live list, so callers see the choice flags as they change.
     */
    public List<ProblemDispatchBean> getProblemAll() {
        return problemAll;
    }

    /**
     * 新增子工单
     */
    private void addWorker() {
        // The number of sub orders is capped at the number of loaded problems; for example, with 3
        // problems and 3 sub orders, the add is refused with a toast.
        if (dispatchWorkers.size() >= problemAll.size()) {
            showToast("已无更多的问题项");
        } else {
            showToast("新增子工单成功");
            // The new sub order starts blank and must be filled in the list before submit will
            // accept it.
            OrderWorker orderWorker = new OrderWorker();
            dispatchWorkers.add(orderWorker);
            workerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the date that DateUtils.getNowDate gives for today plus the given number of days.
     */
    private String getEndDate(int days) {
        String startTime = DateUtils.getNowDate(0);
        return DateUtils.getNowDate(days);
    }

    /**
     * 加载受理渠道列表
     */
    private void loadAcceptWay() {
        // Page 1 with a page size of Integer.MAX_VALUE requests every channel in one page.
        QueryAcceptWayEntity queryAcceptWayEntity = new QueryAcceptWayEntity();
        queryAcceptWayEntity.setPage(1);
        queryAcceptWayEntity.setTypeName("");
        queryAcceptWayEntity.setPageSize(Integer.MAX_VALUE);
        RetrofitService.getInstance(this)
                .queryAcceptWay(queryAcceptWayEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<AcceptWayBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<AcceptWayBean> responsePage) {
                        // ways is only added to, in the same order as this list, so a position in
                        // the dialog maps to the channel at the same position.
                        mAcceptWayList = responsePage.getData();
                        if (mAcceptWayList != null && !mAcceptWayList.isEmpty()) {
                            for (int i = 0; i < mAcceptWayList.size(); i++) {
                                AcceptWayBean item = mAcceptWayList.get(i);
                                ways.add(item.getTypeName());
                                // For a new dispatch the channel named 安检系统 is preselected and
                                // locked; for a saved dispatch the saved channel is shown and
                                // locked. If no name or id matches, the field stays open and
                                // wayType keeps its value.
                                if (postData == null) {
                                    if (TextUtils.equals(item.getTypeName(), "安检系统")) {
                                        wayType = item.getId();
                                        wayIndex = i;
                                        wayTv.setValueText(item.getTypeName());
                                        wayTv.setEnabled(false);
                                    }
                                } else {
                                    if (postData.getAcceptWay() != null && postData.getAcceptWay().equals(item.getId())) {
                                        wayTv.setValueText(item.getTypeName());
                                        wayTv.setEnabled(false);
                                    }
                                }

                            }

                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 加载工单类型列表
     */
    private void loadMissionType() {
        QueryMissionTypeEntity queryMissionTypeEntity = new QueryMissionTypeEntity();
        // Requests the mission types for accept way id 5 with internal set to false.
        queryMissionTypeEntity.setInternal(false);
        queryMissionTypeEntity.setMissionAcceptWayId(5);
        RetrofitService.getInstance(this)
                .queryMissionType(queryMissionTypeEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<MissionTypeBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<MissionTypeBean> responsePage) {
                        typeList = responsePage.getData();
                        if (typeList != null && typeList.size() > 0) {
                            missionTypes = new ArrayList<>();
                            for (int i = 0; i < typeList.size(); i++) {
                                missionTypes.add(typeList.get(i).getTypeName());
                                // For a saved dispatch the matching type is shown and locked, and
                                // its charge flag is taken.
                                if (postData != null && postData.getMissionType() != null && postData.getMissionType().equals(typeList.get(i).getId())) {
                                    typeTv.setValueText(typeList.get(i).getTypeName());
                                    typeTv.setEnabled(false);
                                    isNeedCharge = typeList.get(i).isNeedCharge();
                                }
                            }

                            // For a new dispatch the type at orderTypeIndex (0 at first) is
                            // preselected, which gives orderType a non-zero value unless that
                            // type's id is 0.
                            if (postData == null) {
                                typeTv.setValueText(missionTypes.get(orderTypeIndex));
                                orderType = typeList.get(orderTypeIndex).getId();
                                isNeedCharge = typeList.get(orderTypeIndex).isNeedCharge();
                            }

                            // The adapter receives the charge flag after each load, whichever
                            // branch set it.
                            workerAdapter.setNeedCharge(isNeedCharge);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        showToast(errorMsg);
                    }
                });

    }


    private void getDispatchDay() {
        RetrofitService.getInstance(mContext)
                .queryDispatchDay()
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<DispatchTimeBean>>() {
                    @Override
                    public void onSuccess(List<DispatchTimeBean> dispatchTimeBeanList) {
                        // Failure is silent; the sub orders then keep the plan dates taken from
                        // each problem's handle period.
                        dispatchTimeBeans = dispatchTimeBeanList;
                        setDispatchDays();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                    }
                });
    }

    /**
     * For each duration row whose mission type equals orderType, every editable sub order with the
     * same urgent level gets a plan from today to today plus the row's duration. For example, a
     * row (type 7, level 1, 5 days) with type 7 chosen sets a level-1 sub order's end to
     * getNowDate(5); a null duration ends the plan today. Sub orders that are not editable or have
     * no urgent level keep their dates.
     */
    private void setDispatchDays() {

        if (dispatchTimeBeans == null || dispatchTimeBeans.isEmpty() || orderType == null) {
            return;
        }
        for (DispatchTimeBean bean : dispatchTimeBeans) {
            if (bean.getMissionTypeId().equals(orderType)) {
                // With no sub orders there is nothing to update, so the loop stops.
                if (dispatchWorkers == null || dispatchWorkers.isEmpty()) {
                    break;
                }
                for (OrderWorker worker : dispatchWorkers) {
                    if (!worker.isNotEdit()) {
                        if (worker.getUrgentLevel() != null) {
                            if (bean.getUrgentLevel().equals(worker.getUrgentLevel())) {
                                worker.setPlanBeginDay(DateUtils.getNowDate(0));
                                worker.setPlanEndDay(DateUtils.getNowDate(bean.getDuration() == null ? 0 : bean.getDuration()));
                            }
                        }
                    }
                }
                workerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same rule as setDispatchDays, applied to one sub order; the list is redrawn once for each
     * row with the current mission type.
     */
    public void setDispatchDaysLi(OrderWorker worker) {

        if (dispatchTimeBeans == null || dispatchTimeBeans.isEmpty() || orderType == null) {
            return;
        }
        for (DispatchTimeBean bean : dispatchTimeBeans) {
            if (bean.getMissionTypeId().equals(orderType)) {
                if (!worker.isNotEdit()) {
                    if (worker.getUrgentLevel() != null) {
                        if (bean.getUrgentLevel().equals(worker.getUrgentLevel())) {
                            worker.setPlanBeginDay(DateUtils.getNowDate(0));
                            worker.setPlanEndDay(DateUtils.getNowDate(bean.getDuration() == null ? 0 : bean.getDuration()));
                        }
                    }
                }
                workerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Chooses the sub order that onActivityResult and onEditDone will update.
     */
    public void setFlagOrderWorker(OrderWorker flagOrderWorker) {
        this.flagOrderWorker = flagOrderWorker;
    }


    /**
     * Returns the live list that loadMyCheck fills; it grows with each successful check-record
     * load.
     */
    public List<CheckFileInfo> getCheckFileInfosAll() {
        return checkFileInfosAll;
    }


    private void startTextAnim(View anim) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 获取 x 坐标
            int x = 0;
            //获取 y 坐标
            int y = 0;
            //获取动画结束后的半径
            float radius = (float) Math.hypot(anim.getWidth(), anim.getHeight());
            //创建波纹效果
            Animator animator = ViewAnimationUtils.createCircularReveal(anim, x, y, 0, radius);
            //添加动画效果
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            //设置播放时长
            animator.setDuration(800L);
            //开始动画
            animator.start();
        }
    }


    /**
     * Unregisters from the event bus, undoing the registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }


    /**
     * Handles the type, emergency and channel dialogs, submit, and adding a sub order.
     */
    @OnClick({R.id.type_tv, R.id.emergency_tv, R.id.submit_btn, R.id.way_tv, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type_tv:
                if (missionTypes == null) {
                    showToast("暂无工单类型或工单类型加载失败，请稍后再试!");
                    return;
                }
                // The array has the list's size, so toArray fills it and the dialog gets exactly
                // the loaded names.
                CharSequence[] typeItems = new CharSequence[missionTypes.size()];
                new AlertDialog.Builder(this)
                        .setTitle("选择工单类型")
                        .setSingleChoiceItems(missionTypes.toArray(typeItems), orderTypeIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                typeTv.setValueText(missionTypes.get(which));
                                // which indexes typeList directly because missionTypes was built
                                // from it in the same order.
                                orderType = typeList.get(which).getId();
                                orderTypeIndex = which;
                                isNeedCharge = typeList.get(which).isNeedCharge();
                                workerAdapter.setNeedCharge(isNeedCharge);
                                // A new mission type can match other duration rows, so the plan
                                // dates are worked out again.
                                setDispatchDays();
                                dialog.cancel();
                            }
                        })
                        .show();
                break;
            case R.id.emergency_tv:
                new AlertDialog.Builder(this)
                        .setTitle("选择紧急等级")
                        .setSingleChoiceItems(Constant.EMERGENCY_ITEMS, emergencyLevel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                emergencyTv.setValueText(Constant.EMERGENCY_ITEMS[which]);
                                emergencyLevel = which;
                                setDispatchDays();
                                dialog.cancel();
                            }
                        })
                        .show();
                break;
            case R.id.way_tv:
                if (ways == null) {
                    showToast("请稍后再试");
                    return;
                }
                // The array has the size of ways, so the dialog positions match mAcceptWayList.
                CharSequence[] wayCharSequence = new CharSequence[ways.size()];
                CharSequence[] wayCharSequences = ways.toArray(wayCharSequence);
                new AlertDialog.Builder(this)
                        .setTitle("选择渠道类型")
                        .setSingleChoiceItems(wayCharSequences, wayIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                wayTv.setValueText(wayCharSequences[which]);
                                wayIndex = which;
                                wayType = mAcceptWayList.get(wayIndex).getId();
                                dialog.cancel();
                            }
                        })
                        .show();
                break;
            case R.id.submit_btn:
                // The type check only applies to a new dispatch; a saved one keeps its own mission
                // type.
                if (postData == null && orderType == 0) {
                    showToast("请选择工单类型！");
                    return;
                }

                // i is the 1-based position of the sub order and is counted before non-editable
                // ones are skipped, so a message names the real position; the third sub order, for
                // example, is labelled 子工单 plus toChinese("3").
                int i = 0;

                for (OrderWorker orderWorker : dispatchWorkers) {
                    i++;

                    String check = "子工单" + VedioExtractSpeech.toChinese("" + i);

                    if (orderWorker.isNotEdit()) {
                        continue;
                    }
                    // The first failing check stops submit with a toast that names the sub order:
                    // person first, then urgent level, then problem items.
                    if (orderWorker.getWorkerId() == null || TextUtils.isEmpty(orderWorker.getWorkerName())) {
                        showToast("请选择" + check + "负责人或工程人员");
                        return;
                    }
                    if (orderWorker.getUrgentLevel() == null) {
                        showToast("请选择" + check + " 处理紧急等级");
                        return;
                    }
                    if (orderWorker.getSituationDetailIds() == null || orderWorker.getSituationDetailIds().isEmpty()) {
                        showToast("请选择" + check + "处理问题项");
                        return;
                    }

                }

                showLoadingDialog();
                // setOrder must run first because it fills each sub order's fault file list, which
                // is collected right after.
                setOrder();
                mModel = new UploadAttachmentModel(this);
                // Every worker's fault files are uploaded. A non-success upload result is
                // turned into an exception, so it reaches onFailed and the order is not sent.
                List<Attachment> faultFiles = new ArrayList<>();
                for (OrderWorker orderWorker : dispatchWorkers) {
                    faultFiles.addAll(orderWorker.getFaultFile());
                }
                // The order is sent only inside flatMap after the upload result arrives; a
                // non-success code throws, which ends the chain in onFailed.
                mModel.uploadAttachment(faultFiles)
                        .flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<Void>>>() {
                            @Override
                            public Publisher<ApiResult<Void>> apply(ApiResult<List<Attachment>> listApiResult) throws Exception {
                                if (listApiResult.responseCode == ResultCode.SUCCESS) {
                                    return RetrofitService.getInstance(DispatchCheckActivity.this)
                                            .safeCheckSenderOrder(postData);
                                } else {
                                    throw new Exception(listApiResult.message);
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(bindAutoDispose())
                        .subscribe(new ApiResultSubscriber<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                dismissLoadingDialog();
                                showToast("派工成功", Gravity.CENTER);
                                // RESULT_OK tells the calling screen that the dispatch went
                                // through.
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                dismissLoadingDialog();
                                // On failure the screen stays open and submit can be pressed
                                // again, which runs setOrder and the upload once more.
                                showToast(errorMsg, Gravity.CENTER);
                            }
                        });
                break;
            case R.id.add_btn:
                addWorker();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without extras are ignored.
        if (data == null || data.getExtras() == null || resultCode != Activity.RESULT_OK) {
            return;
        }

        Bundle extras = data.getExtras();
        switch (requestCode) {
            // Charge info and the two update flags are applied to the flagged sub order.
            case 10010:
                ArrayList chargeInfo = null;
                if (extras != null) {
                    chargeInfo = (ArrayList) extras.getSerializable("chargeInfoList");
                }
                boolean isLeaderUpdate = false;
                if (extras != null) {
                    isLeaderUpdate = extras.getBoolean("leaderUpdateCharge", false);
                }
                boolean isWorkUpdate = false;
                if (extras != null) {
                    isWorkUpdate = extras.getBoolean("workerUpdateCharge", false);
                }

                if (flagOrderWorker != null) {
                    flagOrderWorker.setOrderChargeInfoTree(chargeInfo);
                    flagOrderWorker.setLeaderUpdateCharge(isLeaderUpdate);
                    flagOrderWorker.setWorkerUpdateCharge(isWorkUpdate);
                    workerAdapter.notifyDataSetChanged();
                }
                break;
            // The picker result is stored whatever its size, but it is applied only when exactly
            // one entry comes back and that entry is a Level1Item; its id and name become the
            // flagged sub order's person, and submit is enabled.
            case 10001:
                ArrayList<MultiItemEntity> leaderResult = null;
                if (extras != null) {
                    leaderResult = (ArrayList<MultiItemEntity>) extras.getSerializable("result");
                }
                leader = leaderResult;
                if (leader != null && leader.size() == 1) {
                    submitBtn.setEnabled(true);
                    MultiItemEntity first = leader.get(0);
                    if (first instanceof Level1Item) {
                        Level1Item level1Item = (Level1Item) first;
                        if (flagOrderWorker != null) {
                            flagOrderWorker.setWorkerId(Long.valueOf(level1Item.getId()));
                            flagOrderWorker.setWorkerName(level1Item.getName());
                            flagOrderWorker.setWorkerMan(leader);
                            workerAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            // Any other request code with an OK result clears the flagged sub order's person.
            default:
                if (flagOrderWorker != null) {
                    flagOrderWorker.setWorkerId(null);
                    flagOrderWorker.setWorkerName("");
                    workerAdapter.notifyDataSetChanged();
                }
        }
    }

    public ArrayList<MultiItemEntity> getLeader() {
        return leader;
    }

    /**
     * For a new dispatch the first sub order is marked as leader and sent as the leader, and the
     * rest go as workers through a subList view backed by dispatchWorkers. For a saved dispatch
     * the server's post is kept and all sub orders go as workers. Each sub order's fault files are
     * then rebuilt from the photos of its file entries; for example, entries with 2 and 1 photos
     * give 3 attachments.
     */
    private CheckDispatchPost setOrder() {
        if (!isDispatch) {
            postData = new CheckDispatchPost();
            postData.setMissionType(orderType);
            postData.setAcceptWay(wayType);
            dispatchWorkers.get(0).setLeader(true);
            postData.setLeaderInfo(dispatchWorkers.get(0));

            if (dispatchWorkers.size() > 1) {
                postData.setWorkerInfos(dispatchWorkers.subList(1, dispatchWorkers.size()));
            } else {
                postData.setWorkerInfos(new ArrayList<>());
            }

        } else {
            postData.setWorkerInfos(dispatchWorkers);
        }

        for (OrderWorker orderWorker : dispatchWorkers) {
            List<Attachment> attachmentArrayList = new ArrayList<>();

            List<CheckFileInfo> checkFileInfos = orderWorker.getCheckProblemPhotoFiles();

            if (checkFileInfos != null && !checkFileInfos.isEmpty()) {
                for (CheckFileInfo checkFileInfo : checkFileInfos) {
                    attachmentArrayList.addAll(checkFileInfo.getPhotos());
                }
            }

            orderWorker.setFaultFile(attachmentArrayList);
        }

        // The check result id and dispatch type are written on both paths.
        postData.setCheckResultId(problemId);
        postData.setSloveModeNew(dispatch_type);

        return postData;
    }

    @Override
    public void onProblemSolved(boolean success, String error) {

    }

    /**
     * Closes the loading dialog and, on success, shows the returned sign photos in the grid.
     */
    @Override
    public void onLoadDone(boolean success, String error, ProblemDetailBean problemDetailBean) {
        dismissLoadingDialog();
        if (success) {
            initData(problemDetailBean);
        }
    }

    /**
     * Stops without building the grid when the bean or its sign file list is null. Otherwise the
     * grid adapter wraps that same list, so picked photos are appended to the bean's list.
     */
    private void initData(ProblemDetailBean bean) {
        if (bean == null) return;
        problemDetail = bean;
        if (problemDetail == null || problemDetail.getCheckPhotoSignFiles() == null) {
            return;
        }
        if (problemDetail.getCheckPhotoSignFiles() != null) {
            mExecuteAttachmentTables = problemDetail.getCheckPhotoSignFiles();
        } else {
            mExecuteAttachmentTables = new ArrayList<>();
        }
        mCheckAttachmentAdapter = new CheckAttachmentAdapter(this, mExecuteAttachmentTables);
        attachGrid.setAdapter(mCheckAttachmentAdapter);
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // An item id of -1 is the add cell: the picked paths become attachments named
                // after the file and pointing at the local path.
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            for (String path : paths) {
                                File file = new File(path);
                                Attachment attachment = new Attachment();
                                attachment.setFileName(file.getName());
                                attachment.setFileUrl(path);
                                mExecuteAttachmentTables.add(attachment);
                            }
                            mCheckAttachmentAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * Runs on the main thread. Only edits with request id 1000 are applied, and they replace the
     * flagged sub order's content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity entity) {
        if (entity != null){
            if (entity.getReq().equals(1000L)){
                if (flagOrderWorker != null) {
                    flagOrderWorker.setOrderContent(entity.getContent());
                    workerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * These lifecycle overrides only wrap the super calls with begin and end calls to the tracing
     * library.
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
