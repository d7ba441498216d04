/*
 * Holds one boxed Long, described by its field comment. It reads null until
 * setCurrentMonthAverageDailyGas stores a value.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.bean;

public class UseGasDailyBean {
    /**
     * 当前安检日期 月平均用气日,
     */
    private Long currentMonthAverageDailyGas;

    public Long getCurrentMonthAverageDailyGas() {
        return currentMonthAverageDailyGas;
    }

    public void setCurrentMonthAverageDailyGas(Long currentMonthAverageDailyGas) {
        this.currentMonthAverageDailyGas = currentMonthAverageDailyGas;
    }
}
