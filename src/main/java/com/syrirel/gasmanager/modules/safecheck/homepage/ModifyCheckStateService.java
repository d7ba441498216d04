/*
 * Runs on an IntentService worker thread to refresh safety-check configuration and to reset the
 * checked state of customers whose check period has passed. onCreate opens the DAO session, reads
 * the single local settings row and creates the presenter. Each intent then starts the
 * asynchronous config loads without waiting for them. It next walks the current user's checked
 * records and marks each overdue one unchecked with a not-come result, judged by the period config
 * that matches the record's gas type.
 */
package com.syrirel.gasmanager.modules.safecheck.homepage;

import android.app.IntentService;
import android.content.Intent;

import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.table.check.CheckPeriodConfig;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Calendar;
import java.util.List;

public class ModifyCheckStateService extends IntentService implements CheckConfigContract.View {

    private CheckUserTableDao userDao; //用户人员表
    private CheckSettingsTable settingsConfig; //巡检设置
    private CheckConfigPresenter mPresenter; //配置加载

    private Calendar mResCalendar;
    private Calendar mUnresCalendar;

    public ModifyCheckStateService() {
        super(ModifyCheckStateService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mResCalendar = Calendar.getInstance();
        mUnresCalendar = Calendar.getInstance();

        DaoSession daoSession = DaoManager.getInstance(ModifyCheckStateService.this).getDaoSession();
        userDao = daoSession.getCheckUserTableDao();

        /* 巡检设置 */
        QueryBuilder<CheckSettingsTable> qbSettings = daoSession.getCheckSettingsTableDao().queryBuilder();
        // unique() expects at most one settings row; it is read once per service instance, so
        // settings saved later are seen only by a new instance.
        settingsConfig = qbSettings.unique();

        mPresenter = new CheckConfigPresenter(this, this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        loadCheckConfig();

        // Without local settings no period can be evaluated, so records stay untouched; the config
        // loads above have still been started.
        if (settingsConfig == null) {
            return;
        }

        try {
            SessionUser sessionUser = UserManager.getInstance().getCurSessionUser();
            QueryBuilder<CheckUserTable> qbUsers = userDao.queryBuilder();
            qbUsers.where(CheckUserTableDao.Properties.CheckUserId.eq(sessionUser.getId()))
                    .where(CheckUserTableDao.Properties.Checked.eq(1));

            List<CheckUserTable> tableList = qbUsers.list();
            for (CheckUserTable user: tableList) {
                if (isNeedChangeCheckStatus(user)) {
                    user.setChecked(0);
                    user.setLastCheckResult(CheckResultEnum.NotCome.getValue());
                    // Each changed record is written in its own transaction; an exception anywhere
                    // in the loop stops the remaining updates.
                    userDao.insertOrReplaceInTx(user);
                }
            }
        } catch (Throwable t){
        }
    }

    private void loadCheckConfig() {
        SessionUser sessionUser = UserManager.getInstance().getCurSessionUser();
        /*问题列表版本*/
        QueryBuilder<Problem> qbProblem = DaoManager.getInstance(ModifyCheckStateService.this).getDaoSession().getProblemDao().queryBuilder();
        // The problem version comes from the first stored problem of this user with customer id 0,
        // or is 0 when none is stored.
        List<Problem> problemList = qbProblem.where(ProblemDao.Properties.CheckUserId.eq(sessionUser.getId()))
                .where(ProblemDao.Properties.CustomerId.eq(0L)).list();
        int problemVersion = 0;
        if (problemList != null && !problemList.isEmpty()) {
            problemVersion = problemList.get(0).getVersion();
        }

        mPresenter.loadProblem(problemVersion);
        mPresenter.loadCollect(0);
        mPresenter.loadConfigData();
    }

    /**
     * 是否需要修改 巡检状态（需要设置完 巡检设置后才准）
     * @param checkUserTable 巡检对象
     * @return true 需要修改
     */
    private boolean isNeedChangeCheckStatus(CheckUserTable checkUserTable) {
        // Records that are unchecked or have no last check time are never reset.
        if (checkUserTable.getChecked() == null || (checkUserTable.getChecked() != null && checkUserTable.getChecked() == 0)
                || checkUserTable.getLastCheckTime() == null) {

            return false;
        }

        Calendar nextCheckTimeCalendar = Calendar.getInstance();
        Calendar startTimeCalendar = Calendar.getInstance();
        for (CheckPeriodConfig config: settingsConfig.getCheckPeriodConfigs()) {
            // Configs are matched by gas type; a matching config that does not find the record
            // overdue lets the loop go on to later configs.
            if (config.getUseGasType().equals(checkUserTable.getUseGasType())) {

                Integer updateType = config.getCheckedUpdateType();
                if (updateType != null && updateType == 1) {


                    // Update type 1: the record is due once now passes the last check time plus
                    // the period in months. For example, period 6 with a last check in month 2 is
                    // due after the same day of month 8.
                    nextCheckTimeCalendar.setTimeInMillis(checkUserTable.getLastCheckTime());

                    nextCheckTimeCalendar.add(Calendar.MONTH, config.getPeriod());
                    if (System.currentTimeMillis() > nextCheckTimeCalendar.getTimeInMillis()) {
                        return true;
                    }

                } else if (updateType != null && updateType == 2) { //巡检起始时间 另算
                    /* 巡检周期和起始时间 */
                    startTimeCalendar.setTimeInMillis(DateUtils.string2Millis(config.getStartTime()));
                    // Update type 2: nextCheckTimeCalendar still holds the current time unless an
                    // earlier type-1 config moved it. Example: a start in month 0 on day 20, now
                    // in month 7 on day 10 and period 3 give 6 months between and 6/3 = 2 cycles.
                    // The current cycle therefore began in month 6, and a last check before that
                    // resets the record.
                    if (startTimeCalendar.getTimeInMillis() < nextCheckTimeCalendar.getTimeInMillis()) {
                        //差多少个巡检周期
                        int monthBetween = betweenMonthByTwoCalendar(startTimeCalendar, nextCheckTimeCalendar) / config.getPeriod();
                        startTimeCalendar.add(Calendar.MONTH, monthBetween * config.getPeriod()); //起始时间加上整数个周期，得到当前周期的起始时间

                        if (checkUserTable.getLastCheckTime() < startTimeCalendar.getTimeInMillis()) {
                            return true;
                        }
                    } else {
                        // A start time not before now ends the loop at once with false, skipping
                        // any remaining configs.
                        return false;
                    }
                }
            }
        }

        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears cached entities from this DAO's identity scope when the service stops.
        userDao.detachAll();
    }


    /**
     * 比较两个时间差， 只算月份
     * @param c1 时间比较
     * @param c2 被比较时间
     * @return 两个时间差
     */
    public static int betweenMonthByTwoCalendar(Calendar c1, Calendar c2) {

        // Swapping puts the earlier calendar in c1, so argument order does not change the result.
        if (c1.after(c2)) {
            Calendar temp = c2;
            c2 = c1;
            c1 = temp;
        }

        int y1 = c1.get(Calendar.YEAR);
        int y2 = c2.get(Calendar.YEAR);
        int m1 = c1.get(Calendar.MONTH);
        int m2 = c2.get(Calendar.MONTH);
        int d1 = c1.get(Calendar.DATE);
        int d2 = c2.get(Calendar.DATE);

        int betweenMonth;
        int betweenYear = y2 - y1;
        // One month is dropped when c1's day is not before c2's day. Month 0 day 15 to month 3 day
        // 10 gives 3 - 1 = 2, and equal days also drop one, so day 10 to day 10 three months later
        // gives 2.
        int correction = d1 >= d2 ? 1 : 0;

        betweenMonth = betweenYear * 12 + (m2 - m1 - correction);

        return betweenMonth;
    }


    @Override
    public void onLoadProblemDone(boolean success, String msg) {

    }

    @Override
    public void onLoadConfigDone(boolean success, String msg) {

    }
}
