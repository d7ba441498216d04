/*
 * Shows one tab of self-reading applications as a paged, pull-to-refresh list with an optional
 * multi-select mode. The tab's state is passed to newInstance. onCreate turns it into a fixed
 * state filter inside the shared request object listReqO. refresh resets that request to page 1
 * and loadMore moves it forward, and both send it through the presenter, whose callbacks land in
 * onRefreshed and onLoadMore. Those callbacks keep the rows, the empty tip and the load-more flags
 * in fields, so onCreateView can restore them when the view is rebuilt. The first load waits until
 * the tab becomes visible, and a filter set while the tab is hidden is applied the next time it is
 * shown.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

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
import com.syrirel.gasmanager.modules.netapply.BeforeStateEnum;
import com.syrirel.gasmanager.modules.netapply.NetExtraGoblin;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;
import com.syrirel.gasmanager.modules.netapply.selfread.details.SelfReadDetailsActivity;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.ShowUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网页申请->列表展示
 */

public class SelfReadListFragment extends BaseViewPagerFragment implements SelfReadListContract.View, SelfReadListActionInterface {

    public NBSTraceUnit _nbs_trace;

    /**
     * Selection mode and the filter are stored in the fragment's arguments Bundle. switchSelect
     * and filter write them there, onCreate reads IS_SELECTING back and refresh reads the filter,
     * so the values survive the fragment being recreated.
     */
    private final String IS_SELECTING = "IS_SELECTING";
    private final String INSTALL_FILTER = "INSTALL_FILTER";

    @BindView(R.id.net_recycle_view)
    RecyclerView netRecycleView;

    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Rows of the latest refresh: onRefreshed replaces them and onLoadMore appends to them. The
     * field is null until the first successful response, and the adapter is created with whatever
     * it holds when the view is built.
     */
    private List<BeforeApplyItem> netListItems;
    private NetListAdapter netListAdapter;

    /**
     * Arguments key for the tab's BeforeStateEnum, written by newInstance and read back in
     * onCreate.
     */
    private final String Key_State = "STATE_KEY";
    /**
     * Passed to startActivityForResult in openNetDetail and matched in onActivityResult.
     */
    private final int detail_request_code = 100;
    /**
     * onRefreshed switches this between the empty message and the failure message, and
     * onCreateView reapplies it to a rebuilt empty view.
     */
    private String emptyTip = "当前数据为空";
    private final int pageSize = 15;

    private FindBeforePage listReqO;
    /**
     * False until the first response arrives, whether it succeeds or fails. While false, the empty
     * view stays hidden and showing the tab triggers a refresh. filter() sets it back to false
     * when the tab is hidden.
     */
    private boolean isLoaded;


    /**
     * The tab's state; openNetDetail passes its value to the details screen.
     */
    private BeforeStateEnum type;

    /**
     * Set by onRefreshed and onLoadMore, and reapplied to a new refresh layout in onCreateView.
     */
    private boolean enableLoadMore;
    private boolean noMoreData;

    private boolean isSelecting;
    /**
     * Items ticked in selection mode. The list is created on the first tick, emptied by
     * clearSelectedItems and returned as is by getSelectedItems, so it is null until something is
     * ticked.
     */
    private List<BeforeApplyItem> selectedItems;
    private OnSelectedListener listener;

