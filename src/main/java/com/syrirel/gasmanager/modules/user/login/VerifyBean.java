package com.syrirel.gasmanager.modules.user.login;

/**
 * Reply of the SMS code check: whether the code was right.
 */
public class VerifyBean {
    private Boolean result;

    public Boolean getResult() {
        return result;
    }
}
