/*
 * Shows a customer report screen with text fields, a usage line chart and a tiered price bar.
 * onCreate sets the layout, binds the annotated view fields and then fills the chart and the bar.
 * The chart is built from six randomly placed points whose x values are labelled as months through
 * XAxisFormatter and the shared month list. The back button closes the screen. Each lifecycle
 * override wraps its super call in NBS tracing calls.
 */
package com.syrirel.gasmanager.modules.report;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.widget.LadderBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReportActivity extends BaseActivity{
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.remain_tv)
    TextView remainTv;
    @BindView(R.id.gas_type_tv)
    TextView gasTypeTv;
    @BindView(R.id.fee_tv)
    TextView feeTv;
    @BindView(R.id.use_gas_tv)
    TextView useGasTv;
    @BindView(R.id.sum_read_tv)
    TextView sumReadTv;
    @BindView(R.id.reader_tv)
    TextView readerTv;
    @BindView(R.id.read_time_tv)
    TextView readTimeTv;
    @BindView(R.id.sum_check_tv)
    TextView sumCheckTv;
    @BindView(R.id.checker_tv)
    TextView checkerTv;
    @BindView(R.id.check_time_tv)
    TextView checkTimeTv;
    @BindView(R.id.usage_chart)
    LineChart mChart;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.gas_price_bar)
    LadderBar gasPriceBar;

    /**
     * Holds "1" to "6" once setChart has run; XAxisFormatter reads this same list to turn x values
     * into month names.
     */
    private List<String> mMonthList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // Must follow setContentView, because binding looks up the views in the window's content;
        // initViews comes after it because it uses the bound chart and bar.
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The bar is handed a fixed value, three step values in rising order and three labels, so each
     * of the three steps gets one label.
     */
    private void initViews(){
        setChart();
        List<Long> stepList = new ArrayList<>();
        stepList.add(3800L);
        stepList.add(6900L);
        stepList.add(8900L);
        List<String> infoList = new ArrayList<>();
        infoList.add("阶梯一");
        infoList.add("阶梯二");
        infoList.add("阶梯三");
        gasPriceBar.setLadderThumb(4000L, stepList, infoList);
    }

    private void setChart(){
        // Turns on touch, drag, scale and double-tap zoom; setPinchZoom(false) keeps the x and y
        // axes scaling separately.
        mChart.getDescription().setEnabled(false);
        // enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setBackgroundResource(R.drawable.report_chart_bg);
        mChart.setBackgroundColor(Color.TRANSPARENT);
        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        //图表可以双击放大
        mChart.setDoubleTapToZoomEnabled(true);
        Legend mLegend = mChart.getLegend();
        mLegend.setForm(Legend.LegendForm.LINE); //样式
        mLegend.setTextSize(11f);  //字体
        //显示位置
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM); //垂直
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT); //水平
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL); //方向
        mLegend.setDrawInside(false); //没有将图例所绘制在region中
        XAxis mXAxis = mChart.getXAxis();
        mXAxis.setTextSize(11f);
        mXAxis.setDrawGridLines(true); //将此设置为true，绘制该轴的网格线
        mXAxis.setDrawAxisLine(true);
        mXAxis.setLabelCount(3);//这里设置X轴控件显示的个数(大概)
        // A granularity of 1 keeps labels at least one x unit apart, so two labels never fall
        // inside the same whole number and show the same month twice.
        mXAxis.setGranularity(1.0f);
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //模拟X轴数据－月份
        for (int i = 1; i <= 6; i++) {
            mMonthList.add(i+ "");
        }
        // An x value maps through (int) x % 6 to a month of the list, e.g. 13.7 gives 13 % 6 = 1,
        // list.get(1) = "2", shown as "二月"; 0 and multiples of 6 give list.get(0), "一月".
        mXAxis.setValueFormatter(new XAxisFormatter(mMonthList));
        // Leaves 10 extra x units after the largest x value, so the last point is not drawn on the
        // chart's right edge.
        mXAxis.setSpaceMax(10f);
        // Dashes are 2 long with gaps of 8, starting at phase 0; the left axis uses the same
        // pattern so both grids match.
        mXAxis.enableGridDashedLine(2f, 8f, 0f);
        mXAxis.setAxisLineColor(Color.parseColor("#ebebeb"));

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        // Six labels is only a target here, because false lets the chart pick rounder steps
        // instead of forcing exactly six.
        leftAxis.setLabelCount(6, false); //这里设置Y轴数据个数
        // The generated values are never negative, so pinning the minimum at 0 leaves no empty
        // band below the data.
        leftAxis.setAxisMinimum(0);
        // Adds 20 percent of the data range as headroom above the highest point; for example, a
        // maximum near 50 shows up to about 60.
        leftAxis.setSpaceTop(20f);
        leftAxis.enableGridDashedLine(2f, 8f, 0f);
        leftAxis.setAxisLineColor(Color.parseColor("#ebebeb"));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        mChart.setNoDataText("没有数据");
        // Six points with x and y each drawn from the range 0 to 50 (50 not included); the x
        // values fall in about eight month cycles of the formatter's modulo 6.
        setData(6, 50);
        mChart.invalidate();
    }
    /**
     * 设置模拟数据的方法
     *
     * @param count 数据点个数
     * @param range 数据取值范围
     */
    private void setData(int count, float range) {
        ArrayList<Entry> vals1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // x is random too, so points can share or cross x positions; the sort below restores
            // the order.
            float x = (float) (Math.random() * range);
            float val = (float) (Math.random() * range);
            vals1.add(new Entry(x, val));
        }

        // LineChart expects entries in rising x order, so without this sort the line would zig-zag
        // back and forth between the random points.
        Collections.sort(vals1, new EntryXComparator());
        LineDataSet v1Set = new LineDataSet(vals1, "用气量");

        // line thickness and point size
        v1Set.setLineWidth(1.5f);
        v1Set.setCircleRadius(4f);

        v1Set.setColor(ContextCompat.getColor(ReportActivity.this, R.color.color_chart));
        v1Set.setDrawCircleHole(true);
        v1Set.setCircleHoleRadius(3f);
        v1Set.setCircleColor(Color.WHITE);
        v1Set.setCircleHoleColor(ContextCompat.getColor(ReportActivity.this, R.color.color_chart));
        v1Set.setDrawCircles(true);
        v1Set.setDrawIcons(true);
        //是否显示每个点的Value
        v1Set.setDrawValues(false);
        v1Set.setAxisDependency(YAxis.AxisDependency.LEFT);

        // set the filled area
        v1Set.setFillAlpha(65);
        v1Set.setFillColor(ColorTemplate.getHoloBlue());
        v1Set.setHighLightColor(Color.rgb(244, 117, 117));
        // create a data object with the data sets
        LineData data = new LineData(v1Set);
        // set data
        mChart.setData(data);
    }

    @OnClick({com.syrirel.gasmanager.lc.R.id.back_btn})
    public void onViewClicked(View view) {
        // Only the back button is wired to this handler, and it closes the activity.
        if (view.getId() == com.syrirel.gasmanager.lc.R.id.back_btn) {
            finish();
        }
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Reports the key press to instrumentation, then leaves normal key handling to the
    	// superclass.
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
    	// Unlike the other overrides, this one reports the stop before the super call and has no
    	// closing call after it.
    	NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    
}
