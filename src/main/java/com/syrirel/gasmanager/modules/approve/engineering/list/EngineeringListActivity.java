/*
 * Builds the approval screen: a toolbar with a search action above three swipeable tabs, each an
 * EngineeringListFragment filtered by one approval status. onCreate builds a list of
 * title/fragment pairs, wraps it in MyFragmentPagerAdapter for the ViewPager, and then hands the
 * pager to the SlidingTabLayout, which takes its tab labels from getPageTitle. The search menu
 * item opens EngineerSearchActivity. The other lifecycle and key overrides place NBS tracing calls
 * around the superclass call and add no behaviour of their own.
 */
package com.syrirel.gasmanager.modules.approve.engineering.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.engineering.search.EngineerSearchActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;

import java.util.ArrayList;
import java.util.List;

public class EngineeringListActivity extends BaseToolBarActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * ButterKnife.bind in onCreate fills these fields through EngineeringListActivity_ViewBinding;
     * they are null before that call.
     */
    @BindView(com.syrirel.gasmanager.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.syrirel.gasmanager.R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.view_page)
    ViewPager viewPage;

    /**
     * Holds tab order, titles and fragments in one list. Index i is both the ViewPager page and
     * the tab position, and the adapter reads this same list instance.
     */
    private List<Pair<String, EngineeringListFragment>> fragmentPairs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class setup falls inside the traced
        // span, and activityCreateEndIns closes that span at the end of this method.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_engineering_list);
        // Must follow setContentView, because the binding searches the window's decor view and
        // throws when a required view is not there yet.
        ButterKnife.bind(this);
        initToolBar(toolbar, "工程审批", null);

        // Each fragment gets one ApproveStatusEnum value through newInstance, and its list request
        // uses that value as the status filter. The order here is the tab order.
        fragmentPairs = new ArrayList<>(3);
        fragmentPairs.add(Pair.create("待审批", EngineeringListFragment.newInstance(ApproveStatusEnum.APPROVE.getValue())));
        fragmentPairs.add(Pair.create("已通过", EngineeringListFragment.newInstance(ApproveStatusEnum.APPROVE_YES.getValue())));
        fragmentPairs.add(Pair.create("已驳回", EngineeringListFragment.newInstance(ApproveStatusEnum.APPROVE_REJECT.getValue())));


        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentPairs);
        viewPage.setAdapter(fragmentPagerAdapter);

        // setViewPager must come after setAdapter, since the tab layout builds one tab per page
        // from the adapter's count and page titles.
        slidingTabLayout.setViewPager(viewPage);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.syrirel.gasmanager.R.menu.search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs every time the menu is prepared, so initPopupMenu is given the search item again
        // each time the menu is shown or invalidated.
        MenuItem item = menu.findItem(com.syrirel.gasmanager.R.id.action_search);
        initPopupMenu(item);

        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The search item opens EngineerSearchActivity and still falls through to super, so the
        // returned value comes from the superclass for every item.
        if (item.getItemId() == com.syrirel.gasmanager.R.id.action_search) {
            startActivity(new Intent(mContext, EngineerSearchActivity.class));
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin and end tracing calls surround super, so only the superclass work is measured
        // between them; onResume follows the same pattern.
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
        // Start and stop are reported to the application state monitor under the class name,
        // before super runs in both cases.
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
     * Inner adapter over the shared pair list. FragmentPagerAdapter asks getItem for a page only
     * when its FragmentManager holds no fragment for that position, and getPageTitle feeds the tab
     * labels.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Pair<String, EngineeringListFragment>> mFragmentPair;


        public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Pair<String, EngineeringListFragment>> mFragmentPair) {
            super(fm);
            this.mFragmentPair = mFragmentPair;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance instead of creating one, so each page keeps the fragment
            // built in onCreate with its status argument.
            return mFragmentPair.get(position).second;
        }

        @Override
        public int getCount() {
            return mFragmentPair.size();
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentPair.get(position).first;
        }
    }

}
