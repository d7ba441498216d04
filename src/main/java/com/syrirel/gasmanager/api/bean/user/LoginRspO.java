/*
 * Serializable login response holding the authorization string, the session user, the login
 * timestamp and several flags. Both boolean flags default to false, while loginTs is a nullable
 * Long.
 */
package com.syrirel.gasmanager.api.bean.user;

import com.syrirel.gasmanager.dao.table.user.SessionUser;

import java.io.Serializable;

public class LoginRspO implements Serializable {
    /**
     * A fixed serialVersionUID keeps deserialization working across recompiles as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 4243127633945019980L;

    /**
     * 登录成功后返回的认证信息
     */
    private String authorization;
    /**
     * 登录的用户
     */
    private SessionUser sessionUser;

    /**
     * 登录时间戳
     */
    private Long loginTs;

    /**
     * Held as a String rather than a boolean, so any check of its value is left to the caller.
     */
    private String needCheckDevice;

    /**
     * 是否需要修改密码
     */
    private boolean needUpdatePwd = false;

    private boolean isLogin = false;

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public SessionUser getSessionUser() {
        return sessionUser;
    }

    public void setSessionUser(SessionUser sessionUser) {
        this.sessionUser = sessionUser;
    }

    public Long getLoginTs() {
        return loginTs;
    }

    public void setLoginTs(Long loginTs) {
        this.loginTs = loginTs;
    }

    public String getNeedCheckDevice() {
        return needCheckDevice;
    }

    public void setNeedCheckDevice(String needCheckDevice) {
        this.needCheckDevice = needCheckDevice;
    }

    public boolean isNeedUpdatePwd() {
        return needUpdatePwd;
    }

    public void setNeedUpdatePwd(boolean needUpdatePwd) {
        this.needUpdatePwd = needUpdatePwd;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Paired with isLogin, this setter makes the boolean bean property's name login rather than
     * isLogin.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }
}
