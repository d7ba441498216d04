package com.syrirel.gasmanager.modules.safecheck.problem.bean;

/** A row of the safety problem list (handleState 1 to 4). */
public class ProblemHandleBean {
    private Long id;
    private Long checkResultId;
    private Integer state;
    private Integer handleState;
    private Integer useGasType;
    private String customerName;
    private String address;
    private String accountCode;
    private String thirdPartyAccountNo;
    private long exhibitionTime;

    public Long getId() {
        return id;
    }

    public Long getCheckResultId() {
        return checkResultId;
    }

    public Integer getState() {
        return state;
    }

    public Integer getHandleState() {
        return handleState;
    }

    public Integer getUseGasType() {
        return useGasType;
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

    public long getExhibitionTime() {
        return exhibitionTime;
    }
}
