/*
 * Holds one row of the statistics list: a label, an optional check result code and three counters
 * that start at 0. All of them can be changed through setters after construction. The counters are
 * independent values; nothing here keeps sumCount equal to civilCount plus businessCount.
 */
package com.syrirel.gasmanager.modules.safecheck.statistics;

/**
 * -Classes 安检页面统计页面列表的数据模型，用于适配器
 */
public class StatisticsData {
    /**
     * 检查结果
     */
    private Integer checkResult;
    /**
     * 检查项
     */
    private String item;
    /**
     * 居民数量
     */
    private Integer civilCount = 0;
    /**
     * 商业数量
     */
    private Integer businessCount = 0;
    /**
     * 总数量
     */
    private Integer sumCount = 0;

    /**
     * Stores the check result code with the label; the counters keep their default of 0 until
     * their setters are called.
     */
    public StatisticsData(Integer checkResult, String item){
        this.checkResult = checkResult;
        this.item = item;
    }

    /**
     * Leaves checkResult null, so callers reading getCheckResult on such a row must handle null.
     */
    public StatisticsData(String item) {
        this.item = item;
    }


    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public Integer getCivilCount() {
        return civilCount;
    }

    public void setCivilCount(Integer civilCount) {
        this.civilCount = civilCount;
    }

    public Integer getBusinessCount() {
        return businessCount;
    }

    public void setBusinessCount(Integer businessCount) {
        this.businessCount = businessCount;
    }

    /**
     * Returns whatever was last stored with setSumCount; the value is not computed from the civil
     * and business counts.
     */
    public Integer getSumCount() {
        return sumCount;
    }

    public void setSumCount(Integer sumCount) {
        this.sumCount = sumCount;
    }

    public Integer getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(Integer checkResult) {
        this.checkResult = checkResult;
    }
}
