/*
 * Read-only view of one electronic contract: a set of display strings plus a list of attached
 * files. It has no setters, and every value, the file list included, is null when absent.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity;

import java.util.List;

/** An electronic contract with its files. */
public class ContractPageInfo {
    private String contactTitle;
    private String statusName;
    private String contactNo;
    private String companyName;
    /**
     * Both times are kept as strings exactly as given; nothing here parses them.
     */
    private String contactCreateTime;
    private String signUserName;
    private String contactTime;
    private String accountCode;
    private String customerName;
    private String villageName;
    private String address;
    /**
     * The file list may be null or empty, so check it before iterating.
     */
    private List<ContactFileInfo> contractFile;

    /**
     * One attached file, held as its name and the link to its document, both plain strings.
     */
    public static class ContactFileInfo {
        private String fileName;
        private String docUrl;

        public String getFileName() {
            return fileName;
        }

        public String getDocUrl() {
            return docUrl;
        }
    }

    public String getContactTitle() {
        return contactTitle;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactCreateTime() {
        return contactCreateTime;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public String getContactTime() {
        return contactTime;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getAddress() {
        return address;
    }

    public List<ContactFileInfo> getContractFile() {
        return contractFile;
    }
}
