/*
 * Hosts a three-page pager of check records: page 0 is an online list and pages 1 and 2 are
 * CheckRecordFragment instances created with MODE 1 and MODE 3. A tab strip and the pager drive
 * each other. onCreateView first binds the permission flags and the views, then builds the pages
 * and applies the permission rules, in that order. Filter choices from the host
 * MySafeCheckActivity are passed down to all three pages, and the host is told whenever the page
 * changes. The header tip bar is shown only on the local pages until the user closes it. The
 * lifecycle overrides wrap each super call in NBSFragmentSession begin and end calls.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.safecheck.common.TabEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.PreferenceUtil;

import java.util.ArrayList;

/**
 * Must be hosted by MySafeCheckActivity, because getParent casts the activity to that type.
 */
public class LocalFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(com.syrirel.gasmanager.lc.R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.local_vp)
    androidx.viewpager.widget.ViewPager localVp;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    /**
     * Both flags are filled by the permission binding that UserPermissions.bind runs in
     * onCreateView, and they default to false before that. RECORD_SEELIST allows the record lists
     * to be seen, and checkOffline allows offline checking.
     */
    boolean RECORD_SEELIST;
    boolean checkOffline;
    /**
     * The array order fixes the page order: index 0 is online, 1 is pending upload (MODE 1), and 2
     * is already uploaded (MODE 3). setTabLayoutData relies on the same order.
     */
    private String[] mTabs = {"在线记录", "本地待上传", "本地已上传"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private OnlineFragment onlineFragment;
    private CheckRecordFragment fragment1;
    private CheckRecordFragment fragment2;
    /**
     * Once set by the close image it is never reset, so the header stays hidden on every later
     * page change for this fragment instance.
     */
    boolean isClose =false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.mine.ui.LocalFragment", container);
        View view = inflater.inflate(R.layout.fragment_local, container, false);
        // Permissions are bound before initPermissions reads the flags, and views are bound before
        // initView touches them. Swapping these steps would read false flags or null views.
        UserPermissions.bind(this);
        ButterKnife.bind(this, view);
        initView();
        initPermissions();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.mine.ui.LocalFragment");
        return view;
    }

    /**
     * There are three outcomes. With both permissions nothing is hidden. With offline permission
     * but without the list permission, the tabs and pager become INVISIBLE and keep their space.
     * Without offline permission, the tabs and header are GONE and the pager stays visible.
     */
    private void initPermissions() {
        if (checkOffline) {
            //有离线安检权限
            if (!RECORD_SEELIST) {
                //没有查看记录权限时隐藏列表
                tabLayout.setVisibility(View.INVISIBLE);
                localVp.setVisibility(View.INVISIBLE);
            }
        } else {
            tabLayout.setVisibility(View.GONE);
            headLayout.setVisibility(View.GONE);
        }
    }

    private void initView() {
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance();
        // The day count feeds both the tip text and the one-time toast. For example, 7 gives a
        // toast saying that the last 7 days of offline records are kept locally.
        int days = preferenceUtil.getCheckSaveDays();
        tipTv.setText(getString(R.string.tip_check_save_days, days));
        if (preferenceUtil.getIsFirstEnterCheck()) {
            showToast("本地保存最近"+days+"天离线安检记录，可在我的->配置进行修改");
            // The flag is cleared right after the toast is shown, so the hint appears only on the
            // first entry as recorded in preferences.
            preferenceUtil.setIsFirstEnterCheck(false);
        }


        // Hidden at start because page 0 is selected first, and page 0 never shows the header
        // under the rule in onPageSelected.
        headLayout.setVisibility(View.GONE);
        // The loop starts at the current entity count, so pages are only built for indices not yet
        // filled. On the first call the size is 0 and all three are built. If the view is
        // recreated on the same instance, the size is 3, the loop is skipped, and the existing
        // tabs and fragments are reused instead of duplicated.
        for (int i = mTabEntities.size(); i < mTabs.length; i++) {
            mTabEntities.add(new TabEntity(mTabs[i]));
            if (i == 0) {
                onlineFragment = new OnlineFragment();
                mFragments.add(onlineFragment);
            } else if (i == 1) {
                Bundle bundle1 = new Bundle();
                bundle1.putInt("MODE", 1);
                fragment1 = new CheckRecordFragment();
                fragment1.setArguments(bundle1);
                mFragments.add(fragment1);
            } else {
                Bundle bundle3 = new Bundle();
                bundle3.putInt("MODE", 3);
                fragment2 = new CheckRecordFragment();
                fragment2.setArguments(bundle3);
                mFragments.add(fragment2);
            }
        }
        // The adapter only serves the prebuilt mFragments list, and it uses the child fragment
        // manager so the pages belong to this fragment.
        localVp.setAdapter(new LocalPagerAdapter(getChildFragmentManager()));
        // A limit of 2 with three pages keeps every page alive, so switching tabs does not destroy
        // a page's filtered list.
        localVp.setOffscreenPageLimit(2);
        tabLayout.setTabData(mTabEntities);
        tabLayout.setIndicatorWidth(42f);
        // A tab tap moves the pager, and the page listener below moves the tab back, which keeps
        // the two in step whether the user taps or swipes.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                localVp.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        localVp.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                NBSActionInstrumentation.onPageSelectedEnter(i, this);
                tabLayout.setCurrentTab(i);
                // Header rule by page. Page 0 always hides it. Pages 1 and 2 show it only while
                // isClose is false. For example, after the close image is tapped, swiping to page
                // 2 keeps it hidden.
                if(i==0){
                    headLayout.setVisibility(View.GONE);
                }else{
                    if(!isClose){
                        headLayout.setVisibility(View.VISIBLE);
                    }else{
                        headLayout.setVisibility(View.GONE);
                    }


                }
                // Tells the host which page is now selected. This throws if the fragment is no
                // longer attached, since getParent then returns null.
                getParent().setOnChoseChangeFilter(i);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        localVp.setCurrentItem(0);
        // Must run after the page loop, because the listener it registers calls the three page
        // fields created there.
        setOnChoseFilterListener();
    }

    /**
     * Does nothing when there is no host activity. When a filter is chosen, the online page
     * applies its own filter and the two local pages filter by the chosen condition.
     */
    public void setOnChoseFilterListener() {
        if (getParent() != null)
            getParent().setOnChoseFilterListener(new MySafeCheckActivity.OnChoseFilterListener() {
                @Override
                public void onChoseFilter(LoadCheckAndProblemEntity info) {
                    onlineFragment.setOnChoseFilterListener();
                    fragment1.filterByKey(info.getCondition());
                    fragment2.filterByKey(info.getCondition());
                }
            });
    }

    /**
     * Position 0 and 1 pick their own titles, and any other position gets the third title. For
     * example, (1, "5") becomes "本地待上传(5)". notifyDataSetChanged makes the tab strip redraw the
     * new title.
     */
    public void setTabLayoutData(int position, String countStr) {
        if (position == 0) {
            ((TabEntity) mTabEntities.get(position)).setTitle("在线记录(" + countStr + ")");
        } else if (position == 1) {
            ((TabEntity) mTabEntities.get(position)).setTitle("本地待上传(" + countStr + ")");
        } else {
            ((TabEntity) mTabEntities.get(position)).setTitle("本地已上传(" + countStr + ")");
        }
        tabLayout.notifyDataSetChanged();
    }

    private class LocalPagerAdapter extends FragmentPagerAdapter {
        public LocalPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
    /**
     * Hides the header right away and records the choice for later page changes.
     */
    @OnClick(R.id.close_img)
    public void onViewClicked() {
        isClose = true;
        headLayout.setVisibility(View.GONE);
    }

    /**
     * Returns null when the fragment is not attached, and throws ClassCastException if the host is
     * of any other activity type.
     */
    public MySafeCheckActivity getParent() {
        return ((MySafeCheckActivity) getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the instrumentation covers the whole creation
        // step.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.mine.ui.LocalFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.mine.ui.LocalFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.mine.ui.LocalFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.mine.ui.LocalFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The instrumentation is notified before super, so it sees the visibility change as it
        // happens.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
