/*
 * Shows problem records in five status tabs, each a ProblemHandleFragment in a ViewPager kept in
 * step with a CommonTabLayout, plus an end-side drawer that edits a search filter. The drawer's
 * period buttons and DatePicker write "yyyy-MM-dd" text into the from and to buttons, and that
 * text is parsed back when an endpoint is selected. Confirming copies the keyword and both dates
 * into the shared LoadCheckAndProblemEntity, which getEntity exposes, then asks every fragment to
 * refresh. Two permission flags decide whether the tabs are visible and whether the filter menu
 * item appears.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.list;

import android.content.Intent;
import android.os.Bundle;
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
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.common.TabEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ProblemListActivity extends BaseCheckActivity{

    /**
     * Permission flags assigned by ProblemListActivity_PermissionBinding from handler.isEnabled;
     * initView and onPrepareOptionsMenu read them, so they must be set before initView runs.
     */
    boolean PROBLEM_SEELIST;
    boolean PROBLEM_SEARCH;

    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syrirel.gasmanager.lc.R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.problem_vp)
    ViewPager problemVp;
    @BindView(R.id.title)
    TextView title;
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
    DrawerLayout drawer;

    /**
     * Filter state shared with the fragments through getEntity; only the confirm button writes it.
     */
    private LoadCheckAndProblemEntity entity = new LoadCheckAndProblemEntity();

    /**
     * Scratch calendar reused by the period setters; each call overwrites its time, and after a
     * setter it holds the range's first day.
     */
    private Calendar mCalendar;
    /**
     * Date most recently pushed to or reported by the DatePicker; updateTextView formats these
     * into whichever endpoint button is checked.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Tab labels; label i pairs with the fragment built at the same index in initView, so
     * reordering one means reordering the other.
     */
    private String[] mTabs = {"未处理", "处理中", "已处理", "无需处理", "全部"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Indexed by tab position; ProblemPagerAdapter reads and replaces entries, and the refresh
     * loops walk all of them.
     */
    private ArrayList<ProblemHandleFragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after initView, so the measured span
        // covers inflation and all setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_list);
        // The permission flags are filled before initView, which hides the tabs when
        // PROBLEM_SEELIST is false; ButterKnife fills the @BindView fields before initView touches
        // any view.
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "问题处理");
        // Builds one tab entity and one fragment per label; tabs 0 to 4 pass 2, 3, 1, 4 and 0 to
        // newInstance, so tab order and argument order differ.
        for (int i = 0; i < mTabs.length; i++) {
            mTabEntities.add(new TabEntity(mTabs[i]));
            if (i == 0) {
                mFragments.add(ProblemHandleFragment.newInstance(2));
            } else if (i == 1) {
                mFragments.add(ProblemHandleFragment.newInstance(3));
            } else if (i == 2) {
                mFragments.add(ProblemHandleFragment.newInstance(1));
            } else if (i == 3) {
                mFragments.add(ProblemHandleFragment.newInstance(4));
            } else {
                mFragments.add(ProblemHandleFragment.newInstance(0));
            }
        }
        // Tab clicks move the pager and page swipes move the tab, so the two indicators stay in
        // step in both directions.
        problemVp.setAdapter(new ProblemPagerAdapter(getSupportFragmentManager()));
        tabLayout.setTabData(mTabEntities);
        tabLayout.setIndicatorWidth(ConvertUtils.dp2px(this, 12.0F));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                problemVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        problemVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                NBSActionInstrumentation.onPageSelectedEnter(i, this);
                tabLayout.setCurrentTab(i);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        problemVp.setCurrentItem(0);
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Hides the soft keyboard the search field may have opened once the drawer
                // finishes closing.
                KeyboardUtils.hideSoftInput(ProblemListActivity.this, searchEt);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // The calendar must exist before the subscriptions below, because checkedChanges emits the
        // current checked state on subscribe and a checked period button would call its setter at
        // once.
        mCalendar = Calendar.getInstance();
        // Each period button rebuilds both endpoints only when it becomes checked; a false
        // emission from unchecking is ignored.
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
                // The endpoints are kept exclusive by hand so updateTextView, which writes into
                // whichever is checked, edits only the chosen date; the picker then jumps to that
                // button's date.
                if (aBoolean) {
                    toDateRb.setChecked(false);
                    updateWheelView(fromDateRb);
                }
            }
        });
        RxCompoundButton.checkedChanges(toDateRb).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    fromDateRb.setChecked(false);
                    updateWheelView(toDateRb);
                }
            }
        });
        initDatePicker();

        // Without the view permission the tabs and pages stay laid out but are not drawn, while
        // the filter drawer still works.
        if (!PROBLEM_SEELIST) {
            tabLayout.setVisibility(View.INVISIBLE);
            problemVp.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Without search permission the item that toggles the filter drawer is hidden, leaving no
        // menu path to the drawer.
        if (!PROBLEM_SEARCH) {
            menu.findItem(R.id.menu_download).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Toggles the end-side drawer: closes it when open, opens it otherwise.
        if (item.getItemId() == R.id.menu_download) {
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                drawer.openDrawer(GravityCompat.END);
            }
        }
        boolean result = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the problem detail screen reloads every tab, not only the
        // visible one.
        if (requestCode == ProblemHandleFragment.GET_PROBLEM_DETAIL_REQUEST && resultCode == RESULT_OK) {
            for (ProblemHandleFragment fragment : mFragments) {
                fragment.refreshData();
            }
        }
    }

    /**
     * Starts the filter at the current week: the to-date is computed first and the from-date last,
     * so mCalendar ends on the Monday, which then seeds the picker.
     */
    private void initDatePicker() {
        fromDateRb.setChecked(true);
        mCalendar.setTime(getLastDayOfThisWeek());
        updatePeriodByCalendar(mCalendar, toDateRb);
        mCalendar.setTime(getFirstDayOfThisWeek());
        updatePeriodByCalendar(mCalendar, fromDateRb);
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        datePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Each picker change is stored and written straight into the checked endpoint
                // button.
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                updateTextView();
            }
        });

    }

    /**
     * Parses the button text by fixed positions, so it needs exactly "yyyy-MM-dd", the shape
     * updatePeriodByCalendar and updateTextView write; "2024-03-05" gives 2024, 3 and 5, and the
     * picker gets month 2 because DatePicker months are 0-based.
     */
    private void updateWheelView(RadioButton dateSelectButton) {
        String formDate = dateSelectButton.getText().toString();
        int fromYear = Integer.parseInt(formDate.substring(0, 4));
        int fromMonth = Integer.parseInt(formDate.substring(5, 7));
        int fromDay = Integer.parseInt(formDate.substring(8, 10));
        mYear = fromYear;
        mMonth = fromMonth;
        mDay = fromDay;
        datePicker.updateDate(fromYear, fromMonth - 1, fromDay);
    }


    /**
     * Both endpoint texts are set before updateWheelView so the picker shows the new start date;
     * setMonthPeriod and setYearPeriod follow the same order with month and year bounds.
     */
    private void setWeekPeriod() {
        fromDateRb.setChecked(true);
        mCalendar.setTime(getLastDayOfThisWeek());
        updatePeriodByCalendar(mCalendar, toDateRb);
        mCalendar.setTime(getFirstDayOfThisWeek());
        updatePeriodByCalendar(mCalendar, fromDateRb);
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

    /**
     * Calendar.MONTH is 0-based, so +1 turns January's 0 into "01"; 5 March 2024 is written as
     * "2024-03-05".
     */
    private void updatePeriodByCalendar(Calendar calendar, RadioButton rb) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        rb.setText(year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day));
    }

    /**
     * DatePicker reports 0-based months, hence mMonth + 1; whenever fromDateRb is unchecked the
     * text goes to toDateRb.
     */
    private void updateTextView() {
        String date = mYear + "-" + String.format("%02d", (mMonth + 1)) + "-" + String.format("%02d", mDay);
        if (fromDateRb.isChecked()) {
            fromDateRb.setText(date);
        } else {
            toDateRb.setText(date);
        }
    }

    /**
     * 得到本周周一
     */
    public Date getFirstDayOfThisWeek() {
        // DAY_OF_WEEK runs Sunday=1 to Saturday=7; subtracting one and mapping Sunday to 7 gives
        // Monday=1 to Sunday=7, so adding 1 - n reaches Monday: Wednesday (n=3) moves -2 days,
        // Sunday (n=7) moves -6. The time of day stays as now.
        Calendar calendar = Calendar.getInstance();
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        calendar.add(Calendar.DATE, -day_of_week + 1);
        return calendar.getTime();
    }

    /**
     * 得到本周周日
     */
    public Date getLastDayOfThisWeek() {
        // Uses the same Monday-based numbering as getFirstDayOfThisWeek; adding 7 - n reaches
        // Sunday: Wednesday moves +4, Sunday stays put.
        Calendar c = Calendar.getInstance();
        int day_of_week = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        c.add(Calendar.DATE, -day_of_week + 7);
        return c.getTime();
    }

    /**
     * 得到本月第一天
     */
    public static Date getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the current time of day is kept; only the date part
        // is used when formatted.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        return calendar.getTime();
    }

    /**
     * 得到本月最后一天
     */
    public static Date getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        // roll changes the day without carrying into the month, so rolling day 1 back by one wraps
        // to the month's last day, such as 29 in February 2024 or 31 in March.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    /**
     * 得到本年的第一天
     */
    public static Date getFirstDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        // The actual minimum of DAY_OF_YEAR is 1, giving 1 January of the current year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMinimum(Calendar.DAY_OF_YEAR));
        return calendar.getTime();
    }

    /**
     * 得到本年的最后一天
     */
    public static Date getLastDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        // The actual maximum is 366 in a leap year and 365 otherwise, so this lands on 31
        // December.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        return calendar.getTime();
    }

    @OnClick({R.id.reset_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_btn:
                // Reset clears the keyword and checks weekRb; the week range is rebuilt by
                // weekRb's checked-change subscription, which emits only when the checked state
                // changes. Nothing reaches the filter until confirm.
                searchEt.getText().clear();
                weekRb.setChecked(true);
                break;
            case R.id.confirm_btn:
                // The filter takes the keyword untrimmed and the endpoint texts as shown, in
                // yyyy-MM-dd form; every fragment reloads after the drawer closes.
                entity.setCondition(searchEt.getText().toString());
                entity.setMinDateTime(fromDateRb.getText().toString());
                entity.setMaxDateTime(toDateRb.getText().toString());
                drawer.closeDrawers();
                for (ProblemHandleFragment fragment : mFragments) {
                    fragment.refreshData();
                }
                break;
        }
    }

    public LoadCheckAndProblemEntity getEntity() {
        return entity;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end hooks bracket super.onRestart so its time is measured; onResume and
        // onStart follow the same pattern.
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
        // The stop notice goes out before super.onStop, mirroring the start notice in onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Serves the prebuilt fragments by position; getCount is the size of mFragments, five here.
     */
    private class ProblemPagerAdapter extends FragmentPagerAdapter {

        public ProblemPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // The manager calls this only when it holds no fragment for the position; otherwise
            // instantiateItem's restored instance replaces the entry.
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The manager may hand back a fragment restored after recreation. Keep mFragments
            // pointing at the instance the pager actually shows.
            ProblemHandleFragment fragment = (ProblemHandleFragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

}
