/*
 * Shows a paged list of compensation records and a filter panel in an end-side drawer that holds a
 * text search, an operator search, three exclusive status check boxes, a preset week, month or
 * year period and a from/to date pair edited through one shared DatePicker. The from and to
 * buttons double as labels: their text is either a placeholder or a yyyy-MM-dd date, and the date
 * listeners, the preset periods and setFilter all read that text back. Confirm copies the panel
 * into a CompensateRecordFilter, exposed through getFilter, and asks every list fragment to
 * auto-refresh.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.list;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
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
import com.syrirel.gasmanager.modules.customermanagement.business.CompensateStatus;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能描述：补气记录列表
 */
public class CompensateRecordListActivity extends BaseToolBarActivity {
    /**
     * Trace handle set by the instrumentation library; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_page)
    BanSlidingViewPager viewPage;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_meter_et)
    EditText searchMeterEt;
    @BindView(R.id.from_date_rb)
    RadioButton fromDateRb;
    @BindView(R.id.to_date_rb)
    RadioButton toDateRb;
    @BindView(R.id.date_rg)
    RadioGroup date_rg;
    @BindView(R.id.date_picker)
    DatePicker datePicker;
    @BindView(R.id.reset_btn)
    Button resetBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    @BindView(R.id.charge_s)
    AppCompatCheckBox charge_s;
    @BindView(R.id.charge_ing)
    AppCompatCheckBox charge_ing;
    /**
     * The three status check boxes act as one exclusive choice: each listener in initView unchecks
     * the other two when its box is checked.
     */
    @BindView(R.id.charge_d)
    AppCompatCheckBox charge_d;      @BindView(R.id.bottom_btn_container)
    LinearLayout bottomBtnContainer;
    @BindView(R.id.pick_time_view)
    LinearLayout pickTimeView;

    @BindView(R.id.week_rb)
    RadioButton weekRb;
    @BindView(R.id.month_rb)
    RadioButton monthRb;
    @BindView(R.id.year_rb)
    RadioButton yearRb;

    /**
     * Scratch calendar reused by the period presets and initDatePicker, so its time is overwritten
     * on each use.
     */
    private Calendar mCalendar;

    /**
     * Current DatePicker date, written by the picker listener and by updateWheelView and read by
     * updateTextView to build the label text.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Tab titles paired with their fragments; setFilter and refresh walk this list, and the
     * adapter replaces entries with restored fragment instances.
     */
    private List<Pair<String, CompensateRecordListFragment>> fragmentPairs;
    /**
     * Stays null until the first confirm, so getFilter returns null before then.
     */
    private CompensateRecordFilter listReqO;

    /**
     * Returns the live filter object, not a copy, so later confirms change what callers already
     * hold.
     */
    public CompensateRecordFilter getFilter (){
        return listReqO;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the matching end call comes after initView, so
        // the whole setup is measured.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compenstate_record_list);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView () {
        initToolBar(toolbar, "补气记录", "");
        fragmentPairs = new ArrayList<>();
        // Only one tab is created, built with a null argument; the pager and tab strip still go
        // through the adapter.
        fragmentPairs.add(Pair.create("全部", CompensateRecordListFragment.newInstance(null)));
        final MyFragmentPagerAdapter adapter =
                new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentPairs);
        viewPage.setAdapter(adapter);
        viewPage.setSlidable(true);
        slidingTabLayout.setViewPager(viewPage);
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide (@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened (@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed (@NonNull View drawerView) {
                // Closing the drawer hides the soft keyboard opened by the search fields; the cast
                // assumes mContext is this Activity.
                KeyboardUtils.hideSoftInput((Activity) mContext, searchEt);
            }

            @Override
            public void onDrawerStateChanged (int newState) {

            }
        });

        // Fixed at the current time here; initDatePicker resets it to now again before reading the
        // date.
        mCalendar = Calendar.getInstance();

