package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * APP检测异常水印配置
 */
@Entity
public class ExceptionWatermark implements Serializable {

    private static final long serialVersionUID = 13012327833202L;

    @Id
    private Long id;
    private Long userId;
    private Integer addressState;
    private Integer timeState;

    @Generated(hash = 1139051054)
    public ExceptionWatermark(Long id, Long userId, Integer addressState, Integer timeState) {
        this.id = id;
        this.userId = userId;
        this.addressState = addressState;
        this.timeState = timeState;
    }

    @Generated(hash = 1541169042)
    public ExceptionWatermark() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getAddressState() {
        return this.addressState;
    }

    public void setAddressState(Integer addressState) {
        this.addressState = addressState;
    }

    public Integer getTimeState() {
        return this.timeState;
    }

    public void setTimeState(Integer timeState) {
        this.timeState = timeState;
    }

}
