/*
 * Plain bean with getters and setters. UserManager builds it from the login answer and stores it
 * in preferences as Gson JSON, so the field names below are the stored keys.
 */
package com.syrirel.gasmanager.modules.user;

/**
 * The signed-in account as the app keeps it between runs: login name, password, the token the
 * header interceptor sends as "authorization", and whether the last sign-in completed.
 */
public class User {
    /**
     * Same value as the SessionUser id. UserManager compares it to decide whether the cached
     * permissions still belong to this account.
     */
    private Long id;
    private String username;
    private String pwd;
    private String token;
    /**
     * Gson reads fields directly, so this is stored under the key isLogin and not under the
     * accessor's name.
     */
    private boolean isLogin;
    /**
     * Copied unchanged from LoginRspO.getLoginTs(). The type is a boxed Long, so it may be null.
     */
    private Long loginTs;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public Long getLoginTs() {
        return loginTs;
    }

    public void setLoginTs(Long loginTs) {
        this.loginTs = loginTs;
    }
}
