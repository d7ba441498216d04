package com.syrirel.gasmanager.modules.safecheck.mine.bean;

import java.io.Serializable;

public class CheckVillagePost implements Serializable {
    private Long orgId;
    private Long checkUserId;

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }
}
