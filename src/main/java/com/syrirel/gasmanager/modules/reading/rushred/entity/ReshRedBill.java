package com.syrirel.gasmanager.modules.reading.rushred.entity;

import java.io.Serializable;
import java.util.List;

/** Estimate of a corrected (rush red) bill: new bill money, money given back, and the bills it redoes. */
public class ReshRedBill implements Serializable {
    private Long billMoney;
    private Long compensateMoney;
    private List<ReshRedBillInfos> redBillInfos;

    public Long getBillMoney() {
        return billMoney;
    }

    public Long getCompensateMoney() {
        return compensateMoney;
    }

    public List<ReshRedBillInfos> getRedBillInfos() {
        return redBillInfos;
    }
}
