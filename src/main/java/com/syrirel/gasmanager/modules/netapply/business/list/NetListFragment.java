/*
 * Shows one tab of network access applications as a paged list with pull-to-refresh and load-more.
 * onCreate builds a single FindBeforePage request whose state filter depends on the tab's state.
 * After that, refresh and loadMore only change its page before handing it to the presenter, and
 * the subscriber callbacks feed the result into onRefreshed and onLoadMore. Those callbacks keep
 * the load state in fields (isLoaded, enableLoadMore, noMoreData, emptyTip, netListItems) and
 * apply it to the views only while the views are bound, so onCreateView can reapply it to a
 * recreated view. The first load waits until the tab becomes visible, and a successful return from
 * the details screen reloads the list.
 */
package com.syrirel.gasmanager.modules.netapply.business.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.netapply.BeforeApplyTypeEnum;
import com.syrirel.gasmanager.modules.netapply.BeforeResultEnum;
import com.syrirel.gasmanager.modules.netapply.BeforeStateEnum;
import com.syrirel.gasmanager.modules.netapply.NetExtraGoblin;
import com.syrirel.gasmanager.modules.netapply.business.details.NetDetailsActivity;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.ShowUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * NetListFragment
 *
 * @description 入网申请列表Fragment
 */
public class NetListFragment extends BaseViewPagerFragment implements NetListContract.View{
    public NBSTraceUnit _nbs_trace;

    /**
     * Argument key under which newInstance stores the tab state and onCreate reads it back.
     */
    private final String Key_State = "STATE_KEY";
    /**
     * Request code for the details screen; onActivityResult reloads only when this code returns
     * with RESULT_OK.
     */
    private final int detail_request_code = 100;

    private BeforeStateEnum type;// 申请状态的分类：代办、进行中、已完成

    private NetListContract.Presenter mPresenter;

    /**
     * One request object reused by every refresh and load-more; after onCreate only its page
     * changes.
     */
    private FindBeforePage listReqO;
    /**
     * Items currently shown; after a refresh the adapter receives this same list, and load-more
     * appends to it.
     */
    private List<BeforeApplyItem> netListItems;
    private NetListAdapter netListAdapter;

    @BindView(R.id.net_recycle_view)
    RecyclerView netRecycleView;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;

    /**
     * Load-more state is kept in fields so onCreateView can reapply it to a recreated refresh
     * layout.
     */
    private boolean enableLoadMore;
    private boolean noMoreData;
    private String emptyTip = "当前数据为空";
    private final int pageSize = 15;
    /**
     * False until the first refresh result arrives; it gates the lazy first load and whether the
     * empty view may appear.
     */
    private boolean isLoaded;
    private boolean isShowResult; // 是否需要显示申请的处理结果

    /**
     * Creates the fragment for one tab; onCreate reads this state argument and openNetDetail
     * forwards its value.
     */
    public static NetListFragment newInstance(BeforeStateEnum state) {
        Bundle args = new Bundle();
        NetListFragment fragment = new NetListFragment();
        args.putSerializable(fragment.Key_State, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Trace hooks bracket the lifecycle call: the begin call runs before super and the end
        // call runs after it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        listReqO = new FindBeforePage();

        // Requests every application type except Unknown and ReadingSelf.
        List<Integer> applyTypeList = new ArrayList<>();
        for(BeforeApplyTypeEnum typeEnum: BeforeApplyTypeEnum.values()) {
            if (typeEnum != BeforeApplyTypeEnum.Unknown
                    && typeEnum != BeforeApplyTypeEnum.ReadingSelf) {
                applyTypeList.add(typeEnum.getValue());
            }
        }

        listReqO.setApplyTypes(applyTypeList);
        listReqO.setPageSize(pageSize);

        type = (BeforeStateEnum)getArguments().getSerializable(Key_State);
        List<Integer> stateArray = new ArrayList<>();

        // Maps the tab to state filters: Waiting asks for Waiting only; Finish asks for
        // UnderBussiness plus Finish and shows each item's result; any other tab asks for
        // UnderDeal.
        if (type == BeforeStateEnum.Waiting) {
            stateArray.add(BeforeStateEnum.Waiting.getValue()); // 申请人待处理
        } else if(type == BeforeStateEnum.Finish) {
            stateArray.add(BeforeStateEnum.UnderBussiness.getValue()); // 经办人待处理
            stateArray.add(BeforeStateEnum.Finish.getValue()); // 已完成-通过、不通过
            isShowResult = true;
        }
        else {
            stateArray.add(BeforeStateEnum.UnderDeal.getValue()); // 处理中
        }
        listReqO.setState(stateArray);
        mPresenter = new NetListPresenter(getContext(), this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.netapply.business.list.NetListFragment", container);
        View view = inflater.inflate(R.layout.net_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        netRecycleView.setLayoutManager(layoutManager);
        // On a recreated view this reuses the list from the last load, so earlier data reappears
        // without a new request.
        netListAdapter = new NetListAdapter(netListItems);

        netListAdapter.bindToRecyclerView(netRecycleView);
        netListAdapter.setEmptyView(R.layout.no_data_layout);

        // The tips text shows emptyTip, which onRefreshed later switches between the empty message
        // and the failure message.
        View emptyView = netListAdapter.getEmptyView();
        ((TextView)emptyView.findViewById(R.id.tips)).setText(emptyTip);
        // Before the first load the empty view stays hidden, so a blank tab does not claim there
        // is no data while the lazy load is still pending.
        if (!isLoaded) {
            netListAdapter.isUseEmpty(false);
        }

        // item项的点击事件
        netListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeforeApplyItem item = (BeforeApplyItem)adapter.getItem(position);
                openNetDetail(item);
            }
        });

        // Pull-down calls refresh and pull-up calls loadMore; the autoRefresh calls elsewhere also
        // reach refresh through this listener.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Restores the load-more state from the last result, because the refresh layout is new
        // each time the view is created.
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.netapply.business.list.NetListFragment");
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the details screen opened by openNetDetail triggers a
        // reload.
        if (requestCode != detail_request_code || resultCode != Activity.RESULT_OK) {
            return;
        }
        smartRefresh.autoRefresh();
    }

