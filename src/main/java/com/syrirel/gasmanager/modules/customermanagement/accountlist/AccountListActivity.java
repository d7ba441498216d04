/*
 * Shows a paged, pull-to-refresh list of customer accounts, with a side drawer for filtering by
 * keyword, contract number, district and street, and village. The refresh and load-more listeners
 * set page and isRefresh. loadData writes them into the shared AccountFilter for the presenter,
 * and onLoadDone passes the returned rows to setData, which replaces or appends them. Area data
 * fetched by getAreaInfo feeds a two-level picker and a flat list of every village. Typed text or
 * a picker choice runs setPlotView to fill the village tags, and tag selection fills
 * villageIdList, which confirm copies into the filter before reloading.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountFilter;
import com.syrirel.gasmanager.modules.customermanagement.common.ContractConfig;
import com.syrirel.gasmanager.modules.customermanagement.common.CustomerActivityBase;
import com.syrirel.gasmanager.modules.customermanagement.details.CustomerDetails;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.apply.step.area.AreaInfo;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 客户列表
 */
public class AccountListActivity extends CustomerActivityBase implements AccountListContract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.account_recycler)
    RecyclerView accountRecycler;
    @BindView(R.id.drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.search_view)
    EditText searchView;
    @BindView(R.id.search_village_view)
    EditText searchVillageView;
    @BindView(R.id.reset_btn)
    Button resetBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.area_view)
    LinearLayout areaView;
    @BindView(R.id.bottom_btn_container)
    LinearLayout bottomBtnContainer;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.contract_view)
    EditText contractView;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Page numbers start at 1; onRefresh resets to 1 and onLoadMore increments before each
     * request.
     */
    private int page = 1;
    /**
     * Rows requested per page; setData treats any reply shorter than this as the last page.
     */
    private int pageSize = 30;
    /**
     * True when the pending request is a refresh and false for load-more; onLoadDone and setData
     * use it to choose between replacing rows, appending them, or rolling the page back.
     */
    private boolean isRefresh = true;
    /**
     * One filter object is reused across requests, so criteria set by confirm persist into later
     * refreshes and load-more pages.
     */
    private AccountFilter filter = new AccountFilter();
    private AccountListAdapter mAdapter;
    private AccountListPresenter mPresenter;
    @BindView(R.id.house_flow_layout)
    TagFlowLayout mHouseFlowLayout;

    /**
     * Set when a street is chosen in the area picker, which switches setPlotView from searching
     * all villages to listing that street's villages; reset clears it.
     */
    private boolean isSelectArea = false;//选择小区选择的
    /**
     * Backing list handed to the adapter at construction.
     */
    private List<AccountBean> accountList = new ArrayList<>();
    /**
     * District list from the last successful area fetch; the picker's select handler indexes into
     * it with the chosen options.
     */
    private List<AreaInfo> areaInfoList;
    private OptionsPickerView areaPickerView;
    /**
     * Villages of the street chosen in the picker; set to null when a district without streets is
     * chosen.
     */
    private List<AreaInfo> plot = new ArrayList<>();

    private TagAdapter mTagAdapter;
    private ApplyEntity applyEntity = new ApplyEntity();
    /**
     * Callback stored by showAreaPickerView and invoked by the picker's select handler.
     */
    private OnChoiceArea onChoiceArea;
    /**
     * Tag labels, filled in step with choseVillageList so that tag position i names
     * choseVillageList.get(i).
     */
    private List<String> plotNames = new ArrayList<>();
    /**
     * Government area ids of the selected village tags; when non-empty, confirm sends these
     * instead of the typed village name.
     */
    private List<Long> villageIdList = new ArrayList<>();
    /**
     * Every village under every street of every district, gathered by getAreaPicker for free-text
     * search when no street is chosen.
     */
    private List<AreaInfo> allVillageList = new ArrayList<>();
    /**
     * Villages currently shown as tags, in the same order as plotNames.
     */
    private List<AreaInfo> choseVillageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the create instrumentation ends after initView,
        // so the measured span covers layout inflation and all setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        ButterKnife.bind(this);
        // Pans the window instead of resizing it when the keyboard opens for the drawer's text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "客户列表");
        mPresenter = new AccountListPresenter(this);
        // The area and contract-config requests start here and run alongside the first list load
        // that autoRefresh triggers below.
        getAreaInfo();
        getContractConfig();
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always restarts from page 1 and replaces the list.
                isRefresh = true;
                page = 1;
                loadData();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page first; onLoadDone steps it back if the request
                // fails.
                isRefresh = false;
                page++;
                loadData();
            }
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // 设置分割线绘制
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_check_divider_new));
        mAdapter = new AccountListAdapter(R.layout.item_account_list, accountList);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.VERTICAL);
        accountRecycler.setLayoutManager(manager);
        accountRecycler.addItemDecoration(dividerItemDecoration);
        mAdapter.bindToRecyclerView(accountRecycler);
        mAdapter.setEmptyView(R.layout.no_data_layout);
        // The empty view stays hidden until the first successful load, so a list that is still
        // loading does not show the no-data layout.
        mAdapter.isUseEmpty(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //客户详情
                Intent intent = new Intent(mContext, CustomerDetails.class);
                intent.putExtra("entity", mAdapter.getData().get(position).getCustomerId());
                // Request code 999 is matched in onActivityResult, which refreshes the list when
                // the details screen returns RESULT_OK.
                startActivityForResult(intent, 999);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child-view click the adapter registers dials that row's mobile phone through
                // makeCall.
                makeCall(mAdapter.getData().get(position).getMobilePhone());
            }
        });
        // Fires the refresh listener above, which loads page 1.
        smartRefresh.autoRefresh();
        // Each change in the village search box, debounced by 150 ms, re-filters the village tags.
        // Delivery on the main thread comes after initView returns, by which time
        // setFlowLayoutData has created the mTagAdapter that setPlotView uses.
        RxTextView.textChanges(searchVillageView).debounce(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Null or empty text is passed on as "". setPlotView then lists every village of
                // the chosen street, or, with no street chosen, lists none.
                if (!TextUtils.isEmpty(charSequence)) {
                    setPlotView(charSequence.toString());
                } else {
                    setPlotView("");
                }
            }
        });
        setFlowLayoutData();
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Hides the keyboard whenever the drawer closes, whether through closeDrawers in
                // confirm or by a swipe.
                KeyboardUtils.hideSoftInput(AccountListActivity.this, searchView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        // Re-fetches area data each time the screen comes back, which rebuilds the picker and the
        // full village list.
        getAreaInfo();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        filter.setPage(page);
        filter.setPageSize(pageSize);
        // Every request is sorted by the "ratio" column in ascending order.
        filter.setOrderCloumn("ratio");
        filter.setAsc(true);
        // The presenter answers through onLoadDone.
        mPresenter.queryCustomerList(filter);
    }


    @Override
    public void onLoadDone(boolean result, String message, List<AccountBean> data, Integer pageAll) {
        dismissLoadingDialog();
        if (result) {
            mAdapter.isUseEmpty(true);
            setData(data);
            // The title shows the pageAll value from the reply, or 0 when it is absent.
            initToolBar(toolbar, getString(R.string.account_num, pageAll != null ? pageAll.toString() : 0));
        } else {
            showToast(message);
            smartRefresh.finishRefresh(false);
            // A failed load-more gives back the page number it took, so the next pull retries the
            // same page; for example, if page 3 fails, page returns to 2 and the next load-more
            // asks for 3 again.
            if (!isRefresh) {
                page--;
                smartRefresh.finishLoadMore(false);
            }
        }
    }

    /**
     * 设置刷新数据
     */
    private void setData(List<AccountBean> data) {
        boolean noMoreData;
        int size = (data == null) ? 0 : data.size();
        // With pageSize 30, a reply of 30 rows keeps load-more enabled while 12 rows marks the
        // end; a null reply counts as 0 rows.
        if (size < pageSize) {
            noMoreData = true;
        } else {
            noMoreData = false;
        }
        if (isRefresh) {
            mAdapter.setNewData(data);
            smartRefresh.finishRefresh(true);
            smartRefresh.setNoMoreData(noMoreData);
        } else if (size > 0) {
            // Load-more appends, and reports no more data in the same call if the page was short.
            mAdapter.addData(data);
            smartRefresh.finishLoadMore(0, true, noMoreData);
        } else {
            // An empty load-more page ends paging and leaves the rows already shown untouched.
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_account_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The filter menu item opens the drawer from the end side; the item still goes on to the
        // superclass handler.
        if (item.getItemId() == R.id.menu_filter) {
            mDrawerLayout.openDrawer(Gravity.END);
        }
        boolean returnSupper = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return returnSupper;
    }

    @OnClick({R.id.area_view, R.id.confirm_btn, R.id.reset_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area_view:
                showAreaPickerView(new OnChoiceArea() {
                    @Override
                    public void onChoiceArea(AreaInfo areaInfo, AreaInfo streetInfo) {
                        // A new district or street choice discards the selected village ids and
                        // the previous area, street and village in applyEntity before storing the
                        // new ones.
                        villageIdList.clear();//重新选择了 第一步操作 先清空小区搜索
                        applyEntity.setVillageId(null);
                        applyEntity.setVillageName("");
                        applyEntity.setAreaId(null);
                        applyEntity.setAreaName("");
                        applyEntity.setStreetId(null);
                        applyEntity.setStreetName("");
                        String areaName = "";
                        if (areaInfo != null) {
                            applyEntity.setAreaId(areaInfo.getGovernmentAreaId());
                            applyEntity.setAreaName(areaInfo.getAreaName());
                            areaName += areaInfo.getAreaName();
                        }
                        if (streetInfo != null) {
                            applyEntity.setStreetId(streetInfo.getGovernmentAreaId());
                            applyEntity.setStreetName(streetInfo.getAreaName());
                            areaName += streetInfo.getAreaName();
                        }
                        // The label joins the district and street names with no separator; for
                        // example, "X区" and "Y街道" give "X区Y街道".
                        areaTv.setText(areaName);
                        // isSelectArea is already true here because the picker sets it before
                        // calling back, so the empty query lists every village of the chosen
                        // street.
                        setPlotView("");
                    }
                });
                break;
            case R.id.confirm_btn:
                showLoadingDialog();
                isRefresh = true;
                page = 1;
                // Fields are copied as typed, so an empty box sends an empty string rather than
                // null.
                if (searchView.getText() != null) {
                    filter.setKey(searchView.getText().toString());
                }
                if (contractView.getText() != null) {
                    filter.setContractNo(contractView.getText().toString());
                }
                // The typed village name is used only when no tags are selected; selected ids
                // replace it just below.
                if (searchVillageView.getText() != null) {
                    filter.setVillageName(searchVillageView.getText().toString());
                    filter.setVillageIdList(null);
                }
                if (!villageIdList.isEmpty()) {
                    filter.setVillageName(null);
                    filter.setVillageIdList(villageIdList);
                }
                // Region and street come from applyEntity, which the area picker callback fills
                // and reset empties.
                if (applyEntity != null) {
                    filter.setRegionId(applyEntity.getAreaId());
                    filter.setStreetId(applyEntity.getStreetId());
                }

                // page is 1 and isRefresh is true, so the reply replaces the list.
                loadData();
                mDrawerLayout.closeDrawers();
                break;
            case R.id.reset_btn:
                // Reset clears the inputs, tags and area choice but does not reload. Key, contract
                // number, village name and area are written into filter only at the next confirm.
                isSelectArea = false;
                filter.setVillageName(null);
                plotNames.clear();
                if (mTagAdapter != null) {
                    mTagAdapter.notifyDataChanged();
                }
                villageIdList.clear();
                filter.setVillageIdList(villageIdList);//小区id
                applyEntity.setVillageId(null);//小区id
                applyEntity.setVillageName("");
                applyEntity.setAreaId(null);//区id
                applyEntity.setAreaName("");
                applyEntity.setStreetId(null);//街道id
                applyEntity.setStreetName("");

                if (searchView.getText() != null) {
                    searchView.getText().clear();
                }

                if (contractView.getText() != null) {
                    contractView.setText(null);
                }
                if (searchVillageView.getText() != null) {
                    searchVillageView.getText().clear();

                }
                if (areaTv.getText() != null) {
                    areaTv.setText(null);
                }
                break;
            default:
        }
    }

    /**
     * 搜索小区，按名称包含匹配.
     *
     * @param areaName 输入的名称
     */
    private void setPlotView(String areaName) {
        // Rebuilds the tag list on each call. With a street chosen it filters that street's
        // villages; otherwise it filters the full village list.
        plotNames.clear();
        if (isSelectArea) {
            if (plot != null && plot.size() > 0) {
                // choseVillageList is cleared only when the source list has entries, because it is
                // rebuilt inside these branches.
                choseVillageList.clear();
                for (AreaInfo areaInfo : plot) {
                    String pName = areaInfo.getAreaName();
                    // With a street chosen, an empty query shows all of that street's villages.
                    if (TextUtils.isEmpty(areaName)) {
                        plotNames.add(areaInfo.getAreaName());
                        choseVillageList.add(areaInfo);
                    } else if (!TextUtils.isEmpty(areaName) && pName.contains(areaName)) {
                        plotNames.add(areaInfo.getAreaName());
                        choseVillageList.add(areaInfo);
                    }
                }
            }
        } else {
            if (allVillageList != null && allVillageList.size() > 0) {
                choseVillageList.clear();
                for (AreaInfo areaInfo : allVillageList) {
                    String pName = areaInfo.getAreaName();
                    // Without a street chosen, an empty query shows no tags, so the full village
                    // list is never rendered at once. For example, "花园" matches "A花园" but not
                    // "B小区".
                    if (!TextUtils.isEmpty(areaName) && pName.contains(areaName)) {
                        plotNames.add(pName);
                        choseVillageList.add(areaInfo);
                    }
                }
            }
        }

        mTagAdapter.notifyDataChanged();
    }

    /**
     * Flow
     */
    private void setFlowLayoutData() {
        // Duplicate names are collapsed and plotNames is reassigned. The field and the list given
        // to the adapter are then the same object, which setPlotView edits in place before
        // notifying.
        HashSet hashSet = new HashSet(plotNames);
        plotNames = new ArrayList<>(hashSet);
        mTagAdapter = new TagAdapter<String>(plotNames) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                // Each tag is a checkbox inflated from item_plot and labelled with the village
                // name.
                AppCompatCheckBox tv = (AppCompatCheckBox) LayoutInflater.from(mContext).inflate(R.layout.item_plot, mHouseFlowLayout, false);
                tv.setText(str);
                return tv;
            }
        };
        mHouseFlowLayout.setAdapter(mTagAdapter);
        //单个点击事件  设置点击监听变化
        mHouseFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The id list is rebuilt from the selection set on each change, so it matches the
                // tags checked at the last selection event.
                villageIdList.clear();
                for (Integer integer : selectPosSet) {
                    // 标签下标对应当前显示（已过滤）的小区列表
                    villageIdList.add(choseVillageList.get(integer).getGovernmentAreaId());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999 && resultCode == RESULT_OK) {
            smartRefresh.autoRefresh();
        }
    }

    /**
     * 获得行政区数据
     */
    private void getAreaInfo() {
        showLoadingDialog(false);
        AreaInfo areaInfo = new AreaInfo();
        areaInfo.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        // Requests type 3 areas with children and villages included; getAreaPicker reads the reply
        // as three levels: districts, the streets under them, and the villages under those.
        areaInfo.setGovernmentAreaType(3);
        areaInfo.setSearchChildren(true);
        areaInfo.setSearchVillage(true);
        RetrofitService.getInstance(mContext).getAreaInfo(areaInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<AreaInfo>>() {
                    @Override
                    public void onSuccess(ResponsePage response) {
                        dismissLoadingDialog();
                        // A null or empty reply makes getAreaPicker return early, leaving any
                        // earlier picker in place.
                        getAreaPicker(response.getData());
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });
    }


    /**
     * 构建地址选择器
     *
     * @param result
     */
    private void getAreaPicker(List<AreaInfo> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        areaInfoList = result;
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        // Cleared before refilling, because onRestart runs this again and would otherwise add
        // every village twice.
        allVillageList.clear();//先清空，防止重复加载
        for (AreaInfo areaInfo1 : result) {
            options1Items.add(areaInfo1.getAreaName());
            if (areaInfo1.getChildren() != null && !areaInfo1.getChildren().isEmpty()) {
                List<String> areaStreetList = new ArrayList<>();
                for (AreaInfo areaInfo2 : areaInfo1.getChildren()) {
                    areaStreetList.add(areaInfo2.getAreaName());
                    //获取所有的小区储存起来
                    if (areaInfo2.getChildren() != null && !areaInfo2.getChildren().isEmpty()) {
                        allVillageList.addAll(areaInfo2.getChildren());
                    }
                }
                options2Items.add(areaStreetList);
            } else {
                // A district with no streets gets a single placeholder entry, so options2Items
                // stays index-aligned with options1Items.
                List<String> areaStreetList = new ArrayList<>();
                areaStreetList.add("暂无数据");
                options2Items.add(areaStreetList);
            }
        }

        areaPickerView = TimePickerDialog.showOptionsPicker(mContext, options1Items, options2Items, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                isSelectArea = true;
                plot = null;
                // Nothing further happens unless showAreaPickerView has stored a callback.
                if (onChoiceArea != null && areaInfoList != null) {
                    if (areaInfoList.get(options1).getChildren() != null && !areaInfoList.get(options1).getChildren().isEmpty()) {
                        if (areaInfoList.get(options1).getChildren().get(options2) != null) {
                            // plot becomes the chosen street's villages, which setPlotView lists
                            // while isSelectArea is true.
                            plot = areaInfoList.get(options1).getChildren().get(options2).getChildren();
                            onChoiceArea.onChoiceArea(areaInfoList.get(options1), areaInfoList.get(options1).getChildren().get(options2));
                        }
                    } else {
                        // A district with no streets, whose second column shows only the
                        // placeholder, reports a null street and leaves plot null.
                        onChoiceArea.onChoiceArea(areaInfoList.get(options1), null);
                    }
                }
            }
        });
    }

    /**
     * Stores the callback first so the picker's select handler reports to it; without a successful
     * area fetch there is no picker, and a toast is shown instead.
     */
    public void showAreaPickerView(OnChoiceArea onChoiceArea) {
        this.onChoiceArea = onChoiceArea;
        if (areaPickerView == null) {
            showToast("没有区域数据");
        } else {
            areaPickerView.show();
        }
    }

    /**
     * Receives the chosen district and, when that district has streets, the chosen street.
     */
    public interface OnChoiceArea {
        void onChoiceArea(AreaInfo area, AreaInfo street);
    }

    /**
     * 获得合同配置
     */
    private void getContractConfig() {
        OrgSystemConfigEntity configEntity = new OrgSystemConfigEntity();
        configEntity.setOrgId(UserManager.getInstance().getCurSessionUser() == null ? null : UserManager.getInstance().getCurSessionUser().getOrgId());
        configEntity.setSystemConfigCode(String.valueOf(SystemConfigEnum.CUSTOMER_CONTRACT.getValue()));
        RetrofitService.getInstance(mContext).getContractConfig(configEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<ContractConfig>>() {
                    @Override
                    public void onSuccess(List<ContractConfig> response) {
                        if (response != null && !response.isEmpty()) {
                            // The contract number field is shown only when the first returned
                            // config has isSearch equal to 1. It is never hidden here, and a
                            // failed request leaves it as the layout set it.
                            if (response.get(0).getIsSearch() != null && response.get(0).getIsSearch() == 1) {
                                contractView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to the NBS state monitor before delegating to the
        // superclass.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }


}
