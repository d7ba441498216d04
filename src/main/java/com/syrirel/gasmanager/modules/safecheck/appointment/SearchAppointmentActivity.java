/*
 * Searches safety-check appointments by the text in the search box and shows them as paged,
 * highlighted cards. The keyboard's search action calls searchFun, which resets to page 1, and the
 * load-more callback raises page; both end in loadDetailList. loadDetailList shares the page and
 * pageSize fields with those callers and uses page to decide whether to replace or append the
 * adapter's data. Tapping a card opens the appointment detail screen for a result. The lifecycle
 * overrides wrap their super calls with tracing hooks.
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
import android.widget.EditText;
import android.widget.ImageView;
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
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.AppointFilter;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.CheckAppointmentBean;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.MarkTextView;
import com.syrirel.gasmanager.widget.RecycleViewDivider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchAppointmentActivity extends InstallActivityBase {

    /**
     * Filled by the generated binding when onCreate calls ButterKnife.bind; null before that and
     * again after unbind.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.search_con)
    EmojEditText search;
    @BindView(R.id.customer_recycler)
    RecyclerView customerRecycler;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Gets the query from searchFun, but loadDetailList builds its own filter from the search box,
     * so this object's state is not what reaches the request.
     */
    private AppointFilter filter;
    private List<CheckAppointmentBean> customers;
    private SearchAppointmentAdapter mAdapter;
    /**
     * 1-based index of the last requested page: searchFun sets it to 1, load-more raises it, and a
     * failed load rolls it back.
     */
    private int page = 1;
    /**
     * Rows asked for per request; a page returned shorter than this is taken as the last one.
     */
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so inflation, binding and initViews all fall inside
        // the measured span closed at the end of this method.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_customer);
        // Keeps the keyboard hidden while the window opens; initViews shows it explicitly after a
        // short delay once the box has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must come before initViews, which dereferences search, customerRecycler and
        // smartRefresh.
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        filter = new AppointFilter();
        customers = new ArrayList<>();
        mAdapter = new SearchAppointmentAdapter(R.layout.item_appointment_card, customers);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        customerRecycler.setLayoutManager(manager);
        // Separates cards with a 10dp light-gray gap.
        customerRecycler.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(mContext, 10), Color.parseColor("#f0f1f2")));
        customerRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), AppointmentInfoActivity.class);
                intent.putExtra("MODE", 2);
                // position indexes the adapter's current data, which includes every appended page,
                // not just the first.
                intent.putExtra("APPOINTMENT_INFO", mAdapter.getData().get(position));
                startActivityForResult(intent, 10009);
            }
        });
        // Pull-to-refresh is off, so the layout only fires load-more; new searches come from the
        // keyboard's search action.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                searchFun();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request; onFailed lowers it again so the next
                // load-more asks for the same page.
                page++;
                loadDetailList();
            }
        });
        this.search.setOnTouchListener(onTouchListener);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key; returning true
                // consumes it, any other action falls through to default handling.
                if (actionId == 3) {
                    searchFun();
                    KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
                    return true;
                }
                return false;
            }
        });
        search.requestFocus();
        // The 200 ms delay gives the focused view time to attach to the window before the keyboard
        // is requested.
        search.postDelayed(() -> KeyboardUtils.showSoftInput(this, search), 200);


        // Inflated against the recycler for layout params but not attached (false); the adapter
        // shows it itself when its data is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, customerRecycler, false);
        ImageView ivError = (ImageView) emptyView.findViewById(R.id.iv_error);
        ivError.setImageResource(R.drawable.none_users);
        TextView tvError = (TextView) emptyView.findViewById(R.id.tv_error_hint);
        TextView tvErrorSub = (TextView) emptyView.findViewById(R.id.tv_error_sub_title);
        tvError.setText("未查到预约信息~");
        tvErrorSub.setText("");
        mAdapter.setEmptyView(emptyView);
        // Kept off so the empty placeholder does not show before the first search; onSuccess turns
        // it on.
        mAdapter.isUseEmpty(false);

        search.requestFocus();
        search.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(SearchAppointmentActivity.this, SearchAppointmentActivity.this.search);
            }
        }, 200);


    }

    // Clears the text when the right-hand compound drawable is tapped
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        // Always returns false, so the EditText still handles the touch (cursor, focus) even when
        // the text is cleared.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            EditText editText = (EditText) v;
            // Index 2 of getCompoundDrawables is the right-hand drawable; with none set, taps are
            // ignored here.
            Drawable drawable = editText.getCompoundDrawables()[2];
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (drawable == null) {
                    return false;
                }
                // Hit test on the drawable's strip at the right edge: with width 400, paddingRight
                // 20 and a 48px icon, a release at x > 332 clears the text.
                if (event.getX() > v.getWidth() - v.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    editText.setText("");
                }
            }
            return false;
        }
    };

    private void setEdTextChanges(final EditText e) {
        RxTextView.textChanges(e)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<CharSequence>bindAutoDispose())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        Drawable drawable = getContext().getResources().getDrawable(R.drawable.search_gray);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        if (!TextUtils.isEmpty(charSequence)) {
                            Drawable deleteDrawable = getContext().getResources().getDrawable(R.drawable.ic_delete);
                            deleteDrawable.setBounds(0, 0, deleteDrawable.getMinimumWidth(), deleteDrawable.getMinimumHeight());
                            e.setCompoundDrawables(drawable, null, deleteDrawable, null);
                            showLoadingDialog();
                            searchFun();
                        } else {
                            e.setCompoundDrawables(drawable, null, null, null);
                            customers.clear();
                            if (customers != null) {
                                if (customers != null) {
                                    mAdapter.setNewData(customers);
                                }
                            }
                        }
                    }
                });
    }

    @OnClick({com.syrirel.gasmanager.lc.R.id.back_btn})
    public void onViewClicked(View view) {
        // Routes the toolbar back button through onBackPressed so it sets the same result and
        // hides the keyboard as system back.
        if (view.getId() == com.syrirel.gasmanager.lc.R.id.back_btn) {
            this.onBackPressed();
        }
    }


    private void searchFun() {
        filter.setQuery(search.getText().toString());
        // Resetting to 1 makes loadDetailList replace the list instead of appending to it.
        page = 1;
        loadDetailList();
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed, which finishes the activity and delivers this result to
        // the caller.
        setResult(RESULT_OK, null);
        super.onBackPressed();
        // Hides the keyboard using the search box's window token after finishing has begun.
        KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
    }


    /**
     * Fetches one page for the current search text and merges it into the list; the loading dialog
     * is dismissed on both success and failure.
     */
    private void loadDetailList() {
        showLoadingDialog();
        // A fresh filter per request, carrying the current page, pageSize and the live search
        // text.
        AppointFilter filter = new AppointFilter();
        filter.setPage(page);
        filter.setPageSize(pageSize);
        filter.setQuery(search.getText().toString());
        RetrofitService.getInstance(this).queryCheckAppointment(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ApiResult<ResponsePage<CheckAppointmentBean>>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<CheckAppointmentBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<CheckAppointmentBean> entity) {
                        dismissLoadingDialog();
                        // From the first reply on, an empty list shows the "no appointments found"
                        // placeholder.
                        mAdapter.isUseEmpty(true);
                        // No result or a total of 0 clears the list and marks no more data, so
                        // load-more stops firing.
                        if (entity == null || entity.getTotal() == 0) {
                            mAdapter.setNewData(null);
                            smartRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            List<CheckAppointmentBean> dataList = entity.getData();
                            // true when the page came back short: with pageSize 20, a page of 15
                            // gives true, a page of 20 gives false; a null list also gives true.
                            boolean hasMore = dataList == null || dataList.size() < pageSize;
                            if (page == 1) {
                                mAdapter.setNewData(dataList);
                                // A new first page clears any no-more-data state left by an
                                // earlier search so load-more works again.
                                smartRefresh.setNoMoreData(false);
                            } else {
                                mAdapter.addData(dataList);
                            }
                            // Finishes after 100 ms as a success; the third argument is the
                            // layout's no-more-data flag, set from the short-page test above.
                            smartRefresh.finishLoadMore(100, true, hasMore);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissLoadingDialog();
                        // Ends the load-more animation in its failed state so the user can pull
                        // again.
                        smartRefresh.finishLoadMore(false);
                        if (page > 1) {
                            page--;
                        }
                        showToast(errorMsg);
                    }
                });
    }




    private void setData(List<CheckAppointmentBean> checkAppointments) {
        int cout = checkAppointments == null ? 0 : checkAppointments.size();
        boolean hasMore = cout < pageSize;
        if (cout > 0) {
            mAdapter.addData(checkAppointments);
            smartRefresh.finishLoadMore(100, true, hasMore);
        } else {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
    }


    /**
     * Inner (non-static) so binding can read the live search text for highlighting.
     */
    private class SearchAppointmentAdapter extends BaseQuickAdapter<CheckAppointmentBean, BaseViewHolder> {
        public SearchAppointmentAdapter(int layoutResId, @Nullable List<CheckAppointmentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckAppointmentBean bean) {
            MarkTextView markTextView = helper.getView(R.id.customer_name_tv);
            // The query is read at bind time, so each of the four fields highlights whatever is in
            // the box when the row is drawn.
            markTextView.setMarkText(bean.getCustomerName(), search.getText().toString());
            markTextView = helper.getView(R.id.customer_mobile_tv);
            markTextView.setMarkText(bean.getCustomerMobile(), search.getText().toString());
            markTextView = helper.getView(R.id.customer_fee_tv);
            markTextView.setMarkText(bean.getAccountCode(), search.getText().toString());
            markTextView = helper.getView(R.id.customer_address_tv);
            markTextView.setMarkText(bean.getAddress(), search.getText().toString());
            String appointTime = bean.getAppointmentTime();
            // Parsed with the same minute-precision pattern it is displayed in; a null result
            // leaves the flag at its default.
            Date appointmentDate = DateUtils.formateString2Long(appointTime, "yyyy-MM-dd HH:mm");
            // true when the appointment is later than now or its time can't be parsed; true shows
            // the booked label in #181818, false the overdue label in over_color. An appointment
            // two hours ahead is after now, so it shows as booked.
            boolean overdue = true;
            if (appointmentDate != null) {
                Date date = new Date(System.currentTimeMillis());
                overdue = appointmentDate.after(date);
            }

            helper.setText(R.id.time_tv, appointTime)
                    .setText(R.id.status_tv, overdue ? "已预约" : "已超期")
                    .setTextColor(R.id.status_tv, overdue ? Color.parseColor("#181818") : mContext.getResources().getColor(R.color.over_color));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Reports the key press to tracing before the default handling, whose result is returned
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    public NBSTraceUnit _nbs_trace;


    @Override
    protected void onRestart()
    {
        // Each lifecycle override below brackets its super call with begin/end tracing hooks;
        // onStop only reports the stop before calling super.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume()
    {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    protected void onStart()
    {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }

    @Override
    protected void onStop()
    {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

    }

}
