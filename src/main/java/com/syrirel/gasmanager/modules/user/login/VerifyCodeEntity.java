/*
 * Request bean with setters but no getters, so its fields are only read when the object is
 * serialized into a request body.
 */
package com.syrirel.gasmanager.modules.user.login;

/**
 * Request body of the SMS code calls: the phone number, and for the check also the user and the
 * code typed in (data).
 */
public class VerifyCodeEntity {
    /**
     * Boxed Long like userId, so fields that are never set stay null.
     */
    private Long orgId;
    private String tel;
    private Long userId;
    private String data;

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setData(String data) {
        this.data = data;
    }
}
