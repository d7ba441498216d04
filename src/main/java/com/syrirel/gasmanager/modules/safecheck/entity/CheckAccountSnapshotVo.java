/*
 * Plain serializable holder pairing an account number string with a meter number string; it has no
 * logic, and each getter returns exactly what its setter last stored, which is null until set.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import java.io.Serializable;

public class CheckAccountSnapshotVo implements Serializable {

    private String thirdPartyAccountNo;
    private String meterNo;

    public String getThirdPartyAccountNo() {
        return thirdPartyAccountNo;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

}
