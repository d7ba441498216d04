/*
 * Shows meter-reading records in two tabs: online records at index 0 and local records at index 1.
 * Each tab is a fragment placed in the container, and a filter fragment sits in a right-hand
 * drawer. onCreate binds the views and registers on the event bus. It then builds the tabs and the
 * drawer, and asks the presenter for local and online filter options, which come back through
 * OnLoadLocalFilter and OnLoadOnlineFilter. When the drawer closes, a changed selection is cloned
 * into the current tab's selected filter and that tab's fragment is refreshed. showIndex is the
 * shared state that picks which tab's filter, fragment and village list each callback uses.
 */
package com.syrirel.gasmanager.modules.reading.record.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.reading.ReadBaseActivity;
import com.syrirel.gasmanager.modules.reading.entities.ReadConditionEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadConditionVillage;
import com.syrirel.gasmanager.modules.reading.entities.ReadListReqO;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterAdapter;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterItemEntity;
import com.syrirel.gasmanager.modules.reading.record.list.filter.RecordFilterFragment;
import com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalFragment;
import com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineRecordFragment;
import com.syrirel.gasmanager.modules.user.User;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.CustomerInfoEvent;
import com.syrirel.gasmanager.rxbus.event.ReadEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordListActivity extends ReadBaseActivity implements RecordListContract.View {
    /**
     * Intent extra key for an account code. When it is non-empty, the first onStart puts it into
     * the filter search and applies it.
     */
    public static final String FORM_READ = "form_read";

    public NBSTraceUnit _nbs_trace;

    @BindView(com.syrirel.gasmanager.lc.R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;

    /**
     * Created by showFragment the first time its tab is shown, so it is null until then.
     */
    private ReadOnlineRecordFragment onlineFragment;
    private ReadLocalFragment localFragment;

    /**
     * Taken from the layout by R.id.filter_fragment in initFilterFragment rather than created in
     * code.
     */
    private RecordFilterFragment filterFragment;// 过滤器


    private String[] mTabs = {"在线记录", "本地记录"};

    /**
     * Raw conditions from the last successful, non-empty online load; refreshOnLineVillageFilter
     * derives village choices from them.
     */
    private List<ReadConditionEntity> conditionEntities;

    /**
     * Full option sets offered in the drawer per tab: onLineFilter is built from
     * conditionEntities, and localFilter is stored as the presenter delivers it.
     */
    private FilterEntity onLineFilter;
    private FilterEntity localFilter;

    /**
     * Selection applied to each tab, set from a clone of the drawer's selection in onDrawerClosed
     * or setInitFilter; null until one is applied.
     */
    private FilterEntity selectOnLineFilter; //当前筛选条件

    private FilterEntity selectLocalFilter;

    private RecordListContract.Presenter mPresenter;

    /**
     * 0 means the online tab and 1 the local tab, matching the positions in mTabs.
     */
    private int showIndex = 0;

    /**
     * Last selection applied through the drawer, for both tabs; Objects.equals against it lets an
     * unchanged selection skip the refresh.
     */
    private FilterEntity curSelectedFilter;

    /**
     * Null when the intent has no extra; onStart sets it to null after first use, so a later
     * restart does not reapply it.
     */
    private String accountCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
        // Views must be bound before initView touches the toolbar, tabs and drawer.
        ButterKnife.bind(this);
        RxEventBus.register(this);
        accountCode = getIntent().getStringExtra(FORM_READ);
        // initView runs before initData, so filterFragment and drawerLayout exist when the
        // presenter's callbacks use them.
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering events to this
        // activity.
        RxEventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveReadEvent(ReadEvent event) {
        switch (showIndex) {
            case 0:
                onlineFragment.refresh();
                break;
            case 1:
                localFragment.refresh();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCustomerInfoEvent(CustomerInfoEvent event) {
        switch (showIndex) {
            case 0:
                onlineFragment.refresh();
                break;
            case 1:
                localFragment.refresh();
                break;
        }
    }


    private void initData() {
        // Both constructor arguments are this activity, and results come back through the View
        // callbacks.
        mPresenter = new RecordListPresenter(this,this);
        // 加载本地过滤数据
        mPresenter.loadLocalFilter();

        // 加载在线过滤数据
        User user = UserManager.getInstance().getCurUser();
        SessionUser sessionUser = UserManager.getInstance().getCurSessionUser();
        // The online filter request is scoped to the current user's id as staff id and the session
        // user's org id.
        ReadListReqO reqO = new ReadListReqO();
        reqO.setStaffId(user.getId());
        reqO.setOrgId(sessionUser.getOrgId());
        mPresenter.loadOnlineFilter(reqO);
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // 根据传入的户号设置过滤
        if(!TextUtils.isEmpty(accountCode)){
            // The account code goes into the drawer's search, and setInitFilter applies the
            // drawer's selection to the current tab without the drawer being opened.
            filterFragment.setSearchCon(accountCode);
            setInitFilter();
            accountCode = null;
        }
        NBSAppInstrumentation.activityStartEndIns();
    }

    private void initView() {
        initToolBar(toolbar, null, null);
        // Must run before showFragment, which calls setShowStatus and setFilterData on the filter
        // fragment.
        initFilterFragment();
        tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.blue_color));
        tabLayout.setIndicatorCornerRadius(5);
        tabLayout.setTabData(mTabs);
        // Shows the online tab first because showIndex starts at 0; its options may still be null
        // until OnLoadOnlineFilter supplies them.
        showFragment(showIndex);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // showIndex must be updated before showFragment so that later callbacks work on
                // the new tab.
                showIndex = position;
                showFragment(showIndex);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                FilterEntity filterEntity = filterFragment.getSelectedFilter();
                // An unchanged selection returns here, so neither a refresh nor the keyboard
                // hiding below happens.
                if (Objects.equals(curSelectedFilter, filterEntity)) {
                    return;
                }
                try {
                    // curSelectedFilter is set before the per-tab copy, so the next close compares
                    // against this selection whichever tab it came from.
                    curSelectedFilter = filterEntity.clone();
                    if (showIndex == 0) {// 在线
                        selectOnLineFilter = filterEntity.clone();
                        onlineFragment.refresh();
                    } else if (showIndex == 1) {// 本地
                        selectLocalFilter = filterEntity.clone();
                        localFragment.refresh();
                    }
                } catch (CloneNotSupportedException e) {
                    // If cloning fails, only the stack trace is printed, no refresh happens, and
                    // the keyboard is still hidden.
                    e.printStackTrace();
                }
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(drawerView.getWindowToken(), 0); //强制隐藏键盘
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // The drawer starts locked closed, which blocks swipe gestures only; the filter menu item
        // can still open it, and OnLoadLocalFilter unlocks it once a non-null local filter
        // arrives.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }


    /**
     * The positive button closes the end drawer, which fires onDrawerClosed and applies the
     * selection.
     */
    private void initFilterFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (filterFragment == null) {
            Fragment fragment = fragmentManager.findFragmentById(R.id.filter_fragment);
            filterFragment = (RecordFilterFragment) fragment;
            filterFragment.setOnPositiveButtonClickListener(new RecordFilterFragment.OnPositiveButtonClickListener() {
                @Override
                public void onClick() {
                    drawerLayout.closeDrawer(Gravity.END);
                }
            });
        }

        // When the book selection changes in the drawer, the village list is rebuilt. The online
        // tab derives it from conditionEntities, and the local tab asks the presenter.
        if (filterFragment.getBookFilterAdapter() != null) {
            filterFragment.getBookFilterAdapter().setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
                @Override
                public void onClick(List selectList) {
                    if (showIndex == 0) {// 在线
                        List<FilterItemEntity<Long>> villageFilters = refreshOnLineVillageFilter((List<FilterItemEntity<Long>>) selectList);
                        filterFragment.refreshVillageView(villageFilters, null);
                    } else if (showIndex == 1) {// 本地
                        List<FilterItemEntity<Long>> villageFilters = mPresenter.refreshVillageFilter((List<FilterItemEntity<Long>>) selectList);
                        filterFragment.refreshVillageView(villageFilters, null);
                    }
                }
            });
        }
    }


    public FilterEntity getOnLineFilter() {
        return selectOnLineFilter;
    }

    public FilterEntity getLocalFilter() {
        return selectLocalFilter;
    }


    /**
     * Same comparison and per-tab clone as onDrawerClosed. It does not update curSelectedFilter or
     * hide the keyboard, so a later drawer close with this same selection still refreshes.
     */
    private void setInitFilter(){
        FilterEntity filterEntity = filterFragment.getSelectedFilter();
        if (Objects.equals(curSelectedFilter, filterEntity)) {
            return;
        }
        try {
            if (showIndex == 0) {// 在线
                selectOnLineFilter = filterEntity.clone();
                onlineFragment.refresh();
            } else if (showIndex == 1) {// 本地
                selectLocalFilter = filterEntity.clone();
                localFragment.refresh();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the village choices for the chosen books and keeps the first occurrence of each
     * village id. A null or empty book list lists every village of every condition; otherwise only
     * conditions whose id equals a chosen item's value contribute. Example: A(id 1, villages 10,
     * 11) and B(id 2, villages 11, 12) give 11, 12 with book 2 chosen, and 10, 11, 12 with none.
     */
    private List<FilterItemEntity<Long>> refreshOnLineVillageFilter(List<FilterItemEntity<Long>> bookFilters) {
        List<FilterItemEntity<Long>> villageFilters = new ArrayList<>();
        // Nothing has been loaded online yet, so the result is an empty list.
        if (conditionEntities == null || conditionEntities.isEmpty()) {
            return villageFilters;
        }
        boolean isHave;
        for (ReadConditionEntity entity : conditionEntities) {
            if (bookFilters == null || bookFilters.isEmpty()) {
                if (entity.getVillageDtoList() != null && !entity.getVillageDtoList().isEmpty()) {
                    for (ReadConditionVillage villageDto : entity.getVillageDtoList()) {
                        isHave = false;
                        // Linear scan over the villages gathered so far; the list stays free of
                        // duplicate ids whatever order the conditions come in.
                        for (FilterItemEntity<Long> item : villageFilters) {
                            if (item.getValue().equals(villageDto.getVillageId())) {
                                isHave = true;
                            }
                        }
                        if (!isHave) {
                            villageFilters.add(new FilterItemEntity<>(villageDto.getVillageName(), villageDto.getVillageId()));
                        }
                    }
                }
            } else {
                for (FilterItemEntity<Long> filter : bookFilters) {
                    // A book chosen twice adds nothing new, since each village id is added only
                    // once.
                    if (entity.getId().equals(filter.getValue())) {
                        if (entity.getVillageDtoList() != null && !entity.getVillageDtoList().isEmpty()) {
                            for (ReadConditionVillage villageDto : entity.getVillageDtoList()) {
                                isHave = false;
                                for (FilterItemEntity<Long> item : villageFilters) {
                                    if (item.getValue().equals(villageDto.getVillageId())) {
                                        isHave = true;
                                    }
                                }
                                if (!isHave) {
                                    villageFilters.add(new FilterItemEntity<>(villageDto.getVillageName(), villageDto.getVillageId()));
                                }
                            }
                        }
                    }
                }
            }
        }
        return villageFilters;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_read_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Download and sort items from the shared menu are hidden here; the filter item is handed to
     * initPopupMenu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem downMenuItem = menu.findItem(R.id.down);
        downMenuItem.setVisible(false);
        MenuItem sortMenuItem = menu.findItem(R.id.menu_sort);
        sortMenuItem.setVisible(false);
        MenuItem filterItem = menu.findItem(R.id.filter);
        initPopupMenu(filterItem);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The filter item toggles the end drawer; super still runs for every item, including this
        // one.
        if (item.getItemId() == R.id.filter) {
            // 打开或关闭抽屉式导航栏
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END);
            } else {
                drawerLayout.openDrawer(Gravity.END);
            }
        }
        boolean result = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return result;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first, which also applies its selection, instead of
        // leaving the screen.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides both record fragments, points the filter fragment at the chosen tab's options and
     * selection, then shows or first adds that tab's fragment, all in one transaction. Any other
     * index commits a transaction that only hides.
     */
    private void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //先隐藏所有Fragment
        hideFragment(transaction);
        switch (index) {
            case 0:
                filterFragment.setShowStatus(0);
                filterFragment.setFilterData(onLineFilter, selectOnLineFilter);
                if (onlineFragment == null) {
                    onlineFragment = new ReadOnlineRecordFragment();
                    // Each fragment is added once, tagged with its class name, and is only shown
                    // or hidden afterwards, so its state survives tab switches.
                    transaction.add(R.id.container, onlineFragment, ReadOnlineRecordFragment.class.getName());
                } else {
                    transaction.show(onlineFragment);
                }
                break;
            case 1:
                filterFragment.setShowStatus(1);
                filterFragment.setFilterData(localFilter, selectLocalFilter);
                if (localFragment == null) {
                    localFragment = new ReadLocalFragment();
                    transaction.add(R.id.container, localFragment, ReadLocalFragment.class.getName());
                } else {
                    transaction.show(localFragment);
                }
                break;
            default:
                break;
        }
        // commit schedules the transaction, so the fragment change runs afterwards on the main
        // thread.
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        // Null checks are needed because a fragment exists only after its tab has been shown once.
        if (localFragment != null) {
            transaction.hide(localFragment);
        }
        if (onlineFragment != null) {
            transaction.hide(onlineFragment);
        }
    }

    @Override
    public void OnLoadLocalFilter(boolean success, String message, FilterEntity localFilter) {
        if (success) {
            if (localFilter != null) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            this.localFilter = localFilter;
        }
    }

    @Override
    public void OnLoadOnlineFilter(boolean success, String message, List<ReadConditionEntity> conditionEntities) {
        if (success) {
            if (conditionEntities != null && !conditionEntities.isEmpty()) {
                this.conditionEntities = conditionEntities;
                this.onLineFilter = createOnlineFilter(conditionEntities);
                if (showIndex == 0) {// 在线
                    filterFragment.setFilterData(onLineFilter, null);
                }
            }
        }
    }


    /**
     * Makes one book item per condition, in input order, with duplicate ids kept, and merges
     * villages across conditions by id, where the first name wins. Example: A(1: 10, 11) and B(2:
     * 11, 12) give books A, B and villages 10, 11, 12.
     */
    private FilterEntity createOnlineFilter(List<ReadConditionEntity> conditionEntities) {
        if (conditionEntities == null || conditionEntities.isEmpty()) {
            return null;
        }
        FilterEntity filterEntity = new FilterEntity();
        ArrayList<FilterItemEntity<Long>> bookFilters = new ArrayList<>();
        ArrayList<FilterItemEntity<Long>> villageFilters = new ArrayList<>();
        for (ReadConditionEntity entity : conditionEntities) {
            bookFilters.add(new FilterItemEntity<>(entity.getName(), entity.getId()));
            if (entity.getVillageDtoList() != null && !entity.getVillageDtoList().isEmpty()) {
                boolean isHave;
                for (ReadConditionVillage villageDto : entity.getVillageDtoList()) {
                    isHave = false;
                    for (FilterItemEntity<Long> item : villageFilters) {
                        if (item.getValue().equals(villageDto.getVillageId())) {
                            isHave = true;
                        }
                    }
                    if (!isHave) {
                        villageFilters.add(new FilterItemEntity<>(villageDto.getVillageName(), villageDto.getVillageId()));
                    }
                }
            }
        }
        filterEntity.setBookFilters(bookFilters);
        filterEntity.setVillageFilters(villageFilters);
        return filterEntity;
    }

    /**
     * These remaining overrides only wrap the superclass call with tracing hooks.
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
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
