package com.syrirel.gasmanager.dao.table.check;

import com.syrirel.gasmanager.dao.gen.CheckExecuteConfigDao;
import com.syrirel.gasmanager.dao.gen.CheckPeriodConfigDao;
import com.syrirel.gasmanager.dao.gen.CheckSettingsTableDao;
import com.syrirel.gasmanager.dao.gen.CheckVisitTypeConfigDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

@Entity(
        nameInDb = "CheckSettingsTable",
        active = true,
        generateConstructors = false
)
public class CheckSettingsTable implements Serializable {

    private static final long serialVersionUID = 4707342510010685860L;
    @Id(autoincrement = true)
    private Long id;

    /** 到期前x天提醒 */
    private Integer remindDays;
    /** 已联系状态 */
    private Integer resStatusType;
    /** 已联系时间 */
    private String resStatusDate;
    /** 未联系状态 */
    private Integer unresStatusType;
    /** 未联系时间 */
    private String unresStatusDate;

    // 打印

    /** 打印标题 */
    private String printTitle;
    /** 打印用户信息 */
    private Integer printUserInfo;
    /** 打印巡检执行情况 */
    private Integer printExecute;
    /** 打印巡检问题 */
    private Integer printProblem;
    /** 打印设备 */
    private Integer printDevice;
    /** 打印表读数 */
    private Integer printReading;
    /** 打印用户评价 */
    private Integer printUserEvaluation;
    /** 打印用户备注 */
    private Integer printRemark;
    /** 打印用户签名 */
    private Integer printSignature;
    /** 打印安全措施 */
    private Integer printSafe;
    /** 打印采集 */
    private Integer printCollect;
    /** 打印巡检隐患 */
    private Integer printExecuteDanger;
    /** 检查执行合格 */
    private Integer printExecuteQualified;
    /** 提示信息 */
    private String printTip;

    /** 连续拜访 */
    private Integer continuousVisits;
    /** 连续拜访天数 */
    private Integer continuousVisitsDays;

    @ToMany(referencedJoinProperty = "checkId")
    private List<CheckPeriodConfig> checkPeriodConfigs;
    @ToMany(referencedJoinProperty = "checkId")
    private List<CheckExecuteConfig> checkExecuteConfigs;
    @ToMany(referencedJoinProperty = "checkId")
    private List<CheckVisitTypeConfig> visitTypeConfigs;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CheckSettingsTableDao myDao;

    @Generated(hash = 1008968857)
    public CheckSettingsTable() {
    }

    @Generated(hash = 2030054141)
    public CheckSettingsTable(Long id, Integer remindDays, Integer resStatusType, Integer unresStatusType,
            String resStatusDate, String unresStatusDate, Integer noMeet, Integer refused, Integer blockUp,
            Integer noProblem, Integer processed, Integer unprocessed, Integer needlessOrder, Integer noMeetNum,
            Integer dismantle, Integer unFind, Integer unOpen, Integer unableCheck, Integer partitionPhysics,
            String printTitle, Integer printUserInfo, Integer printExecute, Integer printProblem,
            Integer printDevice, Integer printReading, Integer printUserEvaluation, Integer printRemark,
            Integer printSignature, Integer printSafe, Integer printCollect, Integer printExecuteDanger,
            Integer printExecuteQualified, String printTip, Integer continuousVisits, Integer continuousVisitsDays) {
        this.id = id;
        this.remindDays = remindDays;
        this.resStatusType = resStatusType;
        this.unresStatusType = unresStatusType;
        this.resStatusDate = resStatusDate;
        this.unresStatusDate = unresStatusDate;
        this.noMeet = noMeet;
        this.refused = refused;
        this.blockUp = blockUp;
        this.noProblem = noProblem;
        this.processed = processed;
        this.unprocessed = unprocessed;
        this.needlessOrder = needlessOrder;
        this.noMeetNum = noMeetNum;
        this.dismantle = dismantle;
        this.unFind = unFind;
        this.unOpen = unOpen;
        this.unableCheck = unableCheck;
        this.partitionPhysics = partitionPhysics;
        this.printTitle = printTitle;
        this.printUserInfo = printUserInfo;
        this.printExecute = printExecute;
        this.printProblem = printProblem;
        this.printDevice = printDevice;
        this.printReading = printReading;
        this.printUserEvaluation = printUserEvaluation;
        this.printRemark = printRemark;
        this.printSignature = printSignature;
        this.printSafe = printSafe;
        this.printCollect = printCollect;
        this.printExecuteDanger = printExecuteDanger;
        this.printExecuteQualified = printExecuteQualified;
        this.printTip = printTip;
        this.continuousVisits = continuousVisits;
        this.continuousVisitsDays = continuousVisitsDays;
    }

