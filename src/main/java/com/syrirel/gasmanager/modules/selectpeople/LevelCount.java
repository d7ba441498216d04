/*
 * A plain holder of two counts for one level, both zero until set; nothing here keeps checkedTotal
 * at or below childrenTotal.
 */
package com.syrirel.gasmanager.modules.selectpeople;

/**
 * People counted under a level: all of them and those ticked.
 */
public class LevelCount {
    private int childrenTotal;
    private int checkedTotal;

    public int getChildrenTotal() { return childrenTotal; }
    public void setChildrenTotal(int childrenTotal) { this.childrenTotal = childrenTotal; }
    public int getCheckedTotal() { return checkedTotal; }
    public void setCheckedTotal(int checkedTotal) { this.checkedTotal = checkedTotal; }
}
