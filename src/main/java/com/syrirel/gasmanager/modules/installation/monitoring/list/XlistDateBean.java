/*
 * Holds the date filter: start and end days for the apply and operate ranges, plus an int type.
 * These match the same-named fields in MonitoringPost.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list;

public class XlistDateBean{
    private String applyBeginDay;
    private String applyEndDay;
    private String operateBeginDay;
    private String operateEndDay;
    /**
     * A plain int, so it reads 0 until setType is called. The day Strings, by contrast, read null.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getApplyBeginDay() {
        return applyBeginDay;
    }

    public void setApplyBeginDay(String applyBeginDay) {
        this.applyBeginDay = applyBeginDay;
    }

    public String getApplyEndDay() {
        return applyEndDay;
    }

    public void setApplyEndDay(String applyEndDay) {
        this.applyEndDay = applyEndDay;
    }

    public String getOperateBeginDay() {
        return operateBeginDay;
    }

    public void setOperateBeginDay(String operateBeginDay) {
        this.operateBeginDay = operateBeginDay;
    }

    public String getOperateEndDay() {
        return operateEndDay;
    }

    public void setOperateEndDay(String operateEndDay) {
        this.operateEndDay = operateEndDay;
    }
}
