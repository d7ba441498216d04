/*
 * Lets the user type a search text and shows matching customer meter-reading entries in a paged
 * list served by the reading-list presenter. search() fills the shared requestPage and curFilter,
 * resets to page 1 and calls the presenter's refresh. The presenter answers through onRefreshed
 * and onLoadedMore, which fill the adapter and work out from page size, page number and total
 * whether more pages exist. Tapping a row opens a reading or detail screen chosen by the row's
 * status, and an OK result from that screen, or a ReadEvent on the bus, reruns the search. A
 * CustomerInfoEvent patches the phone and address of the matching row in place.
 */
package com.syrirel.gasmanager.modules.reading.list.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.reading.ReadActivityBase;
import com.syrirel.gasmanager.modules.reading.detail.ReadDetailActivity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.HintTotal;
import com.syrirel.gasmanager.modules.reading.entities.ReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.list.ReadListAdapter;
import com.syrirel.gasmanager.modules.reading.list.ReadListContract;
import com.syrirel.gasmanager.modules.reading.list.ReadListPresenter;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.CustomerInfoEvent;
import com.syrirel.gasmanager.rxbus.event.ReadEvent;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.EmojEditText;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *type: 抄表界面搜索界面
 */

public class ReadSearchActivity extends ReadActivityBase implements ReadListContract.View{

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.search_view)
    EmojEditText searchView;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Paging state shared by search, loadMore and both presenter callbacks; it is created on the
     * first search and then kept, so the page number carries over between load-more calls.
     */
    private RequestPage requestPage;
    /**
     * Filter reused across searches; this screen only ever sets its search text.
     */
    private FilterEntity curFilter;

    private ReadListAdapter adapter;
    private ReadListContract.Presenter mPresenter;

    /**
     * Lets onActivityResult tell that a result comes from the screen opened by openDetail.
     */
    private final int REQUEST_CODE_DETAIL = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Instrumentation bracket: tracing starts here, and activityCreateEndIns at the end marks
        // the end of creation.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_search_layout);
        // Binding has to come before initView, which uses every bound view.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; between the two calls the bus handlers below
        // can fire.
        RxEventBus.register(this);

        // The presenter takes this activity as its view and reports back through the
        // ReadListContract.View callbacks below.
        mPresenter = new ReadListPresenter(this , this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    private void initView() {

        // Focusing the search box hides the result list; onRefreshed shows it again when an answer
        // arrives.
        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    smartRefresh.setVisibility(View.GONE);
                }
            }
        });

        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search; returning false leaves every
                // other action to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    search();
                    return true;
                }
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecycler.setLayoutManager(layoutManager);

        adapter = new ReadListAdapter(this, null , true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterView, View view, int position) {
                CustomerReadListEntity detail =
                        ((ReadListAdapter) adapterView).getItem(position);
                openDetail(detail);
            }
        });

        // The empty view is attached but kept off until the first onRefreshed, so no no-data
        // layout appears before any search has run.
        View empty = getLayoutInflater().inflate(R.layout.no_data_layout,null);
        adapter.setEmptyView(empty);
        adapter.isUseEmpty(false);

        adapter.bindToRecyclerView(searchRecycler);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // Pull-to-refresh stays off for good, and load-more stays off until a refresh returns a
        // non-empty list.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);

        // Focusing on open also keeps the list hidden, through the focus listener, until a search
        // answers.
        searchView.requestFocus();
    }


    /**
     * Runs a fresh search from page 1 with the box's text; blank or whitespace-only text only
     * shows a toast and leaves the list and paging untouched.
     */
    private void search(){
        Editable e = searchView.getText();
        String con = "";
        if(e != null){
            con = e.toString();
        }

        // Trimming is used only for this check; the untrimmed text is what goes into the filter.
        if(TextUtils.isEmpty(con.trim())){
            showToast("搜索内容不能为空");
            return;
        }

        if(curFilter == null){
            curFilter = new FilterEntity();
        }

        curFilter.setSearchCon(con);

        // Page size is fixed at 30 when the request is first created and is kept for every later
        // search.
        if(requestPage == null){
            this.requestPage = new RequestPage();
            requestPage.setPageSize(30);
        }

        // Every search restarts at page 1, also when it is rerun after a detail screen or a
        // ReadEvent.
        this.requestPage.setPage(1);

        KeyboardUtils.hideSoftInput(this , searchView);
        // With focus cleared, a later tap on the box gains focus again, which hides the list
        // through the focus listener.
        searchView.clearFocus();

        // This dialog is closed at the end of onRefreshed, on success and on failure alike.
        showLoadingDialog();

        mPresenter.refresh(this.requestPage , curFilter);

    }

    /**
     * Moves to the next page before asking; onLoadedMore steps back if the request fails.
     * requestPage is always set by then, because load-more is enabled only in onRefreshed after a
     * search.
     */
    private void loadMore(){
        this.requestPage.setPage(this.requestPage.getPage() + 1);

        mPresenter.loadMore(this.requestPage , this.curFilter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the screen opened by openDetail reruns the search; any other
        // result leaves the list as it is.
        if(requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK){
            search();
        }
    }

    private void openDetail(CustomerReadListEntity detail){
        ReadMeterStatus status = ReadMeterStatus.getStatus(detail.getReadStatus());

        Intent intent;
        // Calling equals on the constant keeps a null status from throwing; every status other
        // than read opens ReadActivity.
        if(ReadMeterStatus.read.equals(status)){
            intent = new Intent(this , ReadDetailActivity.class);
        }
        else{
            intent = new Intent(this , ReadActivity.class);
        }
        // Both target screens receive the account id under the same extra key.
        intent.putExtra("extra.ACCOUNT_ID" , detail.getAccountId());
        startActivityForResult(intent , REQUEST_CODE_DETAIL);
    }

    @OnClick(R.id.cancel_btn)
    public void onViewClicked() {
        // Cancel behaves like the back key.
        onBackPressed();
    }

    @Override
    public void onRefreshed(boolean result, String msg, ResponsePage<CustomerReadListEntity> page) {

        // From the first answer on, an empty result shows the no-data view.
        adapter.isUseEmpty(true);
        smartRefresh.setVisibility(View.VISIBLE);

        if(result){
            List<CustomerReadListEntity> list = null;
            if(page != null){
                list = page.getData();
            }
            adapter.setNewData(list);

            if(list == null || list.isEmpty()){
                smartRefresh.setEnableLoadMore(false);
            }
            else{
                smartRefresh.setEnableLoadMore(true);
                // Example: page size 30, page 1, total 45 gives 30 < 45, so more data; after page
                // 2, 60 < 45 is false, so no more.
                boolean hasMore = (requestPage.getPageSize() * requestPage.getPage()) < page.getTotal();

                if(hasMore){
                    smartRefresh.setNoMoreData(false);
                }
                else{
                    smartRefresh.setNoMoreData(true);
                }
            }
        }
        else{
            // On failure the list is cleared and load-more is disabled, so results from an earlier
            // search no longer show.
            adapter.setNewData(null);
            smartRefresh.setEnableLoadMore(false);
            showToast(msg);
        }

        dismissLoadingDialog();
    }

    @Override
    public void onLoadedMore(boolean result, String msg, ResponsePage<CustomerReadListEntity> page) {
        boolean noMoreData = false;

        if(result){
            List<CustomerReadListEntity> list = null;
            if(page != null){
                list = page.getData();
            }

            // Paging ends unless the list is non-null and pageSize times page is still below the
            // total, so a null list on success also ends it.
            noMoreData = true;
            if(list != null){
                adapter.addData(list);

                if((requestPage.getPageSize() * requestPage.getPage()) < page.getTotal()){
                    noMoreData = false;
                }
            }
        }
        else{
            // Undoes the page step taken in loadMore, so the next attempt asks for the same page
            // again.
            this.requestPage.setPage(this.requestPage.getPage() - 1);
            showToast(msg);
        }

        // Ends the load-more animation at once, passing whether the load succeeded and whether the
        // footer should show no more data.
        smartRefresh.finishLoadMore(0 , result , noMoreData);
    }

    /**
     * Runs on the main thread, as the annotation requests; any ReadEvent reruns the current search
     * from page 1, or only shows the blank-text toast if the box is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveReadEvent(ReadEvent event){
        search();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCustomerInfoEvent(CustomerInfoEvent event){

        List<CustomerReadListEntity> dataList = this.adapter.getData();
        if(dataList.isEmpty()){
            return;
        }

        // Only the first row whose account id matches the event's customer id is updated, and then
        // the whole list is redrawn.
        for(CustomerReadListEntity e : dataList){
            if(e.getAccountId().longValue() == event.customerInfo.getId()){
                e.setMobilePhone(event.customerInfo.getMobilePhone());
                e.setAdress(event.customerInfo.getAddress());

                this.adapter.notifyDataSetChanged();
                break;
            }
        }

    }

    @Override
    public void onInitDone(boolean result, String msg, ResponsePage<CustomerReadListEntity> page, FilterEntity filterEntity) {

    }

    @Override
    public void onHintData(boolean result, String msg, HintTotal hintTotal) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below only wrap the super call with instrumentation
        // calls or state reports.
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

    @Override
    public void onSynced(boolean success, String msg)
    {

    }
}
