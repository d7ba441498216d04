/*
 * Request body for a gas compensation: setters fill the account, money, reason fields and
 * signature, and signImg is the only part that can be read back and replaced after filling.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.addgas;

import com.syrirel.gasmanager.dao.table.Attachment;

/** Gas compensation posted for an account: amount, reason and the signature picture. */
public class CompensateEntity {
    private Long accountId;
    /**
     * money is a Long, so any fractional amount must be turned into whole units before setMoney;
     * the unit is not fixed here.
     */
    private Long money;
    private String reason;
    /**
     * reason holds free text, while reasonId and reasonName hold a chosen configured reason, such
     * as a ReasonConfigBean.ReasonConfig id and name.
     */
    private String reasonId;
    private String reasonName;
    private Attachment signImg;

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setMoney(Long money) {
        this.money = money;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public Attachment getSignImg() {
        return signImg;
    }

    public void setSignImg(Attachment signImg) {
        this.signImg = signImg;
    }
}
