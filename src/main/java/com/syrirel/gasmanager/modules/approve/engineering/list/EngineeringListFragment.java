/*
 * Shows one approval list for a single status, with pull-to-refresh, paging, and a tap that opens
 * the screen for the item's installation step. newInstance stores the status in the arguments,
 * onCreate turns it into an ApproveFilter and a presenter, and onCreateView builds the
 * RecyclerView, the empty view and the refresh listeners. The first load starts when the page
 * first becomes visible. refresh asks for page 1 and replaces the list, loadMore asks for the next
 * page and appends to it, and the presenter answers through onRefreshed and onLoadMore. listItems,
 * listReqO, enableLoadMore, noMoreData and isLoaded outlive the view, so a recreated view picks up
 * the current list and paging state.
 */
package com.syrirel.gasmanager.modules.approve.engineering.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.entity.ApproveFilter;
import com.syrirel.gasmanager.modules.approve.entity.ListInstallApprove;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.apply.collect.UserApplyCollectActivity;
import com.syrirel.gasmanager.modules.installation.budget.BudgetActivity;
import com.syrirel.gasmanager.modules.installation.contract.ContractActivity;
import com.syrirel.gasmanager.modules.installation.design.DesignActivity;
import com.syrirel.gasmanager.modules.installation.examine.ExamineActivity;
import com.syrirel.gasmanager.modules.installation.finalcharge.FinalActivity;
import com.syrirel.gasmanager.modules.installation.finish.FinishActivity;
import com.syrirel.gasmanager.modules.installation.survey.SurveyActivity;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealActivity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.ConnectGasActivity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorActivity;
import com.syrirel.gasmanager.modules.installation.workcase.WorkCaseActivity;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.widget.RecycleViewDivider;

import java.util.List;

public class EngineeringListFragment extends BaseViewPagerFragment implements EngineeringListContract.View {

    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onFragmentVisibleChanged(boolean isVisibleToUser) {
        super.onFragmentVisibleChanged(isVisibleToUser);
        // Loads lazily: autoRefresh fires only while isLoaded is false, and the first onRefreshed
        // reply sets it to true, success or failure. Later visits keep the list that is already
        // loaded.
        if (isVisibleToUser && !isLoaded) {
            smartRefresh.autoRefresh();
        }
    }

    /**
     * This is the argument key for the status. It is an instance field, so newInstance reads it
     * through the new fragment.
     */
    private final String Key_State = "STATE_KEY";
    /**
     * Request code for the detail screens; onActivityResult reloads the list only for this code
     * combined with RESULT_OK.
     */
    private final int detail_request_code = 100;

    /**
     * Extra keys put on the detail intent in openOrderEngineeringDetail, together with
     * APPROVE_FORM_VALUE.
     */
    public static final String APPROVE_FORM = "APPROVE_FROM";

    /**
     * 订单中心工程审批入口
     */
    public static final int APPROVE_FORM_VALUE = 999;

    public static final String APPROVE_ID = "APPROVE";

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;

    /**
     * Page size sent with every request, set once on listReqO in onCreate.
     */
    private final int pageSize = 15;
    /**
     * Holds the list last passed to setNewData. onLoadMore appends to it in place and then only
     * calls notifyDataSetChanged, so it is expected to be the list the adapter displays.
     */
    private List<ListInstallApprove> listItems;
    private ListAdapter listAdapter;
    /**
     * One request filter is reused for every call. Its status is fixed in onCreate, refresh resets
     * the page to 1, and loadMore moves it forward.
     */
    private ApproveFilter listReqO;

    /**
     * Paging state is kept outside the view so onCreateView can apply it again to a new
     * SmartRefreshLayout.
     */
    private boolean enableLoadMore;
    private boolean noMoreData;

    private EngineeringListContract.Presenter mPresenter;

    /**
     * Becomes true on the first onRefreshed and is never reset. Until then the empty view stays
     * off and becoming visible triggers autoRefresh.
     */
    private boolean isLoaded;
    private int flag = -1;