    /**
     * 界面显示时的回调，触发下拉刷新，实现界面切换情况下，自动刷新数据
     *
     */
    @Override
    protected void onFragmentVisibleChanged(boolean visible) {
        super.onFragmentVisibleChanged(visible);

        // Loads once on first visibility; switching back to this tab later keeps the loaded data.
        if (visible && !isLoaded) {
            smartRefresh.autoRefresh();
        }
    }

    /**
     * 下拉刷新，触发presenter层的数据获取回调
     *
     */
    private void refresh() {
        // An empty view count of 1 means the empty view is showing; hiding it keeps it from
        // sitting under the refresh animation.
        if (netListAdapter.getEmptyViewCount() == 1) {
            netListAdapter.isUseEmpty(false);
        }
        if (listReqO == null) {
            listReqO = new FindBeforePage();
            listReqO.setPageSize(pageSize);
        }
        // A refresh always restarts from page 1, which also resets the page counter that loadMore
        // advances.
        listReqO.setPage(1);
        mPresenter.refresh(listReqO, new ApiResultSubscriber<ResponsePage<BeforeApplyItem>>() {
            @Override
            public void onSignOut() {
                super.onSignOut();
            }

            @Override
            public void onSuccess(ResponsePage<BeforeApplyItem> result) {
                onRefreshed(true, null, result);
            }

            @Override
            public void onFailed(String message) {
                onRefreshed(false,  message, null);
            }
        });
    }

    /**
     * 下拉刷新结束后的回调，可在此处理刷新成功/失败后的界面
     *
     * @param success true-获取数据成功，false-获取数据失败
     * @param data 新的列表数据
     */
    @Override
    public void onRefreshed(boolean success, String errMsg, ResponsePage<BeforeApplyItem> data) {
        // Set even on failure, so the empty view with the failure message may show and later
        // visibility changes no longer auto-load.
        isLoaded = true;
        if (!success) {
            enableLoadMore = false;
            noMoreData = true;
            emptyTip = "加载失败，请重试。";
        } else {
            netListItems = data == null ? null:data.getData();
            if (netListItems == null || netListItems.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
                emptyTip = "当前数据为空";
            } else {
                enableLoadMore = true;
                // Example: a total of 40 with 15 items loaded leaves load-more open; a total of 10
                // with 10 items loaded marks no more data.
                noMoreData = netListItems.size() >= data.getTotal();
            }
        }

        // smartRefresh is null once onDestroyView has unbound the views; then only the fields are
        // updated, and onCreateView applies them later.
        if(smartRefresh != null) {
            if (!success) {
                showToast(errMsg);
            }
            ((TextView)netListAdapter.getEmptyView().findViewById(R.id.tips)).setText(emptyTip);
            netListAdapter.isUseEmpty(true);
            // The adapter is given netListItems itself, so appending to that list in onLoadMore
            // and calling notifyDataSetChanged shows the new rows.
            netListAdapter.setNewData(netListItems);
            smartRefresh.setEnableLoadMore(enableLoadMore);
            smartRefresh.setNoMoreData(noMoreData);
            // The refresh is reported as failed when no page came back.
            smartRefresh.finishRefresh(data != null);
        }
    }

    /**
     * 下拉加载，触发presenter层的数据获取回调
     *
     */
    private void loadMore() {
        if (listReqO == null) {
            listReqO = new FindBeforePage();
            listReqO.setPage(-1);
            listReqO.setPageSize(pageSize);
        }
        // Advances to the next page; onLoadMore steps it back if the request fails.
        listReqO.setPage(listReqO.getPage() + 1);
        mPresenter.loadMore(listReqO, new ApiResultSubscriber<ResponsePage<BeforeApplyItem>>() {
            @Override
            public void onSignOut() {
               // Sign-out is handled as a failure, so the page rolls back and a toast is shown.
               onFailed("未登录");
            }

            @Override
            public void onSuccess(ResponsePage<BeforeApplyItem> result) {
                onLoadMore(true, null, result);
            }

            @Override
            public void onFailed(String message) {
                onLoadMore(false, message, null);
            }
        });
    }

