/*
 * Shows the current user's meter-reading tasks as a paged list with pull-to-refresh and load-more,
 * a side drawer of filters, a sort dialog, barcode lookup and a full data sync. The activity is
 * the view half of a contract: it passes page requests, the filter and the sort text to the
 * presenter, which reports back through onInitDone, onRefreshed, onLoadedMore, onSynced and
 * onHintData. The methods share three pieces of state: the RequestPage page counter, the current
 * filter curSelectedFilter and the sort text showText. refresh does nothing until onInitDone has
 * set a filter, and scan and sync stay disabled through isEnableBtn until the first load has
 * finished. After each page arrives, its customer ids go in batches to a remote call, and the
 * reply is handed to the adapter.
 */
package com.syrirel.gasmanager.modules.reading.list;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiClientResult;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.modules.reading.ReadBaseActivity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.HintTotal;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterAdapter;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterItemEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.ReadFilterFragment;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.modules.reading.record.list.RecordListActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.TuijianRes;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.CustomerInfoEvent;
import com.syrirel.gasmanager.rxbus.event.ReadEvent;
import com.syrirel.gasmanager.utils.PermissionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.database.Database;

import zxing.activity.MipcaActivityCapture;

public class ReadListActivity extends ReadBaseActivity implements ReadListContract.View {
    /**
     * Passed to startActivityForResult when a task is opened; a RESULT_OK return with this code
     * reloads the first page.
     */
    public static final int REQUEST_CODE_DETAIL = 100;
    private final int REQUEST_CODE_SEARCH = 101;
    /**
     * Request code for the barcode capture screen; the scanned text comes back in the "result"
     * extra.
     */
    private final int REQUEST_CODE_SCAN = 102;
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.header_container)
    LinearLayout headerContainer;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.record_recyclerview)
    RecyclerView recordRecyclerview;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.hint_tv2)
    TextView hintTv2;
    @BindView(R.id.scan)
    ImageView mScan;
    @BindView(R.id.add)
    ImageView mAdd;

    /**
     * These three flags decide what is visible: haveFilter and haveSync hide menu items in
     * onPrepareOptionsMenu, and haveScan shows the scan and add icons in checkPermission.
     */
    boolean haveFilter;
    boolean haveScan;
    boolean haveSync;

    /**
     * One page object serves refresh, initData and loadMore. Its page number is reset to 1 on a
     * reload, raised on load-more and lowered again if a load-more fails.
     */
    private RequestPage requestPage;
    /**
     * Stays false until onInitDone runs and again while a sync is in progress. While false, the
     * scan icon and the sync menu item do nothing, so neither action can start twice.
     */
    private boolean isEnableBtn;

    private ReadListAdapter adapter;
    //过滤
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
    private final SimpleDateFormat periodFormat = new SimpleDateFormat("yyyyMM", Locale.US);
    /**
     * Null at start and after a sync, and while it is null refresh returns early. onDrawerClosed
     * stores a copy of the fragment's selection here, and every refresh stamps the sort text onto
     * it.
     */
    private FilterEntity curSelectedFilter;
    private ReadFilterFragment filterFragment;
    private ReadListContract.Presenter mPresenter;

    //同步下載數據彈窗
    private DownloadReadDialog downloadDialog;
    /**
     * Subscription for the running sync, kept so that cancelling the download dialog can dispose
     * it.
     */
    private Disposable disposable;
    //排序弹窗
    private AlertDialog sortDialog;

    /**
     * The sort choice as readable text. Its last two characters give the direction ("升序"
     * ascending, "降序" descending), and sortByChooseType rewrites them. The sort dialog chooses its
     * preselected button by searching this text for fixed substrings.
     */
    private String showText = "所有抄表册混合升序";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife binds, because the bound views must already exist.
        // initView and checkPermission come last because they use those views and the permission
        // flags.
        setContentView(R.layout.read_list_layout);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; the two @Subscribe methods below only
        // receive events in between.
        RxEventBus.register(this);
        mPresenter = new ReadListPresenter(this, this);
        initView();

        checkPermission();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Only adds the icons; when haveScan is false they keep whatever visibility the layout gives
     * them.
     */
    private void checkPermission() {
        if (haveScan) {
            mScan.setVisibility(View.VISIBLE);
            mAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected View getImmersiveStatusBarFitView() {
        return headerContainer;
    }

    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    private void initView() {
        initToolBar(toolbar, "抄表任务", null);
        initFilterFragment();
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            // Only a change in the drawer's selection starts a reload; closing it with the same
            // selection returns early and also leaves the keyboard open.
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                FilterEntity selectedFilter = filterFragment.getSelectedFilter();
                if (Objects.equals(curSelectedFilter, selectedFilter)) {// 筛选条件未改变
                    return;
                }
                try {
                    // A copy is stored so the next equals check compares against the selection as
                    // it was now, not an object the fragment may keep changing. If clone fails,
                    // the old filter stays and no reload happens.
                    curSelectedFilter = selectedFilter.clone();
                    refresh();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(drawerView.getWindowToken(), 0);

            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // The drawer stays locked closed until onInitDone receives filter data and unlocks it, so
        // the user cannot filter before any data is loaded.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //抄表记录列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recordRecyclerview.setLayoutManager(layoutManager);

        adapter = new ReadListAdapter(this, null, true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter passed to the callback is not used; the item is taken from this
                // activity's adapter at the clicked position.
                openDetail(ReadListActivity.this.adapter.getItem(position));
            }
        });

        View loadFrameErrorView = LayoutInflater.from(mContext).inflate(R.layout.load_frame_error_layout, recordRecyclerview, false);
        ImageView iv = loadFrameErrorView.findViewById(R.id.iv_error);
        iv.setImageResource(R.drawable.none_gasmeter);
        TextView tv_error_hint = loadFrameErrorView.findViewById(R.id.tv_error_hint);
        TextView tv_error_sub_title = loadFrameErrorView.findViewById(R.id.tv_error_sub_title);
        tv_error_hint.setText("暂时没有抄表任务");
        adapter.setEmptyView(loadFrameErrorView);
        // The empty placeholder stays hidden until the first load reports back (onInitDone turns
        // it on), so it does not flash before any data arrives.
        adapter.isUseEmpty(false);
        adapter.bindToRecyclerView(recordRecyclerview);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Runs the first load: auto-refresh fires onRefresh, which calls initData. It comes last
        // so the adapter and listeners are already in place when results arrive.
        smartRefresh.autoRefresh();
    }

    /**
     * Looks up the static filter fragment once and wires two things to it: its confirm button
     * closes the drawer, and picking books rebuilds the village list from the local database.
     */
    private void initFilterFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (filterFragment == null) {
            filterFragment = (ReadFilterFragment) fm.findFragmentById(R.id.filter_fragment);
            filterFragment.setOnPositiveButtonClickListener(new ReadFilterFragment.OnPositiveButtonClickListener() {
                @Override
                public void onClick() {
                    // 关闭侧滑
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
            });
        }
        // Skipped if the fragment has no book adapter yet; in that case book selections do not
        // update the village list.
        if (filterFragment.getBookFilterAdapter() != null) {
            filterFragment.getBookFilterAdapter().setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
                @Override
                public void onClick(List bookSelectedList) {
                    // 刷新villageRecyclerView
                    List<FilterItemEntity<Long>> villageFilters = refreshVillageFilter(bookSelectedList);
                    filterFragment.refreshVillageView(villageFilters, null);
                }
            });
        }
    }

    /**
     * Reads the distinct villages of the current staff member from the local task table,
     * optionally limited to the chosen books, ordered by the village reading index. A null or
     * empty list means no book limit. Each cursor row becomes one item with the village name as
     * label and the village id as value.
     */
    private List<FilterItemEntity<Long>> refreshVillageFilter(List<FilterItemEntity<Long>> bookSelectedList) {
        CustomerReadListEntityDao customerReadListEntityDao = DaoManager.getInstance(mContext).getDaoSession().getCustomerReadListEntityDao();
        String sql;
        Cursor cursor;
        String[] params = null;
        String sql_filter_book = "";
        // Builds one placeholder per book. For books 5 and 9 the clause becomes " and <book
        // column> in (?,?)" and params becomes ["5","9"].
        if (bookSelectedList != null && !bookSelectedList.isEmpty()) {
            params = new String[bookSelectedList.size()];
            sql_filter_book = " and " + CustomerReadListEntityDao.Properties.BookId.columnName + " in (";
            for (int i = 0; i < bookSelectedList.size(); i++) {
                params[i] = bookSelectedList.get(i).getValue().toString();//查询参数
                if (i == bookSelectedList.size() - 1) {
                    sql_filter_book += "?)";
                } else {
                    sql_filter_book += "?,";
                }
            }
        }
        List<FilterItemEntity<Long>> villageList = new ArrayList<>();
        sql = "select"
                + " " + CustomerReadListEntityDao.Properties.VillageId.columnName + ","
                + " " + CustomerReadListEntityDao.Properties.VillageName.columnName
                + " from " + "CUSTOMER_READ_LIST_ENTITY"
                + " where " + CustomerReadListEntityDao.Properties.StaffId.columnName + " = ?"
                + sql_filter_book
                + " group by " + CustomerReadListEntityDao.Properties.VillageId.columnName
                + " order by " + CustomerReadListEntityDao.Properties.ReadMeterVillageIndex.columnName + " ASC ";
        if (bookSelectedList != null && !bookSelectedList.isEmpty()) {
            // The staff id has to come first because its placeholder comes before the book list in
            // the SQL. For the example above the arguments are [userId, "5", "9"].
            String[] strings = new String[params.length + 1];
            strings[0] = String.valueOf(UserManager.getInstance().getCurUser().getId());
            System.arraycopy(params, 0, strings, 1, params.length);
            Database database = customerReadListEntityDao.getDatabase();
            // Both branches run the same query. A platform SQLiteDatabase goes through the
            // instrumentation wrapper, and any other database object is queried directly.
            if (!((Object) database instanceof SQLiteDatabase)) {
                cursor = database.rawQuery(sql, strings);
            } else {
                cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) database, sql, strings);
            }
        } else {
            Database database = customerReadListEntityDao.getDatabase();
            String[] param = new String[]{String.valueOf(UserManager.getInstance().getCurUser().getId())};
            if (!((Object) database instanceof SQLiteDatabase)) {
                cursor = database.rawQuery(sql, param);
            } else {
                cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) database, sql, param);
            }
        }
        while (cursor.moveToNext()) {
            // Column 0 is the village id and column 1 the name, in the order of the select list.
            FilterItemEntity<Long> filterItemEntity = new FilterItemEntity<>(cursor.getString(1), cursor.getLong(0));
            villageList.add(filterItemEntity);
        }
        cursor.close();
        return villageList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_read_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Called each time the menu is prepared. It only hides items and never shows them again, so an
     * item hidden here stays hidden for the life of the menu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (!haveSync) {
            menu.findItem(R.id.down).setVisible(false);
        }
        if (!haveFilter) {
            menu.findItem(R.id.filter).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            case R.id.menu_sort:
                // Builds the sort dialog anew on every tap. The three choices are separate
                // buttons, so each checked-change listener below unchecks the other two by hand
                // and copies its own label into showText.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.read_sort_dialog_view, null, false);
                sortDialog = new androidx.appcompat.app.AlertDialog.Builder(new ContextThemeWrapper(getContext(),R.style.dialog_new)).setView(view).show();
                AppCompatRadioButton bookRb = view.findViewById(R.id.check_book_rb);
                AppCompatRadioButton addressRb = view.findViewById(R.id.address_rb);
                AppCompatRadioButton mixRb = view.findViewById(R.id.mix_rb);
                // Chooses the preselected button from the current sort text. If none of the three
                // substrings matches, no button starts checked.
                if (showText.contains("按抄表册")) {
                    bookRb.setChecked(true);
                } else if (showText.contains("按用气地址")) {
                    addressRb.setChecked(true);
                } else if (showText.contains("所有抄表册混合")) {
                    mixRb.setChecked(true);
                }

                bookRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            addressRb.setChecked(false);
                            mixRb.setChecked(false);
                            // Changes showText at once, but the list is reloaded only when one of
                            // the two dialog buttons below is pressed.
                            showText = bookRb.getText().toString();
                        }
                    }
                });

                addressRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            bookRb.setChecked(false);
                            mixRb.setChecked(false);
                            showText = addressRb.getText().toString();
                        }
                    }
                });

                mixRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            bookRb.setChecked(false);
                            addressRb.setChecked(false);
                            showText = mixRb.getText().toString();
                        }
                    }
                });

                TextView leftView = view.findViewById(R.id.left_view);
                TextView rightView = view.findViewById(R.id.right_view);


                leftView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        // Type 1 means ascending and type 2 descending; both apply the chosen
                        // order, reload the list and close the dialog.
                        sortByChooseType(1);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        sortByChooseType(2);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                break;
            case R.id.filter:
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                } else {
                    drawerLayout.openDrawer(GravityCompat.END);
                }
                break;
            case R.id.down:
                // Ignored until the first load has finished and while a sync is already running.
                if (isEnableBtn) {
                    syncData();
                }
                break;
        }
        // The base class still sees every item, including the three handled above.
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    /**
     * Replaces the two-character direction suffix. With "所有抄表册混合升序" and type 2, the text becomes
     * "所有抄表册混合降序". showText must have at least two characters, or substring throws. The reload
     * goes through refresh, so it does nothing while no filter is set.
     */
    private void sortByChooseType(int type) {
        String substring = showText.substring(0, showText.length() - 2);
        String textsort = type == 1 ? "升序" : "降序";
        showText = substring + textsort;
        refresh();
        sortDialog.dismiss();
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open filter drawer, and only leaves the screen when the drawer is
        // already closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns from any request code are ignored, including a cancelled
        // scan.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_DETAIL:
                refresh();
                break;
            case REQUEST_CODE_SCAN:
                Bundle extras = data.getExtras();
                // A scan that returns without extras is dropped silently; a missing "result"
                // string shows a snackbar instead.
                if (extras == null) {
                    return;
                }
                String result = extras.getString("result");
                if (result == null) {
                    Snackbar.make(recordRecyclerview, "扫描内容不正确", Snackbar.LENGTH_LONG).show();
                } else {
                    // The presenter resolves the scanned text to a task. A miss shows a toast
                    // quoting the scanned number, and a hit opens that task just as tapping it in
                    // the list would.
                    CustomerReadListEntity entity = mPresenter.queryByScan(result);
                    if (entity == null) {
                        showToast(String.format("未找到表号“%1$s”", result));
                    } else {
                        openDetail(entity);
                    }
                }
                break;
            case REQUEST_CODE_SEARCH:
                refresh();
                break;
        }
    }

    /**
     * Only the account id is passed on. Started for a result so that a RESULT_OK return reloads
     * the list.
     */
    private void openDetail(CustomerReadListEntity entity) {
        Intent intent = new Intent(this, ReadActivity.class);
        intent.putExtra("extra.ACCOUNT_ID", entity.getAccountId());
        startActivityForResult(intent, REQUEST_CODE_DETAIL);
    }

    private void scan() {
        requestPermission(new PermissionHelper.OnPermissionRequestListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(ReadListActivity.this, MipcaActivityCapture.class);
                // CLEAR_TOP is set so that an existing capture screen in the task is reused, not
                // stacked a second time.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }

            @Override
            public void onDenied(String message) {
                showToast("获取\"相机\"权限失败");
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * Scan waits for isEnableBtn like sync does. Add opens the search screen with plain
     * startActivity, so its return does not go through onActivityResult.
     */
    @OnClick({R.id.scan, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan:
                if (isEnableBtn) {
                    scan();
                }
                break;
            case R.id.add:
                Intent intent = new Intent(this, SearchReadListActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Shows the cancelable download dialog, disables the buttons and the drawer, and starts the
     * presenter's sync. The presenter reports the outcome through onSynced.
     */
    private void syncData() {

        downloadDialog = new DownloadReadDialog(this);
        downloadDialog.show();
        downloadDialog.setOnCanceledListener(new DownloadReadDialog.OnCanceledListener() {
            @Override
            public void OnCanceled() {
                // Cancelling re-enables the buttons and stops the sync subscription if it is still
                // active. The drawer stays locked until a later onInitDone unlocks it.
                isEnableBtn = true;
                //取消下载抄表列表，一并取消訂閲
                showToast("取消同步！");
                if (!(disposable == null || disposable.isDisposed()))
                    disposable.dispose();
            }
        });
        // While the list is empty, the empty placeholder is hidden so it is not shown behind the
        // sync dialog.
        if (adapter.getData().isEmpty()) {
            adapter.isUseEmpty(false);
            adapter.notifyDataSetChanged();
        }
        isEnableBtn = false;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        disposable = mPresenter.syncData();
    }

    private void refresh() {
        // Skipped while curSelectedFilter is null. onSynced sets it to null, and it is only
        // replaced when onInitDone runs, whose load already brings the list up to date.
        if (curSelectedFilter == null) {
            return;
        }
        // The current sort text is written into the filter on each call, so a new sort choice
        // takes effect on the next reload.
        curSelectedFilter.setSort(showText);
        mPresenter.loadHintData(curSelectedFilter);
        // Page size is fixed at 30 when the page object is first created, and a reload always
        // restarts from page 1.
        if (requestPage == null) {
            requestPage = new RequestPage();
            requestPage.setPageSize(30);
        }
        requestPage.setPage(1);
        mPresenter.refresh(requestPage, curSelectedFilter);
    }

    /**
     * Moves to the next page before asking for it. If no page object exists yet, it is created at
     * page 1 and this call asks for page 2. onLoadedMore moves the number back if the load fails.
     */
    private void loadMore() {
        if (requestPage == null) {
            requestPage = new RequestPage();
            requestPage.setPageSize(30);
            requestPage.setPage(1);
        }
        requestPage.setPage(requestPage.getPage() + 1);
        mPresenter.loadMore(requestPage, curSelectedFilter);
    }


    /**
     * Full reload used by pull-to-refresh and after a sync: first page with the sort text, plus
     * the hint totals. The filter passed for the hint is null on the first load and right after a
     * sync.
     */
    private void initData() {
        if (requestPage == null) {
            requestPage = new RequestPage();
            requestPage.setPageSize(30);
        }
        requestPage.setPage(1);
        mPresenter.loadInitData(requestPage, showText);
        mPresenter.loadHintData(curSelectedFilter);
    }

    @Override
    public void onSynced(boolean success, String message) {
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
        if (!success) {
            showToast(TextUtils.isEmpty(message) ? "同步失败,请稍后重试" : message);
        } else {
            showToast("同步成功");
        }
        // Clearing the filter makes refresh calls do nothing until the reload in initData reaches
        // onInitDone, which installs a new empty filter.
        curSelectedFilter = null;
        initData();
    }

    @Override
    public void onInitDone(boolean success, String message, ResponsePage<CustomerReadListEntity> list, FilterEntity filterEntity) {
        // The first load has finished, successful or not, so scan and sync work again.
        isEnableBtn = true;
        // A filter payload makes the drawer usable and stamps the current sort text onto it before
        // the fragment shows it.
        if (filterEntity != null) {
            filterEntity.setSort(showText);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
        adapter.isUseEmpty(true);
        // Starts over with an empty filter, discarding any earlier drawer choice, so refresh calls
        // work from here on.
        curSelectedFilter = new FilterEntity();
        filterFragment.setFilterData(filterEntity, null);

        if (success) {
            List<CustomerReadListEntity> data = list == null ? null : list.getData();
            adapter.setNewData(data);
            if (data != null && !data.isEmpty()) {
                CustomerReadListEntity customerReadListEntity = data.get(0);
                try {
                    periodFormat.parse(String.valueOf(customerReadListEntity.getPeriods()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                smartRefresh.setEnableLoadMore(true);
                // More pages exist while pageSize times page is below the total. With size 30 and
                // total 75, page 1 gives 30 and more remain; page 3 gives 90, so no more.
                if (requestPage.getPageSize() * requestPage.getPage() < list.getTotal()) {
                    smartRefresh.setNoMoreData(false);
                } else {
                    smartRefresh.setNoMoreData(true);
                }
                // Extra per-customer data is requested only when the page has rows; an empty
                // result just turns load-more off.
                loadTuijian(data);
            } else {
                smartRefresh.setEnableLoadMore(false);
            }
        } else {
            // A failed load clears the list; the empty placeholder turned on above then shows,
            // next to the error toast.
            adapter.setNewData(null);
            smartRefresh.setEnableLoadMore(false);
            showToast(message);
        }
        smartRefresh.finishRefresh();
    }


    @Override
    public void onRefreshed(boolean success, String message, ResponsePage<CustomerReadListEntity> list) {
        if (success) {
            List<CustomerReadListEntity> data = list == null ? null : list.getData();
            adapter.setNewData(data);
            if (data != null && !data.isEmpty()) {
                smartRefresh.setEnableLoadMore(true);
                if (requestPage.getPageSize() * requestPage.getPage() < list.getTotal()) {
                    smartRefresh.setNoMoreData(false);
                } else {
                    smartRefresh.setNoMoreData(true);
                }
                loadTuijian(data);
            } else {
                smartRefresh.setEnableLoadMore(false);
            }
        } else {
            adapter.setNewData(null);
            smartRefresh.setEnableLoadMore(false);
            showToast(message);
        }
        smartRefresh.finishRefresh();
    }

    @Override
    public void onLoadedMore(boolean success, String message, ResponsePage<CustomerReadListEntity> list) {
        // A successful result appends its rows and uses the same pageSize times page check to tell
        // the footer whether more data remains. A null data list is treated as the end.
        if (success) {
            List<CustomerReadListEntity> data = list == null ? null : list.getData();
            if (data != null) {
                adapter.addData(data);
                if (requestPage.getPageSize() * requestPage.getPage() < list.getTotal()) {
                    smartRefresh.finishLoadMore(0, true, false);
                } else {
                    smartRefresh.finishLoadMore(0, true, true);
                }
                loadTuijian(data);
            } else {
                smartRefresh.finishLoadMore(0, true, true);
            }
        } else {
            showToast(message);
            // The page counter is rolled back so the next load-more asks for the same page again;
            // it never goes below 1.
            if (requestPage != null && requestPage.getPage() > 1) {
                requestPage.setPage(requestPage.getPage() - 1);
            }
            smartRefresh.finishLoadMore(0, false, false);
        }

    }

    /**
     * Sends the ids of the given rows to a remote service in groups of at most 300, one request
     * per group. With 650 rows the loop visits groups 0 to 299, 300 to 599 and 600 to 649. Its
     * last pass builds an empty string and is skipped. Each successful reply goes to the adapter
     * and redraws the whole list; failures are ignored.
     */
    private void loadTuijian(List<CustomerReadListEntity> data) {
        //加载推荐
        if (data.isEmpty()) return;
        int quotient = data.size() / 300;
        if (data.size() % 300 > 0) {
            quotient++;
        }

        for (int i = 0; i <= quotient; i++) {
            String cids = "";
            for (int j = i * 300; j < (i + 1) * 300; j++) {
                if (data.size() > j) {
                    if (j == data.size() - 1) {
                        cids += data.get(j).getCustomerId();
                    } else {
                        cids += data.get(j).getCustomerId() + ",";
                    }
                }
            }
            if (!cids.isEmpty()) {
                Map<String, Object> params = new HashMap<>();
                params.put("cids", cids);
                RetrofitService.getInstance(getContext())
                        .getCustomerStar(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleSubscriber<ApiClientResult<TuijianRes>>() {
                            @Override
                            public void onNext(ApiClientResult<TuijianRes> tuijianRes) {
                                // Only a reply with a non-null code of 0 and non-null data is
                                // applied; any other reply leaves the list unchanged.
                                if (tuijianRes.code != null && tuijianRes.code == 0 && tuijianRes.data != null) {
                                    adapter.setStart(tuijianRes.data.getData());
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailed(String error) {
                            }
                        });
            }
        }


    }

    /**
     * Fills the summary line with the total and remaining counts and colours both numbers. The
     * span offsets assume the format string puts the total at character 4 and has five characters
     * between the two numbers. With total 120 and 20 processed, the spans cover [4,7) and [12,15).
     * On failure the views stay unchanged.
     */
    @Override
    public void onHintData(boolean success, String message, HintTotal entity) {
        if (success) {
            String totalText = "" + entity.getTotal();
            String disposedText = "已处理" + entity.getDisposed() + "条>";
            String remainingText = "" + (entity.getTotal() - entity.getDisposed());
            String str = String.format(getString(R.string.last_read_task_hint), totalText, remainingText);
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2e90eb")), 4, totalText.length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2e90eb")), totalText.length() + 4 + 5, totalText.length() + 4 + 5 + remainingText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            hintTv.setText(spannableString);
            hintTv2.setText(disposedText);
            // The "processed" text opens the reading record list.
            hintTv2.setOnClickListener(v -> {
                Intent intent = new Intent(ReadListActivity.this, RecordListActivity.class);
                startActivity(intent);
            });
        }
    }

    /**
     * Reading or customer changes posted on the event bus reload the first page on the main
     * thread. While the filter is null (before the first load ends, or during a sync reload) these
     * events change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveReadEvent(ReadEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCustomerInfoEvent(CustomerInfoEvent event) {
        refresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is only reported to the tracing hook; handling is left entirely to the base
        // class.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The lifecycle overrides below only wrap the base call in tracing hooks. Begin hooks run
        // before super and end hooks after it, so the measured span includes the superclass work.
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
        NBSApplicationStateMonitor.getInstance().activityStarted( this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped( this.getClass().getName());
        super.onStop();
    }
}
