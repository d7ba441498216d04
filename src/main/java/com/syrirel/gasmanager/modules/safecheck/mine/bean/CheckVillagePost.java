package com.syrirel.gasmanager.modules.safecheck.mine.bean;

/** Village (and check list) query: the organisation and the checker. */
public class CheckVillagePost {
    private Long orgId;
    private Long checkUserId;

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }
}
