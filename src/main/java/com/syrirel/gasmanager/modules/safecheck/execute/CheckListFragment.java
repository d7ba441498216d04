/*
 * Shows one tab of a paged list of inspection customers read from the local greenDAO
 * CheckUserTable store, limited to the session user and the tab's CHECK_STATUS. The host calls
 * setConditions to hand over filter lists, a keyword, a sort label and a plan-time range.
 * refreshData or a visibility change then starts the SmartRefreshLayout, whose refresh and
 * load-more callbacks set page and call refreshSearchUI. That method runs loadData off the main
 * thread, appends the page to mCheckUser on the main thread and updates the adapter and refresh
 * state; it then sends the customer ids to the server in batches of 300 and passes the replies to
 * the adapter's setStart. Tapping a row opens ExecuteCheckActivity, and a successful result
 * reloads the list.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiClientResult;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckUserWaysEnum;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.CheckListAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.ExecuteCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.TuijianRes;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.UploadSuccessEvent;
import com.syrirel.gasmanager.utils.net.NetUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class CheckListFragment extends BaseViewPagerFragment {
    @BindView(R.id.recycler)
    RecyclerView checkRecycler;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;

    /**
     * Value of CHECK_STATUS from the arguments; -1 makes loadData skip the Checked filter, and any
     * other value is matched against the Checked column.
     */
    private int checked;

    private String title;

    private BaseActivity activity;
    /**
     * Set once a page-0 load has finished; onFragmentVisibleChanged auto-refreshes only while it
     * is false, and setConditions clears it so new filters are applied the next time the tab is
     * shown.
     */
    private boolean isLoaded = false;

    /**
     * Rebuilt from scratch on each loadData call, so conditions from an earlier query never carry
     * over.
     */
    private QueryBuilder<CheckUserTable> queryBuilder;

    private CheckListAdapter mCheckListAdapter;
    private String searchString;
    /**
     * Sort label matched in loadData against fixed strings; the default selects ascending
     * VillageIndex then SortIndex, and an unmatched label leaves the query unordered.
     */
    private String sortString = "按安检册升序";

    /**
     * Set from the requestBoon result in initView; when true the address sorts use Build, Unit and
     * HouseNumber instead of the Address text, and until that response arrives it stays false.
     */
    boolean sortAddress = false;
    boolean checkOffline;

    private SessionUser user;

    /**
     * Plan-time bounds compared with PlanDayTime; 0 means no bound on that side.
     */
    private long mEndTime = 0L;
    private long mStartTime = 0L;

    private CheckUserTableDao userDao;

    /**
     * Each filter list is combined in loadData: one condition becomes a plain where, two or more
     * become one OR group, and the groups are ANDed with each other.
     */
    private List<WhereCondition> executeConditions = new ArrayList<>();
    private List<WhereCondition> checkListConditions = new ArrayList<>();
    /**
     * Rows shown so far and the adapter's backing list; cleared on refresh and grown by each
     * loaded page.
     */
    private List<CheckUserTable> mCheckUser = new ArrayList<>();

    //小区
    private List<WhereCondition> villageConditions = new ArrayList<>();
    //状态
    private List<WhereCondition> statusConditions = new ArrayList<>();

    /**
     * Zero-based page index; loadData reads rows from offset page * pageSize, so page 1 starts at
     * row 5000.
     */
    private int page=0;
    private int pageSize=5000;
    /**
     * Incremented by every refreshSearchUI call so that only the newest query's result is applied.
     */
    private int loadSeq=0;


    /**
     * Packs the status and title into the arguments bundle that initView reads back under the same
     * keys.
     */
    public static CheckListFragment getInstance(int checkStatus, String title) {
        CheckListFragment fragment = new CheckListFragment();
        Bundle args = new Bundle();
        args.putInt("CHECK_STATUS", checkStatus);
        args.putString("TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.CheckListFragment", container);
        View root = inflater.inflate(com.syrirel.gasmanager.R.layout.listview, container, false);
        ButterKnife.bind(this, root);
        RxEventBus.register(this);
        UserPermissions.bind(this);
        // initView relies on the ButterKnife binding above; the RxEventBus registration made here
        // is undone in onDestroyView.
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.CheckListFragment");
        return root;
    }

    private void initView() {
        Bundle bundle = getArguments();
        // Without arguments the method returns before the refresh listener and adapter are set up,
        // so mCheckListAdapter stays null and refreshSearchUI(data, success) returns at once.
        if (bundle == null) {
            return;
        }
        checked = bundle.getInt("CHECK_STATUS", 0);
        title = bundle.getString("TITLE", "");
        activity = (BaseActivity) getActivity();
        // The session user's id filters every query built in loadData.
        user = UserManager.getInstance().getCurSessionUser();
        userDao = DaoManager.getInstance(activity).getDaoSession().getCheckUserTableDao();
        if (activity == null) return;


        // The Boolean answer only switches the address sort mode; a failure leaves sortAddress
        // unchanged.
        RetrofitService.getInstance(getActivity())
                .requestBoon()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        try {
                            if (aBoolean) {
                                sortAddress = true;
                            } else {
                                sortAddress = false;
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        // Load-more advances the page and appends to the list; refresh clears the rows, re-enables
        // load-more and restarts at page 0 before querying again.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                refreshSearchUI();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mCheckUser.clear();
                smartRefresh.setNoMoreData(false);
                page = 0;
                refreshSearchUI();
            }
        });
        // Keeps the list touchable while a refresh is running.
        smartRefresh.setDisableContentWhenRefresh(false);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(activity, com.syrirel.gasmanager.R.drawable.shape_check_divider_new);
        itemDecoration.setDrawable(drawable);

        mCheckListAdapter = new CheckListAdapter(com.syrirel.gasmanager.R.layout.item_check_list_new, mCheckUser);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        checkRecycler.setLayoutManager(linearLayoutManager);
        checkRecycler.addItemDecoration(itemDecoration);
        mCheckListAdapter.bindToRecyclerView(checkRecycler);
        mCheckListAdapter.setEmptyView(com.syrirel.gasmanager.R.layout.no_data_layout);
        // The empty view is registered through the bound adapter but kept hidden until the first
        // result arrives in refreshSearchUI, so no "no data" layout flashes before loading.
        mCheckListAdapter.isUseEmpty(false);
        mCheckListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a row needs a network connection unless checkOffline is set; otherwise
                // only a toast is shown.
                if (checkOffline || NetUtil.isNetworkAvailable(activity)) {
                    try {
                        Intent intent = new Intent(activity, ExecuteCheckActivity.class);
                        CheckUserTable checkUserTable = mCheckListAdapter.getData().get(position);
                        // The row's entity is marked as an EXECUTE check before it goes into the
                        // intent; request code 10004 is what onActivityResult matches.
                        checkUserTable.setCheckType(CheckTypeEnum.EXECUTE.getValue());
                        intent.putExtra("CHECK_USER", checkUserTable);
                        startActivityForResult(intent, 10004);
                    } catch (Throwable throwable) {
                        // Any failure while building the intent shows a toast and closes the host
                        // activity.
                        showToast("数据异常");
                        Objects.requireNonNull(getActivity()).finish();
                    }
                } else {
                    showToast("网络异常");
                }
            }

        });

    }


    /**
     * The query runs on the computation scheduler. Each page is appended to mCheckUser on the main
     * thread, and only the latest request's result is applied. An empty or null page
     * is reported as unsuccessful, which ends load-more.
     */
    public void refreshSearchUI() {
        // Captured for this call and compared in onNext against the latest value.
        final int seq = ++loadSeq;
        // loadData runs on the computation scheduler and emits one list; the subscriber runs on
        // the main thread because it touches the adapter and views.
        Flowable.create(new FlowableOnSubscribe<List<CheckUserTable>>() {
            @Override
            public void subscribe(FlowableEmitter<List<CheckUserTable>> emitter) throws Exception {
                List<CheckUserTable> list = loadData();
                emitter.onNext(list);
                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<List<CheckUserTable>>() {
                    @Override
                    public void onNext(List<CheckUserTable> ret) {
                        // Worked case: a refresh takes seq 1, and a load-more started before it
                        // returns takes seq 2; when seq 1's list arrives loadSeq is 2, so that
                        // list is dropped.
                        if (seq != loadSeq) {
                            return;
                        }
                        // Only non-empty pages are appended; an empty or null page reports success
                        // false, which refreshSearchUI turns into no-more-data on load-more.
                        if(ret!=null && !ret.isEmpty()){
                            mCheckUser.addAll(ret);
                        }
                        refreshSearchUI(mCheckUser, ret != null && !ret.isEmpty());
                        // Star data is requested for every row loaded so far, not just the new
                        // page.
                        loadTuijian(mCheckUser);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Splits the rows into groups of 300 customer ids, joins each group with commas and sends it
     * as cids; each response with code 0 and data is handed to the adapter, and the list is
     * redrawn.
     */
    private void loadTuijian(List<CheckUserTable> data) {
        if(!data.isEmpty()){
            // The local page shadows the field and counts batches: 650 rows give 650/300 = 2 plus
            // 1 for the remainder of 50, so 3; the loop runs j = 0..3, and the pass for j = 3
            // finds no rows and is skipped by the empty check.
            int page = data.size()/300;
            if(data.size()%300>0){page++;}
            // 每批最多 300 个客户 ID
            for (int j = 0; j <=(page); j++) {
                String ids = "";
                for (int i = j*300; i < (j+1)*300; i++) {
                    if(data.size()>i){
                        if(i!=(data.size()-1)){
                            ids +=data.get(i).getCustomerId()+",";
                        }else{
                            ids +=data.get(i).getCustomerId();
                        }
                    }
                }
                // A batch with no ids in range sends no request.
                if(ids.isEmpty()){
                    continue;
                }

                Map<String, Object> map = new HashMap<>();
                map.put("cids",ids);
                RetrofitService.getInstance(getContext()).getCustomerStar(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleSubscriber<ApiClientResult<TuijianRes>>() {
                            @Override
                            public void onNext(ApiClientResult<TuijianRes> result) {
                                // code is an object here, so it is null-checked before being
                                // compared with 0.
                                if(result.code!=null && result.code==0){
                                    if(result.data!=null){
                                        mCheckListAdapter.setStart(result.data.getData());
                                        mCheckListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void onFailed(String msg) {

                            }
                        });
            }
        }
    }

    /**
     * Builds a greenDAO query for the session user's rows whose CheckWays is null, EXECUTE or
     * TEMP_AND_EXECUTE. It ANDs on each active filter, applies the chosen sort and returns one
     * page of at most pageSize rows.
     */
    private List<CheckUserTable> loadData() {
        // 条件查询

        if (checked == -1) {
            // A status of -1 returns rows whatever their Checked value; the else branch adds
            // Checked = checked.
            queryBuilder = userDao.queryBuilder()
                    .where(CheckUserTableDao.Properties.CheckUserId.eq(user.getId()))
                    .whereOr(CheckUserTableDao.Properties.CheckWays.isNull(),
                            CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.EXECUTE.getValue()),
                            CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()));
        } else {
            queryBuilder = userDao.queryBuilder()
                    .where(CheckUserTableDao.Properties.CheckUserId.eq(user.getId()))
                    .where(CheckUserTableDao.Properties.Checked.eq(checked))
                    .whereOr(CheckUserTableDao.Properties.CheckWays.isNull(),
                            CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.EXECUTE.getValue()),
                            CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()));
        }
        // 增加查询条件
        if (executeConditions != null && executeConditions.size() != 0) {
            if (executeConditions.size() == 1) {
                queryBuilder.where(executeConditions.get(0));
            } else if (executeConditions.size() == 2) {
                queryBuilder.whereOr(executeConditions.get(0), executeConditions.get(1));
            } else {
                WhereCondition[] whereConditions = new WhereCondition[executeConditions.size() - 2];
                // With three or more conditions, whereOr receives the first two plus the array, so
                // every listed condition ends up in a single OR group.
                queryBuilder.whereOr(executeConditions.get(0), executeConditions.get(1), executeConditions.toArray(whereConditions));
            }
        }

        //根据时间查询
        if (mStartTime != 0L && mEndTime != 0L) {
            // With both bounds set the range is inclusive on each end; a single non-zero bound
            // filters on that side alone.
            queryBuilder.where(CheckUserTableDao.Properties.PlanDayTime.ge(mStartTime), CheckUserTableDao.Properties.PlanDayTime.le(mEndTime));
        } else if (mStartTime != 0L) {
            queryBuilder.where(CheckUserTableDao.Properties.PlanDayTime.ge(mStartTime));
        } else if (mEndTime != 0L) {
            queryBuilder.where(CheckUserTableDao.Properties.PlanDayTime.le(mEndTime));
        }
        //查询小区
        if (villageConditions != null && villageConditions.size() != 0) {
            if (villageConditions.size() == 1) {
                queryBuilder.where(villageConditions.get(0));
            } else if (villageConditions.size() == 2) {
                queryBuilder.whereOr(villageConditions.get(0), villageConditions.get(1));
            } else {
                WhereCondition[] whereConditions = new WhereCondition[villageConditions.size() - 2];
                queryBuilder.whereOr(villageConditions.get(0), villageConditions.get(1), villageConditions.toArray(whereConditions));
            }
        }

        //查询种类
        if (checkListConditions != null && checkListConditions.size() != 0) {
            if (checkListConditions.size() == 1) {
                queryBuilder.where(checkListConditions.get(0));
            } else if (checkListConditions.size() == 2) {
                queryBuilder.whereOr(checkListConditions.get(0), checkListConditions.get(1));
            } else {
                WhereCondition[] whereConditions = new WhereCondition[checkListConditions.size() - 2];
                queryBuilder.whereOr(checkListConditions.get(0), checkListConditions.get(1), checkListConditions.toArray(whereConditions));
            }
        }

        //查询状态
        if (statusConditions != null && statusConditions.size() != 0) {
            if (statusConditions.size() == 1) {
                queryBuilder.where(statusConditions.get(0));
            } else if (statusConditions.size() == 2) {
                queryBuilder.whereOr(statusConditions.get(0), statusConditions.get(1));
            } else {
                WhereCondition[] whereConditions = new WhereCondition[statusConditions.size() - 2];
                queryBuilder.whereOr(statusConditions.get(0), statusConditions.get(1), statusConditions.toArray(whereConditions));
            }
        }
        //查询搜索关键字
        if (!TextUtils.isEmpty(searchString)) {
            String s = searchString;
            // AccountCode must equal the keyword, while the other fields match it anywhere as a
            // LIKE substring; a match in any one field keeps the row.
            queryBuilder.whereOr(CheckUserTableDao.Properties.AccountCode.eq(s),
                    CheckUserTableDao.Properties.ThirdPartyAccountNo.like("%" + s + "%"),
                    CheckUserTableDao.Properties.CustomerName.like("%" + s + "%"),
                    CheckUserTableDao.Properties.CustomerMobile.like("%" + s + "%"),
                    CheckUserTableDao.Properties.Contacts.like("%" + s + "%"),
                    CheckUserTableDao.Properties.Address.like("%" + s + "%"),
                    CheckUserTableDao.Properties.MeterNo.like("%" + s + "%"));
        }

        List<CheckUserTable> result = new ArrayList<>();

        // 排序
        int second = -1;
        long currentTimeMillis = System.currentTimeMillis();
        // The label is first mapped to a code from 0 to 9, and the code then picks the order; an
        // unknown label leaves second at -1, and no order is applied.
        switch (sortString) {
            case "按安检册升序":
                second = 0;
                break;
            case "按安检册降序":
                second = 1;
                break;
            case "按用气地址升序":
                second = 2;
                break;
            case "按用气地址降序":
                second = 3;
                break;
            case "按逾期天数升序":
                second = 4;
                break;
            case "按逾期天数降序":
                second = 5;
                break;
            case "按剩余天数升序":
                second = 6;
                break;
            case "按剩余天数降序":
                second = 7;
                break;
            case "按预约时间升序":
                second = 8;
                break;
            case "按预约时间降序":
                second = 9;
                break;
            default:
                break;
        }
        switch (second) {
            case 0:
                queryBuilder.orderAsc(CheckUserTableDao.Properties.VillageIndex).orderAsc(CheckUserTableDao.Properties.SortIndex);
                break;
            case 1:
                queryBuilder.orderDesc(CheckUserTableDao.Properties.VillageIndex).orderDesc(CheckUserTableDao.Properties.SortIndex);
                break;
            case 2:
                // Address sorts always start with VillageNamePinYin, then use either the Build,
                // Unit and HouseNumber columns or the Address text, depending on sortAddress.
                if (sortAddress) {
                    queryBuilder.orderAsc(CheckUserTableDao.Properties.VillageNamePinYin)
                            .orderAsc(CheckUserTableDao.Properties.Build)
                            .orderAsc(CheckUserTableDao.Properties.Unit)
                            .orderAsc(CheckUserTableDao.Properties.HouseNumber);
                } else {
                    queryBuilder.orderAsc(CheckUserTableDao.Properties.VillageNamePinYin)
                            .orderAsc(CheckUserTableDao.Properties.Address);
                }
                break;
            case 3:
                if (sortAddress) {
                    queryBuilder.orderDesc(CheckUserTableDao.Properties.VillageNamePinYin)
                            .orderDesc(CheckUserTableDao.Properties.Build)
                            .orderDesc(CheckUserTableDao.Properties.Unit)
                            .orderDesc(CheckUserTableDao.Properties.HouseNumber);
                } else {
                    queryBuilder.orderDesc(CheckUserTableDao.Properties.VillageNamePinYin)
                            .orderDesc(CheckUserTableDao.Properties.Address);
                }
                break;
            case 4://逾期天数升序
                // Cases 4 to 7 order only by NextOverTime, each in the direction given by its
                // call.
                queryBuilder
                        .orderDesc(CheckUserTableDao.Properties.NextOverTime);
                break;
            case 5://逾期天数降序
                queryBuilder
                        .orderAsc(CheckUserTableDao.Properties.NextOverTime);
                break;
            case 6://剩余天数升序
                queryBuilder
                        .orderAsc(CheckUserTableDao.Properties.NextOverTime);
                break;
            case 7://剩余天数降序
                queryBuilder
                        .orderDesc(CheckUserTableDao.Properties.NextOverTime);
                break;
            case 8://按预约时间升序
                // Appointment sorts put higher AppointmentState values first, then order by
                // AppointmentTime; preferLocalizedStringOrder makes greenDAO use localized
                // collation for string columns.
                queryBuilder.preferLocalizedStringOrder()
                        .orderDesc(CheckUserTableDao.Properties.AppointmentState)
                        .orderAsc(CheckUserTableDao.Properties.AppointmentTime);
                break;
            case 9://按预约时间降序
                queryBuilder.preferLocalizedStringOrder()
                        .orderDesc(CheckUserTableDao.Properties.AppointmentState)
                        .orderDesc(CheckUserTableDao.Properties.AppointmentTime);
                break;
        }
        // Offset page * pageSize selects the page; listLazy returns a greenDAO lazy list whose
        // entities are loaded on access.
        return queryBuilder.limit(pageSize).offset(page*pageSize).listLazy();
    }

    /**
     * Returns early until initView has created the adapter and found the activity. The adapter
     * always receives the full mCheckUser list; page 0 ends the refresh and marks the tab loaded,
     * while later pages end load-more.
     */
    public void refreshSearchUI(List<CheckUserTable> data, boolean success) {
        if(mCheckListAdapter==null || activity==null || smartRefresh==null){
            return;
        }
        mCheckListAdapter.setNewData(data);
        mCheckListAdapter.isUseEmpty(true);
        if(page==0){
            smartRefresh.finishRefresh(true);
            isLoaded = true;
        }else{
            if(success){
                // The third argument is noMoreData: false keeps load-more enabled, and true stops
                // it until onRefresh re-enables it.
                smartRefresh.finishLoadMore(0,true,false);
            }else{
                smartRefresh.finishLoadMore(0,true,true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from ExecuteCheckActivity under request 10004 reloads this tab
        // and asks the host CheckListActivity to update its tab titles.
        if (requestCode == 10004
                && resultCode == Activity.RESULT_OK) {
            refreshData();
            CheckListActivity checkListActivity = (CheckListActivity) getActivity();
            if (checkListActivity != null)
                checkListActivity.setTabLayoutTitle();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadChecked(UploadSuccessEvent event) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the RxEventBus.register call in onCreateView.
        RxEventBus.unregister(this);
    }

    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        super.onFragmentVisibleChanged(isVisible);
        // The first time the tab becomes visible, or after setConditions cleared isLoaded, an auto
        // refresh starts; later shows keep the current rows.
        if (isVisible) {
            if (isLoaded) {
                return;
            }
            smartRefresh.autoRefresh();
        }
    }

    /**
     * Refreshes only while the fragment is shown and is the user-visible page; when setConditions
     * calls it on a hidden tab, the load happens instead on the next visibility change, because
     * isLoaded was cleared.
     */
    public void refreshData() {
        if (!isVisible()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        smartRefresh.autoRefresh();
    }

    /**
     * Replaces all filters, the keyword, the sort label and the time range at once; the lists are
     * kept by reference and read later by loadData on the computation thread, and 0 for a time
     * leaves that bound open.
     */
    public void setConditions(List<WhereCondition> executeConditions,
                              List<WhereCondition> checkListConditions,
                              List<WhereCondition> villageConditions,
                              List<WhereCondition> statusConditions,
                              String searchString,
                              String sortString,
                              long mStartTime,
                              long mEndTime) {
        this.executeConditions = executeConditions;
        this.checkListConditions = checkListConditions;
        this.villageConditions = villageConditions;
        this.statusConditions = statusConditions;
        this.searchString = searchString;
        this.sortString = sortString;
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
        isLoaded = false;
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches all cached CheckUserTable entities from the DAO's identity scope when the
        // fragment is destroyed.
        userDao.detachAll();
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The NBS calls here and in the other lifecycle overrides wrap the super calls, reporting
        // the start and end of each lifecycle step of this fragment to the NBS tracing session.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),this.isVisible());

        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.CheckListFragment");

        super.onResume();

        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.CheckListFragment");

    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.syrirel.gasmanager.modules.safecheck.execute.CheckListFragment");
        super.onStart();

        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.CheckListFragment");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is reported to NBSFragmentSession before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());

        super.setUserVisibleHint(isVisibleToUser);
    }

}