        // 本周
        RxCompoundButton.checkedChanges(weekRb).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept (Boolean aBoolean) throws Exception {
                if(aBoolean){
                    setWeekPeriod();
                }
            }
        });
        RxCompoundButton.checkedChanges(monthRb).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept (Boolean aBoolean) throws Exception {
                if(aBoolean){
                    setMonthPeriod();
                }
            }
        });
        RxCompoundButton.checkedChanges(yearRb).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept (Boolean aBoolean) throws Exception {
                if(aBoolean){
                    setYearPeriod();
                }
            }
        });

        // Selecting the start date unchecks the end button, caps the picker at the chosen end date
        // if there is one (else at 2100-12-31), then moves the picker to the start date, so a
        // start after the end cannot be picked.
        RxCompoundButton.checkedChanges(fromDateRb).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept (Boolean aBoolean) throws Exception {
                if(aBoolean){
                    toDateRb.setChecked(false);
                    // Comparing against the placeholder is how an unset end date is detected; any
                    // other text is parsed as a date.
                    if(!TextUtils.equals("操作日期(止)",toDateRb.getText().toString())){
                        datePicker.setMinDate(0);
                        datePicker.setMaxDate(
                                DateUtils.string2Millis(toDateRb.getText().toString()));
                    }else{
                        datePicker.setMinDate(0);
                        datePicker.setMaxDate(DateUtils.string2Millis("2100-12-31"));
                    }
                    updateWheelView(fromDateRb);
                }
            }
        });
        // Mirror of the start handler: the picker's minimum becomes the chosen start date when one
        // is set, keeping the end date from preceding it.
        RxCompoundButton.checkedChanges(toDateRb).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept (Boolean aBoolean) throws Exception {
                if(aBoolean){
                    fromDateRb.setChecked(false);

                    if(!TextUtils.equals("操作日期(起)",fromDateRb.getText().toString())){
                        datePicker.setMinDate(DateUtils.string2Millis(fromDateRb.getText().toString()));
                        datePicker.setMaxDate(DateUtils.string2Millis("2100-12-31"));
                    }else{
                        datePicker.setMinDate(0);
                        datePicker.setMaxDate(DateUtils.string2Millis("2100-12-31"));
                    }
                    updateWheelView(toDateRb);
                }

            }
        });
        RxCompoundButton.checkedChanges(charge_s).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept (Boolean aBoolean) throws Exception {
                if(aBoolean){
                    charge_ing.setChecked(false);
                    charge_d.setChecked(false);
                }
            }
        });
        RxCompoundButton.checkedChanges(charge_ing).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept (Boolean aBoolean) throws Exception {
                if(aBoolean){
                    charge_s.setChecked(false);
                    charge_d.setChecked(false);
                }
            }
        });
        RxCompoundButton.checkedChanges(charge_d).as(bindAutoDispose()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept (Boolean aBoolean) throws Exception {
                if(aBoolean){
                    charge_s.setChecked(false);
                    charge_ing.setChecked(false);
                }
            }
        });

        // Runs after the listeners are attached, so init's date callback and the radio handlers
        // all share the same mYear, mMonth and mDay.
        initDatePicker();
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        // The filter menu supplies the item whose id opens the drawer in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_menu) {
            // Gravity.END opens the drawer anchored on the trailing side, which is where the
            // filter panel is placed.
            mDrawerLayout.openDrawer(Gravity.END);
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    private void initDatePicker () {
        // Starts the picker at today; mMonth comes from Calendar and is zero-based, matching
        // DatePicker.
        mCalendar.setTime(new Date());
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DATE);

        datePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged (DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Any wheel change writes the new date into whichever of the from or to buttons is
                // checked, through updateTextView.
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                updateTextView();
            }
        });
    }

    /**
     * Moves the picker to the date shown on the given button; placeholder text is not ten
     * characters long, so it is skipped and the picker stays where it was.
     */
    private void updateWheelView(RadioButton to){

        String text=to.getText().toString();
        if(!TextUtils.isEmpty(text) && text.length()==10){

            mYear = Integer.parseInt(text.substring(0,4));
            // The label month is one-based, for example "2024-03-15" gives 3, hence the minus one
            // passed to updateDate.
            mMonth = Integer.parseInt(text.substring(5,7));
            mDay = Integer.parseInt(text.substring(8,10));

            datePicker.updateDate(mYear, mMonth-1, mDay);
        }
    }

    private void setWeekPeriod () {
        // Unchecking first makes the later setChecked(true) a real state change, so the start-date
        // listener fires again and reapplies the picker bounds.
        fromDateRb.setChecked(false);
        // The end date is written before the start date because the start-date listener reads
        // toDateRb's text to set the picker's maximum.
        mCalendar.setTime(getLastDayOfThisWeek() );
        updatePeriodByCalendar(mCalendar,toDateRb);
        mCalendar.setTime(getFirstDayOfThisWeek() );

        updatePeriodByCalendar(mCalendar,fromDateRb);

        fromDateRb.setChecked(true);
        updateWheelView(fromDateRb);
    }

    /**
     * Same order as the week preset: clear the start button, write the end, write the start,
     * recheck the start.
     */
    private void setMonthPeriod () {
        fromDateRb.setChecked(false);
        mCalendar.setTime(getLastDayOfMonth() );
        updatePeriodByCalendar(mCalendar,toDateRb);
        mCalendar.setTime(getFirstDayOfMonth() );
        updatePeriodByCalendar(mCalendar,fromDateRb);

        fromDateRb.setChecked(true);
        updateWheelView(fromDateRb);
    }

    /**
     * Same order as the week preset, using the first and last day of the current year.
     */
    private void setYearPeriod () {
        fromDateRb.setChecked(false);
        mCalendar.setTime(getLastDayOfYear() );
        updatePeriodByCalendar(mCalendar,toDateRb);
        mCalendar.setTime(getFirstDayOfYear() );
        updatePeriodByCalendar(mCalendar,fromDateRb);

        fromDateRb.setChecked(true);
        updateWheelView(fromDateRb);
    }

    /**
     * Formats the calendar's date as yyyy-MM-dd, the only form updateWheelView and the filter
     * accept; for example 5 March becomes "2024-03-05" with Calendar's zero-based month plus one.
     */
    private void updatePeriodByCalendar(Calendar mCalendar,RadioButton radioButton){
        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH) + 1;
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        String time = mYear + "-" +
                String.format("%02d",mMonth) + "-" +
                String.format("%02d",mDay);
        radioButton.setText(time);
    }

    /**
     * Zero-based mMonth plus one gives the label month; if neither date button is checked the
     * change is not shown anywhere.
     */
    private void updateTextView () {
        String time = mYear + "-" +
                String.format("%02d",mMonth + 1) + "-" +
                String.format("%02d", mDay);

        if (fromDateRb.isChecked() ) {
            fromDateRb.setText(time);
        } else if (toDateRb.isChecked() ) {
            toDateRb.setText(time);
        }
    }

    /**
     * Serves tab titles and fragments straight from the shared pair list, so the list's order
     * fixes the tab order.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Pair<String, CompensateRecordListFragment>> mFragmentPair;

        public MyFragmentPagerAdapter (FragmentManager fm,
                                       List<Pair<String, CompensateRecordListFragment>> fragmentPair) {
            super(fm);
            mFragmentPair = fragmentPair;
        }

        @Override
        public Fragment getItem (int i) {
            return mFragmentPair.get(i).second;
        }

        @Override
        public Object instantiateItem (ViewGroup container, int position) {
            // The FragmentManager may hand back a restored fragment rather than the one created in
            // initView; writing it into the list keeps setFilter and refresh calling autoRefresh
            // on the fragment actually shown.
            Object item = super.instantiateItem(container, position);
            Pair<String, CompensateRecordListFragment> pair = mFragmentPair.get(position);
            if (item != pair.second && item instanceof CompensateRecordListFragment) {
                mFragmentPair.set(position, Pair.create(pair.first, (CompensateRecordListFragment) item));
            }
            return item;
        }

        @Override
        public int getCount () {
            return mFragmentPair.size();
        }

        @Override
        public CharSequence getPageTitle (int position) {
            return mFragmentPair.get(position).first;
        }
    }

    @OnClick({R.id.confirm_btn, R.id.reset_btn})
    public void onViewClicked (View view) {
        switch (view.getId() ) {
            case R.id.reset_btn:
                // Reset only clears the panel; the stored filter and the lists stay as they are
                // until confirm is pressed.
                searchEt.getText().clear();
                searchMeterEt.getText().clear();
                charge_s.setChecked(false);
                charge_ing.setChecked(false);
                charge_d.setChecked(false);

                // Clears the preset group before the date labels are reset, so no preset stays
                // checked over placeholder dates.
                date_rg.clearCheck();
                fromDateRb.setText("操作日期(起)");
                toDateRb.setText("操作日期(止)");
                fromDateRb.setChecked(false);
                toDateRb.setChecked(false);

                break;
            case R.id.confirm_btn:
                // Builds the filter and refreshes the lists before the drawer closes.
                setFilter();
                mDrawerLayout.closeDrawers();
                break;
        }
    }

    public void setTotalNum (String s) {
        hintText.setText(s);
    }

    private void setFilter () {
        if (listReqO == null) {
            listReqO = new CompensateRecordFilter();
        }
        // A placeholder label is sent as an empty string, meaning no start bound; a date label is
        // sent unchanged.
        listReqO.setBeginDay(TextUtils.equals("操作日期(起)",fromDateRb.getText().toString())
                ? "" : fromDateRb.getText().toString());
        listReqO.setEndDay(TextUtils.equals("操作日期(止)",toDateRb.getText().toString())
                ? "" : toDateRb.getText().toString());
        listReqO.setFuzzyField(searchEt.getText().toString());
        listReqO.setOperateName(searchMeterEt.getText().toString());
        // Status is reset to null first so a confirm with no box checked sends no status; since
        // the boxes are exclusive, at most one of the following branches sets a value.
        listReqO.setCompensateStatus(null);
        if(charge_s.isChecked()){
            listReqO.setCompensateStatus(CompensateStatus.SUCCESS.getValue());
        }
        if(charge_ing.isChecked()){
            listReqO.setCompensateStatus(CompensateStatus.ONGOING.getValue());
        }
        if(charge_d.isChecked()){
            listReqO.setCompensateStatus(CompensateStatus.FAIL.getValue());
        }
        // Every fragment in the list is told to reload after the filter changes.
        for (Pair<String, CompensateRecordListFragment> fragmentPair : fragmentPairs) {
            fragmentPair.second.autoRefresh();
        }
    }

    /**
     * Reloads every list with the current filter unchanged, so it can be called from outside
     * without touching the panel.
     */
    public void refresh () {
        for (Pair<String, CompensateRecordListFragment> fragmentPair : fragmentPairs) {
            fragmentPair.second.autoRefresh();
        }
    }

    /**
     * 得到本周周一
     *
     * @return Date
     */
    public Date getFirstDayOfThisWeek () {
        // Keeps the current time of day; only the date moves. Sunday counts as the last day of the
        // week, so it steps back six days; otherwise Monday minus today, for example Thursday
        // gives 2 minus 5, three days back.
        Calendar c = Calendar.getInstance();
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            c.add(Calendar.DAY_OF_WEEK, -6);
        } else {
            c.add(Calendar.DAY_OF_WEEK, Calendar.MONDAY - c.get(Calendar.DAY_OF_WEEK));
        }
        return c.getTime();
    }

    /**
     * 得到本周周日
     *
     * @return Date
     */
    public Date getLastDayOfThisWeek () {
        Calendar c = Calendar.getInstance();
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            c.add(Calendar.DAY_OF_WEEK, -6);
        } else {
            c.add(Calendar.DAY_OF_WEEK, Calendar.MONDAY - c.get(Calendar.DAY_OF_WEEK));
        }
        // Finds Monday the same way as getFirstDayOfThisWeek and then adds six days to reach
        // Sunday.
        c.add(Calendar.DAY_OF_WEEK, 6);
        return c.getTime();
    }

    /**
     * 取得当月的第一天
     */
    public static Date getFirstDayOfMonth () {
        Calendar calendar = Calendar.getInstance();
        // Only the day is set, so the time of day stays at the current time.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        return calendar.getTime();
    }

    /**
     * 取得当月的最后一天
     */
    public static Date getLastDayOfMonth () {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        // roll wraps within the month without changing the month, so stepping back from day 1
        // lands on its last day, for example 30 in a 30-day month.
        calendar.roll(Calendar.DATE, -1);
        return calendar.getTime();
    }

    /**
     * 取得当年的第一天
     */
    public static Date getFirstDayOfYear () {
        Calendar calendar = Calendar.getInstance();
        // The actual minimum day of the year is 1, giving 1 January of the current year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMinimum(Calendar.DAY_OF_YEAR) );
        return calendar.getTime();
    }

    /**
     * 取得当年的最后一天
     */
    public static Date getLastDayOfYear () {
        Calendar calendar = Calendar.getInstance();
        // The actual maximum is 365 or 366 depending on the year, giving 31 December either way.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR) );
        return calendar.getTime();
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        // The key event is recorded by the instrumentation before normal handling, and the return
        // value comes from super unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart () {
        // Each lifecycle override wraps the super call with instrumentation begin and end calls
        // and adds no other behavior.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());

        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume () {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());

        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart () {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop () {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

        super.onStop();
    }
}
