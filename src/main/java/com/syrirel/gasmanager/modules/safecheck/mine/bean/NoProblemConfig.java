/*
 * Holds one nullable Integer setting with a getter and setter; it stays null until set.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.bean;

public class NoProblemConfig {
    private Integer itemNoProblem;

    public Integer getItemNoProblem() {
        return itemNoProblem;
    }

    public void setItemNoProblem(Integer itemNoProblem) {
        this.itemNoProblem = itemNoProblem;
    }
}
