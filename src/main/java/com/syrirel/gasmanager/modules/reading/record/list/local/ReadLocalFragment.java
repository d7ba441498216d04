/*
 * Hosts a tabbed pager of local reading-record list fragments, one per ReadUploadEnum value except
 * the last, and titles each tab with its enum's comment. A header tip bar follows the selected
 * tab. On the first tab it shows the not-uploaded count that the first list reports through
 * OnLoadDataListener, plus a day taken from ReadConfig, and it hides when that count is zero. On
 * any other tab it shows the saved-days text from preferences. mode holds the selected page and
 * noUpSize the last reported count, and setTips reads both. refresh forwards to every child list.
 */
package com.syrirel.gasmanager.modules.reading.record.list.local;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.commonconfig.ReadConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.reading.entities.ReadUploadEnum;
import com.syrirel.gasmanager.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ReadLocalFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    /**
     * These two ids come from the lc R class, while the header views below use the app's own R.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.sliding_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(com.syrirel.gasmanager.lc.R.id.view_page)
    ViewPager viewPage;

    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;

    /**
     * Assigned in onCreateView and released in onDestroyView, once for each view creation.
     */
    Unbinder unbinder;

    /**
     * Built only once and kept when the view is recreated, so the same child fragment instances
     * are handed to each new adapter.
     */
    private List<Pair<ReadUploadEnum, ? extends ReadLocalListFragment>> mFragmentPair;

    /**
     * noUpSize changes only through the first list's callback, and mode mirrors the pager's
     * selected index.
     */
    private int noUpSize = 0;
    private int mode = 0;

    /**
     * Puts param1 into the arguments bundle under ARG_PARAM1, and onCreate reads it back into
     * mParam1.
     */
    public static ReadLocalFragment newInstance(String param1, String param2) {
        ReadLocalFragment fragment = new ReadLocalFragment();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalFragment", container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_read_local_record, container, false);
        // Binding has to happen before initView, which uses viewPage and tabLayout straight away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalFragment");
        return view;
    }

    /**
     * The loop stops short of the last enum value, so if ReadUploadEnum had three values, indices
     * 0 and 1 would become two tabs. mode is reset to 0 to match the setCurrentItem(0) call below.
     */
    private void initView() {
        ReadUploadEnum[] uploadEnums = ReadUploadEnum.values();
        mode = 0;
        if (mFragmentPair == null) {
            mFragmentPair = new ArrayList<>();
            for (int i = 0; i < uploadEnums.length; i++) {
                if (i != uploadEnums.length - 1) {//跳过最后一项
                    mFragmentPair.add(Pair.create(uploadEnums[i], ReadLocalListFragment.getInstance(uploadEnums[i])));
                }
            }
        }
        // The child fragment manager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragmentPair);
        viewPage.setAdapter(pagerAdapter);
        // The tab strip takes its page count and titles from the pager's adapter, so the adapter
        // must be set first.
        tabLayout.setViewPager(viewPage);
        viewPage.setCurrentItem(0, true);
        // A limit equal to the page count keeps every list page alive, so switching tabs does not
        // recreate lists or reload their data.
        viewPage.setOffscreenPageLimit(mFragmentPair.size());
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                mode = position;
                // Re-evaluates the header for the new page, which also brings back a bar the user
                // closed.
                setTips();
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only the first list reports its count, so noUpSize always describes the first tab.
        // Setting the listener again on a recreated view replaces the old one, because the
        // fragment instance is the same.
        mFragmentPair.get(0).second.setOnLoadDataListener(new OnLoadDataListener() {
            @Override
            public void loadData(int size) {
                noUpSize = size;
                // On other tabs the count is only stored; onPageSelected shows it when the user
                // returns to tab 0.
                if (mode == 0) {
                    setTips();
                }
            }
        });
    }

    /**
     * For example, if noUpSize is 5 and the pigeonhole day is 25, tab 0 shows a tip that 5 records
     * are not uploaded and must be uploaded before day 25.
     */
    private void setTips() {
        String tips;
        if (mode == 0) {
            String day = ReadConfig.getPigeonhole() + "";
            tips = "未上传" + noUpSize + "条,请在" + day + "日前上传";
            tipTv.setText(tips);
            // A count of zero hides the whole header, not just the text.
            if (noUpSize == 0) {
                headLayout.setVisibility(View.GONE);
            } else {
                headLayout.setVisibility(View.VISIBLE);
            }
        } else {
            //通过天数取出
            int days = PreferenceUtil.getInstance().getCheckSaveDays();
            tips = getString(R.string.tip_read_save_days, days);
            tipTv.setText(tips);
            // Tabs other than the first always show the bar, whatever the count.
            headLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view bindings are released here; mFragmentPair and the child fragments survive
        // for the next onCreateView.
        unbinder.unbind();
    }

    /**
     * Must not be called before the first onCreateView, because mFragmentPair stays null until
     * initView builds it.
     */
    public void refresh() {
        for (Pair<ReadUploadEnum, ? extends ReadLocalListFragment> pair : mFragmentPair) {
            pair.second.refresh();
        }
    }

    @OnClick({R.id.close_img})
    public void onViewClicked() {
        // The bar stays hidden until setTips runs again, on a page change or on a new count
        // reported while tab 0 is selected.
        headLayout.setVisibility(View.GONE);
    }

    /**
     * Holds the same list instance it is given, so position i in this adapter is entry i of the
     * fragment's mFragmentPair.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Pair<ReadUploadEnum, ? extends ReadLocalListFragment>> mFragmentPair;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Pair<ReadUploadEnum, ? extends ReadLocalListFragment>> fragmentPair) {
            super(fm);
            mFragmentPair = fragmentPair;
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
            return mFragmentPair.get(position).first.getComment();
        }
    }

    /**
     * The lifecycle overrides below only wrap the super calls with instrumentation session hooks
     * and add no behaviour of their own.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
