package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 巡检周期配置
 */
@Entity
public class CheckCycleConfig implements Serializable {

    private static final long serialVersionUID = 716835925704L;

    @Id(autoincrement = true)
    private Long id;
    private Long orgId;
    private Integer useGasType;
    private Integer cycle;
    private Integer cycleUnit;

    @Generated(hash = 660931481)
    public CheckCycleConfig(Long id, Long orgId, Integer useGasType, Integer cycle, Integer cycleUnit) {
        this.id = id;
        this.orgId = orgId;
        this.useGasType = useGasType;
        this.cycle = cycle;
        this.cycleUnit = cycleUnit;
    }

    @Generated(hash = 247330868)
    public CheckCycleConfig() {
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

    public Integer getUseGasType() {
        return this.useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public Integer getCycle() {
        return this.cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    public Integer getCycleUnit() {
        return this.cycleUnit;
    }

    public void setCycleUnit(Integer cycleUnit) {
        this.cycleUnit = cycleUnit;
    }

}
