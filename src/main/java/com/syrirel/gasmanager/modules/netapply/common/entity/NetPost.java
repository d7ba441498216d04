/*
 * Wraps a single Long id in a bean; the only constructor takes the id, and the setter can replace
 * it later.
 */
package com.syrirel.gasmanager.modules.netapply.common.entity;

public class NetPost {
    private Long beforeApplyId;

    public NetPost(Long beforeApplyId) {
        this.beforeApplyId = beforeApplyId;
    }

    public Long getBeforeApplyId() {
        return beforeApplyId;
    }

    public void setBeforeApplyId(Long beforeApplyId) {
        this.beforeApplyId = beforeApplyId;
    }
}