    /**
     * The int is stored as a Serializable Integer, and onCreate casts it back to int.
     */
    public static EngineeringListFragment newInstance(int flag) {
        EngineeringListFragment fragment = new EngineeringListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(fragment.Key_State, flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // The filter, page size and status are set here, before any view exists, so they survive
        // when the pager recreates the view.
        listReqO = new ApproveFilter();
        listReqO.setPageSize(pageSize);
        flag = (int) getArguments().getSerializable(Key_State);
        // The status is passed as a one-element array, so each tab filters on exactly one status.
        listReqO.setApproveStatus(new Integer[]{flag});
        mPresenter = new EngineeringListPresenter(getContext(), this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.approve.engineering.list.EngineeringListFragment", container);
        View view = inflater.inflate(R.layout.engineering_list_fragment, container, false);

        // Binding has to follow inflation. The returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The 10 dp gap is converted to pixels, so the divider keeps the same physical size on
        // every screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), RecyclerView.VERTICAL, ConvertUtils.dp2px(getContext(), 10), Color.parseColor("#f0f1f2")));
        // listItems is still null on the first view. On a view recreated after a refresh, the
        // adapter starts with the list that is already loaded.
        listAdapter = new ListAdapter(listItems);
        listAdapter.bindToRecyclerView(recyclerView);

        // The error layout serves as the empty view, with the no-approval icon and a no-data hint.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.load_frame_error_layout, recyclerView, false);
        ImageView errorIc = (ImageView) emptyView.findViewById(R.id.iv_error);
        errorIc.setImageResource(R.drawable.none_apprval);
        TextView error = (TextView) emptyView.findViewById(R.id.tv_error_hint);
        TextView errorSubTitle = (TextView) emptyView.findViewById(R.id.tv_error_sub_title);
        error.setText("暂无数据");
        listAdapter.setEmptyView(emptyView);
        // Keeps the empty view hidden until the first result arrives, so the no-data state does
        // not show before loading starts; onRefreshed turns it on.
        if (!isLoaded) {
            listAdapter.isUseEmpty(false);
        }
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // openOrderEngineeringDetail returns early for a null item or one without a step
                // id.
                openOrderEngineeringDetail((ListInstallApprove) adapter.getItem(position));

            }
        });


