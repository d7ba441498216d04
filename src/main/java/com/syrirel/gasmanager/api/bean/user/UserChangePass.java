/*
 * Set-only holder. id, oldPwd and newPwd stay null until set, and the two passwords are stored as
 * given, with no check that they differ.
 */
package com.syrirel.gasmanager.api.bean.user;

/**
 * Request body of the password change call (getway/user/updatePwd).
 */
public class UserChangePass {
    private Long id;
    private String oldPwd;
    private String newPwd;

    public void setId(Long id) {
        this.id = id;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
