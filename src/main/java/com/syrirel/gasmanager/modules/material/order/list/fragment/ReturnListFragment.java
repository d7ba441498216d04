/*
 * Shows return bills as a row of tabs over a pager, one MaterialListFragment per tab, all of type
 * RETURN_BILL. The first tab passes a null status and the next four pass the DELIVERY, CONFIRM,
 * DONE and CANCEL values of the return status enum. It inflates the same layout as the receive
 * list, binds it, then initView fills the tab list and connects adapter and tab strip; notifyData
 * refreshes every tab. The adapter shares the tab list and writes the attached fragments back into
 * it, and the lifecycle overrides wrap each super call in instrumentation.
 */
package com.syrirel.gasmanager.modules.material.order.list.fragment;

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
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.material.MaterialReturnStatus;
import com.syrirel.gasmanager.modules.material.MaterialType;
import com.syrirel.gasmanager.modules.material.order.list.MaterialListFragment;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

public class ReturnListFragment extends BaseViewPagerFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_page)
    BanSlidingViewPager viewPage;
    /**
     * Created by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * views.
     */
    Unbinder unbinder;
    /**
     * Tab title and fragment pairs in display order, the same list object the adapter reads and
     * updates. Stays null until onCreateView.
     */
    private List<Pair<String, MaterialListFragment>> fragmentPairs;

    public static ReturnListFragment newInstance() {
        return new ReturnListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.order.list.fragment.ReturnListFragment", container);
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.fragment_receive_material, container, false);
        // Binding comes first because initView reads viewPage and slidingTabLayout.
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.order.list.fragment.ReturnListFragment");
        return view;
    }

    private void initView() {
        fragmentPairs = new ArrayList<>();
        // Position 0 has a literal title and null status; positions 1 to 4 use the return status
        // enum for title and value.
        fragmentPairs.add(Pair.create("全部", MaterialListFragment.newInstance(null, MaterialType.RETURN_BILL)));
        fragmentPairs.add(Pair.create(MaterialReturnStatus.DELIVERY.getComment(), MaterialListFragment.newInstance(MaterialReturnStatus.DELIVERY.getValue(), MaterialType.RETURN_BILL)));
        fragmentPairs.add(Pair.create(MaterialReturnStatus.CONFIRM.getComment(), MaterialListFragment.newInstance(MaterialReturnStatus.CONFIRM.getValue(), MaterialType.RETURN_BILL)));
        fragmentPairs.add(Pair.create(MaterialReturnStatus.DONE.getComment(), MaterialListFragment.newInstance(MaterialReturnStatus.DONE.getValue(), MaterialType.RETURN_BILL)));
        fragmentPairs.add(Pair.create(MaterialReturnStatus.CANCEL.getComment(), MaterialListFragment.newInstance(MaterialReturnStatus.CANCEL.getValue(), MaterialType.RETURN_BILL)));
        // Using the child fragment manager keeps the tab fragments owned by this fragment and
        // restored with it.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentPairs);
        viewPage.setAdapter(myFragmentPagerAdapter);
        viewPage.setSlidable(true);
        // Attached after setAdapter because the tab strip takes its tab titles from the adapter.
        slidingTabLayout.setViewPager(viewPage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        super.onFragmentVisibleChanged(isVisible);

    }

    /**
     * Calls autoRefresh on all five tabs, visible or not. Before onCreateView fragmentPairs is
     * null and this throws.
     */
    public void notifyData() {
        for (Pair<String, MaterialListFragment> pair : fragmentPairs) {
            pair.second.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, so this must run once per onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // The instrumentation calls keep the same order around super in every lifecycle override;
        // pause also passes the current visibility.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.order.list.fragment.ReturnListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.order.list.fragment.ReturnListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.order.list.fragment.ReturnListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.order.list.fragment.ReturnListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * FragmentPagerAdapter asks getItem only for positions the fragment manager has no fragment
     * for yet.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Pair<String, MaterialListFragment>> mFragmentPair;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Pair<String, MaterialListFragment>> list) {
            super(fm);
            mFragmentPair = list;
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentPair.get(i).second;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super may hand back the fragment restored for this position instead of the one built
            // in initView.
            MaterialListFragment fragment = (MaterialListFragment) super.instantiateItem(container, position);
            // The entry is always rewritten with the returned fragment and its existing title, so
            // notifyData reaches the attached instance. Example: after recreation, position 3
            // returns a restored fragment and entry 3 now points at it.
            mFragmentPair.set(position, Pair.create(mFragmentPair.get(position).first, fragment));
            return fragment;
        }

        @Override
        public int getCount() {
            // Five, one per pair added in initView.
            return mFragmentPair.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Title shown in the tab strip for this position.
            return mFragmentPair.get(position).first;
        }
    }
}
