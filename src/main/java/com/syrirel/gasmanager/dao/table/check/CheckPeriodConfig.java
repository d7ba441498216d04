package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity(
        nameInDb = "CheckPeriodConfig",
        active = true,
        generateConstructors = false
)
public class CheckPeriodConfig implements Serializable {

    private static final long serialVersionUID = 859407701460591554L;
    /** 主键 */
    @Id(autoincrement = true)
    private Long id;
    /** 名称 */
    private String name;
    /** 燃气类型 */
    private Integer useGasType;
    /** 周期 */
    private Integer period;
    /** 生效方式 */
    private Integer checkedUpdateType;
    /** 生效日期 */
    private String startTime;
    /** 设置表 */
    private Long checkId;
    /** 到期日 */
    private String overdueDay;
    /** 过期日 */
    private String passOverdueDay;

    @Generated(hash = 1227747005)
    public CheckPeriodConfig(Long id, String name, Integer useGasType, Integer period,
             Integer checkedUpdateType, String startTime, Long checkId,
             String overdueDay, String passOverdueDay) {
         this.id = id;
         this.name = name;
         this.useGasType = useGasType;
         this.period = period;
         this.checkedUpdateType = checkedUpdateType;
         this.startTime = startTime;
         this.checkId = checkId;
         this.overdueDay = overdueDay;
         this.passOverdueDay = passOverdueDay;
     }

     @Generated(hash = 1474419696)
     public CheckPeriodConfig() {
     }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public Integer getCheckedUpdateType() {
        return checkedUpdateType;
    }

    public void setCheckedUpdateType(Integer checkedUpdateType) {
        this.checkedUpdateType = checkedUpdateType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Long getCheckId() {
        return this.checkId;
    }

    public void setCheckId(Long checkId) {
        this.checkId = checkId;
    }
  
    public String getOverdueDay() {
        return this.overdueDay;
    }

    public void setOverdueDay(String overdueDay) {
        this.overdueDay = overdueDay;
    }

    public String getPassOverdueDay() {
        return this.passOverdueDay;
    }

    public void setPassOverdueDay(String passOverdueDay) {
        this.passOverdueDay = passOverdueDay;
    }
    
}