    public Integer getPartitionPhysics() {
        return partitionPhysics;
    }

    public void setPartitionPhysics(Integer partitionPhysics) {
        this.partitionPhysics = partitionPhysics;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** 终止工单 */
    private Integer noMeet;
    private Integer refused;
    private Integer blockUp;

    /** 工单问题 */
    private Integer noProblem;

    private Integer processed;

    private Integer unprocessed;

    private Integer needlessOrder;

    private Integer noMeetNum;

    private Integer dismantle;

    private Integer unFind;

    private Integer unOpen;

    private Integer unableCheck;

    /** 分区抄表 */
    private Integer partitionPhysics;

    public Integer getNoMeet() {
        return noMeet;
    }

    public void setNoMeet(Integer noMeet) {
        this.noMeet = noMeet;
    }

    public Integer getRefused() {
        return refused;
    }

    public void setRefused(Integer refused) {
        this.refused = refused;
    }

    public Integer getBlockUp() {
        return blockUp;
    }

    public void setBlockUp(Integer blockUp) {
        this.blockUp = blockUp;
    }

    public Integer getNoProblem() {
        return noProblem;
    }

    public void setNoProblem(Integer noProblem) {
        this.noProblem = noProblem;
    }

    public Integer getProcessed() {
        return processed;
    }

    public void setProcessed(Integer processed) {
        this.processed = processed;
    }

    public Integer getUnprocessed() {
        return unprocessed;
    }

    public void setUnprocessed(Integer unprocessed) {
        this.unprocessed = unprocessed;
    }

    public Integer getNoMeetNum() {
        return noMeetNum;
    }

    public void setNoMeetNum(Integer noMeetNum) {
        this.noMeetNum = noMeetNum;
    }

    public Integer getResStatusType() {
        return resStatusType;
    }

    public void setResStatusType(Integer resStatusType) {
        this.resStatusType = resStatusType;
    }

    public Integer getUnresStatusType() {
        return unresStatusType;
    }

    public void setUnresStatusType(Integer unresStatusType) {
        this.unresStatusType = unresStatusType;
    }

    public String getResStatusDate() {
        return resStatusDate;
    }

    public void setResStatusDate(String resStatusDate) {
        this.resStatusDate = resStatusDate;
    }

    public String getUnresStatusDate() {
        return unresStatusDate;
    }

    public void setUnresStatusDate(String unresStatusDate) {
        this.unresStatusDate = unresStatusDate;
    }

    public Integer getRemindDays() {
        return remindDays;
    }

    public void setRemindDays(Integer remindDays) {
        this.remindDays = remindDays;
    }

    public void setCheckExecuteConfigs(List<CheckExecuteConfig> checkExecuteConfigs) {
        this.checkExecuteConfigs = checkExecuteConfigs;
    }

    public void setCheckPeriodConfigs(List<CheckPeriodConfig> checkPeriodConfigs) {
        this.checkPeriodConfigs = checkPeriodConfigs;
    }

    public String getPrintTitle() {
        return printTitle;
    }

    public void setPrintTitle(String printTitle) {
        this.printTitle = printTitle;
    }

    public Integer getPrintUserInfo() {
        return printUserInfo;
    }

    public void setPrintUserInfo(Integer printUserInfo) {
        this.printUserInfo = printUserInfo;
    }

    public Integer getPrintExecute() {
        return printExecute;
    }

    public void setPrintExecute(Integer printExecute) {
        this.printExecute = printExecute;
    }

    public Integer getPrintProblem() {
        return printProblem;
    }

    public void setPrintProblem(Integer printProblem) {
        this.printProblem = printProblem;
    }

    public Integer getPrintDevice() {
        return printDevice;
    }

    public void setPrintDevice(Integer printDevice) {
        this.printDevice = printDevice;
    }

    public Integer getPrintReading() {
        return printReading;
    }

    public void setPrintReading(Integer printReading) {
        this.printReading = printReading;
    }

    public Integer getPrintRemark() {
        return printRemark;
    }

    public void setPrintRemark(Integer printRemark) {
        this.printRemark = printRemark;
    }

    public Integer getPrintSignature() {
        return printSignature;
    }

    public void setPrintSignature(Integer printSignature) {
        this.printSignature = printSignature;
    }

    public Integer getPrintSafe() {
        return printSafe;
    }

    public void setPrintSafe(Integer printSafe) {
        this.printSafe = printSafe;
    }

    public String getPrintTip() {
        return printTip;
    }

    public void setPrintTip(String printTip) {
        this.printTip = printTip;
    }

    public Integer getPrintCollect() {
        return printCollect;
    }

    public void setPrintCollect(Integer printCollect) {
        this.printCollect = printCollect;
    }

    public Integer getNeedlessOrder() {
        return needlessOrder;
    }

    public void setNeedlessOrder(Integer needlessOrder) {
        this.needlessOrder = needlessOrder;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 957464958)
    public List<CheckExecuteConfig> getCheckExecuteConfigs() {
        if (checkExecuteConfigs == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CheckExecuteConfigDao targetDao = daoSession.getCheckExecuteConfigDao();
            List<CheckExecuteConfig> checkExecuteConfigsNew = targetDao._queryCheckSettingsTable_CheckExecuteConfigs(id);
            synchronized (this) {
                if(checkExecuteConfigs == null) {
                    checkExecuteConfigs = checkExecuteConfigsNew;
                }
            }
        }
        return checkExecuteConfigs;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1293175964)
    public synchronized void resetCheckExecuteConfigs() {
        checkExecuteConfigs = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 2125905143)
    public List<CheckPeriodConfig> getCheckPeriodConfigs() {
        if (checkPeriodConfigs == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CheckPeriodConfigDao targetDao = daoSession.getCheckPeriodConfigDao();
            List<CheckPeriodConfig> checkPeriodConfigsNew = targetDao._queryCheckSettingsTable_CheckPeriodConfigs(id);
            synchronized (this) {
                if(checkPeriodConfigs == null) {
                    checkPeriodConfigs = checkPeriodConfigsNew;
                }
            }
        }
        return checkPeriodConfigs;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 2107350627)
    public synchronized void resetCheckPeriodConfigs() {
        checkPeriodConfigs = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 805079972)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCheckSettingsTableDao() : null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 2064149479)
    public List<CheckVisitTypeConfig> getVisitTypeConfigs() {
        if (visitTypeConfigs == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CheckVisitTypeConfigDao targetDao = daoSession.getCheckVisitTypeConfigDao();
            List<CheckVisitTypeConfig> visitTypeConfigsNew = targetDao._queryCheckSettingsTable_VisitTypeConfigs(id);
            synchronized (this) {
                if(visitTypeConfigs == null) {
                    visitTypeConfigs = visitTypeConfigsNew;
                }
            }
        }
        return visitTypeConfigs;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1953299645)
    public synchronized void resetVisitTypeConfigs() {
        visitTypeConfigs = null;
    }

