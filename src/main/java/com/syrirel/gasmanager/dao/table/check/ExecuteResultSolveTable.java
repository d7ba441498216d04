package com.syrirel.gasmanager.dao.table.check;

import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ExecuteProblemInfoTableDao;
import com.syrirel.gasmanager.dao.gen.ExecuteResultSolveTableDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.OrderBy;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * 问题处理类
 */
@Entity
public class ExecuteResultSolveTable implements Serializable {

	private static final long serialVersionUID = 4635266020994273608L;

	/**
	 * 主键ID
	 */
	@Id(autoincrement = true)
	private Long id;
	/**
	 * 首个检测问题Id
	 */
	private Long checkFirstProblemId;
	/**
	 * 是否解决
	 */
	private Integer checkProblemSolve;
	/**
	 * 打卡检测无法解决问题的备注
	 */
	private String remarks;
	/**
	 * 打卡检测无法解决问题的类型 0-大表,1-表,2-阀
	 */
	private Integer type;
	/**
	 * 每次检查项目的信息
	 */
	private String nameInfo;
	/**
	 * 检测ID
	 */
	private long checkId;
	/**
	 * 是否无设备
	 */
	private Boolean checkNoDevices;

	@ToMany(referencedJoinProperty = "executeResultSolveId")
	@OrderBy("showOrder asc")
	private List<ExecuteProblemInfoTable> checkProblemInfos;


	/** Used to resolve relations */
	@Generated(hash = 2040040024)
	private transient DaoSession daoSession;

	/** Used for active entity operations. */
	@Generated(hash = 295967300)
	private transient ExecuteResultSolveTableDao myDao;

	@Generated(hash = 289143666)
	public ExecuteResultSolveTable(Long id, Long checkFirstProblemId, Integer checkProblemSolve, String remarks,
			Integer type, String nameInfo, long checkId, Boolean checkNoDevices) {
		this.id = id;
		this.checkFirstProblemId = checkFirstProblemId;
		this.checkProblemSolve = checkProblemSolve;
		this.remarks = remarks;
		this.type = type;
		this.nameInfo = nameInfo;
		this.checkId = checkId;
		this.checkNoDevices = checkNoDevices;
	}

	@Generated(hash = 1420016998)
	public ExecuteResultSolveTable() {
	}

	public Long getCheckFirstProblemId() {
		return checkFirstProblemId;
	}

	public void setCheckFirstProblemId(Long checkFirstProblemId) {
		this.checkFirstProblemId = checkFirstProblemId;
	}

	public Integer getCheckProblemSolve() {
		return checkProblemSolve;
	}

	public void setCheckProblemSolve(Integer checkProblemSolve) {
		this.checkProblemSolve = checkProblemSolve;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public long getCheckId() {
		return checkId;
	}

	public void setCheckId(long checkId) {
		this.checkId = checkId;
	}

	public void setCheckProblemInfos(List<ExecuteProblemInfoTable> checkProblemInfos) {
		this.checkProblemInfos = checkProblemInfos;
	}

	public String getNameInfo() {
		return nameInfo;
	}

	public void setNameInfo(String nameInfo) {
		this.nameInfo = nameInfo;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1175452869)
    public List<ExecuteProblemInfoTable> getCheckProblemInfos() {
        if (checkProblemInfos == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExecuteProblemInfoTableDao targetDao = daoSession.getExecuteProblemInfoTableDao();
            List<ExecuteProblemInfoTable> checkProblemInfosNew = targetDao
                    ._queryExecuteResultSolveTable_CheckProblemInfos(checkFirstProblemId, checkId);
            synchronized (this) {
                if (checkProblemInfos == null) {
                    checkProblemInfos = checkProblemInfosNew;
                }
            }
        }
        return checkProblemInfos;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1062669608)
    public synchronized void resetCheckProblemInfos() {
        checkProblemInfos = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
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
     * Convenient call for {@link AbstractDao#refresh(Object)}.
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
     * Convenient call for {@link AbstractDao#update(Object)}.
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
    @Generated(hash = 1509972200)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getExecuteResultSolveTableDao() : null;
    }

	public Boolean getCheckNoDevices() {
		return checkNoDevices;
	}

	public void setCheckNoDevices(Boolean checkNoDevices) {
		this.checkNoDevices = checkNoDevices;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
