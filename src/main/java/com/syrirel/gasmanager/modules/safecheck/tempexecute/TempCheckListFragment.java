/*
 * Shows the current user's temporary-execution check households from the local greenDAO database
 * in a pull-to-refresh list, with household counts in a header row. onCreateView binds the views
 * and calls initView, which builds the popup sub-filter titles from the single settings row, sets
 * up the list and buttons, then starts a refresh. Every reload goes through the refresh listener
 * into refreshSearchUI, which rebuilds one query from the shared filter fields, sorts the rows,
 * fills mCheckUser and passes it to the adapter. setConditions, setIsExecute, a popup choice, a
 * successful result from the check screen and an upload event all change or reuse those fields and
 * then call refreshData, which reloads only while the fragment is visible.
 */
package com.syrirel.gasmanager.modules.safecheck.tempexecute;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.CheckVisitTypeConfig;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckUserWaysEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckVisitTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.CheckListAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.ExecuteCheckActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.UploadSuccessEvent;
import com.syrirel.gasmanager.utils.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * A view-pager page, so loading is tied to the visibility callbacks of BaseViewPagerFragment as
 * well as to explicit refresh calls.
 */
public class TempCheckListFragment extends BaseViewPagerFragment {

    //view
    @BindView(com.syrirel.gasmanager.lc.R.id.recycler)
    RecyclerView checkRecycler;
    /**
     * Its refresh listener is the only path that runs the list query, so autoRefresh() is how
     * every other method asks for a reload.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.village_tv)
    TextView villageTv;
    @BindView(R.id.all_tv)
    TextView allTv;
    @BindView(R.id.unchecked_tv)
    TextView uncheckedTv;
    @BindView(R.id.checked_tv)
    TextView checkedTv;
    @BindView(R.id.no_check)
    Button noCheck;
    @BindView(R.id.yes_check)
    Button yesCheck;
    @BindView(R.id.search_img)
    ImageView searchImg;
    //object
    private String searchString;
    /**
     * When false, tapping a row is refused with a toast unless a network connection is available.
     */
    boolean checkOffline;
    private BaseActivity activity;
    /**
     * When true, the list keeps only rows with TimeoutReminder set, and the three header counts
     * are not recalculated.
     */
    private boolean mTag = false;
    /**
     * 0 or 1, matched against the ExecuteState column in the list query. It also selects which
     * pair of title lists the popup shows: the "NoE" lists for 0 and the "E" lists otherwise.
     */
    private int isExecute = 0;
    /**
     * 0 for the unchecked button and 1 for the checked button. Each button sets it before opening
     * its popup, the popup's select handler reads it to restyle the buttons, and the query matches
     * it against the Checked column.
     */
    private int checkStatus = 0;
    /**
     * Set after the first finished load, so a later visibility change does not start another
     * automatic refresh.
     */
    private boolean isLoaded = false;
    /**
     * Last popup entry chosen. refreshSearchUI maps it to one extra condition, and "全部" matches no
     * case, so it adds no sub-filter.
     */
    private String title = "全部";
    /**
     * Must equal one of the case labels in refreshSearchUI. Any other value leaves the result list
     * empty, because that switch falls through to default without running a query.
     */
    private String sortString = "按安检册升序";

    //list
    private List<CheckUserTable> mCheckUser = new ArrayList<>();
    /**
     * Rebuilt from scratch on each refreshSearchUI, so conditions never carry over between
     * reloads.
     */
    private QueryBuilder<CheckUserTable> queryBuilder;
    private CheckListAdapter mCheckListAdapter;
    /**
     * The four popup title lists. The "E" and "NoE" variants of a side get the same titles from
     * initView and differ only at the end: unchecked-NoE ends with "未上门", while unchecked-E and
     * checked-E end with "待上传".
     */
    private List<String> mUncheckedTitlesE;
    private List<String> mCheckedTitlesE;
    private List<String> mUncheckedTitlesNoE;
    private List<String> mCheckedTitlesNoE;
    /**
     * Village conditions are ORed together as one group that is ANDed with the other filters.
     * setConditions replaces the list by reference and may pass null.
     */
    private List<WhereCondition> villageConditions;
    /**
     * Applied only on the unchecked side: when checkStatus is 0 in the list query, and when
     * isExecute is 0 in the counts.
     */
    private List<WhereCondition> statusConditions;
    /**
     * 0 means no bound. The two values set inclusive lower and upper limits on PlanDayTime, and
     * either can be used alone.
     */
    private long mEndTime = 0;
    private long mStartTime = 0;

