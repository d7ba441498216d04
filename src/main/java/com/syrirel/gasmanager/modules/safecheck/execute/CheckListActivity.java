/*
 * Runs the screen where the signed-in inspector browses, filters, scans and downloads their
 * locally stored check records. Three list fragments for unchecked, checked and all records sit in
 * a pager kept in step with a tab bar. A side drawer offers village, book, result and status
 * filters built from CHECK_USER_TABLE rows. Confirming the drawer turns its selections into
 * greenDAO conditions held in four shared lists, passes them to every fragment through
 * refreshSearchUI, and recounts the tab titles with the same conditions in setStatisticsNum. A
 * menu download asks the presenter for records from version 0 or from the newest stored version.
 * Only after both onLoadDone and onLoadConfigDone report success does a delayed handler message
 * rebuild the filters and refresh the lists.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.other.KeyValueEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.CheckVisitTypeConfig;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.common.DownloadDialog;
import com.syrirel.gasmanager.modules.safecheck.common.TabEntity;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckUserWaysEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckVisitTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.CheckApplyParam;
import com.syrirel.gasmanager.modules.safecheck.tempexecute.SearchScanListActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.utils.PermissionHelper;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import zxing.activity.MipcaActivityCapture;

/**
 * 描述：安检执行页面
 */
