/*
 * Shows installation work as a swipeable set of list pages, one page per installation step the
 * logged-in user is permitted to handle, and coordinates filtering, searching and batch dispatch
 * across those pages. onCreate builds the pager from the permission flags, and a single list of
 * step-and-page pairs is then shared by every handler, with the pager index used as the key into
 * it. A two-option segment tab switches the query scope of every page at once, and the filter
 * dialog pushes one filter to every page. Tapping the floating button enters a selection mode on
 * the current page, whose selected items are sent to the dispatch screen; a successful result
 * leaves selection mode and reloads that page.
 */
package com.syrirel.gasmanager.modules.installation.list;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.SendOrder;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.list.entities.AreaUseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallListEntity;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallListFilterEntity;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallStatus;
import com.syrirel.gasmanager.modules.installation.list.search.SearchBusinessActivity;
import com.syrirel.gasmanager.modules.installation.workorder.DispatchWorkOrderActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.AnimUtils;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

public class InstallListActivity extends InstallActivityBase {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;

    /**
     * Query scopes for the segment tab: index 0 is "all" and index 1 is "mine", and onTabSelect
     * relies on there being exactly two entries when it flips back with 1 - position.
     */
    private String[] mTabs =new String[]{"全部","我的"} ;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.view_page)
    BanSlidingViewPager viewPage;

    @BindView(R.id.dispatch_btn)
    Button dispatchBtn;

    @BindView(R.id.dispatch_cancel_btn)
    ImageButton dispatchCancelBtn;

    @BindView(R.id.dispatch_title)
    RelativeLayout dispatchTitle;

    @BindView(R.id.dispatch_selected_num)
    TextView dispatchSelectedNumTv;

    @BindView(R.id.fab_view)
    View fabView;
    private Dialog filterDialog;

    /**
     * 弹出窗
     */
    private PopupWindow mPopupWindow;

    /**
     * One pair per permitted step, in the fixed order of the checks in initView, so list index
     * equals pager position; the adapter holds this same list object, so page replacements it
     * makes are seen here too.
     */
    private List<Pair<InstallStepType, ? extends InstallListFragment>> mFragmentPair;
    /**
     * 是否具有客户申请权限
     */
    boolean applyEnable;
    /**
     * 是否具有现场勘测权限
     */
    boolean surveyEnable;
    /**
     * 是否具有设计方案权限
     */
    boolean designEnable;
    /**
     * 是否具有预算确认权限
     */
    boolean budgetEnable;
    /**
     * 是否具有合同签署权限
     */
    boolean contractSignEnable;
    /**
     * 是否具有工程施工权限
     */
    boolean projectConstructionEnable;
    /**
     * 是否具有工程验收权限
     */
    boolean checkEnable;
    /**
     * 是否具有工程决算权限
     */
    boolean finalEnable;
    /**
     * 是否具有安装完工权限
     */
    boolean finishEnable;
    /**
     * 是否具有拆封通气申请权限
     */
    boolean unsealApplyEnable;
    /**
     * 是否具有户内安装权限
     */
    boolean indoorEnable;

    /**
     * 未拆封提交权限
     */
    boolean unsealedEnable;

    /**
     * Remembered state of the three status checkboxes (waiting, processing, processed) between
     * filter dialogs; initially only processed is unchecked.
     */
    private boolean[] checkedItems = new boolean[]{true,true,false};
    /**
     * Remembered state of the four area gas-use checkboxes in the order city resident, city
     * non-resident, township resident, township non-resident.
     */
    private boolean[] typeItems = new boolean[]{true,true,true,true};
    /**
     * Remembered state of the unsent, sent and finished checkboxes; all start checked.
     */
    private boolean[] sendItems = new boolean[]{true,true,true};

    /**
     * Step of the page last handled by setDataAndView; the filter menu reads it to decide whether
     * to show the send-state section.
     */
    private InstallStepType curStep;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing calls bracket the creation work so its duration is measured.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.install_list_container);
        // Both bindings run before initView, which reads the bound views and the permission flags,
        // and ButterKnife needs setContentView to have set the layout first.
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected View getImmersiveStatusBarFitView() {
        return toolbar;
    }

    /**
     * Serves the pages held in the shared pair list and keeps that list pointing at the fragments
     * actually attached.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Pair<InstallStepType, ? extends InstallListFragment>> mFragmentPair;
        public MyFragmentPagerAdapter(FragmentManager fm, List<Pair<InstallStepType, ? extends InstallListFragment>> pair) {
            super(fm);
            this.mFragmentPair = pair;
        }
        @Override
        public Fragment getItem(int position) {
            return mFragmentPair.get(position).second;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            InstallListFragment fragment = (InstallListFragment) super.instantiateItem(container, position);
            // After the activity is recreated the fragment manager returns the fragment it
            // restored instead of the one from getItem, so writing it back keeps every lookup by
            // index pointing at the live page rather than a detached copy.
            mFragmentPair.set(position, Pair.create(mFragmentPair.get(position).first, fragment));
            return fragment;
        }
        @Override
        public int getCount() {
            return mFragmentPair.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles for the sliding tab strip come from each step's description.
            return mFragmentPair.get(position).first.getDesc();
        }
    }

    private void initView(){
        // 初始化标题栏
        this.initToolBar(this.toolbar, "", null);
        // 当前登录人拥有的权限
        mFragmentPair = new ArrayList<>(6);
        if (applyEnable) {
            mFragmentPair.add(Pair.create(InstallStepType.CustomerApply, InstallListFragment.getInstance(InstallStepType.CustomerApply)));
        }
        if (surveyEnable) {
            mFragmentPair.add(Pair.create(InstallStepType.SiteSurvey, InstallListFragment.getInstance(InstallStepType.SiteSurvey)));
        }
        if (designEnable) {
            mFragmentPair.add(Pair.create(InstallStepType.ProgrammeDesign, InstallListFragment.getInstance(InstallStepType.ProgrammeDesign)));
        }
        if (budgetEnable) {
            mFragmentPair.add(Pair.create(InstallStepType.BudgetConfirmation, InstallListFragment.getInstance(InstallStepType.BudgetConfirmation)));
        }
        if (contractSignEnable) {
            mFragmentPair.add(Pair.create(InstallStepType.ContractSigning, InstallListFragment.getInstance(InstallStepType.ContractSigning)));
        }
        if (projectConstructionEnable) {
            mFragmentPair.add(Pair.create(InstallStepType.ProjectConstruction, InstallListFragment.getInstance(InstallStepType.ProjectConstruction)));
        }
        if (checkEnable) {
            mFragmentPair.add(Pair.create(InstallStepType.ProjectCheck, InstallListFragment.getInstance(InstallStepType.ProjectCheck)));
        }
        if (finalEnable) {
            mFragmentPair.add(Pair.create(InstallStepType.ProjectFinal, InstallListFragment.getInstance(InstallStepType.ProjectFinal)));
        }
        if (finishEnable) {
            mFragmentPair.add(Pair.create(InstallStepType.InstallFinish, InstallListFragment.getInstance(InstallStepType.InstallFinish)));
        }
        if (unsealApplyEnable) {
            mFragmentPair.add(Pair.create(InstallStepType.AerationApply, InstallListFragment.getInstance(InstallStepType.AerationApply)));
        }
        if (indoorEnable) {
            mFragmentPair.add(Pair.create(InstallStepType.IndoorInstall, InstallListFragment.getInstance(InstallStepType.IndoorInstall)));
        }
        if(unsealedEnable){
            mFragmentPair.add(Pair.create(InstallStepType.UnsealedVentilation, InstallListFragment.getInstance(InstallStepType.UnsealedVentilation)));
        }

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentPair);
        viewPage.setAdapter(myFragmentPagerAdapter);
        // The sliding tab strip is attached after the adapter is set so it can read the page count
        // and titles.
        slidingTabLayout.setViewPager(viewPage);
        viewPage.setCurrentItem(0, true);
        viewPage.setSlidable(true);
        // Every page change refreshes curStep and the floating button visibility.
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                NBSActionInstrumentation.onPageSelectedEnter(i, this);
                // Tracing enter and exit calls wrap the work so it is recorded as a user action.
                setDataAndView(i);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The listener does not fire for the page shown initially, so the first page's state is
        // applied here directly.
        if (viewPage.getCurrentItem() == 0) {
            setDataAndView(0);
        }
        tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.blue_color));
        tabLayout.setIndicatorCornerRadius(5f);
        tabLayout.setTabData(mTabs);
        // Switching scope is applied to every page, not only the visible one, so all pages agree
        // on all versus mine.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (mFragmentPair != null && !mFragmentPair.isEmpty()) {
                    InstallListFragment fragment = mFragmentPair.get(viewPage.getCurrentItem()).second;
                    // If the visible page is still loading the switch is refused and the tab is
                    // flipped back; for example selecting position 1 while loading calls
                    // setCurrentTab(0).
                    if (!fragment.isLoading()) {
                        for (int i = 0; i < mFragmentPair.size(); i++) {
                            InstallListFragment tempFragment = mFragmentPair.get(i).second;
                            tempFragment.switchQueryScope(position == 0);
                        }
                    } else {
                        tabLayout.setCurrentTab(1 - position);
                    }
                }
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
    }
    /**
     * Records the step at the given pager position and shows the floating dispatch button only for
     * site survey, project construction, unsealed ventilation and indoor install; any other step
     * hides it.
     */
    private void setDataAndView(int position) {
        // Guards the case where the user has no permitted steps and the pager is empty.
        if (mFragmentPair == null || mFragmentPair.isEmpty()) {
            return;
        }
        curStep = mFragmentPair.get(position).first;
        if (this.curStep == InstallStepType.SiteSurvey ||
                this.curStep == InstallStepType.ProjectConstruction ||
                this.curStep == InstallStepType.UnsealedVentilation ||
                this.curStep == InstallStepType.IndoorInstall) {
            AnimUtils.animateIn(this.fabView);
        } else {
            AnimUtils.animateOut(this.fabView);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 批量派单返回
            case 201:
                onDispatchDone(resultCode == RESULT_OK);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_install_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item,this);
        // Search and filter are handled here, but the call still falls through to the superclass
        // so it can process other items such as the toolbar's navigation.
        if (item.getItemId() == R.id.menu_search) {
            search();
        } else if (item.getItemId() == R.id.menu_filter) {
            // With no pages there is nothing to filter, so the item is reported as not handled.
            if (this.mFragmentPair == null || this.mFragmentPair.isEmpty()) {
                NBSActionInstrumentation.onOptionsItemSelectedExit();
                return false;
            }
            Pair<InstallStepType, ? extends InstallListFragment> fragmentPair = this.mFragmentPair.get(this.viewPage.getCurrentItem());
            InstallListFragment fragment = fragmentPair.second;
            // The filter dialog is not offered while the current page is loading; the send-state
            // section appears for the same four steps that show the floating button.
            if (!fragment.isLoading()) {
                if (this.curStep == InstallStepType.SiteSurvey ||
                        this.curStep == InstallStepType.ProjectConstruction ||
                        this.curStep == InstallStepType.IndoorInstall || this.curStep == InstallStepType.UnsealedVentilation) {
                    showFilterDialog(true);
                } else {
                    showFilterDialog(false);
                }
            }
        }
        boolean consumed = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return consumed;
    }

    /**
     * The floating button starts selection mode, the dispatch button sends the selection, and the
     * cancel button leaves selection mode.
     */
    @OnClick({R.id.fab_view,R.id.dispatch_btn,R.id.dispatch_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_view:
                Pair<InstallStepType, ? extends InstallListFragment> fragmentPair = this.mFragmentPair.get(this.viewPage.getCurrentItem());
                InstallListFragment fragment = fragmentPair.second;
                // Selection mode is not entered while the page is loading, and only when it is not
                // already active, judged by whether the dispatch title bar is hidden.
                if (fragment.isLoading()) {
                    return;
                }
                if (this.dispatchTitle.getVisibility() == View.GONE) {
                    dispatchOrder(false);
                }
                break;
            case R.id.dispatch_btn:
                dispatchOrder();
                break;
            case R.id.dispatch_cancel_btn:
                dispatchOrder(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While selection mode is active, back leaves selection mode instead of closing the
        // screen.
        if (this.dispatchTitle.getVisibility() == View.VISIBLE) {
            this.dispatchOrder(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the search screen with the ordered list of permitted steps and the index of the
     * current one, so it can offer the same steps and start on the same step.
     */
    private void search() {
        Intent intent = new Intent(this, SearchBusinessActivity.class);
        ArrayList<InstallStepType> steps = new ArrayList<>(this.mFragmentPair.size());
        for (Pair<InstallStepType, ? extends InstallListFragment> pair : this.mFragmentPair) {
            steps.add(pair.first);
        }
        intent.putExtra("steps", steps);
        intent.putExtra("curStepIndex", this.viewPage.getCurrentItem());
        startActivity(intent);
    }

    private void showFilterDialog(boolean showSendState) {
        // Prevents a second dialog from stacking on one that is already showing.
        if (this.filterDialog != null && this.filterDialog.isShowing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_filter_gas, null);
        final AppCompatCheckBox waitCb = contentView.findViewById(R.id.wait_cb);
        final AppCompatCheckBox dealingCb = contentView.findViewById(R.id.dealing_cb);
        final AppCompatCheckBox doneCb = contentView.findViewById(R.id.done_cb);
        final AppCompatCheckBox firstCb = contentView.findViewById(R.id.first_cb);
        final AppCompatCheckBox secondCb = contentView.findViewById(R.id.second_cb);
        final AppCompatCheckBox thirdCb = contentView.findViewById(R.id.third_cb);
        final AppCompatCheckBox forthCb = contentView.findViewById(R.id.forth_cb);

        // Checkboxes start from the remembered arrays, so the dialog reopens with the user's last
        // confirmed choices.
        waitCb.setChecked(checkedItems[0]);
        dealingCb.setChecked(checkedItems[1]);
        doneCb.setChecked(checkedItems[2]);

        firstCb.setChecked(typeItems[0]);
        secondCb.setChecked(typeItems[1]);
        thirdCb.setChecked(typeItems[2]);
        forthCb.setChecked(typeItems[3]);

        View sendLayout = contentView.findViewById(R.id.send_layout);
        // Only the visibility of the send-state section depends on the step; its checkboxes are
        // still created and read on confirm either way.
        sendLayout.setVisibility(showSendState ? View.VISIBLE : View.GONE);
        final AppCompatCheckBox unsentCb = contentView.findViewById(R.id.unsent_cb);
        final AppCompatCheckBox sendCb = contentView.findViewById(R.id.send_cb);
        final AppCompatCheckBox sendDoneCb = contentView.findViewById(R.id.send_done_cb);

        unsentCb.setChecked(sendItems[0]);
        sendCb.setChecked(sendItems[1]);
        sendDoneCb.setChecked(sendItems[2]);

        this.filterDialog = builder.setView(contentView).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each page receives its own new filter entity built from the same checkbox
                // states, so all pages end up with an equivalent filter.
                for (int i = 0; i < mFragmentPair.size(); i++) {
                    InstallListFragment fragment = mFragmentPair.get(i).second;
                    InstallListFilterEntity filter = new InstallListFilterEntity();

                    // For example, confirming with only waiting and city resident checked and the
                    // send boxes untouched yields statuses [Waiting], one area type value and all
                    // three send-state values.
                    ArrayList<InstallStatus> status = new ArrayList<>(3);
                    if (waitCb.isChecked()) {
                        status.add(InstallStatus.Waiting);
                        checkedItems[0] = true;
                    }
                    // The remembered arrays are overwritten with the confirmed states so the next
                    // dialog shows them; repeating this for every page writes the same values each
                    // time.
                    checkedItems[0] = waitCb.isChecked();
                    if (dealingCb.isChecked()) {
                        status.add(InstallStatus.Processing);
                    }
                    checkedItems[1] = dealingCb.isChecked();
                    if (doneCb.isChecked()) {
                        status.add(InstallStatus.Processed);
                    }
                    checkedItems[2] = doneCb.isChecked();
                    filter.setStatuses(status);
                    ArrayList<Integer> types = new ArrayList<>();
                    if(firstCb.isChecked()){
                        types.add(AreaUseGasTypeEnum.CityResident.getValue());
                    }
                    typeItems[0] = firstCb.isChecked();
                    if(secondCb.isChecked()){
                        types.add(AreaUseGasTypeEnum.CityUnResident.getValue());
                    }
                    typeItems[1] = secondCb.isChecked();
                    if(thirdCb.isChecked()){
                        types.add(AreaUseGasTypeEnum.TownshipResident.getValue());
                    }
                    typeItems[2] = thirdCb.isChecked();
                    if(forthCb.isChecked()){
                        types.add(AreaUseGasTypeEnum.TownshipUnResident.getValue());
                    }
                    typeItems[3] = forthCb.isChecked();
                    filter.setAreaUseGasTypes(types);
                    ArrayList<Integer> sendStates = new ArrayList<>();
                    if(unsentCb.isChecked()){
                        sendStates.add(SendStateEnum.UnSend.getValue());
                    }
                    sendItems[0] = unsentCb.isChecked();
                    if(sendCb.isChecked()){
                        sendStates.add(SendStateEnum.SendAlready.getValue());
                    }
                    sendItems[1] = sendCb.isChecked();
                    if(sendDoneCb.isChecked()){
                        sendStates.add(SendStateEnum.FinishAlready.getValue());
                    }
                    sendItems[2] = sendDoneCb.isChecked();
                    filter.setSendStates(sendStates);
                    fragment.filter(filter);
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling leaves the remembered arrays and every page's filter unchanged.
                dialog.cancel();
            }
        }).show();
    }

    /**
     * 处理派单操作
     */
    private void dispatchOrder(boolean cancel) {
        // Cancel restores normal browsing: title bar and dispatch button hidden, step tabs shown,
        // swiping allowed, and the current page taken out of selection mode.
        if (cancel) {
            this.dispatchTitle.setVisibility(View.GONE);
            this.dispatchBtn.setVisibility(View.GONE);
            this.slidingTabLayout.setVisibility(View.VISIBLE);
            this.viewPage.setSlidable(true);
            Pair<InstallStepType, ? extends InstallListFragment> pair =
                    this.mFragmentPair.get(this.viewPage.getCurrentItem());
            InstallListFragment fragment = pair.second;
            fragment.switchSelect(false, null);
        } else {
            this.dispatchTitle.setVisibility(View.VISIBLE);
            this.dispatchBtn.setVisibility(View.VISIBLE);
            this.slidingTabLayout.setVisibility(View.GONE);
            // Swiping and the tab strip are disabled so the selection stays on the one page that
            // entered selection mode, which dispatchOrder() later reads by the current index.
            this.viewPage.setSlidable(false);
            Pair<InstallStepType, ? extends InstallListFragment> pair =
                    this.mFragmentPair.get(this.viewPage.getCurrentItem());
            InstallListFragment fragment = pair.second;
            // The page reports its selected count through this listener; for example 3 shows
            // "已选择（3）" with the dispatch button enabled, and 0 shows "未选择" with it disabled.
            fragment.switchSelect(true, new InstallListActionInterface.OnSelectedListener() {
                @Override
                public void onSelected(int num) {
                    //选择为0时，显示“未选择”
                    if (num <= 0) {
                        dispatchSelectedNumTv.setText("未选择");
                        //选择为0时，派单按钮不可点击
                        dispatchBtn.setEnabled(false);
                    } else {
                        dispatchSelectedNumTv.setText(String.format("已选择（%1$s）", num));
                        dispatchBtn.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Builds the batch dispatch order from the current page's selected items and opens the
     * dispatch screen for a result with request code 201.
     */
    private void dispatchOrder() {
        Intent intent = new Intent(this.mContext, DispatchWorkOrderActivity.class);
        SendOrder SendOrder = new SendOrder();
        SendOrder.setTaskId(false);
        Pair<InstallStepType, ? extends InstallListFragment> pair =
                this.mFragmentPair.get(this.viewPage.getCurrentItem());
        InstallListFragment fragment = pair.second;
        List<InstallListEntity> selectedItems = fragment.getSelectedItems();
        // The dispatch button is disabled at zero selected, but the selection is still checked
        // here and a toast is shown if it is empty.
        if (selectedItems == null || selectedItems.isEmpty()) {
            this.showToast("还未选择");
            return;
        }

        List<Long> taskIds = new ArrayList<>(selectedItems.size());
        // A single item carries its address, project type, customer name and phone; for several
        // items only their ids and a shared type are sent.
        if (selectedItems.size() == 1) {
            InstallListEntity info = selectedItems.get(0);
            SendOrder.setAddress(info.getUseGasAddress());
            SendOrder.setMissionInstallType(info.getProjectType());
            SendOrder.setCustomerName(info.getCustomerName());
            SendOrder.setCustomerPhone(info.getCustomerMobile());
            taskIds.add(info.getTaskDetailId());
        } else {
            // A missing project type on the first item becomes -1 so it can be compared as an int.
            Integer installTypeVal = selectedItems.get(0).getProjectType();
            int installTypeInt = installTypeVal == null ? -1 : installTypeVal.intValue();
            SendOrder.setMissionInstallType(installTypeInt);
            boolean isCommon = true;
            for (InstallListEntity selectedItem : selectedItems) {
                taskIds.add(selectedItem.getTaskDetailId());
                // The batch counts as a common type only if every item matches the first item's
                // type; types [2, 2, 3] give install type 2 with commonType false, and a null
                // first type gives -1, which equals no item's type, so commonType is false.
                if (!Integer.valueOf(installTypeInt).equals(selectedItem.getProjectType())) {
                    isCommon = false;
                }
            }
            SendOrder.setCommonType(isCommon);
        }
        SendOrder.setIdList(taskIds);
        // The step comes from the current page, which cannot change while selection mode has
        // swiping and tabs disabled.
        SendOrder.setStepType(this.mFragmentPair.get(this.viewPage.getCurrentItem()).first);
        SendOrder.setAcceptWay(1);
        // The extra keys "SenderOrder" and "isBatch" are what the dispatch screen reads, so they
        // must match its lookups.
        intent.putExtra("SenderOrder", SendOrder);
        intent.putExtra("isBatch", true);
        startActivityForResult(intent, 201);
    }

    /**
     * Runs only on a successful dispatch; the title bar is still visible at that point, so
     * onBackPressed leaves selection mode rather than closing the screen, and the current page is
     * then reloaded to show the new dispatch state.
     */
    private void onDispatchDone(boolean result) {
        if (result) {
            this.onBackPressed();
            InstallListFragment fragment = this.mFragmentPair.get(this.viewPage.getCurrentItem()).second;
            fragment.refreshList();
        }
    }

    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are recorded for tracing before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onRestart() {
            // Restart, resume and start are each bracketed by tracing calls around the superclass
            // call.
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
        // Reports the activity as stopped to the tracing state monitor before the superclass stops
        // it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
