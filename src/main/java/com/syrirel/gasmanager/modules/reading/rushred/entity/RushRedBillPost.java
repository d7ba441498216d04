package com.syrirel.gasmanager.modules.reading.rushred.entity;

import com.syrirel.gasmanager.dao.table.Attachment;
import java.io.Serializable;
import java.util.List;

/** Sends a rush red (corrected reading) with its reason, remark and photos. */
public class RushRedBillPost implements Serializable {
    private Long accountId;
    private Long amountTotal;
    private String reason;
    private String remark;
    private boolean reset;
    private List<Attachment> pictures;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(Long amountTotal) {
        this.amountTotal = amountTotal;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public List<Attachment> getPictures() {
        return pictures;
    }

    public void setPictures(List<Attachment> pictures) {
        this.pictures = pictures;
    }
}
