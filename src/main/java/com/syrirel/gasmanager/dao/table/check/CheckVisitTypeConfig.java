package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 到访类型配置
 */
@Entity
public class CheckVisitTypeConfig implements Serializable {

    private static final long serialVersionUID = 5130677321562L;

    @Id(autoincrement = true)
    private Long id;
    private Integer visitType;
    private String visitTypeName;
    private Integer state;
    private Long checkId;
    @Transient
    private boolean check;

    @Generated(hash = 1142983453)
    public CheckVisitTypeConfig(Long id, Integer visitType, String visitTypeName, Integer state, Long checkId) {
        this.id = id;
        this.visitType = visitType;
        this.visitTypeName = visitTypeName;
        this.state = state;
        this.checkId = checkId;
    }

    @Generated(hash = 1686895237)
    public CheckVisitTypeConfig() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getVisitType() {
        return this.visitType;
    }

    public void setVisitType(Integer visitType) {
        this.visitType = visitType;
    }

    public String getVisitTypeName() {
        return this.visitTypeName;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }

    public Integer getState() {
        return this.state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Long getCheckId() {
        return this.checkId;
    }

    public void setCheckId(Long checkId) {
        this.checkId = checkId;
    }

    public boolean isCheck() {
        return this.check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
