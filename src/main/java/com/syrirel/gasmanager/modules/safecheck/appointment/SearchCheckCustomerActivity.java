/*
 * Lets the user search customers by free text and returns the tapped customer to the caller as the
 * "customer" extra with RESULT_OK. searchFun copies the box text into the shared AppointFilter,
 * resets page to 1 and calls loadCustomerData, which sends page and pageSize to
 * RetrofitService.queryCheckCustomer. Load-more increments page before the same call. onSuccess
 * replaces the list on page 1 and appends on later pages. onFailed rolls page back so the next
 * load-more asks for the same page again. The adapter highlights the current box text in each
 * row's fields.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.AppointFilter;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.AppointmentCustomerVO;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.MarkTextView;
import com.syrirel.gasmanager.widget.RecycleViewDivider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchCheckCustomerActivity extends InstallActivityBase {
    /**
     * Trace unit field for the tracing instrumentation calls in the lifecycle overrides below; it
     * is not read in this class.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(com.syrirel.gasmanager.lc.R.id.search_con)
    EmojEditText search;
    @BindView(com.syrirel.gasmanager.lc.R.id.back_btn)
    TextView backBtn;
    @BindView(R.id.customer_recycler)
    RecyclerView customerRecycler;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Backing list given to the adapter when it is built in initViews.
     */
    private List<AppointmentCustomerVO> customers;
    private AppointFilter filter;
    /**
     * One-based page number sent with every request; searchFun resets it, onLoadMore raises it,
     * and onFailed lowers it again.
     */
    private int page = 1;
    /**
     * Rows per request; also used in onSuccess to decide whether the last page has been reached.
     */
    private int pageSize = 20;
    private SearchCustomerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_customer);
        // Keeps the keyboard closed when the window opens; initViews later opens it explicitly
        // after focusing the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must run before initViews, which uses the bound views search, customerRecycler and
        // smartRefresh.
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        filter = new AppointFilter();
        customers = new ArrayList<>();
        mAdapter = new SearchCustomerAdapter(R.layout.item_customer_card, customers);
        LinearLayoutManager manager = new LinearLayoutManager(SearchCheckCustomerActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        customerRecycler.setLayoutManager(manager);
        customerRecycler.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL,
                ConvertUtils.dp2px(mContext, 10), Color.parseColor("#f0f1f2")));
        customerRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's object is handed back to the calling screen, which then closes
                // this one.
                AppointmentCustomerVO vo = (AppointmentCustomerVO) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("customer", vo);
                setResult(RESULT_OK, intent);
                SearchCheckCustomerActivity.this.finish();
            }
        });

        // Pull-to-refresh is turned off, so onRefresh does not run. The first page is loaded by the
        // searchFun call at the end of initViews.
        smartRefresh.setEnableRefresh(false);
        // Only loading further pages by scrolling is enabled; each further page is appended by
        // onSuccess.
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                searchFun();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so loadCustomerData sends the next page; onFailed
                // undoes this if the request fails.
                page++;
                loadCustomerData();
            }
        });

        search.setOnTouchListener(onTouchListener);

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query and closes the keyboard;
                // returning false for other actions leaves them to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchFun();
                    KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), SearchCheckCustomerActivity.this.search);
                    return true;
                }
                return false;
            }
        });

        search.requestFocus();
        // Opens the keyboard 200 ms after focusing the box, overriding the hidden state set in
        // onCreate.
        search.postDelayed(() -> KeyboardUtils.showSoftInput(this, search), 200);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout,
                customerRecycler, false);
        ImageView error_iv = (ImageView) emptyView.findViewById(R.id.iv_error);
        error_iv.setImageResource(R.drawable.none_users);
        TextView error_hint = (TextView) emptyView.findViewById(R.id.tv_error_hint);
        TextView error_sub_title = (TextView) emptyView.findViewById(R.id.tv_error_sub_title);
        error_hint.setText("未查到用户资料~");
        error_sub_title.setText("");
        // The empty view shows a "no customers found" image and hint with a blank subtitle.
        mAdapter.setEmptyView(emptyView);
        // The empty view stays off until a response succeeds, so no empty message shows while the
        // first request is pending; onSuccess turns it on and onFailed turns it off again.
        mAdapter.isUseEmpty(false);

        // Calls searchFun with the current, initially empty, text and loads page 1.
        searchFun();
    }

    // Tapping the right-hand (delete) drawable clears the input
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            EditText editText = (EditText) v;
            // Index 2 of getCompoundDrawables is the right-hand drawable; without one, the touch
            // is left to the EditText.
            Drawable drawable = editText.getCompoundDrawables()[2];
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (drawable == null) {
                        return false;
                    }
                    // The hit zone is the strip at the right edge as wide as the drawable. For
                    // example, with width 600, right padding 20 and a 40 px icon, a release at x >
                    // 540 clears the text.
                    if (event.getX() > v.getWidth() - v.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        editText.setText("");
                    }
            }
            // Always returns false so the EditText still gets the touch, for cursor placement and
            // focus.
            return false;
        }
    };

    private void setEdTextChanges(EditText editText) {
        // Debounce waits 500 ms after the last change. For example, typing "abc" quickly emits
        // once, with "abc".
        RxTextView.textChanges(editText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<CharSequence>() {
                               @Override
                               public void accept(CharSequence charSequence) throws Exception {
                                   Drawable dtrl_search = getContext().getResources().getDrawable(R.drawable.search_gray);
                                   dtrl_search.setBounds(0, 0, dtrl_search.getMinimumWidth(), dtrl_search.getMinimumHeight());
                                   // Non-empty text shows the delete icon that onTouchListener
                                   // checks for, then runs a new search from page 1.
                                   if (!TextUtils.isEmpty(charSequence)) {
                                       Drawable delete = getContext().getResources().getDrawable(R.drawable.ic_delete);
                                       delete.setBounds(0, 0, delete.getMinimumWidth(), delete.getMinimumHeight());
                                       editText.setCompoundDrawables(dtrl_search, null, delete, null);
                                       showLoadingDialog();
                                       searchFun();
                                   } else {
                                       // Empty text drops the delete icon and clears the shown
                                       // rows without a request.
                                       editText.setCompoundDrawables(dtrl_search, null, null, null);
                                       customers.clear();
                                       if ((customers == null) || (customers == null)) {
                                           return;
                                       }
                                       mAdapter.setNewData(customers);
                                   }
                               }
                           }
                );
    }

    @OnClick(com.syrirel.gasmanager.lc.R.id.back_btn)
    public void onViewClicked(View view) {
        // Only back_btn is bound to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Starts a fresh search from the current box text. Resetting page to 1 makes onSuccess replace
     * the list instead of appending to it.
     */
    private void searchFun() {
        String query = search.getText().toString();
        filter.setQuery(query);
        page =1;
        loadCustomerData();
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with no intent, so the caller gets no "customer" extra when the user
        // backs out.
        setResult(RESULT_OK, null);
        super.onBackPressed();
        KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
    }

    private void loadCustomerData() {
        filter.setPage(page);
        filter.setPageSize(pageSize);
        // Both onSuccess and onFailed close this dialog.
        showLoadingDialog();
        RetrofitService.getInstance(SearchCheckCustomerActivity.this).queryCheckCustomer(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<AppointmentCustomerVO>>() {
                    @Override
                    public void onSuccess(ResponsePage<AppointmentCustomerVO> result) {
                        dismissLoadingDialog();
                        mAdapter.isUseEmpty(true);
                        // A null result or a total of 0 counts as no matches; the empty view then
                        // shows because it was just enabled.
                        if ((result != null) && (result.getTotal() != 0)) {
                            List<AppointmentCustomerVO> data = result.getData();
                            // True once the rows requested so far cover the total. For example,
                            // with total 35, page 1 gives 20 >= 35, which is false, and page 2
                            // gives 40 >= 35, which is true.
                            boolean complete = page * pageSize >= result.getTotal();
                            if (page == 1) {
                                mAdapter.setNewData(data);
                                // Re-enables load-more in case an earlier search ended in the
                                // no-more-data state.
                                smartRefresh.setNoMoreData(false);
                            } else {
                                mAdapter.addData(data);
                            }
                            // Ends the load-more spinner after 100 ms as a success, and locks
                            // further loading when complete is true.
                            smartRefresh.finishLoadMore(100, true, complete);
                        } else {
                            // Clears the shown rows so the enabled empty view appears.
                            mAdapter.setNewData(null);
                            smartRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        mAdapter.isUseEmpty(false);
                        showToast(message);
                        // Undoes the increment from onLoadMore so the next scroll retries the
                        // failed page; page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        smartRefresh.finishLoadMore(false);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below only wrap the super calls with tracing
        // instrumentation.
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

    /**
     * Row adapter over AppointmentCustomerVO using item_customer_card.
     */
    private class SearchCustomerAdapter extends BaseQuickAdapter<AppointmentCustomerVO, BaseViewHolder> {

        public SearchCustomerAdapter(int layoutResId, @Nullable List<AppointmentCustomerVO> data) {
            super(layoutResId, data);
        }

        // Highlights the current query in each displayed field
        @Override
        protected void convert(BaseViewHolder helper, AppointmentCustomerVO item) {
            // Reads the live box text each time a row is bound. If the text changed after the data
            // loaded, the new text is what gets highlighted.
            MarkTextView tv_name = helper.getView(R.id.customer_name_tv);
            tv_name.setMarkText(item.getCustomerName(), search.getText().toString());
            MarkTextView tv_mobile = helper.getView(R.id.customer_mobile_tv);
            tv_mobile.setMarkText(item.getCustomerMobile(), search.getText().toString());
            MarkTextView tv_code = helper.getView(R.id.customer_fee_tv);
            tv_code.setMarkText(item.getAccountCode(), search.getText().toString());
            MarkTextView tv_address = helper.getView(R.id.customer_address_tv);
            tv_address.setMarkText(item.getAddress(), search.getText().toString());
        }
    }
}
