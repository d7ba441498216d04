/*
 * Plain serializable holder with one getter and one setter per field. Every field is a reference
 * type and stays null until set, so readers of id, contractType or contractFiles must handle null.
 * Serializing a whole row, files included, also requires InstallFile to be serializable.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import java.io.Serializable;
import java.util.List;

/** One contract of the contract step: its number, nature (config id), type, signing day and files; flag tells new rows apart. */
public class ContractFile implements Serializable {
    private Long id;
    private Long contractType;
    private String contractNo;
    private String contractNoConfigId;
    private String signDay;
    private String flag;
    /**
     * Null until set; the setter keeps the list it is given, not a copy.
     */
    private List<InstallFile> contractFiles;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getContractType() {
        return contractType;
    }

    public void setContractType(Long contractType) {
        this.contractType = contractType;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractNoConfigId() {
        return contractNoConfigId;
    }

    public void setContractNoConfigId(String contractNoConfigId) {
        this.contractNoConfigId = contractNoConfigId;
    }

    public String getSignDay() {
        return signDay;
    }

    public void setSignDay(String signDay) {
        this.signDay = signDay;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<InstallFile> getContractFiles() {
        return contractFiles;
    }

    public void setContractFiles(List<InstallFile> contractFiles) {
        this.contractFiles = contractFiles;
    }
}
