/*
 * Search screen for installation approvals: the typed query goes into a shared ApproveFilter, the
 * presenter fetches a page, and onRefreshed or onLoadMore turn the response into list rows and
 * paging state on the refresh layout. The filter, page counter, row list and the two paging flags
 * are shared by the search, pull-to-refresh and load-more paths, and a new search always resets
 * the page to 1 before requesting. Tapping a row opens the detail screen chosen by the item's step
 * type. ButterKnife binding has to run before initViews, since initViews works on the bound views.
 */
package com.syrirel.gasmanager.modules.approve.engineering.search;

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

import androidx.core.content.ContextCompat;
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
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.engineering.list.EngineeringListContract;
import com.syrirel.gasmanager.modules.approve.engineering.list.EngineeringListPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveFilter;
import com.syrirel.gasmanager.modules.approve.entity.ListInstallApprove;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.apply.collect.UserApplyCollectActivity;
import com.syrirel.gasmanager.modules.installation.budget.BudgetActivity;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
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
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.RecycleViewDivider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class EngineerSearchActivity extends InstallActivityBase implements EngineeringListContract.View {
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
     * Passed to startActivityForResult when a row opens its detail screen.
     */
    private final int detail_request_code = 100;

    private EngineeringListContract.Presenter mPresenter;

    private ApproveFilter filter;
    private SearchAdapter mAdapter;
    /**
     * Rows from the latest refresh; load more appends into this same list, which the adapter
     * displays after setNewData.
     */
    private List<ListInstallApprove> searchItem;
    private boolean enableLoadMore;
    private boolean noMoreData;

    /**
     * Page counter sent in the filter; reset to 1 by each search, raised by load more and lowered
     * again if that load fails.
     */
    private int page = 1; //当前页
    /**
     * Fixed page size of 15 rows: with a reported total of 40, a search and two loads give 15, 30
     * and 40 rows, and only the third response sets noMoreData.
     */
    private int pageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_approve);
        // Keeps the soft keyboard closed when the screen opens; the user brings it up by tapping
        // the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must run before the presenter and initViews, which both rely on the bound views.
        ButterKnife.bind(this);
        mPresenter = new EngineeringListPresenter(getContext(),this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        filter = new ApproveFilter();
        // The query covers pending, approved and rejected items, the same three states the list
        // rows can show as badges.
        Integer[] status = new Integer[]{
                ApproveStatusEnum.APPROVE.getValue(),
                ApproveStatusEnum.APPROVE_YES.getValue(),
                ApproveStatusEnum.APPROVE_REJECT.getValue() };
        filter.setApproveStatus(status);
        filter.setPageSize(pageSize);

        searchItem = new ArrayList<>();
        mAdapter  = new SearchAdapter(searchItem);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customerRecycler.setLayoutManager(layoutManager);
        // Rows are separated by a 10 dp light gray divider, converted to pixels for this device.
        customerRecycler.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(mContext,10),
                Color.parseColor("#f0f1f2")));
        customerRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListInstallApprove approve = (ListInstallApprove)adapter.getItem(position);
                openOrderEngineerDetail(approve);
            }
        });
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        // Pulling down starts a fresh search from page 1 with the current text; pulling up
        // requests the next page.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                searchFun();
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });

        setEdTextChanges(search);
        search.setOnTouchListener(onTouchListener);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a query, with a loading dialog that
                // onRefreshed dismisses; returning true consumes the action. Any other action
                // returns false and falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                    showLoadingDialog();
                    searchFun();
                    KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
                    return true;
                }
                return false;
            }
        });

        // Empty-state view for a search with no results; it stays hidden until the first response
        // because isUseEmpty is switched off below and back on in onRefreshed.
        View unEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, customerRecycler, false);
        ImageView errorImage = (ImageView)unEmptyView.findViewById(R.id.iv_error);
        errorImage.setImageResource(R.drawable.none_apprval);
        TextView errorHint = (TextView)unEmptyView.findViewById(R.id.tv_error_hint);
        TextView errorSubTitle =(TextView)unEmptyView.findViewById(R.id.tv_error_sub_title);
        errorHint.setText("未查到相关审批业务~");
        errorSubTitle.setText("");
        mAdapter.setEmptyView(unEmptyView);
        mAdapter.isUseEmpty(false);
    }

    /**
     * Swaps the field's icons as the text changes: the search icon stays on the left, and a delete
     * icon is added on the right only while there is text, which is what the touch listener tests
     * for.
     */
    private void setEdTextChanges(EditText searchText){
        // RxTextView emits the current text on subscribe, so the icons are set once at start as
        // well as on each edit.
        RxTextView.textChanges(searchText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Bounds are set by hand because setCompoundDrawables draws each drawable
                        // with its own bounds, and a freshly loaded drawable would otherwise have
                        // zero size.
                        Drawable drawable = getContext().getResources().getDrawable(R.drawable.search_gray);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        if (!TextUtils.isEmpty(charSequence)) {
                            Drawable right = getContext().getResources().getDrawable(R.drawable.ic_delete);
                            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                            searchText.setCompoundDrawables(drawable, null, right, null);
                        } else {
                            searchText.setCompoundDrawables(drawable, null, null, null);
                        }
                    }
                });
    }

    // Clears the text when the right-hand drawable is tapped
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            EditText editText = (EditText) v;
            // Index 2 of the compound drawables is the right one; it is null while the field is
            // empty, so taps then pass straight through.
            Drawable right = editText.getCompoundDrawables()[2];
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (right == null) {
                        return false;
                    }
                    // A tap hits the icon when it lands in the strip of the icon's width just
                    // inside the right padding; for a 600 px field with 20 px padding and a 48 px
                    // icon, any x above 532 clears the text.
                    if (event.getX() > v.getWidth() - v.getPaddingRight() - right.getIntrinsicWidth()) {
                        editText.setText("");
                    }
                    break;

            }
            // Returning false lets the EditText still handle the touch, so focus and cursor
            // placement keep working.
            return false;
        }
    };

    @OnClick({com.syrirel.gasmanager.lc.R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                onBackPressed();
                break;
        }
    }

    /**
     * Starts a new query from the trimmed text at page 1, so a later load more continues from page
     * 2 of this query.
     */
    private void searchFun() {
        filter.setQueryField(search.getText().toString().trim());
        page = 1;
        filter.setPage(page);
        mPresenter.refresh(filter);
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK with no data to the screen that opened this one before closing.
        setResult(RESULT_OK, null);
        super.onBackPressed();
    }

    /**
     * Raises the page before asking; onLoadMore lowers it again on failure so a retry requests the
     * same page.
     */
    private void loadMoreData(){
        page++;
        filter.setPage(page);
        mPresenter.loadMore(filter);
    }

    private class SearchAdapter extends BaseQuickAdapter<ListInstallApprove, BaseViewHolder> {

        public SearchAdapter(List<ListInstallApprove> data) {
            super(R.layout.approve_list_item,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListInstallApprove item) {
            helper.setText(R.id.number,"编号:" + item.getTaskNo())
                    .setText(R.id.name,item.getCustomerName())
                    .setText(R.id.address,item.getUseGasAddress())
                    .setText(R.id.time,item.getApplyDay());

            TextView status = (TextView)helper.getView(R.id.status);
            // A missing status, or one outside the three known values, hides the badge; each known
            // status gets its own label and color.
            if (item.getApproveStatus() == null) {
                status.setVisibility(View.GONE);
            } else {
                status.setVisibility(View.VISIBLE);
                if (item.getApproveStatus().intValue() == ApproveStatusEnum.APPROVE.getValue()) {
                    status.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
                    status.setText("待审批");
                }else if (item.getApproveStatus().intValue() == ApproveStatusEnum.APPROVE_YES.getValue()) {
                    status.setTextColor(ContextCompat.getColor(mContext, R.color.green_color));
                    status.setText("已通过");
                }else if (item.getApproveStatus().intValue() == ApproveStatusEnum.APPROVE_REJECT.getValue()) {
                    status.setTextColor(ContextCompat.getColor(mContext, R.color.red_color));
                    status.setText("已驳回");
                }else {
                    status.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onRefreshed(boolean success, String error, ResponsePage<ListInstallApprove> data) {
        // Switching the empty view on here means an empty result shows the not-found message,
        // while before the first search the list stayed blank.
        mAdapter.isUseEmpty(true);
        dismissLoadingDialog();
        // A failed refresh turns off load more and keeps the rows already shown, since searchItem
        // is left as it was.
        if (!success) {
            enableLoadMore = false;
            noMoreData = true;
        } else {
            searchItem = data.getData();
            if (null == searchItem || searchItem.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
            } else {
                enableLoadMore = true;
                // With rows, more pages exist while the rows received are fewer than the reported
                // total: 15 of 40 leaves load more open, 15 of 15 closes it.
                noMoreData = searchItem.size() >= data.getTotal();
            }
        }

        // Skips the widget updates if the bound layout is no longer set.
        if (smartRefresh != null) {
            mAdapter.isUseEmpty(true);
            mAdapter.setNewData(searchItem);
            smartRefresh.setEnableLoadMore(enableLoadMore);
            smartRefresh.setNoMoreData(noMoreData);
            // The refresh is reported as successful only when a page came back, so a failed
            // request ends in the failure state.
            smartRefresh.finishRefresh(null!=data);
        }
    }

    @Override
    public void onLoadMore(boolean success, String error, ResponsePage<ListInstallApprove> data) {
        dismissLoadingDialog();
        int delayMillis = 0;
        // A failed load rolls the page back, keeps load more open and finishes after 1000 ms; a
        // successful one finishes at once.
        if (!success) {
            noMoreData = false;
            page--;
            delayMillis = 1000;
        } else {
            List<ListInstallApprove> dataItem = data.getData();
            if (null == dataItem) {
                noMoreData = true;
            } else {
                searchItem.addAll(dataItem);
                // Appending goes into the list the adapter shows, so notifyDataSetChanged below is
                // enough to display the new rows; loading stops once the rows reach the total.
                noMoreData = (searchItem.size() < data.getTotal()) ? false : true;
            }
        }

        if (smartRefresh != null) {
            mAdapter.notifyDataSetChanged();
            // finishLoadMore receives the delay, the outcome and whether the end of the data was
            // reached.
            smartRefresh.finishLoadMore(delayMillis, success, noMoreData);
        }
    }

    private void openOrderEngineerDetail(ListInstallApprove approve) {
        // Rows without a step id cannot be routed and are ignored.
        if (approve == null || approve.getStepId() == null)
            return;
        Intent openIntent =null;
        // The step id picks the detail screen; a step type with no case here leaves openIntent
        // null and nothing opens.
        InstallStepType type = InstallStepType.getProjectType(approve.getStepId().intValue());
        switch (type) {
            case CustomerApply: //用户申请
                openIntent = new Intent(getContext(), UserApplyCollectActivity.class);
                break;
            case SiteSurvey: //现场勘察
                openIntent = new Intent(getContext(), SurveyActivity.class);
                break;
            case ProgrammeDesign: //方案设计
                openIntent = new Intent(getContext(), DesignActivity.class);
                break;
            case BudgetConfirmation: //预算确认
                openIntent = new Intent(getContext(), BudgetActivity.class);
                break;
            case ContractSigning: //合同签订
                openIntent = new Intent(getContext(), ContractActivity.class);
                break;
            case ProjectConstruction: //工程施工
                openIntent = new Intent(getContext(), WorkCaseActivity.class);
                break;
            case ProjectCheck:  //工程验收
                openIntent = new Intent(getContext(), ExamineActivity.class);
                break;
            case ProjectFinal: //项目决算
                openIntent = new Intent(getContext(), FinalActivity.class);
                break;
            case InstallFinish: //装表接气
                openIntent = new Intent(getContext(), FinishActivity.class);
                break;
            case AerationApply:
                openIntent = new Intent(getContext(), UnsealActivity.class);
                break;
            case IndoorInstall:
                openIntent = new Intent(getContext(), IndoorActivity.class);
                break;
            case UnsealedVentilation:
                openIntent = new Intent(getContext(), ConnectGasActivity.class);
                break;
        }
        if (null != openIntent) {
            // The detail screen receives the approval id and the APPROVE_FROM value 999 under
            // these keys.
            openIntent.putExtra("APPROVE",approve.getApproveId());
            openIntent.putExtra("APPROVE_FROM",999);
            startActivityForResult(openIntent, detail_request_code);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses and the lifecycle steps below are reported to the NBS tracing library around
        // the normal super calls.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
