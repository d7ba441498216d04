/*
 * Holds configuration flags and limits with plain getters and setters. Gson sets fields directly,
 * so the primitive ones fall back to false or 0 when the JSON leaves them out. The boxed Integer
 * and Long ones stay null, which lets callers tell a missing value from zero.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

public class BaseConfigBean {
    private boolean sign;
    private String problemSolve;
    /**
     * An int rather than a boolean, so any number the server sends is kept as it is; its getter is
     * named getIsIncludeHoliday.
     */
    private int isIncludeHoliday;
    private Integer num;
    /**
     * No unit or bound is enforced here, and 0 is both the default and a value that can be stored.
     */
    private int attachSize;
    private Long areaId;
    private Long streetId;
    private Integer survey;
    private int printable;
    /**
     * allowSubmit is boxed, unlike printable and appReadable, so null means no value was sent.
     */
    private Integer allowSubmit;
    private int appReadable;

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public String getProblemSolve() {
        return problemSolve;
    }

    public void setProblemSolve(String problemSolve) {
        this.problemSolve = problemSolve;
    }

    public int getIsIncludeHoliday() {
        return isIncludeHoliday;
    }

    public void setIsIncludeHoliday(int isIncludeHoliday) {
        this.isIncludeHoliday = isIncludeHoliday;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public int getAttachSize() {
        return attachSize;
    }

    public void setAttachSize(int attachSize) {
        this.attachSize = attachSize;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public Long getStreetId() {
        return streetId;
    }

    public void setStreetId(Long streetId) {
        this.streetId = streetId;
    }

    public Integer getSurvey() {
        return survey;
    }

    public void setSurvey(Integer survey) {
        this.survey = survey;
    }

    public int getPrintable() {
        return printable;
    }

    public void setPrintable(int printable) {
        this.printable = printable;
    }

    public Integer getAllowSubmit() {
        return allowSubmit;
    }

    public void setAllowSubmit(Integer allowSubmit) {
        this.allowSubmit = allowSubmit;
    }

    public int getAppReadable() {
        return appReadable;
    }

    public void setAppReadable(int appReadable) {
        this.appReadable = appReadable;
    }
}
