/*
 * Groups four problem figures held as strings with a list of CheckProblemTotalInfo entries,
 * storing and returning only what is set.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import java.util.List;

//问题数据
public class CheckProblemSummary {

    /**
     * The four figures are Strings, not numbers, so any formatting or parsing is done by the code
     * that fills or reads them; each is null until set.
     */
    private String userContribution;

    private String userSelf;

    private String companyContribution;

    private String userRefusal;

    /**
     * getInfos returns the stored list reference itself, and it is null until setInfos is called.
     */
    private List<CheckProblemTotalInfo> infos;

    public String getUserContribution() {
        return userContribution;
    }

    public void setUserContribution(String userContribution) {
        this.userContribution = userContribution;
    }

    public String getUserSelf() {
        return userSelf;
    }

    public void setUserSelf(String userSelf) {
        this.userSelf = userSelf;
    }

    public String getCompanyContribution() {
        return companyContribution;
    }

    public void setCompanyContribution(String companyContribution) {
        this.companyContribution = companyContribution;
    }

    public String getUserRefusal() {
        return userRefusal;
    }

    public void setUserRefusal(String userRefusal) {
        this.userRefusal = userRefusal;
    }

    public List<CheckProblemTotalInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<CheckProblemTotalInfo> infos) {
        this.infos = infos;
    }
}
