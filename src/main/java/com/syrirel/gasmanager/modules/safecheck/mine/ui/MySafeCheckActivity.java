/*
 * Drives a filter drawer for a screen that shows safety-check records in two tab fragments, one
 * local and one online. When the screen is created it loads three tag lists from the server: check
 * results, villages and checklists. It also wires date radio buttons to a shared DatePicker. The
 * week, month and year presets fill the start and end date buttons, and the picker writes into
 * whichever of those two buttons is checked. On confirm, the chosen tag positions are mapped back
 * to server ids and handed as one entity to the registered listener; reset restores the
 * placeholder texts and clears every selection.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.AccordCheckSearch;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.CheckResultPost;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.CheckResultSearch;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.CheckVillagePost;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.CheckVillageSearch;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * The host activity keeps all filter state itself, so a filter survives switching between the two
 * fragments.
 */
public class MySafeCheckActivity extends BaseCheckActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.date_rg)
    RadioGroup date_rg;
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
    @BindView(R.id.house_flow_layout)
    TagFlowLayout mHouseFlowLayout;
    @BindView(R.id.execute_layout)
    TagFlowLayout mExFlowLayout;
    @BindView(R.id.according_checklist_layout)
    TagFlowLayout accordingChecklistLayout;
    @BindView(R.id.date_picker)
    DatePicker datePicker;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.pick_time_view)
    View pickTimeView;

    /**
     * Receives the built filter on confirm. If it is null, confirm only closes the drawer.
     */
    private OnChoseFilterListener listener;

    /**
     * Filled by the three queries. A tag's selected position is an index into the matching list,
     * so each list must stay in the same order as its adapter.
     */
    List<CheckResultSearch> resultList;
    List<CheckVillageSearch> villageList;
    List<AccordCheckSearch.AccordCheckBean> accordList;

    /**
     * Each adapter stays null until its query succeeds, which is why reset checks each one for
     * null before use.
     */
    TagAdapter mTagAdapter;
    TagAdapter mResultAdapter;
    TagAdapter mAccordAdapter;

    /**
     * The last date shown on the picker. mMonth is zero-based except for the brief moment inside
     * updateWheelView.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private Calendar mCalendar;

    private String[] mTabs = {"在线记录", "本地记录"};
    private LocalFragment localFragment;
    private OnlineFragment onlineFragment;

    /**
     * The view must be bound before initView, because initView subscribes to the bound radio
     * buttons. The three queries then run in parallel, and each fills its own flow layout when it
     * returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check);
        ButterKnife.bind(this);

        initView();

        getCheckResult();
        queryCheckVillageByUser();
        queryCheckList();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Opens on the local fragment, then wires the drawer, the date buttons and the picker.
     */
    private void initView() {
        initToolBar(toolbar, "我的安检记录");

        tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.blue_color));
        tabLayout.setIndicatorCornerRadius(5);
        tabLayout.setTabData(mTabs);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fTransaction = fm.beginTransaction();
        // Hiding before adding means that at most one fragment is visible after the commit.
        hideFragment(fTransaction);
        if (localFragment == null) {
            localFragment = new LocalFragment();
            fTransaction.add(R.id.container, localFragment, OnlineFragment.class.getName());
        } else {
            fTransaction.show(localFragment);
        }
        localFragment.setOnChoseFilterListener();
        fTransaction.commit();


        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer also drops the keyboard, which may have been opened by the
                // search field inside it.
                KeyboardUtils.hideSoftInput(MySafeCheckActivity.this, searchEt);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // A shared Calendar reused by the period presets. The presets must run one at a time.
        mCalendar = Calendar.getInstance();

        // checkedChanges emits the current state on subscribe and on every change. Only true
        // triggers a preset, so unchecking a preset leaves the dates as they are.
        RxCompoundButton.checkedChanges(weekRb)
                .as(this.<Boolean>bindAutoDispose())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            setWeekPeriod();
                        }
                    }
                });

        RxCompoundButton.checkedChanges(monthRb)
                .as(this.<Boolean>bindAutoDispose())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            setMonthPeriod();
                        }
                    }
                });

        RxCompoundButton.checkedChanges(yearRb)
                .as(this.<Boolean>bindAutoDispose())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            setYearPeriod();
                        }
                    }
                });

        // The start and end buttons exclude each other by hand. When the start button is checked,
        // the picker's upper bound becomes the chosen end date, or a far-future bound if the end
        // is still the placeholder.
        RxCompoundButton.checkedChanges(fromDateRb)
                .as(this.<Boolean>bindAutoDispose())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            toDateRb.setChecked(false);
                            // A button whose text is still the placeholder has no date yet, so its
                            // text must not be parsed.
                            if (!TextUtils.equals("安检日期(止)", toDateRb.getText().toString())) {
                                datePicker.setMinDate(0);
                                // setMinDate(0) leaves the lower bound at the epoch. The end
                                // date's text is turned into milliseconds by
                                // DateUtils.string2Millis.
                                datePicker.setMaxDate(DateUtils.string2Millis(toDateRb.getText().toString()));
                            } else {
                                datePicker.setMinDate(0);
                                datePicker.setMaxDate(DateUtils.string2Millis("2100-12-31"));
                            }
                            updateWheelView(fromDateRb);
                        }
                    }
                });
        // The mirror of the start handler: a chosen start date becomes the picker's lower bound,
        // so the end date cannot fall before it.
        RxCompoundButton.checkedChanges(toDateRb)
                .as(this.<Boolean>bindAutoDispose())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            fromDateRb.setChecked(false);
                            if (!TextUtils.equals("安检日期(起)", fromDateRb.getText().toString())) {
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
        // Runs last, so mCalendar already exists when the picker reads today's date.
        initDatePicker();
    }

    /**
     * Passes a tab label update on to the local fragment. It is ignored until that fragment
     * exists.
     */
    public void setTabLayoutData(int position, String date) {
        if (localFragment != null) {
            localFragment.setTabLayoutData(position, date);
        }
    }

    /**
     * Position 0 shows the online fragment and position 1 the local one. Each is created once and
     * after that only shown again.
     */
    private void showFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fTransaction = fm.beginTransaction();
        hideFragment(fTransaction);
        switch (position) {
            case 0:
                if (onlineFragment == null) {
                    onlineFragment = new OnlineFragment();
                    fTransaction.add(R.id.container, onlineFragment, OnlineFragment.class.getName());
                } else {
                    fTransaction.show(onlineFragment);
                }
                onlineFragment.setOnChoseFilterListener();
                break;
            case 1:
                if (localFragment == null) {
                    localFragment = new LocalFragment();
                    fTransaction.add(R.id.container, localFragment, OnlineFragment.class.getName());
                } else {
                    fTransaction.show(localFragment);
                }
                localFragment.setOnChoseFilterListener();
                break;
        }
        fTransaction.commit();
    }

    /**
     * Hides whichever fragments have been created so far, and must be called inside the same
     * transaction as the following show or add.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (localFragment != null) {
            transaction.hide(localFragment);
        }
        if (onlineFragment != null) {
            transaction.hide(onlineFragment);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The menu item opens the drawer from the end edge. Every item is still passed on to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_menu) {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    /**
     * The picker starts at today. Its listener copies each change into the fields and writes it
     * into the checked date button.
     */
    private void initDatePicker() {

        mCalendar.setTime(new Date());

        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        // DatePicker months are zero-based, which matches Calendar.MONTH, so mMonth passes through
        // here unchanged.
        datePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {


            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                updateTextView();
            }

        });
    }

    /**
     * Moves the picker to the date shown on a button. Only the yyyy-MM-dd form passes the length
     * check of 10; the seven-character placeholders are skipped.
     */
    private void updateWheelView(RadioButton radioButton) {
        String dateText = radioButton.getText().toString();
        if (!TextUtils.isEmpty(dateText) && dateText.length() == 10) {
            mYear = Integer.parseInt(dateText.substring(0, 4));
            // Here the month is read one-based. For example, "2024-03-15" gives 3, and the next
            // call passes 3 - 1 = 2 to the picker.
            mMonth = Integer.parseInt(dateText.substring(5, 7));
            mDay = Integer.parseInt(dateText.substring(8, 10));
            // updateDate fires onDateChanged, which sets mMonth back to zero-based and rewrites
            // the checked button with the same date.
            datePicker.updateDate(mYear, mMonth - 1, mDay);
        }
    }

    /**
     * The end date is written before the start date is checked, so the start handler then reads a
     * real end date as its upper bound.
     */
    private void setWeekPeriod() {
        // Unchecking first makes the later setChecked(true) a real change. That change reruns the
        // start handler even if the start button was already checked.
        fromDateRb.setChecked(false);
        mCalendar.setTime(getLastDayOfThisWeek());
        // Reuses mCalendar: it is set to Sunday here, then to Monday on the next line.
        updatePeriodByCalendar(mCalendar, toDateRb);

        mCalendar.setTime(getFirstDayOfThisWeek());
        updatePeriodByCalendar(mCalendar, fromDateRb);

        // This check fires the start handler, which unchecks the end button, bounds the picker and
        // syncs the wheel. The call after it repeats the sync.
        fromDateRb.setChecked(true);
        updateWheelView(fromDateRb);
    }

    /**
     * Same order as the week preset, covering the first and last day of the current month.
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
     * Same order as the week preset, covering the first and last day of the current year.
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

    /**
     * Writes the Calendar's date as yyyy-MM-dd, adding one to the zero-based month. For example,
     * month 0 and day 5 of 2024 give "2024-01-05".
     */
    private void updatePeriodByCalendar(Calendar calendar, RadioButton radioButton) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dateText = year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day);
        radioButton.setText(dateText);
    }

    /**
     * Writes the picker's date into the start button if it is checked, otherwise into the end
     * button. If neither is checked, the date is only kept in the fields.
     */
    private void updateTextView() {
        String dateText = mYear + "-" + String.format("%02d", (mMonth + 1)) + "-" + String.format("%02d", mDay);
        if (fromDateRb.isChecked()) {
            fromDateRb.setText(dateText);
        } else if (toDateRb.isChecked()) {
            toDateRb.setText(dateText);
        }
    }

    /**
     * 获得本周的第一天，周一
     */
    public Date getFirstDayOfThisWeek() {
        Calendar cal = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. A Wednesday (4) moves 2 - 4 = -2 days
        // back to Monday. A Sunday moves -6 days, so Sunday ends the week instead of starting it.
        cal.add(Calendar.DATE, cal.get(Calendar.DAY_OF_WEEK) == 1 ? -6 : 2 - cal.get(Calendar.DAY_OF_WEEK));
        return cal.getTime();
    }

    /**
     * 获得本周的最后一天，周日
     */
    public Date getLastDayOfThisWeek() {
        Calendar cal = Calendar.getInstance();
        // The same Monday offset plus 6 days. A Wednesday gives -2 + 6 = +4, which is Sunday; a
        // Sunday gives 0 and stays on itself.
        cal.add(Calendar.DATE, (cal.get(Calendar.DAY_OF_WEEK) == 1 ? -6 : 2 - cal.get(Calendar.DAY_OF_WEEK)) + 6);
        return cal.getTime();
    }

    /**
     * 返回当月的第一天
     */
    public static Date getFirstDayOfMonth() {
        Calendar cal = Calendar.getInstance();
        // Only the date is reset to day 1. The time of day stays at the current time.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1);
        return cal.getTime();
    }

    /**
     * 返回当月的最后一天
     */
    public static Date getLastDayOfMonth() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1);
        // roll changes the day without carrying into the month, so rolling day 1 back by one wraps
        // to the month's last day. For example, March 1 becomes March 31.
        cal.roll(Calendar.DATE, -1);
        return cal.getTime();
    }

    /**
     * 返回当年的第一天
     */
    public static Date getFirstDayOfYear() {
        Calendar cal = Calendar.getInstance();
        // The smallest actual DAY_OF_YEAR is day 1, so this is January 1 of the current year, at
        // the current time.
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMinimum(Calendar.DAY_OF_YEAR));
        return cal.getTime();
    }

    /***
     * 返回当年的最后一天
     */
    public static Date getLastDayOfYear() {
        Calendar cal = Calendar.getInstance();
        // The largest actual DAY_OF_YEAR is 366 in a leap year and 365 otherwise, so this always
        // lands on December 31.
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        return cal.getTime();
    }


    /**
     * All three selection sets are read before the switch, because both the confirm and reset
     * branches need them.
     */
    @OnClick({R.id.reset_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        // Each set holds the positions of the selected tags, not their ids.
        Set<Integer> selectedExCheckList = mExFlowLayout.getSelectedList();
        Set<Integer> selectedCheckList = mHouseFlowLayout.getSelectedList();
        Set<Integer> accordinglist = accordingChecklistLayout.getSelectedList();
        switch (view.getId()) {
            case R.id.confirm_btn:
                if (listener != null) {
                    LoadCheckAndProblemEntity entity = new LoadCheckAndProblemEntity();
                    entity.setCondition(searchEt.getText().toString());
                    // A placeholder label becomes an empty string, so an unset date bound is sent
                    // as "" and not as its label text.
                    entity.setMinDateTime(TextUtils.equals("安检日期(起)", fromDateRb.getText().toString()) ? "" : fromDateRb.getText().toString());
                    entity.setMaxDateTime(TextUtils.equals("安检日期(止)", toDateRb.getText().toString()) ? "" : toDateRb.getText().toString());
                    // Turns each selected position into the id at that index. This relies on the
                    // list still being the one the adapter was built from.
                    List<Long> odrList = new ArrayList<>();
                    for (Integer integer : selectedExCheckList) {
                        odrList.add(resultList.get(integer).getCheckResultId());
                    }
                    entity.setCheckResults(odrList);
                    List<Long> ccUserIdAnds = new ArrayList<>();
                    for (Integer integer : selectedCheckList) {
                        ccUserIdAnds.add(villageList.get(integer).getVillageId());
                    }
                    entity.setVillageIds(ccUserIdAnds);
                    List<Long> accord = new ArrayList<>();
                    for (Integer integer : accordinglist) {
                        accord.add(accordList.get(integer).getId());
                    }
                    entity.setChecklistIds(accord);
                    // The listener gets a fresh entity on each confirm, and the drawer closes
                    // whether or not a listener is set.
                    listener.onChoseFilter(entity);
                }
                mDrawerLayout.closeDrawers();
                break;
            case R.id.reset_btn:
                // Clearing the radio group unchecks the week, month and year presets. Their
                // handlers ignore false, so the date texts are not refilled.
                searchEt.getText().clear();
                date_rg.clearCheck();
                fromDateRb.setText("安检日期(起)");
                toDateRb.setText("安检日期(止)");
                fromDateRb.setChecked(false);
                toDateRb.setChecked(false);
                // The cleared sets are passed back to each adapter so that the tags on screen show
                // no selection. Adapters still null because their query did not succeed are
                // skipped.
                selectedExCheckList.clear();
                if (mResultAdapter != null) {
                    mResultAdapter.setSelectedList(selectedExCheckList);
                }
                selectedCheckList.clear();
                if (mTagAdapter != null) {
                    mTagAdapter.setSelectedList(selectedCheckList);
                }
                accordinglist.clear();
                if (mAccordAdapter != null) {
                    mAccordAdapter.setSelectedList(accordinglist);
                }
                break;
        }
    }

    /**
     * Tab 0 shows the date-range section and any other tab hides it, so only the online records
     * can be filtered by date.
     */
    public void setOnChoseChangeFilter(int currentTab){
        if (currentTab==0){
            pickTimeView.setVisibility(View.VISIBLE);
        }else {
            pickTimeView.setVisibility(View.GONE);
        }
    }

    /**
     * Only one listener is kept. A new registration replaces the previous one.
     */
    public void setOnChoseFilterListener(OnChoseFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the confirmed filter built in onViewClicked.
     */
    public interface OnChoseFilterListener {
        void onChoseFilter(LoadCheckAndProblemEntity filters);
    }

    /**
     * Asks the server for check results of the session user's organisation with state 1. The
     * results are shown as checkbox tags in the execute layout.
     */
    private void getCheckResult() {
        CheckResultPost checkResultPost = new CheckResultPost();
        checkResultPost.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        checkResultPost.setState(1);
        RetrofitService.getInstance(this).queryCheckResult(checkResultPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ApiResult<List<CheckResultSearch>>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<CheckResultSearch>>() {
                    @Override
                    public void onSuccess(List<CheckResultSearch> checkResultSearchList) {
                        // The list and the adapter are replaced together, so selected positions
                        // always index the list that is now shown.
                        resultList = checkResultSearchList;
                        mResultAdapter = new TagAdapter<CheckResultSearch>(resultList) {
                            @Override
                            public View getView(FlowLayout parent, int position, CheckResultSearch dto) {
                                AppCompatCheckBox view = (AppCompatCheckBox) LayoutInflater.from(mContext).inflate(R.layout.item_check_box_new, mExFlowLayout, false);
                                view.setText(dto.getCheckResultName());
                                return view;
                            }
                        };
                        mExFlowLayout.setAdapter(mResultAdapter);
                    }

                    // A failure leaves the list and adapter null, so this section shows no tags
                    // and reset skips it.
                    @Override
                    public void onFailed(String failedMessage) {

                    }
                });
    }

    /**
     * Loads the villages assigned to the current user within their organisation and shows each
     * village name as a tag.
     */
    private void queryCheckVillageByUser() {

        CheckVillagePost checkVillagePost = new CheckVillagePost();
        checkVillagePost.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        checkVillagePost.setCheckUserId(UserManager.getInstance().getCurSessionUser().getId());
        RetrofitService.getInstance(this).queryCheckVillageByUser(checkVillagePost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ApiResult<List<CheckVillageSearch>>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<CheckVillageSearch>>() {
                    @Override
                    public void onSuccess(List<CheckVillageSearch> result) {
                        villageList = result;
                        mTagAdapter = new TagAdapter<CheckVillageSearch>(villageList) {
                            @Override
                            public View getView(FlowLayout parent, int position, CheckVillageSearch dto) {
                                AppCompatCheckBox view = (AppCompatCheckBox) LayoutInflater.from(mContext).inflate(R.layout.item_check_box_new, mHouseFlowLayout, false);
                                view.setText(dto.getVillageName());
                                return view;
                            }
                        };
                        mHouseFlowLayout.setAdapter(mTagAdapter);
                    }

                    @Override
                    public void onFailed(String failedMessage) {

                    }
                });

    }

    /**
     * Sends an empty request body and shows each returned checklist by its book name. The tag list
     * is taken from the result's data field.
     */
    private void queryCheckList() {
        CheckVillagePost checkProblemPost = new CheckVillagePost();
        RetrofitService.getInstance(this).queryCheckList(checkProblemPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ApiResult<AccordCheckSearch>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<AccordCheckSearch>() {
                    @Override
                    public void onSuccess(AccordCheckSearch result) {
                        accordList = result.getData();
                        mAccordAdapter = new TagAdapter<AccordCheckSearch.AccordCheckBean>(accordList) {
                            @Override
                            public View getView(FlowLayout parent, int position, AccordCheckSearch.AccordCheckBean dto) {
                                AppCompatCheckBox view = (AppCompatCheckBox) LayoutInflater.from(mContext).inflate(R.layout.item_check_box_new, accordingChecklistLayout, false);
                                view.setText(dto.getBookName());
                                return view;
                            }
                        };
                        accordingChecklistLayout.setAdapter(mAccordAdapter);
                    }

                    @Override
                    public void onFailed(String failedMessage) {

                    }
                });
    }

    /**
     * Each lifecycle and key override below only wraps the super call with instrumentation calls;
     * the screen's behaviour stays with super.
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

}
