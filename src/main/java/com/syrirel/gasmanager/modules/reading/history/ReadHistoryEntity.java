package com.syrirel.gasmanager.modules.reading.history;

import java.io.Serializable;
import java.util.List;

/** A customer's reading history: last total, average use and the past readings. */
public class ReadHistoryEntity implements Serializable {
    private long amountTotal;
    private long avgAmount;
    private List<ReadHistoryRecordEntity> meterAmountDetailDtos;

    public long getAmountTotal() {
        return amountTotal;
    }

    public long getAvgAmount() {
        return avgAmount;
    }

    public List<ReadHistoryRecordEntity> getMeterAmountDetailDtos() {
        return meterAmountDetailDtos;
    }
}
