/*
 * Request body that can only be written to: every field has a setter and none has a getter.
 * blackLevel is a primitive int, so it is 0 when never set, while the other fields stay null. The
 * lists are stored as given, without copying.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity;

import java.util.List;

/** Puts customers on the black list with a level, a reason and a remark. */
public class RequestInBlackList {
    private List<Long> customerIdList;
    private List<String> blackItems;
    private Long orgId;
    private String reasonId;
    private String remark;
    private int blackLevel;

    public void setCustomerIdList(List<Long> customerIdList) {
        this.customerIdList = customerIdList;
    }

    public void setBlackItems(List<String> blackItems) {
        this.blackItems = blackItems;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBlackLevel(int blackLevel) {
        this.blackLevel = blackLevel;
    }
}
