package com.syrirel.gasmanager.modules.user.login;

/**
 * Answer of checkVerifyCode: whether the code was right, and the reason when it was not.
 */
public class VerifyBean {
    private Boolean result;
    private String resultMessage;

    public Boolean getResult() {
        return result;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