    /**
     * Stores the state in the arguments Bundle so it survives recreation; onCreate reads it back.
     */
    public static SelfReadListFragment newInstance(BeforeStateEnum state) {
        SelfReadListFragment fragment = new SelfReadListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(fragment.Key_State, state);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SelfReadListContract.Presenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Every instance queries only the ReadingSelf apply type, 15 rows per page.
        listReqO = new FindBeforePage();
        List<Integer> types = new ArrayList<Integer>();
        types.add(BeforeApplyTypeEnum.ReadingSelf.getValue());
        listReqO.setApplyTypes(types);
        listReqO.setPageSize(pageSize);
        //判断类型,状态
        BeforeStateEnum state = (BeforeStateEnum) getArguments().getSerializable(Key_State);
        type = state;
        // The Waiting tab asks for Waiting only. The Finish tab groups UnderDeal, UnderBussiness
        // and Finish together. Any other state sends an empty state list.
        List<Integer> stateList = new ArrayList<>();
        if (state == BeforeStateEnum.Waiting) {
            stateList.add(BeforeStateEnum.Waiting.getValue());
        } else if (state == BeforeStateEnum.Finish) {
            stateList.add(BeforeStateEnum.UnderDeal.getValue());
            stateList.add(BeforeStateEnum.UnderBussiness.getValue());
            stateList.add(BeforeStateEnum.Finish.getValue());
        }
        listReqO.setState(stateList);

        mPresenter = new SelfReadListPresenter(getContext(), this);
        isSelecting = getArguments().getBoolean(IS_SELECTING, false);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.netapply.selfread.list.SelfReadListFragment", container);
        View inflate = inflater.inflate(R.layout.net_self_read_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        netRecycleView.setLayoutManager(layoutManager);
        // netListItems is null on first creation; after a view rebuild it holds the rows already
        // loaded.
        netListAdapter = new NetListAdapter(netListItems);
        netListAdapter.bindToRecyclerView(netRecycleView);
        netListAdapter.setEmptyView(R.layout.no_data_layout);
        ((TextView) netListAdapter.getEmptyView().findViewById(R.id.tips)).setText(emptyTip);
        // The empty view stays suppressed until the first response, so the no-data tip does not
        // show while the first load is still pending.
        if (!isLoaded) {
            netListAdapter.isUseEmpty(false);
        }

        netListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In selection mode a tap toggles the row's check box and the item's place in
                // selectedItems, then reports the new count to the listener. Otherwise the tap
                // opens the details screen.
                if (isSelecting) {
                    if (selectedItems == null) {
                        selectedItems = new ArrayList<>();
                    }
                    CheckBox checkBox = (CheckBox) adapter.getViewByPosition(position, R.id.check_box);
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        selectedItems.remove(adapter.getItem(position));
                    } else {
                        checkBox.setChecked(true);
                        selectedItems.add((BeforeApplyItem) adapter.getItem(position));
                    }

                    if (listener != null) {
                        listener.onSelected(selectedItems.size());
                    }
                } else {
                    openNetDetail((BeforeApplyItem) adapter.getItem(position));
                }
            }
        });
        // Every autoRefresh call in this class arrives here through onRefresh, so all reloads run
        // through refresh().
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
        // The refresh layout is new after a view rebuild, so the load-more state from the last
        // response is applied again.
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.netapply.selfread.list.SelfReadListFragment");
        return inflate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the details screen means an item may have changed, so the list is
        // reloaded.
        if (requestCode == detail_request_code) {
            if (resultCode == Activity.RESULT_OK) {
                smartRefresh.autoRefresh();
            }
        }
    }

    @Override
    protected void onFragmentVisibleChanged(boolean isVisibleToUser) {
        super.onFragmentVisibleChanged(isVisibleToUser);
        // The tab fetches only when it is shown and nothing is loaded yet: on first display, or
        // after filter() cleared isLoaded while the tab was hidden.
        if (isVisibleToUser) {
            if (!isLoaded) {
                smartRefresh.autoRefresh();
            }

        }
    }

    /**
     * Copies the search dialog's fields into listReqO, empties the visible rows, then reloads from
     * page 1 through autoRefresh.
     */
    public void search(FindBeforePage reqO) {//返回之后设置过滤数据
        listReqO.setApplyTimeRange(reqO.getApplyTimeRange());
        listReqO.setBeginApplyDay(reqO.getBeginApplyDay());
        listReqO.setEndApplyDay(reqO.getEndApplyDay());
        listReqO.setCustomerName(reqO.getCustomerName());
        listReqO.setCustomerMobile(reqO.getCustomerMobile());
        listReqO.setUseGasAddress(reqO.getUseGasAddress());
        listReqO.setGas(reqO.getGas());//数量使用范围
        // The dialog's fields replace an earlier filter() instead of being overwritten by it.
        getArguments().remove(INSTALL_FILTER);
        // The old rows are cleared so the previous results do not stay on screen during the
        // reload.
        if (netListItems != null) {
            netListItems.clear();
        }
        netListAdapter.notifyDataSetChanged();
        smartRefresh.autoRefresh();
    }

    /**
     * True from the start of a request until its callback runs; switchSelect skips redrawing while
     * it is set.
     */
    private boolean isLoading = false;

    private void refresh() {
        isLoading = true;
        clearSelectedItems();
        // Hides the empty view during the reload; onRefreshed turns it back on.
        if (netListAdapter.getEmptyViewCount() == 1) {
            netListAdapter.isUseEmpty(false);
        }

        if (listReqO == null) {
            listReqO = new FindBeforePage();
            listReqO.setPageSize(15);
        }
        // A refresh always restarts at page 1, and loadMore counts up from here.
        listReqO.setPage(1);
        // A filter set by filter() is read back on every refresh, so it also holds after the
        // fragment is recreated.
        BeforeApplyItem filterItem = (BeforeApplyItem) getArguments().getSerializable(INSTALL_FILTER);
        // Only a non-null filter overrides the name, mobile, address and gas fields; otherwise the
        // values last set by search() stay.
        if (filterItem != null) {
            listReqO.setCustomerName(filterItem.getCustomerName());
            listReqO.setCustomerMobile(filterItem.getCustomerMobile());
            listReqO.setUseGasAddress(filterItem.getUseGasAddress());
            listReqO.setGas(filterItem.getGas());
        }
        mPresenter.refresh(listReqO, new ApiResultSubscriber<ResponsePage<BeforeApplyItem>>() {
            @Override
            public void onSignOut() {
                super.onSignOut();
            }

            @Override
            public void onSuccess(ResponsePage<BeforeApplyItem> responsePage) {
                onRefreshed(true, null, responsePage);
            }

            @Override
            public void onFailed(String s) {
                onRefreshed(false, s, null);
            }
        });
    }

    /**
     * Runs on the main thread, because the presenter observes there. The flags are computed first.
     * Views are touched only while smartRefresh is still bound; otherwise the next onCreateView
     * uses the stored fields.
     */
    @Override
    public void onRefreshed(boolean success, String msg, ResponsePage<BeforeApplyItem> responsePage) {
        isLoading = false;
        isLoaded = true;
        if (!success) {
            enableLoadMore = false;
            noMoreData = true;
            emptyTip = "加载失败，请重试。";
        } else {
            netListItems = responsePage == null ? null : responsePage.getData();
            if (netListItems == null || netListItems.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
                emptyTip = "当前数据为空";
            } else {
                enableLoadMore = true;
                // Example: a total of 20 with 15 rows returned gives 15 >= 20, which is false, so
                // load-more stays on. A total of 12 with 12 rows returned ends paging at once.
                noMoreData = netListItems.size() >= responsePage.getTotal();
            }
        }

        if (smartRefresh != null) {
            if (!success) {
                showToast(msg);
            }
            ((TextView) netListAdapter.getEmptyView().findViewById(R.id.tips)).setText(emptyTip);
            netListAdapter.isUseEmpty(true);
            netListAdapter.setNewData(netListItems);
            smartRefresh.setEnableLoadMore(enableLoadMore);
            smartRefresh.setNoMoreData(noMoreData);
            // The refresh animation ends as successful only when a page actually arrived.
            smartRefresh.finishRefresh(responsePage != null);
        }
    }

    /**
     * Moves listReqO to the next page and keeps the state and filter fields that refresh set.
     */
    private void loadMore() {
        isLoading = true;

        if (listReqO == null) {
            listReqO = new FindBeforePage();
            listReqO.setPage(-1);
            listReqO.setPageSize(15);
        }
        listReqO.setPage(listReqO.getPage() + 1);
        mPresenter.loadMore(listReqO, new ApiResultSubscriber<ResponsePage<BeforeApplyItem>>() {
            @Override
            public void onSignOut() {
                // Sign-out is handled as a failure, so onLoadMore rolls the page number back.
                onFailed("未登录");
            }

            @Override
            public void onSuccess(ResponsePage<BeforeApplyItem> responsePage) {
                onLoadMore(true, null, responsePage);
            }

            @Override
            public void onFailed(String s) {
                onLoadMore(false, s, null);
            }
        });
    }

    @Override
    public void onLoadMore(boolean success, String msg, ResponsePage<BeforeApplyItem> responsePage) {
        isLoading = false;
        int delayTime = 0;
        if (!success) {
            // roll back the page number that failed to load
            listReqO.setPage(listReqO.getPage() - 1);
            // After a failure, the footer finishes after 1000 ms and stays open for a retry,
            // because noMoreData is false.
            delayTime = 1000;
            noMoreData = false;
        } else {
            List<BeforeApplyItem> netListItemsMore = responsePage.getData();
            // A page that carries no data list ends paging.
            if (netListItemsMore == null) {
                noMoreData = true;
            } else {
                // Appends to the list that onRefreshed handed to the adapter. Example: a total of
                // 20 after pages of 15 and 5 rows gives 20 >= 20, so paging stops.
                netListItems.addAll(netListItemsMore);
                noMoreData = netListItems.size() >= responsePage.getTotal();
            }
        }

        if (smartRefresh != null) {
            if (!success) {
                showToast(msg);
            }
            netListAdapter.notifyDataSetChanged();
            smartRefresh.finishLoadMore(delayTime, success, noMoreData);
        }
    }

    /**
     * Binds one application per row and shows the check box only in selection mode.
     */
    private class NetListAdapter extends BaseQuickAdapter<BeforeApplyItem, BaseViewHolder> {

        public NetListAdapter(List<BeforeApplyItem> netListItems) {
            super(R.layout.self_read_list_item, netListItems);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeforeApplyItem item) {
            // Gas is shown with an m³ suffix, and null text fields go through
            // ShowUtils.showNullString.
            helper.setText(R.id.dosage_tv, NumberUtils.longToString(item.getGas()) + "m³")
                    .setText(R.id.name_tv, ShowUtils.showNullString(item.getCustomerName()))
                    .setText(R.id.phone_tv, ShowUtils.showNullString(item.getCustomerMobile()))
                    .setText(R.id.address_tv, ShowUtils.showNullString(item.getUseGasAddress()))
                    .setText(R.id.time_tv, DateUtils.formatDate(item.getApplyTime(), "yyyy-MM-dd HH:mm"));

            // The check state is set from selectedItems on every bind, so a recycled row does not
            // keep another item's tick.
            if (isSelecting) {
                helper.setGone(R.id.check_box, true);
                if (selectedItems != null && selectedItems.contains(item)) {
                    helper.setChecked(R.id.check_box, true);
                } else {
                    helper.setChecked(R.id.check_box, false);
                }
            } else {
                helper.setGone(R.id.check_box, false);
            }
        }
    }


    /**
     * Set in onCreateView and released in onDestroyView, which nulls the bound view fields.
     */
    Unbinder unbinder;

    /**
     * Null items are ignored. Sends the item's id, its task id and this tab's state value to the
     * details screen. The screen is started for result with detail_request_code, so a change there
     * refreshes this list.
     */
    private void openNetDetail(BeforeApplyItem item) {
        if (item == null)
            return;
        Intent intent = new Intent(getContext(), SelfReadDetailsActivity.class);
        NetExtraGoblin goblin = new NetExtraGoblin();
        goblin.setId(item.getId());
        goblin.setTaskId(item.getTaskId());
        goblin.setType(type.getValue());
        intent.putExtra("EXTRA_GOBLIN", goblin);
        startActivityForResult(intent, detail_request_code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Saves the filter in the arguments, creating them if absent. A visible tab reloads at once; a
     * hidden tab only clears isLoaded, so it reloads the next time it is shown.
     */
    @Override
    public void filter(BeforeApplyItem filterItem) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putSerializable(INSTALL_FILTER, filterItem);
        setArguments(arguments);

        if (isVisible() && getUserVisibleHint()) {
            smartRefresh.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    /**
     * Stores the mode in the arguments and in the fields, then drops any selection. Rows are
     * redrawn to show or hide their check boxes, except while a load runs, because that load's
     * result redraws them.
     */
    @Override
    public void switchSelect(boolean isSelecting, OnSelectedListener listener) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putBoolean(IS_SELECTING, isSelecting);
        setArguments(arguments);

        this.isSelecting = isSelecting;
        this.listener = listener;
        clearSelectedItems();
        if (!isLoading) {
            if (netListAdapter != null) {
                netListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public List<BeforeApplyItem> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void refreshList() {
        refresh();
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Empties the selection and, in selection mode only, reports a count of 0 so the listener's
     * display resets.
     */
    private void clearSelectedItems() {
        if (selectedItems != null) {
            selectedItems.clear();
        }

        if (isSelecting && listener != null) {
            listener.onSelected(0);
        }
    }

    /**
     * The lifecycle overrides from here on only add tracing calls around the base behavior.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.netapply.selfread.list.SelfReadListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.netapply.selfread.list.SelfReadListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.netapply.selfread.list.SelfReadListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.netapply.selfread.list.SelfReadListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
