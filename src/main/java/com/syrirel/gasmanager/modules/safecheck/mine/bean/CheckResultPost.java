package com.syrirel.gasmanager.modules.safecheck.mine.bean;

import java.io.Serializable;

public class CheckResultPost implements Serializable {
    private Long orgId;
    private int state;

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
