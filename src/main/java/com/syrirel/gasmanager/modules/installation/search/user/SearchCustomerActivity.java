/*
 * Searches customers with a paged server query and returns the chosen one to the caller as the
 * "customer" extra with RESULT_OK. The shared filter carries the query text, page and page size
 * into each request. searchFun resets the filter to page 1 on open and on the keyboard search
 * action, while load-more moves to the next page, and the response handler either replaces or
 * appends rows. The handler reads the same page field that the request used, which is why a
 * failure steps it back. When the ISUNSEAL extra is true, a tap first asks the server for the
 * customer's status and, if that returns a message, asks for confirmation before returning.
 */
package com.syrirel.gasmanager.modules.installation.search.user;

import android.app.Activity;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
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
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.MarkTextView;
import com.syrirel.gasmanager.widget.RecycleViewDivider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchCustomerActivity extends InstallActivityBase {
    /**
     * Intent extra key read in initViews; when its boolean is true, a tap checks the customer's
     * status before returning.
     */
    public static String ISUNSEAL = "isUnseal";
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
     * Backing list given to the adapter at start; setNewData later swaps in the server's list.
     */
    private List<UserInfo> customers;
    /**
     * One-based page number. Load-more raises it, searchFun resets it to 1 and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * Rows per request, also used to decide when no more pages remain.
     */
    private int pageSize = 15;
    private SearchCustomerAdapter mAdapter;
    private CustomerFilter filter;
    /**
     * Clears the text when a touch ends over the right-hand icon. getCompoundDrawables()[2] is the
     * right drawable. For example, with width 600, right padding 20 and icon width 40, a release
     * at x > 540 clears the field. It returns false, so the EditText still handles the touch as
     * usual.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            EditText editText = (EditText) v;
            Drawable drawable = editText.getCompoundDrawables()[2];
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The right icon is only set while the text is non-empty, so with no icon there is
                // nothing to hit.
                if (drawable == null) {
                    return false;
                }
                if (event.getX() > v.getWidth() - v.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    editText.setText("");
                }
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_customer);
        // Keeps the keyboard down as the window opens; initViews shows it explicitly after a short
        // delay.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Bound views must exist before initViews, which uses them all.
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        // Final so the item click listener below can read it.
        final boolean isUnseal= getIntent().getBooleanExtra(ISUNSEAL, false);
        filter=new CustomerFilter();
        filter.setQueryCustomer(true);
        customers=new ArrayList<>();
        mAdapter=new SearchCustomerAdapter(R.layout.item_customer_card,customers);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customerRecycler.setLayoutManager(linearLayoutManager);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(mContext,
                LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(mContext, 10),
                Color.parseColor("#f0f1f2"));
        customerRecycler.addItemDecoration(recycleViewDivider);
        customerRecycler.setAdapter(mAdapter);
        // Without the extra, the tapped customer is returned at once; with it, loadCustomerStatus
        // decides.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final UserInfo customer=(UserInfo) adapter.getItem(position);
                if (isUnseal){
                    loadCustomerStatus(customer);
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("customer",customer);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }

            }
        });
        // Pull-down refresh is off, so the only scroll-driven request is load-more.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                searchFun();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onFailed lowers it again so a retry asks for the same
                // page.
                page++;
                loadCustomerData();
            }
        });
        setEdTextChanges(search);
        search.setOnTouchListener(onTouchListener);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query; other actions fall through
                // as unhandled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFun();
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
                    return true;
                }
                return false;

            }
        });

        // Placeholder for an empty result. isUseEmpty(false) keeps it hidden until the first
        // successful response turns it on, and a failure turns it off again.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout,
                customerRecycler, false);
        ImageView iv = (ImageView) emptyView.findViewById(R.id.iv_error);
        iv.setImageResource(R.drawable.none_users);
        TextView hintTex=(TextView) emptyView.findViewById(R.id.tv_error_hint);
        TextView subTitleTex = (TextView) emptyView.findViewById(R.id.tv_error_sub_title);
        hintTex.setText("未查到用户资料~");
        subTitleTex.setText("");
        mAdapter.setEmptyView(emptyView);
        mAdapter.isUseEmpty(false);
        search.requestFocus();
        // Showing the keyboard after 200 ms, once the focus request has taken effect, overrides
        // the always-hidden state set in onCreate.
        search.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(SearchCustomerActivity.this,search);
            }
        }, 200);
        // First query runs at once with the field's current text, normally empty.
        searchFun();

    }
    /**
     * RxTextView emits the current text on subscribe, so the icons are correct from the start, and
     * each later edit adds or removes the clear icon. The subscription ends with the activity
     * through bindAutoDispose.
     */
    private void setEdTextChanges(final EditText e) {
        RxTextView.textChanges(e)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence s) throws Exception {
                        Drawable start = getContext().getResources().getDrawable(R.drawable.search_gray);
                        // setCompoundDrawables uses the drawable's own bounds, so they must be set
                        // first or the icons draw with no size.
                        start.setBounds(0, 0, start.getMinimumWidth(), start.getMinimumHeight());
                        if (!TextUtils.isEmpty(s)) {
                            Drawable end = getContext().getResources().getDrawable(R.drawable.ic_delete);
                            end.setBounds(0, 0, end.getMinimumWidth(), end.getMinimumHeight());
                            e.setCompoundDrawables(start, null, end, null);
                        } else {
                            e.setCompoundDrawables(start, null, null, null);
                        }
                    }
                });
    }

    @OnClick({com.syrirel.gasmanager.lc.R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                onBackPressed();
                break;
        }
    }
    //搜索处理
    private void searchFun(){
        filter.setQueryField(search.getText().toString());
        page=1;
        loadCustomerData();
    }

    @Override
    public void onBackPressed() {
        // A back press still reports RESULT_OK, but without an intent, so callers tell it apart
        // from a pick by the missing "customer" extra.
        setResult(Activity.RESULT_OK,null);
        super.onBackPressed();
        KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
    }

    /**
     * Writes page and pageSize into the shared filter on every call, so the request always matches
     * the current page field.
     */
    private void loadCustomerData() {
        filter.setPage(page);
        filter.setPageSize(pageSize);
        showLoadingDialog();
        RetrofitService.getInstance(this)
                .queryCustomer(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<UserInfo>>() {
                    @Override
                    public void onSuccess(ResponsePage<UserInfo> result) {
                        // From now on an empty adapter shows the no-users placeholder.
                        mAdapter.isUseEmpty(true);
                        dismissLoadingDialog();
                        // A null result or a total of zero clears the list and stops load-more.
                        if (result == null || result.getTotal() == 0) {
                            mAdapter.setNewData(null);
                            smartRefresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        List<UserInfo> adds = result.getData();
                        // For example, total 12 with pageSize 15 gives noMore = true on page 1.
                        // Total 40 gives false until page 3, so load-more stays enabled.
                        boolean noMore= page * pageSize >= result.getTotal() ;

                        // Page 1 replaces the rows, so a new search drops old results; later pages
                        // append to them.
                        if(page==1) {
                            mAdapter.setNewData(adds);
                        }
                        else
                            mAdapter.addData(adds);
                        // Finishes load-more after 100 ms as successful and passes noMore, so
                        // load-more stops once every row is loaded.
                        smartRefresh.finishLoadMore(100, true, noMore);
                    }

                    @Override
                    public void onFailed(String message) {
                        // Page 1 is never lowered; the first page stays the floor.
                        if (page > 1) {
                            page--;
                        }
                        dismissLoadingDialog();
                        showToast(message);
                        // Hides the placeholder so a failed request shows the toast, not "no
                        // users".
                        mAdapter.isUseEmpty(false);
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 查询用户的报装状态
     */
    private void loadCustomerStatus(final UserInfo customer) {
        showLoadingDialog();
        RetrofitService.getInstance(this)
                .queryCustomerStatus(new CustomerIdPost(customer.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissLoadingDialog();
                        if (!TextUtils.isEmpty(result)){
                            new AlertDialog.Builder(mContext)
                                    .setMessage(result)
                                    .setPositiveButton("创建", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent=new Intent();
                                            intent.putExtra("customer",customer);
                                            setResult(Activity.RESULT_OK,intent);
                                            finish();
                                        }
                                    })
                                    .setNegativeButton("不创建", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setCancelable(true).show();
                        }else{
                            Intent intent=new Intent();
                            intent.putExtra("customer",customer);
                            setResult(Activity.RESULT_OK,intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * This and the lifecycle overrides below only add NBS tracing calls around the super calls.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
     * Renders each UserInfo into item_customer_card, passing the live search text to MarkTextView
     * with every field.
     */
    private class SearchCustomerAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

        public SearchCustomerAdapter(int layoutResId, List<UserInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInfo item) {
            ((MarkTextView)helper.getView(R.id.customer_name_tv)).setMarkText(item.getName(),search.getText().toString());
            // For example, mobile "M" with contacts "C" gives "M,C"; with empty contacts it is
            // just "M".
            String mobileContacts=!TextUtils.isEmpty(item.getContacts())?
                    item.getMobile()+","+item.getContacts():item.getMobile();
            ((MarkTextView)helper.getView(R.id.customer_mobile_tv)).setMarkText(mobileContacts,search.getText().toString());
            ((MarkTextView)helper.getView(R.id.customer_fee_tv)).setMarkText(item.getAccountCode(),search.getText().toString());
            ((MarkTextView)helper.getView(R.id.customer_address_tv)).setMarkText(item.getAddress(),search.getText().toString());
        }
    }
}
