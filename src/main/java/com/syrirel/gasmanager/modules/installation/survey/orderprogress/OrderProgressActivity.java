/*
 * Shows the progress of a survey or construction order as one swipeable tab per worker. onCreate
 * reads the id, the order flag and the delete permission from the intent, shows the loading frame
 * and queries order progress. When a non-empty list arrives, initView builds a title and fragment
 * pair per worker into mFragmentPair and hands that same list to the pager adapter. On back, the
 * fragments in that list are asked whether they deleted data, and if one did the activity returns
 * RESULT_OK. The lifecycle and key overrides wrap their super calls with tracing hooks.
 */
package com.syrirel.gasmanager.modules.installation.survey.orderprogress;

import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.ViewGroup;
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
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.entity.OrderWorker;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;
import com.syrirel.gasmanager.widget.LoadingFrame;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OrderProgressActivity extends InstallActivityBase {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syrirel.gasmanager.lc.R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(com.syrirel.gasmanager.lc.R.id.view_page)
    BanSlidingViewPager viewPage;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;

    private List<OrderWorker> mData;
    /**
     * Tab title paired with its fragment; null until data arrives, and the same list object the
     * adapter holds, so the replacements made in instantiateItem are seen here.
     */
    private List<Pair<String, ? extends OrderProgressFragment>> mFragmentPair;
    /*是否是施工单标记   true:施工单 其他都是勘测单*/
    private boolean isOrder;
    /*是否有删除阶段的权利*/
    private boolean canDeleteProcess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns at the end of
        // this method.
        NBSTraceEngine.startTracing( getClass().getName() );
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_order_progress );
        ButterKnife.bind( this );
        isOrder = getIntent().getBooleanExtra( "from", false );
        // A missing id extra falls back to 0, which is still sent to the server query.
        long mSurveyId = getIntent().getLongExtra( "id", 0 );
        canDeleteProcess = getIntent().getBooleanExtra( "CAN_DELETE_PROCESS", false );
        initToolBar( toolbar, "进度信息", null );

        loadingFrame.startLoading();
        getData( mSurveyId );
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mFragmentPair = new ArrayList<>();
        if (mData != null && mData.size() > 0) {
            for (OrderWorker orderWorker : mData) {
                // Leaders are dropped for a construction order; for a survey they get a tab with
                // the leader suffix. Example: workers A (leader) and B give tabs for A and B on a
                // survey, but only B on an order.
                if (orderWorker.getLeader()) {
                    if (isOrder) {
                        continue;
                    }
                    //负责人
                    mFragmentPair.add( Pair.create( orderWorker.getWorkerName() + "(负责人)", OrderProgressFragment.getInstance( orderWorker.getOrderProcesses(), canDeleteProcess ) ) );
                } else {
                    mFragmentPair.add( Pair.create( orderWorker.getWorkerName(), OrderProgressFragment.getInstance( orderWorker.getOrderProcesses(), canDeleteProcess ) ) );
                }
            }
        }
        // The adapter keeps this list by reference, so writes it makes in instantiateItem also
        // change mFragmentPair.
        PagerAdapter pagerAdapter = new PagerAdapter( getSupportFragmentManager(), mFragmentPair );
        viewPage.setAdapter( pagerAdapter );
        slidingTabLayout.setViewPager( viewPage );
        viewPage.setCurrentItem( 0, true );
        viewPage.setSlidable( true );
        viewPage.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter( position, this );
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        } );
    }

    @Override
    public void onBackPressed() {
        // Stays false if no data loaded, since mFragmentPair is only set in initView.
        boolean mIsDeletedData = false;


        if (mFragmentPair != null) {
            for (Pair<String, ? extends OrderProgressFragment> pair : mFragmentPair) {
                // The loop stops at the first fragment that reports a deletion; otherwise the flag
                // holds the last fragment's answer.
                mIsDeletedData = pair.second.getIsDeletedData();
                if (mIsDeletedData) {
                    break;
                }
            }
        }

        if (mIsDeletedData) {
            // The result is set before super.onBackPressed, which finishes the activity, so the
            // caller receives RESULT_OK.
            setResult( RESULT_OK );//有进度阶段删除,需要重新刷新页面数据
        }
        super.onBackPressed();
    }

    private void getData(Long surveyId) {
        RetrofitService
                .getInstance( mContext )
                .queryOrderProgress( surveyId )
                .observeOn( AndroidSchedulers.mainThread() )
                .as( bindAutoDispose() )
                .subscribe( new Consumer<ApiResult<List<OrderWorker>>>() {
                    @Override
                    public void accept(ApiResult<List<OrderWorker>> listApiResult) throws Exception {
                        mData = listApiResult.data;
                        // An empty or null list shows the no-data state and skips initView, so no
                        // tabs are built and mFragmentPair stays null.
                        if (mData == null || mData.size() <= 0) {
                            loadingFrame.onNoData();
                        } else {
                            loadingFrame.onLoadSuccess();
                            initView();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the query is only logged and shown as the error state;
                        // nothing retries here.
                        LogUtil.d( throwable.toString() );
                        loadingFrame.onLoadError();
                    }
                } );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction( keyCode, getClass().getName() );
        return super.onKeyDown( keyCode, event );
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns( getClass().getName() );
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns( getClass().getName() );
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted( getClass().getName() );
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped( getClass().getName() );
        super.onStop();
    }

    /**
     * Pager adapter over the shared title and fragment list; page count, titles and fragments all
     * come from that list.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        private List<Pair<String, ? extends OrderProgressFragment>> mFragmentPair;

        public PagerAdapter(FragmentManager fm, List<Pair<String, ? extends OrderProgressFragment>> data) {
            super( fm );
            mFragmentPair = data;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentPair.get( position ).second;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can hand back a fragment the FragmentManager already holds, for
            // example after the activity is recreated, instead of the one getItem returns; storing
            // that instance keeps onBackPressed asking the fragment actually shown.
            OrderProgressFragment fragment = (OrderProgressFragment) super.instantiateItem( container, position );
            mFragmentPair.set( position, Pair.create( mFragmentPair.get( position ).first, fragment ) );
            return fragment;
        }


        @Override
        public int getCount() {
            return mFragmentPair.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentPair.get( position ).first;
        }
    }
}
