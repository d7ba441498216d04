package com.syrirel.gasmanager.dao.table.user;

import com.syrirel.gasmanager.modules.user.Role;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 登录用户
 */
@Entity
public class SessionUser implements Serializable {

    private static final long serialVersionUID = 2746470153675L;

    @Id
    private Long id;
    private Long orgId;
    private String code;
    private String name;
    private String pwd;
    private String tel;
    private String email;
    private String deptName;
    private String imageUrl;
    @Convert(converter = RoleListConvert.class, columnType = String.class)
    private List<Role> roles;

    @Generated(hash = 1439867215)
    public SessionUser(Long id, Long orgId, String code, String name, String pwd, String tel, String email, String deptName, String imageUrl, List<Role> roles) {
        this.id = id;
        this.orgId = orgId;
        this.code = code;
        this.name = name;
        this.pwd = pwd;
        this.tel = tel;
        this.email = email;
        this.deptName = deptName;
        this.imageUrl = imageUrl;
        this.roles = roles;
    }

    @Generated(hash = 1635727479)
    public SessionUser() {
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

    public String getPwd() {
        return this.pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getTel() {
        return this.tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<Role> getRoles() {
        return this.roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

}
