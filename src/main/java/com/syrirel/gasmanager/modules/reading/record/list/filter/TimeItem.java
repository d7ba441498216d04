package com.syrirel.gasmanager.modules.reading.record.list.filter;

/** A month choice in the record filter. */
public class TimeItem {
    private int index;
    private String value;
    private boolean check;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
