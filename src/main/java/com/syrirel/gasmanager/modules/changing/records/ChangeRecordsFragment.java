/*
 * Shows two pages of change-record lists under a segmented tab strip and keeps the tabs and pages
 * in step. onCreate builds the tab titles and page fragments once for each fragment instance.
 * onCreateView can run again after onDestroyView; each time it inflates the layout, binds the
 * views and installs a fresh adapter. It also adds listeners that copy tab taps into the pager and
 * page swipes into the tabs. The NBS calls wrap each lifecycle callback with tracing hooks and
 * leave the real behaviour to the super calls.
 */
package com.syrirel.gasmanager.modules.changing.records;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordsFragment extends BaseViewPagerFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.view_page)
    BanSlidingViewPager viewPage;
    /**
     * Page fragments, matched by index with mTabEntities. The adapter counts pages from the titles
     * array, so both must hold the same number of entries or getItem throws
     * IndexOutOfBoundsException.
     */
    private List<Fragment> fragments;
    private String[] mTabEntities;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Titles and pages are built here rather than in onCreateView, so they survive
        // onDestroyView and a rebuilt view reuses the same list.
        mTabEntities = new String[]{"未签字", "已签字"};
        fragments = new ArrayList<>(2);
        // Both pages are new ChangeRecordListFragment instances with no arguments set here, so in
        // this class only their position tells them apart.
        fragments.add(new ChangeRecordListFragment());
        fragments.add(new ChangeRecordListFragment());
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.changing.records.ChangeRecordsFragment", container);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.change_records_fragment_layout, container, false);
        // Binding must follow inflation because it looks views up in the inflated tree; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        viewPage.setSlidable(true);
        // The child fragment manager scopes the pages to this fragment. FragmentPagerAdapter calls
        // getItem only for a position whose fragment that manager does not already hold, so after
        // the view is recreated it may reattach the existing child fragments rather than take them
        // from the list.
        viewPage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return mTabEntities.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTabEntities[position];
            }
        });
        // Tab labels come from the same array as the page titles, so tab i and page i always
        // match.
        segmentTabLayout.setTabData(mTabEntities);
        // A tab tap moves the pager to that position; reselecting the current tab does nothing.
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // This is the reverse direction: a swipe to a page moves the tab highlight, so both
        // controls stay in step whichever one the user touches.
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                segmentTabLayout.setCurrentTab(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPage.setCurrentItem(0);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.changing.records.ChangeRecordsFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone. A second call on the same
        // Unbinder throws IllegalStateException, so there must be exactly one unbind for each bind
        // in onCreateView.
        unbinder.unbind();
    }

    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        super.onFragmentVisibleChanged(isVisible);
    }

    @Override
    public void onPause() {
        // The tracing hook runs before super and records whether the fragment is visible at pause
        // time.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // super.onResume is bracketed by begin and end tracing calls, the same pattern onStart
        // uses.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.changing.records.ChangeRecordsFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.changing.records.ChangeRecordsFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.changing.records.ChangeRecordsFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.changing.records.ChangeRecordsFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is reported to tracing before the normal handling in super.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
