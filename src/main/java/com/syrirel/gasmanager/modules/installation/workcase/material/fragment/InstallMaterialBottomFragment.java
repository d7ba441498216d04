/*
 * Hosts two record pages, receive and return, in a ViewPager whose tabs come from a
 * SlidingTabLayout, and forwards a material filter to both pages. onCreateView inflates and binds
 * the layout. initView then builds the title/page pair list, reusing pages the child fragment
 * manager restored, and hands it to the pager adapter. initDate reads that same list, so it only
 * works after onCreateView has run; before that, fragmentPairs is null and its loop throws
 * NullPointerException. Lifecycle overrides surround their super calls with tracing session calls.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialListBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InstallMaterialBottomFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    Unbinder unbinder;
    private List<Pair<String, MaterialListBaseFragment>> fragmentPairs;

    /**
     * Creates the fragment with an empty arguments bundle; nothing is put into it.
     */
    public static InstallMaterialBottomFragment newInstance() {
        InstallMaterialBottomFragment fragment = new InstallMaterialBottomFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialBottomFragment", container);
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.fragment_material_bottom_info_install, container, false);

        // Binding must come before initView because restoredPage reads viewPage's id and initView
        // sets its adapter.
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialBottomFragment");
        return view;
    }

    private void initView() {
        // Rebuilt each time the view is created, reusing pages the child fragment manager still
        // holds. Index 0 is receive and index 1 is return. Each pair's first value is the tab title.
        fragmentPairs = new ArrayList<>();
        MaterialListBaseFragment receive = restoredPage(0);
        MaterialListBaseFragment ret = restoredPage(1);
        fragmentPairs.add(Pair.create("领料记录", receive != null ? receive : InstallReceiveOrderFragment.newInstance()));
        fragmentPairs.add(Pair.create("退料记录", ret != null ? ret : InstallReturnOrderFragment.newInstance()));
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentPairs);
        viewPage.setAdapter(mAdapter);
        // A limit of 2 covers both pages, so neither page is destroyed while the other is shown.
        viewPage.setOffscreenPageLimit(2);
        // The tab layout takes its titles from the pager's adapter, so it is attached only after
        // setAdapter.
        slidingTabLayout.setViewPager(viewPage);
    }

    private MaterialListBaseFragment restoredPage(int position) {
        // FragmentPagerAdapter tags the pages it adds as "android:switcher:" plus the pager id
        // plus the position, so for position 1 the tag ends in ":1". This finds a page that
        // survived view or fragment recreation. It returns null when no page has that tag or the
        // fragment is not a MaterialListBaseFragment.
        Fragment f = getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPage.getId() + ":" + position);
        return f instanceof MaterialListBaseFragment ? (MaterialListBaseFragment) f : null;
    }

    /**
     * Passes the same filter to each page in list order, receive first and then return.
     */
    public void initDate(MaterialDetailsFilter filter) {
        for (Pair<String, MaterialListBaseFragment> fragment:fragmentPairs){
            fragment.second.initData(filter);
        }
    }


    /**
     * Serves pages and tab titles straight from the pair list it is given.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Pair<String, MaterialListBaseFragment>> mFragmentPair;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Pair<String, MaterialListBaseFragment>> mFragmentPair) {
            super(fm);
            this.mFragmentPair = mFragmentPair;
        }

        /**
         * FragmentPagerAdapter calls this only when its manager has no fragment tagged for
         * position i, so a restored page never passes through here. That is why initView puts
         * restored pages into the list, keeping the list and the shown pages the same objects. An
         * index past the list size throws IndexOutOfBoundsException.
         */
        @Override
        public Fragment getItem(int i) {
            return mFragmentPair.get(i).second;
        }

        @Override
        public int getCount() {
            return mFragmentPair.size();
        }

        /**
         * Position 0 gives 领料记录 and position 1 gives 退料记录, the first value of each pair.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentPair.get(position).first;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound tab layout and pager fields; unbinder is only set in onCreateView, so
        // this relies on the view having been created.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Reports the pause together with whether the fragment is currently visible, before the
        // super call.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialBottomFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialBottomFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialBottomFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialBottomFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is reported before super records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
