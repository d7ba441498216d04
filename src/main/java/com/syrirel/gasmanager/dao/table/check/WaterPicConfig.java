package com.syrirel.gasmanager.dao.table.check;

import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ExceptionWatermarkDao;
import com.syrirel.gasmanager.dao.gen.PhotoWatermarkDao;
import com.syrirel.gasmanager.dao.gen.UploadWatermarkDao;
import com.syrirel.gasmanager.dao.gen.WaterPicConfigDao;

import java.io.Serializable;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Transient;

/**
 * APP检测通用水印配置
 */
@Entity
public class WaterPicConfig implements Serializable {
    private static final long serialVersionUID = -2976514627538345199L;
    /**
     * 主键
     **/
    @Id
    private Long userId;
    /**
     * 主键
     **/
    private Long id;
    /**
     * 水印类型:0-图片水印,1--模版水印
     */
    private Integer mode;
    @ToOne(joinProperty = "userId")
    private ExceptionWatermark exceptionWatermark;

    @ToOne(joinProperty = "userId")
    private PhotoWatermark photoWatermark;

    @ToOne(joinProperty = "userId")
    private UploadWatermark uploadWatermark;
    /**
     * 是否展示其他图片配置
     */
    private Integer showAllPhoto;

    @Generated(hash = 2009360335)
    public WaterPicConfig(Long userId, Long id, Integer mode, Integer showAllPhoto) {
        this.userId = userId;
        this.id = id;
        this.mode = mode;
        this.showAllPhoto = showAllPhoto;
    }

    @Generated(hash = 824984454)
    public WaterPicConfig() {
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }
    /** To-one relationship, resolved on first access. */
    @Generated(hash = 609376182)
    public ExceptionWatermark getExceptionWatermark() {
        Long __key = this.userId;
        if (exceptionWatermark__resolvedKey == null || !exceptionWatermark__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExceptionWatermarkDao targetDao = daoSession.getExceptionWatermarkDao();
            ExceptionWatermark exceptionWatermarkNew = targetDao.load(__key);
            synchronized (this) {
                exceptionWatermark = exceptionWatermarkNew;
            	exceptionWatermark__resolvedKey = __key;
            }
        }
        return exceptionWatermark;
    }
    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 749051751)
    public void setExceptionWatermark(ExceptionWatermark exceptionWatermark) {
        synchronized (this) {
            this.exceptionWatermark = exceptionWatermark;
            userId = exceptionWatermark == null ? null : exceptionWatermark.getId();
            exceptionWatermark__resolvedKey = userId;
        }
    }
    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1328819990)
    public PhotoWatermark getPhotoWatermark() {
        Long __key = this.userId;
        if (photoWatermark__resolvedKey == null || !photoWatermark__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PhotoWatermarkDao targetDao = daoSession.getPhotoWatermarkDao();
            PhotoWatermark photoWatermarkNew = targetDao.load(__key);
            synchronized (this) {
                photoWatermark = photoWatermarkNew;
            	photoWatermark__resolvedKey = __key;
            }
        }
        return photoWatermark;
    }
    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1971496584)
    public void setPhotoWatermark(PhotoWatermark photoWatermark) {
        synchronized (this) {
            this.photoWatermark = photoWatermark;
            userId = photoWatermark == null ? null : photoWatermark.getId();
            photoWatermark__resolvedKey = userId;
        }
    }
    /** To-one relationship, resolved on first access. */
    @Generated(hash = 483364664)
    public UploadWatermark getUploadWatermark() {
        Long __key = this.userId;
        if (uploadWatermark__resolvedKey == null
                || !uploadWatermark__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UploadWatermarkDao targetDao = daoSession.getUploadWatermarkDao();
            UploadWatermark uploadWatermarkNew = targetDao.load(__key);
            synchronized (this) {
                uploadWatermark = uploadWatermarkNew;
                uploadWatermark__resolvedKey = __key;
            }
        }
        return uploadWatermark;
    }
    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1002366464)
    public void setUploadWatermark(UploadWatermark uploadWatermark) {
        synchronized (this) {
            this.uploadWatermark = uploadWatermark;
            userId = uploadWatermark == null ? null : uploadWatermark.getId();
            uploadWatermark__resolvedKey = userId;
        }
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
    @Generated(hash = 918319119)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getWaterPicConfigDao() : null;
    }
    /**
     * 返回当前已持有的配置,不查询数据库
     */
    public ExceptionWatermark getExceptionWatermarkOnline() {
        return exceptionWatermark;
    }

    public PhotoWatermark getPhotoWatermarkOnline() {
        return photoWatermark;
    }

    public UploadWatermark getUploadWatermarkOnline() {
        return uploadWatermark;
    }

    @Transient
    private transient Long exceptionWatermark__resolvedKey;
    @Transient
    private transient Long photoWatermark__resolvedKey;
    @Transient
    private transient Long uploadWatermark__resolvedKey;
    @Transient
    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;
    @Transient
    /** Used for active entity operations. */
    @Generated(hash = 632248148)
    private transient WaterPicConfigDao myDao;

    public Integer getShowAllPhoto() {
        return showAllPhoto;
    }

    public void setShowAllPhoto(Integer showAllPhoto) {
        this.showAllPhoto = showAllPhoto;
    }
}
