/*
 * Builds a statistics screen of check results for the current user over a chosen date range.
 * initViews reads the stored CheckSettingsTable row and its enabled visit types to decide which
 * rows two lists show: one of check counts and one of household counts split into a checked and an
 * unchecked group. It then loads today's range. The tab bar, the arrow buttons and the two-step
 * custom picker all call loadData, which records the range in the shared filterEntity, requests
 * the statistics and passes the reply to setData. setData writes counts into the reused row
 * objects and refreshes both adapters. Tapping a non-zero cell opens StatisticsRecordActivity with
 * filterEntity narrowed by result and gas type.
 */
package com.syrirel.gasmanager.modules.safecheck.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckVisitTypeConfig;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckVisitTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckClassificationInfo;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckResultInfo;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckStatisticsBean;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckStatisticsEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.GasQualityInfo;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 安检统计
 */
public class CheckStatisticsActivity extends BaseCheckActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * ButterKnife.bind in onCreate injects the views below, so they are null before that call, and
     * initViews must run after it.
     */
    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.statistics_recycler)
    RecyclerView mStatisticsRecycler;
    @BindView(R.id.statistics_recycler1)
    RecyclerView statisticsRecycler1;
    @BindView(R.id.repeat_rate_tv)
    TextView repeatRateTv;
    @BindView(R.id.enter_rate_tv)
    TextView enterRateTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.choose_date_tv)
    TextView chooseDateTv;
    @BindView(R.id.choose_date)
    LinearLayout chooseDate;
    @BindView(R.id.custom_date)
    TextView customDate;
    /**
     * The left-hand group cells of the household table; initViews sets their heights so each spans
     * the rows of its group (checked, then unchecked).
     */
    @BindView(R.id.grid_checked_tv)
    TextView gridCheckedTv;
    @BindView(R.id.grid_unchecked_tv)
    TextView gridUncheckedTv;

    /**
     * Captured once in initViews and never moved, so the day and month labels set on tab selection
     * always show the screen's opening date.
     */
    private Calendar mCalendar;
    /**
     * mAdapter and mStatisticsData drive the check-count list; mAdapter1 and mStatisticsData1
     * drive the household list.
     */
    private StatisticsAdapter mAdapter;
    private StatisticsAdapter mAdapter1;
    private List<StatisticsData> mStatisticsData;
    private List<StatisticsData> mStatisticsData1;
    /**
     * Shared filter handed to StatisticsRecordActivity: loadData writes the date range into it and
     * the click handlers add result and gas type, so a tapped cell carries the range last loaded.
     */
    private LoadCheckAndProblemEntity filterEntity;
    /**
     * Tab positions 0 to 3 map to day, month, week and custom in onTabSelect and onViewClicked.
     */
    private String[] mTabs = {"日", "月", "周", "自定"};
    /**
     * Cursor moved by the before and after arrows. Each tab selection resets it to now, so arrow
     * navigation starts from the current day, month or week.
     */
    private Calendar mChooseCalendar;

    /**
     * Rows of the check-count list: the first argument is the check result passed to the record
     * filter, the second the label. data0 carries null as the total row. setData overwrites these
     * same objects, so the adapters show new counts after notifyDataSetChanged.
     */
    private StatisticsData data0 = new StatisticsData(null, "安检次数(合计)");
    private StatisticsData data1 = new StatisticsData(CheckResultEnum.NoProblem.getValue(), "无问题数");
    private StatisticsData data2 = new StatisticsData(CheckResultEnum.ProblemHandle.getValue(), "有问题已派工");
    private StatisticsData data3 = new StatisticsData(CheckResultEnum.NoProblemHandle.getValue(), "有问题待派工");
    private StatisticsData data4 = new StatisticsData(CheckResultEnum.NoVisit.getValue(), "到访不遇");

    private StatisticsData data5 = new StatisticsData(CheckResultEnum.Refusal.getValue(), "拒绝入户");
    private StatisticsData data6 = new StatisticsData(CheckResultEnum.Shutdown.getValue(), "燃气停用");
    private StatisticsData data7 = new StatisticsData(CheckResultEnum.NoNeedHandle.getValue(), "有问题无需派工");
    private StatisticsData data8 = new StatisticsData(CheckResultEnum.Dismantle.getValue(), "拆除");
    private StatisticsData data9 = new StatisticsData(CheckResultEnum.UnOpen.getValue(), "未开通");
    private StatisticsData data10 = new StatisticsData(CheckResultEnum.UnFind.getValue(), "未找到");
    private StatisticsData data11 = new StatisticsData(CheckResultEnum.UnableCheck.getValue(), "无法检查");
    private StatisticsData data12 = new StatisticsData(CheckResultEnum.PhysicalBlock.getValue(), "物理隔断");

    /**
     * Rows of the household list. data8h to data11h all carry NoVisit as their result and differ
     * only in which no-visit count (1, 2, 3, 3+) setData puts in them, so tapping any of them
     * filters by NoVisit alone.
     */
    private StatisticsData data0h = new StatisticsData(null, "安检户数(合计)");
    private StatisticsData data1h = new StatisticsData(CheckResultEnum.NoProblem.getValue(), "无问题数");
    private StatisticsData data2h = new StatisticsData(CheckResultEnum.ProblemHandle.getValue(), "有问题已派工");
    private StatisticsData data3h = new StatisticsData(CheckResultEnum.NoProblemHandle.getValue(), "有问题待派工");
    private StatisticsData data4h = new StatisticsData(CheckResultEnum.NoVisit.getValue(), "到访不遇");
    private StatisticsData data5h = new StatisticsData(CheckResultEnum.Refusal.getValue(), "拒绝入户");
    private StatisticsData data6h = new StatisticsData(CheckResultEnum.Shutdown.getValue(), "燃气停用");
    private StatisticsData data7h = new StatisticsData(CheckResultEnum.NoNeedHandle.getValue(), "有问题无需派工");
    private StatisticsData data8h = new StatisticsData(CheckResultEnum.NoVisit.getValue(), "到访不遇1");
    private StatisticsData data9h = new StatisticsData(CheckResultEnum.NoVisit.getValue(), "到访不遇2");
    private StatisticsData data10h = new StatisticsData(CheckResultEnum.NoVisit.getValue(), "到访不遇3");
    private StatisticsData data11h = new StatisticsData(CheckResultEnum.NoVisit.getValue(), "到访不遇3+");
    private StatisticsData data12h = new StatisticsData(CheckResultEnum.Dismantle.getValue(), "拆除");
    private StatisticsData data13h = new StatisticsData(CheckResultEnum.UnOpen.getValue(), "未开通");
    private StatisticsData data14h = new StatisticsData(CheckResultEnum.UnFind.getValue(), "未找到");
    private StatisticsData data15h = new StatisticsData(CheckResultEnum.UnableCheck.getValue(), "无法检查");
    private StatisticsData data16h = new StatisticsData(CheckResultEnum.PhysicalBlock.getValue(), "物理隔断");

    /**
     * Group totals of the household list: dataht1 closes the checked group and takes the
     * checked-customer count, dataht2 closes the unchecked group and takes the unchecked count.
     * Neither carries a result.
     */
    private StatisticsData dataht1 = new StatisticsData(null, "合计");
    private StatisticsData dataht2 = new StatisticsData(null, "合计");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the traced span covers inflation, binding and
        // initViews, and activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_statistics);
        // Binding must come before initViews, which dereferences every injected view.
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        initToolBar(toolbar, "");
        filterEntity = new LoadCheckAndProblemEntity();
        mCalendar = Calendar.getInstance();
        mChooseCalendar = Calendar.getInstance();
        // The tab data must be set before the listener can report positions; the listener defined
        // here only fires on later selections.
        tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.blue_color));
        tabLayout.setIndicatorCornerRadius(5);
        tabLayout.setTabData(mTabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every new tab selection discards the previous cursor position.
                mChooseCalendar = Calendar.getInstance();
                switch (position) {
                    case 0:
                        chooseDate.setVisibility(View.VISIBLE);
                        customDate.setVisibility(View.GONE);
                        // Day tab: start and end are the same yyyy-MM-dd string, so the request
                        // covers one day.
                        String curDate = DateUtils.formatDate(mCalendar.getTimeInMillis(), "yyyy-MM-dd");
                        chooseDateTv.setText(curDate);
                        loadData(curDate, curDate);
                        break;
                    case 1:
                        chooseDate.setVisibility(View.VISIBLE);
                        customDate.setVisibility(View.GONE);
                        chooseDateTv.setText(DateUtils.formatDate(mCalendar.getTimeInMillis(), "yyyy-MM"));
                        // The month range comes from a fresh Calendar (first to last day of the
                        // current month), while the label comes from mCalendar.
                        loadData(getFirstDayOfMonth(), getLastDayOfMonth());
                        break;
                    case 2:
                        chooseDate.setVisibility(View.VISIBLE);
                        customDate.setVisibility(View.GONE);
                        // Week tab: Monday to Sunday of the current week, shown as "first~last".
                        String firstDay = getFirstDayOfThisWeek();
                        String lastDay = getLastDayOfThisWeek();
                        chooseDateTv.setText(firstDay + "~" + lastDay);
                        loadData(firstDay, lastDay);
                        break;
                    case 3:
                        // Custom tab only swaps the visible controls; nothing loads until both
                        // dates are picked through onViewClicked.
                        chooseDate.setVisibility(View.GONE);
                        customDate.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Reads the single stored settings row; unique() yields null when the table is empty.
        CheckSettingsTable setting = DaoManager.getInstance(this).getDaoSession().getCheckSettingsTableDao().queryBuilder().unique();
        // Without settings neither adapter is created and no data is requested, so the screen
        // stays empty.
        if (setting == null) {
            return;
        }
        // Row order here sets display order: result rows for each enabled visit type, then the
        // data0 total last. An empty config list leaves this list empty.
        mStatisticsData = new ArrayList<>();
        if (setting.getVisitTypeConfigs() != null && !setting.getVisitTypeConfigs().isEmpty()) {
            List<CheckVisitTypeConfig> visitTypeConfigs = setting.getVisitTypeConfigs();
            // A NoProblem visit type brings in four rows at once: no problem, dispatched, awaiting
            // dispatch and no dispatch needed.
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.NoProblem.getValue())) {
                mStatisticsData.add(data1);
                mStatisticsData.add(data2);
                mStatisticsData.add(data3);
                mStatisticsData.add(data7);
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.NoVisit.getValue())) {
                mStatisticsData.add(data4);
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Refusal.getValue())) {
                mStatisticsData.add(data5);
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Shutdown.getValue())) {
                mStatisticsData.add(data6);
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Dismantle.getValue())) {
                mStatisticsData.add(data8);
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnOpen.getValue())) {
                mStatisticsData.add(data9);
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnFind.getValue())) {
                mStatisticsData.add(data10);
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnableCheck.getValue())) {
                mStatisticsData.add(data11);
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.PhysicalBlock.getValue())) {
                mStatisticsData.add(data12);
            }
            mStatisticsData.add(data0);
        }
        mAdapter = new StatisticsAdapter(R.layout.item_check_statistics_problem, mStatisticsData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mStatisticsRecycler.setLayoutManager(linearLayoutManager);
        mStatisticsRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mStatisticsRecycler.hasFixedSize();
        mStatisticsRecycler.setAdapter(mAdapter);
        // Each row has civil, business and sum cells as child views; the tapped cell picks the
        // gas-type filter.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, StatisticsRecordActivity.class);
                // For the total row this sets a null check result on the shared filter.
                StatisticsData data = (StatisticsData) adapter.getItem(position);
                if (data != null) {
                    filterEntity.setCheckResult(data.getCheckResult());
                }

                // Civil maps to gas type 1, business to 2 and the sum cell to null. A zero or
                // negative count returns before the record screen opens.
                if (view.getId() == R.id.civil_tv) {
                    if (mAdapter.getData().get(position).getCivilCount() <= 0) {
                        return;
                    }
                    filterEntity.setUseGasType(1);
                } else if (view.getId() == R.id.business_tv) {
                    if (mAdapter.getData().get(position).getBusinessCount() <= 0) {
                        return;
                    }
                    filterEntity.setUseGasType(2);
                } else if (view.getId() == R.id.sum_tv) {
                    if (mAdapter.getData().get(position).getSumCount() <= 0) {
                        return;
                    }
                    filterEntity.setUseGasType(null);
                }
                // filterEntity also holds minDateTime and maxDateTime from the last loadData call,
                // so the record list uses the range on screen.
                intent.putExtra("FILTER", filterEntity);
                startActivity(intent);
            }
        });


        // The household list is built in two passes: first the rows whose settings flag is 1
        // (checked group), then the rows whose flag is 0 (unchecked group).
        mStatisticsData1 = new ArrayList<>();
        // checked1 ends as the number of rows in the checked group including dataht1, and drives
        // the left cell heights.
        int checked1 = 0;//表格左边大的选中框个数
        if (setting.getVisitTypeConfigs() != null && !setting.getVisitTypeConfigs().isEmpty()) {
            List<CheckVisitTypeConfig> visitTypeConfigs = setting.getVisitTypeConfigs();
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.NoProblem.getValue())) {
                if (setting.getNoProblem() == 1) {
                    mStatisticsData1.add(data1h);
                    checked1++;
                }
                if (setting.getProcessed() == 1) {
                    mStatisticsData1.add(data2h);
                    checked1++;
                }
                if (setting.getUnprocessed() == 1) {
                    mStatisticsData1.add(data3h);
                    checked1++;
                }
                if (setting.getNeedlessOrder() == 1) {
                    mStatisticsData1.add(data7h);
                    checked1++;
                }
            }
            // With no-meet enabled, NoMeetNum picks which no-visit rows are checked, from 3+
            // downward. For 1, all four rows go here (+4); for 2, the rows for 3+, 3 and 2 (+3);
            // for 3, the rows for 3+ and 3 (+2); for any value above 3, only 3+ (+1). The rest go
            // to the unchecked pass.
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.NoVisit.getValue())) {
                if (setting.getNoMeet() == 1) {
                    if (setting.getNoMeetNum() != null && setting.getNoMeetNum() == 1) {
                        mStatisticsData1.add(data11h);
                        mStatisticsData1.add(data10h);
                        mStatisticsData1.add(data9h);
                        mStatisticsData1.add(data8h);
                        checked1 += 4;
                    }
                    if (setting.getNoMeetNum() != null && setting.getNoMeetNum() == 2) {
                        mStatisticsData1.add(data11h);
                        mStatisticsData1.add(data10h);
                        mStatisticsData1.add(data9h);
                        checked1 += 3;
                    }
                    if (setting.getNoMeetNum() != null && setting.getNoMeetNum() == 3) {
                        mStatisticsData1.add(data11h);
                        mStatisticsData1.add(data10h);
                        checked1 += 2;
                    }
                    if (setting.getNoMeetNum() != null && setting.getNoMeetNum() > 3) {
                        mStatisticsData1.add(data11h);
                        checked1++;
                    }
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Refusal.getValue())) {
                if (setting.getRefused() == 1) {
                    mStatisticsData1.add(data5h);
                    checked1++;
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Shutdown.getValue())) {
                if (setting.getBlockUp() == 1) {
                    mStatisticsData1.add(data6h);
                    checked1++;
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Dismantle.getValue())) {
                if (setting.getDismantle() == 1) {
                    mStatisticsData1.add(data12h);
                    checked1++;
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnOpen.getValue())) {
                if (setting.getUnOpen() == 1) {
                    mStatisticsData1.add(data13h);
                    checked1++;
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnFind.getValue())) {
                if (setting.getUnFind() == 1) {
                    mStatisticsData1.add(data14h);
                    checked1++;
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnableCheck.getValue())) {
                if (setting.getUnableCheck() == 1) {
                    mStatisticsData1.add(data15h);
                    checked1++;
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.PhysicalBlock.getValue())) {
                if (setting.getPartitionPhysics() == 1) {
                    mStatisticsData1.add(data16h);
                    checked1++;
                }
            }
            // The checked-group total closes the first pass and counts as one checked row.
            mStatisticsData1.add(dataht1);
            checked1++;
        }

        // Second pass: the same visit-type gates with flags equal to 0, so each row lands in
        // exactly one group whenever its flag is 0 or 1.
        if (setting.getVisitTypeConfigs() != null && !setting.getVisitTypeConfigs().isEmpty()) {
            List<CheckVisitTypeConfig> visitTypeConfigs = setting.getVisitTypeConfigs();
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.NoProblem.getValue())) {
                if (setting.getNoProblem() == 0) {
                    mStatisticsData1.add(data1h);
                }
                if (setting.getProcessed() == 0) {
                    mStatisticsData1.add(data2h);
                }
                if (setting.getUnprocessed() == 0) {
                    mStatisticsData1.add(data3h);
                }
                if (setting.getNeedlessOrder() == 0) {
                    mStatisticsData1.add(data7h);
                }
            }
            // NoMeet 0 puts all four no-visit rows here. With NoMeet 1 this adds exactly the rows
            // the first pass left out. NoMeetNum 2 adds only the 1 row; 3 adds 2 and 1; above 3
            // adds 3, 2 and 1. NoMeetNum 0 adds all four, since the first pass added none for it.
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.NoVisit.getValue())) {
                if (setting.getNoMeet() == 0) {
                    mStatisticsData1.add(data11h);
                    mStatisticsData1.add(data10h);
                    mStatisticsData1.add(data9h);
                    mStatisticsData1.add(data8h);
                } else if (setting.getNoMeet() == 1) {
                    if (setting.getNoMeetNum() != null && setting.getNoMeetNum() == 2) {
                        mStatisticsData1.add(data8h);
                    }
                    if (setting.getNoMeetNum() != null && setting.getNoMeetNum() == 3) {
                        mStatisticsData1.add(data9h);
                        mStatisticsData1.add(data8h);
                    }
                    if (setting.getNoMeetNum() != null && setting.getNoMeetNum() > 3) {
                        mStatisticsData1.add(data10h);
                        mStatisticsData1.add(data9h);
                        mStatisticsData1.add(data8h);
                    }
                    if (setting.getNoMeetNum() != null && setting.getNoMeetNum() == 0) {
                        mStatisticsData1.add(data11h);
                        mStatisticsData1.add(data10h);
                        mStatisticsData1.add(data9h);
                        mStatisticsData1.add(data8h);
                    }
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Refusal.getValue())) {
                if (setting.getRefused() == 0) {
                    mStatisticsData1.add(data5h);
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Shutdown.getValue())) {
                if (setting.getBlockUp() == 0) {
                    mStatisticsData1.add(data6h);
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Dismantle.getValue())) {
                if (setting.getDismantle() == 0) {
                    mStatisticsData1.add(data12h);
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnOpen.getValue())) {
                if (setting.getUnOpen() == 0) {
                    mStatisticsData1.add(data13h);
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnFind.getValue())) {
                if (setting.getUnFind() == 0) {
                    mStatisticsData1.add(data14h);
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnableCheck.getValue())) {
                if (setting.getUnableCheck() == 0) {
                    mStatisticsData1.add(data15h);
                }
            }
            if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.PhysicalBlock.getValue())) {
                if (setting.getPartitionPhysics() == 0) {
                    mStatisticsData1.add(data16h);
                }
            }
            // dataht2 closes the unchecked group, and data0h is the last row, outside both groups.
            mStatisticsData1.add(dataht2);
            mStatisticsData1.add(data0h);
        }
        // 左侧分组格的高度按所含行数计算，每行39dp
        ViewGroup.LayoutParams lp0 = gridCheckedTv.getLayoutParams();
        // Each row is 39dp and the 1dp less leaves room for a divider. Example: two checked rows
        // plus dataht1 give checked1 = 3, so the cell is 3 * 39 - 1 = 116dp.
        lp0.height = ConvertUtils.dp2px(this, checked1 * 39 - 1);
        gridCheckedTv.setLayoutParams(lp0);
        ViewGroup.LayoutParams lp1 = gridUncheckedTv.getLayoutParams();
        // Subtracting 1 leaves out the trailing data0h row. Example: 12 rows with checked1 = 3
        // leave 8 unchecked rows including dataht2, so the cell is 8 * 39 - 1 = 311dp.
        lp1.height = ConvertUtils.dp2px(this, (mStatisticsData1.size() - 1 - checked1) * 39 - 1);
        gridUncheckedTv.setLayoutParams(lp1);
        mAdapter1 = new StatisticsAdapter(R.layout.item_check_statistics_problem, mStatisticsData1);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        statisticsRecycler1.setLayoutManager(linearLayoutManager1);
        statisticsRecycler1.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        statisticsRecycler1.hasFixedSize();
        statisticsRecycler1.setAdapter(mAdapter1);
        // Same cell-to-filter mapping as the check-count list, applied to the household rows.
        mAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, StatisticsRecordActivity.class);
                StatisticsData data = mAdapter1.getItem(position);
                filterEntity.setCheckResult(data.getCheckResult());

                if (view.getId() == R.id.civil_tv) {
                    if (mAdapter1.getItem(position).getCivilCount() <= 0) {
                        return;
                    }
                    filterEntity.setUseGasType(1);
                } else if (view.getId() == R.id.business_tv) {
                    if (mAdapter1.getItem(position).getBusinessCount() <= 0) {
                        return;
                    }
                    filterEntity.setUseGasType(2);
                } else if (view.getId() == R.id.sum_tv) {
                    if (mAdapter1.getItem(position).getSumCount() <= 0) {
                        return;
                    }
                    filterEntity.setUseGasType(null);
                }
                intent.putExtra("FILTER", filterEntity);
                startActivity(intent);
            }
        });
        // The first load covers today, matching the default day tab.
        String curDate = DateUtils.formatDate(mCalendar.getTimeInMillis(), "yyyy-MM-dd");
        chooseDateTv.setText(curDate);
        loadData(curDate, curDate);
    }

    /**
     * Every date range change ends here. Both bounds are yyyy-MM-dd strings, and the loading
     * dialog stays up until onSuccess or onFailed dismisses it.
     */
    private void loadData(String minDateTime, String maxDateTime) {
        showLoadingDialog();
        // Storing the range on filterEntity before the request means a cell tapped later opens
        // records for this range.
        filterEntity.setMinDateTime(minDateTime);
        filterEntity.setMaxDateTime(maxDateTime);
        CheckStatisticsEntity entity = new CheckStatisticsEntity();
        // Requests are made for the logged-in user's id; getCurUser must be non-null at this
        // point.
        entity.setCheckUserId(UserManager.getInstance().getCurUser().getId());
        entity.setMinDateTime(minDateTime);
        entity.setMaxDateTime(maxDateTime);
        // Results are observed on the main thread because setData writes to views and adapters.
        // The subscription is tied to the screen through bindAutoDispose from the base class.
        RetrofitService.getInstance(this).getCheckStatistics(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<CheckStatisticsBean>() {
                    @Override
                    public void onSuccess(CheckStatisticsBean checkStatisticsBean) {
                        dismissLoadingDialog();
                        setData(checkStatisticsBean);
                    }

                    @Override
                    public void onFailed(String string) {
                        dismissLoadingDialog();
                        showToast(string);
                    }
                });
    }

    /**
     * A gas type missing from a non-empty response counts as zero. Sums are recomputed only when
     * the info list is not empty.
     */
    private void setData(CheckStatisticsBean bean) {
        // A null reply leaves all rows with their previous counts.
        if (bean == null) return;

        // Any exception while reading the reply (such as a missing nested object) is logged and
        // stops the update. Rows already written keep their new values, and later steps, including
        // the adapter refreshes, are skipped.
        try {
            CheckResultInfo resultInfo = bean.getCheckResultInfo();
            String repetitionRate = resultInfo.getRepetitionRate();
            SpannableString rp = new SpannableString(repetitionRate);
            // Sets only the last character at 13dp: for a 4-character rate, the span covers index
            // 3 to 4. An empty string makes setSpan throw, which the catch below logs.
            rp.setSpan(new AbsoluteSizeSpan(13, true), repetitionRate.length() - 1, repetitionRate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            repeatRateTv.setText(rp);

            String householdRate = resultInfo.getHouseholdRate();
            SpannableString hp = new SpannableString(householdRate);
            hp.setSpan(new AbsoluteSizeSpan(13, true), householdRate.length() - 1, householdRate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            enterRateTv.setText(hp);

            // The check-count list is filled from checkCountInfo; the rates above and the
            // household list use checkResultInfo.
            List<GasQualityInfo> infos = bean.getCheckCountInfo().getInfos();
            if (infos != null && !infos.isEmpty()) {
                // Counts are zeroed first so one load's values cannot carry into the next when a
                // gas type is missing from the reply.
                clearCounts(data0, data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11, data12);
                for (GasQualityInfo info : infos) {
                    CheckClassificationInfo classificationInfo = info.getCheckClassificationInfo();
                    // Only the civil and non-civil codes are read; an entry with any other gas
                    // type code is skipped.
                    if (info.getUseGasType() == UseGasTypeEnum.CIVIL.getCode()) {
                        data0.setCivilCount(classificationInfo.getCheckCount());
                        data1.setCivilCount(classificationInfo.getNoProblemCount());
                        data2.setCivilCount(classificationInfo.getProblemSolve());
                        data3.setCivilCount(classificationInfo.getProblemNoSolve());
                        data4.setCivilCount(classificationInfo.getNoVisit());
                        data5.setCivilCount(classificationInfo.getRefusalHousehold());
                        data6.setCivilCount(classificationInfo.getGasShutdown());
                        data7.setCivilCount(classificationInfo.getNeedlessOrder());
                        data8.setCivilCount(classificationInfo.getDismantleCount());
                        data9.setCivilCount(classificationInfo.getUnOpenCount());
                        data10.setCivilCount(classificationInfo.getUnFindCount());
                        data11.setCivilCount(classificationInfo.getUnableCheckCount());
                        data12.setCivilCount(classificationInfo.getPartitionPhysicsCount());
                    } else if (info.getUseGasType() == UseGasTypeEnum.NON_CIVIL.getCode()) {
                        data0.setBusinessCount(classificationInfo.getCheckCount());
                        data1.setBusinessCount(classificationInfo.getNoProblemCount());
                        data2.setBusinessCount(classificationInfo.getProblemSolve());
                        data3.setBusinessCount(classificationInfo.getProblemNoSolve());
                        data4.setBusinessCount(classificationInfo.getNoVisit());
                        data5.setBusinessCount(classificationInfo.getRefusalHousehold());
                        data6.setBusinessCount(classificationInfo.getGasShutdown());
                        data7.setBusinessCount(classificationInfo.getNeedlessOrder());
                        data8.setBusinessCount(classificationInfo.getDismantleCount());
                        data9.setBusinessCount(classificationInfo.getUnOpenCount());
                        data10.setBusinessCount(classificationInfo.getUnFindCount());
                        data11.setBusinessCount(classificationInfo.getUnableCheckCount());
                        data12.setBusinessCount(classificationInfo.getPartitionPhysicsCount());
                    }
                }
                // The sum is business plus civil as held now.
                data0.setSumCount(data0.getBusinessCount() + data0.getCivilCount());
                data1.setSumCount(data1.getBusinessCount() + data1.getCivilCount());
                data2.setSumCount(data2.getBusinessCount() + data2.getCivilCount());
                data3.setSumCount(data3.getBusinessCount() + data3.getCivilCount());
                data4.setSumCount(data4.getBusinessCount() + data4.getCivilCount());
                data5.setSumCount(data5.getBusinessCount() + data5.getCivilCount());
                data6.setSumCount(data6.getBusinessCount() + data6.getCivilCount());
                data7.setSumCount(data7.getBusinessCount() + data7.getCivilCount());
                data8.setSumCount(data8.getBusinessCount() + data8.getCivilCount());
                data9.setSumCount(data9.getBusinessCount() + data9.getCivilCount());
                data10.setSumCount(data10.getBusinessCount() + data10.getCivilCount());
                data11.setSumCount(data11.getBusinessCount() + data11.getCivilCount());
                data12.setSumCount(data12.getBusinessCount() + data12.getCivilCount());
            }
            // The refresh runs even when infos was empty, in which case the rows keep the previous
            // load's counts.
            mAdapter.notifyDataSetChanged();
            List<GasQualityInfo> infos1 = bean.getCheckResultInfo().getInfos();
            if (infos1 != null && !infos1.isEmpty()) {
                // The group totals dataht1 and dataht2 are cleared too, since they are filled from
                // the same reply.
                clearCounts(data0h, data1h, data2h, data3h, data4h, data5h, data6h, data7h, data8h, data9h, data10h,
                        data11h, data12h, data13h, data14h, data15h, data16h, dataht1, dataht2);
                for (GasQualityInfo info : infos1) {
                    CheckClassificationInfo classificationInfo = info.getCheckClassificationInfo();
                    if (info.getUseGasType() == UseGasTypeEnum.CIVIL.getCode()) {
                        data0h.setCivilCount(classificationInfo.getCheckCount());
                        data1h.setCivilCount(classificationInfo.getNoProblemCount());
                        data2h.setCivilCount(classificationInfo.getProblemSolve());
                        data3h.setCivilCount(classificationInfo.getProblemNoSolve());
                        data4h.setCivilCount(classificationInfo.getNoVisit());
                        data5h.setCivilCount(classificationInfo.getRefusalHousehold());
                        data6h.setCivilCount(classificationInfo.getGasShutdown());
                        data7h.setCivilCount(classificationInfo.getNeedlessOrder());
                        data8h.setCivilCount(classificationInfo.getNoVisit1Count());
                        data9h.setCivilCount(classificationInfo.getNoVisit2Count());
                        data10h.setCivilCount(classificationInfo.getNoVisit3Count());
                        data11h.setCivilCount(classificationInfo.getNoVisit3PlusCount());
                        data12h.setCivilCount(classificationInfo.getDismantleCount());
                        data13h.setCivilCount(classificationInfo.getUnOpenCount());
                        data14h.setCivilCount(classificationInfo.getUnFindCount());
                        data15h.setCivilCount(classificationInfo.getUnableCheckCount());
                        data16h.setCivilCount(classificationInfo.getPartitionPhysicsCount());
                        // The group totals come from separate checked and unchecked customer
                        // counts, not from adding the rows above them.
                        dataht1.setCivilCount(classificationInfo.getCheckedCustomerCount());
                        dataht2.setCivilCount(classificationInfo.getUnCheckedCount());
                    } else if (info.getUseGasType() == UseGasTypeEnum.NON_CIVIL.getCode()) {
                        data0h.setBusinessCount(classificationInfo.getCheckCount());
                        data1h.setBusinessCount(classificationInfo.getNoProblemCount());
                        data2h.setBusinessCount(classificationInfo.getProblemSolve());
                        data3h.setBusinessCount(classificationInfo.getProblemNoSolve());
                        data4h.setBusinessCount(classificationInfo.getNoVisit());
                        data5h.setBusinessCount(classificationInfo.getRefusalHousehold());
                        data6h.setBusinessCount(classificationInfo.getGasShutdown());
                        data7h.setBusinessCount(classificationInfo.getNeedlessOrder());
                        data8h.setBusinessCount(classificationInfo.getNoVisit1Count());
                        data9h.setBusinessCount(classificationInfo.getNoVisit2Count());
                        data10h.setBusinessCount(classificationInfo.getNoVisit3Count());
                        data11h.setBusinessCount(classificationInfo.getNoVisit3PlusCount());
                        data12h.setBusinessCount(classificationInfo.getDismantleCount());
                        data13h.setBusinessCount(classificationInfo.getUnOpenCount());
                        data14h.setBusinessCount(classificationInfo.getUnFindCount());
                        data15h.setBusinessCount(classificationInfo.getUnableCheckCount());
                        data16h.setBusinessCount(classificationInfo.getPartitionPhysicsCount());
                        dataht1.setBusinessCount(classificationInfo.getCheckedCustomerCount());
                        dataht2.setBusinessCount(classificationInfo.getUnCheckedCount());
                    }
                }
                data0h.setSumCount(data0h.getBusinessCount() + data0h.getCivilCount());
                data1h.setSumCount(data1h.getBusinessCount() + data1h.getCivilCount());
                data2h.setSumCount(data2h.getBusinessCount() + data2h.getCivilCount());
                data3h.setSumCount(data3h.getBusinessCount() + data3h.getCivilCount());
                data4h.setSumCount(data4h.getBusinessCount() + data4h.getCivilCount());
                data5h.setSumCount(data5h.getBusinessCount() + data5h.getCivilCount());
                data6h.setSumCount(data6h.getBusinessCount() + data6h.getCivilCount());
                data7h.setSumCount(data7h.getBusinessCount() + data7h.getCivilCount());
                data8h.setSumCount(data8h.getBusinessCount() + data8h.getCivilCount());
                data9h.setSumCount(data9h.getBusinessCount() + data9h.getCivilCount());
                data10h.setSumCount(data10h.getBusinessCount() + data10h.getCivilCount());
                data11h.setSumCount(data11h.getBusinessCount() + data11h.getCivilCount());
                data12h.setSumCount(data12h.getBusinessCount() + data12h.getCivilCount());
                data13h.setSumCount(data13h.getBusinessCount() + data13h.getCivilCount());
                data14h.setSumCount(data14h.getBusinessCount() + data14h.getCivilCount());
                data15h.setSumCount(data15h.getBusinessCount() + data15h.getCivilCount());
                data16h.setSumCount(data16h.getBusinessCount() + data16h.getCivilCount());
                dataht1.setSumCount(dataht1.getBusinessCount() + dataht1.getCivilCount());
                dataht2.setSumCount(dataht2.getBusinessCount() + dataht2.getCivilCount());
            }
            // Both adapters hold the same row objects that were just updated, so a data-set
            // refresh is enough; the lists themselves never change after initViews.
            mAdapter1.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    /**
     * Resets only the civil and business counts; the sum is left for the caller to recompute from
     * them.
     */
    private void clearCounts(StatisticsData... rows) {
        for (StatisticsData row : rows) {
            row.setCivilCount(0);
            row.setBusinessCount(0);
        }
    }

    @OnClick({R.id.before_img, R.id.after_img, R.id.custom_date})
    public void onViewClicked(View view) {
        // The current tab decides whether the arrows step by day, month or week. On the custom tab
        // (3) the arrows do nothing.
        int position = tabLayout.getCurrentTab();
        switch (view.getId()) {
            case R.id.before_img:
                if (position == 0) {
                    // Day step: the cursor moves one day back and that single day is loaded.
                    mChooseCalendar.add(Calendar.DAY_OF_YEAR, -1);
                    String curDate = DateUtils.formatDate(mChooseCalendar.getTimeInMillis(), "yyyy-MM-dd");
                    chooseDateTv.setText(curDate);
                    loadData(curDate, curDate);
                } else if (position == 1) {
                    //首先确定选择日期为每个月的1号
                    mChooseCalendar.add(Calendar.MONTH, -1);
                    // Setting day 1 makes the month step independent of the cursor's day. Example:
                    // a cursor on the 31st stepped back lands in the previous month and then moves
                    // to its 1st.
                    mChooseCalendar.set(mChooseCalendar.get(Calendar.YEAR), mChooseCalendar.get(Calendar.MONTH), 1);
                    chooseDateTv.setText(DateUtils.formatDate(mChooseCalendar.getTimeInMillis(), "yyyy-MM"));
                    String firstDate = DateUtils.formatDate(mChooseCalendar.getTimeInMillis(), "yyyy-MM-dd");
                    // roll changes only the day field and wraps within the month, so from day 1 a
                    // roll of -1 gives the same month's last day. The cursor is left on that day
                    // for the next step.
                    mChooseCalendar.roll(Calendar.DAY_OF_MONTH, -1);
                    String secondDate = DateUtils.formatDate(mChooseCalendar.getTimeInMillis(), "yyyy-MM-dd");
                    loadData(firstDate, secondDate);
                } else if (position == 2) {
                    // Week step: the cursor moves seven days back, then snaps to that week's
                    // Monday.
                    mChooseCalendar.add(Calendar.WEEK_OF_YEAR, -1);
                    //开始时间

                    int first = mChooseCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? -6 : 2 - mChooseCalendar.get(Calendar.DAY_OF_WEEK);
                    // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so the offset is 2 - day, with
                    // Sunday as -6. Example: Wednesday (4) moves by -2 to Monday, and Sunday moves
                    // by -6 to the Monday before it.
                    mChooseCalendar.add(Calendar.DAY_OF_WEEK, first);
                    String firstDate = DateUtils.formatDate(mChooseCalendar.getTimeInMillis(), "yyyy-MM-dd");
                    //结束时间
                    mChooseCalendar.add(Calendar.DAY_OF_WEEK, 6);
                    // The cursor stays on Sunday, the end of the shown week; the next step moves
                    // it to the Sunday before or after and snaps back to Monday.
                    String secondDate = DateUtils.formatDate(mChooseCalendar.getTimeInMillis(), "yyyy-MM-dd");

                    chooseDateTv.setText(firstDate + "~" + secondDate);
                    loadData(firstDate, secondDate);
                }
                break;
            case R.id.after_img:
                if (position == 0) {
                    // Forward day step, same as the backward one with +1.
                    mChooseCalendar.add(Calendar.DAY_OF_YEAR, +1);
                    String curDate = DateUtils.formatDate(mChooseCalendar.getTimeInMillis(), "yyyy-MM-dd");
                    chooseDateTv.setText(curDate);
                    loadData(curDate, curDate);
                } else if (position == 1) {
                    //首先确定选择日期为每个月的1号
                    mChooseCalendar.add(Calendar.MONTH, +1);
                    // Forward month step: from the previous month's last day, adding one month and
                    // setting day 1 gives the next month's start.
                    mChooseCalendar.set(mChooseCalendar.get(Calendar.YEAR), mChooseCalendar.get(Calendar.MONTH), 1);
                    chooseDateTv.setText(DateUtils.formatDate(mChooseCalendar.getTimeInMillis(), "yyyy-MM"));
                    String firstDate = DateUtils.formatDate(mChooseCalendar.getTimeInMillis(), "yyyy-MM-dd");
                    // As in the backward branch, the roll leaves the cursor on the month's last
                    // day.
                    mChooseCalendar.roll(Calendar.DAY_OF_MONTH, -1);
                    String secondDate = DateUtils.formatDate(mChooseCalendar.getTimeInMillis(), "yyyy-MM-dd");
                    loadData(firstDate, secondDate);
                } else if (position == 2) {
                    // Forward week step: from Sunday, +1 week lands on the next Sunday, which the
                    // offset of -6 turns into the following Monday.
                    mChooseCalendar.add(Calendar.WEEK_OF_YEAR, +1);
                    //开始时间
                    int first = mChooseCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? -6 : 2 - mChooseCalendar.get(Calendar.DAY_OF_WEEK);
                    mChooseCalendar.add(Calendar.DAY_OF_WEEK, first);
                    String firstDate = DateUtils.formatDate(mChooseCalendar.getTimeInMillis(), "yyyy-MM-dd");
                    //结束时间
                    mChooseCalendar.add(Calendar.DAY_OF_WEEK, 6);
                    String secondDate = DateUtils.formatDate(mChooseCalendar.getTimeInMillis(), "yyyy-MM-dd");

                    chooseDateTv.setText(firstDate + "~" + secondDate);
                    loadData(firstDate, secondDate);
                }
                break;
            case R.id.custom_date:
                // Two chained pickers: the first picks the start date, and only its selection
                // opens the second for the end date. The arguments 1 and 2 are passed through to
                // TimePickerDialog as given.
                TimePickerDialog.showDatePicker(mContext, 1, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(final Date date, View v) {
                        final String firstDate = DateUtils.formatDate(date.getTime(), "yyyy-MM-dd");
                        TimePickerDialog.showDatePicker(mContext, 2, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date1, View v) {
                                // Only an end date strictly before the start is rejected with a
                                // toast; the same day for both is accepted and loads one day.
                                if (date1.before(date)) {
                                    showToast("开始时间不能大于结束时间！");
                                } else {
                                    String secondDate = DateUtils.formatDate(date1.getTime(), "yyyy-MM-dd");
                                    customDate.setText(firstDate + "~" + secondDate);
                                    loadData(firstDate, secondDate);
                                }
                            }
                        }).show();
                    }
                }).show();
                break;
        }
    }

    /**
     * 获取本周第一天
     */
    public String getFirstDayOfThisWeek() {
        // Same Monday offset as the week arrows, applied to today: a Friday (6) moves by 2 - 6 =
        // -4 to Monday.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_WEEK, calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? -6 : 2 - calendar.get(Calendar.DAY_OF_WEEK));
        return DateUtils.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * 获取本周最后一天
     */
    public String getLastDayOfThisWeek() {
        Calendar calendar = Calendar.getInstance();
        // Adds 6 to the Monday offset, giving the Sunday that ends the current week; today being
        // Sunday gives -6 + 6 = 0, so today itself.
        calendar.add(Calendar.DAY_OF_WEEK, (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? -6 : 2 - calendar.get(Calendar.DAY_OF_WEEK)) + 6);
        return DateUtils.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * 获取月初
     */
    public String getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Moves to day 1 of the current month; the time of day is kept but the result is formatted
        // to the date only.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        return DateUtils.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * 获取月末
     */
    public String getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        // From day 1, rolling the day back by one wraps to the last day of the same month without
        // changing month or year.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return DateUtils.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * 是否有某项配置
     */
    private boolean isHaveConfig(List<CheckVisitTypeConfig> visitTypeConfigs, int visitType) {
        // Returns true only when some config has a non-null visit type equal to visitType and a
        // non-null state equal to 1. A null or empty list, and configs with state 0 or null, give
        // false.
        if (visitTypeConfigs != null && !visitTypeConfigs.isEmpty()) {
            for (CheckVisitTypeConfig config : visitTypeConfigs) {
                if (config.getVisitType() != null && config.getState() != null && config.getState() == 1) {
                    if (config.getVisitType() == visitType) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The lifecycle overrides below report each event to the NBS instrumentation around the
        // super call and add no other behavior.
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
