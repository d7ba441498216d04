/*
 * Shows a paged, pull-to-refresh list of installation tasks for one step type, given at creation,
 * and opens that step's detail screen when a row is tapped. Paging, step type, operator scope and
 * filter live in the reused listReqO request, which is filled from the fragment arguments and sent
 * through the presenter. Results come back through onRefreshed and onLoadMore, which update
 * projectInfos, the empty tip and the load-more flags, then redraw. While the fragment is off
 * screen, filter changes, scope switches, detail results and new-message events only clear
 * isLoaded, and the next visibility change reloads. In selection mode, taps collect items that can
 * still be dispatched into selectedItems and report the count to a listener.
 */
package com.syrirel.gasmanager.modules.installation.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.apply.collect.UserApplyCollectActivity;
import com.syrirel.gasmanager.modules.installation.budget.BudgetActivity;
import com.syrirel.gasmanager.modules.installation.contract.ContractActivity;
import com.syrirel.gasmanager.modules.installation.design.DesignActivity;
import com.syrirel.gasmanager.modules.installation.examine.ExamineActivity;
import com.syrirel.gasmanager.modules.installation.finalcharge.FinalActivity;
import com.syrirel.gasmanager.modules.installation.finish.FinishActivity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallListEntity;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallListFilterEntity;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallStatus;
import com.syrirel.gasmanager.modules.installation.survey.SurveyActivity;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealActivity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.ConnectGasActivity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorActivity;
import com.syrirel.gasmanager.modules.installation.workcase.WorkCaseActivity;
import com.syrirel.gasmanager.modules.message.entities.MessageStepIdEnum;
import com.syrirel.gasmanager.modules.message.entities.MessageTypeEnum;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.event.NewMessageEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstallListFragment extends BaseViewPagerFragment implements InstallListContract.View, InstallListActionInterface {
    /**
     * The selection flag and the filter are kept in the arguments bundle, so they survive fragment
     * recreation and refresh can read them back.
     */
    private final String IS_SELECTING = "IS_SELECTING";
    private final String INSTALL_FILTER = "INSTALL_FILTER";
    private final static String CUR_STEP_TYPE = "INSTALL_STEP_TYPE";
    /**
     * Request code for the detail screens. When a detail screen returns RESULT_OK with this code,
     * the list is reloaded.
     */
    private final int detail_request_code = 100;
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.install_list)
    ListView installList;
    @BindView(R.id.tips)
    TextView emptyTipsV;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;
    /**
     * These flags are cached here as well as on the refresh layout, so onCreateView can restore
     * them when the view is recreated.
     */
    private boolean enableLoadMore;
    private boolean noMoreData;
    /**
     * Text shown in the empty view. onRefreshed replaces it with a failure message when loading
     * fails.
     */
    private String emptyTip = "当前数据为空";
    private final int pageSize = 20;
    /**
     * The rows shown by the adapter. A refresh replaces the list and load-more appends to it. It
     * stays null until the first successful refresh, which gives an adapter count of 0.
     */
    private List<InstallListEntity> projectInfos;
    private InstallListContract.Presenter mPresenter;

    private InstallListAdapter adapter;
    /**
     * A single request object reused for every refresh and load-more, so paging state and filters
     * carry over between calls.
     */
    private InstallListReqO listReqO;
    private InstallStepType mCurrentInstallStepType;
    private boolean isSelecting;
    /**
     * Created on the first selection tap, so getSelectedItems can return null before the user
     * selects anything.
     */
    private List<InstallListEntity> selectedItems;
    private InstallListActionInterface.OnSelectedListener listener;
    /**
     * 是否已加载，二级Fragment不会重复调用生命周期方法
     */
    private boolean isLoaded = false;
    /**
     * True from the moment a request starts until its callback runs. switchSelect skips its redraw
     * while it is set.
     */
    private boolean isLoading = false;

    /**
     * The step type must be supplied here. onCreate reads it back from the arguments and stores it
     * on the request, and it also decides the detail screen and which new-message events count.
     */
    public static InstallListFragment getInstance(InstallStepType stepType) {
        InstallListFragment fragment = new InstallListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CUR_STEP_TYPE, stepType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(InstallListFragment.this.getClass().getName());

        super.onCreate(savedInstanceState);
        // The page number set here is overwritten: refresh always resets it to 1 before sending.
        listReqO = new InstallListReqO(0, pageSize);
        mCurrentInstallStepType = (InstallStepType) getArguments().getSerializable(CUR_STEP_TYPE);
        listReqO.setStepType(mCurrentInstallStepType);
        // Restores selection mode after recreation. switchSelect writes the same key.
        isSelecting = getArguments().getBoolean(IS_SELECTING, false);

        mPresenter = new InstallListPresenter(getContext(), this);
        NBSFragmentSession.fragmentOnCreateEnd(InstallListFragment.this.getClass().getName());
    }

    /**
     * 切换待办事项和全部事项
     */
    public void switchQueryScope(boolean all){
        // listReqO is only null before onCreate, so this lets the scope be set early. The
        // arguments must already hold the step type.
        if(listReqO == null){
            listReqO = new InstallListReqO(0, pageSize);
            mCurrentInstallStepType = (InstallStepType) getArguments().getSerializable(CUR_STEP_TYPE);
            listReqO.setStepType(mCurrentInstallStepType);
        }
        if(all){
            // all=true clears the operator id. false restricts the query to the current session
            // user's id.
            listReqO.setOperateUserId(null);
        }else {
            listReqO.setOperateUserId(UserManager.getInstance().getCurSessionUser().getId());
        }

        // This is the common reload pattern. If the fragment is on screen, autoRefresh fires the
        // onRefresh listener, which calls refresh(). Otherwise isLoaded is cleared so that
        // onFragmentVisibleChanged reloads the next time the fragment is shown.
        if(isVisible() && getUserVisibleHint()){
            smartRefresh.autoRefresh();
        }else {
            isLoaded = false;
        }

    }
    /**
     * 进行筛选，传null则全部刷新
     */
    @Override
    public void filter(InstallListFilterEntity filter) {
        Bundle args = getArguments();
        if (args == null) args = new Bundle();
        // Passing null stores null, so refresh falls back to the default statuses and drops the
        // area and send-state filters.
        args.putSerializable(INSTALL_FILTER, filter);
        setArguments(args);
        if (isVisible() && getUserVisibleHint()) {
            smartRefresh.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    /**
     * 设置是否为可选择的状态
     *
     * @param isSelecting true-可选择  false-不可以选择
     */
    @Override
    public void switchSelect(boolean isSelecting, InstallListActionInterface.OnSelectedListener listener) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putBoolean(IS_SELECTING, isSelecting);
        setArguments(args);
        this.isSelecting = isSelecting;
        this.listener = listener;
        // Entering or leaving selection mode drops any earlier selection. When selecting, it also
        // reports a count of 0 to the new listener.
        clearSelectedItems();
        // Redraws the list to show or hide the checkboxes. This is skipped during a load because
        // onRefreshed will redraw anyway.
        if (!isLoading && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 清空选中数据
     */
    private void clearSelectedItems() {
        if (selectedItems != null) {
            selectedItems.clear();
        }
        // The listener is told about the cleared selection only while selecting.
        if (isSelecting && listener != null) {
            listener.onSelected(0);
        }
    }
    @Override
    public List<InstallListEntity> getSelectedItems(){
        return selectedItems;
    }

    @Override
    public void refreshList() {
        // Runs the request directly instead of going through autoRefresh. onRefreshed still calls
        // finishRefresh on the layout.
        refresh();
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(InstallListFragment.this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.list.InstallListFragment", container);
        View fragment = inflater.inflate(R.layout.install_list_layout, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, fragment);
        UserPermissions.bind(this);
        adapter = new InstallListAdapter();
        installList.setAdapter(adapter);
        emptyTipsV.setText(emptyTip);
        // The ListView shows emptyView by itself whenever the adapter count is 0.
        installList.setEmptyView(emptyView);
        // setEmptyView has just made the view visible, because the count is 0 before any data
        // arrives.
        if(!isLoaded && installList.getEmptyView().getVisibility() != View.GONE){// 还没加载完成，emptyView一直不显示
            installList.getEmptyView().setVisibility(View.GONE);
        }
        installList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // In selection mode a tap toggles selection instead of opening the detail screen.
                // Status 3, an already-sent order, and approve status 1 are each refused with a
                // toast.
                if (isSelecting) {
                    InstallListEntity entity = adapter.getItem(position);
                    Integer status = entity.getStatus();
                    // With a null status, neither of these two checks runs, and only the approval
                    // check below applies.
                    if (status != null) {
                        if (status.intValue() == 3) {
                            showToast("业务已完成，无法派工");
                            // Each early return must call onItemClickExit to match the
                            // onItemClickEnter call above.
                            NBSActionInstrumentation.onItemClickExit();
                            return;
                        } else if (entity.getSendState() != null &&
                                entity.getSendState() == SendStateEnum.SendAlready.getValue()) {
                            showToast("工单处理中，无法派工");
                            NBSActionInstrumentation.onItemClickExit();
                            return;
                        }
                    }
                    if (entity.getApproveStatus() != null &&
                            entity.getApproveStatus() == 1) {
                        showToast("业务审批中，无法派工");
                        NBSActionInstrumentation.onItemClickExit();
                        return;
                    }
                    // The tag is the ViewHolder that getView set. The checkbox is toggled directly
                    // here, and selectedItems is kept in step with it.
                    InstallListAdapter.ViewHolder tag = (InstallListAdapter.ViewHolder) view.getTag();
                    if (selectedItems == null) {
                        selectedItems = new ArrayList<>();
                    }
                    if (tag.checkBox.isChecked()) {
                        tag.checkBox.setChecked(false);
                        // remove(Object) matches by equals. getView's contains check relies on the
                        // same equality to re-check recycled rows.
                        selectedItems.remove(adapter.getItem(position));
                    } else {
                        tag.checkBox.setChecked(true);
                        selectedItems.add(adapter.getItem(position));
                    }
                    if (listener != null) {
                        listener.onSelected(selectedItems.size());
                    }
                } else {
                    // Not in selection mode, so the tapped row opens the detail screen for the
                    // current step.
                    InstallListEntity item = (InstallListEntity) parent.getAdapter().getItem(position);
                    openDetail(item);
                }
                NBSActionInstrumentation.onItemClickExit();

            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // Restores the load-more state cached by the last onRefreshed or onLoadMore, in case the
        // view was recreated.
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);
        NBSFragmentSession.fragmentOnCreateViewEnd(InstallListFragment.this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.list.InstallListFragment");
        return fragment;
    }

    @Override
    protected void onFragmentVisibleChanged(boolean visible) {
        super.onFragmentVisibleChanged(visible);
        // Lazy loading: loads on the first time the fragment is shown, and again whenever some
        // trigger cleared isLoaded while it was hidden.
        if (visible && !isLoaded) {
            smartRefresh.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from a detail screen opened by openDetail causes a reload.
        if (requestCode == detail_request_code && resultCode == Activity.RESULT_OK) {
            if (isVisible() && getUserVisibleHint()) {
                smartRefresh.autoRefresh();
            } else {
                isLoaded = false;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null. That is why the result callbacks check
        // smartRefresh before touching the UI.
        unbinder.unbind();
    }

    private void refresh() {
        // Set before clearSelectedItems and the request, so a switchSelect during the load does
        // not redraw too early.
        isLoading = true;
        clearSelectedItems();
        // Hides the empty tip while loading, so the old message is not shown during the request.
        if (installList.getEmptyView() != null && installList.getEmptyView().getVisibility() == View.VISIBLE) {
            installList.getEmptyView().setVisibility(View.GONE);
        }
        // Every refresh starts at page 1. loadMore then counts up from this page.
        listReqO.setCurrent(1);
        InstallListFilterEntity filter = (InstallListFilterEntity) getArguments().getSerializable(INSTALL_FILTER);
        List<Integer> sendStates = null;
        List<InstallStatus> statuses = null;
        List<Integer> areas = null;
        if (filter != null) {
            statuses = filter.getStatuses();
            areas = filter.getAreaUseGasTypes();
            sendStates = filter.getSendStates();
        }
        // With no status filter, the query defaults to Waiting and Processing tasks.
        if (statuses == null) {
            statuses = new ArrayList<>();
            statuses.add(InstallStatus.Waiting);
            statuses.add(InstallStatus.Processing);
        }
        // An empty area list or send-state list is sent as null, the same as no filter.
        if (areas != null && areas.size() > 0) {
            listReqO.setAreaUseGasTypes(areas.toArray(new Integer[areas.size()]));// 用气类型
        } else  {
            listReqO.setAreaUseGasTypes(null);// 取消用气类型
        }

        if (sendStates != null && sendStates.size() > 0){
            listReqO.setSendStates(sendStates.toArray(new Integer[sendStates.size()]));
        }else {
            listReqO.setSendStates(null);
        }

        listReqO.setStatus(statuses);
        // Both outcomes go through onRefreshed, so isLoading is cleared whether the request
        // succeeds or fails.
        mPresenter.refresh(listReqO, new ApiResultSubscriber<ResponsePage<InstallListEntity>>() {
            @Override
            public void onSuccess(ResponsePage<InstallListEntity> data) {
                onRefreshed(true, "成功", data);
            }

            @Override
            public void onFailed(String errorMsg) {
                onRefreshed(false, errorMsg, null);
            }
        });
    }

    @Override
    public void onRefreshed(boolean success, String message, ResponsePage<InstallListEntity> data) {
        isLoading = false;
        // isLoaded is set even when loading fails, so showing the fragment again does not retry on
        // its own. The user has to pull to refresh.
        isLoaded = true;
        if (!success) {
            // On failure projectInfos is left unchanged, so earlier rows stay visible. Load-more
            // is turned off and the empty tip shows the error text.
            enableLoadMore = false;
            noMoreData = true;
            emptyTip = "加载失败，请重试!";
        } else {
            List<InstallListEntity> result = data == null ? null : data.getData();
            // Replaced even when the result is null or empty, so stale rows disappear.
            projectInfos = result;
            if (result == null || result.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
                emptyTip = "当前数据为空";
            } else {
                enableLoadMore = true;
                // Compares the first page with the total. For example, 20 rows out of a total of
                // 45 sets noMoreData to false, while 12 rows out of 12 sets it to true.
                if (result.size() >= data.getTotal()) {
                    noMoreData = true;
                } else {
                    noMoreData = false;
                }
            }
        }
        //update ui
        if (smartRefresh != null) {
            if (!success) {
                showToast(message);
            }
            emptyTipsV.setText(emptyTip);
            adapter.notifyDataSetChanged();
            smartRefresh.setEnableLoadMore(enableLoadMore);
            smartRefresh.setNoMoreData(noMoreData);
            smartRefresh.finishRefresh(success);
        }
    }

    private void loadMore() {
        isLoading = true;
        // A fallback for a missing request. It builds one from the stored status filter only, with
        // no step type, area or send-state filter.
        if (listReqO == null) {
            InstallListFilterEntity filter = (InstallListFilterEntity) getArguments().getSerializable(INSTALL_FILTER);
            List<InstallStatus> status = filter == null ? null : filter.getStatuses();
            if (status == null) {
                status = new ArrayList<>();
                status.add(InstallStatus.Waiting);
                status.add(InstallStatus.Processing);
            }
            listReqO = new InstallListReqO(0, pageSize, status);
        }
        // Moves to the next page. After a refresh sets page 1, the first load-more asks for page
        // 2.
        listReqO.setCurrent(listReqO.getCurrent() + 1);
        mPresenter.loadMore(listReqO, new ApiResultSubscriber<ResponsePage<InstallListEntity>>() {
            @Override
            public void onSuccess(ResponsePage<InstallListEntity> data) {
                onLoadMore(true, "成功", data);
            }

            @Override
            public void onFailed(String errorMsg) {
                onLoadMore(false, errorMsg, null);
            }
        });
    }

    @Override
    public void onLoadMore(boolean success, String message, ResponsePage<InstallListEntity> data) {
        int delay = 0;
        isLoading = false;
        if (!success) {
            // On failure the page number is rolled back, so the next attempt asks for the same
            // page. The load-more footer closes after 1000 ms.
            listReqO.setCurrent(listReqO.getCurrent() - 1);
            noMoreData = false;
            delay = 1000;
        } else {
            // On success, data is assumed to be non-null.
            List<InstallListEntity> result = data.getData();
            if (result == null) {
                noMoreData = true;
            } else {
                // projectInfos is non-null here, because load-more is only enabled after a refresh
                // that returned rows.
                projectInfos.addAll(result);
                // For example, with a total of 45: after the second page 40 < 45, so there is more
                // to load. After the third page 45 is not less than 45, so there is no more data.
                if (projectInfos.size() < data.getTotal()) {
                    noMoreData = false;
                } else {
                    noMoreData = true;
                }
            }
        }
        //update ui
        if (smartRefresh != null) {
            if (!success) {
                showToast(message);
            }
            adapter.notifyDataSetChanged();
            smartRefresh.finishLoadMore(delay, success, noMoreData);
        }
    }

    /**
     * 打开详情
     */
    private void openDetail(InstallListEntity projectInfo) {
        // The step type on the request decides which detail screen opens. If the step type has no
        // case here, intent stays null and the tap does nothing.
        InstallStepType stepType = listReqO.getStepType();
        Intent intent = null;
        switch (stepType) {
            case CustomerApply://用户申请
                intent = new Intent(getContext(), UserApplyCollectActivity.class);
                break;
            case SiteSurvey://现场踏勘
                intent = new Intent(getContext(), SurveyActivity.class);
                break;
            case ProgrammeDesign://方案设计
                intent = new Intent(getContext(), DesignActivity.class);
                break;
            case BudgetConfirmation://预算确认
                intent = new Intent(getContext(), BudgetActivity.class);
                break;
            case ContractSigning://合同签订
                intent = new Intent(getContext(), ContractActivity.class);
                break;
            case ProjectConstruction://工程施工
                intent = new Intent(getContext(), WorkCaseActivity.class);
                break;
            case ProjectCheck://工程验收
                intent = new Intent(getContext(), ExamineActivity.class);
                break;
            case ProjectFinal://工程决算
                intent = new Intent(getContext(), FinalActivity.class);
                break;
            case InstallFinish://办证完成
                intent = new Intent(getContext(), FinishActivity.class);
                break;
            case AerationApply://通气申请
                intent = new Intent(getContext(), UnsealActivity.class);
                break;
            case IndoorInstall://室内安装
                intent = new Intent(getContext(), IndoorActivity.class);
                break;
            case UnsealedVentilation://启封通气
                intent = new Intent(getContext(), ConnectGasActivity.class);
                break;
        }
        if (intent != null) {
            // Passes the row's task ids and number, with the step type, to the detail screen as a
            // single serializable extra.
            ExtraGoblin goblin = new ExtraGoblin();
            goblin.setTaskId(projectInfo.getTaskId());
            goblin.setTaskDetailId(projectInfo.getTaskDetailId());
            goblin.setApplyNo(projectInfo.getTaskNo());
            goblin.setStepType(stepType);
            goblin.setUnDoneCount(1);

            intent.putExtra("EXTRA_GOBLIN", goblin);
            // Started for a result, so onActivityResult can reload after a change.
            startActivityForResult(intent, detail_request_code);
        }
    }

    // 接收新的业务消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNewMessage(NewMessageEvent event) {
        // This is delivered on the main thread, so the method can touch smartRefresh directly.
        Integer messageType = event.getNewMessage().getMessageType();
        if (messageType == null) return;
        MessageTypeEnum type = MessageTypeEnum.getMsgType(messageType);

        // Only BZ-type messages can trigger a reload.
        if (type != null && type == MessageTypeEnum.BZ) {
            // 业务流程事件
            MessageStepIdEnum stepType = MessageStepIdEnum.getMsgType(event.getNewMessage().getStep());
            if (stepType == null) return;
            // Maps the message's step to an install step. A step with no case leaves this null,
            // and the check below then ignores the message.
            InstallStepType installStepType = null;
            switch (stepType) {
                case YHSQ:
                    installStepType = InstallStepType.CustomerApply;
                    break;
                case XCTK:
                    installStepType = InstallStepType.SiteSurvey;
                    break;
                case FASJ:
                    installStepType = InstallStepType.ProgrammeDesign;
                    break;
                case YSQR:
                    installStepType = InstallStepType.BudgetConfirmation;
                    break;
                case HTQD:
                    installStepType = InstallStepType.ContractSigning;
                    break;
                case GCSG:
                    installStepType = InstallStepType.ProjectConstruction;
                    break;
                case GCYS:
                    installStepType = InstallStepType.ProjectCheck;
                    break;
                case GCJS:
                    installStepType = InstallStepType.ProjectFinal;
                    break;
                case BZWC:
                    installStepType = InstallStepType.InstallFinish;
                    break;
                case TQSQ:
                    installStepType = InstallStepType.AerationApply;
                    break;
                case SNAZ:
                    installStepType = InstallStepType.IndoorInstall;
                    break;
                case QFTQ:
                    installStepType = InstallStepType.UnsealedVentilation;
                    break;
            }

            // Messages for other steps leave this list alone. Each fragment only reacts to its own
            // step type.
            if (listReqO.getStepType() != installStepType) {
                // 不是当前流程的消息，不理不睬
                return;
            }
            if (isVisible() && getUserVisibleHint()) {
                // 前台Fragment，刷新, 否则置未加载
                smartRefresh.autoRefresh();
            } else {
                isLoaded = false;
            }
        }
    }

    class InstallListAdapter extends BaseAdapter {
        private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        @Override
        public int getCount() {
            // A null list counts as empty, which makes the ListView show emptyView.
            return projectInfos == null ? 0 : projectInfos.size();
        }

        @Override
        public InstallListEntity getItem(int position) {
            // Assumes a valid position. getCount keeps positions inside projectInfos.
            return projectInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. The holder is cached in the row's tag, so views are looked up
            // only once per inflated row.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.install_list_item, parent, false);

                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final InstallListEntity entity = getItem(position);
            // Checkbox visibility follows the same rules as the tap handler. Rows that cannot be
            // selected get INVISIBLE, which keeps the row layout aligned.
            if (isSelecting) {
                Integer status = entity.getStatus();
                if (status != null) {
                    if (status.intValue() != 3 && (entity.getApproveStatus() == null || entity.getApproveStatus() != 1)) {
                        if (entity.getSendState() != null &&
                                entity.getSendState() == SendStateEnum.SendAlready.getValue()) {
                            // 工单处理中，无法选择
                            holder.checkBox.setVisibility(View.INVISIBLE);
                        } else {
                            holder.checkBox.setVisibility(View.VISIBLE);
                        }

                    } else {
                        holder.checkBox.setVisibility(View.INVISIBLE);// 已完成或审批中，无法选择
                    }
                }
                // The checked state is rebuilt from selectedItems on every bind, because a
                // recycled row may still carry another item's checkbox state.
                if (selectedItems != null && selectedItems.contains(entity)) {
                    ((ViewHolder) convertView.getTag()).checkBox.setChecked(true);
                } else {
                    ((ViewHolder) convertView.getTag()).checkBox.setChecked(false);
                }
            } else {
                // GONE outside selection mode, so the checkbox takes no space.
                holder.checkBox.setVisibility(View.GONE);
            }
            holder.applyNumber.setText(entity.getTaskNo());
            holder.applyDate.setText(entity.getApplyDay());
            holder.applyName.setText(entity.getCustomerName());
            holder.applyPhone.setText(entity.getCustomerMobile());
            holder.applyAddress.setText(entity.getUseGasAddress());

            Integer projectType = entity.getProjectType();
            int drawRes;
            // Maps the numeric project type to an icon. Any other type falls back to a color
            // resource.
            ProjectTypeEnum typeEnum = ProjectTypeEnum.getType(projectType);
            switch (typeEnum) {
                case NEW_INSTALL:
                    drawRes = R.drawable.icon_xinzhuang;
                    break;
                case GAS_CHANGE:
                    drawRes = R.drawable.icon_biangeng;
                    break;
                case OUTDOOR_RECTIFY:
                    drawRes = R.drawable.icon_zhenggai;
                    break;
                case UNSEAL:
                    drawRes = R.drawable.icon_tongqi;
                    break;
                default:
                    drawRes = R.color.textColor_disable;
            }
            holder.projectType.setImageResource(drawRes);

            Integer status = entity.getStatus();
            if (status == null) {
                holder.projectStatusV.setText("未知");
                holder.projectStatusV.setSelected(false);
            } else {
                // For these four steps, the status text joins the task status comment and the
                // work-order send state with "-". These steps also show the reject and cancel
                // markers.
                if (mCurrentInstallStepType == InstallStepType.SiteSurvey
                        || mCurrentInstallStepType == InstallStepType.ProjectConstruction
                        || mCurrentInstallStepType == InstallStepType.IndoorInstall
                        || mCurrentInstallStepType == InstallStepType.UnsealedVentilation) {
                    // 显示派工情况
                    String statusComment = TaskStatusEnum.getCommentByValue(status);
                    String sendState;
                    if (entity.getSendState() != null) {
                        sendState = "工单" + SendStateEnum.getState(entity.getSendState()).getComment();
                    } else {
                        // A null send state means no work order has been sent.
                        sendState = "工单未派工";
                    }

                    holder.projectStatusV.setText(statusComment + "-" + sendState);
                    // Only status 3 rows are marked as selected.
                    holder.projectStatusV.setSelected(status.intValue() == 3);
                    // judge reject and cancel
                    if (entity.getHasRejectOrder() != null && entity.getHasRejectOrder()) {
                        holder.rejectOrder.setVisibility(View.VISIBLE);
                    } else {
                        holder.rejectOrder.setVisibility(View.GONE);
                    }
                    if (entity.getHasCancelOrder() != null && entity.getHasCancelOrder()) {
                        holder.cancelOrder.setVisibility(View.VISIBLE);
                    } else {
                        holder.cancelOrder.setVisibility(View.GONE);
                    }
                } else {
                    // For the other steps, status 3 shows as completed. Otherwise an already-sent
                    // order takes precedence over status 2.
                    if (status.intValue() == 3) {
                        holder.projectStatusV.setText("已完成");
                        holder.projectStatusV.setSelected(true);
                    } else {
                        if (entity.getSendState() != null &&
                                entity.getSendState() == SendStateEnum.SendAlready.getValue()) {
                            // 工单处理中
                            holder.projectStatusV.setText("工单处理中");
                        } else if (status.intValue() == 2) {
                            holder.projectStatusV.setText("处理中");
                        } else {
                            holder.projectStatusV.setText("待处理");
                        }

                        holder.projectStatusV.setSelected(false);
                    }
                }
            }

            // The approval badge uses approve status 1, the same value that blocks selection.
            if (entity.getApproveStatus() != null &&
                    entity.getApproveStatus() == 1) {
                holder.approveStatus.setVisibility(View.VISIBLE);
            } else {
                holder.approveStatus.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * The constructor binds these fields by view id in the row layout. unbind in the binding
         * class clears them.
         */
        class ViewHolder {
            @BindView(R.id.check_box)
            CheckBox checkBox;
            @BindView(R.id.apply_number)
            TextView applyNumber;
            @BindView(R.id.apply_date)
            TextView applyDate;
            @BindView(R.id.apply_name)
            TextView applyName;
            @BindView(R.id.apply_phone)
            TextView applyPhone;
            @BindView(R.id.apply_address)
            TextView applyAddress;
            @BindView(R.id.project_type)
            ImageView projectType;
            @BindView(R.id.project_status)
            TextView projectStatusV;
            @BindView(R.id.cancel_order)
            View cancelOrder;
            @BindView(R.id.reject_order)
            View rejectOrder;
            @BindView(R.id.approve_status)
            View approveStatus;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(InstallListFragment.this.getClass().getName(), this.isVisible());

        super.onPause();
    }

    @Override
    public void onResume() {
        // The tracing calls wrap the super call, so the traced span covers the base class's resume
        // work.
        NBSFragmentSession.fragmentSessionResumeBegin(InstallListFragment.this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.list.InstallListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(InstallListFragment.this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.list.InstallListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(InstallListFragment.this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.list.InstallListFragment");

        super.onStart();
        NBSFragmentSession.fragmentStartEnd(InstallListFragment.this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.list.InstallListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint passed here is what the getUserVisibleHint checks elsewhere in this
        // class read.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, InstallListFragment.this.getClass().getName());

        super.setUserVisibleHint(isVisibleToUser);
    }
}
