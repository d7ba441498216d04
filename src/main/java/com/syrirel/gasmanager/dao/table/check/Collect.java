package com.syrirel.gasmanager.dao.table.check;

import com.syrirel.gasmanager.dao.gen.CollectDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

@Entity
public class Collect implements Serializable {

    private static final long serialVersionUID = 6345739840564L;

    @Id(autoincrement = true)
    private Long problemId;
    private Long id;
    private Long orgId;
    private Long deptId;
    private String deptNo;
    private Long createTime;
    private Long lastUpdateTime;
    private Integer deleted;
    private String faultName;
    private String customName;
    private Long parentId;
    private Integer funcType;
    private Integer standardEnum;
    private Integer valueType;
    private Integer ownedBussiness;
    private Integer indexNo;
    private String remarks;
    private Integer version;
    private Long customerId;
    private Long checkUserId;
    private Boolean isChecked;
    private Integer checkProblemSolve;
    private Integer useGasType;
    private Integer dangerLevel;
    private Integer solveMode;
    private Integer hasPic;
    private Integer picNum;
    private Integer picLimit;

    @ToMany(referencedJoinProperty = "parentId")
    private List<Collect> children;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1380772009)
    private transient CollectDao myDao;


    @Generated(hash = 1167446031)
    public Collect(Long problemId, Long id, Long orgId, Long deptId, String deptNo, Long createTime, Long lastUpdateTime, Integer deleted, String faultName, String customName, Long parentId, Integer funcType, Integer standardEnum, Integer valueType, Integer ownedBussiness, Integer indexNo, String remarks, Integer version, Long customerId, Long checkUserId, Boolean isChecked, Integer checkProblemSolve, Integer useGasType, Integer dangerLevel, Integer solveMode, Integer hasPic, Integer picNum, Integer picLimit) {
        this.problemId = problemId;
        this.id = id;
        this.orgId = orgId;
        this.deptId = deptId;
        this.deptNo = deptNo;
        this.createTime = createTime;
        this.lastUpdateTime = lastUpdateTime;
        this.deleted = deleted;
        this.faultName = faultName;
        this.customName = customName;
        this.parentId = parentId;
        this.funcType = funcType;
        this.standardEnum = standardEnum;
        this.valueType = valueType;
        this.ownedBussiness = ownedBussiness;
        this.indexNo = indexNo;
        this.remarks = remarks;
        this.version = version;
        this.customerId = customerId;
        this.checkUserId = checkUserId;
        this.isChecked = isChecked;
        this.checkProblemSolve = checkProblemSolve;
        this.useGasType = useGasType;
        this.dangerLevel = dangerLevel;
        this.solveMode = solveMode;
        this.hasPic = hasPic;
        this.picNum = picNum;
        this.picLimit = picLimit;
    }

    @Generated(hash = 397622934)
    public Collect() {
    }

    public Long getProblemId() {
        return this.problemId;
    }

    public void setProblemId(Long problemId) {
        this.problemId = problemId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getDeptId() {
        return this.deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getDeptNo() {
        return this.deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Integer getDeleted() {
        return this.deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getFaultName() {
        return this.faultName;
    }

    public void setFaultName(String faultName) {
        this.faultName = faultName;
    }

    public String getCustomName() {
        return this.customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Integer getFuncType() {
        return this.funcType;
    }

    public void setFuncType(Integer funcType) {
        this.funcType = funcType;
    }

    public Integer getStandardEnum() {
        return this.standardEnum;
    }

    public void setStandardEnum(Integer standardEnum) {
        this.standardEnum = standardEnum;
    }

    public Integer getValueType() {
        return this.valueType;
    }

    public void setValueType(Integer valueType) {
        this.valueType = valueType;
    }

    public Integer getOwnedBussiness() {
        return this.ownedBussiness;
    }

    public void setOwnedBussiness(Integer ownedBussiness) {
        this.ownedBussiness = ownedBussiness;
    }

    public Integer getIndexNo() {
        return this.indexNo;
    }

    public void setIndexNo(Integer indexNo) {
        this.indexNo = indexNo;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getVersion() {
        return this.version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCheckUserId() {
        return this.checkUserId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    public Boolean getIsChecked() {
        return this.isChecked;
    }

    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    public Integer getCheckProblemSolve() {
        return this.checkProblemSolve;
    }

    public void setCheckProblemSolve(Integer checkProblemSolve) {
        this.checkProblemSolve = checkProblemSolve;
    }

    public Integer getUseGasType() {
        return this.useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public Integer getDangerLevel() {
        return this.dangerLevel;
    }

    public void setDangerLevel(Integer dangerLevel) {
        this.dangerLevel = dangerLevel;
    }

    public Integer getSolveMode() {
        return this.solveMode;
    }

    public void setSolveMode(Integer solveMode) {
        this.solveMode = solveMode;
    }

    public Integer getHasPic() {
        return this.hasPic;
    }

    public void setHasPic(Integer hasPic) {
        this.hasPic = hasPic;
    }

    public Integer getPicNum() {
        return this.picNum;
    }

    public void setPicNum(Integer picNum) {
        this.picNum = picNum;
    }

    public Integer getPicLimit() {
        return this.picLimit;
    }

    public void setPicLimit(Integer picLimit) {
        this.picLimit = picLimit;
    }

    /** Same column as isChecked, under the name the screens use. */
    public Boolean getChecked() {
        return this.isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 503169433)
    public List<Collect> getChildren() {
        if (children == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CollectDao targetDao = daoSession.getCollectDao();
            List<Collect> childrenNew = targetDao._queryCollect_Children(problemId);
            synchronized (this) {
                if (children == null) {
                    children = childrenNew;
                }
            }
        }
        return children;
    }

    public void setChildren(List<Collect> children) {
        this.children = children;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1590975152)
    public synchronized void resetChildren() {
        children = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 623661492)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCollectDao() : null;
    }

}
