/*
 * Shows return bills in a tabbed pager: a sliding tab strip sits over five MyMaterialListFragment
 * pages, the first built with a null status and the others with one return status each.
 * onCreateView inflates and binds the views, then initView fills a (title, fragment) list. The
 * pager adapter and notifyData both use that list. Each time the pager instantiates a page, the
 * adapter writes the attached fragment back into the list, so notifyData refreshes the fragments
 * actually in use. View fields are usable only between onCreateView and onDestroyView.
 */
package com.syrirel.gasmanager.modules.material.myorder.list.fragment;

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
import com.syrirel.gasmanager.modules.material.myorder.list.MyMaterialListFragment;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyReturnListFragment extends BaseViewPagerFragment {
    public NBSTraceUnit _nbs_trace;

    public static MyReturnListFragment newInstance() {
        return new MyReturnListFragment();
    }



    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_page)
    BanSlidingViewPager viewPage;
    Unbinder unbinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing begin and end calls wrap the super call here and in onCreateView, onStart and
        // onResume, so super must stay between them for the span to cover it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.material.myorder.list.fragment.MyReturnListFragment", container);
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.fragment_receive_material, container, false);

        // Must precede initView, which dereferences viewPage and slidingTabLayout; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);


        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.material.myorder.list.fragment.MyReturnListFragment");
        return view;
    }

    /**
     * One list shared by initView, the adapter and notifyData, indexed by tab position; it is null
     * before the first onCreateView.
     */
    private List<Pair<String, MyMaterialListFragment>> fragmentPairs;

    private void initView() {
        // Recreated on each onCreateView with five fresh fragments, which instantiateItem may then
        // replace with instances the child FragmentManager already holds.
        fragmentPairs = new ArrayList<>();
        // Tab 0 passes null as the status; tabs 1 to 4 follow with DELIVERY, CONFIRM, DONE and
        // CANCEL, so getPageTitle(4) yields CANCEL's comment.
        fragmentPairs.add(Pair.create("全部", MyMaterialListFragment.newInstance(null, MaterialType.RETURN_BILL)));
        fragmentPairs.add(Pair.create(MaterialReturnStatus.DELIVERY.getComment(), MyMaterialListFragment.newInstance(MaterialReturnStatus.DELIVERY.getValue(), MaterialType.RETURN_BILL)));
        fragmentPairs.add(Pair.create(MaterialReturnStatus.CONFIRM.getComment(), MyMaterialListFragment.newInstance(MaterialReturnStatus.CONFIRM.getValue(), MaterialType.RETURN_BILL)));
        fragmentPairs.add(Pair.create(MaterialReturnStatus.DONE.getComment(), MyMaterialListFragment.newInstance(MaterialReturnStatus.DONE.getValue(), MaterialType.RETURN_BILL)));
        fragmentPairs.add(Pair.create(MaterialReturnStatus.CANCEL.getComment(), MyMaterialListFragment.newInstance(MaterialReturnStatus.CANCEL.getValue(), MaterialType.RETURN_BILL)));
        // The pages are nested, so they are managed by this fragment's child fragment manager.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentPairs);

        viewPage.setAdapter(myFragmentPagerAdapter);
        viewPage.setSlidable(true);
        // The tab strip takes its titles from the adapter's getPageTitle, so this call comes after
        // setAdapter.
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
     * Refreshes every page, attached or not, through autoRefresh. Call it only after onCreateView,
     * since fragmentPairs is set in initView.
     */
    public void notifyData() {
        for (Pair<String, MyMaterialListFragment> fragmentPair : fragmentPairs) {
            fragmentPair.second.autoRefresh();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and nulls the bound views; unbinding twice without
        // rebinding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.material.myorder.list.fragment.MyReturnListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.material.myorder.list.fragment.MyReturnListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.material.myorder.list.fragment.MyReturnListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.material.myorder.list.fragment.MyReturnListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Serves count, fragments and titles from the same list object as fragmentPairs, which it
     * stores without copying, so updates made in instantiateItem reach notifyData.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Pair<String, MyMaterialListFragment>> mFragmentPair;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Pair<String, MyMaterialListFragment>> fragmentPair) {
            super(fm);
            this.mFragmentPair = fragmentPair;
        }

        @Override
        public Fragment getItem(int position) {
            // Reached only when FragmentPagerAdapter finds no fragment already registered for this
            // position.
            return mFragmentPair.get(position).second;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class reuses a fragment already registered under this position's tag before
            // falling back to getItem, so the result may not be the list's instance.
            MyMaterialListFragment fragment = (MyMaterialListFragment) super.instantiateItem(container, position);
            // Overwrites the entry on every call with a new Pair holding the same title and the
            // attached fragment, even when the instance is unchanged.
            mFragmentPair.set(position, Pair.create(mFragmentPair.get(position).first, fragment));
            return fragment;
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
