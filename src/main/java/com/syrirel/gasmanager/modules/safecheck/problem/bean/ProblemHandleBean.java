package com.syrirel.gasmanager.modules.safecheck.problem.bean;

import java.io.Serializable;

public class ProblemHandleBean implements Serializable {
    private Long id;
    private Long checkResultId;
    private String customerName;
    private String address;
    private String accountCode;
    private String thirdPartyAccountNo;
    private Long exhibitionTime;
    private Integer handleState;
    private Integer state;
    private Integer useGasType;

    public Long getId() {
        return id;
    }

    public Long getCheckResultId() {
        return checkResultId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAddress() {
        return address;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getThirdPartyAccountNo() {
        return thirdPartyAccountNo;
    }

    public Long getExhibitionTime() {
        return exhibitionTime;
    }

    public Integer getHandleState() {
        return handleState;
    }

    public Integer getState() {
        return state;
    }

    public Integer getUseGasType() {
        return useGasType;
    }
}
