package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class AccountContactsInfo implements Serializable {

    private static final long serialVersionUID = 6587114579547L;

    private String createUserId;
    private String accountCode;
    private String lastUpdateUserId;
    private String telephone;
    private String orgId;
    private int isDefault;
    private int deleted;
    private Long createTime;
    private String lastUpdateUser;
    private String createUser;
    @Id(autoincrement = true)
    private Long id;
    private Long customerId;
    private long lastUpdateTime;

    @Generated(hash = 1147714818)
    public AccountContactsInfo(String createUserId, String accountCode, String lastUpdateUserId, String telephone, String orgId, int isDefault, int deleted, Long createTime, String lastUpdateUser, String createUser, Long id, Long customerId, long lastUpdateTime) {
        this.createUserId = createUserId;
        this.accountCode = accountCode;
        this.lastUpdateUserId = lastUpdateUserId;
        this.telephone = telephone;
        this.orgId = orgId;
        this.isDefault = isDefault;
        this.deleted = deleted;
        this.createTime = createTime;
        this.lastUpdateUser = lastUpdateUser;
        this.createUser = createUser;
        this.id = id;
        this.customerId = customerId;
        this.lastUpdateTime = lastUpdateTime;
    }

    @Generated(hash = 1770241862)
    public AccountContactsInfo() {
    }

    public String getCreateUserId() {
        return this.createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getAccountCode() {
        return this.accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getLastUpdateUserId() {
        return this.lastUpdateUserId;
    }

    public void setLastUpdateUserId(String lastUpdateUserId) {
        this.lastUpdateUserId = lastUpdateUserId;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public int getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getDeleted() {
        return this.deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getLastUpdateUser() {
        return this.lastUpdateUser;
    }

    public void setLastUpdateUser(String lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

}
