/*
 * Shows a month calendar of check appointments, with the list for the selected day below it. Each
 * calendar change fires the listener, which fetches the month's per-day counts once through
 * loadCalendarData and then shows a cached day list, fetches it through loadDetailList, or clears
 * the list. Counts are kept in map by date and passed to the calendar painter. Fetched months are
 * recorded in monthList and fetched day rows in mDayAppointmentList. Paging is driven by page and
 * isLoadMore, which setData reads to choose between replacing and appending rows. An OK result
 * from the appointment detail screen clears all three caches and fetches the selected month and
 * day again.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.safecheck.appointment.adapter.AppointListAdapter;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.AppointFilter;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.AppointNumEntity;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.AppointmentTimeCountBean;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.CheckAppointmentBean;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * Two requests drive the screen: month counts fill the calendar and the header, and the selected
 * day's rows fill the list one page at a time.
 */
public class CheckAppointmentActivity extends BaseCheckActivity {


    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.calendar)
    Miui10Calendar calendar;
    @BindView(R.id.appoint_date)
    TextView appointDate;
    @BindView(com.syrirel.gasmanager.lc.R.id.recycler)
    RecyclerView checkRecycler;
    private List<CheckAppointmentBean> appointmentList = new ArrayList<>();
    private AppointListAdapter mAdapter;
    @BindView(com.syrirel.gasmanager.lc.R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;
    /**
     * Set from permission code A10104 by the permission binding; onPrepareOptionsMenu shows the
     * add item only when this is true.
     */
    boolean add;
    /**
     * Stores a copy of the adapter's rows after each successful page, so a date revisited within a
     * month already fetched is shown without a request.
     */
    private Map<LocalDate, List<CheckAppointmentBean>> mDayAppointmentList = new HashMap<>();//保存每天的数据  离线缓存

    /**
     * The last date delivered by the calendar listener; load-more pages and the count match in
     * loadCalendarData both use it.
     */
    private LocalDate day;
    /**
     * Maps a date to its appointment count as a string, as returned by the month query, and is
     * shared with the painter.
     */
    private Map<LocalDate, String> map;
    /**
     * Holds the "yyyy-MM" keys of months already fetched; a key is added only on success, so a
     * failed month is requested again on the next change.
     */
    private List<String> monthList;
    private AppointmentCalendar mPainter;
    /**
     * Page number starting at 1; load-more raises it before the request and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * Both the requested page size and the threshold in setData: a page with fewer rows means no
     * more data.
     */
    private int pageSize = 30;
    /**
     * True from a load-more trigger until its response is handled. It decides whether rows
     * are appended or replace the list.
     */
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_appointment);
        // Fills the add flag from the user's permissions before the views are bound.
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        initToolBar(toolbar, "");
        map = new HashMap<>();
        monthList = new ArrayList<>();
        // Single selection keeps the selected-date list at one entry, which the add menu and
        // onActivityResult need before they use it.
        calendar.setSelectedMode(SelectedModel.SINGLE_SELECTED);
        // The painter draws the calendar and receives the counts later through setPriceMap.
        mPainter = new AppointmentCalendar(this, calendar);
        calendar.setCalendarPainter(mPainter);
        calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
                initToolBar(toolbar, year + "年" + month + "月");
                // The month is zero-padded to match the month key format, so month 5 gives "05"
                // and month 12 stays "12".
                String crrentMonth = year + "-" + new DecimalFormat("00").format(month);
                CheckAppointmentActivity.this.day = localDate;
                // On the first visit to a month, loadCalendarData sets the header and list once
                // the counts arrive, so nothing is shown here yet.
                if (!monthList.contains(crrentMonth)) {//当前月份的数据没有请求过
                    loadCalendarData(crrentMonth);//加载日历数据
                } else {
                    String pepoleNum = "0";
                    // A missing or empty count, or one of 0 or less, clears the list, marks no
                    // more data and leaves the header at 0 people.
                    if (map.containsKey(localDate) && !TextUtils.isEmpty(map.get(localDate))) {
                        if (Integer.parseInt(map.get(localDate)) > 0) {
                            pepoleNum = map.get(localDate);
                            // A cached day is shown straight away; otherwise the first page for
                            // that date is requested.
                            if (mDayAppointmentList.containsKey(localDate)) {//存在数据
                                List<CheckAppointmentBean> checkAppointmentBean = mDayAppointmentList.get(localDate);
                                mAdapter.setNewData(checkAppointmentBean);
                            } else {//重新加载数据
                                loadDetailList(localDate);//加载详细数据
                            }
                        } else {
                            mAdapter.setNewData(null);
                            smartRefresh.setNoMoreData(true);
                        }
                    } else {
                        mAdapter.setNewData(null);
                        smartRefresh.setNoMoreData(true);
                    }
                    appointDate.setText(localDate + " 共" + pepoleNum + "人");
                }
            }
        });
        // Pull-to-refresh is off; the layout is used only to page more rows onto the current day.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isLoadMore = true;
                // The next page is requested for day, the date last chosen in the calendar.
                loadDetailList(day);
            }
        });
        mAdapter = new AppointListAdapter(R.layout.item_appoint_list, appointmentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        checkRecycler.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(checkRecycler);
        // With the empty view turned off, a day with no rows shows a blank list.
        mAdapter.isUseEmpty(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), AppointmentInfoActivity.class);
                // Mode 2 opens the tapped row for viewing. Both this and the add menu use request
                // code 10009, so onActivityResult reloads after either.
                intent.putExtra("MODE", 2);
                intent.putExtra("APPOINTMENT_INFO", mAdapter.getData().get(position));
                startActivityForResult(intent, 10009);
            }
        });
    }

    /**
     * Requests page `page` of appointments for the date, sent as its ISO yyyy-MM-dd string. On
     * success the rows go through setData and are cached under that date. On failure a toast is
     * shown and a pending load-more is ended.
     */
    private void loadDetailList(LocalDate localDate) {
        showLoadingDialog();
        // A fresh load always starts at page 1. A load-more keeps the page number that the
        // listener already raised.
        if (!isLoadMore) {
            page = 1;
        }
        AppointFilter appointFilter = new AppointFilter();
        appointFilter.setPage(page);
        appointFilter.setPageSize(pageSize);
        // The LocalDate string is ISO yyyy-MM-dd, the format the month query's dates are parsed
        // from.
        appointFilter.setAppointmentTime(localDate + "");
        RetrofitService.getInstance(this).queryCheckAppointment(appointFilter)
                .observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<CheckAppointmentBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<CheckAppointmentBean> checkAppointmentBeanResponsePage) {
                        dismissLoadingDialog();
                        List<CheckAppointmentBean> rows = checkAppointmentBeanResponsePage.getData();
                        setData(rows);
                        // The whole adapter list is copied, so after load-more the cache for this
                        // date holds every page loaded so far.
                        mDayAppointmentList.put(localDate, new ArrayList<>(mAdapter.getData()));
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissLoadingDialog();
                        showToast(errorMsg);
                        // A failed first page leaves the current list as it was; only a pending
                        // load-more is rolled back and ended as failed.
                        if (isLoadMore) {
                            isLoadMore = false;
                            page--;
                            smartRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Requests per-day appointment counts for one "yyyy-MM" month, stores them in map and, when
     * the selected day is in the response, starts its list.
     */
    private void loadCalendarData(String crrentMonth) {
        showLoadingDialog();
        AppointNumEntity appointNumEntity = new AppointNumEntity();
        appointNumEntity.setAppointmentMonth(crrentMonth);
        RetrofitService.getInstance(this).queryAppointByMonth(appointNumEntity).observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<AppointmentTimeCountBean>>() {

                    @Override
                    public void onSuccess(List<AppointmentTimeCountBean> calendarDate) {
                        dismissLoadingDialog();
                        // The month is marked as fetched before the counts are read, so later
                        // calendar changes within it use map instead of a new request.
                        monthList.add(crrentMonth);
                        if (calendarDate != null && !calendarDate.isEmpty()) {
                            for (AppointmentTimeCountBean calendarDateBean : calendarDate) {
                                String appointmentTime = calendarDateBean.getAppointmentTime();
                                Integer count = calendarDateBean.getCount();
                                // Each appointment time is parsed as an ISO date, and its count is
                                // stored as text to share the map type with the painter.
                                map.put(new LocalDate(appointmentTime), count.toString());
                                // When a returned date matches the selected day's string and its
                                // count is above 0, that day's first page is fetched and the
                                // header shows the count.
                                if (TextUtils.equals(appointmentTime, "" + day)) {
                                    if (count > 0) {
                                        loadDetailList(new LocalDate(appointmentTime));
                                        appointDate.setText(day + " 共" + count + "人");
                                    }
                                }

                            }
                        }
                        // Covers the selected day being absent from the response or having a count
                        // of 0 or less: the list is cleared and the header set to 0 people. A
                        // positive count was handled in the loop above.
                        if (map.containsKey(day) && !TextUtils.isEmpty(map.get(day))) {
                            if (Integer.parseInt(map.get(day)) <= 0) {
                                mAdapter.setNewData(null);
                                smartRefresh.setNoMoreData(true);
                                appointDate.setText(day + " 共0人");
                            }
                        } else {
                            mAdapter.setNewData(null);
                            smartRefresh.setNoMoreData(true);
                            appointDate.setText(day + " 共0人");
                        }
                        // The painter gets the whole map, counts from every fetched month, and is
                        // then set on the calendar again after the update.
                        mPainter.setPriceMap(map);
                        calendar.setCalendarPainter(mPainter);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissLoadingDialog();
                        showToast(errorMsg);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check_appointment, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The add item's visibility follows the permission flag each time the menu is prepared.
        if (!add) {
            menu.findItem(R.id.menu_add).setVisible(false);
        } else {
            menu.findItem(R.id.menu_add).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_add) {
            // DATE is sent as an empty string unless exactly one date is selected, in which case
            // it is that date in ISO form.
            String dateStr = "";
            List<LocalDate> currectSelectDateList = calendar.getCurrectSelectDateList();
            if (currectSelectDateList != null && !currectSelectDateList.isEmpty()) {
                if (currectSelectDateList.size() == 1) {
                    dateStr = currectSelectDateList.get(0) + "";
                }
            }
            Intent intent = new Intent(getContext(), AppointmentInfoActivity.class);
            // Mode 1 opens the detail screen for a new appointment.
            intent.putExtra("MODE", 1);
            intent.putExtra("DATE", dateStr);
            startActivityForResult(intent, 10009);
        } else if (item.getItemId() == R.id.menu_search) {
            // The search screen is started without a request code, so its result never reaches
            // onActivityResult.
            Intent intent = new Intent(getContext(), SearchAppointmentActivity.class);
            startActivity(intent);
        }
        // The base handler still runs after either item, so items it handles itself keep working.
        boolean optionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return optionsItemSelected;
    }

    /**
     * Decides between replacing and appending using isLoadMore, and sets the footer state from the
     * page size.
     */
    private void setData(List<CheckAppointmentBean> data) {
        int size = data == null ? 0 : data.size();
        // With pageSize 30, a page of 30 rows leaves load-more on, while 12 rows or a null list
        // mark the end.
        boolean isNoMoreData = size < pageSize;
        if (!isLoadMore) {//第一次进入
            mAdapter.setNewData(data);
            smartRefresh.setNoMoreData(isNoMoreData);
        } else {//加载更多
            isLoadMore = false;
            if (size > 0) {
                mAdapter.addData(data);
                // Ends the load-more as a success and marks no more data when the page was short.
                smartRefresh.finishLoadMore(0, true, isNoMoreData);//传入false表示加载失败
            } else {
                // An empty load-more page ends loading and turns load-more off.
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * After AppointmentInfoActivity returns OK, cached counts, months and day lists are dropped,
     * so the selected month's counts and day list are fetched again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10009 && resultCode == Activity.RESULT_OK) {
            map.clear();
            monthList.clear();
            mDayAppointmentList.clear();
            mAdapter.setNewData(null);
            // Its formatted result is not kept.
            DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
            //查询当前日期列表
            List<LocalDate> currectSelectDateList = calendar.getCurrectSelectDateList();
            if (currectSelectDateList != null && !currectSelectDateList.isEmpty()) {
                if (currectSelectDateList.size() == 1) {
                    LocalDate localDate = currectSelectDateList.get(0);
                    String ss = localDate + "";
                    // The first 7 characters of yyyy-MM-dd are the yyyy-MM month key that
                    // loadCalendarData expects.
                    ss = ss.substring(0, 7);
                    // The adapter's list is emptied before the new month counts and first page
                    // arrive.
                    mAdapter.getData().clear();
                    loadCalendarData(ss);//加载日历数据
                    loadDetailList(localDate);
                }
            }
        }
    }

    /**
     * This and the lifecycle overrides below only wrap the base call with tracing-agent hooks.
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

    public NBSTraceUnit _nbs_trace;
}
