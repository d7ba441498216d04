/*
 * Shows a paged, filterable list of installation monitoring subtasks, and opens a detail screen
 * for a tapped row when the viewer is allowed to. Every query uses one shared MonitoringPost. The
 * date, "more" and project popups and the step bottom sheet write their filters into it, and the
 * search sheet replaces it outright. A refresh or a direct call then asks the presenter for page
 * 1, and scrolling to the end asks for the next page. The presenter answers through onQueryDone,
 * which replaces or extends the list and sets the refresh layout's load-more flags from the
 * server's total.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.monitoring.bottom.OperationFlowBottomFragment;
import com.syrirel.gasmanager.modules.installation.monitoring.bottom.SearchBottomFragment;
import com.syrirel.gasmanager.modules.installation.monitoring.details.MonitoringActivity;
import com.syrirel.gasmanager.modules.installation.monitoring.dialog.single.XChoiceItem;
import com.syrirel.gasmanager.modules.installation.monitoring.list.adapter.MonitoringSubTaskAdapter;
import com.syrirel.gasmanager.modules.installation.monitoring.list.dialog.XListDateDialog;
import com.syrirel.gasmanager.modules.installation.monitoring.list.dialog.XListMoreDialog;
import com.syrirel.gasmanager.modules.installation.monitoring.list.dialog.XListProjectDialog;
import com.syrirel.gasmanager.modules.installation.monitoring.list.subtask.MonitoringSubTaskEntity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of MonitoringContract: it builds the request, and the presenter calls
 * onQueryDone with each page it fetches.
 */
