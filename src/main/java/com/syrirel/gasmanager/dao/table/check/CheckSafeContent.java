package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 安全告知内容
 */
@Entity
public class CheckSafeContent implements Serializable {

    private static final long serialVersionUID = 12395488644453L;

    @Id(autoincrement = true)
    private Long id;
    private Integer useGasType;
    private String content;

    @Generated(hash = 329749542)
    public CheckSafeContent(Long id, Integer useGasType, String content) {
        this.id = id;
        this.useGasType = useGasType;
        this.content = content;
    }

    @Generated(hash = 1431803070)
    public CheckSafeContent() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getUseGasType() {
        return this.useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
