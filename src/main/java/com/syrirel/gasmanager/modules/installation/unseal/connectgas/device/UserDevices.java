package com.syrirel.gasmanager.modules.installation.unseal.connectgas.device;

import com.syrirel.gasmanager.dao.gen.AttachmentDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.gen.UserDevicesDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.JoinProperty;
import org.greenrobot.greendao.annotation.ToMany;

@Entity
public class UserDevices implements Serializable {

    private static final long serialVersionUID = 8839628492350L;

    private Long deviceId;
    private Long customerId;
    private Long id;
    @Id(autoincrement = true)
    private Long taskId;
    private String taskNo;
    private Long taskDetailId;
    private String taskDetailNo;
    private Long typeId;
    private Long brandId;
    private Long modelId;
    private String buyDay;
    private String beginDay;
    private String remark;
    private String typeName;
    private String brandName;
    private String modelName;
    private String groupName;
    private double devicePrice;
    private String deviceChannel;
    private Long checkDevicePhotoId;
    private Integer groupType;
    /** The device's photos: attachments whose attachmentDeviceId is this checkDevicePhotoId. */
    @ToMany(joinProperties = {@JoinProperty(name = "checkDevicePhotoId", referencedName = "attachmentDeviceId")})
    private List<Attachment> checkDevicePhotos;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1579876655)
    private transient UserDevicesDao myDao;


    @Generated(hash = 456501758)
    public UserDevices(Long deviceId, Long customerId, Long id, Long taskId, String taskNo, Long taskDetailId, String taskDetailNo, Long typeId, Long brandId, Long modelId, String buyDay, String beginDay, String remark, String typeName, String brandName, String modelName, String groupName, double devicePrice, String deviceChannel, Long checkDevicePhotoId, Integer groupType) {
        this.deviceId = deviceId;
        this.customerId = customerId;
        this.id = id;
        this.taskId = taskId;
        this.taskNo = taskNo;
        this.taskDetailId = taskDetailId;
        this.taskDetailNo = taskDetailNo;
        this.typeId = typeId;
        this.brandId = brandId;
        this.modelId = modelId;
        this.buyDay = buyDay;
        this.beginDay = beginDay;
        this.remark = remark;
        this.typeName = typeName;
        this.brandName = brandName;
        this.modelName = modelName;
        this.groupName = groupName;
        this.devicePrice = devicePrice;
        this.deviceChannel = deviceChannel;
        this.checkDevicePhotoId = checkDevicePhotoId;
        this.groupType = groupType;
    }

    @Generated(hash = 1566006373)
    public UserDevices() {
    }

    public Long getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTaskId() {
        return this.taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getTaskNo() {
        return this.taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public Long getTaskDetailId() {
        return this.taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getTaskDetailNo() {
        return this.taskDetailNo;
    }

    public void setTaskDetailNo(String taskDetailNo) {
        this.taskDetailNo = taskDetailNo;
    }

    public Long getTypeId() {
        return this.typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public Long getBrandId() {
        return this.brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getModelId() {
        return this.modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getBuyDay() {
        return this.buyDay;
    }

    public void setBuyDay(String buyDay) {
        this.buyDay = buyDay;
    }

    public String getBeginDay() {
        return this.beginDay;
    }

    public void setBeginDay(String beginDay) {
        this.beginDay = beginDay;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelName() {
        return this.modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public double getDevicePrice() {
        return this.devicePrice;
    }

    public void setDevicePrice(double devicePrice) {
        this.devicePrice = devicePrice;
    }

    public String getDeviceChannel() {
        return this.deviceChannel;
    }

    public void setDeviceChannel(String deviceChannel) {
        this.deviceChannel = deviceChannel;
    }

    public Long getCheckDevicePhotoId() {
        return this.checkDevicePhotoId;
    }

    public void setCheckDevicePhotoId(Long checkDevicePhotoId) {
        this.checkDevicePhotoId = checkDevicePhotoId;
    }

    public Integer getGroupType() {
        return this.groupType;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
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
    @Generated(hash = 692828210)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserDevicesDao() : null;
    }


    public List<Attachment> getCheckDevicePhotos() {
        if (checkDevicePhotos == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AttachmentDao targetDao = daoSession.getAttachmentDao();
            List<Attachment> checkDevicePhotosNew = targetDao._queryUserDevices_CheckDevicePhotos(checkDevicePhotoId);
            synchronized (this) {
                if (checkDevicePhotos == null) {
                    checkDevicePhotos = checkDevicePhotosNew;
                }
            }
        }
        return checkDevicePhotos;
    }

    /** The photos a local device holds in memory, read without a database query. */
    public List<Attachment> getDevicePhotos() {
        return checkDevicePhotos;
    }

    public void setCheckDevicePhotos(List<Attachment> checkDevicePhotos) {
        this.checkDevicePhotos = checkDevicePhotos;
    }

    public synchronized void resetCheckDevicePhotos() {
        checkDevicePhotos = null;
    }
}
