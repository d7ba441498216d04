/*
 * Lists customer accounts page by page and hands the tapped one back to the caller. A refresh
 * resets page to 1 and a load-more raises it; both then call load, which writes the search text
 * and paging into the shared filter and asks AccountListPresenter to query. The presenter answers
 * through onLoadDone, which replaces or appends rows and keeps load-more enabled only while fewer
 * rows are shown than the reported total.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.dispatch.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.AccountListContract;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.AccountListPresenter;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountFilter;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;

import java.util.List;

/**
 * Searches the customer accounts by a key and hands the picked one back as the "customer" extra
 * with RESULT_OK (dispatching an order, changing a meter).
 */
public class SearchOrderManageCustomerListActivity extends InstallActivityBase implements AccountListContract.View {

    public static final String formKey = "form";
    /** Opened from the meter change screen. */
    public static final int formChange = 1;

    private EditText search;
    private SmartRefreshLayout mSmartRefresh;
    private CustomerAdapter mAdapter;
    private AccountListPresenter mPresenter;
    /**
     * One filter is reused for every request; load rewrites its key, page and pageSize before each
     * query.
     */
    private final AccountFilter filter = new AccountFilter();
    /**
     * Page numbers start at 1. Refresh resets the page to 1, load-more raises it before the
     * request, and a failed request steps it back.
     */
    private int page = 1;
    private final int pageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order_manage_customer);
        search = findViewById(com.syrirel.gasmanager.lc.R.id.search_con);
        mSmartRefresh = findViewById(com.syrirel.gasmanager.lc.R.id.smart_refresh);
        RecyclerView recyclerView = findViewById(R.id.customer_recycler);
        findViewById(com.syrirel.gasmanager.lc.R.id.back_btn).setOnClickListener(v -> onBackPressed());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CustomerAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        // Hands the tapped row's AccountBean back as the "customer" extra and closes the screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("customer", mAdapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; other actions fall through to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSmartRefresh.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        mPresenter = new AccountListPresenter(this);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                load();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                load();
            }
        });
        // Load-more stays off until the first reply shows more rows than the screen already holds;
        // onLoadDone turns it on.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.autoRefresh();
    }

    private void load() {
        // The key is read from the box on every call, a load-more included, rather than saved from
        // the last search.
        filter.setKey(search.getText().toString());
        filter.setPage(page);
        filter.setPageSize(pageSize);
        mPresenter.queryCustomerList(filter);
    }

    @Override
    public void onLoadDone(boolean success, String message, List<AccountBean> data, Integer total) {
        // A failed load-more steps the page back but never below 1. For example, a failed request
        // for page 3 sets page to 2, so the next load-more asks for 3 again. Both finish calls run
        // because either a refresh or a load-more may be pending.
        if (!success) {
            if (page > 1) page--;
            showToast(message);
            mSmartRefresh.finishRefresh(false);
            mSmartRefresh.finishLoadMore(false);
            return;
        }
        // Page 1 replaces the list, which also empties it when a refresh returns no rows. Later
        // pages append their rows and skip a null list.
        if (page == 1) {
            mAdapter.setNewData(data);
        } else if (data != null) {
            mAdapter.addData(data);
        }
        // Example with 15 rows per page and a total of 40: after pages 1 and 2 there are 30 rows,
        // so load-more stays on, and page 3 brings the count to 40 and turns it off. A null total
        // also turns it off.
        boolean noMore = total == null || mAdapter.getData().size() >= total;
        mSmartRefresh.setEnableLoadMore(!noMore);
        mSmartRefresh.finishRefresh(true);
        mSmartRefresh.finishLoadMore(0, true, noMore);
    }

    @Override
    public void onBackPressed() {
        // Backing out also reports RESULT_OK, but with no data Intent, so the caller has to check
        // the Intent for null and not just the result code.
        setResult(RESULT_OK, null);
        super.onBackPressed();
    }

    static class CustomerAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {
        CustomerAdapter() {
            super(R.layout.item_search_user, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountBean item) {
            // A null account number shows as 暂无 after the 缴费号 label.
            helper.setText(R.id.tv_name, item.getCustomerName())
                    .setText(R.id.tvPhone, item.getMobilePhone())
                    .setText(R.id.tvArea, item.getAddress())
                    .setText(R.id.tvPaymentNo, "缴费号 " + (item.getAccountNo() == null ? "暂无" : item.getAccountNo()));
        }
    }
}
