/*
 * Response bean with no setters or constructor arguments, so its fields can only be filled
 * reflectively, as JSON parsing does.
 */
package com.syrirel.gasmanager.modules.user.login;

/** Result of checking a verification code: result true when it matched, otherwise resultMessage says why. */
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
