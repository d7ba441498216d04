/*
 * Carries the data for the final account of an installation on top of the InstallBase fields. It
 * adds the fee record, a completion remark, and two separate photo lists, one for the completed
 * work and one for the final account.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge.entity;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;

import java.util.List;

public class FinalEntity extends InstallBase {

    /**收费*/
    private AddFeeBean fees;

    public AddFeeBean getFees() {
        return fees;
    }

    public void setFees(AddFeeBean fees) {
        this.fees = fees;
    }

    /**
     * 完工备注
     */
    private String finalRemark;
    /**
     * 完工照片
     */
    private List<InstallFile> finishProjectFiles;

    public String getFinalRemark() {
        return finalRemark;
    }

    public void setFinalRemark(String finalRemark) {
        this.finalRemark = finalRemark;
    }

    public List<InstallFile> getFinishProjectFiles() {
        return finishProjectFiles;
    }

    public void setFinishProjectFiles(List<InstallFile> finishProjectFiles) {
        this.finishProjectFiles = finishProjectFiles;
    }

    /**决算照片*/
    private List<InstallFile> finalProjectFiles;

    public List<InstallFile> getFinalProjectFiles() {
        return finalProjectFiles;
    }

    public void setFinalProjectFiles(List<InstallFile> finalProjectFiles) {
        this.finalProjectFiles = finalProjectFiles;
    }
}
