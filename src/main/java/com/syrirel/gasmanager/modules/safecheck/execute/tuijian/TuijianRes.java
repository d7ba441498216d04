package com.syrirel.gasmanager.modules.safecheck.execute.tuijian;

import java.util.Map;

/**
 * Recommendation stars by customer id, as the client server answers a list of customer ids.
 */
public class TuijianRes {
    private Map<Long, Integer> data;

    public Map<Long, Integer> getData() {
        return data;
    }
}
