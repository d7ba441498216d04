/*
 * A container fragment that shows three list pages in a swipeable pager, with a sliding tab strip
 * titled from the pager adapter. Each onCreateView rebuilds the ordered list of title and page
 * pairs. Pages the child fragment manager has restored are reused, and only the missing ones are
 * created anew. initDate forwards one filter to every page in that list, so callers must call it
 * after onCreateView has built the list. The inner adapter serves pages and titles by position
 * from that same list.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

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
import com.syrirel.gasmanager.widget.AutofitViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName MaterialBottomFragment.java
 * @Description 物料信息页面底部的fragment
 */
public class MaterialBottomFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_page)
    AutofitViewPager viewPage;
    Unbinder unbinder;

    /**
     * Rebuilt in each initView; its order sets both tab order and the position in each page's
     * fragment tag.
     */
    private List<Pair<String, MaterialListBaseFragment>> fragmentPairs;

    public static MaterialBottomFragment newInstance() {
        MaterialBottomFragment fragment = new MaterialBottomFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialBottomFragment", container);
        // The layout comes from com.syrirel.gasmanager.R while the bound ids come from lc.R. Both
        // must name the same views.
        View mView = inflater.inflate(com.syrirel.gasmanager.R.layout.fragment_material_bottom_info, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // initView needs the bound pager and tab layout, so it must follow ButterKnife.bind.
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialBottomFragment");
        return mView;
    }

    /**
     * Builds three pages each time the view is created, reusing pages the child fragment manager
     * still holds and creating new child instances for the rest.
     */
    private void initView() {
        fragmentPairs = new ArrayList<>();

        MaterialListBaseFragment page0 = findPage(0);
        MaterialListBaseFragment page1 = findPage(1);
        MaterialListBaseFragment page2 = findPage(2);
        // Reusing restored pages matters because FragmentPagerAdapter only calls getItem when no
        // fragment has its tag; a new instance would never be attached, and initDate would feed a
        // page that is not shown.
        fragmentPairs.add(Pair.create("材料清单", page0 != null ? page0 : MaterialOrderFragment.newInstance()));
        fragmentPairs.add(Pair.create("领料记录", page1 != null ? page1 : ReceiveOrderFragment.newInstance()));
        fragmentPairs.add(Pair.create("退料记录", page2 != null ? page2 : ReturnOrderFragment.newInstance()));


        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentPairs);
        viewPage.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive: from page 0 the pages 1 and 2 lie
        // within two steps.
        viewPage.setOffscreenPageLimit(2);
        // This runs after setAdapter so the tab layout can read the three titles through
        // getPageTitle.
        slidingTabLayout.setViewPager(viewPage);
    }

    /**
     * Returns the page the pager adapter already added to the child fragment manager, or null.
     */
    private MaterialListBaseFragment findPage(int position) {
        // This is FragmentPagerAdapter's tag format: for a pager with id 42, position 1 is tagged
        // "android:switcher:42:1".
        Fragment page = getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPage.getId() + ":" + position);
        // A fragment of another type under that tag, or no fragment at all, gives null, and the
        // caller then creates a fresh page.
        return page instanceof MaterialListBaseFragment ? (MaterialListBaseFragment) page : null;
    }

    public void initDate(MaterialDetailsFilter filters) {
        // fragmentPairs is null until onCreateView has run, so calling this earlier throws.
        for (Pair<String, MaterialListBaseFragment> pair : fragmentPairs) {
            pair.second.initData(filters);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding in onDestroyView matches the rebinding in onCreateView when the view is
        // recreated.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialBottomFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialBottomFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialBottomFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialBottomFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Holds the same list object as fragmentPairs, so positions here match the tags findPage looks
     * up.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Pair<String, MaterialListBaseFragment>> mFragmentPair;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Pair<String, MaterialListBaseFragment>> mFragmentPair) {
            super(fm);
            this.mFragmentPair = mFragmentPair;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance instead of creating one, so the page shown is the one
            // initDate reaches.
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
}
