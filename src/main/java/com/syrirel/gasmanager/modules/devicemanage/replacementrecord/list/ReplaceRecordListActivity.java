/*
 * Shows replacement records in four swipeable tabs. Each tab is a ReplaceRecordListFragment built
 * for one ChangeMeterStatus value or for none. A side drawer lets the user set a keyword, a meter
 * number and a date range. The range comes from week, month or year presets, or from a DatePicker
 * that edits whichever of the from/to buttons is checked; both buttons show their date as
 * yyyy-MM-dd text. That text is the only store of the range: the picker parses it back out, and
 * the confirm button turns it into the shared ReplaceRecordListFilter and then asks every tab's
 * fragment to refresh.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list;

import android.app.Activity;
import android.os.Bundle;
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
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.ChangeMeterStatus;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordListFilter;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReplaceRecordListActivity extends BaseToolBarActivity{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syrirel.gasmanager.lc.R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(com.syrirel.gasmanager.lc.R.id.view_page)
    BanSlidingViewPager viewPage;
    @BindView(R.id.reset_btn)
    Button resetBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.bottom_btn_container)
    LinearLayout bottomBtnContainer;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.week_rb)
    RadioButton weekRb;
    @BindView(R.id.month_rb)
    RadioButton monthRb;
    @BindView(R.id.year_rb)
    RadioButton yearRb;
    @BindView(R.id.from_date_rb)
    RadioButton fromDateRb;
    @BindView(R.id.to_date_rb)
    RadioButton toDateRb;
    @BindView(R.id.date_picker)
    DatePicker datePicker;
    @BindView(R.id.pick_time_view)
    LinearLayout pickTimeView;
    @BindView(R.id.drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.search_meter_et)
    EditText searchMeterEt;

    /**
     * Created lazily by setFilter and then reused, so each later confirm overwrites the same
     * object that getFilter handed out earlier.
     */
    private ReplaceRecordListFilter listReqO;
    /**
     * The picker's current date parts. mMonth holds 0–11 when the picker's listener sets it, but
     * 1–12 right after updateWheelView parses a button's text.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Scratch calendar shared by the period setters. After each setter it holds the period's first
     * day, because the to-date is written before the from-date.
     */
    private Calendar mCalendar;
    /**
     * Pairs a tab title with its fragment. The same list object is handed to the adapter, which
     * may swap in restored fragment instances, so setFilter refreshes the fragments the pager
     * really shows.
     */
    private List<Pair<String, ReplaceRecordListFragment>> fragmentPairs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after the views are set up, so the traced
        // span covers the whole creation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace_record);
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout and fails if one is absent.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "换表记录", "");
        fragmentPairs = new ArrayList<>();
        // The order added here is the tab order. The first tab passes a null status; each of the
        // next three passes one ChangeMeterStatus and uses its comment text as the title.
        fragmentPairs.add(Pair.create("全部", ReplaceRecordListFragment.newInstance(null)));
        fragmentPairs.add(Pair.create(ChangeMeterStatus.Changing.getComment(), ReplaceRecordListFragment.newInstance(ChangeMeterStatus.Changing)));
        fragmentPairs.add(Pair.create(ChangeMeterStatus.Finish.getComment(), ReplaceRecordListFragment.newInstance(ChangeMeterStatus.Finish)));
        fragmentPairs.add(Pair.create(ChangeMeterStatus.Error.getComment(), ReplaceRecordListFragment.newInstance(ChangeMeterStatus.Error)));

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentPairs);

        viewPage.setAdapter(adapter);
        viewPage.setSlidable(true);
        // The tab strip takes its titles from the adapter's getPageTitle and follows the pager's
        // position.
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
                // Closing the drawer dismisses a soft keyboard that may still be open for the
                // keyword field.
                KeyboardUtils.hideSoftInput((Activity) mContext, searchEt);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        mCalendar = Calendar.getInstance();
        // Each preset acts only when it becomes checked; an unchecked event does nothing. Checking
        // a preset that is already checked emits no change, so edited dates stay as they are.
        RxCompoundButton.checkedChanges(weekRb)
                .as(bindAutoDispose())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isChecked) throws Exception {
                        if (isChecked) {
                            setWeekPeriod();
                        }
                    }
                });
        RxCompoundButton.checkedChanges(monthRb)
                .as(bindAutoDispose())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isChecked) throws Exception {
                        if (isChecked) {
                            setMonthPeriod();
                        }
                    }
                });

        RxCompoundButton.checkedChanges(yearRb)
                .as(bindAutoDispose())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isChecked) throws Exception {
                        if (isChecked) {
                            setYearPeriod();
                        }
                    }
                });
        // Checking one bound unchecks the other, so at most one bound is selected, and the picker
        // moves to that bound's date so it can be edited.
        RxCompoundButton.checkedChanges(fromDateRb)
                .as(bindAutoDispose())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isChecked) throws Exception {
                        if (isChecked) {
                            toDateRb.setChecked(false);
                            ReplaceRecordListActivity.this.updateWheelView(fromDateRb);
                        }
                    }
                });
        RxCompoundButton.checkedChanges(toDateRb)
                .as(bindAutoDispose())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isChecked) throws Exception {
                        if (isChecked) {
                            fromDateRb.setChecked(false);
                            ReplaceRecordListActivity.this.updateWheelView(toDateRb);
                        }
                    }
                });
        initDatePicker();
    }

    /**
     * Returns null until confirm is first pressed, because only setFilter creates the filter.
     */
    public ReplaceRecordListFilter getFilter() {
        return listReqO;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item,this);
        // The filter menu item opens the drawer from the end edge; every item still passes on to
        // the base handling.
        if (item.getItemId() == R.id.menu_menu) {
            mDrawerLayout.openDrawer(Gravity.END);
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    private void initDatePicker() {
        fromDateRb.setChecked(true);
        // The to-date is written first and the from-date last, so mCalendar ends on the week's
        // Monday, which the picker then starts on.
        mCalendar.setTime(getLastDayOfThisWeek());
        updatePeriodByCalendar(mCalendar, toDateRb);
        mCalendar.setTime(getFirstDayOfThisWeek());
        updatePeriodByCalendar(mCalendar, fromDateRb);

        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        // Each date change in the picker is copied into the date fields and written into the
        // checked bound's text through updateTextView.
        datePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                ReplaceRecordListActivity.this.updateTextView();
            }
        });
    }

    private void updateWheelView(RadioButton rb) {
        // Expects yyyy-MM-dd text: characters 0–3 are the year, 5–6 the month and 8–9 the day. Any
        // other text makes substring or parseInt throw.
        String date = rb.getText().toString();
        mYear = Integer.parseInt(date.substring(0, 4));
        mMonth = Integer.parseInt(date.substring(5, 7));
        mDay = Integer.parseInt(date.substring(8, 10));
        // The text's month is 1-based, but DatePicker months run 0–11, hence the minus one. The
        // picker's listener then echoes the date back into the checked button.
        datePicker.updateDate(mYear, mMonth - 1, mDay);
    }

    private void setWeekPeriod() {
        // The from bound is checked first so that the later picker update edits the from date, not
        // the to date.
        fromDateRb.setChecked(true);
        mCalendar.setTime(getLastDayOfThisWeek());
        updatePeriodByCalendar(mCalendar, toDateRb);
        mCalendar.setTime(getFirstDayOfThisWeek());
        updatePeriodByCalendar(mCalendar, fromDateRb);
        // Moves the picker to the new start date so it matches the checked from bound.
        updateWheelView(fromDateRb);
    }

    private void setMonthPeriod() {
        fromDateRb.setChecked(true);
        mCalendar.setTime(getLastDayOfMonth());
        updatePeriodByCalendar(mCalendar, toDateRb);
        mCalendar.setTime(getFirstDayOfMonth());
        updatePeriodByCalendar(mCalendar, fromDateRb);
        updateWheelView(fromDateRb);
    }

    private void setYearPeriod() {
        fromDateRb.setChecked(true);
        mCalendar.setTime(getLastDayOfYear());
        updatePeriodByCalendar(mCalendar, toDateRb);
        mCalendar.setTime(getFirstDayOfYear());
        updatePeriodByCalendar(mCalendar, fromDateRb);
        updateWheelView(fromDateRb);
    }

    private void updatePeriodByCalendar(Calendar calendar, RadioButton rb) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added. %02d pads month and day to two digits,
        // which gives the fixed positions that updateWheelView slices.
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        rb.setText(year + "-" + String.format("%02d", month) + "-" + String.format("%02d", dayOfMonth));
    }

    private void updateTextView() {
        String date = mYear + "-" + String.format("%02d", mMonth + 1) +
                "-" + String.format("%02d", mDay);
        // Writes into whichever bound is checked; if neither is checked, the to bound gets the
        // date.
        if (fromDateRb.isChecked()) {
            fromDateRb.setText(date);
        } else {
            toDateRb.setText(date);
        }
    }

    /**
     * 获取本周的第一天
     */
    public Date getFirstDayOfThisWeek() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and the offset moves back to Monday.
        // On a Wednesday (4) it adds 2 − 4 = −2; on a Sunday (1) it adds −6. Weeks therefore run
        // Monday to Sunday, and the time of day stays the current time.
        c.add(Calendar.DAY_OF_WEEK,
                c.get(Calendar.DAY_OF_WEEK) == 1 ? -6 : 2 - c.get(Calendar.DAY_OF_WEEK)
        );
        return c.getTime();
    }

    /**
     * 获取本周的最后一天
     */
    public Date getLastDayOfThisWeek() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_WEEK,
                c.get(Calendar.DAY_OF_WEEK) == 1 ? -6 : 2 - c.get(Calendar.DAY_OF_WEEK)
        );
        // Six days after that Monday is the Sunday that ends the week.
        c.add(Calendar.DAY_OF_WEEK, 6);
        return c.getTime();
    }

    /**
     * 获取当月第一天
     */
    public static Date getFirstDayOfMonth() {
        Calendar c = Calendar.getInstance();
        // Keeps the current year and month, sets the day to 1 and leaves the time of day
        // unchanged.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
        return c.getTime();
    }

    /**
     * 获取当月最后一天
     */
    public static Date getLastDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
        // roll changes only the date field and never carries into the month, so rolling day 1 back
        // by one wraps to the month's last day, e.g. 31 in a 31-day month or 28 in a non-leap
        // February.
        c.roll(Calendar.DATE, -1);
        return c.getTime();
    }

    /**
     * 获取当年的第一天
     */
    public static Date getFirstDayOfYear() {
        Calendar currCal = Calendar.getInstance();
        // The smallest DAY_OF_YEAR is 1, the first of January of the current year.
        currCal.set(Calendar.DAY_OF_YEAR, currCal.getActualMinimum(Calendar.DAY_OF_YEAR));
        return currCal.getTime();
    }

    /**
     * 获取当年的最后一天
     */
    public static Date getLastDayOfYear() {
        Calendar c = Calendar.getInstance();
        // The largest DAY_OF_YEAR is 365, or 366 in a leap year, which gives the last day of the
        // current year.
        c.set(Calendar.DAY_OF_YEAR, c.getActualMaximum(Calendar.DAY_OF_YEAR));
        return c.getTime();
    }

    @OnClick({R.id.reset_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // The filter is applied and the lists are refreshed before the drawer closes.
                setFilter();
                mDrawerLayout.closeDrawers();
                break;
            case R.id.reset_btn:

                // Reset clears both search fields and checks the week preset, whose listener
                // restores this week's range. Nothing reaches the filter until confirm is pressed,
                // and if the week preset was already checked, the dates are left unchanged.
                searchEt.getText().clear();
                searchMeterEt.getText().clear();
                weekRb.setChecked(true);
                break;
        }
    }

    private void setFilter(){
        if(listReqO == null){
            listReqO = new ReplaceRecordListFilter();
        }
        // The begin bound is parsed from the bare date text with DateUtils' default format. The
        // end bound gets " 23:59:59" appended and a matching pattern, so the last chosen day is
        // included in full.
        listReqO.setBegin(DateUtils.string2Millis(fromDateRb.getText().toString()));
        SimpleDateFormat detailFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        listReqO.setEnd(DateUtils.string2Millis(toDateRb.getText().toString() + " 23:59:59", detailFormat)  );
        listReqO.setKeyword(searchEt.getText().toString());
        listReqO.setMeterNo(searchMeterEt.getText().toString());

        // Every fragment is refreshed, not only the visible tab, so all tabs follow the new
        // filter.
        for (Pair<String, ReplaceRecordListFragment> pair : fragmentPairs) {
            pair.second.autoRefresh();
        }
    }

    /**
     * Pager adapter over the shared title/fragment list; a pager position is simply a list index.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Pair<String, ReplaceRecordListFragment>> mFragmentPair;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Pair<String, ReplaceRecordListFragment>> fragmentPair) {
            super(fm);
            mFragmentPair = fragmentPair;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentPair.get(position).second;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // When the activity is recreated, the FragmentManager can return a restored fragment
            // rather than the one made in initView. The list entry is replaced with it so that
            // later refreshes reach the attached instance.
            Object item = super.instantiateItem(container, position);
            Pair<String, ReplaceRecordListFragment> pair = mFragmentPair.get(position);
            if (item != pair.second && item instanceof ReplaceRecordListFragment) {
                mFragmentPair.set(position, Pair.create(pair.first, (ReplaceRecordListFragment) item));
            }
            return item;
        }

        @Override
        public int getCount() {
            return mFragmentPair.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentPair.get(position).first;
        }
    }

    /** Instrumentation code, don't modify or remove */
    public NBSTraceUnit _nbs_trace;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports each key press to the tracing hooks, then leaves handling to the superclass
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /** Instrumentation code, don't modify or remove */
    @Override
    protected void onRestart() {
        // The begin and end hooks bracket the super call so the tracing hooks measure just this
        // lifecycle step.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /** Instrumentation code, don't modify or remove */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /** Instrumentation code, don't modify or remove */
    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /** Instrumentation code, don't modify or remove */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