    public Integer getDismantle() {
        return this.dismantle;
    }

    public void setDismantle(Integer dismantle) {
        this.dismantle = dismantle;
    }

    public Integer getUnFind() {
        return this.unFind;
    }

    public void setUnFind(Integer unFind) {
        this.unFind = unFind;
    }

    public Integer getUnOpen() {
        return this.unOpen;
    }

    public void setUnOpen(Integer unOpen) {
        this.unOpen = unOpen;
    }

    public Integer getUnableCheck() {
        return this.unableCheck;
    }

    public void setUnableCheck(Integer unableCheck) {
        this.unableCheck = unableCheck;
    }

    public Integer getContinuousVisits() {
        return this.continuousVisits;
    }

    public void setContinuousVisits(Integer continuousVisits) {
        this.continuousVisits = continuousVisits;
    }

    public Integer getContinuousVisitsDays() {
        return this.continuousVisitsDays;
    }

    public void setContinuousVisitsDays(Integer continuousVisitsDays) {
        this.continuousVisitsDays = continuousVisitsDays;
    }

    public Integer getPrintUserEvaluation() {
        return this.printUserEvaluation;
    }

    public void setPrintUserEvaluation(Integer printUserEvaluation) {
        this.printUserEvaluation = printUserEvaluation;
    }

    public Integer getPrintExecuteDanger() {
        return this.printExecuteDanger;
    }

    public void setPrintExecuteDanger(Integer printExecuteDanger) {
        this.printExecuteDanger = printExecuteDanger;
    }

    public Integer getPrintExecuteQualified() {
        return this.printExecuteQualified;
    }

    public void setPrintExecuteQualified(Integer printExecuteQualified) {
        this.printExecuteQualified = printExecuteQualified;
    }

}