public class CheckListActivity extends BaseCheckActivity implements CheckContract.View {
    /**
     * Value of the "FORM" intent extra that makes initView show the unsynced-appointment hint
     * dialog when the screen opens.
     */
    public static final String FORM_MESSAGE = "MESSAGE";
    public NBSTraceUnit _nbs_trace;
    /**
     * Request code for the scanner activity; onActivityResult handles only results that carry this
     * code.
     */
    private final int REQUEST_CODE_SCAN = 102;
    @BindView(R.id.drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.search_view)
    EditText searchView;
    @BindView(R.id.check_vp)
    ViewPager checkVp;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.house_flow_layout)
    TagFlowLayout mHouseFlowLayout;
    @BindView(R.id.check_list_layout)
    TagFlowLayout checkListLayout;
    @BindView(R.id.execute_layout)
    TagFlowLayout executeLayout;
    /**
     * Status filter checkboxes in the drawer. On confirm, each checked box adds one condition to
     * statusConditions, and setStatisticsNum ORs those conditions together.
     */
    @BindView(R.id.overdue_rb)
    AppCompatCheckBox overdueRb;
    @BindView(R.id.will_overdue_rb)
    AppCompatCheckBox willOverdueRb;
    @BindView(R.id.to_be_upload_rb)
    AppCompatCheckBox toBeUploadRb;
    @BindView(R.id.miss_rb)
    AppCompatCheckBox missRb;
    @BindView(R.id.reject_rb)
    AppCompatCheckBox rejectRb;
    @BindView(R.id.appointment_rb)
    AppCompatCheckBox appointmentRb;
    /**
     * Adds TimeoutReminder == 1 to statusConditions when checked. The reset button clears it, but
     * the download branch of onOptionsItemSelected does not.
     */
    @BindView(R.id.timeoutReminder_rb)
    AppCompatCheckBox mTimeoutReminderRb;
    @BindView(com.syrirel.gasmanager.lc.R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.filter_view)
    LinearLayout filterView;
    private CheckPresenter mPresenter;
    private TagAdapter checkListAdapter;
    private TagAdapter executeListAdapter;
    private TagAdapter mTagAdapter;


    /**
     * Gate the download and sort menu items in onPrepareOptionsMenu: an item stays visible only
     * while its flag is true.
     */
    boolean executeDown;
    boolean executeSort;
    /**
     * While false, initView hides the tab bar and the pager, so the three lists are not shown.
     */
    boolean executeListPage;
    private SessionUser user;
    private CheckApplyParam param;
    private CheckUserTableDao userDao;
    private DownloadDialog downloadDialog;
    /**
     * Tab order must match the CHECK_STATUS values set in initView (0, 1, -1) and the indexes used
     * by setTabLayoutTitle.
     */
    private String[] mTabs = {"未安检", "已安检", "全部"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private AlertDialog sortDialog;
    // 排序
    private String showText = "按安检册升序";

    /**
     * Completion flags for the two parallel loads. Whichever of onLoadDone or onLoadConfigDone
     * finds both flags true clears them and schedules the refresh message, so the refresh runs
     * once per pair of successes.
     */
    private boolean loadUserData = false;
    private boolean loadConfig = false;
    // 查询
    private List<CheckListFragment> mFragments = new ArrayList<>();
    /**
     * Plan-date bounds in epoch milliseconds, where 0 means no bound. They are set only by confirm
     * when the date text is non-empty, and reset only by the reset button.
     */
    private long mStartTimes = 0;
    private long mEndTimes = 0;
    // 执行
    private List<KeyValueEntity> executeList = new ArrayList<>();
    // 小区
    private List<String> villageNames = new ArrayList<>();
    /**
     * Index i of villageNames, checkListNames and executeList always matches position i in its tag
     * layout. Confirm relies on this to turn a selected position into a value.
     */
    private List<String> checkListNames = new ArrayList<>();
    /**
     * Condition groups that confirm rebuilds. refreshSearchUI passes these same list objects to
     * each fragment. setStatisticsNum ORs the conditions inside a group and ANDs the groups
     * together.
     */
    private List<WhereCondition> executeConditions = new ArrayList<>();
    private List<WhereCondition> villageConditions = new ArrayList<>();
    private List<WhereCondition> checkListConditions = new ArrayList<>();
    private List<WhereCondition> statusConditions = new ArrayList<>();

    private boolean isEnableBtn;
    private Disposable disposable;

    /**
     * Binds permissions and views before initView, because initView reads the bound views and
     * builds the lists from the database.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        // Pan mode keeps the drawer's search field visible above the keyboard without resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * ButterKnife click handler for the view id given in the annotation; it starts the camera scan
     * flow.
     */
    @OnClick(2131298431)
    public void onViewClicked() {
        scan();
    }

    /**
     * 扫码
     */
    private void scan() {
        // Asks for the camera permission first. The scanner opens for a result only after the
        // permission is granted; a denial only shows a toast.
        requestPermission(new PermissionHelper.OnPermissionRequestListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(CheckListActivity.this, MipcaActivityCapture.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }

            @Override
            public void onDenied(String permission) {
                showToast("获取\"相机\"权限失败");
            }
        }, android.Manifest.permission.CAMERA);
    }

    /**
     * Handles the scanner result. It ignores cancelled results and looks up local records whose
     * meter number equals the scanned text exactly. On a match it opens the scan result list,
     * otherwise it shows a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning here for any non-OK result also guards the data.getExtras() call below, which
        // would otherwise run on a cancelled scan.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                // The scanner returns its text in the "result" extra. If the bundle is missing,
                // nothing happens and no message is shown.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String resultString = bundle.getString("result");
                    if (resultString == null) {
                        showToast("扫描内容不正确");
                    } else {
                        // queryByScan never returns null in the shown code, but both the null and
                        // the empty case lead to the same "not found" toast.
                        List<CheckUserTable> tables = queryByScan(resultString);
                        if (tables == null || tables.size() == 0) {
                            showToast(String.format("未找到表号“%1$s”", resultString));
                        } else {
                            Intent intent = new Intent(this, SearchScanListActivity.class);
                            // The matching rows are passed whole through the intent as a
                            // Serializable extra for SearchScanListActivity to show.
                            intent.putExtra("tables", (Serializable) tables);
                            startActivity(intent);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Exact match on MeterNo with no user or check-way filter, so rows of any inspector stored
     * locally can match. It returns an empty list until initView has set userDao.
     */
    private List<CheckUserTable> queryByScan(String scan) {
        List<CheckUserTable> list = new ArrayList<>();
        if (userDao != null) {
            list = userDao.queryBuilder()
                    .where(CheckUserTableDao.Properties.MeterNo.eq(scan))
                    .list();
        }
        return list;
    }

    /**
     * 沉浸式状态栏下需要填充的 view
     */
    @Override
    protected View getImmersiveStatusBarFitView() {
        return toolbar;
    }

    /**
     * Order matters here: user and userDao must be set before the navigation builders and
     * setTabLayoutTitle, because their queries use user.getId() and the DAO. The fragments must
     * exist before the pager adapter is attached.
     */
    private void initView() {
        initToolBar(toolbar, "安检执行");
        mPresenter = new CheckPresenter(this, this);
        user = UserManager.getInstance().getCurSessionUser();
        userDao = DaoManager.getInstance(this).getDaoSession().getCheckUserTableDao();

        //初始化标签页及对应的列表
        for (int i = 0; i < mTabs.length; i++) {
            mTabEntities.add(new TabEntity(mTabs[i]));
            Bundle bundle = new Bundle();
            // The CHECK_STATUS argument tells each fragment which Checked value to list: 0 for the
            // first tab, 1 for the second, and -1 for the last, meaning no Checked filter, as in
            // setStatisticsNum.
            if (i == 0) {
                bundle.putInt("CHECK_STATUS", 0);
            } else if (i == 1) {
                bundle.putInt("CHECK_STATUS", 1);
            } else {
                bundle.putInt("CHECK_STATUS", -1);
            }
            CheckListFragment fragment = new CheckListFragment();
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // Starts the settings download straight away. Its result reaches onLoadConfigDone and may
        // set loadConfig before any user download has started.
        mPresenter.loadConfigData();

        CheckPagerAdapter adapter = new CheckPagerAdapter(getSupportFragmentManager());
        checkVp.setAdapter(adapter);
        // Swiping the pager moves the tab indicator. The tab listener below does the reverse, so
        // the two stay in step whichever one the user drives.
        checkVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                tabLayout.setCurrentTab(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setTabData(mTabEntities);
        tabLayout.setIndicatorWidth(42);
        // Selecting a tab pages to the fragment at the same index. A reselect does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                checkVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        checkVp.setCurrentItem(0);
        param = new CheckApplyParam();
        // The download request always carries the current user's id. appVersion is filled in
        // later, each time a download starts.
        param.setCheckUserId(user.getId());


        // Closing the drawer hides the keyboard opened by the drawer's search field.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {

            }

            @Override
            public void onDrawerOpened(View view) {

            }

            @Override
            public void onDrawerClosed(View view) {
                KeyboardUtils.hideSoftInput(CheckListActivity.this, searchView);
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });

        // The pager and tabs are made INVISIBLE, not GONE, so they still take up their layout
        // space.
        if (!executeListPage) {
            tabLayout.setVisibility(View.INVISIBLE);
            checkVp.setVisibility(View.INVISIBLE);
        }

        // When the screen is opened with FORM = "MESSAGE", an extra dialog tells the user that
        // appointed customers are missing from the local books and must be downloaded first.
        String intentStr = getIntent().getStringExtra("FORM");
        if (FORM_MESSAGE.equals(intentStr)) {
            showMessageHint();
        }

        // These builders query the local table and fill the drawer's tag layouts. The tab titles
        // are then counted with the filters that are empty at this point.
        setNavigationView();
        setCheckListLayoutView();
        setExecuteLayoutView();
        setTabLayoutTitle();
    }

    /**
     * Non-cancelable notice with one button that only dismisses it. It does not start a download
     * itself.
     */
    private void showMessageHint() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("预约用户未同步至本地安检册，\n请更新安检册后进行查找。")
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setCancelable(false).show();
    }

    /**
     * 初始化小区导航
     */
    private void setNavigationView() {
        // Rebuilds the village tag list from the database, so it can be called again after a
        // download. The query returns the distinct village names of the current user's rows whose
        // CheckWays is EXECUTE, TEMP_AND_EXECUTE or NULL, ordered by VillageIndex.
        villageNames.clear();
        // The SQL text is built from the DAO's column names and the numeric user id and enum
        // values. It has no bound parameters, so selectionArgs is empty.
        String sql = "SELECT DISTINCT " + CheckUserTableDao.Properties.VillageName.columnName +
                " FROM CHECK_USER_TABLE WHERE " +
                CheckUserTableDao.Properties.CheckUserId.columnName + " = " + user.getId() + " AND ( " +
                CheckUserTableDao.Properties.CheckWays.columnName + " = " + CheckUserWaysEnum.EXECUTE.getValue() + " OR " +
                CheckUserTableDao.Properties.CheckWays.columnName + " = " + CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue() + " OR " +
                CheckUserTableDao.Properties.CheckWays.columnName + " IS NULL" +
                " ) ORDER BY " + CheckUserTableDao.Properties.VillageIndex.columnName;
        Database db = DaoManager.getInstance(this).getDaoSession().getDatabase();
        String[] selectionArgs = new String[]{};
        Cursor cursor;
        // Queries go through the tracing wrapper only when the greenDAO Database is a plain
        // SQLiteDatabase; otherwise rawQuery is called directly on it. Both paths return a Cursor
        // over the same SQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectionArgs);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, sql, selectionArgs);
        }
        try {
            // An empty result leaves villageNames empty and the flow layout blank. The finally
            // block closes the cursor even if reading a row fails.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    villageNames.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Each tag is an inflated checkbox labelled with the village name. Selection state is kept
        // by the TagFlowLayout and read back as a set of positions.
        mTagAdapter = new TagAdapter<String>(villageNames) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                AppCompatCheckBox cb = (AppCompatCheckBox) LayoutInflater.from(mContext).inflate(R.layout.item_check_box_new, mHouseFlowLayout, false);
                cb.setText(tag);
                return cb;
            }
        };
        mHouseFlowLayout.setAdapter(mTagAdapter);
    }

    /**
     * 初始化安检册导航
     */
    private void setCheckListLayoutView() {
        // Same query shape as setNavigationView, but it collects distinct BookName values ordered
        // by BookSortIndex for the book filter.
        checkListNames.clear();
        String sql = "SELECT DISTINCT " + CheckUserTableDao.Properties.BookName.columnName +
                " FROM CHECK_USER_TABLE WHERE " +
                CheckUserTableDao.Properties.CheckUserId.columnName + " = " + user.getId() + " AND ( " +
                CheckUserTableDao.Properties.CheckWays.columnName + " = " + CheckUserWaysEnum.EXECUTE.getValue() + " OR " +
                CheckUserTableDao.Properties.CheckWays.columnName + " = " + CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue() + " OR " +
                CheckUserTableDao.Properties.CheckWays.columnName + " IS NULL" +
                " ) ORDER BY " + CheckUserTableDao.Properties.BookSortIndex.columnName;
        Database db = DaoManager.getInstance(this).getDaoSession().getDatabase();
        String[] selectionArgs = new String[]{};
        Cursor cursor;
        if (!((Object) db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectionArgs);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, sql, selectionArgs);
        }
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    checkListNames.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        checkListAdapter = new TagAdapter<String>(checkListNames) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                AppCompatCheckBox cb = (AppCompatCheckBox) LayoutInflater.from(mContext).inflate(R.layout.item_check_box_new, checkListLayout, false);
                cb.setText(tag);
                return cb;
            }
        };
        checkListLayout.setAdapter(checkListAdapter);
    }

    /**
     * 初始化执行导航
     */
    private void setExecuteLayoutView() {
        // Builds the result filter tags from the single stored settings row and its visit-type
        // configs. An option is shown only when its visit type has an enabled config and its
        // settings flag is 0 or 1. All 0-flagged options come first, then the 1-flagged ones, then
        // four fixed pseudo options, each labelled with its live count.
        executeList.clear();

        // unique() returns the single CheckSettingsTable row. With no row the method returns
        // early, leaving executeList empty and the execute tags unchanged.
        CheckSettingsTable checkSettingsTable = DaoManager.getInstance(getContext()).getDaoSession()
                .getCheckSettingsTableDao()
                .queryBuilder()
                .unique();
        if (checkSettingsTable == null) {
            return;
        }

        // Two passes over the same options: the first adds options whose flag is exactly 0, the
        // second those whose flag is exactly 1. An option whose flag is null or any other value
        // never appears.
        List<CheckVisitTypeConfig> configList = checkSettingsTable.getVisitTypeConfigs();

        // 设置值为 0 的项
        if (isHaveConfig(configList, CheckVisitTypeEnum.NoProblem.getValue())) {
            if (checkSettingsTable.getNoProblem() != null && checkSettingsTable.getNoProblem() == 0) {
                executeList.add(addExecute(CheckVisitTypeEnum.NoProblem.getResult(), "已安检无问题"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.NoVisit.getValue())) {
            // The no-visit option is added only in the first pass. It appears when NoMeet is 0, or
            // when NoMeet is 1 and NoMeetNum > 1. For example, NoMeet=1 with NoMeetNum=3 shows it,
            // while NoMeetNum=1 or null hides it.
            if (checkSettingsTable.getNoMeet() != null && checkSettingsTable.getNoMeet() == 0) {
                executeList.add(addExecute(CheckVisitTypeEnum.NoVisit.getResult(), "到访不遇"));
            } else if (checkSettingsTable.getNoMeet() != null && checkSettingsTable.getNoMeet() == 1) {
                if (checkSettingsTable.getNoMeetNum() != null && checkSettingsTable.getNoMeetNum() > 1) {
                    executeList.add(addExecute(CheckVisitTypeEnum.NoVisit.getResult(), "到访不遇"));
                }
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.Refusal.getValue())) {
            if (checkSettingsTable.getRefused() != null && checkSettingsTable.getRefused() == 0) {
                executeList.add(addExecute(CheckVisitTypeEnum.Refusal.getResult(), "拒绝入户"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.Shutdown.getValue())) {
            if (checkSettingsTable.getBlockUp() != null && checkSettingsTable.getBlockUp() == 0) {
                executeList.add(addExecute(CheckVisitTypeEnum.Shutdown.getResult(), "燃气停用"));
            }
        }
        // The three problem-handling options are gated on the NoProblem visit-type config and use
        // CheckResultEnum values as keys, while the others use CheckVisitTypeEnum results.
        if (isHaveConfig(configList, CheckVisitTypeEnum.NoProblem.getValue())) {
            if (checkSettingsTable.getProcessed() != null && checkSettingsTable.getProcessed() == 0) {
                executeList.add(addExecute(CheckResultEnum.ProblemHandle.getValue(), "有问题已派工"));
            }
            if (checkSettingsTable.getUnprocessed() != null && checkSettingsTable.getUnprocessed() == 0) {
                executeList.add(addExecute(CheckResultEnum.NoProblemHandle.getValue(), "有问题待派工"));
            }
            if (checkSettingsTable.getNeedlessOrder() != null && checkSettingsTable.getNeedlessOrder() == 0) {
                executeList.add(addExecute(CheckResultEnum.NoNeedHandle.getValue(), "有问题无需派工"));
            }
        }

        if (isHaveConfig(configList, CheckVisitTypeEnum.Dismantle.getValue())) {
            if (checkSettingsTable.getDismantle() != null && checkSettingsTable.getDismantle() == 0) {
                executeList.add(addExecute(CheckVisitTypeEnum.Dismantle.getResult(), "拆除"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.UnOpen.getValue())) {
            if (checkSettingsTable.getUnOpen() != null && checkSettingsTable.getUnOpen() == 0) {
                executeList.add(addExecute(CheckVisitTypeEnum.UnOpen.getResult(), "未开通"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.UnFind.getValue())) {
            if (checkSettingsTable.getUnFind() != null && checkSettingsTable.getUnFind() == 0) {
                executeList.add(addExecute(CheckVisitTypeEnum.UnFind.getResult(), "未找到"));
            }
        }

        if (isHaveConfig(configList, CheckVisitTypeEnum.UnableCheck.getValue())) {
            if (checkSettingsTable.getUnableCheck() != null && checkSettingsTable.getUnableCheck() == 0) {
                executeList.add(addExecute(CheckVisitTypeEnum.UnableCheck.getResult(), "无法检查"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.PhysicalBlock.getValue())) {
            if (checkSettingsTable.getPartitionPhysics() != null && checkSettingsTable.getPartitionPhysics() == 0) {
                executeList.add(addExecute(CheckVisitTypeEnum.PhysicalBlock.getResult(), "物理隔断"));
            }
        }

        // 设置值为 1 的项
        if (isHaveConfig(configList, CheckVisitTypeEnum.NoProblem.getValue())) {
            // Second pass: the same gates as above, but for options whose settings flag is 1. They
            // are appended after every 0-flagged option, whatever their order in the first pass.
            if (checkSettingsTable.getNoProblem() != null && checkSettingsTable.getNoProblem() == 1) {
                executeList.add(addExecute(CheckVisitTypeEnum.NoProblem.getResult(), "已安检无问题"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.Refusal.getValue())) {
            if (checkSettingsTable.getRefused() != null && checkSettingsTable.getRefused() == 1) {
                executeList.add(addExecute(CheckVisitTypeEnum.Refusal.getResult(), "拒绝入户"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.Shutdown.getValue())) {
            if (checkSettingsTable.getBlockUp() != null && checkSettingsTable.getBlockUp() == 1) {
                executeList.add(addExecute(CheckVisitTypeEnum.Shutdown.getResult(), "燃气停用"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.NoProblem.getValue())) {
            if (checkSettingsTable.getProcessed() != null && checkSettingsTable.getProcessed() == 1) {
                executeList.add(addExecute(CheckResultEnum.ProblemHandle.getValue(), "有问题已派工"));
            }
            if (checkSettingsTable.getUnprocessed() != null && checkSettingsTable.getUnprocessed() == 1) {
                executeList.add(addExecute(CheckResultEnum.NoProblemHandle.getValue(), "有问题待派工"));
            }
            if (checkSettingsTable.getNeedlessOrder() != null && checkSettingsTable.getNeedlessOrder() == 1) {
                executeList.add(addExecute(CheckResultEnum.NoNeedHandle.getValue(), "有问题无需派工"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.Dismantle.getValue())) {
            if (checkSettingsTable.getDismantle() != null && checkSettingsTable.getDismantle() == 1) {
                executeList.add(addExecute(CheckVisitTypeEnum.Dismantle.getResult(), "拆除"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.UnOpen.getValue())) {
            if (checkSettingsTable.getUnOpen() != null && checkSettingsTable.getUnOpen() == 1) {
                executeList.add(addExecute(CheckVisitTypeEnum.UnOpen.getResult(), "未开通"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.UnFind.getValue())) {
            if (checkSettingsTable.getUnFind() != null && checkSettingsTable.getUnFind() == 1) {
                executeList.add(addExecute(CheckVisitTypeEnum.UnFind.getResult(), "未找到"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.UnableCheck.getValue())) {
            if (checkSettingsTable.getUnableCheck() != null && checkSettingsTable.getUnableCheck() == 1) {
                executeList.add(addExecute(CheckVisitTypeEnum.UnableCheck.getResult(), "无法检查"));
            }
        }
        if (isHaveConfig(configList, CheckVisitTypeEnum.PhysicalBlock.getValue())) {
            if (checkSettingsTable.getPartitionPhysics() != null && checkSettingsTable.getPartitionPhysics() == 1) {
                executeList.add(addExecute(CheckVisitTypeEnum.PhysicalBlock.getResult(), "物理隔断"));
            }
        }

        // Keys 100 to 103 are not stored result codes. The confirm branch of onViewClicked maps
        // them to LastCheckResult == 0, HasUploadData, AppointmentState == 1 and HasSaveData.
        executeList.add(addExecute(100, "未上门"));
        executeList.add(addExecute(101, "待上传"));
        executeList.add(addExecute(102, "已预约"));
        executeList.add(addExecute(103, "已保存"));

        // Counts each option using its bare label, then appends the count. For example, "拒绝入户"
        // with 12 matching rows becomes "拒绝入户(12)". The list is cleared at the top of the method,
        // so counting never sees a suffixed label.
        for (KeyValueEntity str : executeList) {
            long count = queryCountExecute(str.getName());
            str.setName(str.getName() + "(" + count + ")");
        }

        // Execute tags are inflated with mHouseFlowLayout as their layout parent but shown in
        // executeLayout. Each tag displays the label with its count.
        executeListAdapter = new TagAdapter<KeyValueEntity>(executeList) {
            @Override
            public View getView(FlowLayout parent, int position, KeyValueEntity str) {
                AppCompatCheckBox cb = (AppCompatCheckBox) LayoutInflater.from(mContext).inflate(R.layout.item_check_box_new, mHouseFlowLayout, false);
                cb.setText(str.getName());
                return cb;
            }
        };
        executeLayout.setAdapter(executeListAdapter);
    }

    /**
     * Wraps a result key and its display label. Confirm reads the key back with getValue(), and
     * the label is renamed in place once counted.
     */
    private KeyValueEntity<Integer> addExecute(Integer key, String value) {
        return new KeyValueEntity<>(key, value);
    }

    /**
     * Counts the current user's execute-way rows (CheckWays NULL, EXECUTE or TEMP_AND_EXECUTE)
     * that match the option named by key. The label must match one of the case strings exactly;
     * any other label, including one with a "(n)" suffix, adds no extra condition and counts all
     * the user's rows.
     */
    public long queryCountExecute(String key) {
        QueryBuilder<CheckUserTable> builder = userDao.queryBuilder()
                .where(CheckUserTableDao.Properties.CheckUserId.eq(user.getId()))
                .whereOr(CheckUserTableDao.Properties.CheckWays.isNull(),
                        CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.EXECUTE.getValue()),
                        CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()));

        // Most labels compare LastCheckResult to a fixed literal or enum result. The appointment,
        // to-upload and saved labels test other columns, matching the keys 100 to 103 that confirm
        // uses.
        switch (key) {
            case "已安检无问题":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(1));
                break;
            case "拒绝入户":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(3));
                break;
            case "燃气停用":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(4));
                break;
            case "有问题已派工":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(5));
                break;
            case "有问题待派工":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(6));
                break;
            case "有问题无需派工":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(7));
                break;
            case "拆除":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(CheckVisitTypeEnum.Dismantle.getResult()));
                break;
            case "未开通":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(CheckVisitTypeEnum.UnOpen.getResult()));
                break;
            case "未找到":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(CheckVisitTypeEnum.UnFind.getResult()));
                break;
            case "无法检查":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(CheckVisitTypeEnum.UnableCheck.getResult()));
                break;
            case "物理隔断":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(CheckVisitTypeEnum.PhysicalBlock.getResult()));
                break;
            case "未上门":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(0));
                break;
            case "已预约":
                builder.where(CheckUserTableDao.Properties.AppointmentState.eq(1));
                break;
            case "待上传":
                builder.where(CheckUserTableDao.Properties.HasUploadData.eq(true));
                break;
            case "已保存":
                builder.where(CheckUserTableDao.Properties.HasSaveData.eq(true));
                break;
            case "到访不遇":
                builder.where(CheckUserTableDao.Properties.LastCheckResult.eq(2));
                break;
        }
        // count() runs a COUNT query, so no rows are loaded to get the number.
        return builder.count();
    }

    /**
     * 查询配置项是否存在
     *
     * @return 是否存在
     */
    private boolean isHaveConfig(List<CheckVisitTypeConfig> list, int type) {
        // Returns true only when the list holds an entry whose visitType equals type and whose
        // state is 1. Entries with a null visitType or state are skipped. A null or empty list
        // gives false, which hides every configurable option in setExecuteLayoutView.
        if (list == null || list.isEmpty()) {
            return false;
        }
        boolean isHavingConfig = false;
        for (CheckVisitTypeConfig config : list) {
            // For example, a config with visitType = type and state = 0 does not count, so that
            // option stays hidden even if its settings flag is 0.
            if (config.getVisitType() != null && config.getState() != null) {
                if (config.getState() == 1) {
                    if (config.getVisitType() == type) {
                        isHavingConfig = true;
                        break;
                    }
                }
            }
        }
        return isHavingConfig;
    }

    /**
     * 快速搜索
     *
     * @param condition 快速查询条件
     */
    public void refreshSearchUI(String condition, long mStartTimes, long mEndTimes) {
        // Hands each fragment the current shared condition lists, the live search text, the sort
        // label in showText and the given date bounds. Callers pass the date bounds explicitly, so
        // the handler can refresh with 0L, 0L while the fields keep their values.
        for (CheckListFragment fragment : mFragments) {
            fragment.setConditions(executeConditions,
                    checkListConditions,
                    villageConditions,
                    statusConditions,
                    searchView.getText().toString(),
                    showText, mStartTimes, mEndTimes);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu holds the download, sort and drawer items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_check_list, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared. It hides download or sort while executeDown or
        // executeSort is false. It never sets an item visible again, so visibility comes from the
        // menu XML.
        MenuItem menuPlayer = menu.findItem(R.id.menu_download);
        if (!executeDown) {
            menuPlayer.setVisible(false);
        }
        MenuItem sortPlayer = menu.findItem(R.id.menu_sort);
        if (!executeSort) {
            sortPlayer.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Download flow. It clears the search text and status checkboxes, shows the progress
        // dialog and registers the cancel handling. It then works out the newest stored version
        // and starts either a full load or an incremental load. The cancel listener is set before
        // loading starts, so a cancel at any point finds the load to stop.
        if (item.getItemId() == R.id.menu_download) {
            // 更新安检册
            try {
                // The tag selections, the date bounds and the timeout-reminder box are left as
                // they are. Only the search text and six status checkboxes are cleared here.
                searchView.getText().clear();
                //清除查询条件
                searchView.getText().clear();
                overdueRb.setChecked(false);
                willOverdueRb.setChecked(false);
                toBeUploadRb.setChecked(false);
                missRb.setChecked(false);
                rejectRb.setChecked(false);
                appointmentRb.setChecked(false);

                //弹出下载进度框
                downloadDialog = new DownloadDialog(this, 0);
                // The same dialog object is dismissed later by onLoadDone, onLoadConfigDone or the
                // handler, and is passed to loadCheckDataFirst for progress.
                downloadDialog.show();
                // Cancel depends on appVersion, which is read when the user cancels. For a full
                // load (version 0) it disposes the presenter's temp subscription and deletes the
                // user's stored rows whose CheckWays is NULL or EXECUTE, so no partial first
                // download remains. Otherwise it disposes the incremental subscription kept in
                // disposable.
                downloadDialog.setOnCanceledListener(new DownloadDialog.OnCanceledListener() {
                    @Override
                    public void OnCanceled() {
                        showToast("取消更新！");
                        if (param.getAppVersion() == 0) {
                            if (mPresenter.getTempDisposable() != null) {
                                mPresenter.getTempDisposable().dispose();
                            }

                            // This delete query leaves out TEMP_AND_EXECUTE rows, unlike the
                            // version query below. Temp-and-execute records survive a cancelled
                            // first download.
                            List<CheckUserTable> oldUserList = userDao.queryBuilder()
                                    .where(CheckUserTableDao.Properties.CheckUserId.eq(user.getId()))
                                    .whereOr(CheckUserTableDao.Properties.CheckWays.isNull(),
                                            CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.EXECUTE.getValue()))
                                    .orderDesc(CheckUserTableDao.Properties.Version).list();
                            userDao.deleteInTx(oldUserList);
                        } else {
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }
                    }
                });

                // Sorted by Version descending, so element 0 holds the highest stored version. For
                // example, stored versions 3, 7 and null give 7; no rows, or a null top version,
                // give 0.
                List<CheckUserTable> oldUserList = userDao.queryBuilder()
                        .where(CheckUserTableDao.Properties.CheckUserId.eq(user.getId()))
                        .whereOr(CheckUserTableDao.Properties.CheckWays.isNull(),
                                CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.EXECUTE.getValue()),
                                CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()))
                        .orderDesc(CheckUserTableDao.Properties.Version).list();
                if (oldUserList == null || oldUserList.isEmpty()) {
                    //安检册为空，将版本号置为零
                    param.setAppVersion(0);
                } else {
                    //取出最大的版本号
                    param.setAppVersion(oldUserList.get(0).getVersion() == null ? 0 : oldUserList.get(0).getVersion());
                }
                // Version 0 asks for the whole book, using the dialog for progress. Any other
                // version asks only for changes, and the returned Disposable is kept so cancel can
                // stop it. Both paths report back through onLoadDone.
                if (param.getAppVersion() == 0) {
                    //重新获取安检信息
                    mPresenter.loadCheckDataFirst(param, downloadDialog);
                } else {
                    //按当前版本号加载
                    disposable = mPresenter.loadCheckData(param);
                }
            } catch (Exception e) {
            }

        } else if (item.getItemId() == R.id.menu_sort) {
            // Sort dialog. It pre-checks the radio that matches the current showText, updates
            // showText as soon as another radio is checked, and applies the direction when the
            // left button (ascending) or right button (descending) is pressed.
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.check_sort_dialog_view, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.dialog_new));
            sortDialog = builder.setView(view).show();

            AppCompatRadioButton bookRb = (AppCompatRadioButton) view.findViewById(R.id.check_book_rb);
            AppCompatRadioButton addressRb = (AppCompatRadioButton) view.findViewById(R.id.address_rb);
            AppCompatRadioButton overRb = (AppCompatRadioButton) view.findViewById(R.id.over_rb);
            AppCompatRadioButton remainRb = (AppCompatRadioButton) view.findViewById(R.id.remain_rb);
            // This local appointmentRb is the dialog's radio button. Inside this branch it hides
            // the field of the same name, the appointment status checkbox.
            AppCompatRadioButton appointmentRb = (AppCompatRadioButton) view.findViewById(R.id.appointment_rb);
            // The match is by keyword in showText, tried in this order. A label containing none of
            // the four keywords selects the appointment radio.
            if (showText.contains("安检册")) {
                bookRb.setChecked(true);
            } else if (showText.contains("地址")) {
                addressRb.setChecked(true);
            } else if (showText.contains("逾期")) {
                overRb.setChecked(true);
            } else if (showText.contains("剩余")) {
                remainRb.setChecked(true);
            } else {
                appointmentRb.setChecked(true);
            }
            // Each radio's listener unchecks the other four and copies its own label into
            // showText. These radio labels must end in a two-character direction word, because
            // sortByChooseType cuts off the last two characters.
            bookRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        addressRb.setChecked(false);
                        overRb.setChecked(false);
                        remainRb.setChecked(false);
                        appointmentRb.setChecked(false);
                        showText = bookRb.getText().toString();
                    }
                }
            });
            addressRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        bookRb.setChecked(false);
                        overRb.setChecked(false);
                        remainRb.setChecked(false);
                        appointmentRb.setChecked(false);
                        showText = addressRb.getText().toString();

                    }
                }
            });
            overRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        bookRb.setChecked(false);
                        addressRb.setChecked(false);
                        remainRb.setChecked(false);
                        appointmentRb.setChecked(false);
                        showText = overRb.getText().toString();
                    }
                }
            });
            remainRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        bookRb.setChecked(false);
                        addressRb.setChecked(false);
                        overRb.setChecked(false);
                        appointmentRb.setChecked(false);
                        showText = remainRb.getText().toString();
                    }
                }
            });
            appointmentRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        bookRb.setChecked(false);
                        addressRb.setChecked(false);
                        overRb.setChecked(false);
                        remainRb.setChecked(false);
                        showText = appointmentRb.getText().toString();
                    }
                }
            });
            // Left applies ascending order (1) and right applies descending order (2). Both
            // refresh the fragments and close the dialog in sortByChooseType.
            TextView leftView = (TextView) view.findViewById(R.id.left_view);
            TextView rightView = (TextView) view.findViewById(R.id.right_view);
            leftView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    sortByChooseType(1);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    sortByChooseType(2);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if (item.getItemId() == R.id.menu_menu) {
            // The filter drawer opens from the end edge; openDrawer and the search button do the
            // same.
            mDrawerLayout.openDrawer(Gravity.END);
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    /**
     * Opens the same end-edge filter drawer, for the search button and any outside caller.
     */
    public void openDrawer() {
        mDrawerLayout.openDrawer(Gravity.END);
    }

    @OnClick({R.id.end_time, R.id.start_time, R.id.reset_btn, R.id.confirm_btn, com.syrirel.gasmanager.lc.R.id.search})
    public void onViewClicked(View view) {
        // Selected positions are read up front for every click. Confirm maps them to names and
        // keys, and reset clears the same set objects and hands them back to the adapters.
        Set<Integer> mHouseFlowLayoutSet = mHouseFlowLayout.getSelectedList();
        Set<Integer> checkListSet = checkListLayout.getSelectedList();
        Set<Integer> executeSet = executeLayout.getSelectedList();

        switch (view.getId()) {
            // Confirm rebuilds all four condition groups from the drawer's state, reads the date
            // fields, pushes everything to the fragments, recounts the tab titles and closes the
            // drawer. Each group is cleared first, so an empty selection removes that group's
            // filter.
            case R.id.confirm_btn:
                // 执行结果
                executeConditions.clear();
                for (Integer integer : executeSet) {
                    // The selected position indexes executeList, whose key was set in
                    // setExecuteLayoutView. The key is a stored result code or one of the pseudo
                    // keys 100 to 103.
                    int executeKey = (Integer) executeList.get(integer).getValue();
                    WhereCondition wc;
                    // For example, key 100 becomes LastCheckResult == 0, and key 101 becomes
                    // HasUploadData == true. A key not listed, such as a visit-type result,
                    // becomes LastCheckResult == key.
                    switch (executeKey) {
                        case 100:
                            wc = CheckUserTableDao.Properties.LastCheckResult.eq(0);
                            break;
                        case 101:
                            wc = CheckUserTableDao.Properties.HasUploadData.eq(true);
                            break;
                        case 102:
                            wc = CheckUserTableDao.Properties.AppointmentState.eq(1);
                            break;
                        case 103:
                            wc = CheckUserTableDao.Properties.HasSaveData.eq(true);
                            break;
                        default:
                            wc = CheckUserTableDao.Properties.LastCheckResult.eq(executeKey);
                            break;
                    }
                    if (wc != null) {
                        executeConditions.add(wc);
                    }
                }
                // 小区
                villageConditions.clear();
                // Each selected village position becomes a VillageName equality, so choosing two
                // villages matches rows in either one.
                for (Integer integer : mHouseFlowLayoutSet) {
                    WhereCondition wc = CheckUserTableDao.Properties.VillageName.eq(villageNames.get(integer));
                    villageConditions.add(wc);
                }
                // 安检册
                checkListConditions.clear();
                // Book names work the same way, by position in checkListNames.
                for (Integer integer : checkListSet) {
                    WhereCondition wc = CheckUserTableDao.Properties.BookName.eq(checkListNames.get(integer));
                    checkListConditions.add(wc);
                }
                // 安检计划日期 状态
                long overNum = System.currentTimeMillis();
                // overNum is the current time in milliseconds, sampled once, so the overdue and
                // will-overdue conditions share the same boundary.
                statusConditions.clear();
                if (overdueRb.isChecked()) {
                    WhereCondition wc = CheckUserTableDao.Properties.NextOverTime.lt(overNum);
                    statusConditions.add(wc);
                }
                // The next 90 days are 90 * 24 * 60 * 60 * 1000L = 7,776,000,000 ms. The L on the
                // last factor makes that multiply long; 7,776,000,000 would overflow an int.
                // between includes both ends, so NextOverTime equal to now matches both overdue
                // boxes' ranges at the edge only through this one.
                if (willOverdueRb.isChecked()) {
                    //按照90天算法
                    WhereCondition wc = CheckUserTableDao.Properties.NextOverTime.between(overNum, overNum + 90 * 24 * 60 * 60 * 1000L);
                    statusConditions.add(wc);
                }
                if (toBeUploadRb.isChecked()) {
                    WhereCondition wc = CheckUserTableDao.Properties.HasUploadData.eq(true);
                    statusConditions.add(wc);
                }

                if (missRb.isChecked()) {
                    WhereCondition wc = CheckUserTableDao.Properties.LastCheckResult.eq(CheckResultEnum.NoVisit.getValue());
                    statusConditions.add(wc);
                }
                if (rejectRb.isChecked()) {
                    WhereCondition wc = CheckUserTableDao.Properties.LastCheckResult.eq(CheckResultEnum.Refusal.getValue());
                    statusConditions.add(wc);
                }
                if (appointmentRb.isChecked()) {
                    WhereCondition wc = CheckUserTableDao.Properties.AppointmentState.eq(1);
                    statusConditions.add(wc);
                }

                if (mTimeoutReminderRb.isChecked()) {
                    WhereCondition wc = CheckUserTableDao.Properties.TimeoutReminder.eq(1);
                    statusConditions.add(wc);
                }


                // 安检计划日期 搜索
                if (!TextUtils.isEmpty(mStartTime.getText().toString())) {
                    // The date text is parsed as yyyy-MM-dd. An empty field leaves the previous
                    // bound in place rather than clearing it; only reset sets the bounds back to
                    // 0.
                    mStartTimes = DateUtils.formateString2Long(mStartTime.getText().toString(), "yyyy-MM-dd").getTime();
                }
                if (!TextUtils.isEmpty(mEndTime.getText().toString())) {
                    mEndTimes = DateUtils.formateString2Long(mEndTime.getText().toString(), "yyyy-MM-dd").getTime();
                }

                // The fragments get the new conditions first, and setTabLayoutTitle then counts
                // with the same fields, so the titles and lists agree.
                refreshSearchUI("", mStartTimes, mEndTimes);
                setTabLayoutTitle();
                mDrawerLayout.closeDrawers();
                break;
            case com.syrirel.gasmanager.lc.R.id.search:
                openDrawer();
                break;
            // The date picker allows 1900-01-01 to 3000-12-31 and starts on today. The choice is
            // only written into the text field; it is applied on the next confirm.
            case R.id.start_time:
                DatePicker startTimePicker = new DatePicker(this);
                startTimePicker.setCanceledOnTouchOutside(true);
                startTimePicker.setUseWeight(true);
                startTimePicker.setTopPadding(ConvertUtils.toPx(this, 10));
                startTimePicker.setRangeEnd(3000, 12, 31);
                startTimePicker.setRangeStart(1900, 1, 1);
                // Today is taken from DateUtils.getNowDate(0) and split on '-' into year, month
                // and day. A string not in that three-part form would make the parse below fail.
                String date = DateUtils.getNowDate(0);
                String[] dateArr = date.split("-");
                startTimePicker.setSelectedItem(Integer.parseInt(dateArr[0]), Integer.parseInt(dateArr[1]), Integer.parseInt(dateArr[2]));
                startTimePicker.setResetWhileWheel(false);
                startTimePicker.setCycleDisable(false);
                startTimePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The text is written as year-month-day, the yyyy-MM-dd form that confirm
                        // parses.
                        mStartTime.setText(year + "-" + month + "-" + day);
                    }
                });
                startTimePicker.show();
                break;
            // Same picker setup as the start date, writing into the end-date field instead.
            case R.id.end_time:
                DatePicker endTimePicker = new DatePicker(this);
                endTimePicker.setCanceledOnTouchOutside(true);
                endTimePicker.setUseWeight(true);
                endTimePicker.setTopPadding(ConvertUtils.toPx(this, 10));
                endTimePicker.setRangeEnd(3000, 12, 31);
                endTimePicker.setRangeStart(1900, 1, 1);
                String date2 = DateUtils.getNowDate(0);
                String[] dateArr2 = date2.split("-");
                endTimePicker.setSelectedItem(Integer.parseInt(dateArr2[0]), Integer.parseInt(dateArr2[1]), Integer.parseInt(dateArr2[2]));
                endTimePicker.setResetWhileWheel(false);
                endTimePicker.setCycleDisable(false);
                endTimePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mEndTime.setText(year + "-" + month + "-" + day);
                    }
                });
                endTimePicker.show();
                break;
            // Reset clears the search text, tag selections, date fields and bounds, and all seven
            // status boxes. It does not rebuild the condition lists or refresh the fragments, so
            // the lists keep their current filter until confirm is pressed.
            case R.id.reset_btn:
                searchView.getText().clear();
                executeSet.clear();
                mStartTime.setText("");
                mEndTime.setText("");
                mStartTimes = 0;
                mEndTimes = 0;
                if (executeListAdapter != null) {
                    executeListAdapter.setSelectedList(executeSet);
                }
                mHouseFlowLayoutSet.clear();
                mTagAdapter.setSelectedList(mHouseFlowLayoutSet);
                checkListSet.clear();
                checkListAdapter.setSelectedList(checkListSet);

                searchView.getText().clear();
                overdueRb.setChecked(false);
                willOverdueRb.setChecked(false);
                toBeUploadRb.setChecked(false);
                missRb.setChecked(false);
                rejectRb.setChecked(false);
                appointmentRb.setChecked(false);
                mTimeoutReminderRb.setChecked(false);
                break;
            default:
                break;
        }
    }

    /**
     * 加载User表的数据
     */
    @Override
    public void onLoadDone(boolean loadUserData, ResponsePage<CheckUserTable> responsePage, String errStr) {
        // The load result is recorded first. On failure the dialog is dismissed, the message is
        // shown and, for a first (version 0) load, the user's NULL or EXECUTE-way rows are
        // deleted. On success it waits until the config load has also succeeded.
        this.loadUserData = loadUserData;
        if (!loadUserData) {
            downloadDialog.dismiss();
            //删除旧的数据
            showToast(errStr);
            // appVersion is still the value set when the download started, so this deletes only
            // after a failed full load. A failed incremental load keeps the existing rows.
            if (param.getAppVersion() == 0) {
                List<CheckUserTable> oldUserList = userDao.queryBuilder()
                        .where(CheckUserTableDao.Properties.CheckUserId.eq(user.getId()))
                        .whereOr(CheckUserTableDao.Properties.CheckWays.isNull(),
                                CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.EXECUTE.getValue()))
                        .orderDesc(CheckUserTableDao.Properties.Version).list();
                userDao.deleteInTx(oldUserList);
            }
        }

        // Both successes are needed. For example, if config finished first with true, this success
        // clears both flags and posts the refresh message 2000 ms later.
        if (loadUserData && loadConfig) {
            this.loadUserData = false;
            this.loadConfig = false;
            handler.sendEmptyMessageDelayed(0,2000);
        }
    }

    @Override
    public void onLoadConfigDone(boolean loadConfigData, String errStr) {
        // Mirror of onLoadDone for the settings load. A failure only dismisses the dialog when one
        // exists; at startup there is none, because loadConfigData runs from initView before any
        // download.
        this.loadConfig = loadConfigData;
        if (!loadConfigData) {
            //配置加载失败，退出加载进度框
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
        } else {
            //加载配置成功
            if (loadUserData) {
                // The user data is already in, so this config success completes the pair. Clearing
                // both flags stops the next single success from triggering a second refresh.
                loadUserData = false;
                loadConfig = false;
                handler.sendEmptyMessageDelayed(0,2000);
            }
        }
    }

    /**
     * Runs on the main thread 2000 ms after both loads succeed. It closes the dialog, refreshes
     * the fragments with date bounds 0, rebuilds the village, book and result panels from the new
     * rows, and recounts the tabs.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Assumes downloadDialog exists. The message is posted only after a download set both
            // flags, and the download branch creates the dialog first.
            downloadDialog.dismiss();
            showToast("下载任务完成");
            refreshSearchUI("全部小区",0L,0L);
            setNavigationView();
            setCheckListLayoutView();
            setExecuteLayoutView();
            setTabLayoutTitle();
            return true;
        }
    });

    private void sortByChooseType(int chooseType) {
        //1为升序 2为倒叙
        showText = showText.substring(0, showText.length() - 2);
        // Replaces the last two characters of showText with the chosen direction word. For
        // example, "按安检册升序" becomes "按安检册" and then "按安检册降序" for choice 2. showText must always
        // end in a two-character direction word or the label is cut wrongly.
        String type;
        if (chooseType == 1) {
            // 升序
            type = "升序";
        } else {
            // 倒序
            type = "降序";
        }
        showText = showText + type;

        // Re-applies the filters with the new sort label and the current date bounds.
        refreshSearchUI("", mStartTimes, mEndTimes);
        sortDialog.dismiss();
    }

    /**
     * Pages the three fragments held in mFragments, by index matching the tabs.
     */
    private class CheckPagerAdapter extends FragmentStatePagerAdapter {

        public CheckPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragments built in initView. The pager keeps its own state, so the
            // instance it shows can differ; instantiateItem keeps the list in line.
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The adapter may hand back a fragment restored after recreation. Keep mFragments
            // pointing at the instance the pager actually shows.
            CheckListFragment fragment = (CheckListFragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * Sets each tab's title to its label plus a live count. Index 0 counts Checked == 0, index 1
     * counts Checked == 1, and index 2 counts all, using the same filters the fragments list.
     */
    public void setTabLayoutTitle() {
        for (int i = 0; i < mTabEntities.size(); i++) {
            if (i == 0) {
                ((TabEntity) mTabEntities.get(i)).setTitle("未安检(" + setStatisticsNum(0) + ")");
            } else if (i == 1) {
                ((TabEntity) mTabEntities.get(i)).setTitle("已安检(" + setStatisticsNum(1) + ")");
            } else {
                ((TabEntity) mTabEntities.get(i)).setTitle("全部" + "(" + setStatisticsNum(-1) + ")");
            }
        }
        // The tab layout redraws titles only after this notify, because the titles were changed on
        // the entity objects.
        tabLayout.notifyDataSetChanged();
    }

    /**
     * Returns the number of current-user execute-way rows that match the given Checked value (-1
     * means any), the plan-date bounds, the four condition groups and the search text. A single
     * condition in a group is added with where; two or more are ORed with whereOr. The groups and
     * the search clause are ANDed together.
     */
    public long setStatisticsNum(int isChecked) {
        final SessionUser sessionUser = UserManager.getInstance().getCurSessionUser();
        CheckUserTableDao userDao = DaoManager.getInstance(getContext()).getDaoSession().getCheckUserTableDao();
        QueryBuilder<CheckUserTable> queryBuilder;
        // -1 skips the Checked condition, giving the total for the "all" tab.
        if (isChecked == -1) {
            queryBuilder = userDao.queryBuilder()
                    .where(CheckUserTableDao.Properties.CheckUserId.eq(sessionUser.getId()))
                    .whereOr(CheckUserTableDao.Properties.CheckWays.isNull(),
                            CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.EXECUTE.getValue()),
                            CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()));
        } else {
            queryBuilder = userDao.queryBuilder()
                    .where(CheckUserTableDao.Properties.CheckUserId.eq(sessionUser.getId()))
                    .where(CheckUserTableDao.Properties.Checked.eq(isChecked))
                    .whereOr(CheckUserTableDao.Properties.CheckWays.isNull(),
                            CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.EXECUTE.getValue()),
                            CheckUserTableDao.Properties.CheckWays.eq(CheckUserWaysEnum.TEMP_AND_EXECUTE.getValue()));
        }


        // A bound of 0 is treated as unset. For example, start = 0 and end = E keeps rows with
        // PlanDayTime <= E, while both non-zero keeps start <= PlanDayTime <= E.
        if (mStartTimes != 0 && mEndTimes != 0) {
            queryBuilder.where(CheckUserTableDao.Properties.PlanDayTime.ge(mStartTimes),
                    CheckUserTableDao.Properties.PlanDayTime.le(mEndTimes));
        } else if (mStartTimes != 0) {
            queryBuilder.where(CheckUserTableDao.Properties.PlanDayTime.ge(mStartTimes));
        } else if (mEndTimes != 0) {
            queryBuilder.where(CheckUserTableDao.Properties.PlanDayTime.le(mEndTimes));
        }

        // 执行结果
        if (executeConditions != null && executeConditions.size() != 0) {
            // whereOr takes at least two conditions, hence the separate single-condition case. The
            // same three-way split repeats for each group below.
            if (executeConditions.size() == 1) {
                queryBuilder.where(executeConditions.get(0));
            } else if (executeConditions.size() == 2) {
                queryBuilder.whereOr(executeConditions.get(0), executeConditions.get(1));
            } else {
                WhereCondition[] wcs = new WhereCondition[executeConditions.size() - 2];
                queryBuilder.whereOr(executeConditions.get(0), executeConditions.get(1), executeConditions.toArray(wcs));
            }
        }
        // 小区
        if (villageConditions != null && villageConditions.size() != 0) {
            if (villageConditions.size() == 1) {
                queryBuilder.where(villageConditions.get(0));
            } else if (villageConditions.size() == 2) {
                queryBuilder.whereOr(villageConditions.get(0), villageConditions.get(1));
            } else {
                WhereCondition[] wcs = new WhereCondition[villageConditions.size() - 2];
                queryBuilder.whereOr(villageConditions.get(0), villageConditions.get(1), villageConditions.toArray(wcs));
            }
        }

        // 安检册
        if (checkListConditions != null && checkListConditions.size() != 0) {
            if (checkListConditions.size() == 1) {
                queryBuilder.where(checkListConditions.get(0));
            } else if (checkListConditions.size() == 2) {
                queryBuilder.whereOr(checkListConditions.get(0), checkListConditions.get(1));
            } else {
                WhereCondition[] wcs = new WhereCondition[checkListConditions.size() - 2];
                queryBuilder.whereOr(checkListConditions.get(0), checkListConditions.get(1), checkListConditions.toArray(wcs));
            }
        }


        // 安检结果
        if (statusConditions != null && statusConditions.size() != 0) {
            if (statusConditions.size() == 1) {
                queryBuilder.where(statusConditions.get(0));
            } else if (statusConditions.size() == 2) {
                queryBuilder.whereOr(statusConditions.get(0), statusConditions.get(1));
            } else {
                WhereCondition[] wcs = new WhereCondition[statusConditions.size() - 2];
                queryBuilder.whereOr(statusConditions.get(0), statusConditions.get(1), statusConditions.toArray(wcs));
            }
        }

        // 搜索
        if (!TextUtils.isEmpty(searchView.getText().toString().trim())) {
            // The trimmed text must equal AccountCode exactly, or appear anywhere in the
            // third-party account number, name, mobile, contact, address or meter number. Every
            // condition here is ORed, and the result is ANDed with the filters above.
            String s = searchView.getText().toString().trim();
            queryBuilder.whereOr(
                    CheckUserTableDao.Properties.AccountCode.eq(s),
                    CheckUserTableDao.Properties.ThirdPartyAccountNo.like("%" + s + "%"),
                    CheckUserTableDao.Properties.CustomerName.like("%" + s + "%"),
                    CheckUserTableDao.Properties.CustomerMobile.like("%" + s + "%"),
                    CheckUserTableDao.Properties.Contacts.like("%" + s + "%"),
                    CheckUserTableDao.Properties.Address.like("%" + s + "%"),
                    CheckUserTableDao.Properties.MeterNo.like("%" + s + "%")
            );
        }

        // count() returns the row total without loading rows, so it can run for each tab on every
        // confirm.
        return queryBuilder.count();
    }

    /**
     * Makes the toolbar returned by getImmersiveStatusBarFitView fill the area under the status
     * bar.
     */
    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }
    /**
     * The lifecycle and key overrides below only wrap the base behaviour in tracing calls before
     * and after super, and change nothing else.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
