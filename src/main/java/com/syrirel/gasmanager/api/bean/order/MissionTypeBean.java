/*
 * Carries one mission type record with the same fields as the accept-way bean, plus a needCharge
 * flag. Those fields are an id, string timestamps, a deleted marker, an owning business id, an
 * internal flag, a type name, a code, remarks and the last operating user's id and name. Each
 * accessor only reads or writes its field, with no validation or defaults.
 */
package com.syrirel.gasmanager.api.bean.order;

public class MissionTypeBean {

    /**
     * id : 123
     * createDayTime :
     * lastUpdateDayTime :
     * deleted : 0
     * belongBussiness : 968
     * isInternal : true
     * typeName : name
     * code : code
     * remarks : remarks
     * lastOperateUser : 3
     * lastOperateUserName : lastOperateUserName
     * needCharge : 是否收费
     */

    private Long id;
    /**
     * Both timestamps are plain strings with no parsing here, so any format is stored unchanged;
     * the sample above leaves them empty.
     */
    private String createDayTime;
    private String lastUpdateDayTime;
    /**
     * Boxed Integer, so a missing value stays null rather than 0.
     */
    private Integer deleted;
    private Integer belongBussiness;
    /**
     * Read through getInternal and written through setInternal, which makes it the property
     * internal rather than isInternal; it is null until set.
     */
    private Boolean isInternal;
    private String typeName;
    private String code;
    private String remarks;
    private Long lastOperateUser;
    private String lastOperateUserName;
    /**
     * Unlike the boxed fields, needCharge is a primitive boolean, so it defaults to false and is
     * never null; with isNeedCharge and setNeedCharge it forms the property needCharge.
     */
    private boolean needCharge;

    public boolean isNeedCharge()
    {
        return needCharge;
    }

    public void setNeedCharge(boolean needCharge)
    {
        this.needCharge = needCharge;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreateDayTime() {
        return createDayTime;
    }

    public void setCreateDayTime(String createDayTime) {
        this.createDayTime = createDayTime;
    }

    public String getLastUpdateDayTime() {
        return lastUpdateDayTime;
    }

    public void setLastUpdateDayTime(String lastUpdateDayTime) {
        this.lastUpdateDayTime = lastUpdateDayTime;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Integer getBelongBussiness() {
        return belongBussiness;
    }

    public void setBelongBussiness(Integer belongBussiness) {
        this.belongBussiness = belongBussiness;
    }

    public Boolean getInternal() {
        return isInternal;
    }

    public void setInternal(Boolean internal) {
        isInternal = internal;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Long getLastOperateUser() {
        return lastOperateUser;
    }

    public void setLastOperateUser(Long lastOperateUser) {
        this.lastOperateUser = lastOperateUser;
    }

    public String getLastOperateUserName() {
        return lastOperateUserName;
    }

    public void setLastOperateUserName(String lastOperateUserName) {
        this.lastOperateUserName = lastOperateUserName;
    }
}
