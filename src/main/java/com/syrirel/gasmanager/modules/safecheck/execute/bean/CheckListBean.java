/*
 * Wraps the list of CheckUserTable rows held in updateCustomer. The setter stores the given list
 * as is, with no copy and no null check.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.bean;

import com.syrirel.gasmanager.dao.table.check.CheckUserTable;

import java.util.List;

public class CheckListBean {

    private List<CheckUserTable> updateCustomer;

    public List<CheckUserTable> getUpdateCustomer() {
        return updateCustomer;
    }

    public void setUpdateCustomer(List<CheckUserTable> updateCustomer) {
        this.updateCustomer = updateCustomer;
    }
}
