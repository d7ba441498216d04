package com.syrirel.gasmanager.modules.reading.mine;

import java.io.Serializable;

/** Reading count of one period for the reader: meters to read, read, and average. */
public class ReadStatisticalEntity implements Serializable {
    private Integer periods;
    private Long customerTotal;
    private Long readTotal;
    private Long avgTotal;

    public Integer getPeriods() {
        return periods;
    }

    public Long getCustomerTotal() {
        return customerTotal;
    }

    public Long getReadTotal() {
        return readTotal;
    }

    public Long getAvgTotal() {
        return avgTotal;
    }
}
