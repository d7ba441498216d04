/*
 * Carries the parameters of a paged request. The paging fields come from RequestPage, and this
 * class adds a check user id, a check book id, a village id and an app version. All four are boxed
 * types, so any value that is never set stays null rather than zero.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.bean;

import com.syrirel.gasmanager.api.bean.page.RequestPage;

public class CheckApplyParam extends RequestPage {
    private Long checkUserId;
    private Long checkBookId;
    private Long villageId;
    private Integer appVersion;

    public Long getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    public Long getCheckBookId() {
        return checkBookId;
    }

    public void setCheckBookId(Long checkBookId) {
        this.checkBookId = checkBookId;
    }

    public Long getVillageId() {
        return villageId;
    }

    public void setVillageId(Long villageId) {
        this.villageId = villageId;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }
}
