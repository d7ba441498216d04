/*
 * Shows a list of before-state applications as three swipeable tabs, each a NetListFragment for
 * one BeforeStateEnum value (Waiting, UnderDeal, Finish). onCreate builds an ordered list of title
 * and fragment pairs. It hands that list to a FragmentPagerAdapter for the pager and builds the
 * tab strip's entries from the same list, so tab index i and page index i refer to the same pair.
 * Two listeners keep the tab strip and pager in step in both directions, and each skips the call
 * when the other side already shows that position. The back and search buttons share one click
 * handler, and the lifecycle overrides wrap the superclass calls with tracing hooks.
 */
package com.syrirel.gasmanager.modules.netapply.business.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.api.bean.order.list.BatchFlow;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.netapply.BeforeStateEnum;
import com.syrirel.gasmanager.modules.netapply.business.search.SearchNetActivity;
import com.syrirel.gasmanager.modules.netapply.common.NetActivityBase;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

public class NetListActivity extends NetActivityBase {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(com.syrirel.gasmanager.R.id.search_btn)
    ImageView searchBtn;
    @BindView(com.syrirel.gasmanager.R.id.title)
    LinearLayout title;
    @BindView(R.id.sliding_tab_layout)
    CommonTabLayout slidingTabLayout;
    @BindView(R.id.view_page)
    BanSlidingViewPager viewPage;

    /**
     * Ordered tab definitions: the string is both the tab and page title, and the fragment is the
     * page. The list order fixes the index used by both the adapter and the tab strip.
     */
    private List<Pair<String, NetListFragment>> fragmentPairs;
    BatchFlow batchFlow = new BatchFlow();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_net_list);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout; before this call titleName and the other bound fields are null.
        ButterKnife.bind(this);
        titleName.setText("网约申请");

        // Capacity 3 matches the three pairs added below; the first pair, index 0, is the page the
        // pager shows first.
        fragmentPairs = new ArrayList<>(3);
        fragmentPairs.add(Pair.create("待审核", NetListFragment.newInstance(BeforeStateEnum.Waiting)));
        fragmentPairs.add(Pair.create("处理中", NetListFragment.newInstance(BeforeStateEnum.UnderDeal)));
        fragmentPairs.add(Pair.create("已完成", NetListFragment.newInstance(BeforeStateEnum.Finish)));

        // The adapter holds this same list, so the page count, the pages and the titles all come
        // from fragmentPairs.
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentPairs);
        viewPage.setAdapter(pagerAdapter);

        // One tab entry per pair, in list order and with icon resource 0 for both states, so tab
        // position always equals pager position.
        ArrayList<CustomTabEntity> tabTitles = new ArrayList<>();
        for (Pair<String, NetListFragment> fragmentPair : fragmentPairs) {
            tabTitles.add(new MyCustomTabEntity(fragmentPair.first));
        }
        slidingTabLayout.setTabData(tabTitles);
        // Tapping a tab animates the pager to the same index; when the pager is already on that
        // page, the call is skipped.
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LogUtil.d("onTabSelect");
                if (viewPage.getCurrentItem() != position) {
                    viewPage.setCurrentItem(position, true);
                }
            }

            @Override
            public void onTabReselect(int position) {
                LogUtil.d("onTabReSelect");
            }
        });
        // Swiping the pager moves the tab strip, which completes the two-way sync with the tab
        // listener above. For example, swiping to page 2 calls onPageSelected(2) and sets tab 2;
        // if the tab listener then fires, the pager is already on 2 and nothing more happens.
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                if (slidingTabLayout.getCurrentTab() != position) {
                    slidingTabLayout.setCurrentTab(position);
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Turns on swiping between pages on this pager, so pages change by gesture as well as by
        // tab taps.
        viewPage.setSlidable(true);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Gives the base class the title bar as the view to fit under the immersive status bar.
     */
    @Override
    protected View getImmersiveStatusBarFitView() {
        return title;
    }


    /**
     * One handler for both buttons, chosen by view id. Back runs the normal back handling; search
     * opens SearchNetActivity with startActivity, so no result comes back to this screen.
     */
    @OnClick({R.id.back_btn, com.syrirel.gasmanager.R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case com.syrirel.gasmanager.R.id.search_btn:
                Intent intent = new Intent(this, SearchNetActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * Records the key press for tracing, then keeps the default key handling and returns its
     * result.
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
        // The start is reported before super.onStart and the end mark after it, so the pair
        // brackets the superclass work.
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
     * Pager adapter over the shared pair list: position i returns the fragment and title of pair
     * i, and the count is the list size. Adding a pair therefore adds a page; a position outside
     * the list fails in List.get.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Pair<String, NetListFragment>> mFragmentPair;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Pair<String, NetListFragment>> threePartyFragments) {
            super(fm);
            mFragmentPair = threePartyFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentPair.get(position).second;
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

    /**
     * Tab entry for the tab strip holding a title and selected and unselected icon resources. The
     * constructors chain: a title alone gives icon 0 for both states, and a single icon gives the
     * same resource for both.
     */
    class MyCustomTabEntity implements CustomTabEntity {
        private String title;
        private int tabSelectedIconRes;
        private int tabUnselectedIconRes;

        public MyCustomTabEntity(String title) {
            this(title, 0);
        }

        public MyCustomTabEntity(String title, int tabIconRes) {
            this(title, tabIconRes, tabIconRes);
        }

        public MyCustomTabEntity(String title, int tabSelectedIconRes, int tabUnselectedIconRes) {
            this.title = title;
            this.tabSelectedIconRes = tabSelectedIconRes;
            this.tabUnselectedIconRes = tabUnselectedIconRes;
        }


        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return tabSelectedIconRes;
        }

        @Override
        public int getTabUnselectedIcon() {
            return tabUnselectedIconRes;
        }
    }
}
