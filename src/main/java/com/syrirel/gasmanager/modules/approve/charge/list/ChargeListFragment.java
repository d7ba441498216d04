/*
 * Shows one tab of charge approval records for a single approve status, fetched through the
 * presenter in pages of 15. The first time the tab becomes visible, and on every pull-to-refresh,
 * refresh resets the filter to page 1. Scrolling to the end calls loadMore, which moves the page
 * forward. The presenter answers through onRefreshed and onLoadMore: they replace or extend
 * listItems, update the adapter, and set the load-more and no-more-data flags on the refresh
 * layout. Tapping a row opens the details screen for a result, and an OK result from it reloads
 * the list.
 */
package com.syrirel.gasmanager.modules.approve.charge.list;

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
import androidx.core.content.ContextCompat;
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
import com.syrirel.gasmanager.modules.approve.charge.details.ChargeDetailsActivity;
import com.syrirel.gasmanager.modules.approve.entity.ApproveFilter;
import com.syrirel.gasmanager.modules.approve.entity.ListChargeApprove;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.RecycleViewDivider;

import java.util.List;

public class ChargeListFragment extends BaseViewPagerFragment implements ChargeListContract.View {

    /**
     * Argument key under which newInstance stores the status and onCreate reads it back.
     */
    private final String Key_State = "STATE_KEY";

    /**
     * Request code for the details screen; onActivityResult reacts only when this code comes back
     * together with RESULT_OK.
     */
    private final int detail_request_code = 100;

    /**
     * Extra key for the fixed APPROVE_FORM_VALUE marker put on every details intent.
     */
    public static final String APPROVE_FORM = "APPROVE_FROM";

    public static final int APPROVE_FORM_VALUE = 999;

    /**
     * Extra key carrying the tapped record's approve id.
     */
    public static final String APPROVE_ID = "APPROVE";

    public NBSTraceUnit _nbs_trace;

    Unbinder unbinder;

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    private ListAdapter listAdapter;
    /**
     * Rows shown so far, null until the first refresh; onRefreshed replaces it with the page data
     * and passes it to the adapter, while onLoadMore appends into it and then notifies the
     * adapter.
     */
    private List<ListChargeApprove> listItems;

    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Paging flags are kept in fields as well as on the layout, so onCreateView can put them back
     * on a recreated view.
     */
    private boolean enableLoadMore;

    private final int pageSize = 15;

    private boolean noMoreData;

    /**
     * Request filter reused across calls; its page number is the paging cursor that refresh resets
     * and loadMore advances.
     */
    private ApproveFilter listReqO;

    private ChargeListContract.Presenter mPresenter;

    /**
     * Status this tab filters on, read from the arguments; it stays -1 until onCreate runs.
     */
    private int flag = -1;

    /**
     * Set by the first onRefreshed, on success or failure; until then the empty view stays hidden
     * and becoming visible triggers a load.
     */
    private boolean isLoaded;