        // Pull-down calls refresh for page 1 and pull-up calls loadMore for the next page.
        // autoRefresh goes through the same onRefresh callback.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // Applies the saved paging state again, which matters when the pager recreates this view
        // after data was loaded.
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.approve.engineering.list.EngineeringListFragment");

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from a detail screen with RESULT_OK reloads the list from page 1 through the
        // refresh listener.
        if (requestCode == detail_request_code && resultCode == Activity.RESULT_OK) {
            smartRefresh.autoRefresh();
        }
    }

    private void openOrderEngineeringDetail(ListInstallApprove item) {
        if (item == null || item.getStepId() == null) {
            return;
        }

        Intent intent = null;

        // The numeric step id selects the detail screen. Each InstallStepType case below maps to
        // one activity, and any other type leaves intent null, so nothing opens.
        InstallStepType stepType = InstallStepType.getProjectType(item.getStepId().intValue());


        switch (stepType) {
            case CustomerApply:
                //用户申请
                intent = new Intent(getContext(), UserApplyCollectActivity.class);
                break;
            case SiteSurvey:
                //现场勘察
                intent = new Intent(getContext(), SurveyActivity.class);
                break;
            case ProgrammeDesign:
                //方案设计
                intent = new Intent(getContext(), DesignActivity.class);
                break;
            case BudgetConfirmation:
                //预算确认
                intent = new Intent(getContext(), BudgetActivity.class);
                break;
            case ContractSigning:
                //合同签订
                intent = new Intent(getContext(), ContractActivity.class);
                break;
            case ProjectConstruction:
                //工程施工
                intent = new Intent(getContext(), WorkCaseActivity.class);
                break;
            case ProjectCheck:
                //工程验收
                intent = new Intent(getContext(), ExamineActivity.class);
                break;
            case ProjectFinal:
                //工程决算
                intent = new Intent(getContext(), FinalActivity.class);
                break;
            case InstallFinish:
                //安装完成
                intent = new Intent(getContext(), FinishActivity.class);
                break;
            case AerationApply:
                //排气申请
                intent = new Intent(getContext(), UnsealActivity.class);
                break;
            case IndoorInstall:
                //户内安装
                intent = new Intent(getContext(), IndoorActivity.class);
                break;
            case UnsealedVentilation:
                //排气接入
                intent = new Intent(getContext(), ConnectGasActivity.class);
                break;
            default:
                break;
        }

        // Every detail screen receives the approve id and APPROVE_FORM_VALUE, and is started for a
        // result so onActivityResult can reload the list.
        if (intent != null) {
            intent.putExtra(APPROVE_ID, item.getApproveId());
            intent.putExtra(APPROVE_FORM, APPROVE_FORM_VALUE);
            startActivityForResult(intent, detail_request_code);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views while this fragment object stays alive in the pager. The replies
        // check smartRefresh for null before they touch the UI.
        unbinder.unbind();
    }

    /**
     * Sets page 1 before each refresh, so the next loadMore continues from page 2.
     */
    private void refresh() {
        if (listReqO == null) {
            listReqO = new ApproveFilter();
            listReqO.setPageSize(pageSize);
        }
        listReqO.setPage(1);
        mPresenter.refresh(listReqO);
    }

    @Override
    public void onRefreshed(boolean success, String message, ResponsePage<ListInstallApprove> listInstallApprove) {
        // Set even on failure, so a failed first load is not retried when the tab becomes visible
        // again; pulling down retries it.
        isLoaded = true;
        if (!success) {
            enableLoadMore = false;
            noMoreData = true;
        } else {
            listItems = listInstallApprove.getData();
            if (listItems == null || listItems.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
            } else {
                enableLoadMore = true;
                // Example: with total 20 and a first page of 15 items, 15 >= 20 is false, so
                // paging stays open. An empty or failed result closes paging instead.
                noMoreData = listItems.size() >= listInstallApprove.getTotal();
            }
        }
        // The view may be gone by the time the reply arrives. The state stored above is still
        // kept, so onCreateView can show it later.
        if (smartRefresh != null) {
            // The empty view is enabled only here, after the first reply, so an empty result shows
            // the no-data hint.
            listAdapter.isUseEmpty(true);
            listAdapter.setNewData(listItems);
            smartRefresh.setEnableLoadMore(enableLoadMore);
            smartRefresh.setNoMoreData(noMoreData);
            // The refresh header's success state depends on whether a page object arrived, not on
            // the success flag.
            smartRefresh.finishRefresh(listInstallApprove != null);
        }

    }

    /**
     * Moves the page forward before the request. onLoadMore moves it back on failure, so a retry
     * asks for the same page.
     */
    private void loadMore() {
        if (listReqO == null) {
            listReqO = new ApproveFilter();
            listReqO.setPage(-1);
            listReqO.setPageSize(pageSize);
        }
        // After refresh has set page 1, the first load-more asks for page 2, then page 3, and so
        // on.
        listReqO.setPage(listReqO.getPage() + 1);
        mPresenter.loadMore(listReqO);
    }

    @Override
    public void onLoadMore(boolean success, String message, ResponsePage<ListInstallApprove> listInstallApprove) {
        int finishTime = 0;
        if (!success) {
            // Undoes the increment from loadMore. noMoreData stays false so pull-up remains
            // available for a retry, and finishing the footer waits 1000 ms.
            listReqO.setPage(listReqO.getPage() - 1);
            noMoreData = false;
            finishTime = 1000;
        } else {
            List<ListInstallApprove> newItems = listInstallApprove.getData();
            if (newItems == null) {
                noMoreData = true;
            } else {
                listItems.addAll(newItems);
                // Continuing the example, page 2 adds 5 items and 20 >= 20 ends paging. A null
                // data list also ends paging, while an empty list leaves the size unchanged and
                // lets this check decide.
                noMoreData = listItems.size() >= listInstallApprove.getTotal();
            }
        }
        if (smartRefresh != null) {
            listAdapter.notifyDataSetChanged();
            // finishTime is 0 on success. The third argument tells the footer whether more pages
            // remain.
            smartRefresh.finishLoadMore(finishTime, success, noMoreData);
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The NBS session calls surround each lifecycle callback, with the begin call before super
        // and the end call after it.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.approve.engineering.list.EngineeringListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.approve.engineering.list.EngineeringListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.approve.engineering.list.EngineeringListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.approve.engineering.list.EngineeringListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Binds each approval row. The second argument to setGone is true only for items whose status
     * is APPROVE.
     */
    private class ListAdapter extends BaseQuickAdapter<ListInstallApprove, BaseViewHolder> {

        public ListAdapter(List<ListInstallApprove> data) {
            super(R.layout.approve_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListInstallApprove item) {
            // The null check comes first because getApproveStatus is compared with an int, and
            // that comparison would unbox a null status.
            helper.setText(R.id.number, "编号:" + item.getTaskNo())
                    .setText(R.id.name, item.getCustomerName())
                    .setText(R.id.address, item.getUseGasAddress())
                    .setText(R.id.time, item.getApplyDay())
                    .setGone(R.id.status, item.getApproveStatus() != null && item.getApproveStatus() == ApproveStatusEnum.APPROVE.getValue());
        }
    }
}
