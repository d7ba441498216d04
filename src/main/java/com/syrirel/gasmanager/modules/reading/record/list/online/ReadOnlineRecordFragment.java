/*
 * Hosts a tabbed pager with one ReadOnlineListFragment per CustomerStatus value, each tab titled
 * by its status's comment. initView builds the status–fragment pairs, gives them to a
 * FragmentPagerAdapter, and links the sliding tab strip to the pager. The adapter writes back
 * whichever fragment instance the FragmentManager actually attaches, so refresh(), which forwards
 * to every child, reaches the live pages.
 */
package com.syrirel.gasmanager.modules.reading.record.list.online;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.reading.entities.CustomerStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 抄表结果列表
 */
public class ReadOnlineRecordFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    Unbinder unbinder;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;
    /**
     * Ordered status–fragment pairs, shared by reference with the adapter, which overwrites
     * entries in instantiateItem. Their order follows CustomerStatus.values().
     */
    private List<Pair<CustomerStatus, ? extends ReadOnlineListFragment>> mFragmentPair;

    public ReadOnlineRecordFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment; only param1 is stored in the arguments.
     */
    public static ReadOnlineRecordFragment newInstance(String param1, String param2) {
        ReadOnlineRecordFragment fragment = new ReadOnlineRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineRecordFragment", container);
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.fragment_read_online_record, container, false);
        // The unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineRecordFragment");
        return view;
    }

    private void initView() {
        // Enum order sets tab order, and the fragment at index i filters by status i.
        CustomerStatus[] customerStatuses = CustomerStatus.values();
        mFragmentPair = new ArrayList<>();
        for(int i =0 ;i < customerStatuses.length;i++) {
            mFragmentPair.add(Pair.create(customerStatuses[i],ReadOnlineListFragment.getInstance(customerStatuses[i])));
        }
        MyFragmentPagerAdapter viewpagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragmentPair);
        viewPage.setAdapter(viewpagerAdapter);
        slidingTabLayout.setViewPager(viewPage);
        viewPage.setCurrentItem(0, true);
        // The limit equals the page count, so no child is destroyed while the user swipes between
        // tabs.
        viewPage.setOffscreenPageLimit(mFragmentPair.size());
	    // The listener only reports page selection to instrumentation.
	    viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
		    @Override
		    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		    }

		    @Override
		    public void onPageSelected(int position) {
			    NBSActionInstrumentation.onPageSelectedEnter(position, this);
			    NBSActionInstrumentation.onPageSelectedExit();
		    }

		    @Override
		    public void onPageScrollStateChanged(int state) {

		    }
	    });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the tab strip and pager fields after the view is destroyed.
        unbinder.unbind();
    }

    /**
     * Only valid after onCreateView has built mFragmentPair; before that the list is null. Each
     * child reloads now if shown, otherwise on its next show.
     */
    public void refresh() {
        for(Pair<CustomerStatus, ? extends ReadOnlineListFragment> p:mFragmentPair) {
            p.second.refresh();
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineRecordFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineRecordFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineRecordFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineRecordFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Pair<CustomerStatus, ? extends ReadOnlineListFragment>> mFragmentPair;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Pair<CustomerStatus, ? extends ReadOnlineListFragment>> fragmentPair) {
            super(fm);
            this.mFragmentPair = fragmentPair;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no attached fragment for the
            // position; it returns the instance built in initView.
            return mFragmentPair.get(position).second;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass may return a fragment the FragmentManager restored, not the one from
            // getItem. Storing it in the shared list keeps refresh() aimed at the attached
            // instance. The cast assumes every page is a ReadOnlineListFragment.
            Object item = super.instantiateItem(container, position);
            mFragmentPair.set(position, Pair.create(mFragmentPair.get(position).first, (ReadOnlineListFragment) item));
            return item;
        }

        @Override
        public int getCount() {
            return mFragmentPair.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentPair.get(position).first.getComment();
        }
    }
}
