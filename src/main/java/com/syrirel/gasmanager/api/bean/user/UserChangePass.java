package com.syrirel.gasmanager.api.bean.user;

/**
 * Request body of the password change call.
 */
public class UserChangePass {
    private String oldPwd;
    private String newPwd;

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
