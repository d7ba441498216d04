/*
 * Updates the local record of an inspected customer after an inspection submission, based on the
 * result code passed in the intent, then refreshes the handling-way configuration from the server.
 * onCreate opens the DAOs and loads the settings row once; onHandleIntent reads the customer and
 * result extras and calls updateCheckListByExecute. That method re-reads the stored customer row
 * and, per result, either marks it checked with a new due time through modifyCheckedStatus or
 * marks it unchecked. It then stamps the last result and time, writes the row back, and starts
 * getConfig. onDestroy detaches cached entities from the DAOs.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckCycleConfigDao;
import com.syrirel.gasmanager.dao.gen.CheckSettingsTableDao;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.table.check.CheckCycleConfig;
import com.syrirel.gasmanager.dao.table.check.CheckPeriodConfig;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.util.SecurityConfigUtils;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.HandleWayInfo;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckTypeEnum;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.JsonUtil;
import com.syrirel.gasmanager.utils.log.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.List;

public class UpdateCheckUserInfoService extends IntentService {

    /**
     * Copy of the customer deserialized from the intent; only its customer id and check type are
     * read, while the row that gets written is re-queried from the database.
     */
    private CheckUserTable checkUser;
    /**
     * Single settings row loaded in onCreate and reused for every intent this service instance
     * handles.
     */
    private CheckSettingsTable checkSetting;
    private CheckUserTableDao checkUserTableDao;
    private CheckCycleConfigDao checkCycleConfigDao;
    private CheckSettingsTableDao settingsTableDao;
    /**
     * Result code from the intent; -1 means the extra was absent.
     */
    private int checkResult;

    public UpdateCheckUserInfoService() {
        // IntentService uses this name for its worker thread, where intents are handled one at a
        // time.
        super("UpdateCheckUserInfoService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaoSession daoSession = DaoManager.getInstance(this).getDaoSession();
        checkUserTableDao = daoSession.getCheckUserTableDao();
        checkCycleConfigDao = daoSession.getCheckCycleConfigDao();
        settingsTableDao = daoSession.getCheckSettingsTableDao();
        // greenDAO unique() returns the single matching row, or null when the table is empty, and
        // throws if more than one row exists.
        checkSetting = settingsTableDao.queryBuilder().unique();
        LogUtil.i("file_to_disk", "提交完成修改本地数据 UpdateCheckUserInfoService-onCreate");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService may deliver a null intent, so there is nothing to read in that case.
        if (intent == null) {
            return;
        }
        // 提交成功，修改本地数据
        checkUser = (CheckUserTable)intent.getSerializableExtra("CHECK_USER");
        checkResult = intent.getIntExtra("CHECK_RESULT", -1);
        // Both extras must be present; otherwise only the log lines run and nothing is saved.
        if (checkUser != null && checkResult != -1) {
            updateCheckListByExecute();
        }
        LogUtil.i("file_to_disk", "提交完成修改本地数据 UpdateCheckUserInfoService-onHandleIntent");
        LogUtil.i("file_to_disk", "checkResult"+checkResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detachAll empties each DAO's identity cache so later queries load rows from the database
        // instead of reusing instances changed here; the null checks cover an onCreate that did
        // not finish.
        if (checkUserTableDao != null) {
            checkUserTableDao.detachAll();
        }
        if (checkCycleConfigDao != null) {
            checkCycleConfigDao.detachAll();
        }
        if (settingsTableDao != null) {
            settingsTableDao.detachAll();
        }
        LogUtil.i("file_to_disk", "提交完成修改本地数据 UpdateCheckUserInfoService-onDestroy");
    }


    /**
     * 安检执行后根据安检结果修改安检用户信息
     */
    private void updateCheckListByExecute() {
        LogUtil.i("file_to_disk", "提交完成修改本地数据 修改开始");
        // Re-reads the persisted row by customer id so changes apply to the stored entity; if none
        // exists, the method returns before saving or refreshing configuration.
        CheckUserTable cuser = checkUserTableDao.queryBuilder().where(CheckUserTableDao.Properties.CustomerId.eq(checkUser.getCustomerId())).unique();
        if (cuser == null) {
            return;
        }
        // A null count is treated as 0, and the old value is captured before the reset below so
        // the NoVisit case can increment it.
        int noVisitCountl = cuser.getNoVisitCount() == null ? 0 : cuser.getNoVisitCount();
        // The reset applies to every result except NoVisit; in the NoVisit case the new count is
        // written only when the NoMeet flag is 1.
        if (CheckResultEnum.getEnum(checkResult) != CheckResultEnum.NoVisit) {
            //不为未访问，未访问次数清零
            cuser.setNoVisitCount(0);
        }
        switch (CheckResultEnum.getEnum(checkResult)) {
            case NoVisit:
                noVisitCountl++;
                // A repeated NoVisit inside the ContinuousVisitsDays window does not count again.
                // For example, a count of 2 becomes 3, but if the last check was 2 days ago and
                // the window is 3 days, 2 < 3 takes it back to 2. This reads the previous last
                // check time, which is overwritten only after the switch.
                if (cuser.getLastCheckResult() != null && cuser.getLastCheckResult() == CheckResultEnum.NoVisit.getValue()) {
                    if (checkSetting.getContinuousVisits() != null && checkSetting.getContinuousVisits() == 1) {
                        if (checkSetting.getContinuousVisitsDays() != null) {
                            //根据天数和当前时间判断是否加一
                            String nowTime = DateUtils.getNowDateFormat("yyyy-MM-dd");
                            int days = DateUtils.getDaysBetween(DateUtils.formatDateBegan
                                    (cuser.getLastCheckTime(), "yyyy-MM-dd"), nowTime);
                            if (days < checkSetting.getContinuousVisitsDays()) {
                                noVisitCountl--;
                            }
                        }
                    }
                }
                //判断未访问次数达到设置的次数是，修改安检状态
                if (checkSetting.getNoMeet() != null && checkSetting.getNoMeet() == 1) {
                    // With NoMeetNum 3, the third counted NoVisit reaches the threshold and the
                    // customer is marked checked with a new due time; below the threshold it stays
                    // unchecked.
                    if (checkSetting.getNoMeetNum() != null && noVisitCountl >= checkSetting.getNoMeetNum()) { //未访问次数达到设置次数，则修改安检状态
                        modifyCheckedStatus(cuser);
                        cuser.setNoVisitCount(noVisitCountl);
                    } else {
                        cuser.setChecked(0);
                        cuser.setNoVisitCount(noVisitCountl);
                    }
                } else if (checkSetting.getNoMeet() != null && checkSetting.getNoMeet() == 0) {
                    // When NoMeet is 0, the customer is unchecked but the NoVisit count is left as
                    // stored.
                    cuser.setChecked(0);
                }
                break;
            // Each remaining case follows one pattern: a setting of 1 marks the customer checked
            // and recomputes the due time, 0 marks it unchecked, and null leaves the checked flag
            // as stored.
            case ProblemHandle:              //安全隐患已处理
                if (checkSetting.getProcessed() != null && checkSetting.getProcessed() == 1) {
                    modifyCheckedStatus(cuser);
                } else if (checkSetting.getProcessed() != null && checkSetting.getProcessed() == 0) {
                    cuser.setChecked(0);
                }
                break;
            case NoProblemHandle:             //安全隐患未处理
                if (checkSetting.getUnprocessed() != null && checkSetting.getUnprocessed() == 1) {
                    modifyCheckedStatus(cuser);
                } else if (checkSetting.getUnprocessed() != null && checkSetting.getUnprocessed() == 0) {
                    cuser.setChecked(0);
                }
                break;
            case NoNeedHandle:               //无需出单
                // Only the NeedlessOrder setting applies here; the Unprocessed setting is handled
                // in its own case. modifyCheckedStatus computes the due time from now.
                if (checkSetting.getNeedlessOrder() != null && checkSetting.getNeedlessOrder() == 1) {
                    modifyCheckedStatus(cuser);
                } else if (checkSetting.getNeedlessOrder() != null && checkSetting.getNeedlessOrder() == 0) {
                    cuser.setChecked(0);
                }
                break;
            case NoProblem:                  //无安全隐患
                if (checkSetting.getNoProblem() != null && checkSetting.getNoProblem() == 1) {
                    modifyCheckedStatus(cuser);
                } else if (checkSetting.getNoProblem() != null && checkSetting.getNoProblem() == 0) {
                    cuser.setChecked(0);
                }
                break;
            case Dismantle:                  //拆除
                if (checkSetting.getDismantle() != null && checkSetting.getDismantle() == 1) {
                    modifyCheckedStatus(cuser);
                } else if (checkSetting.getDismantle() != null && checkSetting.getDismantle() == 0) {
                    cuser.setChecked(0);
                }
                break;
            case Refusal:                    //拒绝入户
                if (checkSetting.getRefused() != null && checkSetting.getRefused() == 1) {
                    modifyCheckedStatus(cuser);
                } else if (checkSetting.getRefused() != null && checkSetting.getRefused() == 0) {
                    cuser.setChecked(0);
                }
                break;
            case Shutdown:                  //止用
                if (checkSetting.getBlockUp() != null && checkSetting.getBlockUp() == 1) {
                    modifyCheckedStatus(cuser);
                } else if (checkSetting.getBlockUp() != null && checkSetting.getBlockUp() == 0) {
                    cuser.setChecked(0);
                }
                break;
            case UnOpen:                   //未开户
                if (checkSetting.getUnOpen() != null && checkSetting.getUnOpen() == 1) {
                    modifyCheckedStatus(cuser);
                } else if (checkSetting.getUnOpen() != null && checkSetting.getUnOpen() == 0) {
                    cuser.setChecked(0);
                }
                break;
            case UnFind:                  //未找到
                if (checkSetting.getUnFind() != null && checkSetting.getUnFind() == 1) {
                    modifyCheckedStatus(cuser);
                } else if (checkSetting.getUnFind() != null && checkSetting.getUnFind() == 0) {
                    cuser.setChecked(0);
                }
                break;
            case UnableCheck:               //无法安检
                if (checkSetting.getUnableCheck() != null && checkSetting.getUnableCheck() == 1) {
                    modifyCheckedStatus(cuser);
                } else if (checkSetting.getUnableCheck() != null && checkSetting.getUnableCheck() == 0) {
                    cuser.setChecked(0);
                }
                break;
            case PhysicalBlock:               //物理分区
                if (checkSetting.getPartitionPhysics() != null && checkSetting.getPartitionPhysics() == 1) {
                    modifyCheckedStatus(cuser);
                } else if (checkSetting.getPartitionPhysics() != null && checkSetting.getPartitionPhysics() == 0) {
                    cuser.setChecked(0);
                }
                break;
        }
        // These stamps run after the switch for every result, so the next submission sees this
        // result and time as the previous ones.
        cuser.setAppointmentState(0);
        cuser.setLastCheckResult(checkResult);
        cuser.setLastCheckTime(System.currentTimeMillis());
        cuser.setHasSaveData(false);
        // The check type is taken from the intent copy, not from the stored row.
        if (checkUser.getCheckType() == CheckTypeEnum.TEMP_EXECUTE.getValue()) {
            cuser.setExecuteState(1);
        }
        // Writes the updated row in a transaction, replacing the existing row with the same key.
        checkUserTableDao.insertOrReplaceInTx(cuser);
        LogUtil.i("file_to_disk", "提交完成修改本地数据 修改完成");
        LogUtil.i("file_to_disk", "提交完成修改本地数据 修改完成---更新安检配置");
        // Runs asynchronously, so this method returns before the configuration refresh finishes.
        getConfig();
    }

    /**
     * Fetches handling-way options from the server and replaces the locally stored list, with
     * callbacks observed on the main thread.
     */
    private void getConfig() {
        RetrofitService.getInstance(this)
                .findPopupHandleWayConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<HandleWayInfo>>() {
                    @Override
                    public void onSuccess(List<HandleWayInfo> result) {
                        // All stored entries are deleted before the result is checked, so a null
                        // result leaves the local list empty.
                        SecurityConfigUtils.getInstance().deleteHandleWayAll(
                                SecurityConfigUtils.getInstance().queryHandleWayInfo());
                        if (result == null) return;
                        for (HandleWayInfo handleWayInfo : result) {
                            // Only entries whose state is 1 are stored; all others are dropped.
                            if (handleWayInfo.getState() == 1){
                                SecurityConfigUtils.getInstance().insertHandleWayInfo(handleWayInfo);
                            }
                        }
                        LogUtil.i("file_to_disk", JsonUtil.toJson(SecurityConfigUtils.getInstance().queryHandleWayInfo()));
                        LogUtil.i("file_to_disk", "提交完成修改本地数据 修改完成---更新安检配置--更新完成");
                    }

                    @Override
                    public void onFailed(String msg) {
                        LogUtil.i("file_to_disk", "提交完成修改本地数据 修改完成---更新安检配置--更新失败");
                    }

                });
    }

    /**
     * Marks the customer checked and sets the next due time to now plus the inspection cycle
     * configured for the customer's gas use type, plus any matching overdue grace days.
     */
    private void modifyCheckedStatus(CheckUserTable cuser) {
        Calendar calendar = Calendar.getInstance();
        // The checked flag is set before the config lookup, so when no cycle config exists the
        // customer is still marked checked but keeps its old due time.
        cuser.setChecked(1);
        CheckCycleConfig checkCycleConfig = checkCycleConfigDao.queryBuilder().where(CheckCycleConfigDao.Properties.UseGasType.eq(cuser.getUseGasType())).unique();
        if (checkCycleConfig == null) {
            Toast.makeText(this, "获取安检配置信息失败，未能修改成功用户信息！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Unit 1 adds years, 2 adds months and 3 adds days; any other unit adds nothing, so the
        // due time starts from now. For example, unit 2 with cycle 6 gives six months from now.
        if (checkCycleConfig.getCycleUnit() == 1) {
            calendar.add(Calendar.YEAR, checkCycleConfig.getCycle());
        } else if (checkCycleConfig.getCycleUnit() == 2) {
            calendar.add(Calendar.MONTH, checkCycleConfig.getCycle());
        } else if (checkCycleConfig.getCycleUnit() == 3) {
            calendar.add(Calendar.DATE, checkCycleConfig.getCycle());
        }
        // Every period config with the same gas use type adds its PassOverdueDay days, so multiple
        // matches add up. For example, six months plus "15" gives six months and 15 days from now;
        // non-numeric text makes parseInt throw.
        for (CheckPeriodConfig checkPeriodConfig : checkSetting.getCheckPeriodConfigs()) {
            if (checkPeriodConfig.getUseGasType().equals(cuser.getUseGasType())) {
                //防止为空字符串
                if ( !TextUtils.isEmpty(checkPeriodConfig.getPassOverdueDay())  ){
                    calendar.add(Calendar.DATE, Integer.parseInt(checkPeriodConfig.getPassOverdueDay()));
                }
            }
        }
        // Stored as epoch milliseconds.
        cuser.setNextOverTime(calendar.getTimeInMillis());
    }
}