    /**
     * Assigned in initView only after a settings row is found, and read by refreshSearchUI.
     */
    private SessionUser user;
    private CheckUserTableDao userDao;


    /**
     * Plain factory; the new page gets its filters later through setConditions and setIsExecute.
     */
    public static TempCheckListFragment getInstance() {
        return new TempCheckListFragment();
    }

    /**
     * ButterKnife.bind must run before initView, because initView and the listeners it installs
     * use the bound views.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_temp_check_list, container, false);
        ButterKnife.bind(this, view);
        UserPermissions.bind(this);
        initView();
        return view;
    }

    /**
     * Fills the popup title lists from the check settings, writes the first counts, installs the
     * list and button handlers, and starts the first load.
     */
    private void initView() {
        mUncheckedTitlesE = new ArrayList<>();
        mCheckedTitlesE = new ArrayList<>();
        mUncheckedTitlesNoE = new ArrayList<>();
        mCheckedTitlesNoE = new ArrayList<>();
        villageConditions = new ArrayList<>();
        statusConditions = new ArrayList<>();
        activity = (BaseActivity) getActivity();
        // unique() expects at most one settings row; with none it returns null and the check below
        // stops setup.
        CheckSettingsTable settingsTable = DaoManager.getInstance(getContext()).getDaoSession().getCheckSettingsTableDao().queryBuilder().unique();
        // Without settings, the method returns before the user, DAO, adapter and refresh listener
        // are set, so the page shows no list and refreshes have no listener to run.
        if (settingsTable == null) {
            return;
        }
        user = UserManager.getInstance().getCurSessionUser();
        userDao = DaoManager.getInstance(getContext()).getDaoSession().getCheckUserTableDao();
        List<CheckVisitTypeConfig> visitTypeConfigs = settingsTable.getVisitTypeConfigs();
        //未安检
        newUncheckedFragment("全部");
        // Each visit type goes into the unchecked lists when its config is enabled and its setting
        // is 0, and into the checked lists when the setting is 1. For example, Refused = 0 puts
        // "拒绝入户" under unchecked only, and a null setting puts it in neither list.
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.NoProblem.getValue()) && settingsTable.getNoProblem() != null && settingsTable.getNoProblem() == 0) {
            newUncheckedFragment("已安检无问题");
        }
        // "到访不遇" follows its own rule on the unchecked side: NoMeet = 0 adds it, and NoMeet = 1
        // adds it only when NoMeetNum > 1. With NoMeet = 1 it is also added on the checked side,
        // so NoMeet = 1 with NoMeetNum = 3 lists it under both.
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.NoVisit.getValue())) {
            if (settingsTable.getNoMeet() != null && settingsTable.getNoMeet() == 0) {
                newUncheckedFragment("到访不遇");
            } else if (settingsTable.getNoMeet() != null && settingsTable.getNoMeet() == 1) {
                if (settingsTable.getNoMeetNum() != null && settingsTable.getNoMeetNum() > 1) {
                    newUncheckedFragment("到访不遇");
                }
            }
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Refusal.getValue()) && settingsTable.getRefused() != null && settingsTable.getRefused() == 0) {
            newUncheckedFragment("拒绝入户");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Shutdown.getValue()) && settingsTable.getBlockUp() != null && settingsTable.getBlockUp() == 0) {
            newUncheckedFragment("燃气停用");
        }
        // The three "有问题…" entries depend on the NoProblem visit-type config and on their own
        // settings, not on a config of their own.
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.NoProblem.getValue())) {
            if (settingsTable.getProcessed() != null && settingsTable.getProcessed() == 0) {
                newUncheckedFragment("有问题已派工");
            }
            if (settingsTable.getUnprocessed() != null && settingsTable.getUnprocessed() == 0) {
                newUncheckedFragment("有问题待派工");
            }
            if (settingsTable.getNeedlessOrder() != null && settingsTable.getNeedlessOrder() == 0) {
                newUncheckedFragment("有问题无需派工");
            }
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Dismantle.getValue()) && settingsTable.getDismantle() != null && settingsTable.getDismantle() == 0) {
            newUncheckedFragment("拆除");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnOpen.getValue()) && settingsTable.getUnOpen() != null && settingsTable.getUnOpen() == 0) {
            newUncheckedFragment("未开通");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnFind.getValue()) && settingsTable.getUnFind() != null && settingsTable.getUnFind() == 0) {
            newUncheckedFragment("未找到");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnableCheck.getValue()) && settingsTable.getUnableCheck() != null && settingsTable.getUnableCheck() == 0) {
            newUncheckedFragment("无法检查");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.PhysicalBlock.getValue()) && settingsTable.getPartitionPhysics() != null && settingsTable.getPartitionPhysics() == 0) {
            newUncheckedFragment("物理隔断");
        }
        // "已保存" is always offered, whatever the settings say.
        newUncheckedFragment("已保存");
        mUncheckedTitlesNoE.add("未上门");
        mUncheckedTitlesE.add("待上传");

        //已安检
        newCheckedFragment("全部");
        // Mirrors the unchecked block above, with each setting compared against 1 instead of 0.
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.NoProblem.getValue()) && settingsTable.getNoProblem() != null && settingsTable.getNoProblem() == 1) {
            newCheckedFragment("已安检无问题");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.NoVisit.getValue()) && settingsTable.getNoMeet() != null && settingsTable.getNoMeet() == 1) {
            newCheckedFragment("到访不遇");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Refusal.getValue()) && settingsTable.getRefused() != null && settingsTable.getRefused() == 1) {
            newCheckedFragment("拒绝入户");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Shutdown.getValue()) && settingsTable.getBlockUp() != null && settingsTable.getBlockUp() == 1) {
            newCheckedFragment("燃气停用");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.NoProblem.getValue())) {
            if (settingsTable.getProcessed() != null && settingsTable.getProcessed() == 1) {
                newCheckedFragment("有问题已派工");
            }
            if (settingsTable.getUnprocessed() != null && settingsTable.getUnprocessed() == 1) {
                newCheckedFragment("有问题待派工");
            }
            if (settingsTable.getNeedlessOrder() != null && settingsTable.getNeedlessOrder() == 1) {
                newCheckedFragment("有问题无需派工");
            }
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.Dismantle.getValue()) && settingsTable.getDismantle() != null && settingsTable.getDismantle() == 1) {
            newCheckedFragment("拆除");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnOpen.getValue()) && settingsTable.getUnOpen() != null && settingsTable.getUnOpen() == 1) {
            newCheckedFragment("未开通");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnFind.getValue()) && settingsTable.getUnFind() != null && settingsTable.getUnFind() == 1) {
            newCheckedFragment("未找到");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.UnableCheck.getValue()) && settingsTable.getUnableCheck() != null && settingsTable.getUnableCheck() == 1) {
            newCheckedFragment("无法检查");
        }
        if (isHaveConfig(visitTypeConfigs, CheckVisitTypeEnum.PhysicalBlock.getValue()) && settingsTable.getPartitionPhysics() != null && settingsTable.getPartitionPhysics() == 1) {
            newCheckedFragment("物理隔断");
        }
        newCheckedFragment("已保存");
        mCheckedTitlesE.add("待上传");

        // allTv is null-checked because the header counts are optional in the bound layout.
        // uncheckedTv and checkedTv are assumed present whenever allTv is.
        if (!mTag) {
            if (allTv != null) {
                allTv.setText("总户数:" + setStatisticsNum(-1));
                uncheckedTv.setText("未执行:" + setStatisticsNum(0));
                checkedTv.setText("已执行:" + setStatisticsNum(1));
            }
        }

        //列表与刷新
        initData();
        //点击事件
        initEvent();
        // This triggers the listener set in initData, so initData must run first, and the first
        // list load happens here.
        smartRefresh.autoRefresh();
    }

    /**
     * Returns true only when some entry has state 1 and a visit type equal to resultType. Entries
     * with a null field are skipped, and a null or empty list gives false.
     */
    private boolean isHaveConfig(List<CheckVisitTypeConfig> configList, int resultType) {
        if (configList != null && !configList.isEmpty()) {
            for (CheckVisitTypeConfig temp : configList) {
                if (temp.getVisitType() != null && temp.getState() != null) {
                    if (temp.getState() == 1 && temp.getVisitType() == resultType) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sets up the refresh behaviour and the adapter, and opens the check screen when a row is
     * tapped.
     */
    private void initData() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(false);
        // Load-more is disabled, so the whole filtered result is loaded in a single pass.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshSearchUI();
            }
        });
        // Leaves the list usable while a refresh is still running.
        smartRefresh.setDisableContentWhenRefresh(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_check_divider_new));
        // The adapter is built on mCheckUser, which is the same list refreshSearchUI clears and
        // refills.
        mCheckListAdapter = new CheckListAdapter(R.layout.item_check_list_new, mCheckUser);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        checkRecycler.setLayoutManager(linearLayoutManager);
        checkRecycler.addItemDecoration(dividerItemDecoration);
        mCheckListAdapter.bindToRecyclerView(checkRecycler);
        // The empty view stays off until the first query finishes, where refreshSearchUI turns it
        // on, so "no data" is not shown before any data has loaded.
        mCheckListAdapter.setEmptyView(R.layout.no_data_layout);
        mCheckListAdapter.isUseEmpty(false);
        mCheckListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!checkOffline) {
                    if (!NetUtil.isNetworkAvailable(activity)) {
                        showToast("网络异常");
                        return;
                    }
                }
                Intent intent = new Intent(activity, ExecuteCheckActivity.class);
                // position indexes the adapter's current data, which is the list set by the last
                // refreshSearchUI.
                List<CheckUserTable> temps = mCheckListAdapter.getData();
                CheckUserTable table = temps.get(position);
                // Marks the row object as a temporary execution before it is put into the Intent.
                // The object passed as an extra must be Serializable or Parcelable.
                table.setCheckType(CheckTypeEnum.TEMP_EXECUTE.getValue());
                intent.putExtra("CHECK_USER", table);
                // The request code must match the check in onActivityResult, which only reloads
                // after RESULT_OK for 10004.
                startActivityForResult(intent, 10004);
            }
        });
    }

    /**
     * Each button records its side in checkStatus before opening the popup, because the popup's
     * select handler reads that field afterwards.
     */
    private void initEvent() {
        noCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStatus = 0;
                showPopChoice(noCheck);
            }
        });

        yesCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStatus = 1;
                showPopChoice(yesCheck);
            }
        });
    }

    /**
     * -1: 所有户数
     * 0: 未执行
     * 1: 已执行
     */
    public long setStatisticsNum(int isExecute) {
        // Reads the user and DAO again instead of using the fields, and its parameter hides the
        // isExecute field. The result depends only on the argument and the date, village and
        // status filters.
        SessionUser user = UserManager.getInstance().getCurSessionUser();
        CheckUserTableDao userDao = DaoManager.getInstance(getContext()).getDaoSession().getCheckUserTableDao();
        QueryBuilder<CheckUserTable> queryBuilder;
        // -1 adds no ExecuteState condition, so it counts every temporary-execution household of
        // the user, executed or not.
        if (isExecute == -1) {
            queryBuilder = userDao.queryBuilder().where(CheckUserTableDao.Properties.CheckUserId.eq(user.getId())).whereOr(CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_EXECUTE.getValue()),
                    CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()));
        } else {
            queryBuilder = userDao.queryBuilder().where(CheckUserTableDao.Properties.CheckUserId.eq(user.getId())).where(CheckUserTableDao.Properties.ExecuteState.eq(isExecute)).whereOr(CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_EXECUTE.getValue()),
                    CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()));
        }

        if (mStartTime != 0 && mEndTime != 0) {
            queryBuilder.where(CheckUserTableDao.Properties.PlanDayTime.ge(mStartTime), CheckUserTableDao.Properties.PlanDayTime.le(mEndTime));
        } else if (mStartTime != 0) {
            queryBuilder.where(CheckUserTableDao.Properties.PlanDayTime.ge(mStartTime));
        } else if (mEndTime != 0) {
            queryBuilder.where(CheckUserTableDao.Properties.PlanDayTime.le(mEndTime));
        }

        if (villageConditions != null && villageConditions.size() != 0) {
            if (villageConditions.size() == 1) {
                queryBuilder.where(villageConditions.get(0));
            } else if (villageConditions.size() == 2) {
                queryBuilder.whereOr(villageConditions.get(0), villageConditions.get(1));
            } else {
                WhereCondition[] conditions = new WhereCondition[villageConditions.size() - 2];
                queryBuilder.whereOr(villageConditions.get(0), villageConditions.get(1), villageConditions.toArray(conditions));
            }
        }


        // Status conditions narrow only the "未执行" count. The counts ignore the Checked column, the
        // popup title, the search text and the timeout flag.
        if (isExecute == 0) {
            //未执行
            if (statusConditions != null && statusConditions.size() != 0) {
                if (statusConditions.size() == 1) {
                    queryBuilder.where(statusConditions.get(0));
                } else if (statusConditions.size() == 2) {
                    queryBuilder.whereOr(statusConditions.get(0), statusConditions.get(1));
                } else {
                    WhereCondition[] conditions = new WhereCondition[statusConditions.size() - 2];
                    queryBuilder.whereOr(statusConditions.get(0), statusConditions.get(1), statusConditions.toArray(conditions));
                }
            }
        }

        // count() runs a COUNT query, so no rows are loaded into memory.
        return queryBuilder.count();
    }


    /**
     * 未安检
     *
     * @param title
     */
    private void newUncheckedFragment(String title) {
        // The "E" and "NoE" lists receive the same title; only the entries added after the loop
        // differ.
        mUncheckedTitlesE.add(title);
        mUncheckedTitlesNoE.add(title);
    }

    /**
     * 已安检
     *
     * @param title
     */
    private void newCheckedFragment(String title) {
        mCheckedTitlesE.add(title);
        mCheckedTitlesNoE.add(title);
    }


    /**
     * Shows the title list for the current isExecute and checkStatus under the pressed button. A
     * choice restyles both buttons, stores the title and reloads.
     */
    private void showPopChoice(final Button anchor) {
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
        // minimum size first.
        Drawable rightDrawableP = ContextCompat.getDrawable(getContext(), R.drawable.blue_down);
        rightDrawableP.setBounds(0, 0, rightDrawableP.getMinimumWidth(), rightDrawableP.getMinimumHeight());

        Drawable rightDrawableN = ContextCompat.getDrawable(getContext(), R.drawable.blue_rup);
        rightDrawableN.setBounds(0, 0, rightDrawableN.getMinimumWidth(), rightDrawableN.getMinimumHeight());

        List<String> titles;
        // Example: isExecute 0 with the checked button pressed shows mCheckedTitlesNoE.
        if (isExecute == 0) {
            if (checkStatus == 0) {
                titles = mUncheckedTitlesNoE;
            } else {
                titles = mCheckedTitlesNoE;
            }
        } else {
            if (checkStatus == 0) {
                titles = mUncheckedTitlesE;
            } else {
                titles = mCheckedTitlesE;
            }
        }

        new XPopup.Builder(getContext())
                .atView(anchor)
                .asAttachList(titles.toArray(new String[titles.size()]), null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The pressed button shows "已安检" or "未安检" alone for "全部", or with
                                // "-" and the sub-title otherwise.
                                if (checkStatus == 1) {
                                    //已安检
                                    if (TextUtils.equals("全部", text)) {
                                        anchor.setText("已安检");
                                    } else {
                                        anchor.setText("已安检-" + text);
                                    }
                                    noCheck.setCompoundDrawablePadding(10);
                                    yesCheck.setCompoundDrawablePadding(10);
                                    // The pressed button gets rightDrawableP and blue text; the
                                    // other button gets rightDrawableN and black text.
                                    noCheck.setCompoundDrawables(null, null, rightDrawableN, null);
                                    yesCheck.setCompoundDrawables(null, null, rightDrawableP, null);
                                    yesCheck.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
                                    noCheck.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_color));
                                    yesCheck.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
                                    // The other button's label is reset, so only one side shows a
                                    // sub-title at a time.
                                    noCheck.setText("未安检");
                                } else {
                                    //未安检
                                    if (TextUtils.equals("全部", text)) {
                                        anchor.setText("未安检");
                                    } else {
                                        anchor.setText("未安检-" + text);
                                    }
                                    noCheck.setCompoundDrawablePadding(10);
                                    yesCheck.setCompoundDrawablePadding(10);
                                    noCheck.setCompoundDrawables(null, null, rightDrawableP, null);
                                    yesCheck.setCompoundDrawables(null, null, rightDrawableN, null);
                                    noCheck.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
                                    yesCheck.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_color));
                                    yesCheck.setText("已安检");
                                }

                                // Stored before refreshData so the switch in refreshSearchUI sees
                                // the new value.
                                title = text;
                                refreshData();
                            }
                        })
                .show();
    }

    /**
     * Replaces every drawer filter at once, storing the lists by reference. It updates the counts
     * immediately unless mTag is set, then asks for a reload, which runs only while the page is
     * visible.
     */
    public void setConditions(List<WhereCondition> villageConditions, List<WhereCondition> statusConditions, String searchString, String sortString, boolean mTag, long mStartTime, long mEndTime) {
        this.villageConditions = villageConditions;
        this.statusConditions = statusConditions;
        this.searchString = searchString;
        this.sortString = sortString;
        this.mTag = mTag;
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
        if (!mTag) {
            if (allTv != null) {
                allTv.setText("总户数:" + setStatisticsNum(-1));
                uncheckedTv.setText("未执行:" + setStatisticsNum(0));
                checkedTv.setText("已执行:" + setStatisticsNum(1));
            }
        }
        refreshData();
    }

    /**
     * The view may not be bound yet, in which case the name is not shown.
     */
    public void setVillageName(String villageName) {
        if (villageTv != null) {
            villageTv.setText(villageName);
        }
    }

    /**
     * The cast requires the host to be TempCheckListActivity. getActivity() is null once detached,
     * so the drawer is then left alone.
     */
    @OnClick(R.id.search_img)
    public void onViewClicked() {
        TempCheckListActivity activity = (TempCheckListActivity) getActivity();
        if (activity != null) {
            activity.openDrawer();
        }
    }

    /**
     * 0：未执行
     * 1：已执行
     *
     * @param value
     */
    public void setIsExecute(int value) {
        // checkStatus and the button labels reset to unchecked, and title resets to "全部" so no
        // sub-filter applies.
        isExecute = value;
        checkStatus = 0;
        title = "全部";
        // Only text colours and labels are reset here; the compound drawables keep whatever the
        // last popup choice set.
        noCheck.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
        yesCheck.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_color));
        noCheck.setText("未安检");
        yesCheck.setText("已安检");
        refreshData();
    }

    /**
     * SQL查询 + ui更新
     */
    public void refreshSearchUI() {
        // Base filter: the current user, the current execute and checked states, and a check-way
        // of either temporary value. The village, date, status, title, timeout and search
        // conditions below are ANDed onto it.
        queryBuilder = userDao.queryBuilder()
                .where(CheckUserTableDao.Properties.CheckUserId.eq(user.getId()))
                .where(CheckUserTableDao.Properties.ExecuteState.eq(isExecute))
                .where(CheckUserTableDao.Properties.Checked.eq(checkStatus))
                .whereOr(CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_EXECUTE.getValue()),
                        CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()));

        if (villageConditions != null && villageConditions.size() != 0) {
            if (villageConditions.size() == 1) {
                queryBuilder.where(villageConditions.get(0));
            } else if (villageConditions.size() == 2) {
                queryBuilder.whereOr(villageConditions.get(0), villageConditions.get(1));
            } else {
                WhereCondition[] conditions = new WhereCondition[villageConditions.size() - 2];
                queryBuilder.whereOr(villageConditions.get(0), villageConditions.get(1), villageConditions.toArray(conditions));
            }
        }

        if (mStartTime != 0 && mEndTime != 0) {
            queryBuilder.where(CheckUserTableDao.Properties.PlanDayTime.ge(mStartTime), CheckUserTableDao.Properties.PlanDayTime.le(mEndTime));
        } else if (mStartTime != 0) {
            queryBuilder.where(CheckUserTableDao.Properties.PlanDayTime.ge(mStartTime));
        } else if (mEndTime != 0) {
            queryBuilder.where(CheckUserTableDao.Properties.PlanDayTime.le(mEndTime));
        }

        // Status conditions apply only on the unchecked side; the checked side ignores them.
        if (checkStatus == 0) {
            //未安检
            if (statusConditions != null && statusConditions.size() != 0) {
                if (statusConditions.size() == 1) {
                    queryBuilder.where(statusConditions.get(0));
                } else if (statusConditions.size() == 2) {
                    queryBuilder.whereOr(statusConditions.get(0), statusConditions.get(1));
                } else {
                    WhereCondition[] conditions = new WhereCondition[statusConditions.size() - 2];
                    queryBuilder.whereOr(statusConditions.get(0), statusConditions.get(1), statusConditions.toArray(conditions));
                }
            }
        }

        // Maps the popup title to one extra condition. An unknown title, or "全部", adds nothing.
        switch (title) {
            case "已安检无问题":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(1));
                break;
            case "到访不遇":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(2));
                break;
            case "拒绝入户":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(3));
                break;
            case "燃气停用":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(4));
                break;
            case "有问题已派工":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(5));
                break;
            case "有问题待派工":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(6));
                break;
            case "有问题无需派工":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(7));
                break;
            case "拆除":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(CheckVisitTypeEnum.Dismantle.getResult()));
                break;
            case "未开通":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(CheckVisitTypeEnum.UnOpen.getResult()));
                break;
            case "未找到":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(CheckVisitTypeEnum.UnFind.getResult()));
                break;
            case "无法检查":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(CheckVisitTypeEnum.UnableCheck.getResult()));
                break;
            case "物理隔断":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(CheckVisitTypeEnum.PhysicalBlock.getResult()));
                break;
            case "未上门":
                queryBuilder.where(CheckUserTableDao.Properties.LastCheckResult.eq(0));
                break;
            case "已预约":
                queryBuilder.where(CheckUserTableDao.Properties.AppointmentState.eq(1));
                break;
            case "已逾期":
                // Overdue means NextOverTime is earlier than the current time in milliseconds.
                long nowOverTime = System.currentTimeMillis();
                queryBuilder.where(CheckUserTableDao.Properties.NextOverTime.lt(nowOverTime));
                break;
            case "即将逾期":
                long nowOverTime1 = System.currentTimeMillis();
                // Computed in long: 90 * 24 * 60 * 60 * 1000 = 7,776,000,000 ms, which is too
                // large for an int. between includes both ends.
                long next90DayTs = 90L * 24L * 60L * 60L * 1000L;
                queryBuilder.where(CheckUserTableDao.Properties.NextOverTime.between(nowOverTime1, (nowOverTime1 + next90DayTs)));
                break;
            case "已保存":
                queryBuilder.where(CheckUserTableDao.Properties.HasSaveData.eq(true));
                break;
            case "待上传":
                queryBuilder.where(CheckUserTableDao.Properties.HasUploadData.eq(true));
                break;
            default:
                break;
        }

        // Restricts rows to those with TimeoutReminder set when the tag flag is on.
        if (mTag) {
            queryBuilder.where(CheckUserTableDao.Properties.TimeoutReminder.eq(true));
        }

        // The account code must match exactly, and the other six fields match as substrings, all
        // ORed as one group. Any % or _ typed by the user acts as a LIKE wildcard.
        if (!TextUtils.isEmpty(searchString)) {
            queryBuilder.whereOr(CheckUserTableDao.Properties.AccountCode.eq(searchString),
                    CheckUserTableDao.Properties.ThirdPartyAccountNo.like("%" + searchString + "%"),
                    CheckUserTableDao.Properties.CustomerName.like("%" + searchString + "%"),
                    CheckUserTableDao.Properties.CustomerMobile.like("%" + searchString + "%"),
                    CheckUserTableDao.Properties.Contacts.like("%" + searchString + "%"),
                    CheckUserTableDao.Properties.Address.like("%" + searchString + "%"),
                    CheckUserTableDao.Properties.MeterNo.like("%" + searchString + "%"));
        }

        // Starts empty, so an unknown sortString gives an empty list instead of a null.
        List<CheckUserTable> checkUserTables = new ArrayList<>();
        long nowTimeStamp = System.currentTimeMillis();
        switch (sortString) {
            case "按安检册升序":
                // listLazy returns a greenDAO LazyList; its entries are copied into mCheckUser
                // further down.
                checkUserTables = queryBuilder
                        .orderAsc(CheckUserTableDao.Properties.VillageIndex)
                        .orderAsc(CheckUserTableDao.Properties.SortIndex)
                        .listLazy();
                break;
            case "按安检册降序":
                checkUserTables = queryBuilder
                        .orderDesc(CheckUserTableDao.Properties.VillageIndex)
                        .orderDesc(CheckUserTableDao.Properties.SortIndex)
                        .listLazy();
                break;
            case "按用气地址升序":
                checkUserTables = queryBuilder
                        .preferLocalizedStringOrder()
                        .orderAsc(CheckUserTableDao.Properties.Address)
                        .listLazy();
                break;
            case "按用气地址降序":
                checkUserTables = queryBuilder
                        .preferLocalizedStringOrder()
                        .orderDesc(CheckUserTableDao.Properties.Address)
                        .listLazy();
                break;
            case "按逾期天数升序":
                // Rows are read newest-deadline first and then split, with overdue rows placed
                // before rows not yet due. Example with now = 100: deadlines 150, 90, 50 read as
                // 150, 90, 50, and overdue [90, 50] followed by [150] puts the fewest overdue days
                // first.
                List<CheckUserTable> yitempTwoT = queryBuilder.orderDesc(CheckUserTableDao.Properties.NextOverTime).list();
                List<CheckUserTable> noExpiresT = new ArrayList<>();
                for (CheckUserTable temp : yitempTwoT) {
                    if (temp.getNextOverTime() < nowTimeStamp) {
                        checkUserTables.add(temp);
                    } else {
                        noExpiresT.add(temp);
                    }
                }
                checkUserTables.addAll(noExpiresT);
                break;
            case "按逾期天数降序":
                // Earliest deadline first, so the most overdue rows lead.
                checkUserTables = queryBuilder
                        .orderAsc(CheckUserTableDao.Properties.NextOverTime)
                        .listLazy();
                break;
            case "按剩余天数升序":
                // Earliest deadline first, with rows not yet due placed before overdue ones.
                // Example with now = 100: 50, 90, 150, 200 becomes [150, 200] followed by [50,
                // 90].
                List<CheckUserTable> yitempFour = queryBuilder.orderAsc(CheckUserTableDao.Properties.NextOverTime).list();
                List<CheckUserTable> haveExpiresF = new ArrayList<>();
                for (CheckUserTable temp : yitempFour) {
                    if (temp.getNextOverTime() >= nowTimeStamp) {
                        checkUserTables.add(temp);
                    } else {
                        haveExpiresF.add(temp);
                    }
                }
                checkUserTables.addAll(haveExpiresF);
                break;
            case "按剩余天数降序":
                // Latest deadline first, with rows not yet due placed before overdue ones. Example
                // with now = 100: 200, 150 and then 90, 50.
                List<CheckUserTable> yitempFive = queryBuilder.orderDesc(CheckUserTableDao.Properties.NextOverTime).list();
                List<CheckUserTable> haveExpiresFi = new ArrayList<>();
                for (CheckUserTable temp : yitempFive) {
                    if (temp.getNextOverTime() >= nowTimeStamp) {
                        checkUserTables.add(temp);
                    } else {
                        haveExpiresFi.add(temp);
                    }
                }
                checkUserTables.addAll(haveExpiresFi);
                break;
            case "按预约时间升序":
                // Rows are sorted first by AppointmentState, higher values first, and only then by
                // AppointmentTime.
                checkUserTables = queryBuilder
                        .preferLocalizedStringOrder()
                        .orderDesc(CheckUserTableDao.Properties.AppointmentState)
                        .orderAsc(CheckUserTableDao.Properties.AppointmentTime)
                        .listLazy();
                break;
            case "按预约时间降序":
                checkUserTables = queryBuilder
                        .preferLocalizedStringOrder()
                        .orderDesc(CheckUserTableDao.Properties.AppointmentState)
                        .orderDesc(CheckUserTableDao.Properties.AppointmentTime)
                        .listLazy();
                break;
            default:
                break;
        }
        // mCheckUser is cleared and refilled rather than replaced, because the adapter was created
        // on this same list.
        mCheckUser.clear();
        if (checkUserTables != null && !checkUserTables.isEmpty()) {
            mCheckUser.addAll(checkUserTables);
        }
        // Passes the shared list to the overload, which updates the UI and the counts.
        refreshSearchUI(mCheckUser);
    }

    /**
     * Does nothing until the adapter, host activity and refresh layout all exist. Otherwise it
     * shows the rows, enables the empty view, ends the loading state, marks the page loaded and
     * refreshes the counts unless mTag is set.
     */
    public void refreshSearchUI(List<CheckUserTable> checkUserTables) {
        if (mCheckListAdapter != null && activity != null && smartRefresh != null) {
            mCheckListAdapter.setNewData(checkUserTables);
            mCheckListAdapter.isUseEmpty(true);
            activity.dismissLoadingDialog();
            smartRefresh.finishRefresh(true);
            isLoaded = true;
            if (!mTag) {
                if (allTv != null) {
                    allTv.setText("总户数:" + setStatisticsNum(-1));
                    uncheckedTv.setText("未执行:" + setStatisticsNum(0));
                    checkedTv.setText("已执行:" + setStatisticsNum(1));
                }
            }
        }
    }

    /**
     * Reloads only after the check screen started with request 10004 returns RESULT_OK; every
     * other result leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 10004) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        refreshData();
    }

    /**
     * Runs on the main thread, and reloads only for events that report a successful upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadChecked(UploadSuccessEvent event) {
        if (event != null && event.isUploadSucess()) {
            refreshData();
        }
    }

    /**
     * Unregisters this fragment from RxEventBus once its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //rxbus
        RxEventBus.unregister(this);
    }

    /**
     * The first time the page becomes visible, it loads if no load has finished yet; after that,
     * visibility alone does not reload.
     */
    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        super.onFragmentVisibleChanged(isVisible);
        if (isVisible) {
            if (!isLoaded) {
                smartRefresh.autoRefresh();
            }
        }
    }

    /**
     * Reloads only while the fragment is visible to the user; a call made while hidden is not kept
     * for later.
     */
    public void refreshData() {
        if (isVisible() && getUserVisibleHint()) {
            smartRefresh.autoRefresh();
        }
    }
}
