/*
 * Shows business customers in swipeable tabs: one for all customers and one for each of six
 * account statuses. Each tab gets the isBuqi permission flag. A side drawer collects a search
 * text, a meter number and an account-opening date range. The range is kept as yyyy-MM-dd text on
 * the from and to radio buttons, edited through one DatePicker, or filled by week, month and year
 * presets. Confirm copies the drawer inputs into one BussinessHandleFilter, which getFilter
 * exposes, and then asks every tab fragment to autoRefresh.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.list;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.AccountStatus;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BusinessCustomerListActivity extends BaseToolBarActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syrirel.gasmanager.lc.R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(com.syrirel.gasmanager.lc.R.id.view_page)
    BanSlidingViewPager viewPage;
    @BindView(R.id.drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_meter_et)
    EditText searchMeterEt;
    @BindView(R.id.to_date_rb)
    RadioButton toDateRb;
    @BindView(R.id.from_date_rb)
    RadioButton fromDateRb;
    @BindView(R.id.date_rg)
    RadioGroup date_rg;
    @BindView(R.id.reset_btn)
    Button resetBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.week_rb)
    RadioButton weekRb;
    @BindView(R.id.month_rb)
    RadioButton monthRb;
    @BindView(R.id.year_rb)
    RadioButton yearRb;
    @BindView(R.id.date_picker)
    DatePicker datePicker;
    @BindView(R.id.pick_time_view)
    LinearLayout pickTimeView;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.bottom_btn_container)
    LinearLayout bottomBtnContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;

    /**
     * The tab titles and fragments, in tab order. The pager adapter holds this same list object
     * and may replace entries in it with fragments the FragmentManager restored.
     */
    private List<Pair<String, BusinessCustomerListFragment>> fragmentPairs;

    /**
     * A scratch calendar that the preset methods reuse. Its time is overwritten before each read.
     */
    private Calendar mCalendar;
    /**
     * The date shown on the picker. mMonth is zero-based when written by the picker listener but
     * one-based right after updateWheelView parses text.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Null until confirm is first pressed, and after that reused and overwritten on each confirm.
     */
    private BussinessHandleFilter listReqO;
    /**
     * Written by the permission binding. It is read only when the tab fragments are built in
     * initView.
     */
    boolean isBuqi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_customer_list);
        ButterKnife.bind(this);
        // This runs before initView, so isBuqi already holds its final value when the fragments
        // are created.
        UserPermissions.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    private void initView() {
        initToolBar(toolbar, "业务办理", "");
        fragmentPairs = new ArrayList<>();

        // A null status gives the all-customers tab.
        fragmentPairs.add(Pair.create("全部", BusinessCustomerListFragment.newInstance(null, isBuqi)));
        fragmentPairs.add(Pair.create(AccountStatus.ONE.getComment(), BusinessCustomerListFragment.newInstance(AccountStatus.ONE, isBuqi)));
        fragmentPairs.add(Pair.create(AccountStatus.FIVE.getComment(), BusinessCustomerListFragment.newInstance(AccountStatus.FIVE, isBuqi)));
        fragmentPairs.add(Pair.create(AccountStatus.TWO.getComment(), BusinessCustomerListFragment.newInstance(AccountStatus.TWO, isBuqi)));
        fragmentPairs.add(Pair.create(AccountStatus.THREE.getComment(), BusinessCustomerListFragment.newInstance(AccountStatus.THREE, isBuqi)));
        fragmentPairs.add(Pair.create(AccountStatus.FOR.getComment(), BusinessCustomerListFragment.newInstance(AccountStatus.FOR, isBuqi)));
        fragmentPairs.add(Pair.create(AccountStatus.SIX.getComment(), BusinessCustomerListFragment.newInstance(AccountStatus.SIX, isBuqi)));
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentPairs);
        viewPage.setAdapter(fragmentPagerAdapter);
        viewPage.setSlidable(true);
        slidingTabLayout.setViewPager(viewPage);

        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Hides the soft keyboard for the search field whenever the drawer closes.
                KeyboardUtils.hideSoftInput((Activity) mContext, searchEt);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        mCalendar = Calendar.getInstance();

        // checkedChanges also emits the current state on subscribe. Only a true value runs a
        // preset, so the initial unchecked state does nothing.
        RxCompoundButton.checkedChanges(weekRb).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    setWeekPeriod();
                }
            }
        });
        RxCompoundButton.checkedChanges(monthRb).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    setMonthPeriod();
                }
            }
        });
        RxCompoundButton.checkedChanges(yearRb).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    setYearPeriod();
                }
            }
        });
        RxCompoundButton.checkedChanges(fromDateRb).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // Unchecking the other end makes sure the picker edits only one bound at a
                    // time.
                    toDateRb.setChecked(false);
                    // If the end date is still the placeholder label, the start is capped at
                    // 2100-12-31. Otherwise the real end date becomes the picker maximum, so a
                    // start later than the end cannot be picked.
                    if (!TextUtils.equals("开户日期(止)", toDateRb.getText().toString())) {
                        datePicker.setMinDate(0);
                        datePicker.setMaxDate(DateUtils.string2Millis(toDateRb.getText().toString()));
                    } else {
                        datePicker.setMinDate(0);
                        datePicker.setMaxDate(DateUtils.string2Millis("2100-12-31"));
                    }
                    updateWheelView(fromDateRb);

                }
            }
        });
        RxCompoundButton.checkedChanges(toDateRb).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    fromDateRb.setChecked(false);
                    // This mirrors the start branch: a chosen start date becomes the picker
                    // minimum, and the maximum is always 2100-12-31.
                    if (!TextUtils.equals("开户日期(起)", fromDateRb.getText().toString())) {
                        datePicker.setMinDate(DateUtils.string2Millis(fromDateRb.getText().toString()));
                        datePicker.setMaxDate(DateUtils.string2Millis("2100-12-31"));
                    } else {
                        datePicker.setMinDate(0);
                        datePicker.setMaxDate(DateUtils.string2Millis("2100-12-31"));
                    }
                    updateWheelView(toDateRb);

                }
            }
        });

        initDatePicker();
    }

    /**
     * Returns null until confirm has been pressed once, so callers must handle a missing filter.
     */
    public BussinessHandleFilter getFilter() {
        return this.listReqO;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        int id = item.getItemId();
        // The filter menu item opens the drawer from the end edge.
        if (id == R.id.menu_menu) {
            mDrawerLayout.openDrawer(Gravity.END);
        }

        boolean selected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return selected;
    }

    /**
     * 初始化datepicker
     */
    private void initDatePicker() {
        // The picker starts at today. Each later change is copied into the fields and then written
        // to whichever date button is checked.
        mCalendar.setTime(new Date());
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        datePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                BusinessCustomerListActivity.this.mYear = year;
                BusinessCustomerListActivity.this.mMonth = monthOfYear;
                BusinessCustomerListActivity.this.mDay = dayOfMonth;
                updateTextView();
            }
        });
    }

    /**
     * 更新wheelview的日期段
     *
     * @param radioButton 正在被选中的rb
     */
    private void updateWheelView(RadioButton radioButton) {
        // Only exact ten-character text in yyyy-MM-dd form is parsed, so the placeholder labels
        // return early. Month text 03 gives mMonth 3 and picker month index 2.
        String s = radioButton.getText().toString();
        if (TextUtils.isEmpty(s) || s.length() != 10) {
            return;
        }
        mYear = Integer.parseInt(s.substring(0, 4));
        mMonth = Integer.parseInt(s.substring(5, 7));
        mDay = Integer.parseInt(s.substring(8, 10));
        datePicker.updateDate(mYear, mMonth - 1, mDay);

    }

    private void setWeekPeriod() {
        // Unchecking first makes the later setChecked(true) a real change. That fires the
        // start-date handler, which sets the picker bounds.
        fromDateRb.setChecked(false);
        // The end date is written before the start is checked, so the start handler reads the new
        // end date as its maximum.
        mCalendar.setTime(getLastDayOfThisWeek());
        updatePeriodByCalendar(mCalendar, toDateRb);

        mCalendar.setTime(getFirstDayOfThisWeek());
        updatePeriodByCalendar(mCalendar, fromDateRb);
        fromDateRb.setChecked(true);
        updateWheelView(fromDateRb);
    }

    /**
     * This follows the same order as the week preset: uncheck, write the end date, write the start
     * date, then recheck.
     */
    private void setMonthPeriod() {
        fromDateRb.setChecked(false);
        mCalendar.setTime(getLastDayOfMonth());
        updatePeriodByCalendar(mCalendar, toDateRb);

        mCalendar.setTime(getFirstDayOfMonth());
        updatePeriodByCalendar(mCalendar, fromDateRb);
        fromDateRb.setChecked(true);
        updateWheelView(fromDateRb);
    }

    /**
     * This follows the same order as the week preset, using the year's first and last days.
     */
    private void setYearPeriod() {
        fromDateRb.setChecked(false);
        mCalendar.setTime(getLastDayOfYear());
        updatePeriodByCalendar(mCalendar, toDateRb);

        mCalendar.setTime(getFirstDayOfYear());
        updatePeriodByCalendar(mCalendar, fromDateRb);
        fromDateRb.setChecked(true);
        updateWheelView(fromDateRb);
    }

    private void updatePeriodByCalendar(Calendar c, RadioButton rb) {
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added and the result zero-padded. March is 2,
        // which becomes 03.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        rb.setText(year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day));
    }

    private void updateTextView() {
        // Builds the same yyyy-MM-dd form from the picker fields. When neither date button is
        // checked, nothing is written.
        String date = mYear + "-" + String.format("%02d", (mMonth + 1)) + "-" + String.format("%02d", mDay);
        if (fromDateRb.isChecked()) {
            fromDateRb.setText(date);
        } else if (toDateRb.isChecked()) {
            toDateRb.setText(date);
        }
    }


    /**
     * 获得本周一的日期
     */
    public Date getFirstDayOfThisWeek() {
        Calendar date = Calendar.getInstance();
        // Sunday counts as the last day of the week, so it moves back six days. Otherwise the
        // offset is MONDAY minus today: Wednesday is 4, so 2 − 4 = −2 lands on Monday.
        if (date.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            date.add(Calendar.DAY_OF_WEEK, -6);
        } else {
            date.add(Calendar.DAY_OF_WEEK, Calendar.MONDAY - date.get(Calendar.DAY_OF_WEEK));
        }
        return date.getTime();
    }

    /**
     * 获得本周日的日期
     */
    public Date getLastDayOfThisWeek() {
        Calendar date = Calendar.getInstance();
        if (date.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            date.add(Calendar.DAY_OF_WEEK, -6);
        } else {
            date.add(Calendar.DAY_OF_WEEK, Calendar.MONDAY - date.get(Calendar.DAY_OF_WEEK));
        }
        // Adding six days to that Monday gives the Sunday.
        date.add(Calendar.DAY_OF_WEEK, 6);
        return date.getTime();
    }

    /**
     * 获取当前日期所在月第一天的日期
     */
    public static Date getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Only the date fields are set, so the current time of day is kept.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        return calendar.getTime();
    }

    /**
     * 获取当前日期所在月最后一天的日期
     */
    public static Date getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        // roll wraps within the month without changing the month, so −1 from day 1 gives the
        // month's last day, for example 30 for April.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    /**
     * 获取当前日期所在年的第一天的日期
     */
    public static Date getFirstDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        // The actual minimum and maximum follow the current year's length, so 365 or 366 is chosen
        // for the last day.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMinimum(Calendar.DAY_OF_YEAR));
        return calendar.getTime();
    }

    /**
     * 获取当前日期所在年的最后一天的日期
     */
    public static Date getLastDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        return calendar.getTime();
    }

    @OnClick({R.id.reset_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_btn:
                // Reset only restores the drawer inputs to their placeholders. listReqO and the
                // lists keep the old filter until confirm is pressed.
                searchEt.getText().clear();
                searchMeterEt.getText().clear();
                date_rg.clearCheck();
                fromDateRb.setText("开户日期(起)");
                toDateRb.setText("开户日期(止)");
                fromDateRb.setChecked(false);
                toDateRb.setChecked(false);

                break;
            case R.id.confirm_btn:
                // The filter is written and every tab refreshed before the drawer closes.
                setFilter();
                mDrawerLayout.closeDrawers();
                break;
        }
    }

    /**
     * The given text is shown as is, with no formatting.
     */
    public void setTotalNum(String total) {
        hintText.setText(total);
    }

    private void setFilter() {
        if (listReqO == null) {
            listReqO = new BussinessHandleFilter();
        }
        // A placeholder label becomes an empty string, meaning no bound on that side.
        listReqO.setOpenTimeBegin(TextUtils.equals("开户日期(起)", fromDateRb.getText().toString()) ? "" : fromDateRb.getText().toString());
        listReqO.setOpenTimeEnd(TextUtils.equals("开户日期(止)", toDateRb.getText().toString()) ? "" : toDateRb.getText().toString());
        listReqO.setQueryField(searchEt.getText().toString());
        listReqO.setMeterNo(searchMeterEt.getText().toString());
        // Every tab refreshes, not only the visible one.
        for (Pair<String, BusinessCustomerListFragment> pair : fragmentPairs) {
            pair.second.autoRefresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These lifecycle overrides only wrap the super calls with tracing begin and end hooks.
     */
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
     * The adapter reads titles and fragments from the activity's own list, and its changes show up
     * there too.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Pair<String, BusinessCustomerListFragment>> mFragmentPair;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Pair<String, BusinessCustomerListFragment>> mFragmentPair) {
            super(fm);
            this.mFragmentPair = mFragmentPair;
        }

        @Override
        public Fragment getItem(int position) {
            return this.mFragmentPair.get(position).second;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super may return a fragment the FragmentManager already holds instead of the one
            // built in initView. Swapping it into the list keeps setFilter's autoRefresh aimed at
            // the attached instance.
            Object item = super.instantiateItem(container, position);
            Pair<String, BusinessCustomerListFragment> pair = this.mFragmentPair.get(position);
            if (item != pair.second && item instanceof BusinessCustomerListFragment) {
                this.mFragmentPair.set(position, Pair.create(pair.first, (BusinessCustomerListFragment) item));
            }
            return item;
        }

        @Override
        public int getCount() {
            return this.mFragmentPair.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.mFragmentPair.get(position).first;
        }
    }
}
