/*
 * Edits an existing safety-check dispatch: it loads the saved dispatch for the mission id in the
 * intent, then that check's problem items, and shows the merged worker list so the user can add
 * workers, attach files and resubmit. Control runs loadOrderMangerAlreadyData, then
 * loadProblemData, then setData, then initOrderMangerDispatch, which starts the accept-way,
 * mission-type and dispatch-day requests side by side. postData, dispatchWorkers, problemAll,
 * orderType and emergencyLevel are shared across these steps; setDispatchDays reads the last three
 * to fill plan days. On submit, attachments upload first, and the update built by setOrder is sent
 * only after a success response.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.dispatch.safecheckway;

import android.animation.Animator;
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
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.OrderManagePost;
import com.syrirel.gasmanager.modules.safecheck.Constant;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.safecheck.order.CheckDispatchPost;
import com.syrirel.gasmanager.modules.safecheck.order.OrderWorker;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchPost;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.reactivestreams.Publisher;

public class OrderManageDispatchCheckActivity extends BaseCheckActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.worker_recycle)
    RecyclerView workerRecycle;
    @BindView(R.id.type_tv)
    KeyValueView typeTv;
    @BindView(R.id.way_tv)
    KeyValueView wayTv;
    @BindView(R.id.emergency_tv)
    KeyValueView emergencyTv;
    @BindView(R.id.problem_parent)
    LinearLayout problemParent;
    @BindView(R.id.problem_layout)
    WarpLinearLayout problemLayout;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    @BindView(R.id.submit_btn)
    AppCompatButton submitBtn;
    @BindView(R.id.scroll_parent)
    LinearLayout scrollParent;
    /**
     * Dispatch loaded from the server, or null if none was loaded; setOrder reuses it as the
     * update body, so fields this screen never touches are sent back unchanged.
     */
    private CheckDispatchPost postData;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Index into Constant.EMERGENCY_ITEMS; it is also compared with each DispatchTimeBean urgent
     * level to pick a plan duration.
     */
    private int emergencyLevel = 0;
    /**
     * Position in typeList and missionTypes; it is the preselected item in the type dialog and the
     * default type for a new order.
     */
    private int orderTypeIndex = 0;

    private Long orderId;
    /**
     * Stays 0 until a mission type is chosen; the submit check treats 0 as "no type selected".
     */
    private Long orderType = 0L;
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    private OrderManageDispatchCheckAdapter workerAdapter;
    /**
     * Kept in the same order as ways, so a dialog position maps to the matching bean id.
     */
    List<AcceptWayBean> mAcceptWayList = new ArrayList<>();

    private List<String> ways = new ArrayList<>();
    private List<MissionTypeBean> typeList;
    private List<String> missionTypes;
    private CheckAttachmentAdapter mCheckAttachmentAdapter;
    /**
     * Shared with mCheckAttachmentAdapter and handed to the upload on submit, so items added here
     * show in the grid and are uploaded.
     */
    private List<Attachment> mExecuteAttachmentTables;
    private Long wayType;

    /**
     * Position in ways; it is set only when a default way is picked for a new order or chosen in
     * the dialog.
     */
    private int wayIndex;
    /**
     * Index 0 is treated as the leader by setOrder; setData adds the leader before the other
     * workers to keep that order.
     */
    private List<OrderWorker> dispatchWorkers = new ArrayList<>();
    private UploadAttachmentModel mModel;
    /**
     * Row that receives the person chosen in onActivityResult; it must be set through
     * setFlagOrderWorker before the picker returns.
     */
    private OrderWorker flagOrderWorker;
    /**
     * Every problem item of the check; a bean's choice flag marks it as already assigned to some
     * worker.
     */
    private List<ProblemDispatchBean> problemAll;
    /**
     * Duration rules by mission type and urgent level; null until getDispatchDay succeeds.
     */
    List<DispatchTimeBean> dispatchTimeBeans;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_check);
        // Views must be bound before initView, because initView writes to the toolbar and the
        // KeyValueViews.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "修改派工");
        // The mission id comes from the "isUpDate" extra, defaulting to 0; with 0 nothing is
        // loaded and no worker adapter is created.
        orderId = getIntent().getLongExtra("isUpDate", 0);
        if (orderId != 0) {
            loadOrderMangerAlreadyData();
        }
        // These three selectors are disabled; their shown values come from the loaded dispatch in
        // setData, loadAcceptWay and loadMissionType.
        wayTv.setEnabled(false);
        typeTv.setEnabled(false);
        emergencyTv.setEnabled(false);
    }

    private void loadOrderMangerAlreadyData() {
        // The dialog stays up across both chained requests; it is dismissed on a failure, on a
        // null result, or at the end of initOrderMangerDispatch.
        showLoadingDialog();
        OrderManagePost orderMangerBean = new OrderManagePost();
        orderMangerBean.setMissionId(orderId);
        RetrofitService.getInstance(this).loadOrderManageAlreadyDispatch(orderMangerBean)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<CheckDispatchPost>() {
                    @Override
                    public void onSuccess(CheckDispatchPost result) {
                        if (result != null) {
                            postData = result;
                            // Problems are fetched by the dispatch's check result id, so workers
                            // can be matched to problem items only after this second response.
                            loadProblemData(postData.getCheckResultId());
                        } else {
                            showToast("未找到工单数据");
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });

    }

    private void loadProblemData (Long id) {
        ProblemDispatchPost data = new ProblemDispatchPost();
        data.setCheckResultId(id);
        RetrofitService.getInstance(this).loadProblemDispatch(data)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ProblemDispatchBean>>() {
                    @Override
                    public void onSuccess(List<ProblemDispatchBean> result) {
                        // setData must run before the marking loop, because the loop walks
                        // dispatchWorkers, which setData fills.
                        if (result != null) {
                            problemAll = result;
                            setData();
                            for (ProblemDispatchBean problemDispatchBean : problemAll) {
                                for (OrderWorker orderWorker : dispatchWorkers) {
                                    // Example: worker ids [3, 7] and problems 3, 5, 7 mark 3 and 7
                                    // as chosen, so only 5 is left for getNoSelectProblem.
                                    if (orderWorker.getSituationDetailIds() != null && !orderWorker.getSituationDetailIds().isEmpty()) {
                                        for (Long aLong : orderWorker.getSituationDetailIds()) {
                                            if (aLong.equals(problemDispatchBean.getId())) {
                                                problemDispatchBean.setChoice(true);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // With no problems returned the list is empty rather than null, so
                            // addWorker reports that no items are left.
                            problemAll = new ArrayList<>();
                            setData();
                        }
                        // Runs on both branches, so the list and attachments are set up even when
                        // there are no problems.
                        initOrderMangerDispatch();

                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });

    }

    private void setData() {
        // Both calls to setData come after postData is set, so this guard only stops it when no
        // dispatch was loaded.
        if (postData == null) {
            return;
        }
        // The level is used only if it indexes EMERGENCY_ITEMS; a null or out-of-range value
        // leaves emergencyLevel at 0 and the field text unchanged.
        if (postData.getUrgentLevel() != null && postData.getUrgentLevel() >= 0 && postData.getUrgentLevel() < Constant.EMERGENCY_ITEMS.length) {
            emergencyTv.setValueText(Constant.EMERGENCY_ITEMS[postData.getUrgentLevel()]);
            emergencyLevel = postData.getUrgentLevel();
        }
        if (postData.getLeaderInfo() != null) {
            // Loaded rows are marked not editable, so setDispatchDays keeps their saved days and
            // submit validation skips them.
            postData.getLeaderInfo().setNotEdit(true);

            // Names are joined in problemAll order with a newline after each; for example,
            // problems A (id 1) and B (id 2) with ids [2, 1] give "A\nB\n".
            if (problemAll != null && !problemAll.isEmpty() && postData.getLeaderInfo().getSituationDetailIds() != null && !postData.getLeaderInfo().getSituationDetailIds().isEmpty()){
                String problemStr = "";
                for (ProblemDispatchBean problemDispatchBean : problemAll) {
                    for (Long aLong : postData.getLeaderInfo().getSituationDetailIds()) {
                        if (problemDispatchBean.getId().equals(aLong)){
                            problemStr +=  problemDispatchBean.getCheckProblemName() + "\n";
                        }
                    }
                }
                postData.getLeaderInfo().setProblemString(problemStr);
            }
            // The leader is added first so that it is at index 0 when setOrder rebuilds the post.
            dispatchWorkers.add(postData.getLeaderInfo());
        }
        if (postData.getWorkerInfos() != null && !postData.getWorkerInfos().isEmpty()) {
            for (OrderWorker orderWorker : postData.getWorkerInfos()) {
                orderWorker.setNotEdit(true);
                if (problemAll != null && !problemAll.isEmpty() && orderWorker.getSituationDetailIds() != null && !orderWorker.getSituationDetailIds().isEmpty()){
                    String problemStr = "";
                    for (ProblemDispatchBean problemDispatchBean : problemAll) {
                        for (Long aLong : orderWorker.getSituationDetailIds()) {
                            if (problemDispatchBean.getId().equals(aLong)){
                                problemStr += problemDispatchBean.getCheckProblemName() + "\n";
                            }
                        }
                    }
                    orderWorker.setProblemString(problemStr);
                }
            }
            // Workers follow the leader in server order; setOrder sends them as entries 1 onward.
            dispatchWorkers.addAll(postData.getWorkerInfos());
        }
    }

    private void initOrderMangerDispatch() {
        // The adapter wraps the same dispatchWorkers list, so later changes only need
        // notifyDataSetChanged.
        workerAdapter = new OrderManageDispatchCheckAdapter(dispatchWorkers);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        workerRecycle.setLayoutManager(layoutManager);
        workerAdapter.bindToRecyclerView(workerRecycle);
        scrollParent.setFocusable(true);
        scrollParent.setFocusableInTouchMode(true);
        scrollParent.requestFocus();
        // loadAcceptWay opens the loading dialog again; its response and the mission-type response
        // each dismiss it.
        loadAcceptWay();
        loadMissionType();
        if (postData != null) {
            // A null fault file list is replaced by an empty one, so the adapter and the upload
            // always get a list.
            if (postData.getFaultFile() != null) {
                mExecuteAttachmentTables = postData.getFaultFile();
            } else {
                mExecuteAttachmentTables = new ArrayList<>();
            }
            mCheckAttachmentAdapter = new CheckAttachmentAdapter(this, mExecuteAttachmentTables);
            attachGrid.setAdapter(mCheckAttachmentAdapter);
            attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    NBSActionInstrumentation.onItemClickEnter(view, i, this);
                    // Only an item whose id is -1 opens the picker; clicks on other attachments do
                    // nothing here.
                    if (l == -1) {
                        selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                            @Override
                            public void onSelected(List<String> paths) {
                                // Each chosen path becomes an Attachment with the file's name and
                                // its local path as URL; the upload on submit sends them.
                                for (int i = 0; i < paths.size(); i++) {
                                    String path = paths.get(i);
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
        // setDispatchDays uses whatever orderType holds when this response arrives, which may be
        // before or after the mission-type response.
        getDispatchDay();
        // This runs right after the requests start, not after they finish.
        dismissLoadingDialog();
    }

    /**
     * Returns a new list of the unchosen items and an empty list when problems never loaded; the
     * beans inside are shared with problemAll.
     */
    public List<ProblemDispatchBean> getNoSelectProblem() {
        if (problemAll == null) {
            return new ArrayList<>();
        }
        List<ProblemDispatchBean> noSelect = new ArrayList<>();
        for (ProblemDispatchBean problemDispatchBean : problemAll) {
            if (!problemDispatchBean.isChoice()) {
                noSelect.add(problemDispatchBean);
            }
        }
        return noSelect;
    }

    /**
     * Returns the live list, which may be null before the problem request succeeds.
     */
    public List<ProblemDispatchBean> getProblemAll() {
        return problemAll;
    }

    private void addWorker() {
        // A row is added only while some problem is still unassigned, since each new worker must
        // pick at least one before submit.
        List<ProblemDispatchBean> noSelect = getNoSelectProblem();
        if (noSelect == null || noSelect.isEmpty()) {
            showToast("已无更多的问题项");
            return;
        }
        OrderWorker orderWorker = new OrderWorker();
        dispatchWorkers.add(orderWorker);
        // The new row is not marked not editable, so it gets the default plan days; passing just
        // this row leaves existing rows alone.
        setDispatchDays(Collections.singletonList(orderWorker));
        workerAdapter.notifyDataSetChanged();
    }


    private void loadAcceptWay() {
        showLoadingDialog();
        QueryAcceptWayEntity queryAcceptWayEntity = new QueryAcceptWayEntity();
        // Page 1 with Integer.MAX_VALUE as page size asks for every accept way in one page.
        queryAcceptWayEntity.setPage(1);
        queryAcceptWayEntity.setTypeName("");
        queryAcceptWayEntity.setPageSize(Integer.MAX_VALUE);
        RetrofitService.getInstance(this).queryAcceptWay(queryAcceptWayEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<AcceptWayBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<AcceptWayBean> acceptWayBeanResponsePage) {
                        dismissLoadingDialog();
                        mAcceptWayList = acceptWayBeanResponsePage.getData();
                        if (mAcceptWayList != null && !mAcceptWayList.isEmpty()) {
                            for (int i = 0; i < mAcceptWayList.size(); i++) {
                                AcceptWayBean acceptWayBean = mAcceptWayList.get(i);
                                // ways grows in the same order as mAcceptWayList, which the way
                                // dialog relies on to map a position back to an id.
                                ways.add(acceptWayBean.getTypeName());
                                // Without a loaded dispatch, the way with a fixed type name
                                // becomes the default and sets wayIndex; otherwise the saved id is
                                // matched and wayIndex stays as it was.
                                if (postData == null) {
                                    if (TextUtils.equals(acceptWayBean.getTypeName(), "安检系统")) {
                                        wayType = acceptWayBean.getId();
                                        wayIndex = i;
                                        wayTv.setValueText(acceptWayBean.getTypeName());

                                    }
                                } else {
                                    if (postData.getAcceptWay() != null && postData.getAcceptWay().equals(acceptWayBean.getId())) {
                                        wayTv.setValueText(acceptWayBean.getTypeName());
                                        wayType = postData.getAcceptWay();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });
    }

    private void loadMissionType() {
        QueryMissionTypeEntity queryAcceptWayEntity = new QueryMissionTypeEntity();
        queryAcceptWayEntity.setInternal(false);
        queryAcceptWayEntity.setMissionAcceptWayId(5);
        RetrofitService.getInstance(this).queryMissionType(queryAcceptWayEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<MissionTypeBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<MissionTypeBean> acceptWayBeanResponsePage) {
                        dismissLoadingDialog();
                        typeList = acceptWayBeanResponsePage.getData();
                        if (typeList != null && typeList.size() > 0) {
                            missionTypes = new ArrayList<>();
                            for (int i = 0; i < typeList.size(); i++) {
                                missionTypes.add(typeList.get(i).getTypeName());
                                // The saved mission type is matched by id; if none matches,
                                // orderType keeps its previous value.
                                if (postData != null && postData.getMissionType() != null && postData.getMissionType().equals(typeList.get(i).getId())) {
                                    typeTv.setValueText(typeList.get(i).getTypeName());
                                    orderType = postData.getMissionType();
                                }
                            }
                            // For a new order the entry at orderTypeIndex (initially 0) becomes
                            // the default, so submit sees a non-zero type if that id is non-zero.
                            if (postData == null) {
                                typeTv.setValueText(missionTypes.get(orderTypeIndex));
                                orderType = typeList.get(orderTypeIndex).getId();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });
    }

    private void getDispatchDay() {
        RetrofitService api = RetrofitService.getInstance(mContext);
        // A failure is ignored, so plan days stay as they were until a later success.
        api.queryDispatchDay().observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose()).subscribe(new ApiResultSubscriber<List<DispatchTimeBean>>() {
            @Override
            public void onSuccess(List<DispatchTimeBean> dispatchTimeBeanList) {
                dispatchTimeBeans = dispatchTimeBeanList;
                setDispatchDays();
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    private void setDispatchDays() {
        setDispatchDays(dispatchWorkers);
    }

    private void setDispatchDays(List<OrderWorker> workers) {
        // Without duration rules or a mission type there is nothing to match, so rows keep their
        // current days.
        if (dispatchTimeBeans == null || dispatchTimeBeans.isEmpty() || orderType == null) {
            return;
        }
        for (DispatchTimeBean dispatchTimeBean : dispatchTimeBeans) {
            // A rule applies only if both mission type and urgent level match; for example, type
            // 12, level 1 and duration 3 set begin to getNowDate(0) and end to getNowDate(3). A
            // null duration counts as 0.
            if (dispatchTimeBean.getMissionTypeId().equals(orderType) && dispatchTimeBean.getUrgentLevel().equals(emergencyLevel)) {
                if (workers == null || workers.isEmpty()) {
                    return;
                }
                for (OrderWorker orderWorker : workers) {
                    // Loaded rows keep the days stored on the server; only rows added on this
                    // screen are updated.
                    if (orderWorker.isNotEdit()){
                        continue;
                    }
                    orderWorker.setPlanBeginDay(DateUtils.getNowDate(0));
                    orderWorker.setPlanEndDay(DateUtils.getNowDate(dispatchTimeBean.getDuration() == null ? 0 : dispatchTimeBean.getDuration()));
                }
                // The list is refreshed once per matching rule; if several rules match, the last
                // one's duration stays on the rows.
                workerAdapter.notifyDataSetChanged();
            }

        }
    }

    public void setFlagOrderWorker(OrderWorker flagOrderWorker) {
        this.flagOrderWorker = flagOrderWorker;
    }

    private void startTextAnim(View view) {
        if (Build.VERSION.SDK_INT >= 21) {
            // A circular reveal from the view's top-left corner, with the view's diagonal as the
            // end radius so it covers the whole view; below API 21 nothing is animated.
            Animator animator = ViewAnimationUtils.createCircularReveal(view, 0, 0, 0,
                    (float) Math.hypot(view.getWidth(), view.getHeight()));
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(800);
            // 显示操作区域
            animator.start();
        }
    }

    @OnClick({R.id.way_tv, R.id.type_tv, R.id.emergency_tv, R.id.add_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                addWorker();
                break;
            case R.id.emergency_tv:
                new AlertDialog.Builder(this)
                        .setTitle("选择紧急等级")
                        .setSingleChoiceItems(Constant.EMERGENCY_ITEMS, emergencyLevel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                emergencyTv.setValueText(Constant.EMERGENCY_ITEMS[which]);
                                emergencyLevel = which;
                                setDispatchDays();
                                dialog.cancel();
                            }
                        })
                        .show();
                break;
            case R.id.type_tv:
                // missionTypes is null until the type request succeeds, so the dialog waits for
                // that data.
                if (missionTypes == null) {
                    showToast("请稍后再试");
                    return;
                }
                String[] items = new String[missionTypes.size()];

                new AlertDialog.Builder(this)
                        .setTitle("选择工单类型")
                        .setSingleChoiceItems(missionTypes.toArray(items), orderTypeIndex, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                typeTv.setValueText(missionTypes.get(which));
                                // typeList and missionTypes share order, so the same position
                                // gives both the label and the id.
                                orderType = typeList.get(which).getId();
                                orderTypeIndex = which;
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
                String[] items2 = new String[ways.size()];
                String[] wayArray = ways.toArray(items2);
                new AlertDialog.Builder(this)
                        .setTitle("选择渠道类型")
                        .setSingleChoiceItems(wayArray, wayIndex, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                wayTv.setValueText(wayArray[which]);
                                wayIndex = which;
                                // The position is mapped back through mAcceptWayList, which holds
                                // the ways in the same order as wayArray.
                                wayType = mAcceptWayList.get(wayIndex).getId();
                                dialog.cancel();
                            }
                        })
                        .show();
                break;
            case R.id.submit_btn:
                if (postData == null) {
                    // The type check applies only when no dispatch was loaded; a loaded dispatch
                    // already carries its mission type.
                    if (orderType == 0) {
                        showToast("请选择工单类型！");
                        return;
                    }
                }
                // Each row added here needs both a person and at least one problem item; loaded
                // rows are not checked.
                for (OrderWorker dispatchWorker : dispatchWorkers) {
                    if (dispatchWorker.isNotEdit()){
                        continue;
                    }
                    if (dispatchWorker.getWorkerId() == null || TextUtils.isEmpty(dispatchWorker.getWorkerName())) {
                        showToast("请选择负责人或工程人员");
                        return;
                    }
                    if (dispatchWorker.getSituationDetailIds() == null || dispatchWorker.getSituationDetailIds().isEmpty()) {
                        showToast("请选择处理问题项");
                        return;
                    }
                }
                showLoadingDialog();
                mModel = new UploadAttachmentModel(OrderManageDispatchCheckActivity.this);
                // The update waits for the upload: only a SUCCESS response sends setOrder's post,
                // and any other code throws, ending the stream with an error carrying the server
                // message.
                mModel.uploadAttachment(mExecuteAttachmentTables)
                        .flatMap((Function<ApiResult<List<Attachment>>, Publisher<ApiResult<Void>>>) listApiResult -> {
                            if (listApiResult.responseCode == ResultCode.SUCCESS) {
                                return RetrofitService.getInstance(OrderManageDispatchCheckActivity.this)
                                        .upDateSafeCheckOrder(setOrder());
                            } else {
                                throw new Exception(listApiResult.message);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(bindAutoDispose())
                        .subscribe(new ApiResultSubscriber<Void>() {
                            @Override
                            public void onSuccess(Void o) {
                                dismissLoadingDialog();
                                showToast("派工成功", Gravity.CENTER);
                                // RESULT_OK lets the caller know the dispatch changed.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFailed(String message) {
                                dismissLoadingDialog();
                                showToast(message, Gravity.CENTER);
                            }
                        });
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                // Request code 10001 carries the person picker result in the "result" extra;
                // exactly one selected item is accepted.
                if (requestCode == 10001) {
                    leader = bundle == null ? null : (ArrayList<MultiItemEntity>) bundle.getSerializable("result");
                    if (leader != null && leader.size() == 1) {
                        submitBtn.setEnabled(true);
                        MultiItemEntity listItem = leader.get(0);
                        // Only a Level1Item is used; its id, converted with Long.valueOf, and its
                        // name go to the row saved in flagOrderWorker.
                        if (listItem instanceof Level1Item) {
                            Level1Item level1Item = (Level1Item) listItem;
                            if (flagOrderWorker != null) {
                                flagOrderWorker.setWorkerId(Long.valueOf(level1Item.getId()));
                                flagOrderWorker.setWorkerName(level1Item.getName());
                                workerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Last list returned by the person picker; it is replaced on each accepted result.
     */
    public ArrayList<MultiItemEntity> leader = new ArrayList<>();

    private CheckDispatchPost setOrder() {
        if (postData == null) {
            // When no dispatch was loaded a new post is built, so only the fields set below are
            // sent.
            postData = new CheckDispatchPost();
        }
        // The first row is sent as leader and the rest as workers; subList is a view backed by
        // dispatchWorkers, not a copy.
        dispatchWorkers.get(0).setLeader(true);
        postData.setLeaderInfo(dispatchWorkers.get(0));
        postData.setWorkerInfos(dispatchWorkers.subList(1, dispatchWorkers.size()));

        postData.setFaultFile(mExecuteAttachmentTables);
        postData.setMissionType(orderType);
        postData.setUrgentLevel(emergencyLevel);
        postData.setAcceptWay(wayType);
        return postData;
    }

    /**
     * This and the lifecycle overrides below only wrap the superclass calls in tracing hooks;
     * their behavior is the superclass's.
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
