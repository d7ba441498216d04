package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * APP检测上传队列图水印配置
 */
@Entity
public class UploadWatermark implements Serializable {
    private static final long serialVersionUID = -4601832317382254361L;
    /**
     * 用户Id
     */
    @Id
    private Long id;
    /**
     * 用户Id
     */
    private Long userId;
    /**
     * 地址位置配置-是否添加
     */
    private Integer addressState;
    /**
     * 时间配置-是否添加
     */
    private Integer timeState;

    @Generated(hash = 557797022)
    public UploadWatermark(Long id, Long userId, Integer addressState, Integer timeState) {
        this.id = id;
        this.userId = userId;
        this.addressState = addressState;
        this.timeState = timeState;
    }

    @Generated(hash = 2057042661)
    public UploadWatermark() {
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getAddressState() {
        return addressState;
    }

    public void setAddressState(Integer addressState) {
        this.addressState = addressState;
    }

    public Integer getTimeState() {
        return timeState;
    }

    public void setTimeState(Integer timeState) {
        this.timeState = timeState;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
