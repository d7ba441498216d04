/*
 * Screen that shows self meter-reading requests on two swipeable tabs, one for waiting items and
 * one for finished items, and runs batch review on the tab being shown. Each tab is a
 * SelfReadListFragment. The tab strip and the pager keep each other in sync. The options menu
 * opens a search dialog or starts review mode. Review mode hides the tabs, locks swiping and puts
 * the current fragment into multi-select. The review button asks for pass or reject, sends the
 * selected ids through RetrofitService, and reloads that fragment on success. Every per-page
 * action finds its fragment with viewPage.getCurrentItem().
 */
package com.syrirel.gasmanager.modules.netapply.selfread.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.netapply.BeforeResultEnum;
import com.syrirel.gasmanager.modules.netapply.BeforeStateEnum;
import com.syrirel.gasmanager.modules.netapply.common.NetActivityBase;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApproval;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApprovalRes;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;
import com.syrirel.gasmanager.modules.netapply.selfread.list.searchdialog.SearchDialog;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SelfReadListActivity extends NetActivityBase {

    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syrirel.gasmanager.lc.R.id.sliding_tab_layout)
    CommonTabLayout slidingTabLayout;
    @BindView(com.syrirel.gasmanager.lc.R.id.view_page)
    BanSlidingViewPager viewPage;
    @BindView(R.id.review_btn)
    Button reviewBtn;
    @BindView(R.id.review_btn_parent)
    RelativeLayout reviewBtnParent;

    /**
     * Pairs each tab title with its fragment. The list index is both the pager position and the
     * tab index, so getCurrentItem() can index it directly.
     */
    private List<Pair<String, SelfReadListFragment>> fragmentPairs;

    /**
     * Created on the first filter tap and shown again on later taps, so there is only ever one
     * instance.
     */
    SearchDialog searchDialog;
    /**
     * One request object shared by every batch submit. doReview overwrites its ids and result each
     * time before sending it.
     */
    BeforeApproval beforeApproval = new BeforeApproval();

    /**
     * True while batch-review selection mode is on. onPrepareOptionsMenu reads it to decide which
     * menu items to show.
     */
    boolean isReview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_read_list);
        // Binding must happen first, because findOrCreateFragment below reads viewPage.getId() and
        // the listeners use the bound views.
        ButterKnife.bind(this);
        initToolBar(toolbar, "自助抄表");

        // Insertion order fixes the positions: waiting items at 0 and finished items at 1. The tab
        // strip and the adapter both follow this order.
        fragmentPairs = new ArrayList<>(2);
        fragmentPairs.add(Pair.create("待审核", findOrCreateFragment(0, BeforeStateEnum.Waiting)));
        fragmentPairs.add(Pair.create("审核记录", findOrCreateFragment(1, BeforeStateEnum.Finish)));


        // The adapter holds the same list instance, so pages and tabs always agree on which
        // fragment sits at which position.
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentPairs);
        viewPage.setAdapter(pagerAdapter);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (Pair<String, SelfReadListFragment> pair : fragmentPairs) {
            // Tabs carry titles only; the one-argument constructor leaves both icon resources at
            // 0.
            tabEntities.add(new MyCustomTabEntity(pair.first));
        }
        slidingTabLayout.setTabData(tabEntities);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LogUtil.d("onTabSelect");
                // The guard stops a loop: setCurrentItem fires onPageSelected, which would
                // otherwise set the same tab again.
                if (viewPage.getCurrentItem() != position) {
                    viewPage.setCurrentItem(position, true);
                }
            }

            @Override
            public void onTabReselect(int position) {
                LogUtil.d("onTabReSelect");
            }
        });
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Mirrors the tab listener. Moving the tab only when it differs keeps a swipe from
                // re-triggering the tab-to-page path.
                if (slidingTabLayout.getCurrentTab() != position) {
                    slidingTabLayout.setCurrentTab(position);
                }
                // Rebuilds the options menu through onPrepareOptionsMenu whenever the visible page
                // changes.
                invalidateOptionsMenu();
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Swiping starts enabled. inReview turns it off and back on.
        viewPage.setSlidable(true);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reuses the fragment the pager adapter restored for this position, so the list holds the
     * instance that is actually shown.
     */
    private SelfReadListFragment findOrCreateFragment(int position, BeforeStateEnum state) {
        // The tag follows FragmentPagerAdapter's naming scheme. After the activity is recreated,
        // the fragment manager restores fragments under these tags and the adapter reuses them
        // instead of calling getItem. Without this lookup the list would hold fresh fragments that
        // are never attached. For example, position 1 with pager id 42 looks up
        // "android:switcher:42:1".
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPage.getId() + ":" + position);
        // When nothing is stored under the tag, or the stored fragment has another type, a new
        // fragment for the given state is created.
        return restored instanceof SelfReadListFragment ? (SelfReadListFragment) restored : SelfReadListFragment.newInstance(state);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_self_read, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // In review mode the R.id.menu item is hidden. Otherwise the filter item is handed to
        // initPopupMenu.
        if (isReview) {
            menu.findItem(R.id.menu).setVisible(false);
        } else {
            if (viewPage.getCurrentItem() == 0) {
                initPopupMenu(menu.findItem(R.id.filtrate));
            } else {
                initPopupMenu(menu.findItem(R.id.filtrate));
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        int id = item.getItemId();
        switch (id) {
            case R.id.batch_review:
                // Enters selection mode on the current page. The menu is then rebuilt with the
                // review flag set.
                inReview(true);
                break;
            case R.id.filtrate:
                if (searchDialog == null) {
                    searchDialog = new SearchDialog(mContext).setOnConfirmListening(new SearchDialog.OnConfirmListening() {
                        @Override
                        public void onConfirmListening(SearchDialog dialog, FindBeforePage findBeforePage) {
                            // The target page is resolved when the user confirms, not when the
                            // dialog is built. The single reused dialog therefore always searches
                            // the tab showing at that moment.
                            fragmentPairs.get(viewPage.getCurrentItem()).second.search(findBeforePage);
                            dialog.cancel();
                        }
                    });
                    searchDialog.show();
                } else {
                    searchDialog.show();
                }
                break;
            case R.id.menu:
                showPopupMenu();
                break;
            default:
                break;
        }
        // super is still called for every item, including ones handled above, and its result is
        // returned.
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    /**
     * Switches batch-review mode on or off for the current page. It shows or hides the review bar
     * and the tabs, locks or unlocks swiping, and tells the fragment to start or stop selecting.
     */
    private void inReview(boolean isReview) {
        if (isReview) {
            reviewBtnParent.setVisibility(View.VISIBLE);
            slidingTabLayout.setVisibility(View.GONE);
            // Locking swipes keeps the current page fixed while its selection is built. The later
            // getCurrentItem() lookups in onViewClicked and doReview then reach the same fragment.
            viewPage.setSlidable(false);
            fragmentPairs.get(viewPage.getCurrentItem()).second.switchSelect(true, new SelfReadListActionInterface.OnSelectedListener() {
                @Override
                public void onSelected(int selectedCount) {
                    // The selection count drives the toolbar title. With 0 selected it shows the
                    // plain title; with 3 selected it shows the title followed by "（3）".
                    if (selectedCount <= 0) {
                        initToolBar(toolbar, "批量审核");
                    } else {
                        initToolBar(toolbar, String.format("批量审核（%1$s）", selectedCount));
                    }
                }
            });
        } else {
            initToolBar(toolbar, "自助抄表");
            reviewBtnParent.setVisibility(View.GONE);
            slidingTabLayout.setVisibility(View.VISIBLE);
            viewPage.setSlidable(true);
            // Leaving review mode passes a null listener, so count updates stop changing the
            // toolbar.
            fragmentPairs.get(viewPage.getCurrentItem()).second.switchSelect(false, null);
        }
        // The flag is stored before invalidateOptionsMenu so that onPrepareOptionsMenu sees the
        // new mode.
        this.isReview = isReview;
        invalidateOptionsMenu();
    }

    /**
     * Serves fragments and titles from the shared pair list. getItem is reached only when no
     * fragment is stored under the position's tag.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Pair<String, SelfReadListFragment>> mFragmentPair;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Pair<String, SelfReadListFragment>> fragmentPair) {
            super(fm);
            this.mFragmentPair = fragmentPair;
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentPair.get(i).second;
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
     * Tab data for the tab strip. The two-argument constructor uses one icon for both the selected
     * and unselected states.
     */
    class MyCustomTabEntity implements CustomTabEntity {

        private String title;
        private int tabSelectedIconRes;
        private int tabUnselectedIconRes;

        public MyCustomTabEntity(String title) {
            this(title, 0);
        }

        public MyCustomTabEntity(String title, int tabSelectedIconRes) {
            this(title, tabSelectedIconRes, tabSelectedIconRes);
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

    @OnClick({R.id.review_btn})
    public void onViewClicked() {
        // A null or empty selection shows a toast, and no dialog opens.
        List<BeforeApplyItem> selectedItems = fragmentPairs.get(viewPage.getCurrentItem()).second.getSelectedItems();
        if (selectedItems == null || selectedItems.isEmpty()) {
            showToast("还未选择");
            return;
        }
        //显示dialog填充
        new CircleDialog.Builder()
                .setWidth(ConvertUtils.dp2px(mContext, 280))
                .setText("审核结果")
                .setTextColor(ContextCompat.getColor(mContext, R.color.textColor))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.height = ConvertUtils.dp2px(mContext, 60);
                    }
                })
                .setNegative("通过", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        doReview(true);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                })

                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = ConvertUtils.dp2px(mContext, 45);
                        params.textColor = 0xFF5CA3DF;
                    }
                })
                .setPositive("拒绝", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        doReview(false);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                })

                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = ConvertUtils.dp2px(mContext, 45);
                        params.textColor = 0xFF464646;
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 做批量审核
     */
    private void doReview(boolean isPass) {
        // The selection is read again when the dialog button is pressed and gets the same empty
        // check before any request is built.
        List<BeforeApplyItem> selectedItems = fragmentPairs.get(viewPage.getCurrentItem()).second.getSelectedItems();
        if (selectedItems == null || selectedItems.isEmpty()) {
            showToast("还未选择");
            return;
        }
        // Ids are collected in the order getSelectedItems returns them.
        List<Long> ids = new ArrayList<>();
        for (BeforeApplyItem item : selectedItems) {
            ids.add(item.getId());
        }
        beforeApproval.setBeforeApplyIds(ids);
        // The pass flag picks a BeforeResultEnum constant, and its getValue() is what the server
        // receives.
        beforeApproval.setResult((isPass ? BeforeResultEnum.Pass : BeforeResultEnum.NotPass).getValue());

        // The wait dialog opens before the request, and each callback below dismisses it.
        showWaitDialog("正在批量审核,请稍等...", false);
        RetrofitService.getInstance(mContext).submitNetApply(beforeApproval)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<BeforeApprovalRes>() {
                    @Override
                    public void onSuccess(BeforeApprovalRes beforeApprovalRes) {
                        SelfReadListActivity.this.dismissWaitDialog();
                        // On success the current page reloads, but selection mode stays on until
                        // the user backs out.
                        onReviewDone(true);
                        showToast("批量审核完成");
                    }

                    @Override
                    public void onFailed(String message) {
                        // On failure only the message is shown; the list and the selection are
                        // left as they were.
                        SelfReadListActivity.this.dismissWaitDialog();
                        showToast(message);
                    }
                });
    }

    /**
     * 做完审核
     */
    private void onReviewDone(boolean reLoadPage) {
        // Nothing happens when the flag is false. The only caller here passes true.
        if (reLoadPage) fragmentPairs.get(viewPage.getCurrentItem()).second.refreshList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The review bar's visibility stands in for review mode. Back first leaves selection mode
        // and closes the screen only when the bar is hidden.
        if (reviewBtnParent.getVisibility() == View.VISIBLE) {
            inReview(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
