/*
 * Holds an organization's meter-reading configuration as a plain bean with no logic beyond getters
 * and setters. The begin and end month and day are four separate numbers, and nothing checks that
 * they form valid dates or that begin comes before end.
 */
package com.syrirel.gasmanager.modules.reading.entities;

public class ReadConfigEntity {

    /**
     * Every field is a boxed type, so a value missing from the source stays null. Unboxing it into
     * an int throws NullPointerException, so callers should check for null first.
     */
    private Long orgId;
    private Integer cycleType;
    private Integer begReadMonth;
    private Integer begReadDate;
    private Integer endReadMonth;
    private Integer endReadDate;
    private Integer sign;
    /**
     * archiveDay and upDataCount are stored exactly as given; the setters accept zero, negative
     * numbers or null.
     */
    private Integer archiveDay;
    private Integer upDataCount;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getCycleType() {
        return cycleType;
    }

    public void setCycleType(Integer cycleType) {
        this.cycleType = cycleType;
    }

    public Integer getBegReadMonth() {
        return begReadMonth;
    }

    public void setBegReadMonth(Integer begReadMonth) {
        this.begReadMonth = begReadMonth;
    }

    public Integer getBegReadDate() {
        return begReadDate;
    }

    public void setBegReadDate(Integer begReadDate) {
        this.begReadDate = begReadDate;
    }

    public Integer getEndReadMonth() {
        return endReadMonth;
    }

    public void setEndReadMonth(Integer endReadMonth) {
        this.endReadMonth = endReadMonth;
    }

    public Integer getEndReadDate() {
        return endReadDate;
    }

    public void setEndReadDate(Integer endReadDate) {
        this.endReadDate = endReadDate;
    }

    public Integer getSign() {
        return sign;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public Integer getArchiveDay() {
        return archiveDay;
    }

    public void setArchiveDay(Integer archiveDay) {
        this.archiveDay = archiveDay;
    }

    public Integer getUpDataCount() {
        return upDataCount;
    }

    public void setUpDataCount(Integer upDataCount) {
        this.upDataCount = upDataCount;
    }
}
