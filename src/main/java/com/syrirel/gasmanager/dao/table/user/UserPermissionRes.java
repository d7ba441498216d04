package com.syrirel.gasmanager.dao.table.user;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 用户权限资源
 */
@Entity
public class UserPermissionRes implements Serializable {

    private static final long serialVersionUID = 3891022680658L;

    @Id
    private Long id;
    private String code;
    private String name;

    @Generated(hash = 840968266)
    public UserPermissionRes(Long id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    @Generated(hash = 292699761)
    public UserPermissionRes() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