    /**
     * 下拉加载数据结束后的回调，可在此处理加载更多后的界面
     *
     * @param success true-获取数据成功，false-获取数据失败
     * @param data 原有列表需要追加添加的数据
     */
    @Override
    public void onLoadMore(boolean success, String errMsg, ResponsePage<BeforeApplyItem> data) {
        if(!success) {
            // Undoes the page advance so the next pull-up asks for the same page again: page 1
            // advances to 2, the request fails, the page returns to 1, and the retry requests 2.
            listReqO.setPage(listReqO.getPage() - 1);
            noMoreData = false;
        } else {
            List<BeforeApplyItem> newData = data.getData();
            if (newData == null) {
                // A page with no data list ends paging.
                noMoreData = true;
            } else {
                netListItems.addAll(newData);
                // Example: with a total of 40, pages of 15, 15 and 10 bring the count to 40 and
                // end paging.
                noMoreData = netListItems.size() >= data.getTotal();
            }
        }

        if(smartRefresh != null) {
            if (!success) {
                showToast(errMsg);
            }
            netListAdapter.notifyDataSetChanged();
            // On success the indicator finishes at once; on failure it stays for 1000 ms before
            // closing.
            smartRefresh.finishLoadMore(success ? 0:1000, success, noMoreData);
        }
    }

    /**
     * Opens the details screen for an item; its result returns to onActivityResult under
     * detail_request_code.
     */
    private void openNetDetail(BeforeApplyItem item) {
        if (item == null) {
            return;
        }
        Intent intent = new Intent(getContext(), NetDetailsActivity.class);
        NetExtraGoblin goblin = new NetExtraGoblin();
        goblin.setId(item.getId());
        goblin.setTaskId(item.getTaskId());
        //  传入的type为获取列表时的状态
        goblin.setType(type.getValue());
        intent.putExtra("EXTRA_GOBLIN", goblin);
        startActivityForResult(intent, detail_request_code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which the null checks in onRefreshed and onLoadMore rely
        // on.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.netapply.business.list.NetListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.netapply.business.list.NetListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.netapply.business.list.NetListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.netapply.business.list.NetListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 入网申请内容显示的适配器
     *
     */
    private class NetListAdapter extends BaseQuickAdapter<BeforeApplyItem, BaseViewHolder> {
        /**
         * Each item is bound to the net_list_item row layout.
         */
        public NetListAdapter(@Nullable List<BeforeApplyItem> data) {
            super(R.layout.net_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeforeApplyItem item) {
            helper.setText(R.id.apply_type_tv, BeforeApplyTypeEnum.getType(item.getBeforeApplyType()).getComment())
                    .setText(R.id.name_tv, ShowUtils.showNullString(item.getCustomerName()))
                    .setText(R.id.phone_tv, ShowUtils.showNullString(item.getCustomerMobile()))
                    .setText(R.id.address_tv, ShowUtils.showNullString(item.getUseGasAddress()))
                    .setText(R.id.time_tv, DateUtils.formatDate(item.getApplyTime(), "yyyy-MM-dd HH:mm"));
            // The result label shows only on the Finish tab and only when the item has a result;
            // passed results use net_state1 and all others use net_state2.
            if (isShowResult && item.getResult() != null) {
                helper.setVisible(R.id.apply_state_tv, true);
                helper.setText(R.id.apply_state_tv, BeforeResultEnum.getType(item.getResult()).getComment());
                if (item.getResult() == BeforeResultEnum.Pass.getValue()) {
                    helper.setTextColor(R.id.apply_state_tv, ContextCompat.getColor(mContext, R.color.net_state1));
                } else {
                    helper.setTextColor(R.id.apply_state_tv, ContextCompat.getColor(mContext, R.color.net_state2));
                }
            } else {
                // Rows are recycled, so the label is hidden explicitly to clear any result left by
                // a previous item.
                helper.setVisible(R.id.apply_state_tv, false);
            }

            // Picks the type icon; types without a case fall back to the textColor_disable color
            // resource.
            int resid = 0;
            switch (BeforeApplyTypeEnum.getType(item.getBeforeApplyType())) {
                case NewInstall:
                    resid = R.drawable.net_yonghuxinzhuangicon;
                    break;
                case Change:
                    resid = R.drawable.net_biangengshenqingicon;
                    break;
                case Heating:
                    resid = R.drawable.net_cainuanshenqingicon;
                    break;
                case Repair:
                    resid = R.drawable.net_baoxiushenqingicon;
                    break;
                case Ventilation:
                    resid = R.drawable.net_tongqishenqingicon;
                    break;
                case OutDoorRectify:
                    resid = R.drawable.net_shiwaizhenggaiicon;
                    break;
                case SecurityCheck:
                    resid = R.drawable.net_anjianshenqingicon;
                    break;
                default:
                    resid = R.color.textColor_disable;
                    break;
            }
            helper.setImageResource(R.id.apply_type_iv, resid);
        }
    }
}
