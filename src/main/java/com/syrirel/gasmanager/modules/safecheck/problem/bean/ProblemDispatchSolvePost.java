/*
 * Request holder for a dispatch-solve submission. It carries a remark, two handling-mode codes,
 * the list of target ids, an organisation id, whether the notice was read, the notice text and
 * photo attachments. Each field has a plain getter and setter, and some accessors are placed
 * before their field declaration.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.bean;

import com.syrirel.gasmanager.dao.table.Attachment;

import java.util.List;

public class ProblemDispatchSolvePost {

    private String remark;//备注

    private Integer solveMode;//处理方式
    /**
     * Stored by reference: the setter keeps the caller's list, so later changes to that list also
     * change this request.
     */
    private List<Long> ids;

    private Long orgId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * Primitive boolean, so it defaults to false when never set, whereas the boxed fields default
     * to null.
     */
    private boolean readNotificationContent;//是否阅读

    private String notificationContent;

    private List<Attachment> userAcceptInfoPhoto;

    /**
     * Java resolves fields regardless of declaration order, so these accessors may come before
     * sloveModeNew is declared.
     */
    public Integer getSloveModeNew() {
        return sloveModeNew;
    }

    public void setSloveModeNew(Integer sloveModeNew) {
        this.sloveModeNew = sloveModeNew;
    }

    private Integer sloveModeNew;



    public List<Attachment> getUserAcceptInfoPhoto() {
        return userAcceptInfoPhoto;
    }

    public void setUserAcceptInfoPhoto(List<Attachment> userAcceptInfoPhoto) {
        this.userAcceptInfoPhoto = userAcceptInfoPhoto;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public boolean isReadNotificationContent() {
        return readNotificationContent;
    }

    public void setReadNotificationContent(boolean readNotificationContent) {
        this.readNotificationContent = readNotificationContent;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public Integer getSolveMode() {
        return solveMode;
    }

    public void setSolveMode(Integer solveMode) {
        this.solveMode = solveMode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
