/*
 * Searches installation work orders by keyword within one installation step and shows the paged
 * results. The step list and starting index come from the launching intent, and a popup lets the
 * user switch steps. Typing a keyword and searching resets paging to 1 and calls loadInstallList,
 * whose callbacks fill the shared items list and set the SmartRefreshLayout's load-more state.
 * Tapping a row either opens that step's detail screen or, in selecting mode, toggles the row in
 * selectedItems. The chosen rows are then sent in batch to DispatchWorkOrderActivity, and a
 * RESULT_OK from either screen reruns the search.
 */
package com.syrirel.gasmanager.modules.installation.list.search;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.SendOrder;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.apply.collect.UserApplyCollectActivity;
import com.syrirel.gasmanager.modules.installation.budget.BudgetActivity;
import com.syrirel.gasmanager.modules.installation.contract.ContractActivity;
import com.syrirel.gasmanager.modules.installation.design.DesignActivity;
import com.syrirel.gasmanager.modules.installation.examine.ExamineActivity;
import com.syrirel.gasmanager.modules.installation.finalcharge.FinalActivity;
import com.syrirel.gasmanager.modules.installation.finish.FinishActivity;
import com.syrirel.gasmanager.modules.installation.list.InstallListAdapter;
import com.syrirel.gasmanager.modules.installation.list.InstallListModel;
import com.syrirel.gasmanager.modules.installation.list.InstallListReqO;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallListEntity;
import com.syrirel.gasmanager.modules.installation.survey.SurveyActivity;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealActivity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.ConnectGasActivity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorActivity;
import com.syrirel.gasmanager.modules.installation.workcase.WorkCaseActivity;
import com.syrirel.gasmanager.modules.installation.workorder.DispatchWorkOrderActivity;
import com.syrirel.gasmanager.utils.AnimUtils;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.EmojEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 全局搜索工单
 */

