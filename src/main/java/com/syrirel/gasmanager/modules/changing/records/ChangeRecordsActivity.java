/*
 * Hosts two tabs of change records over a view pager, and opens the search screen from the toolbar
 * menu. The instance initializer builds the tab entries and fragments, so both exist before
 * onCreate hands them to the pager adapter. Tab taps move the pager and page changes move the tab
 * strip, which keeps the two in step. The other overrides wrap their super calls with timing calls
 * from the trace library.
 */
package com.syrirel.gasmanager.modules.changing.records;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.changing.ChangeActivityBase;
import com.syrirel.gasmanager.modules.changing.search.ChangeSearchActivity;
import com.syrirel.gasmanager.modules.safecheck.common.TabEntity;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordsActivity extends ChangeActivityBase {
    public NBSTraceUnit _nbs_trace;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.common_tab_layout)
    CommonTabLayout commonTabLayout;
    @BindView(com.syrirel.gasmanager.lc.R.id.view_page)
    BanSlidingViewPager viewPage;

    /**
     * Supplies the tab titles and the page count; tab entry i belongs with fragments index i.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragments;

    {
        // Runs when the object is built, before onCreate, so the adapter can read both lists at
        // once. Tab 0 shows ChangeRecordListFragment and tab 1 shows ChangeRecordsFragment.
        mTabEntities.add(new TabEntity("未成功"));
        mTabEntities.add(new TabEntity("已成功"));
        fragments = new ArrayList<>(2);
        fragments.add(new ChangeRecordListFragment());
        fragments.add(new ChangeRecordsFragment());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_records_layout);
        ButterKnife.bind(this);
        initToolBar(toolbar, "换表记录");

        viewPage.setSlidable(true);
        // The page count comes from mTabEntities, so fragments must hold at least as many entries
        // as the tab list or getItem fails.
        viewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return mTabEntities.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTabEntities.get(position).getTabTitle();
            }
        });
        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping tab i shows page i, because both lists share the same order.
                viewPage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // A swipe to another page moves the tab highlight to match; the trace calls wrap
                // that update.
                NBSActionInstrumentation.onPageSelectedEnter(index, this);
                commonTabLayout.setCurrentTab(index);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens on the first tab.
        viewPage.setCurrentItem(0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.change_records, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The download item opens the search screen. The item is still passed to super, and
        // super's result is returned.
        if (item.getItemId() == R.id.menu_download) {
            startActivity(new Intent(this, ChangeSearchActivity.class));
        }
        boolean returnValue = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return returnValue;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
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
        // The start and stop overrides report to the trace library's application state monitor
        // before calling super.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();

    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

    }
}
