package com.syrirel.gasmanager.modules.safecheck.mine.bean;

/** Check result query: the organisation and state (1 = in use). */
public class CheckResultPost {
    private Long orgId;
    private Integer state;

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
