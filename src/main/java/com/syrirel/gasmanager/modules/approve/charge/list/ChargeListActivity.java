/*
 * Shows finance approval lists as three swipeable tabs: pending, passed and rejected. Each tab
 * holds a ChargeListFragment built with the matching ApproveStatusEnum value. The title and
 * fragment pairs are built once in onCreate and shared with an inner pager adapter, which gives
 * the ViewPager its pages and the SlidingTabLayout its titles. A search menu item opens
 * ChargeSearchActivity. The lifecycle and input overrides only wrap the super calls in
 * instrumentation begin and end calls.
 */
package com.syrirel.gasmanager.modules.approve.charge.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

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
import com.syrirel.gasmanager.modules.approve.charge.search.ChargeSearchActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;

import java.util.ArrayList;
import java.util.List;

public class ChargeListActivity extends BaseToolBarActivity {

  public NBSTraceUnit _nbs_trace;

  @BindView(com.luck.picture.lib.R.id.toolbar)
  Toolbar toolbar;

  @BindView(com.syrirel.gasmanager.R.id.tv_title)
  TextView tvTitle;

  @BindView(com.syrirel.gasmanager.R.id.tv_sub_title)
  TextView tvSubTitle;

  @BindView(R.id.sliding_tab_layout)
  SlidingTabLayout slidingTabLayout;

  @BindView(R.id.view_page)
  ViewPager viewPage;

  /**
   * Each pair holds a tab title and its fragment, and list order is tab order; the pager adapter
   * reads this same list, not a copy.
   */
  private List<Pair<String, ChargeListFragment>> fragmentPairs;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(com.syrirel.gasmanager.R.layout.activity_engineering_list);
    // Binding must follow setContentView, because the @BindView lookups search the layout that was
    // just set.
    ButterKnife.bind(this);
    initToolBar(toolbar, "财务审批", null);
    // Sized for the three status tabs added just below.
    fragmentPairs = new ArrayList<>(3);
    fragmentPairs.add(Pair.create("待审批", ChargeListFragment.newInstance(ApproveStatusEnum.APPROVE.getValue())));
    fragmentPairs.add(Pair.create("已通过", ChargeListFragment.newInstance(ApproveStatusEnum.APPROVE_YES.getValue())));
    fragmentPairs.add(Pair.create("已驳回", ChargeListFragment.newInstance(ApproveStatusEnum.APPROVE_REJECT.getValue())));
    // FragmentPagerAdapter calls getItem only when its FragmentManager has no fragment for a
    // position yet, so the pre-built instances are handed out then.
    MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentPairs);
    viewPage.setAdapter(fragmentPagerAdapter);
    // The tab layout takes its tabs and titles from the pager's adapter, so the adapter has to be
    // set first.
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
    MenuItem item = menu.findItem(com.syrirel.gasmanager.R.id.action_search);
    // Runs every time the menu is prepared, with the search item looked up from the menu inflated
    // in onCreateOptionsMenu.
    initPopupMenu(item);
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
    // The search item still falls through to super, and the method returns super's result even
    // after starting the search screen.
    if (item.getItemId() == com.syrirel.gasmanager.R.id.action_search) {
      startActivity(new Intent(mContext, ChargeSearchActivity.class));
    }
    boolean handled = super.onOptionsItemSelected(item);
    NBSActionInstrumentation.onOptionsItemSelectedExit();
    return handled;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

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
    // The state monitor is told before super.onStart, and the end marker is recorded after it.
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
   * A non-static inner class, so it holds a reference to the activity as well as to the shared
   * pair list.
   */
  class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Pair<String, ChargeListFragment>> mFragmentPair;

    public MyFragmentPagerAdapter(FragmentManager manager, List<Pair<String, ChargeListFragment>> fragmentPair) {
      super(manager);
      this.mFragmentPair = fragmentPair;
    }

    @Override
    public int getCount() {
      // Always 3 here, the number of pairs added in onCreate.
      return mFragmentPair.size();
    }

    @Override
    public Fragment getItem(int position) {
      // Position 0 is pending, 1 is passed and 2 is rejected, following the order of the adds in
      // onCreate.
      return mFragmentPair.get(position).second;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return mFragmentPair.get(position).first;
    }

  }

}