    /**
     * The status is stored as a Serializable Integer and unboxed in onCreate, so a fragment built
     * without this factory has no arguments to read.
     */
    public static ChargeListFragment newInstance(int status) {
        ChargeListFragment fragment = new ChargeListFragment();
        Bundle args = new Bundle();
        args.putSerializable(fragment.Key_State, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        listReqO = new ApproveFilter();
        listReqO.setPageSize(pageSize);
        flag = (int) getArguments().getSerializable(Key_State);
        // The single status is wrapped in a one-element array; for example, newInstance(2) gives
        // approveStatus [2].
        listReqO.setApproveStatus(new Integer[]{flag});

        mPresenter = new ChargeListPresenter(getContext(), this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.approve.charge.list.ChargeListFragment", container);
        View view = inflater.inflate(R.layout.engineering_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(getContext(), 10),
                Color.parseColor("#f0f1f2")));
        // On first creation listItems is null; on a recreated view it still holds the rows already
        // loaded.
        listAdapter = new ListAdapter(listItems);
        listAdapter.bindToRecyclerView(recyclerView);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.load_frame_error_layout, recyclerView, false);
        ((ImageView) emptyView.findViewById(R.id.iv_error)).setImageResource(R.drawable
                .none_apprval);
        TextView tvErrorHint = emptyView.findViewById(R.id.tv_error_hint);
        TextView tvErrorSubTitle = emptyView.findViewById(R.id.tv_error_sub_title);

        tvErrorHint.setText("暂无数据");

        listAdapter.setEmptyView(emptyView);

        // Before any response an empty list only means nothing has loaded yet, so the empty view
        // stays off until onRefreshed turns it on.
        if (!isLoaded) {
            listAdapter.isUseEmpty(false);
        }

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row is passed on, and openOrderMeterDetail ignores a null item.
                ListChargeApprove listChargeApprove = (ListChargeApprove) adapter.getItem(position);
                openOrderMeterDetail(listChargeApprove);
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // Puts back the paging state from the fields when the view is recreated after earlier
        // loads.
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.approve.charge.list.ChargeListFragment");
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == detail_request_code && resultCode == Activity.RESULT_OK) {
            // Goes through the refresh listener, so the list is reloaded from page 1.
            smartRefresh.autoRefresh();
        }
    }

    @Override
    protected void onFragmentVisibleChanged(boolean visible) {
        super.onFragmentVisibleChanged(visible);
        // Loads lazily: only the first time the tab is shown, not when the fragment is created.
        if (visible && !isLoaded) {
            smartRefresh.autoRefresh();
        }
    }

    private void openOrderMeterDetail(ListChargeApprove chargeApprove) {
        if (chargeApprove == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), ChargeDetailsActivity.class);
        intent.putExtra(APPROVE_ID, chargeApprove.getApproveId());
        intent.putExtra(APPROVE_FORM, APPROVE_FORM_VALUE);
        startActivityForResult(intent, detail_request_code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so smartRefresh becomes null; the response callbacks check it
        // and only update fields if a response arrives after the view is gone.
        unbinder.unbind();
    }

    private void refresh() {
        if (listReqO == null) {
            listReqO = new ApproveFilter();
            listReqO.setPageSize(pageSize);
        }
        // Page 1 means the response replaces the whole list rather than appending.
        listReqO.setPage(1);
        mPresenter.refresh(listReqO);
    }

    @Override
    public void onRefreshed(boolean ok, String message, ResponsePage<ListChargeApprove> page) {
        isLoaded = true;
        if (!ok) {
            enableLoadMore = false;
            noMoreData = true;
        } else {
            listItems = page.getData();
            if (listItems == null || listItems.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
            } else {
                enableLoadMore = true;
                noMoreData = listItems.size() >= page.getTotal();
            }
        }
        if (smartRefresh != null) {
            listAdapter.isUseEmpty(true);
            listAdapter.setNewData(listItems);
            smartRefresh.setEnableLoadMore(enableLoadMore);
            smartRefresh.setNoMoreData(noMoreData);
            // The presenter sends a null page on every failure, so this reports failure to the
            // refresh animation.
            smartRefresh.finishRefresh(page != null);
        }
    }

    /**
     * The page moves forward before the request, and onLoadMore moves it back on failure so the
     * next attempt asks for the same page.
     */
    private void loadMore() {
        if (listReqO == null) {
            listReqO = new ApproveFilter();
            listReqO.setPage(-1);
            listReqO.setPageSize(pageSize);
        }
        listReqO.setPage(listReqO.getPage() + 1);
        mPresenter.loadMore(listReqO);
    }

    @Override
    public void onLoadMore(boolean ok, String message, ResponsePage<ListChargeApprove> page) {
        // On failure the page is rolled back and no-more-data is cleared so the user can retry,
        // and the footer closes after 1000 ms. On success rows are appended and compared with the
        // total: pages of 15, 15 and 10 reach 40 of a total of 40 and stop further loads. Null
        // data counts as the end.
        int delay = 0;
        if (!ok) {
            listReqO.setPage(listReqO.getPage() - 1);
            noMoreData = false;
            delay = 1000;
        } else {
            List<ListChargeApprove> items = page.getData();
            if (items == null) {
                noMoreData = true;
            } else {
                listItems.addAll(items);
                noMoreData = listItems.size() >= page.getTotal();
            }
        }
        if (smartRefresh != null) {
            listAdapter.notifyDataSetChanged();
            smartRefresh.finishLoadMore(delay, ok, noMoreData);
        }
    }

    /**
     * Binds each ListChargeApprove to the approve_list_item row layout.
     */
    private class ListAdapter extends BaseQuickAdapter<ListChargeApprove, BaseViewHolder> {

        public ListAdapter(List<ListChargeApprove> data) {
            super(R.layout.approve_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListChargeApprove item) {
            TextView tvNumber = helper.getView(R.id.number);
            tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
            // The status view is shown only when the row's approve status equals APPROVE's value;
            // a null status hides it.
            helper.setText(R.id.number, "收费金额¥" + NumberUtils.longToStringLine(item.getPayMoney()))
                    .setText(R.id.name, item.getCustomerName())
                    .setText(R.id.address, item.getUseGasAddress())
                    .setText(R.id.time, item.getChargeDay())
                    .setGone(R.id.status, item.getApproveStatus() != null && item.getApproveStatus() ==
                            ApproveStatusEnum.APPROVE.getValue());

        }
    }

    /**
     * These lifecycle overrides wrap the super calls with NBSFragmentSession hooks keyed by class
     * name and add no list behaviour.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),
                this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.approve.charge.list.ChargeListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.approve.charge.list.ChargeListFragment");

    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.approve.charge.list.ChargeListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.approve.charge.list.ChargeListFragment");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is reported to the session before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