public class SearchBusinessActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.search_et)
    EmojEditText searchEt;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.arrow_img)
    ImageView arrowImg;
    @BindView(R.id.business_type_tv)
    TextView businessTypeTv;
    @BindView(R.id.business_view)
    LinearLayout businessView;
    @BindView(R.id.dispatch_cancel_btn)
    ImageButton dispatchCancelBtn;
    @BindView(R.id.dispatch_selected_num)
    TextView dispatchSelectedNumTv;
    @BindView(R.id.dispatch_btn)
    Button dispatchBtn;
    @BindView(R.id.dispatch_title)
    RelativeLayout dispatchTitle;
    @BindView(R.id.business_recycler)
    RecyclerView businessRecycler;
    @BindView(R.id.fab_view)
    View fabView;
    @BindView(R.id.container_view)
    LinearLayout containerView;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Created on the first load and reused for every later page and search.
     */
    private InstallListModel queryMode;
    /**
     * The one request object for all searches; keyword, step type and current page are changed on
     * it in place before each load.
     */
    private InstallListReqO listReqO;
    private InstallListAdapter mAdapter;
    /**
     * Backing list handed to the adapter, so it is cleared and refilled in place and never
     * replaced.
     */
    private List<InstallListEntity> items;
    private List<InstallStepType> stepTypes;
    /**
     * Index into stepTypes for the step being searched; BusinessAdapter also reads it to highlight
     * the current entry in the popup.
     */
    private int currentStepIndex = 0;
    /**
     * Page counter sent as the request's current page; search and a step change set it to 1, and
     * each load-more adds one.
     */
    private int page = 0;
    private final int pageSize = 20;
    /**
     * Shared with the adapter through its constructor so it can draw check marks; the dispatch
     * title count and the batch request are both built from it.
     */
    private List<InstallListEntity> selectedItems = new ArrayList<>();
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_business);
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected View getImmersiveStatusBarFitView() {
        return title;
    }

    /**
     * Reads the step list from the intent and sets up the adapter, item clicks, the empty view and
     * the keyboard search action. The results area stays hidden, with pull-to-refresh and
     * load-more off, until a search succeeds.
     */
    private void initViews() {
        items = new ArrayList<>();
        mAdapter = new InstallListAdapter(items, selectedItems);
        Intent intent = getIntent();
        if (intent != null) {
            // The index is used directly with stepTypes.get, so it must lie within the list passed
            // as "steps".
            currentStepIndex = intent.getIntExtra("curStepIndex", 0);
            List<InstallStepType> types = (ArrayList<InstallStepType>) intent.getSerializableExtra("steps");
            stepTypes = types;
            // With no steps the method returns before listReqO and the list are set up; search
            // then does nothing because listReqO is still null.
            if (stepTypes == null || stepTypes.isEmpty()) {
                return;
            }
            InstallStepType currentStep = stepTypes.get(currentStepIndex);
            businessTypeTv.setText(currentStep.getDesc());
            // Only these four steps show the floating button; tapping it calls
            // dispatchOrder(false) to enter selecting mode for batch dispatch.
            if (currentStep == InstallStepType.SiteSurvey
                    || currentStep == InstallStepType.ProjectConstruction
                    || currentStep == InstallStepType.IndoorInstall
                    || currentStep == InstallStepType.UnsealedVentilation) {
                AnimUtils.animateIn(fabView);
            } else {
                AnimUtils.animateOut(fabView);
            }
        }
        listReqO = new InstallListReqO(page, pageSize);
        listReqO.setStepType(stepTypes.get(currentStepIndex));

        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        businessRecycler.setLayoutManager(llManager);
        businessRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Adds 2 dp above and 1 dp below every row to space the cards.
                outRect.set(0, ConvertUtils.dp2px(SearchBusinessActivity.this, 2), 0,
                        ConvertUtils.dp2px(SearchBusinessActivity.this, 1));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                InstallListEntity item = mAdapter.getItem(i);
                // The check box is looked up by position and can be null when the row is not on
                // screen, so the click is ignored in that case.
                CheckBox checkView = (CheckBox) adapter.getViewByPosition(i, R.id.check_box);
                if (item == null || checkView == null) {
                    return;
                }
                if (mAdapter.getSelectingMode()) {//选择辅助
                    // A row with status 3 is refused, and so is one whose send state equals
                    // SendAlready. The send-state check only runs when status is non-null, so a
                    // null status lets the row be selected.
                    Integer status = item.getStatus();
                    if (status != null) {
                        if (status == 3) {
                            showToast("业务已完成，无法派工");
                            return;
                        } else if (item.getSendState() != null
                                && item.getSendState() == SendStateEnum.SendAlready.getValue()) {
                            showToast("工单处理中，无法派工");
                            return;
                        }
                    }
                    // The check box state decides whether the row is added or removed, which keeps
                    // selectedItems in step with the visible check marks.
                    if (checkView.isChecked()) {
                        checkView.setChecked(false);
                        selectedItems.remove(item);
                    } else {
                        checkView.setChecked(true);
                        selectedItems.add(item);
                    }
                    refreshTitle();
                } else {
                    openDetail(item);
                }
            }
        });
        mAdapter.bindToRecyclerView(businessRecycler);
        // The empty view is registered but turned off, so no "not found" tip shows before the
        // first search returns.
        mAdapter.setEmptyView(R.layout.no_data_layout);
        final TextView tipsView = mAdapter.getEmptyView().findViewById(R.id.tips);
        tipsView.setText("未找到指定数据");
        mAdapter.isUseEmpty(false);

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs the same search as the search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        smartRefresh.setVisibility(View.GONE);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setNoMoreData(false);
        // Each load-more asks for the next page; onFailed steps page back if that page fails.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                loadInstallList();
            }
        });
        // Posting the keyboard request 200 ms later lets it run after the screen's first layout
        // instead of during onCreate.
        searchEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(SearchBusinessActivity.this, searchEt);
            }
        }, 200);
    }

    private void refreshTitle() {
        // Zero selected rows shows the "not selected" label and disables the dispatch button;
        // otherwise the label shows the count, e.g. three rows give 已选择（3）.
        if (selectedItems.size() <= 0) {
            dispatchSelectedNumTv.setText("未选择");
            dispatchBtn.setEnabled(false);
        } else {
            dispatchSelectedNumTv.setText(String.format("已选择（%1$s）", selectedItems.size()));
            dispatchBtn.setEnabled(true);
        }
    }

    /**
     * Chooses the detail activity from the step type now on listReqO, not from the row. It passes
     * the row's task ids and task number in an ExtraGoblin and waits on request code 10000. A step
     * type with no case leaves intent null, so nothing opens.
     */
    private void openDetail(InstallListEntity item) {
        InstallStepType stepType = listReqO.getStepType();
        Intent intent = null;
        switch (stepType) {
            case CustomerApply:
                intent = new Intent(SearchBusinessActivity.this, UserApplyCollectActivity.class);
                break;
            case SiteSurvey:
                intent = new Intent(SearchBusinessActivity.this, SurveyActivity.class);
                break;
            case ProgrammeDesign:
                intent = new Intent(SearchBusinessActivity.this, DesignActivity.class);
                break;
            case BudgetConfirmation:
                intent = new Intent(SearchBusinessActivity.this, BudgetActivity.class);
                break;
            case ContractSigning:
                intent = new Intent(SearchBusinessActivity.this, ContractActivity.class);
                break;
            case ProjectConstruction:
                intent = new Intent(SearchBusinessActivity.this, WorkCaseActivity.class);
                break;
            case ProjectCheck:
                intent = new Intent(SearchBusinessActivity.this, ExamineActivity.class);
                break;
            case ProjectFinal:
                intent = new Intent(SearchBusinessActivity.this, FinalActivity.class);
                break;
            case InstallFinish:
                intent = new Intent(SearchBusinessActivity.this, FinishActivity.class);
                break;
            case AerationApply:
                intent = new Intent(SearchBusinessActivity.this, UnsealActivity.class);
                break;
            case IndoorInstall:
                intent = new Intent(SearchBusinessActivity.this, IndoorActivity.class);
                break;
            case UnsealedVentilation:
                intent = new Intent(SearchBusinessActivity.this, ConnectGasActivity.class);
                break;
        }
        if (intent != null) {
            ExtraGoblin goblin = new ExtraGoblin();
            goblin.setTaskId(item.getTaskId());
            goblin.setTaskDetailId(item.getTaskDetailId());
            goblin.setApplyNo(item.getTaskNo());
            goblin.setStepType(stepType);
            // The detail screen is opened for exactly one order, so the undone count is fixed at
            // 1.
            goblin.setUnDoneCount(1);
            intent.putExtra("EXTRA_GOBLIN", goblin);
            startActivityForResult(intent, 10000);
        }
    }

    /**
     * One handler for all bound clicks: cancel_tv goes back, business_view opens the step popup,
     * dispatch_cancel_btn and fab_view leave or enter selecting mode, dispatch_btn sends the
     * batch, and search_btn searches.
     */
    @OnClick({R.id.cancel_tv, R.id.business_view, R.id.dispatch_cancel_btn, R.id.dispatch_btn, R.id.fab_view, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                onBackPressed();
                break;
            case R.id.business_view:
                showPopupWindow();
                break;
            case R.id.dispatch_cancel_btn:
                dispatchOrder(true);
                break;
            case R.id.dispatch_btn:
                dispatchOrder();
                break;
            case R.id.fab_view:
                dispatchOrder(false);
                break;
            case R.id.search_btn:
                search();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While selecting, back only leaves selecting mode, and the activity stays open.
        if (mAdapter.getSelectingMode()) {
            dispatchOrder(true);
        } else {
            super.onBackPressed();
            KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), searchEt);
        }
    }

    /**
     * Shows or hides the dispatch header and button and switches the adapter's selecting mode. The
     * selectedItems list itself is left unchanged here.
     */
    private void dispatchOrder(boolean cancel) {
        if (cancel) {
            dispatchTitle.setVisibility(View.GONE);
            dispatchBtn.setVisibility(View.GONE);
            mAdapter.setSelectingMode(false);
        } else {
            dispatchTitle.setVisibility(View.VISIBLE);
            dispatchBtn.setVisibility(View.VISIBLE);
            mAdapter.setSelectingMode(true);
        }
    }

    /**
     * Builds a SendOrder from the selected rows and opens the dispatch screen in batch mode under
     * request code 201. An empty selection is rejected with a toast before anything is sent.
     */
    private void dispatchOrder() {
        Intent intent = new Intent(mContext, DispatchWorkOrderActivity.class);
        SendOrder order = new SendOrder();
        order.setTaskId(false);
        if (selectedItems == null || selectedItems.isEmpty()) {
            showToast("还未选择");
            return;
        }
        List<Long> items = new ArrayList<>(selectedItems.size());
        // A single row also fills in address, project type and customer name and phone; with
        // several rows only the task detail ids are sent.
        if (selectedItems.size() == 1) {
            InstallListEntity item = selectedItems.get(0);
            order.setAddress(item.getUseGasAddress());
            order.setMissionInstallType(item.getProjectType());
            order.setCustomerName(item.getCustomerName());
            order.setCustomerPhone(item.getCustomerMobile());
            items.add(item.getTaskDetailId());
        } else {
            for (InstallListEntity selecteItem : selectedItems) {
                items.add(selecteItem.getTaskDetailId());
            }
        }
        order.setIdList(items);
        // The step sent is the one currently chosen in the popup, so it matches the list the rows
        // were picked from.
        order.setStepType(stepTypes.get(currentStepIndex));
        order.setAcceptWay(1);
        intent.putExtra("SenderOrder", order);
        intent.putExtra("isBatch", true);//批量派工
        startActivityForResult(intent, 201);
    }

    /**
     * Needs a non-blank, trimmed keyword and an initialised listReqO. It always restarts at page
     * 1, so the first success replaces the list and does not append to it.
     */
    private void search() {
        String content = searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("搜索内容不能为空");
            return;
        }
        if (listReqO == null) {
            return;
        }
        showLoadingDialog();
        // An empty-view count of 1 means the previous "not found" tip is on screen. Turning it off
        // while the request runs keeps that old tip from showing under the loading dialog.
        if (mAdapter.getEmptyViewCount() == 1) {
            mAdapter.isUseEmpty(false);
            mAdapter.notifyDataSetChanged();
        }
        // The list stays hidden until the callback has filled it and set its load-more state.
        smartRefresh.setVisibility(View.GONE);
        if (KeyboardUtils.isSoftInputVisible(this)) {//隐藏输入法
            KeyboardUtils.hideSoftInput(this, searchEt);
        }
        listReqO.setKeyword(content);
        page = 1;
        loadInstallList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed batch dispatch (201) leaves selecting mode before the search reruns. A
        // finished detail screen (10000) only reruns the search, so the list shows updated states.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            dispatchOrder(true);
            search();
        } else if (requestCode == 10000 && resultCode == RESULT_OK) {
            search();
        }
    }

    /**
     * Sends listReqO with the current page and handles the reply on the main thread.
     * bindAutoDispose ties the subscription to this activity. Page 1 replaces the list and other
     * pages append to it.
     */
    private void loadInstallList() {
        listReqO.setCurrent(page);
        if (queryMode == null) {
            queryMode = new InstallListModel(this);
        }
        queryMode.loadInstallList(listReqO)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<InstallListEntity>>() {
                    @Override
                    public void onSuccess(ResponsePage<InstallListEntity> responsePage) {
                        dismissLoadingDialog();
                        boolean enableLoadMore, noMoreData;
                        // Page 1 clears the old results first, so a new keyword or step never
                        // mixes with the previous list.
                        if (page == 1) {
                            items.clear();
                            List<InstallListEntity> list = responsePage == null ? null : responsePage.getData();
                            // An empty first page turns load-more off and marks no more data; the
                            // empty view enabled below then shows the "not found" tip.
                            if (list == null || list.isEmpty()) {
                                enableLoadMore = false;
                                noMoreData = true;
                            } else {
                                enableLoadMore = true;
                                items.addAll(list);
                                // More pages remain while the loaded count is below the total. For
                                // example, with a total of 45 and 20 per page, pages 1 and 2 give
                                // 20 and 40, and page 3 reaches 45 and sets noMoreData.
                                noMoreData = items.size() >= responsePage.getTotal();
                            }
                            if (smartRefresh == null) {
                                return;
                            }
                            smartRefresh.setEnableLoadMore(enableLoadMore);
                            smartRefresh.setNoMoreData(noMoreData);

                            final TextView tipsView = mAdapter.getEmptyView().findViewById(R.id.tips);
                            tipsView.setText("未找到指定数据！");
                            // The empty view is re-enabled only now, after search turned it off,
                            // so the tip appears only for a finished empty search.
                            mAdapter.isUseEmpty(true);
                            mAdapter.notifyDataSetChanged();
                            // A new search result starts at the top rather than at the old scroll
                            // position.
                            businessRecycler.scrollToPosition(0);
                        } else {
                            List<InstallListEntity> list = responsePage == null ? null : responsePage.getData();
                            if (list == null || list.isEmpty()) {
                                // An empty later page ends paging and shows a toast; the rows
                                // already loaded stay in place.
                                noMoreData = true;
                                showToast("未找到指定数据！");
                            } else {
                                items.addAll(list);
                                noMoreData = !(items.size() < responsePage.getTotal());
                            }
                            if (smartRefresh == null) {
                                return;
                            }
                            // Ends the load-more animation at once as a success and passes whether
                            // more pages remain.
                            smartRefresh.finishLoadMore(0, true, noMoreData);
                            mAdapter.notifyDataSetChanged();
                        }
                        // The first successful reply is what makes the hidden list visible.
                        if (smartRefresh.getVisibility() != View.VISIBLE) {
                            smartRefresh.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(String s) {
                        dismissLoadingDialog();
                        showToast("加载失败,请重试!");
                        // A failed first page clears the old results and shows the failure tip in
                        // the empty view. A failed later page keeps loaded rows, steps page back so
                        // a retry asks for it again, and stops the load-more animation after 1000 ms.
                        if (page == 1) {
                            items.clear();
                            final TextView tipsView = mAdapter.getEmptyView().findViewById(R.id.tips);
                            tipsView.setText("加载失败，请重试!");
                            mAdapter.isUseEmpty(true);
                            mAdapter.notifyDataSetChanged();
                            smartRefresh.setEnableLoadMore(false);
                            smartRefresh.setNoMoreData(true);
                        } else {
                            page--;
                            smartRefresh.finishLoadMore(1000, false, false);
                        }
                        if (smartRefresh.getVisibility() != View.VISIBLE) {
                            smartRefresh.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Popup list of step types. It highlights the entry that equals the step at currentStepIndex
     * and registers the text view as a child-click target for the step switch.
     */
    private class BusinessAdapter extends BaseQuickAdapter<InstallStepType, BaseViewHolder> {
        public BusinessAdapter(int layoutResId, @Nullable List<InstallStepType> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InstallStepType item) {
            helper.setText(R.id.address_tv, item.getDesc());
            helper.addOnClickListener(R.id.address_tv);
            if (Objects.equals(getItem(currentStepIndex), item)) {
                helper.setTextColor(R.id.address_tv, getResources().getColor(R.color.colorPrimaryDark));
            }
        }
    }

    /**
     * Builds a new popup on each tap, listing every step type under containerView. The adapter
     * here is a local BusinessAdapter that shadows the results adapter field, so the results list
     * is not touched when the popup is built.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.popupwindow_layout, null);
        RecyclerView addressRecycler = view.findViewById(R.id.address_recycler);
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressRecycler.setLayoutManager(llManager);
        BusinessAdapter mAdapter = new BusinessAdapter(R.layout.item_popwup, stepTypes);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking the step already chosen only leaves the popup open and changes nothing.
                if (currentStepIndex == position) {
                    return;
                }
                InstallStepType item = (InstallStepType) adapter.getItem(position);
                businessTypeTv.setText(item.getDesc());
                currentStepIndex = position;
                // Changing step moves currentStepIndex and the request's step together. It also
                // resets paging and hides the current results, which belong to the old step.
                listReqO.setStepType(item);
                page = 1;
                smartRefresh.setVisibility(View.GONE);

                if (item == InstallStepType.SiteSurvey
                        || item == InstallStepType.ProjectConstruction
                        || item == InstallStepType.IndoorInstall
                        || item == InstallStepType.UnsealedVentilation) {
                    AnimUtils.animateIn(fabView);
                } else {
                    AnimUtils.animateOut(fabView);
                }
                // Selections from the old step are dropped, since dispatch sends them with the new
                // step type.
                selectedItems.clear();
                refreshTitle();
                // The search only reruns when a keyword is present; calling search with a blank
                // keyword would show the empty-content toast.
                if (!TextUtils.isEmpty(searchEt.getText().toString().trim())) {
                    search();
                }
                mPopupWindow.dismiss();
            }
        });
        addressRecycler.setAdapter(mAdapter);

        mPopupWindow = new PopupWindow(containerView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        // Focusable, a transparent background and outside-touchable together let a tap outside
        // close the popup. Turning clipping off lets it extend past the screen edges.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.showAsDropDown(containerView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each lifecycle and key override below wraps the super call in tracing hooks and adds no
        // behaviour of its own.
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
