package com.syrirel.gasmanager.modules.reading.history;

import com.syrirel.gasmanager.dao.table.Attachment;
import java.io.Serializable;
import java.util.List;

/** One past reading of a customer. */
public class ReadHistoryRecordEntity implements Serializable {
    private Integer periods;
    private Integer unReadStatus;
    private long amountTotal;
    private long lastCycleTotal;
    private String staffName;
    private Long readMeterTime;
    private String remark;
    private List<Attachment> readMeterPhoto;

    public Integer getPeriods() {
        return periods;
    }

    public Integer getUnReadStatus() {
        return unReadStatus;
    }

    public long getAmountTotal() {
        return amountTotal;
    }

    public long getLastCycleTotal() {
        return lastCycleTotal;
    }

    public String getStaffName() {
        return staffName;
    }

    public Long getReadMeterTime() {
        return readMeterTime;
    }

    public String getRemark() {
        return remark;
    }

    public List<Attachment> getReadMeterPhoto() {
        return readMeterPhoto;
    }
}