public class MonitoringListActivity extends BaseToolBarActivity implements MonitoringContract.View  {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.back_btn)
    TextView back_btn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.monitoring_list)
    ListView monitoringList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.top_ch)
    LinearLayout topCh;
    @BindView(R.id.page_view)
    RelativeLayout page_view;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.tips)
    TextView emptyTipsV;
    /**
     * The adapter is built around this exact list, so it must be changed in place (clear, addAll)
     * and never reassigned, or the adapter would keep showing a stale list.
     */
    private List<MonitoringSubTaskEntity> mList;
    private MonitoringSubTaskAdapter adapter;
    /**
     * Text of the empty placeholder; onQueryDone switches it between the no-data message and the
     * retry message, and only on page 1.
     */
    private String emptyTip = "当前数据为空";
    /**
     * Both flags start false and are applied in initView, so load-more stays off until a first
     * page comes back with rows.
     */
    private boolean enableLoadMore;
    private boolean noMoreData;

    /**
     * Chooses between opening the detail screen and showing a no-permission toast when a row is
     * tapped; it starts false.
     */
    boolean isMonitoringDetails;

    /**
     * Last confirmed popup values. They are passed back through setRecords when a popup is
     * reopened, and the isHave* checks read them to colour the filter headers.
     */
    private XlistDateBean xlistDateBean = new XlistDateBean();
    /**
     * One-based page of the last request. Load-more raises it before asking, and a failed
     * load-more lowers it again; onQueryDone uses page == 1 to choose between replacing and
     * appending.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Request object reused for every query, starting at page 1 with 15 rows per page; filters
     * stay on it between refreshes until changed or replaced.
     */
    private MonitoringPost mMonitoringPost = new MonitoringPost(1, pageSize);
    private XListMoreBean xListMoreBean = new XListMoreBean();
    private XListProjectBean xListProjectBean = new XListProjectBean();

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.date_image)
    ImageView dateImage;


    @BindView(R.id.more_sort)
    TextView moreSort;
    @BindView(R.id.more_image)
    ImageView moreImage;

    @BindView(R.id.project_type)
    TextView project_type;
    @BindView(R.id.project_type_image)
    ImageView project_type_image;

    @BindView(R.id.step)
    TextView step;
    @BindView(R.id.step_image)
    ImageView step_image;

    /**
     * The three popups are created on first open and kept, so later opens reuse the same instance
     * and its state.
     */
    private FragmentManager fragmentManager;
    private XListDateDialog dataPop;
    private XListMoreDialog morePop;
    private XListProjectDialog projectPop;
    private SearchBottomFragment searchBottomFragment;
    private OperationFlowBottomFragment bottomFragment;
    /**
     * Last step range confirmed in the step sheet; either end may be null, and both are handed
     * back to the sheet when it is reopened.
     */
    private InstallStepType beginStep;
    private InstallStepType endStep;

    /**
     * 需要选择的工程
     */
    List<XChoiceItem<ProjectTypeEnum>> project = new ArrayList<XChoiceItem<ProjectTypeEnum>>() {{
        // Each entry pairs a display label with an enum value; the first entry carries null
        // instead of a project type.
        add(new XChoiceItem<ProjectTypeEnum>("全部", null));
        add(new XChoiceItem<ProjectTypeEnum>("用户新装", ProjectTypeEnum.NEW_INSTALL));
        add(new XChoiceItem<ProjectTypeEnum>("用气变更", ProjectTypeEnum.GAS_CHANGE));
        add(new XChoiceItem<ProjectTypeEnum>("室外整改", ProjectTypeEnum.OUTDOOR_RECTIFY));
        add(new XChoiceItem<ProjectTypeEnum>("启封通气", ProjectTypeEnum.UNSEAL));

    }};

    /**
     * 需要选择的业务类型
     */
    List<XChoiceItem<ServiceTypeEnum>> serviceType = new ArrayList<XChoiceItem<ServiceTypeEnum>>() {{
        // Service type choices handed to the "more" popup as its selectable items.
        add(new XChoiceItem<ServiceTypeEnum>("民用", ServiceTypeEnum.CIVIL));
        add(new XChoiceItem<ServiceTypeEnum>("小商", ServiceTypeEnum.RETAIL));
        add(new XChoiceItem<ServiceTypeEnum>("林盘", ServiceTypeEnum.TOWN));
        add(new XChoiceItem<ServiceTypeEnum>("大型非居", ServiceTypeEnum.LargeNonLiving));
        add(new XChoiceItem<ServiceTypeEnum>("楼盘", ServiceTypeEnum.BUILDING));
        add(new XChoiceItem<ServiceTypeEnum>("老小区", ServiceTypeEnum.OLD_PLOT));
        add(new XChoiceItem<ServiceTypeEnum>("商业", ServiceTypeEnum.BUSINESS));
        add(new XChoiceItem<ServiceTypeEnum>("工业", ServiceTypeEnum.INDUSTRY));
        add(new XChoiceItem<ServiceTypeEnum>("公福", ServiceTypeEnum.COMMONALITY));
    }};


    /**
     * 请求的得到mPresenter
     */
    private MonitoringContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace start here and the end call at the bottom of the method bracket all of
        // onCreate.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Lets the window resize when the soft keyboard opens, instead of covering the lower part
        // of the screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_monitoringlist);
        UserPermissions.bind(this);
        // Binding must come before initToolBar and initView, because both use the bound views.
        ButterKnife.bind(this);
        initToolBar(toolbar, "业务监控", null);

        initView();//初始化
        // The presenter is created before autoRefresh because the refresh listener calls
        // mPresenter.queryData; autoRefresh then triggers onRefresh, which loads page 1.
        mPresenter = new MonitoringListPresenter(this, this);
        smartRefresh.autoRefresh();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The search action shows the search bar and turns the page background white; back_btn in
        // onViewClicked undoes both.
        if (item.getItemId() == R.id.action_search) {
            search.setVisibility(View.VISIBLE);
            page_view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // Still passes the item to the base class so items not handled here keep their default
        // behaviour.
        boolean selected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return selected;
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        mList = new ArrayList<>();
        // The adapter reads mList directly, so notifyDataSetChanged after each change to mList is
        // enough to redraw.
        adapter = new MonitoringSubTaskAdapter(this, mList);
        monitoringList.setAdapter(adapter);
        // ListView shows the empty view whenever the adapter is empty; it is hidden right away so
        // the tip does not flash before the first response arrives.
        monitoringList.setEmptyView(emptyView);
        emptyTipsV.setText(emptyTip);
        if (null != monitoringList.getEmptyView()) {
            if (monitoringList.getEmptyView().getVisibility() != View.GONE) {
                monitoringList.getEmptyView().setVisibility(View.GONE);
            }
        }

        monitoringList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                if (isMonitoringDetails)//判断是否具有查看详情权限
                {

                    // The row is read from the adapter by position, and its task id, detail id and
                    // current step go to MonitoringActivity as extras.
                    MonitoringSubTaskEntity bean = (MonitoringSubTaskEntity) parent.getAdapter().getItem(position);
                    Intent intent = new Intent(MonitoringListActivity.this, MonitoringActivity.class);
                    intent.putExtra("taskId", bean.getTaskId());
                    intent.putExtra("taskDetailId", bean.getTaskDetailId());
                    intent.putExtra("step", bean.getCurrentStep());
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("没有查看详情权限!");
                }
                NBSActionInstrumentation.onItemClickExit();
            }

        });

        //下拉刷新与上拉加载更多
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before querying; if the response is null, onQueryDone steps
                // page back so the next pull asks for the same page again.
                page++;
                mMonitoringPost.setPage(page);
                mPresenter.queryData(mMonitoringPost);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // ListView re-decides the empty view's visibility when the adapter reports a
                // change, so hiding it here keeps the old tip out of sight until results arrive.
                if (null != monitoringList.getEmptyView()) {
                    if (monitoringList.getEmptyView().getVisibility() != View.GONE) {
                        monitoringList.getEmptyView().setVisibility(View.GONE);
                    }
                }
                // A refresh always restarts from page 1 on the same request, so every filter
                // already on mMonitoringPost is kept.
                page = 1;
                mMonitoringPost.setPage(page);
                mPresenter.queryData(mMonitoringPost);
            }
        });
        // Applies the starting false values: load-more off and no end-of-data footer until data
        // decides otherwise.
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);

        // Both bottom sheets are created once here and reused each time they are shown.
        searchBottomFragment = new SearchBottomFragment(false);
        bottomFragment = new OperationFlowBottomFragment();

        searchBottomFragment.setOnClickEnsureListener(new SearchBottomFragment.OnClickEnsureListener() {
            @Override
            public void onClickEnsure(MonitoringPost mMonitoringPost, boolean isEmergency) {
                if (null != monitoringList.getEmptyView()) {
                    if (monitoringList.getEmptyView().getVisibility() != View.GONE) {
                        monitoringList.getEmptyView().setVisibility(View.GONE);
                    }
                }
                MonitoringListActivity.this.mMonitoringPost = mMonitoringPost;
                page = 1;
                MonitoringListActivity.this.mMonitoringPost.setPage(page);
                showLoadingDialog();
                mPresenter.queryData(MonitoringListActivity.this.mMonitoringPost);
            }
        });

        bottomFragment.setOnClickEnsureListener(new OperationFlowBottomFragment.OnClickEnsureListener() {
            @Override
            public void onClickEnsure(InstallStepType beginStep, InstallStepType endStep) {
                MonitoringListActivity.this.beginStep = beginStep;
                MonitoringListActivity.this.endStep = endStep;

                Log.d("beginStep", MonitoringListActivity.this.beginStep != null ? MonitoringListActivity.this.beginStep.getDesc() : "null");
                Log.d("endStep", MonitoringListActivity.this.endStep != null ? MonitoringListActivity.this.endStep.getDesc() : "null");

                // Resetting page here is repeated by onRefresh, which autoRefresh triggers. The
                // step range is stored on the request before that refresh reads it.
                page = 1;
                mMonitoringPost.setBeginStep(MonitoringListActivity.this.beginStep);
                mMonitoringPost.setEndStep(MonitoringListActivity.this.endStep);
                smartRefresh.autoRefresh();

                // The step header stays highlighted while at least one end of the range is set,
                // and goes grey when both are null.
                setTextImageColor(MonitoringListActivity.this.beginStep != null || MonitoringListActivity.this.endStep != null, step, step_image);
            }
        });
    }


    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    @Override
    public void onQueryDone(ResponsePage<MonitoringSubTaskEntity> responsePageData) {
        // Dismissed on every response; it only matters after a search-sheet query, which is the
        // only caller that shows it.
        dismissLoadingDialog();
        // Page 1 replaces the list and resets the paging flags; any other page appends to the
        // list.
        if (page == 1) {
            // A null response means the query failed. The rows already shown are left untouched,
            // load-more is switched off and the tip becomes the retry message.
            if (null == responsePageData){
                enableLoadMore = false;
                noMoreData = true;
                emptyTip = "搜索失败，请重试!";
            } else {
                // Cleared only once a response exists, so a failed refresh does not wipe rows that
                // are already displayed.
                mList.clear();
                List<MonitoringSubTaskEntity> dataList = responsePageData.getData();
                if (null != dataList && !dataList.isEmpty()) {
                    mList.addAll(dataList);
                    enableLoadMore = true;
                    // More pages remain while this page holds fewer rows than the server total.
                    // For example, with 15 rows and a total of 40, noMoreData is false; with 15
                    // rows and a total of 15, it is true.
                    noMoreData = !(dataList.size() < responsePageData.getTotal());
                } else {
                    enableLoadMore = false;
                    noMoreData = true;
                    emptyTip = "当前数据为空";
                }
            }

            if (null != smartRefresh) {
                emptyTipsV.setText(emptyTip);
                adapter.notifyDataSetChanged();
                // After the list is replaced, scrolling to the top keeps the view from staying at
                // a position taken from the old rows.
                monitoringList.smoothScrollToPosition(0);
                smartRefresh.setEnableLoadMore(enableLoadMore);
                smartRefresh.setNoMoreData(noMoreData);
                // Ends the refresh animation, marked as a success only when a response arrived.
                smartRefresh.finishRefresh(responsePageData != null);
            }
        } else {
            // Load-more branch: on failure the footer closes after 100 ms; on success it closes at
            // once.
            int delayMills = 0;
            if (null == responsePageData){
                // Rolling the page back makes the next load-more ask for the same page again.
                // Clearing noMoreData keeps the footer available so the user can retry.
                page--;
                delayMills = 100;
                noMoreData = false;
            } else {
                List<MonitoringSubTaskEntity> dataList = responsePageData.getData();
                if (null != dataList && !dataList.isEmpty()) {
                    mList.addAll(dataList);
                    // Compares the total against the cumulative row count. With a total of 40 and
                    // 15 rows per page, page 2 brings the count to 30 (more remain) and page 3 to
                    // 40, which ends paging.
                    noMoreData = !(mList.size() < responsePageData.getTotal());
                } else {
                    // An empty page ends paging, even if the earlier total suggested more rows.
                    noMoreData = true;
                }
            }
            if (null != smartRefresh) {
                adapter.notifyDataSetChanged();
                // Passes the delay, the success flag and the end-of-data state together, so the
                // footer shows the right final state.
                smartRefresh.finishLoadMore(delayMills, responsePageData != null,  noMoreData);
                if (null == responsePageData) {
                    showToast("搜索失败，请重试!");
                }
            }
        }
    }

    /**
     * 设置TextView和ImageView的颜色
     *
     * @param isHaveAll 是否为选中状态
     * @param textView
     * @param imageView
     */
    private void setTextImageColor(boolean isHaveAll, TextView textView, ImageView imageView) {
        // Header styling for a filter: true gives the primary colour with a blue arrow, false
        // gives the muted text colour with a grey arrow.
        if (isHaveAll) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.new_colorPrimary));
            imageView.setImageResource(R.drawable.arraw_down_blue);
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_color_65));
            imageView.setImageResource(R.drawable.arraw_down_gray);
        }
    }

    @OnClick({R.id.back_btn,
            R.id.date_p,
            R.id.more_p,
            R.id.project_type_p,
            R.id.step_p})
    public void onViewClicked(View view) {
        // back_btn closes the search bar; each of the four *_p ids opens its filter popup or
        // sheet.
        switch (view.getId()) {
            case R.id.back_btn:
                search.setVisibility(View.GONE);
                page_view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.new_colorPrimary));
                break;
            case R.id.date_p:
                showDateDialog();
                break;
            case R.id.more_p:
                showMoreDialog();
                break;
            case R.id.project_type_p:
                showProjectDialog();
                break;
            case R.id.step_p:
                // The step header is highlighted as the sheet opens; its ensure listener later
                // recolours it from the chosen range.
                setTextImageColor(true, step, step_image);
                bottomFragment.showOperation(fragmentManager, "dialog", beginStep, endStep);
                break;
            default:
                break;
        }
    }

    /**
     * 显示选择时间
     */
    private void showDateDialog() {
        // Created on first use and anchored under the topCh filter row; the selection listener is
        // attached before the popup is built.
        if (dataPop == null) {
            dataPop = (XListDateDialog) new XPopup.Builder(getContext())
                    .atView(topCh)
                    .asCustom(new XListDateDialog(getContext()).setOnChoiceSelectedListener(new OnSelectXListDateListener() {
                        @Override
                        public void onChoiceSelected(XlistDateBean bean) {
                            // Stores the confirmed dates, copies all four bounds onto the request
                            // and refreshes from page 1. Empty bounds are copied as they are,
                            // which replaces earlier values.
                            xlistDateBean = bean;
                            Log.d("=====收到的时间TAG==：", "申请开始时间: " + xlistDateBean.getApplyBeginDay());
                            Log.d("=====收到的时间TAG==：", "申请结束时间: " + xlistDateBean.getApplyEndDay());
                            Log.d("=====收到的时间TAG==：", "处理开始时间: " + xlistDateBean.getOperateBeginDay());
                            Log.d("=====收到的时间TAG==：", "处理结束时间: " + xlistDateBean.getOperateEndDay());

                            setTextImageColor(isHaveDate(), date, dateImage);

                            mMonitoringPost.setApplyBeginDay(xlistDateBean.getApplyBeginDay());
                            mMonitoringPost.setApplyEndDay(xlistDateBean.getApplyEndDay());
                            mMonitoringPost.setOperateBeginDay(xlistDateBean.getOperateBeginDay());
                            mMonitoringPost.setOperateEndDay(xlistDateBean.getOperateEndDay());
                            smartRefresh.autoRefresh();
                        }

                    }))
                    .show();

            // Attached to the popup's info after creation: the header is highlighted while the
            // popup is open, and on dismiss it shows whether any date is set.
            dataPop.popupInfo.xPopupCallback = new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    setTextImageColor(true, date, dateImage);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    setTextImageColor(isHaveDate(), date, dateImage);
                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }
            };
        } else {
            // A reopened popup first gets the last confirmed values back, so it shows what is in
            // effect rather than anything left unconfirmed.
            dataPop.setRecords(xlistDateBean);
            dataPop.show();
        }
    }

    /**
     * 判断是否有选择日期确定值
     */
    private boolean isHaveDate() {
        // True when any of the four date strings is non-empty; TextUtils.isEmpty treats null and
        // "" alike.
        return !TextUtils.isEmpty(xlistDateBean.getApplyBeginDay()) ||
                !TextUtils.isEmpty(xlistDateBean.getApplyEndDay()) ||
                !TextUtils.isEmpty(xlistDateBean.getOperateBeginDay()) ||
                !TextUtils.isEmpty(xlistDateBean.getOperateEndDay());
    }

    /**
     * 用户信息、合同编号、用气性质、服务类型
     */
    private void showMoreDialog() {
        if (morePop == null) {
            // Built the same way as the date popup, with serviceType passed in as its list of
            // choices.
            morePop = (XListMoreDialog) new XPopup.Builder(getContext())
                    .atView(topCh)
                    .asCustom(new XListMoreDialog<>(getContext(), serviceType).setOnChoiceSelectedListener(new OnSelectXListMoreListener() {
                        @Override
                        public void onChoiceSelected(XListMoreBean bean) {
                            // Only contract number, user filter text and operator name are copied
                            // onto the request here; gas type and service type affect only the
                            // header colour through isHaveMore.
                            xListMoreBean = bean;
                            Log.d("=====收到的数据TAG==：", "任务处理人: " + xListMoreBean.getOperateUserName());
                            Log.d("=====收到的数据TAG==：", "合同编号: " + xListMoreBean.getContractNo());
                            Log.d("=====收到的数据TAG==：", "用户信息: " + xListMoreBean.getFilterField());
                            Log.d("=====收到的数据TAG==：", "用气性质: " + ( xListMoreBean.getUseGasType() == null ? "null" : xListMoreBean.getUseGasType().name() ));
                            Log.d("=====收到的数据TAG==：", "服务类型: " + ( xListMoreBean.getServiceType() != null ? xListMoreBean.getServiceType().name() : "null" ));

                            setTextImageColor(isHaveMore(), moreSort, moreImage);

                            mMonitoringPost.setContractNo(xListMoreBean.getContractNo());
                            mMonitoringPost.setFilterField(xListMoreBean.getFilterField());
                            mMonitoringPost.setOperateUserName(xListMoreBean.getOperateUserName());
                            smartRefresh.autoRefresh();
                        }

                    }))
                    .show();

            // Same highlight rule as the date popup: on while open, then based on isHaveMore after
            // dismiss.
            morePop.popupInfo.xPopupCallback = new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    setTextImageColor(true, moreSort, moreImage);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    setTextImageColor(isHaveMore(), moreSort, moreImage);
                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }
            };
        } else {
            // Restores the last confirmed values before showing again.
            morePop.setRecords(xListMoreBean);
            morePop.show();
        }

    }

    /**
     * 用户信息、合同编号、用气性质、服务类型
     */
    private boolean isHaveMore() {
        // True when any of the three text fields is non-empty or either enum is chosen.
        return !TextUtils.isEmpty(xListMoreBean.getContractNo()) ||
                !TextUtils.isEmpty(xListMoreBean.getFilterField()) ||
                !TextUtils.isEmpty(xListMoreBean.getOperateUserName()) ||
                ( xListMoreBean.getUseGasType() != null ) ||
                ( xListMoreBean.getServiceType() != null );
    }

    /**
     * 项目与单位选择
     */
    private void showProjectDialog() {
        if (projectPop == null) {
            // The project popup follows the same lazy build, anchor and callback pattern as the
            // other two.
            projectPop = (XListProjectDialog) new XPopup.Builder(getContext())
                    .atView(topCh)
                    .asCustom(new XListProjectDialog<>(getContext()).setOnChoiceSelectedListener(new OnSelectXListProjectListener() {
                        @Override
                        public void onChoiceSelected(XListProjectBean bean) {
                            // Project type and gas type go onto the request as they are, while the
                            // service type goes on as its numeric value.
                            xListProjectBean = bean;

                            setTextImageColor(isHaveProject(), project_type, project_type_image);

                            mMonitoringPost.setProjectType(xListProjectBean.getProjectType());
                            mMonitoringPost.setUseGasType(xListProjectBean.getUseGasType());
                            if (xListProjectBean.getServiceType() != null){
                                // getValue() must return an Integer, or it throws
                                // ClassCastException. A null service type clears that filter on
                                // the request.
                                mMonitoringPost.setServiceType(xListProjectBean.getServiceType().getValue());
                            } else {
                                mMonitoringPost.setServiceType(null);
                            }

                            smartRefresh.autoRefresh();
                        }

                    }))
                    .show();

            // Keeps the project header highlighted while the popup is open, then sets it from
            // isHaveProject on dismiss.
            projectPop.popupInfo.xPopupCallback = new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    setTextImageColor(true, project_type, project_type_image);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    setTextImageColor(isHaveProject(), project_type, project_type_image);
                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }
            };
        } else {
            // Restores the last confirmed project selection before showing again.
            projectPop.setRecords(xListProjectBean);
            projectPop.show();
        }

    }

    /**
     * 项目与单位选择
     */
    private boolean isHaveProject() {
        // True when any of the three project-popup choices is non-null.
        return ( xListProjectBean.getProjectType() != null ) ||
                ( xListProjectBean.getUseGasType() != null ) ||
                ( xListProjectBean.getServiceType() != null );
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each key press is reported to the instrumentation before the default handling runs.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The instrumentation begin and end calls bracket the base restart so its duration is
        // measured.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // Same bracketing around the base resume.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The app-state monitor is told of the start before the base call; the stop in onStop is
        // reported the same way.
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
