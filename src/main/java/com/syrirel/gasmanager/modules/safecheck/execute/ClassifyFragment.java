/*
 * Builds a tabbed screen of safety-check lists, one tab per visit outcome, and shows household
 * counts above it. initView reads the single settings row and the visit-type configs, and for the
 * status passed through getInstance adds a title and a CheckListFragment per enabled outcome.
 * Titles and fragments are added together so the pager adapter and the tab strip line up by index.
 * setStatisticsNum counts the current user's check records through greenDAO, narrowed by the
 * village and status conditions that setConditions stores. Counts are recomputed after initView,
 * after setConditions and when a successful upload event arrives.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.CheckVisitTypeConfig;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckUserWaysEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckVisitTypeEnum;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.UploadSuccessEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class ClassifyFragment extends BaseViewPagerFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.choose_tab_layout)
    SlidingTabLayout chooseTabLayout;
    @BindView(R.id.check_vp)
    ViewPager checkVp;
    @BindView(R.id.village_tv)
    TextView villageTv;
    @BindView(R.id.all_tv)
    TextView allTv;
    @BindView(R.id.checked_tv)
    TextView checkedTv;
    @BindView(R.id.unchecked_tv)
    TextView uncheckedTv;

    // 地址查询条件
    private List<WhereCondition> villageConditions;
    // 安检查询条件
    private List<WhereCondition> statusConditions;

    /**
     * Child list pages in tab order, shared by whichever title list is in use; the adapter serves
     * pages straight from here, so index i must match title i.
     */
    private List<CheckListFragment> mFragments = new ArrayList<>();

    /**
     * Tab titles for the unchecked (status 0) and checked (status 1) screens; only one of the two
     * is filled per instance, and both are recreated in initView.
     */
    private List<String> mUncheckedTitles;
    private List<String> mCheckedTitles;

    /**
     * Creates the fragment with the check status it should show, 0 for unchecked or 1 for checked;
     * initView reads it back under the same key and falls back to 0 if it is absent.
     */
    public static ClassifyFragment getInstance(int status) {
        ClassifyFragment sf = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CHECK_STATUS", status);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.ClassifyFragment", container);
        View view = inflater.inflate(R.layout.fragment_classify, container, false);
        // Views must be bound before initView, which writes to the pager, tab strip and count
        // views; the bus registration here is undone in onDestroyView.
        ButterKnife.bind(this, view);
        RxEventBus.register(this);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.ClassifyFragment");
        return view;
    }


    /**
     * 根据安检状态和安检设置， 拼接上排标签
     */
    private void initView() {
        Bundle bundle = getArguments();
        int checkStatus = bundle.getInt("CHECK_STATUS", 0);

        mUncheckedTitles = new ArrayList<>();
        mCheckedTitles = new ArrayList<>();
        // Clearing stops pages from an earlier view creation from piling up ahead of the new tabs
        // and shifting every position.
        mFragments.clear();
        villageConditions = new ArrayList<>();
        statusConditions = new ArrayList<>();


        // greenDAO's unique() expects at most one settings row; with none, the method returns
        // here, leaving no adapter, no tabs and no counts on screen.
        CheckSettingsTable checkSettings = DaoManager.getInstance(getContext())
                .getDaoSession()
                .getCheckSettingsTableDao()
                .queryBuilder()
                .unique();
        if (checkSettings == null) {
            return;
        }

        List<CheckVisitTypeConfig> checkVisitTypeConfigs = checkSettings.getVisitTypeConfigs();



        // A settings value of 0 puts an outcome tab on the unchecked screen and 1 puts it on the
        // checked screen; each tab also needs its visit type enabled in the configs. Any status
        // other than 0 or 1 builds no tabs but still fills the counts.
        if(checkStatus ==0){
            //增加全部模块
            newUncheckedFragment("全部");
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.NoProblem.getValue())) {
                if (checkSettings.getNoProblem() != null && checkSettings.getNoProblem() == 0) {
                    newUncheckedFragment("已安检无问题");
                }

            }
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.NoVisit.getValue())) {
                // An unmet visit set to 1 normally belongs to the checked screen, but it also
                // shows here once the repeat count exceeds one: NoMeet=1 with NoMeetNum=3 gives
                // the tab on both screens, while NoMeetNum=1 gives it only on the checked one.
                if (checkSettings.getNoMeet() != null && checkSettings.getNoMeet() == 0) {
                    newUncheckedFragment("到访不遇");
                } else if (checkSettings.getNoMeet() != null && checkSettings.getNoMeet() == 1) {
                    if (checkSettings.getNoMeetNum() != null && checkSettings.getNoMeetNum() > 1) {
                        newUncheckedFragment("到访不遇");
                    }
                }
            }
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.Refusal.getValue())) {
                if (checkSettings.getRefused() != null && checkSettings.getRefused() == 0) {
                    newUncheckedFragment("拒绝入户");
                }

            }

            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.Shutdown.getValue())) {
                if (checkSettings.getBlockUp() != null && checkSettings.getBlockUp() == 0) {
                    newUncheckedFragment("燃气停用");
                }
            }
            // The three problem tabs are gated by the NoProblem config, the same visit type as the
            // no-problem tab, and each then needs its own setting.
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.NoProblem.getValue())) {
                if (checkSettings.getProcessed() != null && checkSettings.getProcessed() == 0) {
                    newUncheckedFragment("有问题已派工");
                }
                if (checkSettings.getUnprocessed() != null && checkSettings.getUnprocessed() == 0) {
                    newUncheckedFragment("有问题待派工");
                }
                if (checkSettings.getNeedlessOrder() != null && checkSettings.getNeedlessOrder() == 0) {
                    newUncheckedFragment("有问题无需派工");
                }
            }

            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.Dismantle.getValue())) {
                if (checkSettings.getDismantle() != null && checkSettings.getDismantle() == 0) {
                    newUncheckedFragment("拆除");
                }
            }
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.UnOpen.getValue())) {
                if (checkSettings.getUnOpen() != null && checkSettings.getUnOpen() == 0) {
                    newUncheckedFragment("未开通");
                }
            }
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.UnFind.getValue())) {
                if (checkSettings.getUnFind() != null && checkSettings.getUnFind() == 0) {
                    newUncheckedFragment("未找到");
                }
            }
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.UnableCheck.getValue())) {
                if (checkSettings.getUnableCheck() != null && checkSettings.getUnableCheck() == 0) {
                    newUncheckedFragment("无法检查");
                }
            }

            // These three tabs always appear, after the configured ones.
            newUncheckedFragment("未上门");
            newUncheckedFragment("已预约");
            newUncheckedFragment("已保存");

            // A new adapter is set each time so getCount reflects the freshly built mFragments;
            // the titles are passed as an array in that same order.
            CheckPagerAdapter ca = new CheckPagerAdapter(getChildFragmentManager());
            checkVp.setAdapter(ca);
            chooseTabLayout.setViewPager(checkVp, mUncheckedTitles.toArray(new String[mUncheckedTitles.size()]));

        }else if(checkStatus ==1 ){
            // 按照配置逐个出现筛选组件
            newCheckedFragment("全部");

            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.NoProblem.getValue())) {
                if (checkSettings.getNoProblem() != null && checkSettings.getNoProblem() == 1) {
                    newCheckedFragment("已安检无问题");
                }

            }

            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.NoVisit.getValue())) {
                if (checkSettings.getNoMeet() != null && checkSettings.getNoMeet() == 1) {
                    newCheckedFragment("到访不遇");
                }
            }
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.Refusal.getValue())) {
                if (checkSettings.getRefused() != null && checkSettings.getRefused() == 1) {
                    newCheckedFragment("拒绝入户");
                }

            }

            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.Shutdown.getValue())) {
                if (checkSettings.getBlockUp() != null && checkSettings.getBlockUp() == 1) {
                    newCheckedFragment("燃气停用");
                }
            }
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.NoProblem.getValue())) {
                if (checkSettings.getProcessed() != null && checkSettings.getProcessed() == 1) {
                    newCheckedFragment("有问题已派工");
                }
                if (checkSettings.getUnprocessed() != null && checkSettings.getUnprocessed() == 1) {
                    newCheckedFragment("有问题待派工");
                }
                if (checkSettings.getNeedlessOrder() != null && checkSettings.getNeedlessOrder() == 1) {
                    newCheckedFragment("有问题无需派工");
                }
            }
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.Dismantle.getValue())) {
                if (checkSettings.getDismantle() != null && checkSettings.getDismantle() == 1) {
                    newCheckedFragment("拆除");
                }
            }
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.UnOpen.getValue())) {
                if (checkSettings.getUnOpen() != null && checkSettings.getUnOpen() == 1) {
                    newCheckedFragment("未开通");
                }
            }
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.UnFind.getValue())) {
                if (checkSettings.getUnFind() != null && checkSettings.getUnFind() == 1) {
                    newCheckedFragment("未找到");
                }
            }
            if (isHaveConfig(checkVisitTypeConfigs, CheckVisitTypeEnum.UnableCheck.getValue())) {
                if (checkSettings.getUnableCheck() != null && checkSettings.getUnableCheck() == 1) {
                    newCheckedFragment("无法检查");
                }
            }

            // 增加待 上传 ，已预约， 以及已保存 tab
            newCheckedFragment("待上传");
            newCheckedFragment("已预约");
            newCheckedFragment("已保存");

            CheckPagerAdapter ca = new CheckPagerAdapter(getChildFragmentManager());
            checkVp.setAdapter(ca);
            chooseTabLayout.setViewPager(checkVp, mCheckedTitles.toArray(new String[mCheckedTitles.size()]));
        }

        // Only allTv is null-checked, since the other count views are bound alongside it. Each
        // count runs a separate query: -1 for the total, 0 for unchecked, 1 for checked.
        if(allTv!=null) {
            allTv.setText("总户数:" + setStatisticsNum(-1));
            uncheckedTv.setText("未安检:" + setStatisticsNum(0));
            checkedTv.setText("已安检:" + setStatisticsNum(1));
        }


    }


    /**
     * 判断小区状态配置是否包含
     *
     * @param checkVisitTypeList 小区状态表
     */
    private boolean isHaveConfig(List<CheckVisitTypeConfig> checkVisitTypeList, int type) {
        // A null or empty config list disables every configurable tab, leaving only the fixed
        // ones.
        if (checkVisitTypeList == null || checkVisitTypeList.isEmpty()) {
            return false;
        }

        for (CheckVisitTypeConfig configTable : checkVisitTypeList) {
            // A config matches only when its type equals the requested one and its state is 1; the
            // null checks come first so the boxed fields are never unboxed while null.
            if (configTable.getVisitType() != null && configTable.getState() != null && configTable.getState() == 1 && configTable.getVisitType() == type) {
                return true;
            }
        }

        return false;
    }


    /**
     * 设置统计信息
     * @param type -1 总户数，0 未安检，1 已安检
     */
    public long setStatisticsNum(int type){

       // Counts are always for the current session user, whose id is read directly.
       SessionUser sessionUser = UserManager.getInstance().getCurSessionUser();
        CheckUserTableDao checkUserTableDao = DaoManager.getInstance(getContext())
                .getDaoSession()
                .getCheckUserTableDao();
        QueryBuilder<CheckUserTable> queryBuilder = null;
            // For -1 the Checked column is ignored, so the count covers every record; otherwise
            // Checked must equal type. In both cases the check way must be null, EXECUTE or
            // TEMP_AND_EXECUTE; greenDAO ANDs separate where and whereOr calls, so that OR group
            // narrows the user filter rather than widening it.
            if(type==-1){// 查询 安检人是 执行人 的数据
                queryBuilder = checkUserTableDao.queryBuilder()
                        .where(CheckUserTableDao.Properties.CheckUserId.eq(sessionUser.getId()))
                        .whereOr(CheckUserTableDao.Properties.CheckWays.isNull(),
                                CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.EXECUTE.getValue()),
                                CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()));
            }else{
                queryBuilder = checkUserTableDao.queryBuilder()
                        .where(CheckUserTableDao.Properties.CheckUserId.eq(sessionUser.getId()))
                        .where(CheckUserTableDao.Properties.Checked.eq(type))
                        .whereOr(CheckUserTableDao.Properties.CheckWays.isNull(),
                                CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.EXECUTE.getValue()),
                                CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()));
            }

            // Village conditions are ORed with each other and the group is ANDed onto the query:
            // one goes in with where, two with a single whereOr, and longer lists are all passed
            // to whereOr together.
            if (villageConditions != null && villageConditions.size() != 0) {
                if (villageConditions.size() == 1) {
                    queryBuilder.where(villageConditions.get(0));
                } else if (villageConditions.size() == 2) {
                    queryBuilder.whereOr(villageConditions.get(0),
                            villageConditions.get(1));
                } else {
                    WhereCondition[] conditions = new WhereCondition[villageConditions
                            .size() - 2];
                    queryBuilder.whereOr(villageConditions.get(0),
                            villageConditions.get(1), villageConditions
                                    .toArray(conditions));
                }
            }
            // Status filters apply only to the unchecked count (type 0); the total and checked
            // counts ignore them.
            if (type == 0 && statusConditions != null && statusConditions.size() != 0) {
                if (statusConditions.size() == 1) {
                    queryBuilder.where(statusConditions.get(0));
                } else if (statusConditions.size() == 2) {
                    queryBuilder.whereOr(statusConditions.get(0),
                            statusConditions.get(1));
                } else {
                    WhereCondition[] conditions = new WhereCondition[statusConditions
                            .size() - 2];
                    queryBuilder.whereOr(statusConditions.get(0),
                            statusConditions.get(1), statusConditions
                                    .toArray(conditions));
                }
            }



        // count() runs the built query and returns the number of matching rows.
        return queryBuilder.count();

    }
    /**
     * Adds one unchecked tab: the title goes to mUncheckedTitles, and a list page carrying status
     * 0 and the same title goes to mFragments at the same index.
     */
    private void newUncheckedFragment(String title) {
        mUncheckedTitles.add(title);
        Bundle b = new Bundle();
        b.putInt("CHECK_STATUS", 0);
        b.putString("TITLE", title);
        CheckListFragment hf = new CheckListFragment();
        hf.setArguments(b);
        mFragments.add(hf);
    }

    /**
     * Same as newUncheckedFragment for the checked screen, with status 1 in the page arguments.
     */
    private void newCheckedFragment(String title) {
        mCheckedTitles.add(title);
        Bundle b = new Bundle();
        b.putInt("CHECK_STATUS", 1);
        b.putString("TITLE", title);
        CheckListFragment hf = new CheckListFragment();
        hf.setArguments(b);
        mFragments.add(hf);
    }

    /**
     * Replaces both condition lists by reference, so later changes the caller makes to them also
     * show up in the next count; the three counts are recomputed right away. Null lists are
     * accepted, because setStatisticsNum skips null conditions.
     */
    public void setConditions(List<WhereCondition> villageConditions,
                              List<WhereCondition> statusConditions, String searchWord,
                              String startDate) {

        this.villageConditions = villageConditions;
        this.statusConditions = statusConditions;

        for(CheckListFragment fragment: mFragments){
        }

        if(allTv!=null) {
            allTv.setText("总户数:" + setStatisticsNum(-1));
            uncheckedTv.setText("未安检:" + setStatisticsNum(0));
            checkedTv.setText("已安检:" + setStatisticsNum(1));
        }

    }

    public void setVillageName(String villageName) {
        // The null check covers calls made before the view is bound or after the bindings are
        // cleared.
        if (villageTv != null) {
            villageTv.setText(villageName);
        }
    }

    /**
     * Pages come straight from mFragments, so a change to that list needs a new adapter or
     * notifyDataSetChanged before ViewPager sees it.
     */
    private class CheckPagerAdapter extends FragmentStatePagerAdapter {

        public CheckPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onCreateView so events stop reaching a fragment whose
        // views are gone.
        RxEventBus.unregister(this);
    }

    @OnClick({R.id.search_img})
    public void onViewClicked() {
        // Assumes the host is a CheckListActivity, and the cast throws otherwise; a detached
        // fragment, whose activity is null, does nothing.
        CheckListActivity activity = (CheckListActivity) getActivity();
        if(activity !=null) {
            activity.openDrawer();
        }
    }

    /**
     * Runs on the main thread because it writes to TextViews; only a non-null event reporting
     * success triggers the three count queries again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadChecked(UploadSuccessEvent event) {
        if(event!=null  && event.isUploadSucess() ) {
            if(allTv!=null) {
                allTv.setText("总户数:" + setStatisticsNum(-1));
                uncheckedTv.setText("未安检:" + setStatisticsNum(0));
                checkedTv.setText("已安检:" + setStatisticsNum(1));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lifecycle overrides below only wrap the super call in tracing hooks; keep the super
        // call between the begin and end hooks so the measured span covers it.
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
                "com.syrirel.gasmanager.modules.safecheck.execute.ClassifyFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.ClassifyFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.ClassifyFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.ClassifyFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }


}
