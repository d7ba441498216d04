/*
 * Holds the next-number settings for a contract: the contract number and the serial-number length.
 * Both fields are boxed, so each stays null until its setter is called.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity;

public class ContractManageNextNoInfo {

    /**
     * 序号长度
     */
    private Integer serialNoLen;
    /**
     * 合同编号
     */
    private String contractNo;

    public Integer getSerialNoLen() {
        return serialNoLen;
    }

    public void setSerialNoLen(Integer serialNoLen) {
        this.serialNoLen = serialNoLen;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }
}
