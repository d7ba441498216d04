package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity(
        nameInDb = "CheckResultCollect",
        generateConstructors = false,
        active = true
)
public class CheckResultCollect implements Serializable {

    private static final long serialVersionUID = 3992359220286163195L;
   
    @Id
    private Long keyId;
    /** 首页ID */
    private Long firstCollectId;
    /** 巡检ID */
    private Long checkCollectId;
    /** 采集类型 */
    private Integer collectSign;
    /** 采集描述 */
    private String remarks;
    /** 采集ID */
    private long collectId;

    @Transient
    private String name; // 名称
    @Transient
    private boolean isRemove;

    @Generated(hash = 1562497127)
    public CheckResultCollect(Long keyId, Long firstCollectId, Long checkCollectId, Integer collectSign,
            String remarks, long collectId) {
        this.keyId = keyId;
        this.firstCollectId = firstCollectId;
        this.checkCollectId = checkCollectId;
        this.collectSign = collectSign;
        this.remarks = remarks;
        this.collectId = collectId;
    }

    @Generated(hash = 1420131014)
    public CheckResultCollect() {
    }

    public Long getKeyId() {
        return keyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public Long getCheckCollectId() {
        return checkCollectId;
    }

    public void setCheckCollectId(Long checkCollectId) {
        this.checkCollectId = checkCollectId;
    }

    public long getCollectId() {
        return collectId;
    }

    public void setCollectId(long collectId) {
        this.collectId = collectId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getName() {
        return name;
    }

    public Long getFirstCollectId() {
        return this.firstCollectId;
    }

    public void setFirstCollectId(Long firstCollectId) {
        this.firstCollectId = firstCollectId;
    }

    public Integer getCollectSign() {
        return this.collectSign;
    }

    public void setCollectSign(Integer collectSign) {
        this.collectSign = collectSign;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        isRemove = remove;
    }
}
